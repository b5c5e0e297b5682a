package org.apache.lucene.analysis.kr.morph;

/**
 * 메모리에 올린 단어 사전의 한 단어.
 */
public class WordEntry {

  private int seq;             // 단어 번호 (WORD_NO)
  private String features;     // 품사 정보
  private boolean break_word;  // 색인어에서 제외할 단어 (use_yn 'N')

  public WordEntry(int seq, String features, boolean break_word) {
    this.seq = seq;
    this.features = features;
    this.break_word = break_word;
  }

  public int getSeq() {
    return seq;
  }

  public String getFeatures() {
    return features;
  }

  public boolean isBreak_word() {
    return break_word;
  }
}
