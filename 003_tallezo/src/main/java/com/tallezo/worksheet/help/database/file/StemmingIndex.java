/*
 * Finds help topics for a search word. The word is lowercased, checked against stop words and
 * stemmed by suffix stripping, then encoded and looked up as a byte key in the tree this reader
 * opens with 5. ResultCollector decodes the matching record into (page id, count) pairs, and these
 * become KeywordEntry objects in a MergeEntrySet. The stem and stop-word tables are static and are
 * built on first construction.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.worksheet.help.database.EntrySet;
import com.tallezo.worksheet.help.database.MergeEntrySet;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * A reader for the help stemming index.
 */
public class StemmingIndex extends BlockTreeReader
{
	/**
	 * Suffix and replacement pairs; a null replacement just removes the suffix, while "nning"
	 * becomes "n".
	 */
	private static final String[] suffixRules = {"s", null, "y", null, "e", null, "ed", null, "er", null, "es", null, "ly",
			null, "ion", null, "ing", null, "ent", null, "ive", null, "ies", null, "ized", null, "ised", null, "ions",
			null, "ives", null, "ived", null, "ings", null, "izer", null, "iser", null, "ization", null, "nning", "n",
			"lling", "l", "tting", "t", "mming", "m", "gging", "g", "ssing", "", "nnings", "n", "llings", "l", "ttings",
			"t", "mmings", "m", "ggings", "g", "ssings", "", "nn", "n", "ll", "l", "tt", "t",};

	private static final String[] stopWords = {"the", "then", "that", "there", "this", "than", "who", "what", "where",
			"when", "which", "should", "could", "would", "are", "been", "being", "has", "was", "and", "or", "not", "see",
			"call", "one", "two", "three", "for", "from", "is", "be", "as", "to", "if", "so", "of", "or", "in", "an",
			"it", "its", "by", "on", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q",
			"r", "s", "t", "u", "v", "w", "x", "y", "z"};

	/**
	 * Built by the first constructor call and shared by all instances.
	 */
	private static HashMap stemMap = null;
	private static HashSet stopWordSet = null;

	/**
	 * Initialize the stemming index reader.
	 */
	public StemmingIndex(HelpDatabaseFile file)
	{
		super(file, 5);

		if (StemmingIndex.stemMap == null)
		{
			StemmingIndex.initStemMap();
		}

		if (StemmingIndex.stopWordSet == null)
		{
			StemmingIndex.initStopWords();
		}
	}

	/**
	 * Retrieve entries for the key word.
	 */
	public EntrySet lookup(String keyword)
	{
		// Returns null for stop words, after a reported IOException, or when no record matches the
		// stem.
		EntrySet entrySet = null;
		int[] result = null;

		// Get the stem
		String stem = stem(keyword);

		if (stem != null)
		{
			try
			{
				ResultCollector collector = new ResultCollector();
				byte[] stemData = FileUtil.encodeString(stem);
				this.scanEntries(stemData, collector);
				result = collector.getResults();
			}
			catch (IOException ex)
			{
				ExceptionDialog.report(ex);
			}
		}

		if (result != null)
		{
			entrySet = new MergeEntrySet();
			int i = 0;

			while (i < result.length)
			{
				int pageId = result[i++];
				int count = result[i++];
				// Each entry keeps the keyword as typed, not its stem.
				entrySet.add(new KeywordEntry(this.file, pageId, keyword, count));
			}
		}

		return entrySet;
	}

	protected int compareKey(byte[] key, byte[] data, int terminus, int offset)
	{
		return FileUtil.compareBytes(key, data, terminus, offset);
	}

	/**
	 * Returns null for stop words and words of up to 4 characters unchanged; longer words lose at
	 * most one suffix from stemMap.
	 */
	private String stem(String str)
	{
		// Pairs of (word length exceeded, longest suffix to try)
		int[] suffixLocation = new int[]{10, 5, 9, 4, 6, 3, 5, 2, 4, 1,};

		String word = null;
		String rest = str.toLowerCase();
		int len = rest.length();

		if (StemmingIndex.stopWordSet.contains(rest))
		{
			rest = null;
		}
		else if (len <= 4)
		{
			return rest;
		}
		else
		{
			int tooLong = 0;

			// Picks the longest suffix to try: length 11 or more gives 5, 10 gives 4, 7 to 9 give
			// 3, 6 gives 2 and 5 gives 1.
			for (int i = 0; i < suffixLocation.length; i += 2)
			{
				if (len > suffixLocation[i])
				{
					tooLong = suffixLocation[i + 1];
					break;
				}
			}

			if (tooLong <= 0)
			{
				return rest;
			}
			else
			{
				// Tries the longest candidate first: "beginnings" (length 10, limit 4) matches
				// "ings" and becomes "beginn".
				for (int i = len - tooLong; i < len; i++)
				{
					word = rest.substring(i);
					if (StemmingIndex.stemMap.containsKey(word))
					{
						String part = rest.substring(0, i);
						rest = (String) StemmingIndex.stemMap.get(word);
						if (rest != null)
						{
							part = part + rest;
						}
						return part;
					}
				}
			}
			return rest;
		}
		return rest;
	}

	private static void initStemMap()
	{
		StemmingIndex.stemMap = new HashMap();
		for (int i = 0; i < StemmingIndex.suffixRules.length; i += 2)
		{
			StemmingIndex.stemMap.put(StemmingIndex.suffixRules[i], StemmingIndex.suffixRules[i + 1]);
		}
	}

	private static void initStopWords()
	{
		StemmingIndex.stopWordSet = new HashSet();
		for (int i = 0; i < StemmingIndex.stopWords.length; i++)
		{
			StemmingIndex.stopWordSet.add(StemmingIndex.stopWords[i]);
		}
	}

	private static class ResultCollector implements RecordParser
	{
		private int[] results;

		private ResultCollector()
		{
			this.results = null;
		}

		public int[] getResults()
		{
			return this.results;
		}

		/**
		 * After 3 leading bytes, the data is a run of uint16 pairs, each combined as (second <<
		 * 16) + first. The TreeSet sorts them and drops duplicates, and filling from the end
		 * leaves pairs in descending order as [first, second]: (7,2),(9,5) give [9,5,7,2].
		 * Returning 0 stops scanEntries after this record.
		 */
		public int parseRecord(byte[] rec, int terminus, int len, int l1, int l2)
		{
			int numResults = (l2 - 3) / 2;
			this.results = new int[numResults];
			int pos = numResults;
			TreeSet out = new TreeSet();

			for (int i = 0; i < pos; i += 2)
			{
				int restore = FileUtil.readUint16(rec, l1 + 2 * i + 3);
				int restore2 = FileUtil.readUint16(rec, l1 + 2 * i + 5);
				out.add(new Integer((restore2 << 16) + restore));
			}

			Iterator iter = out.iterator();

			while (iter.hasNext())
			{
				int min = ((Integer) iter.next()).intValue();
				this.results[--numResults] = (min >> 16);
				this.results[--numResults] = min & 0xffff;
			}
			return 0;
		}
	}
}
