/*
 * Holds one document record: numeric and text attributes with getters and setters, plus the lists
 * of its dictionary words and its unknown words. The list getters create an empty list on first
 * access, so callers never get null and can add to the returned list directly. MetaComparator
 * orders these records by mt_no from largest to smallest.
 */
package risk.analysis;

import java.util.ArrayList;

public class Meta {

	/**
	 * Sort key for MetaComparator. In a TreeSet, as ComparatorUtil.metaComparator uses, records
	 * with equal values count as one.
	 */
	private int mt_no;
	private String title;
	private int type;
	private String url;
	private int scd;
	private int sgcd;
	private String name;
	private String menu;
	private String writer;
	private int mt_pno;
	private int same_ct;
	private int reply_ct;
	private String mt_date;
	private String mt_time;
	private int doc_size;
	private int trend;
	/**
	 * Starts as "N" until it is set.
	 */
	private String issue_chk = "N";
	
	private String html;
	
	/**
	 * Package-private, so code in this package that reads the field directly can still see null,
	 * which the getters avoid.
	 */
	ArrayList<WordInDoc> arrWordInDoc = null;
	ArrayList<WordNotDic> arrWordNotDic = null;
	
	/**
	 * Creates and keeps an empty list the first time, so later calls return that same list.
	 */
	public ArrayList<WordNotDic> getArrWordNotDic() {
		if (arrWordNotDic == null) arrWordNotDic = new ArrayList<WordNotDic>();
		return arrWordNotDic;
	}

	/**
	 * Stores the given reference; passing null makes the next get create a new empty list.
	 */
	public void setArrWordNotDic(ArrayList<WordNotDic> arrWordNotDic) {
		this.arrWordNotDic = arrWordNotDic;
	}

	public ArrayList<WordInDoc> getArrWordInDoc() {
		if (arrWordInDoc == null) arrWordInDoc = new ArrayList<WordInDoc>();
		return arrWordInDoc;
	}

	public void setArrWordInDoc(ArrayList<WordInDoc> arrWordInDoc) {
		this.arrWordInDoc = arrWordInDoc;
	}

	public int getScd() {
		return scd;
	}

	public void setScd(int scd) {
		this.scd = scd;
	}

	public int getSgcd() {
		return sgcd;
	}

	public void setSgcd(int sgcd) {
		this.sgcd = sgcd;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMenu() {
		return menu;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getReply_ct() {
		return reply_ct;
	}

	public void setReply_ct(int reply_ct) {
		this.reply_ct = reply_ct;
	}

	public int getSame_ct() {
		return same_ct;
	}

	public void setSame_ct(int same_ct) {
		this.same_ct = same_ct;
	}

	public int getTrend() {
		return trend;
	}

	public void setTrend(int trend) {
		this.trend = trend;
	}
	
	public int getMt_no() {
		return mt_no;
	}

	public void setMt_no(int mt_no) {
		this.mt_no = mt_no;
	}

	public String getWriter() {
		return writer;
	}

	public void setWriter(String writer) {
		this.writer = writer;
	}

	public int getMt_pno() {
		return mt_pno;
	}

	public void setMt_pno(int mt_pno) {
		this.mt_pno = mt_pno;
	}
	
	public int getDoc_size() {
		return doc_size;
	}

	public void setDoc_size(int doc_size) {
		this.doc_size = doc_size;
	}
	
	public String getIssue_chk() {
		return issue_chk;
	}

	public void setIssue_chk(String issue_chk) {
		this.issue_chk = issue_chk;
	}
	
	public String getMt_date() {
		return mt_date;
	}

	public void setMt_date(String mt_date) {
		this.mt_date = mt_date;
	}

	public String getMt_time() {
		return mt_time;
	}

	public void setMt_time(String mt_time) {
		this.mt_time = mt_time;
	}

	public String getHtml() {
		return html;
	}

	public void setHtml(String html) {
		this.html = html;
	}
	
	
	
}
