/*
 * Sorts WordInDoc entries by seq in ascending order. Ties return 0, so a stable sort keeps their
 * input order.
 */
package risk.analysis;

import java.util.Comparator;

class WordSeqComparator implements Comparator<WordInDoc> {

	@Override
	public int compare(WordInDoc o1, WordInDoc o2) {
		// 문서 내 단어 순서 오름차순
		return (o1.getSeq() < o2.getSeq() ? -1 : o1.getSeq() == o2.getSeq() ? 0 : 1);
	}

}
