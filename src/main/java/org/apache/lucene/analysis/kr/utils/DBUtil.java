/*
 * Reads database settings from a properties resource, builds one shared pooled data source, and
 * moves Korean dictionary rows between that database and WordDBEntity lists. The constructor loads
 * the settings into static fields, and getDirectConn needs them before it first builds the pool.
 * The pool is then kept in a static field and reused by every later instance. loadDictionary and
 * loadDictionaryOrg read rows into entity lists, while updateDictionary writes a list back,
 * updating changed features and inserting new words. Each data method borrows one connection and
 * closes its statements and that connection in a finally block.
 */
package org.apache.lucene.analysis.kr.utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Properties;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.lucene.analysis.kr.morph.MorphException;
import org.apache.lucene.analysis.kr.morph.WordDBEntity;

public class DBUtil {

  //db 설정을 가지고 있.
  // table_name - 해당 테이블에 사전 정보가 존재한다.
  // dbms - 해당 사전 db의 dbms 종류.
  // driver - jdbc driver
  // url - db 접속 url 정보.
  // user - db 접속 user id
  // pass - db 접속 password 정보.
  private final static String DB_PROPERTY = "korean_analysis.properties";
  /**
   * getDirectConn compares this against "mysql" to choose a validation query and read-only
   * setting. All these fields are static, so each new instance overwrites the values every
   * instance sees.
   */
  private static String DB_DBMS = "";
  private static String DB_DRIVER = "";
  private static String DB_URL = "";
  private static String DB_USER = "";
  private static String DB_PASS = "";
  private static String DB_TABLE_NAME = "";
  private static PoolingDataSource pds = null; // 한 번 만든 커넥션 풀을 같이 쓴다.

  public DBUtil() {
    Properties props = null;
    try {
      // Passing null makes loadProperties start from an empty Properties with no defaults.
      props = loadProperties(props);
    } catch (MorphException e) {
    }

    DB_DBMS = props.getProperty("dbms");
    DB_DRIVER = props.getProperty("driver");
    DB_URL = props.getProperty("url");
    DB_USER = props.getProperty("user");
    DB_PASS = props.getProperty("pass");
    // A missing or empty table_name falls back to DICTIONARY, so table_name= yields DICTIONARY and
    // table_name=WORDS yields WORDS.
    DB_TABLE_NAME = (props.getProperty("table_name") == null || props.getProperty("table_name").equals("")) ? "DICTIONARY" : props.getProperty("table_name");
  }

  /**
   * Returns every row of the configured table, in the order the database gives, as entities with
   * seq, word, features and use flag. Columns are read by position, so the select list order must
   * match the setters.
   */
  public ArrayList loadDictionary() throws Exception {
    ArrayList<WordDBEntity> dicList = new ArrayList<WordDBEntity>();

    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
    try {
      conn = this.getDirectConn();
      stmt = conn.createStatement();
      rs = stmt.executeQuery("SELECT WORD_NO, WORD_NM, FEATURES, use_yn FROM " + DB_TABLE_NAME);
      while(rs.next()) {
        WordDBEntity entity = new WordDBEntity();
        entity.setSeq(rs.getInt(1));
        entity.setWord(rs.getString(2));
        entity.setFeatures(rs.getString(3));
        entity.setUse_yn(rs.getString(4));
        dicList.add(entity);
      }
      
      return dicList;
      
    } catch(Exception e) {
      e.printStackTrace();
      // Rethrows after printing so the caller still sees the failure, and the finally block runs
      // either way.
      throw e;
    } finally {
      if (rs != null) {
        try { rs.close(); } catch (Exception ex) {;} 
      }
      if (stmt != null) {
        try { stmt.close(); } catch (Exception ex) {;} 
      }
      if (conn != null) {
        // For a pooled connection, close hands it back to the pool for reuse.
        try { conn.close(); } catch (Exception ex) {;} 
      }
    }
  }
  
