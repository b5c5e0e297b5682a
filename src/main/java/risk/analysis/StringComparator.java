package risk.analysis;

import java.util.Comparator;

// 대소문자 구별없이 정렬
class StringComparator implements Comparator<String> {

	/**
	 * Case-insensitive order; a null on either side throws NullPointerException.
	 */
	@Override
	public int compare(String o1, String o2) {
		// 대소문자 구별없이
		return o1.compareToIgnoreCase(o2);
	}

}
