/*
 * Holds the data shared by help-file search results: the shown name, a description, the searched
 * word and a weight computed on first use, on top of the topic key from its parent. Subclasses
 * decide reversal and display. The matching tests compare the result name with the search word.
 * The tree and category methods make a file result a single page whose help-page and example
 * categories come from its database file.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;

public abstract class WmiHelpFileSearchResult extends WmiHelpFileKey implements WmiHelpSearchResult 
{

	/** Text to show in search results */
	protected String m_resultName;

	/** Description to show in search results */
	protected String m_description;
	
	/**
	 * Can be replaced through setSearchName, which changes what isExact reports. A weight that was
	 * already computed is not recomputed.
	 */
	protected String m_originalSearchWord;
	
	/**
	 * -1 marks the weight as not yet computed; getResultWeight fills it in on the first call.
	 */
	protected int m_resultWeight;
	
	protected WmiHelpFileSearchResult(WmiHelpFileDatabaseFile hdb, int id, String resultName, String desc, String searchWord) {
		super(hdb, id);

		this.m_resultName = resultName;
		this.m_description = desc;
		this.m_originalSearchWord = searchWord;
		this.m_resultWeight = -1;
	}
	
	protected WmiHelpFileSearchResult(WmiHelpFileDatabaseFile hdb, String topicName, String resultName, String desc, String searchStr) {
		super(hdb, topicName);

		this.m_resultName = resultName;
		this.m_description = desc;
		this.m_originalSearchWord = searchStr;
		this.m_resultWeight = -1;
	}

	public String getResultName() {
		return this.m_resultName;
	}
	
	/**
	 * The weight grows with the difference from the search word. It starts as the name's length
	 * minus the word's length. If the word occurs in the name, ignoring case, add one for each
	 * character there that differs in case; otherwise add the whole name length. For example,
	 * "Plot" against "plot" gives 0+1=1, and "sin" against "cos" gives 0+3=3.
	 */
	public int getResultWeight() {
		if(m_resultWeight < 0){
			m_resultWeight = 0;
			int startX = m_resultName.toLowerCase().indexOf(m_originalSearchWord.toLowerCase());
			m_resultWeight+=m_resultName.length() - m_originalSearchWord.length();//length difference from the search word
			if (startX > -1) {
				for (int i = 0; i < m_originalSearchWord.length(); i++) {
					if (m_resultName.charAt(startX + i) != m_originalSearchWord.charAt(i)) {
						m_resultWeight++;
					}
				}
			} else {
				m_resultWeight+=m_resultName.length();
			}
		}
		return m_resultWeight;
	}
	
	public String getDescription() {
		return this.m_description;
	}

	/**
	 * For a reversed result, the topic name is reversed back before it is compared. A result is an
	 * alias when its shown name differs from that topic name, and a null topic name also counts as
	 * an alias.
	 */
	public boolean isAlias() {
		boolean reversed = this.isReverse();
		String topicName = this.getTopicName();
		
		if (reversed) {
			topicName = WmiHelpFileUtil.reverseTopicName(topicName);
		}
		return !((topicName != null) ? topicName.equals(this.m_resultName) : false);
	}

	public boolean isExact() {
		return this.m_resultName.equals(this.m_originalSearchWord);
	}
	
	public boolean isReverse() {
		return false;
	}
	
	public boolean isExactComponentTopic(){
		// True for a name that starts with the search word followed directly by a comma, for
		// example "plot,options" for "plot". The length test keeps charAt within range.
		boolean exact = m_resultName.startsWith(m_originalSearchWord) & m_resultName.length()>m_originalSearchWord.length();
		if(exact){
			exact = m_resultName.charAt(m_originalSearchWord.length())==',';
		}
		return exact;
	}

	public String debugString() {
		return this.toString();
	}
	
	protected void setResultName(String resultName){
		this.m_resultName = resultName;
	}

	public void setSearchName(String searchName) {
		this.m_originalSearchWord = searchName;
	}

	/**
	 * A file result is a single page: it has no children, no preview and no maplet, and its
	 * category is the kind of help file that holds it.
	 */
	public WmiHelpSearchResultSet getChildren() {
		return null;
	}

	public String getFullName() {
		return getResultName();
	}

	public boolean isFolder() {
		return false;
	}

	public boolean hasBeenExpanded() {
		return true;
	}

	public void setHasBeenExpanded(boolean b) {
	}

	public String getPreview() {
		return null;
	}

	public String getMaplet() {
		return null;
	}

	public boolean isMathApplicationEntry() {
		return false;
	}

	public boolean isHelpPageEntry() {
		return m_dbFile.isHelpPage();
	}

	public boolean isAssistantEntry() {
		return false;
	}

	public boolean isTutorEntry() {
		return false;
	}

	/**
	 * A category string matches only when it equals one of the constants and this result is of
	 * that kind. Any other string gives false.
	 */
	public boolean equalsCategory(String category) {
		return (HELP_PAGE.equals(category) && isHelpPageEntry())
			|| (TASK.equals(category) && isTaskEntry())
			|| (MANUAL.equals(category) && isManualEntry())
			|| (DICTIONARY.equals(category) && isMathDictionaryEntry())
			|| (EXAMPLE.equals(category) && m_dbFile.isExample());
	}

	/**
	 * The results whose name is the word searched are the best matches.
	 */
	public boolean isBestMatch() {
		return isExact();
	}
}
