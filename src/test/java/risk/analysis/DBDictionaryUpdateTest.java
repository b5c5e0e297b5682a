package risk.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.lucene.analysis.kr.utils.DBUtil;
import org.junit.Test;

public class DBDictionaryUpdateTest {

	private String row(Statement stmt, String word) throws Exception {
		ResultSet rs = stmt.executeQuery("SELECT SEQ, FEATURES FROM DICTIONARY2 WHERE WORD = '" + word + "'");
		return rs.next() ? rs.getInt(1) + ":" + rs.getString(2) : null;
	}

	private int connected() throws Exception {
		Connection conn = new DBUtil().getDirectConn();
		try {
			ResultSet rs = conn.createStatement().executeQuery("SHOW STATUS LIKE 'Threads_connected'");
			rs.next();
			return rs.getInt(2);
		} finally {
			conn.close();
		}
	}

	@Test
	public void loadsShareOneConnectionPool() throws Exception {
		int before = connected();
		for (int i = 0; i < 5; i++) {
			new DBUtil().loadDictionaryOrg();
		}
		assertEquals(before, connected());
	}

	@Test
	public void mainSyncsDictionaryOrgIntoDictionary2() throws Exception {
		Connection conn = new DBUtil().getDirectConn();
		Statement stmt = conn.createStatement();
		try {
			DBDictionaryUpdate.main(new String[0]);
			assertEquals("2:100000000X", row(stmt, "위험"));
			assertEquals("1:110000000X", row(stmt, "서울시"));
			assertNull(row(stmt, ""));
			assertNull(row(stmt, "옛사전"));
		} finally {
			stmt.executeUpdate("DELETE FROM DICTIONARY2 WHERE SEQ > 1");
			stmt.executeUpdate("UPDATE DICTIONARY2 SET FEATURES = '100000000X' WHERE SEQ = 1");
			conn.close();
		}
	}
}
