/*
 * Carries one row of the word dictionary table as a plain mutable bean with number, word, features
 * and use flag, which DictionaryUtil reads back.
 */
package org.apache.lucene.analysis.kr.morph;

/**
 * DB 사전 테이블의 한 행.
 */
public class WordDBEntity {

  private int seq;          // 단어 번호
  private String word;      // 단어
  private String features;  // 품사 정보
  /**
   * Compared case-sensitively with "N" when loaded; null or any other value leaves the word
   * usable.
   */
  private String use_yn;    // 사용 여부

  public int getSeq() {
    return seq;
  }

  public void setSeq(int seq) {
    this.seq = seq;
  }

  public String getWord() {
    return word;
  }

  public void setWord(String word) {
    this.word = word;
  }

  public String getFeatures() {
    return features;
  }

  public void setFeatures(String features) {
    this.features = features;
  }

  public String getUse_yn() {
    return use_yn;
  }

  public void setUse_yn(String use_yn) {
    this.use_yn = use_yn;
  }
}
