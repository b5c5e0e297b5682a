package risk.analysis;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ComparatorUtilTest {

	private ComparatorUtil cu = new ComparatorUtil();

	private WordInDoc word(String word, int seq, int start) {
		WordInDoc wid = new WordInDoc(word, start, start + word.length(), '1', "ko", 'N');
		wid.setSeq(seq);
		return wid;
	}

	private String joined(ArrayList<WordInDoc> list) {
		StringBuilder sb = new StringBuilder();
		for (WordInDoc wid : list) {
			sb.append(wid.getWord()).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void comparatorsOrderAndDropRepeats() {
		ArrayList<WordInDoc> list = new ArrayList<WordInDoc>(Arrays.asList(
				word("b", 2, 20), word("A", 3, 10), word("a", 1, 30), word("c", 2, 10)));

		assertEquals("A b c", joined(cu.wordComparator(list)));
		assertEquals("a b A", joined(cu.wordSeqComparator(list)));
		ArrayList<WordInDoc> byStart = cu.wordPostionComparator(list, 7, "Y");
		assertEquals("A b a", joined(byStart));
		assertEquals(7, byStart.get(0).getPosition());
		assertEquals("Y", byStart.get(0).getTop_text());

		assertEquals(Arrays.asList(3, 2, 1), cu.intComparator(new ArrayList<Integer>(Arrays.asList(2, 3, 1, 3))));

		Meta m1 = new Meta();
		m1.setMt_no(1);
		Meta m2 = new Meta();
		m2.setMt_no(2);
		assertEquals(Arrays.asList(m2, m1), cu.metaComparator(new ArrayList<Meta>(Arrays.asList(m1, m2, m1))));
	}
}
