/*
 * Orders Integers from largest to smallest; equal values compare as 0, so a TreeSet using it keeps
 * only one of them.
 */
package risk.analysis;

import java.util.Comparator;

class IntComparator implements Comparator<Integer> {
    public int compare(
    		Integer o1, Integer o2) {
    	return o1 > o2 ? -1 : o1.equals(o2) ? 0 : 1;
    }        
}
