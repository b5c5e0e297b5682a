// arirang 한국어 분석기(org.apache.lucene.analysis.kr)를 대신하는 stub: 프로젝트가 호출하는 부분만 있다.
package org.apache.lucene.analysis.kr.utils;

import java.io.ByteArrayInputStream;
import java.util.Properties;

import org.apache.lucene.analysis.kr.morph.MorphException;

/**
 * korean.properties 의 설정 (사전 파일 이름 등).
 */
public class KoreanEnv {

  private static KoreanEnv instance;

  private Properties props = new Properties();

  private KoreanEnv() throws MorphException {
    try {
      props.load(new ByteArrayInputStream(FileUtil.readByteFromCurrentJar("korean.properties")));
    } catch (Exception e) {
      throw new MorphException("Failure while trying to load properties file korean.properties", e);
    }
  }

  public static synchronized KoreanEnv getInstance() throws MorphException {
    if (instance == null) instance = new KoreanEnv();
    return instance;
  }

  public String getValue(String key) {
    return props.getProperty(key);
  }
}
