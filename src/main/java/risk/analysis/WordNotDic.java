package risk.analysis;

public class WordNotDic {
	private String word; // 사전에 없는 단어
	private String lan; // 단어 언어

	public WordNotDic(String word, String lan) {
		this.word = word;
		this.lan = lan;
	}

	public String getWord() {
		return word;
	}
}
