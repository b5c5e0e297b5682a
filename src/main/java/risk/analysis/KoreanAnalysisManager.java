/*
 * Turns Korean text into index words. doAnalysis splits the text on spaces, can first swap digit
 * date and time expressions for placeholder words, and hands each word to analysis. analysis
 * tokenizes the word, picks one morphological result per token, keeps the stems found in the
 * dictionary, and collects unknown low-score stems apart. doAnalysis then stamps each kept stem
 * with its word index and a first-third flag, removes repeats as asked, and returns three lists
 * under the keys "0", "1" and "2". The analyzers and working lists are static, so every instance
 * shares them and each constructor call replaces them.
 */
package risk.analysis;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.kr.KoreanAnalyzer;
import org.apache.lucene.analysis.kr.KoreanTokenizer;
import org.apache.lucene.analysis.kr.morph.AnalysisOutput;
import org.apache.lucene.analysis.kr.morph.MorphAnalyzer;
import org.apache.lucene.analysis.kr.morph.MorphException;
import org.apache.lucene.analysis.kr.morph.WordEntry;
import org.apache.lucene.analysis.kr.morph.WordSpaceAnalyzer;
import org.apache.lucene.analysis.kr.utils.DictionaryUtil;

public class KoreanAnalysisManager{
	/**
	 * Set only by the no-arg constructor; analysis and morphAnalyze need it, and analysis also
	 * needs analyzer below.
	 */
	private static MorphAnalyzer morph  ;                // 일반 형태소 분석기 (Default)
	private static WordSpaceAnalyzer wordSpaceAnalyzer; // 색인어 추출용 분석기
	private static KoreanAnalyzer analyzer ;
	/**
	 * Replaced with fresh lists at the start of every analysis call; the map that call returns
	 * holds these same list objects.
	 */
	private static ArrayList<WordNotDic> arrWordNotDic = null;
	private static ArrayList<WordInDoc> arrWordInDoc = null;
		
	public KoreanAnalysisManager() {		
		 this.morph = new MorphAnalyzer(); 
		 this.analyzer = new KoreanAnalyzer();
	}
	
	/**
	 * Sets only wordSpaceAnalyzer; morph and analyzer keep whatever an earlier no-arg construction
	 * stored, or stay null.
	 */
	public KoreanAnalysisManager(int wordSpace) {		
		 this.wordSpaceAnalyzer = new WordSpaceAnalyzer(); 
	}
	

	  /**
	   * Reloads the dictionary through DictionaryUtil, wrapping any failure in a plain Exception
	   * whose cause is the original.
	   */
	  public void reRoadDictionary() throws Exception{
		  try{
		  	DictionaryUtil.reRoadDictionary();
		  }catch(Exception e){
			throw new Exception(e);			  
		  }
	  }
	  
	  	
	/**
	 * Prints every analysis of each space-separated token with its compound-noun words and score.
	 * A MorphException on one token is printed, and the next token still runs.
	 */
	public void morphAnalyze(String input) throws Exception {
		String[] tokens = input.split(" ");
		for (String token : tokens) {
			try {
				List<AnalysisOutput> results = morph.analyze(token);	
				
				for(AnalysisOutput o : results) {
					System.out.print(o.toString()+"->");
					for(int i=0;i<o.getCNounList().size();i++){
						System.out.print(o.getCNounList().get(i).getWord()+"/");
					}
					System.out.println("<"+o.getScore()+">");
				}
			} catch (MorphException e) {
				e.printStackTrace();
			}
		}
	}
	
	  /**
	   * Matching ignores case and returns the text of each match in order, as ResultWords carrying
	   * only the word.
	   */
	  public ArrayList<ResultWord> regexSearch(String text, String pattern) {
		  	ArrayList<ResultWord> tempList = new ArrayList<ResultWord>();
		  	Pattern regex = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
		  	Matcher matcher = regex.matcher(text);
		  	
		  	while (matcher.find()) {
		  		tempList.add(new ResultWord(matcher.group()));
		  	}
		  	return tempList;
	  }
	  
