/*
 * A word-search result for one topic. It starts with one matched word and that word's count.
 * addWordMatch adds more words to the set and adds their counts to the total frequency. toString
 * shows the topic name looked up by id together with the summed frequency. This result never
 * reports itself as reversed or as an alias.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.worksheet.help.database.WmiHelpWordSearchResult;

import java.util.TreeSet;

public class WmiHelpFileWordSearchResult
	extends WmiHelpFileSearchResult
	implements WmiHelpWordSearchResult 
{
	protected int m_frequency;
	protected TreeSet m_wordMatches;

	public WmiHelpFileWordSearchResult(WmiHelpFileDatabaseFile hdb, int id, String word, int freq) {
		super(hdb, id, word, "", word);
		
		this.m_frequency = freq;
		this.m_wordMatches = new TreeSet();
		this.m_wordMatches.add(word);
	}

	public int getFrequency() {
		return this.m_frequency;
	}
	
	public void addWordMatch(String word, int freq) {
		// A repeated word is stored once in the set, but its frequency is still added. getNumWords
		// can therefore be smaller than the number of words added.
		this.m_wordMatches.add(word);
		this.m_frequency += freq;
	}
	
	public String toString() {
		String name = this.getTopicName();
		return name + " (" + this.m_frequency + ")";
	}

	public int getNumWords() {
		return this.m_wordMatches.size();
	}

	public boolean isReverse() {
		return false;
	}
	
	public boolean isAlias() {
		return false;
	}

}
