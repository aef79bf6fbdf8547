/*
 * Maps a query word to weighted help-topic hits from a word index in a help database file.
 * findWord folds the word with normalize, which lower-cases it, rejects stop words and strips one
 * suffix using the static map and set that the constructor builds once. It then passes the word's
 * bytes to the inherited fetch with a WordFinder visitor. The visitor's flat array of offset and
 * weight pairs becomes WmiHelpFileWordSearchResult entries.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.database.WmiHelpWordSearchResultSet;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * The <code>WmiHelpFileWordTable</code> class knows how to
 * search for indexed words and related topics within a
 * Maple help file.  
 */
public class WmiHelpFileWordTable extends WmiHelpFileDatabaseTable {
	
	/**
	 * Flat pairs of suffix and replacement: null means only cut the suffix, and a string is
	 * appended after the cut, so nnings becomes n and ssing becomes the empty string.
	 */
	private static final String[] SUFFIXES = new String[] {
		"s", null, "y", null, "e", null, "ed", null, "er", null, "es", null,
		"ly", null, 
		"ion", null, "ing", null, "ent", null, "ive", null, "ies", null,
		"ized", null, "ised", null, "ions", null, "ives", null, "ived", null,
		"ings", null, "izer", null, "iser", null, "ization", null,
		"nning", "n", "lling", "l", "tting", "t", "mming", "m", "gging", "g",
		"ssing", "", "nnings", "n", "llings", "l", "ttings", "t", "mmings", "m",
		"ggings", "g", "ssings", "",
		"nn", "n", "ll", "l", "tt", "t"};

	
	/**
	 * Words that normalize rejects outright, plus every single letter; the repeated entry
	 * collapses once it is in the set.
	 */
	private static final String[] STOPWORDS = new String[] { "the", "then", "that", "there", "this", "than",
		"who", "what", "where", "when", "which", "should",
		"could", "would", "are", "been", "being", "has", "was",
		"and", "or", "not", "see", "call", "one", "two", "three",
		"for", "from", "is", "be", "as", "to", "if",
		"so", "of", "or", "in", "an", "it", "its", "by", "on",
		"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k",
		"l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
		
	/**
	 * Filled by the first constructor call and shared by all instances; normalize relies on both
	 * being built.
	 */
	static private HashMap s_suffixMap = null;
	static private HashSet s_stopSet = null;
	
	public WmiHelpFileWordTable(WmiHelpFileDatabaseFile dbFile) {
		super(dbFile,5);

		if (s_suffixMap == null) {
			buildSufixMap();
		}
		
		if (s_stopSet == null) {
			buildStopSet();
		}
	}
	
	/**
	 * Returns null for a stop word, when fetch throws IOException (which is logged), or when the
	 * visitor never ran. Otherwise each result carries the caller's original spelling, not the
	 * normalized form.
	 */
	public WmiHelpSearchResultSet findWord(String word) {
		WmiHelpSearchResultSet rs = null;
		int[] resultMatches = null;
		String normalizedWord = normalize(word);
		if (normalizedWord != null) {
			try {
				WordFinder wordFinder = new WordFinder();
				fetch(WmiHelpFileUtil.getBytesFromString(normalizedWord), wordFinder);
				resultMatches = wordFinder.getMatches();
			} catch (IOException ex) {
				WmiErrorLog.log(ex);
			}
		}
		
		if (resultMatches != null) {
			WmiHelpWordSearchResultSet wrs = new WmiHelpWordSearchResultSet();
			for (int i = 0; i < resultMatches.length;) {
				int dbPathOffset = resultMatches[i++];
				int weight = resultMatches[i++];
				wrs.add(new WmiHelpFileWordSearchResult(m_dbFile, dbPathOffset, word, weight));
			}
			rs = wrs;
		}
		return rs;
	}
	
	
	protected int compare(byte[] indexedValue, byte[] key, int indexOffset, int indexLength) {
		return WmiHelpFileUtil.stringCompare(indexedValue, key, indexOffset, indexLength);
	}
	
	/**
	 * For words over four characters, strips at most one suffix from a tail window whose width
	 * grows with length. Trace: cards has length 5 and window 1, so tail s matches and gives card;
	 * running has length 7 and window 3, so tail ing matches and gives runn.
	 */
	private String normalize(String rawWord) {

		// if the normalized result is short (see thresholds below) but ends
		// with a suffix that should have been folded take a closer look
		// at the ends of the normalized result
		int[] maxLenThresholdList = new int[] {10, 5, 9, 4, 6, 3, 5, 2, 4, 1};
		String normalizedWord = null;
		
			normalizedWord = rawWord.toLowerCase();
			int normalizedLen = normalizedWord.length();

			if (s_stopSet.contains(normalizedWord)) {
				normalizedWord = null;
			} else if (normalizedLen > 4) {
				int rawLenMinusSuffixLen = 0;
				// Pairs of length threshold and window width, checked longest first: over 10 gives
				// 5, over 9 gives 4, over 6 gives 3, over 5 gives 2, over 4 gives 1.
				for (int n = 0; n < maxLenThresholdList.length; n += 2) {
					if (normalizedLen > maxLenThresholdList[n]) {
						rawLenMinusSuffixLen = maxLenThresholdList[n+1];
						break;
					}
				}

				if (rawLenMinusSuffixLen > 0) {
					// see if it ends with any possible suffix and chop it

					for (int n = normalizedLen - rawLenMinusSuffixLen; n < normalizedLen; n++) {
						String suffix = normalizedWord.substring(n);

						if (s_suffixMap.containsKey(suffix)) {
							String optionalEnding = (String) s_suffixMap.get(suffix);

							normalizedWord = normalizedWord.substring(0, n);
							if (optionalEnding != null) {
								normalizedWord = normalizedWord + optionalEnding;
							}
							break;
						}
					}
				}
			}
		
		
		return normalizedWord;
	}
	
	private static void buildSufixMap() {
		s_suffixMap = new HashMap();
		
		for (int i = 0; i < SUFFIXES.length; i += 2) {
			s_suffixMap.put(SUFFIXES[i], SUFFIXES[i + 1]);
		}
	}
	
	private static void buildStopSet() {
		s_stopSet = new HashSet();
		
		for (int i = 0; i < STOPWORDS.length; i++) {
			s_stopSet.add(STOPWORDS[i]);
		}
	}
	
	/**
	 * WordFinder
	 *
	 * A class that implements the WmiHelpFileDatabaseTableVisitor interface. It gathers
	 * the entries that match the search as pairs of 16-bit values, sorted and without
	 * duplicates.
	 *
	 */
	private static class WordFinder implements WmiHelpFileDatabaseTableVisitor {
		private int[] matches = null;
		
		public int[] getMatches() {
			return this.matches;
		}

		/**
		 * Skips three bytes, then reads 16-bit values in pairs, offset first and weight second.
		 * Each pair is packed with the weight in the high half, so the TreeSet orders by weight
		 * and then by offset. Filling from the end reverses that order. Trace: offset 7 with
		 * weight 2 and offset 3 with weight 5 pack to 131079 and 327683 and come out as [3, 5, 7,
		 * 2], highest weight first.
		 */
		public int visitTable(byte[] indexEntries, int keyLength, int indexReservedLength, int indexBufferOffset, int indexLength) {

			
			int numMatches = (indexLength - 3) / 2;
			TreeSet tree = new TreeSet();
			
			for (int i = 0; i < numMatches; i += 2) {
				int firstTwoBytes = WmiHelpFileUtil.decodeUint2(indexEntries, indexBufferOffset + (2 * i) + 3);
				int secondTwoBytes = WmiHelpFileUtil.decodeUint2(indexEntries, indexBufferOffset + (2 * i) + 5);
				tree.add(new Integer((secondTwoBytes << 16) + firstTwoBytes));
			}
			
			// fill the result array from the end; repeated pairs are gone, so it holds what is left
			numMatches = 2 * tree.size();
			this.matches = new int[numMatches];
			Iterator iterator = tree.iterator();
			while (iterator.hasNext()) {
				int currInteger = ((Integer) iterator.next()).intValue();
				this.matches[--numMatches] = currInteger >> 16;
				this.matches[--numMatches] = currInteger & 0xffff;
			}
			return 0;
			
		}
		
	}
}
