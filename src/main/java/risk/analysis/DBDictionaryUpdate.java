/*
 * Reads the two dictionary files named by the "original.dic" and "extension.dic" settings of
 * KoreanEnv. It then has DBUtil load the original dictionary into a list and write that list to
 * the database. Any exception is printed, and main returns without rethrowing it.
 */
package risk.analysis;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.analysis.kr.morph.MorphException;
import org.apache.lucene.analysis.kr.morph.WordDBEntity;
import org.apache.lucene.analysis.kr.morph.WordEntry;
import org.apache.lucene.analysis.kr.utils.DBUtil;
import org.apache.lucene.analysis.kr.utils.FileUtil;
import org.apache.lucene.analysis.kr.utils.KoreanEnv;
import org.apache.lucene.analysis.kr.utils.Trie;

public class DBDictionaryUpdate {

	/**
	 * Static trie, created fresh at the start of main.
	 */
	private static Trie<String, WordEntry> dictionary;
	
    public static void main(String[] args) {
    	dictionary = new Trie<String, WordEntry>(true);
		
		List<String> strList = null;
		List<String> compounds = null;
		ArrayList<WordDBEntity> dicList = null;
		
		//DB 연결 객체 생성
		DBUtil du = new DBUtil();
		
		try {
			strList = FileUtil.readLines(KoreanEnv.getInstance().getValue("original.dic"), "UTF-8");
			// Lines of the extension file go after those of the original file, both read as UTF-8.
			strList.addAll(FileUtil.readLines(KoreanEnv.getInstance().getValue("extension.dic"), "UTF-8"));
			
			//원본 사전을 벡터에 넣어준다.
			dicList = du.loadDictionaryOrg();
			
			//벡터내의 단어를 DB로 업데이트 시켜준다.
			du.updateDictionary(dicList);
			
	    }catch(IOException e){
	      e.printStackTrace();
	      new MorphException(e.getMessage(),e);
	    }catch(Exception e){
	      e.printStackTrace();
	      new MorphException(e.getMessage(),e);
	    }

    }
}
