/*
 * Wraps one KoreanAnalysisManager per instance to pull nouns out of a text and to score word
 * overlap between two texts. Both methods run doAnalysis and read only the result's "0" entry.
 * Failures give an empty list or a score of 0 instead of being thrown. main is a console demo.
 */
package risk.analysis;

import java.util.ArrayList;

public class SeoulUtil {

	/**
	 * Shared by both methods; if the constructor cannot create it, the failure is rethrown as an
	 * unchecked RuntimeException.
	 */
	private KoreanAnalysisManager kam = null;
	
	public SeoulUtil() {
		try {
			kam = new KoreanAnalysisManager();
		} catch (Exception e) { throw new RuntimeException(e); }
	}
	
	/**
	 * 텍스트에서 명사만 뽑는 method
	 * @param text 타겟팅 텍스트
	 * @return Noun List<String>
	 */
	public ArrayList<String> getNoun(String text){
		ArrayList<String> strList = new ArrayList<String>();
		
		try {					
			ArrayList<ResultWord> widList = kam.doAnalysis(text, false, false).get("0");
			if(widList != null){
				if(widList.size() > 0){
					for(ResultWord wid : widList){									
						// String.valueOf turns the part-of-speech value into text, so only entries
						// whose pos is exactly "N" are kept.
						if(String.valueOf(wid.getPos()).equals("N")){
							strList.add(wid.getWord());
						}					
					}			
				}
			}
		}catch(RsnfException e){e.printStackTrace();}
		
		// If an RsnfException occurs, its stack trace is printed and the empty list is returned.
		return strList;
	}
	
	/**
	 * 텍스트 일치율을 산출해 내는 method
	 * @param mainText 기준 단어
	 * @param subText 비교 단어
	 * @return 일치율 (int)
	 */
	public int textWordCompare(String mainText, String subText){
	
		int score = 0;
		try{
		ArrayList<ResultWord> mList = kam.doAnalysis(mainText, true, false).get("0");
		ArrayList<ResultWord> sList = kam.doAnalysis(subText, true, false).get("0");
		
		// A null or empty result for either text leaves the score at 0.
		if(mList != null && mList.size() > 0 && sList != null && sList.size() > 0){
			int sameCnt = 0;
			for(ResultWord m : mList){
				if(sList.size() > 0){
					for(int i=0; i < sList.size(); i++){
						// The break counts each main word at most once, so sameCnt never exceeds
						// mList.size() and the score stays within 0 to 100.
						if(m.getWord_seq() == sList.get(i).getWord_seq()){
							sameCnt++;
							break;
						}
					}				
				}
			}
			if(sameCnt > 0){
				// Example: 3 of 4 main words matched gives round(0.75 * 100) = 75. The main list
				// is the denominator, so swapping the arguments can change the score.
				score = Math.round(((float)sameCnt / mList.size()) * 100);
			}
		}
		}catch(Exception e){}
		
		// Any exception is swallowed and 0 is returned.
		return score;
	}
	
	public static void main(String[] args){
			
		SeoulUtil a = new SeoulUtil();
	
		String mainText = "컨텍하기 친절하심 성향이좋으심 반신욕기 검찰쓰레 서울시 영어사전 서울시 cftv  ";
		String subText = "컨텍하기 친절하심 성향이좋으심 반신욕기 검찰쓰레";
		

		ArrayList<String> nounList = a.getNoun(mainText);
		for(String word : nounList){
			System.out.println(word);
		}
		
		System.out.println("########################################################");
		
		System.out.println(a.textWordCompare(mainText, subText));
}
}
