/*
 * Sorts WordInDoc entries alphabetically by word; words that differ only in case compare equal.
 */
package risk.analysis;

import java.util.Comparator;

class WordComparator implements Comparator<WordInDoc> {

	@Override
	public int compare(WordInDoc o1, WordInDoc o2) {
		// 대소문자 구별없이
		return o1.getWord().compareToIgnoreCase(o2.getWord());
	}

}
