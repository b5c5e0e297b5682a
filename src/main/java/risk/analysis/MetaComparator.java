/*
 * Orders Meta records by mt_no from largest to smallest; records with equal mt_no compare as 0.
 */
package risk.analysis;

import java.util.Comparator;

class MetaComparator implements Comparator<Meta>
{
    public int compare(
    		Meta o1, Meta o2) {
    	return o1.getMt_no() > o2.getMt_no() ? -1 : o1.getMt_no() == o2.getMt_no() ? 0 : 1;
    }        
}
