// arirang 한국어 분석기(org.apache.lucene.analysis.kr)를 대신하는 stub: 프로젝트가 호출하는 부분만 있다.
package org.apache.lucene.analysis.kr.morph;

public class MorphException extends Exception {

  private static final long serialVersionUID = 1L;

  public MorphException(String message, Throwable cause) {
    super(message, cause);
  }
}