 /**
  * Reads seq, word and features from DICTIONARY_ORG for rows above the fixed sequence bound,
  * sorted by seq. The use flag is left unset on these entities.
  */
 public ArrayList<WordDBEntity> loadDictionaryOrg() throws Exception {
   ArrayList<WordDBEntity> dicList = new ArrayList<WordDBEntity>();
   Connection conn = null;
   Statement stmt = null;
   ResultSet rs = null;
   try {      
     conn = this.getDirectConn();
     stmt = conn.createStatement();
     rs = stmt.executeQuery("SELECT seq, word, features FROM DICTIONARY_ORG WHERE SEQ > 35512 ORDER BY SEQ");
     
     while(rs.next()) {
       WordDBEntity entity = new WordDBEntity();
       entity.setSeq(rs.getInt(1));
       entity.setWord(rs.getString(2));
       entity.setFeatures(rs.getString(3));
       dicList.add(entity);
     }
     
     return dicList;
   } catch (Exception e){
     e.printStackTrace();
     throw e;
   } finally {
     if(rs != null){
       try { rs.close(); } catch(Exception ex){;}
     }
     
     if(stmt != null){
       try { stmt.close(); } catch (Exception ex) {;}
     }
     
     if(conn != null){
       try { conn.close(); } catch (Exception ex){;}
     }
   }
 }
  
  /**
   * 사전 목록을 DICTIONARY2 테이블에 반영한다.
   * 이미 있는 단어는 품사 정보를 갱신하고, 없는 단어는 새로 등록한다.
   */
  public void updateDictionary(ArrayList<WordDBEntity> dicList) throws Exception {
	  Connection conn = null;
	  Statement stmt = null;
	  PreparedStatement selectStmt = null;
	  PreparedStatement updateStmt = null;
	  PreparedStatement insertStmt = null;
	  ResultSet rs = null;
	  boolean already = false;
	  int nextSEQ = 0;
	  
	  try {
		  conn = this.getDirectConn();
	      stmt = conn.createStatement();

	      // On an empty table MAX yields SQL NULL, which getInt reports as 0, so the first insert
	      // gets SEQ 1. With a max of 120, the next two new words get 121 and 122.
	      rs = stmt.executeQuery("SELECT MAX(SEQ) FROM DICTIONARY2");
	      if(rs.next()) {
	        nextSEQ = rs.getInt(1);
	      }

	      selectStmt = conn.prepareStatement("SELECT SEQ, WORD, FEATURES FROM DICTIONARY2 WHERE WORD = ?");
	      updateStmt = conn.prepareStatement("UPDATE DICTIONARY2 SET FEATURES = ? WHERE SEQ = ?");
	      // The three statements are prepared once and reused for each entity, with only their
	      // parameters changing per loop. The date column uses MySQL's FROM_UNIXTIME with a year,
	      // month and day format.
	      insertStmt = conn.prepareStatement("INSERT INTO DICTIONARY2 (SEQ, WORD, FEATURES, LAN, WDATE, WNAME, ORG) VALUES (?, ?, ?, 'ko', FROM_UNIXTIME(unix_timestamp(), '%Y%m%d'), 'system', 1 )");
	      
	      for(WordDBEntity wdbe : dicList) {
	    	  System.out.println(wdbe.getSeq() + ", " + wdbe.getWord() + ", " + wdbe.getFeatures());
	    	  
	    	  selectStmt.setString(1, wdbe.getWord());
	    	  rs = selectStmt.executeQuery();
	    	  already = false;
	    	  if(rs.next()) {
	    		  // An update runs only when the stored features differ, so an unchanged word
	    		  // costs just the select.
	    		  if(!rs.getString("FEATURES").equals(wdbe.getFeatures())) {
	    			  updateStmt.setString(1, wdbe.getFeatures());
	    			  updateStmt.setInt(2, rs.getInt("SEQ"));
	    			  updateStmt.executeUpdate();
	    		  }
	    		  already = true;
	    	  }
	      
	    	  if(!already) {
	    		  // Empty words and null or empty features are skipped only on insert. A word that
	    		  // already exists is still updated even when its new features are empty.
	    		  if(wdbe.getWord().equals("")) continue;
	    		  if(wdbe.getFeatures() == null || wdbe.getFeatures().equals("") || wdbe.getFeatures().length() <= 0) continue;
	    		  
	    		  // Pre-increment makes the first new seq one above the max read earlier. The
	    		  // counter is local, so rows added elsewhere meanwhile are not seen.
	    		  insertStmt.setInt(1, ++nextSEQ);
	    		  insertStmt.setString(2, wdbe.getWord());
	    		  insertStmt.setString(3, wdbe.getFeatures());
	        	  System.out.println("신규 등록 : " + nextSEQ + ", " + wdbe.getWord() + ", " + wdbe.getFeatures());
	    		  insertStmt.executeUpdate();
	    	  }	    	  
	      }	      
	  
	  } catch(Exception e) {
		  e.printStackTrace();
		  throw e;
	  } finally {
		  if (rs != null) {
		        try { rs.close(); } catch (Exception ex) {;} 
		  }
		  if (selectStmt != null) {
		        try { selectStmt.close(); } catch (Exception ex) {;} 
		  }
		  if (updateStmt != null) {
		        try { updateStmt.close(); } catch (Exception ex) {;} 
		  }
		  if (insertStmt != null) {
		        try { insertStmt.close(); } catch (Exception ex) {;} 
		  }
		  if (stmt != null) {
		        try { stmt.close(); } catch (Exception ex) {;} 
		  }
		  if (conn != null) {
		        try { conn.close(); } catch (Exception ex) {;} 
		  }
	  }
  }

