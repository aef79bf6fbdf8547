package com.tallezo.help;

/**
 * Interface for a search result. This is the minimal set of information
 * required by the results of a search to display the results of a search
 * to the user.
 */

public interface SearchResult extends Comparable
{

    /**
     * returns the name of the topic
     * 
     * @return the name of the topic
     */
    String getTopic( );

    /**
     * returns the name of the search result.  This may not
     * be the same as the topic.
     * 
     * @return the name of the search results
     */
    String getName( );

    /**
     * returns the description of the search result
     * 
     * @return the description of the search result.
     */
    String getDescription( );

    /**
     * returns the ID of the search result
     * 
     * @return the ID of the search result
     */
    int getID( );

    /**
     * returns the id of the database
     * 
     * @return The database ID
     */
    int getDatabaseID( );

}
