package risk.analysis;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class SeoulUtilTest {

	private SeoulUtil su = new SeoulUtil();

	@Test
	public void getNounKeepsNounsOnly() {
		assertEquals(Arrays.asList("서울시", "반신욕기"), su.getNoun("서울시 좋다 반신욕기 서울시"));
	}

	@Test
	public void textWordCompareGivesShareOfMainWords() {
		assertEquals(67, su.textWordCompare("서울시 검찰 영어", "검찰이 서울시에서"));
		assertEquals(0, su.textWordCompare("서울시", "검찰"));
	}
}
