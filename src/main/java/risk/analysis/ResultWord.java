/*
 * Holds one result from KoreanAnalysisManager.doAnalysis. Dictionary words use the five-argument
 * constructor. Unknown words and date or time matches use the word-only one, which leaves word_seq
 * and position at 0, pos at the zero char and toptext null.
 */
package risk.analysis;

public class ResultWord {

	private	int word_seq;     	// 단어코드                                  
	private String word; 			// 단어    
	private char pos;				// POS
	private int position;			// 위치정보
	/**
	 * "Y" when doAnalysis placed the word in the first third of the text, "N" otherwise; null when
	 * not given.
	 */
	private String toptext;		// 앞 1/3 사이에 있는지 여부
	
	
	public ResultWord() {
		
	}
	
	public ResultWord(String word) {		
		this.word = word;
	}
	
	/**
	 * Leaves toptext null.
	 */
	public ResultWord(int word_seq, String word, char pos, int position) {
		this.word_seq = word_seq;
		this.word = word;
		this.pos = pos;
		this.position = position;
	}
	
	public ResultWord(int word_seq, String word, char pos, int position, String toptext) {
		this.word_seq = word_seq;
		this.word = word;
		this.pos = pos;
		this.position = position;
		this.toptext = toptext;
	}
	
	public String getToptext() {
		return toptext;
	}

	public void setToptext(String toptext) {
		this.toptext = toptext;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}	
	
	public int getWord_seq() {
		return word_seq;
	}

	public void setWord_seq(int word_seq) {
		this.word_seq = word_seq;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public char getPos() {
		return pos;
	}

	public void setPos(char pos) {
		this.pos = pos;
	}
}
