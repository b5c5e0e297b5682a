// arirang 한국어 분석기(org.apache.lucene.analysis.kr)를 대신하는 stub: 프로젝트가 호출하는 부분만 있다.
package org.apache.lucene.analysis.kr;

import java.io.Reader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;

public class KoreanAnalyzer extends Analyzer {

  public TokenStream tokenStream(String fieldName, Reader reader) {
    return new KoreanTokenizer(reader);
  }
}