  /**
   * 설정 정보로 커넥션 풀을 (처음 한 번) 만들고 DB 커넥션을 얻어 반환한다.
   */
  public Connection getDirectConn() throws Exception {
    Connection conn = null;
    ObjectPool objectPool = null;

    if (pds == null) {
      // Allows at most 5 active connections and blocks up to 2000 ms when all are busy. It keeps
      // up to 10 idle and 0 minimum idle, and tests none on borrow or return. Every 10000 ms an
      // evictor checks 5 idle connections, tests them, and drops those idle for 1800000 ms (30
      // minutes). The null factory is filled in when PoolableConnectionFactory registers itself
      // with this pool.
      objectPool = new GenericObjectPool(null, 5, GenericObjectPool.WHEN_EXHAUSTED_BLOCK, 2000l, 10, 0, false, false, 10000L, 5, 1800000L, true);
      ConnectionFactory conFactory = new DBConnFactory(DB_DRIVER, DB_URL, DB_USER, DB_PASS);
      // Building this factory attaches it to objectPool, with no statement pool and defaults of
      // read-only and auto-commit set to true.
      PoolableConnectionFactory poolFactory = new PoolableConnectionFactory(conFactory, objectPool, null, null, true, true);
      poolFactory.setDefaultAutoCommit(true);

      // Only mysql gets the idle-test validation query and writable connections. Other dbms values
      // keep the read-only default from the constructor.
      if(DB_DBMS.equals("mysql")) {
        poolFactory.setValidationQuery("select 1");
        poolFactory.setDefaultReadOnly(false);
      }

      pds = new PoolingDataSource(objectPool);
    }
    // Every caller shares pds, and each call borrows one connection that the caller must close.
    conn = pds.getConnection();
    if (DB_DBMS.equals("mysql")) {
      conn.setReadOnly(false);
    }

    return conn;
  }

  private Properties loadProperties(Properties def) throws MorphException {
    Properties properties = new Properties();
    Properties defaultProperties = def;

    if (defaultProperties != null) {
      properties = new Properties(defaultProperties);
    }

    File file = null;
    try {
      // A file visible to the class loader takes priority; otherwise the bytes are read from the
      // running jar.
      file = FileUtil.getClassLoaderFile(DBUtil.DB_PROPERTY);
      if (file != null) {
        properties.load(new FileInputStream(file));
      } else {
        byte[] in = FileUtil.readByteFromCurrentJar(DBUtil.DB_PROPERTY);
        properties.load(new ByteArrayInputStream(in));
      }
      
    } catch (Exception e) {
      // Any failure, including a missing resource, is wrapped with the file path or resource name
      // in the message.
      throw new MorphException(
        "Failure while trying to load properties file " + (file != null ? file.getPath() : DBUtil.DB_PROPERTY), e);
    }

    return properties;
  }

}
