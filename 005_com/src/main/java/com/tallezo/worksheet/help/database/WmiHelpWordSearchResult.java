package com.tallezo.worksheet.help.database;

/**
 * Interface defining common protocol for Help keyword query results.
 */
public interface WmiHelpWordSearchResult
    extends WmiHelpSearchResult
{

    /**
     * Add a word match to the result.
     * 
     * @param wordSearched
     *            word that was searched for
     * @param frequency
     *            the frequency of the word
     */
    void addWordMatch(String wordSearched, int frequency);
    
    /**
     * Get the frequency for this result
     * 
     * @return  the frequency of this result
     */
    int getFrequency();
    
    /**
     * Get the number of words for this result
     * 
     * @return  the number of words in this result
     */
    int getNumWords();
}
