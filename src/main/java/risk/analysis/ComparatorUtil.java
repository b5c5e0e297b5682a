/*
 * Sorts lists by pouring them into a TreeSet built with a given comparator and copying the set
 * into a new ArrayList. A TreeSet keeps only one of any elements its comparator ranks equal, so
 * each method both orders and removes repeats. The input list itself keeps its old order.
 */
package risk.analysis;

import java.util.ArrayList;
import java.util.TreeSet;

public class ComparatorUtil {
	
	/**
	 * Returns a new list ordered by WordComparator; of elements it ranks equal, the first one
	 * added is kept.
	 */
	public ArrayList<WordInDoc> wordComparator(ArrayList<WordInDoc> wordList) {
		TreeSet<WordInDoc> ts = new TreeSet<WordInDoc>(new WordComparator());
		ArrayList<WordInDoc> tempWordList = new ArrayList<WordInDoc>();
		for (WordInDoc wid : wordList) {
			ts.add(wid);
		}
		tempWordList.addAll(ts);

		return tempWordList;
	}
	
	public ArrayList<WordInDoc> wordSeqComparator(ArrayList<WordInDoc> wordList) {
		TreeSet<WordInDoc> ts = new TreeSet<WordInDoc>(new WordSeqComparator());
		ArrayList<WordInDoc> tempWordList = new ArrayList<WordInDoc>();
		for (WordInDoc wid : wordList) {
			ts.add(wid);
		}
		tempWordList.addAll(ts);

		return tempWordList;
	}
	
	/**
	 * Every element of the caller's list is changed in place, getting the same position and
	 * top-text flag, before it enters the set.
	 */
	public ArrayList<WordInDoc> wordPostionComparator(ArrayList<WordInDoc> wordList, int position, String topText) {
		TreeSet<WordInDoc> ts = new TreeSet<WordInDoc>(new WordPostionComparator());
		ArrayList<WordInDoc> tempWordList = new ArrayList<WordInDoc>();
		for (WordInDoc wid : wordList) {
			wid.setPosition(position);
			wid.setTop_text(topText);
			ts.add(wid);
		}
		tempWordList.addAll(ts);

		return tempWordList;
	}
	
	public ArrayList<Meta> metaComparator(ArrayList<Meta> docList) {
		TreeSet<Meta> ts = new TreeSet<Meta>(new MetaComparator());
		ArrayList<Meta> tempDocList = new ArrayList<Meta>();
		for (Meta meta : docList) {
			ts.add(meta);
		}
		tempDocList.addAll(ts);

		return tempDocList;
	}
	
	/**
	 * With IntComparator the result runs from largest to smallest, and a repeated value appears
	 * once.
	 */
	public ArrayList<Integer> intComparator(ArrayList<Integer> intList) {
		TreeSet<Integer> ts = new TreeSet<Integer>(new IntComparator());
		ArrayList<Integer> tempIntList = new ArrayList<Integer>();
		for (Integer i : intList) {
			ts.add(i);
		}
		tempIntList.addAll(ts);

		return tempIntList;
	}
	
	public static void main(String[] agrs) {
		ArrayList<Integer> intList = new ArrayList<Integer>();
		for (int i = 39100; i < 39103; i++) {
			intList.add(i + 1);
		}
		// Adds a second 39101 to 39101, 39102, 39103, so the printed result is 39103, 39102, 39101
		// with the repeat gone.
		intList.add(39101);
		
		ComparatorUtil cu = new ComparatorUtil();
		intList = cu.intComparator(intList);
		for (int i : intList) {
			System.out.println(i);
		}	
	}
}
