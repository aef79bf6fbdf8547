package com.tallezo.worksheet.help.database;

import com.tallezo.worksheet.help.HelpTopic;

/**
 * An entry returned from database searches.
 * 
 */
public interface SearchEntry extends HelpTopic, Comparable {
	
	/***
	 * The search rank of this entry.  Smaller numbers are better matches.
	 * @return the search rank of this entry
	 */
	int getRank();
	
	/**
	 * Whether or not this search hit is considered to be in an 
	 * alternate locale.
	 * 
	 * @return <code>true</code> if this search hit is in an alternate locale
	 */
	boolean isAlternate();
	
	/**
	 * Whether this search hit was a hit directly on the title
	 * of the topic, or a hit on a sub-page.
	 * 
	 * @return <code>true</code> if this hit was on the title.
	 */
	boolean isPrimary();
	
	/**
	 * Whether this entry is canonical.
	 * 
	 * @return <code>true</code> if this entry is canonical
	 */
	boolean isCanonical();
	
	/**
	 * Whether this entry is from a preferred file in the tree.
	 * 
	 * @return <code>true</code> if this entry is from a preferred file
	 */
	boolean isPreferred(); 
	
	/**
	 * This is the only mutator declared here; everything else on a search entry is read-only.
	 */
	void setTitle(String title);
}
