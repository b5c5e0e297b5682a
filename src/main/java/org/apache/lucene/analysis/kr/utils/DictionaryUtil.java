/*
 * Loads word rows from the database into a static map keyed by word text, on the first lookup or
 * on an explicit reload.
 */
package org.apache.lucene.analysis.kr.utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.lucene.analysis.kr.morph.MorphException;
import org.apache.lucene.analysis.kr.morph.WordDBEntity;
import org.apache.lucene.analysis.kr.morph.WordEntry;

/**
 * DB 에서 읽은 단어 사전.
 */
public class DictionaryUtil {

  private static HashMap<String, WordEntry> dictionary;

  /**
   * 단어를 사전에서 찾는다. 처음 호출할 때 사전을 읽는다.
   */
  public static WordEntry getWord(String key) throws MorphException {
    if (dictionary == null) {
      reRoadDictionary();
    }
    return dictionary.get(key);
  }

  /**
   * 사전을 DB 에서 다시 읽는다.
   */
  @SuppressWarnings("unchecked")
  public static synchronized void reRoadDictionary() throws MorphException {
    HashMap<String, WordEntry> dic = new HashMap<String, WordEntry>();
    try {
      ArrayList<WordDBEntity> dicList = new DBUtil().loadDictionary();
      for (WordDBEntity entity : dicList) {
        // A later row with the same word replaces an earlier one.
        dic.put(entity.getWord(), new WordEntry(entity.getSeq(), entity.getFeatures(), "N".equals(entity.getUse_yn())));
      }
    } catch (Exception e) {
      throw new MorphException("Failure while trying to load dictionary", e);
    }
    // Assigned only after a full load, so a failed reload leaves the previous map in place and
    // lookups never see a half-filled map.
    dictionary = dic;
  }
}
