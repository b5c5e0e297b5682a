/*
 * Mutable holder for one word and its data: text, character span, dictionary and category ids, and
 * assorted counters and labels. Each constructor fills a different subset of fields. The rest are
 * set through plain getters and setters, with no validation or derived values. WordComparator,
 * WordPostionComparator and WordSeqComparator order instances by word, start and seq.
 */
package risk.analysis;

public class WordInDoc {
	private int docid; // 문서아이디
	/**
	 * WordSeqComparator sorts on this value, but no constructor sets it, so it must come from
	 * setSeq before that sort.
	 */
	private int seq; // 문서 내 단어 순서
	private int dic_seq; // 사전 아이디
	/**
	 * WordComparator calls compareToIgnoreCase on this value, so it must be non-null for entries
	 * being sorted.
	 */
	private String word; // 단어
	/**
	 * WordPostionComparator sorts on this value.
	 */
	private int start; // 단어가 문서내에서 시작하는 인덱스
	private int end; // 단어가 문서내에서 끝나는 인덱스
	private char type; // 단어 사전 타입
	private String lan; // 단어 언어
	private int cnt; // 단어수
	private char pos; // 품사
	private int position; //단어 위치 (글, 제목)
	private int score; //중요도
	private int word_no; //문서 번호
	private int cnt2;
	private String date;
	private int trd;
	private int cat_seq; // 타입 아이디
	private int index;
	private int dr_no;
	private String word_seq;
	private String one_word;
	private String two_word;
	private String three_word;
	private String word_type;
	private String top_text;
	
	/**
	 * Every field keeps its Java default (0, '\0' or null) until a setter is called.
	 */
	public WordInDoc(){}

	/**
	 * Sets the text, character span, dictionary type, language and part of speech; every other
	 * field keeps its default.
	 */
	public WordInDoc(String word, int start, int end, char type, String lan, char pos) {
		this.word = word;
		this.start = start;
		this.end = end;
		this.type = type;
		this.lan = lan;
		this.pos = pos;
	}
	
	/**
	 * Leaves start and end at 0, so WordPostionComparator treats every entry built this way as
	 * tied.
	 */
	public WordInDoc(int dr_no, String word, int dic_seq, int index) {
		this.dr_no = dr_no;
		this.word = word;
		this.dic_seq = dic_seq;
		this.index = index;
	}
	
	/**
	 * Only word_no and word are set; start and seq stay 0, so both the position and seq
	 * comparators see such entries as equal.
	 */
	public WordInDoc(int word_no, String word) {
		this.word_no = word_no;
		this.word = word;
	}
	
	/**
	 * Sets the same fields as the six-argument constructor plus word_no, trd and cat_seq; docid
	 * and seq still stay 0.
	 */
	public WordInDoc(int word_no,String word,int start, int end,char type, String lan, char pos, int trd, int cat_seq) {
		this.word_no = word_no;
		this.word = word;
		this.start = start;
		this.end = end;
		this.type = type;
		this.lan = lan;
		this.pos = pos;
		this.trd = trd;
		this.cat_seq = cat_seq;
	}
	
	public String getTop_text() {
		return top_text;
	}

	public void setTop_text(String top_text) {
		this.top_text = top_text;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getWord_no() {
		return word_no;
	}

	public void setWord_no(int word_no) {
		this.word_no = word_no;
	}

	public int getCnt2() {
		return cnt2;
	}

	public void setCnt2(int cnt2) {
		this.cnt2 = cnt2;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getTrd() {
		return trd;
	}

	public void setTrd(int trd) {
		this.trd = trd;
	}

	public int getCat_seq() {
		return cat_seq;
	}

	public void setCat_seq(int cat_seq) {
		this.cat_seq = cat_seq;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getDr_no() {
		return dr_no;
	}

	public void setDr_no(int dr_no) {
		this.dr_no = dr_no;
	}

	public String getWord_seq() {
		return word_seq;
	}

	public void setWord_seq(String word_seq) {
		this.word_seq = word_seq;
	}

	public String getOne_word() {
		return one_word;
	}

	public void setOne_word(String one_word) {
		this.one_word = one_word;
	}

	public String getTwo_word() {
		return two_word;
	}

	public void setTwo_word(String two_word) {
		this.two_word = two_word;
	}

	public String getThree_word() {
		return three_word;
	}

	public void setThree_word(String three_word) {
		this.three_word = three_word;
	}

	public String getWord_type() {
		return word_type;
	}

	public void setWord_type(String word_type) {
		this.word_type = word_type;
	}

	public int getDocid() {
		return docid;
	}

	public void setDocid(int docid) {
		this.docid = docid;
	}

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public int getDic_seq() {
		return dic_seq;
	}

	public void setDic_seq(int dic_seq) {
		this.dic_seq = dic_seq;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getEnd() {
		return end;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	public char getType() {
		return type;
	}

	public void setType(char type) {
		this.type = type;
	}

	public String getLan() {
		return lan;
	}

	public void setLan(String lan) {
		this.lan = lan;
	}

	public int getCnt() {
		return cnt;
	}

	public void setCnt(int cnt) {
		this.cnt = cnt;
	}

	public char getPos() {
		return pos;
	}

	public void setPos(char pos) {
		this.pos = pos;
	}
}
