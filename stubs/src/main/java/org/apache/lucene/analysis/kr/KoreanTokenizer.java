// arirang 한국어 분석기(org.apache.lucene.analysis.kr)를 대신하는 stub: 프로젝트가 호출하는 부분만 있다.
package org.apache.lucene.analysis.kr;

import java.io.IOException;
import java.io.Reader;

import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.Tokenizer;

/**
 * 한글 음절이 이어진 구간은 <KOREAN>, 그 밖의 문자나 숫자가 이어진 구간은 <ALPHANUM> 토큰으로 나눈다.
 */
public class KoreanTokenizer extends Tokenizer {

  public static final String[] TOKEN_TYPES = new String[] {
    "<ALPHANUM>", "<APOSTROPHE>", "<ACRONYM>", "<COMPANY>", "<EMAIL>", "<HOST>", "<NUM>", "<CJ>", "<KOREAN>"
  };

  private String text;  // 읽어 들인 전체 입력
  private int offset;   // 다음에 읽을 위치

  public KoreanTokenizer(Reader input) {
    super(input);
  }

  public Token next(Token reusableToken) throws IOException {
    if (text == null) {
      StringBuilder sb = new StringBuilder();
      char[] buf = new char[1024];
      for (int n = input.read(buf); n != -1; n = input.read(buf)) {
        sb.append(buf, 0, n);
      }
      text = sb.toString();
    }
    // 구분 문자는 건너뛴다.
    while (offset < text.length() && !Character.isLetterOrDigit(text.charAt(offset))) {
      offset++;
    }
    if (offset >= text.length()) {
      return null;
    }
    int start = offset;
    boolean korean = isHangul(text.charAt(start));
    while (offset < text.length() && Character.isLetterOrDigit(text.charAt(offset))
        && isHangul(text.charAt(offset)) == korean) {
      offset++;
    }
    reusableToken.clear();
    reusableToken.setTermBuffer(text, start, offset - start);
    reusableToken.setStartOffset(start);
    reusableToken.setEndOffset(offset);
    reusableToken.setType(korean ? TOKEN_TYPES[8] : TOKEN_TYPES[0]);
    return reusableToken;
  }

  private static boolean isHangul(char c) {
    return c >= '\uAC00' && c <= '\uD7A3';
  }
}
