/*
 * Builds JDBC connections for a commons-dbcp pool from stored driver, URL and credentials, loading
 * the driver class before each DriverManager call.
 */
package org.apache.lucene.analysis.kr.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.commons.dbcp.ConnectionFactory;

/**
 * 설정 정보로 JDBC 커넥션을 만든다. (커넥션 풀에서 사용)
 */
public class DBConnFactory implements ConnectionFactory {

  private String driver;
  private String url;
  private String user;
  private String pass;

  public DBConnFactory(String driver, String url, String user, String pass) {
    this.driver = driver;
    this.url = url;
    this.user = user;
    this.pass = pass;
  }

  public Connection createConnection() throws SQLException {
    try {
      Class.forName(driver);
    } catch (ClassNotFoundException e) {
      // Turns a missing driver into an SQLException, the only checked exception the pool interface
      // allows, and keeps the cause.
      throw new SQLException("jdbc driver not found : " + driver, e);
    }
    return DriverManager.getConnection(url, user, pass);
  }
}
