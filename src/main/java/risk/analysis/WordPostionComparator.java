/*
 * Sorts WordInDoc entries by start index in ascending order. Equal starts give 0, and comparing
 * instead of subtracting cannot overflow.
 */
package risk.analysis;

import java.util.Comparator;

class WordPostionComparator implements Comparator<WordInDoc> {

	@Override
	public int compare(WordInDoc o1, WordInDoc o2) {
		// 시작 인덱스 오름차순
		return (o1.getStart() < o2.getStart() ? -1 : o1.getStart() == o2.getStart() ? 0 : 1);
	}
}
