package com.tallezo.worksheet.help.database.file;

import com.tallezo.worksheet.help.database.SearchEntry;

/**
 * Base class for search results found in a help database file.
 * An instance compares its title to the search term.
 *
 */
public abstract class SearchResultBase extends HelpFileKey
    implements SearchEntry
{

    /**
     * Title of the topic matching the search key.
     */
    protected String title;

    /**
     * Original keyword used to find the result.
     */
    protected String keyword;

    /**
     * Cached rank of the title against the search term, -1 until computed.
     */
    protected int rank;

    /**
     * The search term.
     */
    protected String searchTerm;

    protected SearchResultBase(HelpDatabaseFile parent,
                                int topicId,
                                String title,
                                String keyword,
                                String searchTerm) {
        super(parent, topicId);

        this.title = title;
        this.keyword = keyword;
	this.searchTerm = searchTerm;
	// -1 marks the rank as not yet computed; getRank fills it in on first use.
	this.rank = -1;
    }

    protected SearchResultBase(HelpDatabaseFile parent,
                                String title,
                                String topic,
                                String keyword,
                                String searchTerm) {
        super(parent, topic);

        this.title = title;
        this.keyword = keyword;
	this.searchTerm = searchTerm;
	this.rank = -1;
    }

    /**
     * Return the title to be displayed for this result.
     *
     * @return the result's title
     */
    public String getTitle2() {
        return this.title;
    }

    /**
     * Set the title of this topic.
     *
     * @param title replacement title
     */
    protected void setTitle2(String title) {
        this.title = title;
    }
    
    /**
     * Despite its name, this replaces the search term used by getRank, isPrimary and isPreferred.
     * The title is unchanged.
     */
    public void setTitle(String searchTerm) {
    	this.searchTerm = searchTerm;
    }
    
    /**
     * Rank is the title length minus the term length, plus, when the term occurs in the title
     * ignoring case, one for each character whose case differs at that spot. Otherwise the title
     * length is added. Title "Plot" with term "plot" gives 0 + 1 = 1; "sin" with "cos" gives 0 + 3
     * = 3.
     */
    public int getRank() {
    	if (rank < 0) {
    		rank = 0;
    		String lowerTitle = title.toLowerCase();
    		String lowerSearchTerm = searchTerm.toLowerCase();
    		int index = lowerTitle.indexOf(lowerSearchTerm);
    		rank += title.length() - searchTerm.length(); 		
    		if (index > -1) {
	    		for (int i = 0; i < searchTerm.length(); i++)
	    			if (title.charAt(index + i) != searchTerm.charAt(i))
	                	rank++;
    		} else
    			rank += title.length();
    	}
    	
    	return rank;
    }

    /**
     * True if the result's title differs from its key (with comma
     * tokens reversed for canonical results).
     *
     * @return true if this is an alternate title
     */
    public boolean isAlternate() {
        boolean canonical = isCanonical();
        String name = getTitle();
        if (canonical) {
            name = FileUtil.reverseCommaTokens(name);
        }

        // A null key name always makes the result count as alternate.
        return !(name != null ? name.equals(title) : false);
    }
    
    public boolean isPrimary() {
    	return title.equals(searchTerm);
    }
    
    /**
     * True when the result's title begins with the search term
     * followed by a comma.
     *
     * @return true when the result's title begins with the search term
     */
    public boolean isPreferred() {
        // charAt is reached only when the title is longer than the term, so the index is in range.
        // Title "plot,options" with term "plot" is preferred; "plot" and "plots" are not.
        boolean preferred = title.startsWith(searchTerm) & title.length() > searchTerm.length();
        
        if (preferred)
            preferred = title.charAt(searchTerm.length()) == ',';
        
        return preferred;
    }

    /**
     * Whether the result is canonical; false by default.
     */
    public boolean isCanonical() {
        return false;
    } 
}
