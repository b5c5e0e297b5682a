// arirang 한국어 분석기(org.apache.lucene.analysis.kr)를 대신하는 단순 stub: 생성만 할 뿐 쓰이지 않는다.
package org.apache.lucene.analysis.kr.utils;

public class Trie<K, V> {

  public Trie(boolean ignoreCase) {
  }
}
