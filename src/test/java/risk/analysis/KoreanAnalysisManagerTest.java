package risk.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.lucene.analysis.kr.utils.DBUtil;
import org.junit.Test;

public class KoreanAnalysisManagerTest {

	private KoreanAnalysisManager kam = new KoreanAnalysisManager();

	static List<String> words(List<ResultWord> list) {
		List<String> words = new ArrayList<String>();
		for (ResultWord rw : list) {
			words.add(rw.getWord());
		}
		return words;
	}

	@Test
	public void doAnalysisSplitsDictionaryWordsFromUnknownWords() throws Exception {
		String text = "서울시의 광고 영어사전 cftv 서울시 영어사전";
		HashMap<String, ArrayList<ResultWord>> map = kam.doAnalysis(text, true);

		ArrayList<ResultWord> found = map.get("0");
		assertEquals(Arrays.asList("서울시", "서울시"), words(found));
		assertEquals(1, found.get(0).getWord_seq());
		assertEquals('N', found.get(0).getPos());
		assertEquals(0, found.get(0).getPosition());
		assertEquals("Y", found.get(0).getToptext());
		assertEquals(4, found.get(1).getPosition());
		assertEquals("N", found.get(1).getToptext());
		// 사용하지 않는 단어(광고)는 어디에도 없다.
		assertEquals(Arrays.asList("영어사전", "cftv"), words(map.get("1")));

		assertEquals(Arrays.asList("서울시"), words(kam.doAnalysis(text, false).get("0")));
		// 한 어절 안에서 같은 어간은 한 번만
		assertEquals(Arrays.asList("서울시"), words(kam.doAnalysis("서울시/서울시의", true).get("0")));
		// 어절 안에서 단어가 끝나는 위치
		WordInDoc wid = (WordInDoc) kam.analysis("contents", "(서울시의)").get("0").get(0);
		assertEquals(4, wid.getEnd());
	}

	@Test
	public void doAnalysisCapturesDateAndTime() throws Exception {
		HashMap<String, ArrayList<ResultWord>> map = kam.doAnalysis("2012년 3월 5일 10시 30분 20초 검찰", false, true);
		assertEquals(Arrays.asList("2012년", "3월", "5일", "10시", "30분", "20초"), words(map.get("2")));
		assertEquals(Arrays.asList("검찰"), words(map.get("0")));
	}

	@Test
	public void morphAnalyzePrintsCompoundPartsAndScore() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			kam.morphAnalyze("영어사전 서울시의");
		} finally {
			System.setOut(out);
		}
		String printed = buf.toString("UTF-8");
		assertTrue(printed, printed.contains("영어/사전/<70>"));
		assertTrue(printed, printed.contains("서울시") && printed.contains("<100>"));
	}

	@Test
	public void reRoadDictionaryFindsAddedWord() throws Exception {
		Connection conn = new DBUtil().getDirectConn();
		try {
			assertEquals(Arrays.asList("민원"), words(kam.doAnalysis("민원", true).get("1")));
			conn.createStatement().executeUpdate("INSERT INTO DICTIONARY VALUES (100, '민원', '100000000X', 'Y')");
			assertEquals(0, kam.doAnalysis("민원", true).get("0").size());

			kam.reRoadDictionary();
			ArrayList<ResultWord> found = kam.doAnalysis("민원", true).get("0");
			assertEquals(Arrays.asList("민원"), words(found));
			assertEquals(100, found.get(0).getWord_seq());
		} finally {
			conn.createStatement().executeUpdate("DELETE FROM DICTIONARY WHERE WORD_NO = 100");
			conn.close();
			kam.reRoadDictionary();
		}
	}
}
