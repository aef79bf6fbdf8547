/*
 * Collects search keywords from the text of a worksheet model. In each text model among the
 * model's descendants, every punctuation character in REGEX is stripped and the text is split on
 * whitespace. Each word longer than two characters that is not in the bundle's common-word list
 * goes into a set. getKeywords then puts a fixed keyword first and flattens the set into one
 * space-separated string.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.controller.WmiModelSelection;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Uses text inside a Worksheet and extract meaningful keywords which can be
 * used to search for help.
 */
public class WmiKeywordExtractor {

	protected static final String RESOURCES = "com.tallezo.mathdoc.collaboration.cloud.ui.resources.CommonWords";
	
	/**
	 * Fixed first keyword, placed ahead of the extracted words and separated from them by
	 * KEYWORD_DELIMITER.
	 */
	protected static final String MAPLE_VERSION_KEYWORD = "Maple2017";
	protected static final String KEYWORD_DELIMITER = " ";

	protected static final WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage(RESOURCES);

	/**
	 * Loaded once when the class initialises. isCommon compares words against it, ignoring case.
	 */
	protected static final String[] COMMON_WORDS = getCommonWords();
	
	//Strings to match in text during keyword extraction
	public static final String OR ="|";
	public static final String COMMA =Pattern.quote(",");
	public static final String LESS =Pattern.quote("<");
	public static final String PERIOD = Pattern.quote(".");
	public static final String GREATER=Pattern.quote(">");
	public static final String FORWARD =Pattern.quote("/");
	public static final String QUESTION =Pattern.quote("?");
	public static final String SEMI=Pattern.quote(";");
	public static final String COLON=Pattern.quote(":");
	/**
	 * Unlike the entries around it, this is a bare double quote rather than Pattern.quote output;
	 * a double quote needs no escaping in a regex.
	 */
	public static final String QUOTE = new String("\"");
	public static final String SQ_BRACKET_1 =Pattern.quote("[");
	public static final String SQ_BRACKET_2 =Pattern.quote("]");
	public static final String BRACE_1 =Pattern.quote("{");
	public static final String BRACE_2 =Pattern.quote("}");
	/**
	 * The Java literal holds two backslashes, which the regex reads as one literal backslash.
	 */
	public static final String BACK =new String("\\\\");
	public static final String MORE=Pattern.quote("|");
	public static final String TICK=Pattern.quote("`");
	public static final String TILDE =Pattern.quote("~");
	public static final String EXCLAMATION=Pattern.quote("!");
	public static final String AT =Pattern.quote("@");
	public static final String NUMBER=Pattern.quote("#");
	public static final String DOLLAR =Pattern.quote("$");
	public static final String PERCENT =Pattern.quote("%");
	public static final String EXP=Pattern.quote("^");
	public static final String AMPERSAND=Pattern.quote("&");
	public static final String STAR=Pattern.quote("*");
	public static final String RN_BRACKET_1 =Pattern.quote("(");
	public static final String RN_BRACKET_2 =Pattern.quote(")");
	public static final String UNDER =Pattern.quote("_");
	public static final String EQUALS =Pattern.quote("=");
	public static final String PLUS=Pattern.quote("+");
	
	/**
	 * All the quoted characters joined with | into one alternation, so replaceAll removes every
	 * occurrence of any of them. For example, "f(x)=y+1." becomes "fxy1".
	 */
	public static final String REGEX = init();
	static String init() {
		return 		COMMA +OR+ 
				LESS +OR+  
				PERIOD +OR 
				+GREATER +OR 
				+FORWARD +OR 
				+QUESTION +OR 
				+SEMI +OR 
				+COLON +OR 
				+QUOTE +OR 
				+SQ_BRACKET_1 +OR 
				+SQ_BRACKET_2 +OR 
				+BRACE_1 +OR 
				+BRACE_2 +OR 
				+BACK +OR 
				+MORE +OR 
				+TICK +OR 
				+TILDE +OR 
				+EXCLAMATION +OR 
				+AT +OR 
				+NUMBER +OR 
				+DOLLAR +OR 
				+PERCENT +OR 
				+EXP +OR 
				+AMPERSAND +OR 
				+STAR +OR  
				+RN_BRACKET_1 +OR 
				+RN_BRACKET_2 +OR 
				+UNDER +OR 
				+EQUALS +OR 
				+PLUS;
	}
	/**
	 * Get most common words should be ignored
	 * @return String array of common words
	 */
	static String[] getCommonWords() {
		// The bundle entry is one whitespace-separated list of words.
		return pkg.getStringForKey("CommonWords").split("\\s");
	}
	

	public String getKeywords(WmiMathDocumentModel model) throws WmiNoReadAccessException {
		String ret = "";
		HashSet<String> keywords = new HashSet<String>();
		// Only descendants tagged TEXT (see getModelTags) are visited, and updateSet further
		// requires each one to be a WmiTextModel.
		for (WmiModel model2 : WmiModelSearcher.collectDescendants(model, WmiModelSearcher.matchAnyModelTag(getModelTags()))) {
			updateSet(model2, keywords);
		}
		//Get rid of characters not relevant
		String s = keywords.toString().replaceAll(COMMA +OR+ SQ_BRACKET_1 +OR+ SQ_BRACKET_2, "");
		ret = MAPLE_VERSION_KEYWORD + KEYWORD_DELIMITER + s;
		return ret;
	}

	/**
	 * Model Tags to extract keywords from
	 * @return array of model tags
	 */
	public WmiModelTag[] getModelTags() {
		WmiModelTag[] ret = { WmiModelTag.TEXT };
		return ret;
	}

	private void updateSet(WmiModel model, HashSet<String> keywords) throws WmiNoReadAccessException {
		if (model instanceof WmiTextModel) {
			WmiTextModel tm = (WmiTextModel) model;
			String tmpStr = tm.getText();
			if (tmpStr != null) {
				// Texts of two characters or fewer are skipped outright, since no word in them
				// could pass the length test below.
				if (tmpStr.length() > 2) {
					// Punctuation is deleted rather than replaced by a space, so "x,y" becomes the
					// single word "xy", not two words.
					String[] words = (tmpStr.
							replaceAll(REGEX, "").
							split("\\s"));
							for (String s : words) {
								// For example, "integral" is kept, while "is" is dropped, as is
								// any word matching a common word in any letter case. Duplicates
								// collapse in the set.
								if (s.length() > 2 && !isCommon(s)) {
									keywords.add(s);
								}
							}
				}
			}
		}		
	}

	/**
	 * check if String s is a common word to be ignored
	 * @param s
	 * @return true if s is a common word
	 */
	private boolean isCommon(String s) {
		// Linear scan of COMMON_WORDS. The match ignores case, so "The" matches an entry "the".
		boolean ret = false;
		for (String common : COMMON_WORDS) {
			if (s.equalsIgnoreCase(common)) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	/**
	 * Extract keywords regarding a list of selections
	 * @param selIt
	 * @return keywords of the selections
	 */
	public String getKeywords(Iterator<WmiModelSelection> selIt) {
		String ret = "";
		if (selIt != null) {
			while (selIt.hasNext()) {
				WmiModelSelection selection = selIt.next();

				}
		}

		return ret;
	}
}