	  public String regexReplace(String text, ArrayList<ResultWord> tempList, String replacement) {
		  for (ResultWord tf : tempList) {
			  // Each matched text is itself used as a regular expression, and every occurrence is
			  // replaced; for example, "2010년에" with the match "2010년" becomes "몇년에".
			  text = text.replaceAll(tf.getWord(), replacement);
		  }
		  return text;
	  }
	  
	  /**
	   * Same as the three-argument form with the date and time regex step turned off.
	   */
	  public HashMap<String,ArrayList<ResultWord>> doAnalysis(String text, boolean addChk) throws RsnfException{
		  return doAnalysis(text, addChk, false);
	  }
			  
	  /**
	   * When addChk is true, every dictionary word is kept, repeats included; when false, only the
	   * first of each word text is kept. Unknown words are always made unique, and key "2" holds
	   * the raw date and time matches.
	   */
	  public HashMap<String,ArrayList<ResultWord>> doAnalysis(String text, boolean addChk, boolean regexSearch) throws RsnfException{
		  HashMap<String, ArrayList> krAnlRstmap = new HashMap<String, ArrayList>();
		  HashMap<String, ArrayList<ResultWord>> resultMap = new HashMap<String, ArrayList<ResultWord>>();
		  
		  ArrayList<WordInDoc> arrWordInDocTemp = null;
		  ArrayList<WordInDoc> arrWordInDoc = null;
		  ArrayList<WordNotDic> arrWordNotDicTemp = null;
		  ArrayList<WordNotDic> arrWordNotDic =null;
		  int nextSeq = 0;
		  
		  arrWordInDocTemp = new ArrayList<WordInDoc>();
		  arrWordInDoc = new ArrayList<WordInDoc>();
		  arrWordNotDicTemp =new ArrayList<WordNotDic>();
		  arrWordNotDic = new ArrayList<WordNotDic>();
		
		  // 연속된 공백을 하나로 줄인다.
		  text = text.replaceAll(" {1,80}", " ");
		  // A leading space leaves an empty first element, which still counts toward the word
		  // total and shifts every index by one; trailing spaces add no element.
		  String[] arrWord = text.split(" ");
		  int topTextSize = 0;
		  if (arrWord != null && arrWord.length > 0) {
			  // Number of words in the first third, rounded; for example, 7 words gives
			  // round(2.33) = 2. Since the test below is topTextSize >= i, indexes 0 to 2, that is
			  // three words, get "Y".
			  topTextSize = Math.round(((float)arrWord.length) / 3f);
		  }
		  
		  ArrayList<ResultWord> tempArrWordRegexDoc = new ArrayList<ResultWord>();
		  ComparatorUtil cu = new ComparatorUtil();
		  
		  for (int i = 0; i < arrWord.length; i++) {
			// The patterns run in a fixed order, each on the text left by the one before. For
			// example, "2010년5월" becomes "몇년5월" and then "몇년몇월", and both matches are kept for key
			// "2".
			if (regexSearch) {
				// 년도를 잡아낸다.
				ArrayList<ResultWord> tempList = regexSearch(arrWord[i], "\\d{1,4}(?:년|-)");
				if (tempList.size() > 0) {
					arrWord[i] = regexReplace(arrWord[i], tempList, "몇년");
					tempArrWordRegexDoc.addAll(tempList);
				}
				// 월를 잡아낸다.
				tempList = regexSearch(arrWord[i], "\\d{1,2}월");
				if (tempList.size() > 0) {
					arrWord[i] = regexReplace(arrWord[i], tempList, "몇월");
					tempArrWordRegexDoc.addAll(tempList);
				}
				// 일를 잡아낸다.
				tempList = regexSearch(arrWord[i], "\\d{1,2}일");
				if (tempList.size() > 0) {
					arrWord[i] = regexReplace(arrWord[i], tempList, "몇일");
					tempArrWordRegexDoc.addAll(tempList);
				}
				// 시를 잡아낸다.
				tempList = regexSearch(arrWord[i], "\\d{1,2}시");
				if (tempList.size() > 0) {
					arrWord[i] = regexReplace(arrWord[i], tempList, "몇시");
					tempArrWordRegexDoc.addAll(tempList);
				}
				// 분를 잡아낸다.
				tempList = regexSearch(arrWord[i], "\\d{1,2}분");
				if (tempList.size() > 0) {
					arrWord[i] = regexReplace(arrWord[i], tempList, "몇분");
					tempArrWordRegexDoc.addAll(tempList);
				}
				// 초를 잡아낸다.
				tempList = regexSearch(arrWord[i], "\\d{1,2}초");
				if (tempList.size() > 0) {
					arrWord[i] = regexReplace(arrWord[i], tempList, "몇초");
					tempArrWordRegexDoc.addAll(tempList);
				}
			}
			// The field name "contents" makes analysis tag each word with code '1'.
			krAnlRstmap = analysis("contents", arrWord[i]);
			
			if (topTextSize >= i) {
				// Every stem from word i gets position i, and the comparator's ordering and
				// deduplication apply within that word only.
				arrWordInDocTemp.addAll(cu.wordPostionComparator(krAnlRstmap.get("0"), i, "Y"));
			} else {
				arrWordInDocTemp.addAll(cu.wordPostionComparator(krAnlRstmap.get("0"), i, "N"));
			}			
			
			// Stems from this word that were missing from the dictionary, or were break words, and
			// scored 70 or less.
			arrWordNotDicTemp.addAll(krAnlRstmap.get("1"));			
		  }
		  
		  // 색인어의 중복을 제거한다.
		  ArrayList<ResultWord> tempArrWordInDoc = new ArrayList<ResultWord>();
		  boolean addCheck = true;
		  for (WordInDoc wordInDoc : arrWordInDocTemp) {
			  addCheck = true;
			  
			  // The linear scan lets the first occurrence win, so its word index and top-text flag
			  // are the ones kept.
			  if (!addChk) {
				  for (ResultWord tempWordInDoc : tempArrWordInDoc) {
					  if (wordInDoc.getWord().equals(tempWordInDoc.getWord())) { 
						  addCheck = false;
						  break;
					  }
				  }
			  }
			  // 변경된 색인어가 중복이 되는 것이 아니면 추가 한다.
			  if (addCheck) {
				  tempArrWordInDoc.add(new ResultWord(wordInDoc.getWord_no(), 
						  											wordInDoc.getWord(), 
						  											wordInDoc.getPos(), 
						  										wordInDoc.getPosition(), 
						  										wordInDoc.getTop_text()));
			  }
		  }
		  
		  // 형태소 사전에 없는 단어의 중복을 제거한다.
		  ArrayList<ResultWord> tempArrWordnotDoc = new ArrayList<ResultWord>();		  
		  // Unknown words are made unique by their text, whatever addChk says.
		  for (WordNotDic wnd1 : arrWordNotDicTemp) {
			  addCheck = true;
			  for (ResultWord wnd2 : tempArrWordnotDoc) {
					  if (wnd1.getWord().equals(wnd2.getWord())) { 
						  addCheck = false;
						  break;
					  }
			  }
			  
			  if (addCheck) {
				  tempArrWordnotDoc.add(new ResultWord(wnd1.getWord()));
			  }
		  }
		  
		  // Key "0" holds dictionary words, key "1" unknown words, and key "2" date and time
		  // matches.
		  resultMap.put("0", tempArrWordInDoc);
		  resultMap.put("1", tempArrWordnotDoc);
		  resultMap.put("2", tempArrWordRegexDoc);
  
		  
		  return resultMap;
	  }
	  
	
	/**
	 * Tokenizes the text and keeps at most one stem per token; field "title" tags words '0',
	 * "contents" '1', and any other name '2'. It relies on the static morph and analyzer, which
	 * the no-arg constructor sets.
	 */
	public HashMap<String, ArrayList> analysis(String field, String text) throws RsnfException {
		HashMap<String, ArrayList> map = new HashMap<String, ArrayList>();
		arrWordNotDic = new ArrayList<WordNotDic>();
	    arrWordInDoc = new ArrayList<WordInDoc>();
		ArrayList<WordInDoc> curTokenInWords = null; 

		try {
			Token token = new Token();
		    TokenStream input = analyzer.tokenStream("",new StringReader(text));
		    curTokenInWords = new ArrayList<WordInDoc>();
		    while ((token = input.next(token)) != null) {
		    	// Only tokens of the types at indexes 0 and 8 of KoreanTokenizer.TOKEN_TYPES are
		    	// analyzed; all others are skipped.
		    	if(!token.type().equals(KoreanTokenizer.TOKEN_TYPES[8])&&
			    	   !token.type().equals(KoreanTokenizer.TOKEN_TYPES[0])){
		    		continue;
		    	}
		    	String strInput = token.termText();
		    	
				List<AnalysisOutput> outputs = morph.analyze(strInput);
				AnalysisOutput rstOutput=null;

				// When there are several outputs, the score-100 ones decide. Two or more pick the
				// longest stem, keeping the first on a tie; exactly one picks that output; none
				// skips the token. A lone output is taken whatever its score, which needs analyze
				// to return at least one output.
				if(outputs.size()>1){
					AnalysisOutput tmpOutput=null;
					int maxScoreCount = 0;
					for(int i=0;i<outputs.size();i++){
						rstOutput = outputs.get(i);
						if(rstOutput.getScore()==100){
							maxScoreCount++;
						}
					}
					if(maxScoreCount>1){
						for(int i=0;i<outputs.size();i++){
							rstOutput = outputs.get(i);
							if(tmpOutput==null){
								if(rstOutput.getScore()==100){
									tmpOutput = rstOutput;
								}
							}
							else{
								if(rstOutput.getScore()==100 && rstOutput.getStem().length()>tmpOutput.getStem().length()){
									tmpOutput = rstOutput;
								}
							}
						}
						rstOutput = tmpOutput;
					}
					else if(maxScoreCount==1)
					{
						for(int i=0;i<outputs.size();i++){
							tmpOutput = outputs.get(i);
							if(tmpOutput.getScore()==100){
								rstOutput = tmpOutput;
							}
						}
					}
					else{
						continue;
					}
				}
				else{
					rstOutput = outputs.get(0);	
				}

				WordInDoc tw = null;
				int reMoveNum = -1;
				// 이미 추출된 단어와 같거나 그 안에 포함되는 어간인지 여부
				boolean duplicated = false;

				// Compares the new stem with stems kept earlier in this call. An equal stem, or
				// one inside a longer kept stem, is dropped; a shorter kept stem inside the new
				// one is marked for replacement. For example, kept "서울" and new "서울시" means the
				// new stem replaces it, while kept "서울시" and new "서울" means the new stem is
				// dropped. The loop stops at the first such match.
				for(int i=0;i<curTokenInWords.size();i++){						
					tw = curTokenInWords.get(i);
					
					if(tw.getWord().equals(rstOutput.getStem())){
						duplicated = true;
						break;
					}else{
						if(tw.getWord().length()>rstOutput.getStem().length()){
							if(tw.getWord().indexOf(rstOutput.getStem())>-1){
								duplicated = true;
								break;
							}
						}
						else if(tw.getWord().length()<rstOutput.getStem().length()){
							if(rstOutput.getStem().indexOf(tw.getWord())>-1){
								reMoveNum = i;
								break;
							}
						}
					}

				}

				if(duplicated){
					continue;
				}

				WordInDoc wid = new WordInDoc();
				wid.setWord(rstOutput.getStem());                                    
				wid.setScore(rstOutput.getScore());
				wid.setPos(rstOutput.getPos());
				wid.setStart(token.startOffset());
				wid.setEnd(token.endOffset());

				/*
				 * 형태소 분석 결과물이 단어 사전에 존재하는지 확인한다.
				 */
				int index = 0;
				WordInDoc wordInDoc = null;
				// Words missing from the dictionary, or marked as break words, are never kept. A
				// pending replacement is then dropped too, so the shorter stem stays.
				WordEntry we = DictionaryUtil.getWord(wid.getWord());
				
				if (we == null || we.isBreak_word()) {
					if (rstOutput.getScore()<=70) {
						arrWordNotDic.add(new WordNotDic(rstOutput.getStem(),"ko"));
					}
					continue;			
				}
				
				// Where the stem sits inside the token text, used to narrow the token offsets to
				// the stem.
				index = strInput.indexOf(wid.getWord());

				// Start is the token start plus index, or the token start if the stem is not
				// inside the token; a start of 0 becomes 1. End is the start plus the stem length,
				// or the token end. For example, a token at 10 with the stem at index 0 and length
				// 3 gives 10 and 13, while a token at 0 gives start 1 but end 3.
				wordInDoc = new WordInDoc(we.getSeq(),  wid.getWord(), (wid.getStart()+((index!=-1)?index:0))==0?1:wid.getStart()+((index!=-1)?index:0)
						                              , (index!=-1)?wid.getStart()+index+wid.getWord().length():wid.getEnd()
						                              , field.equals("title")?'0':(field.equals("contents")?'1':'2'),"ko",wid.getPos(),0,0); 				                             
				// Both lists are appended together just below, so the same index names the same
				// word in each and can be removed from both.
				if(reMoveNum>-1){
					curTokenInWords.remove(reMoveNum);
					arrWordInDoc.remove(reMoveNum);
				}
				arrWordInDoc.add(wordInDoc);
				curTokenInWords.add(wordInDoc);
		    }
		
			map.put("0", arrWordInDoc);
			map.put("1", arrWordNotDic);
			
			return map;
		
		} catch(MorphException me){
			throw new RsnfException(me.getMessage(),me);
		} catch(IOException ie){
			throw new RsnfException(ie.getMessage(),ie);
		}
	
	}
	
