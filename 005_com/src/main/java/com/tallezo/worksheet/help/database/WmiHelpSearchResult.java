package com.tallezo.worksheet.help.database;

import com.tallezo.worksheet.help.WmiHelpKey;

/**
 * WmiHelpSearchResult represents a single help result from a help search
 * request made from the WmiHelpManager
 *
 */
public interface WmiHelpSearchResult extends WmiHelpKey
{
	/**
	 * Constants for the HelpSearchResult type
	 */
	public static final String APPLICATION = "Application";
	/**
	 * APPLICATION, ASSISTANT, HELP_PAGE, TUTOR and MATH_APP hold the same strings as the category
	 * keys in WmiHelpSearchFilters. DICTIONARY, EXAMPLE, MANUAL and TASK have no counterpart
	 * there.
	 */
	public static final String ASSISTANT = "Assistant";
	public static final String DICTIONARY = "Dictionary";
    public static final String EXAMPLE = "Example";
    /**
     * The text includes a space, and "MathApp" has none. Any comparison against these values must
     * match spacing and case exactly.
     */
    public static final String HELP_PAGE = "Help Page";
    public static final String MANUAL = "Manual";
    public static final String TASK = "Task";
    public static final String TUTOR = "Tutor";
    public static final String MATH_APP = "MathApp";
	
    /**
     * Get all results assigned to this help search result
     */
	public WmiHelpSearchResultSet getChildren();
	
	/**
	 * Get the full page name of the HelpSearchResult, or null if the result
	 * is a category and not a result for a particular help page.
	 */
	public String getFullName();
	
	/**
	 * Is the HelpSearchResult a category and not a result for a particular
	 * help page?
	 */
	public boolean isFolder();
	
	/**
	 * Has this HelpSearchResult been queried for its children?
	 */
	public boolean hasBeenExpanded();
	
	/**
	 * Set whether this HelpSearchResult has been expanded or not.
	 * @param b
	 */
	public void setHasBeenExpanded(boolean b);
	
	/**
	 * Returns a debug string for this HelpSearchResult
	 */
	public String debugString();
	
	/**
     * Get the full preview for this HelpSearchResult
     */
	public String getPreview();
	
	/**
	 * Get the application XML representation of this help search result
	 */
	public String getMaplet();
	
	/**
	 * Is the HelpSearchResult an entry for a Maplet?
	 */
	public boolean isMathApplicationEntry();
	
	/**
	 * Is the HelpSearchResult an entry for a help page?
	 */
	public boolean isHelpPageEntry();
	
	/**
	 * Is the HelpSearchResult an entry for an Assistant?
	 */
	public boolean isAssistantEntry();
	
	/**
	 * Is the HelpSearchResult an entry for a Tutor?
	 */
	public boolean isTutorEntry();
	
	/**
	 * compares the category of the HelpSearchResult to the given category
	 * @param category
	 */
	public boolean equalsCategory(String category);
	
	/**
	 * Get the result name of the HelpSearchResult. If the HelpSearchResult is
	 * a category, this method returns the status of the category. Otherwise, it 
	 * returns the page name.
	 */
	public String getResultName();

	/**
     * Get the category description of the HelpSearchResult
     */
	public String getDescription();
	
	/**
	 * Is the HelpSearchResult one of the top matches for the search?
	 */
	public boolean isBestMatch();
	
}
