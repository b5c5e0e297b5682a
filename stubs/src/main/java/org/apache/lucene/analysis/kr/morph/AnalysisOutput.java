// arirang 한국어 분석기(org.apache.lucene.analysis.kr)를 대신하는 stub: 프로젝트가 호출하는 부분만 있다.
package org.apache.lucene.analysis.kr.morph;

import java.util.ArrayList;
import java.util.List;

/**
 * 어절 하나의 분석 결과 (어간, 품사, 조사, 점수, 복합명사 구성).
 */
public class AnalysisOutput {

  private String stem;
  private char pos;
  private String josa;
  private int score;
  private List<CompoundEntry> cnounList;

  public AnalysisOutput(String stem, char pos, String josa, int score, List<CompoundEntry> cnounList) {
    this.stem = stem;
    this.pos = pos;
    this.josa = josa;
    this.score = score;
    this.cnounList = cnounList;
  }

  public AnalysisOutput(String stem, char pos, String josa, int score) {
    this(stem, pos, josa, score, new ArrayList<CompoundEntry>());
  }

  public String getStem() {
    return stem;
  }

  public char getPos() {
    return pos;
  }

  public int getScore() {
    return score;
  }

  public List<CompoundEntry> getCNounList() {
    return cnounList;
  }

  public String toString() {
    return stem + "(" + pos + ")" + josa;
  }
}