	 /**
	  * The sample text has a leading space and a repeated word, and addChk is true, so repeats
	  * stay; only words with pos 'N' are printed from key "0".
	  */
	 public static void main(String[] args) {	    
		    KoreanAnalysisManager kam =  new KoreanAnalysisManager();
		    
		    try{
		    	String text =" 서울시 영어사전 서울시  ";
	            
	    	    HashMap<String,ArrayList<ResultWord>> krAnlRstmap =  kam.doAnalysis(text, true, false);
	    	    
	    	    ArrayList<ResultWord> widList  =  krAnlRstmap.get("0");
	    	    System.out.println("======= 형태소 분석 성공 목록  ==========");	    	    
	    	    for(ResultWord wid  :  widList){
	    	      if(String.valueOf(wid.getPos()).equals("N")){	    	     
	    	    	  System.out.println(" "+wid.getWord_seq()+" : "+ wid.getWord() );    	    	  
	    	      }
	    	    }
	    	    
	    	    ArrayList<ResultWord> wndList  =  krAnlRstmap.get("1");
	    	    System.out.println("======= 형태소 분석 실패 목록  ==========");
	    	    for(ResultWord wnd  :  wndList){
	    	    	System.out.println(wnd.getWord());
	    	    }
	    	    
	    	    ArrayList<ResultWord> regList  =  krAnlRstmap.get("2");
	    	    System.out.println("======= 정규식 분석  목록  ==========");
	    	    for(ResultWord wnd  :  regList){
	    	    	System.out.println(wnd.getWord());
	    	    }
	    	    
	    }catch(Exception e){
	    	e.printStackTrace();
	    }
	}
}
