// arirang 한국어 분석기(org.apache.lucene.analysis.kr)를 대신하는 stub: 프로젝트가 호출하는 부분만 있다.
package org.apache.lucene.analysis.kr.morph;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.lucene.analysis.kr.utils.DictionaryUtil;

/**
 * 단어 사전(DictionaryUtil)으로 어절을 어간+조사, 복합명사, 미등록어로 분석한다.
 */
public class MorphAnalyzer {

  private static final List<String> JOSA = Arrays.asList(
    "은", "는", "이", "가", "을", "를", "의", "에", "에서", "에게", "으로", "로", "와", "과", "도", "만", "부터", "까지");

  public List<AnalysisOutput> analyze(String word) throws MorphException {
    List<AnalysisOutput> outputs = new ArrayList<AnalysisOutput>();

    // 사전 단어 + (조사)
    for (int i = word.length(); i > 0; i--) {
      String josa = word.substring(i);
      if (josa.length() > 0 && !JOSA.contains(josa)) continue;
      WordEntry entry = DictionaryUtil.getWord(word.substring(0, i));
      if (entry != null) {
        outputs.add(new AnalysisOutput(word.substring(0, i), pos(entry), josa, 100));
      }
    }
    if (outputs.size() > 0) return outputs;

    // 복합명사
    List<CompoundEntry> nouns = splitNouns(word);
    if (nouns != null) {
      outputs.add(new AnalysisOutput(word, 'N', "", 70, nouns));
    } else {
      outputs.add(new AnalysisOutput(word, 'N', "", 30));
    }
    return outputs;
  }

  // 단어 전체를 사전의 명사들로 나눈다. 나눌 수 없으면 null.
  private List<CompoundEntry> splitNouns(String word) throws MorphException {
    for (int i = word.length(); i > 0; i--) {
      WordEntry entry = DictionaryUtil.getWord(word.substring(0, i));
      if (entry == null || pos(entry) != 'N') continue;
      List<CompoundEntry> rest = (i == word.length()) ? new ArrayList<CompoundEntry>() : splitNouns(word.substring(i));
      if (rest != null) {
        rest.add(0, new CompoundEntry(word.substring(0, i)));
        return rest;
      }
    }
    return null;
  }

  // 품사 정보의 첫 자리는 명사, 둘째 자리는 동사
  private static char pos(WordEntry entry) {
    String features = entry.getFeatures();
    if (features.charAt(0) == '1') return 'N';
    if (features.charAt(1) == '1') return 'V';
    return 'Z';
  }
}
