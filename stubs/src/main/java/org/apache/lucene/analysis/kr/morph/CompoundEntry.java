// arirang 한국어 분석기(org.apache.lucene.analysis.kr)를 대신하는 stub: 프로젝트가 호출하는 부분만 있다.
package org.apache.lucene.analysis.kr.morph;

/**
 * 복합명사를 이루는 명사 하나.
 */
public class CompoundEntry {

  private String word;

  public CompoundEntry(String word) {
    this.word = word;
  }

  public String getWord() {
    return word;
  }
}
