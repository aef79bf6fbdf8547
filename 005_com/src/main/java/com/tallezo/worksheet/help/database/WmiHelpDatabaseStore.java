package com.tallezo.worksheet.help.database;

import java.util.List;

/**
 * The interface to be implemented by stores of Help topics.
 */
public interface WmiHelpDatabaseStore
{

    /**
     * Closes this Help data store and releases all associated resources.
     * 
     * @throws WmiHelpDatabaseException
     *             If an error occurs while closing the Help data store.
     */
    public abstract void close()
        throws WmiHelpDatabaseException;

    /**
     * Indicates whether underlying Help database has been closed.
     * 
     * @return <code>true</code> if the Help data store is closed,
     *         <code>false</code> otherwise.
     */
    public abstract boolean isClosed();

    /**
     * Determines whether this Help data store is writeable.
     * 
     * @return <code>true</code> If the Help data store is writable,
     *         <code>false</code> If the Help data store is a read-only
     *         database.
     */
    public abstract boolean isWriteable();

    /**
     * Determines whether this Help data store is empty of all data.
     * 
     * @return <code>true</code> if the Help data store is empty.
     */
    public abstract boolean isEmpty();

    /**
     * Returns the name of this Help data store.
     * 
     * @return The store name.
     */
    public abstract String getName();

    /**
     * Performs a single wildcard query of Help topics.
     * 
     * @param query
     *            The help query.
     * @return A {@link WmiHelpSearchResultSet} containing the results of the
     *         query of Help topics.
     */
    public abstract WmiHelpSearchResultSet topicQuery(String query);

    /**
     * Performs a keyword query of Help topics.
     * 
     * @param queries
     *            An array of keywords.
     * @return A {@link WmiHelpSearchResultSet} containing the results of the
     *         keyword query.
     */
    public abstract WmiHelpSearchResultSet keywordQuery(String[] queries);
    
    /**
     * Returns the topics in this Help data store.
     * 
     * @return The list of topics.
     */
    public abstract List listTopics();
    
    /**
     * Returns the reversed topics in this Help data store.
     * 
     * @return The list of reversed topics.
     */
    public abstract List listReversedTopics();

    /**
     * Returns the contents of the topic of the specified name.
     * 
     * @param contents
     *            The name of the Help topic.
     * @return A list representing the contents of the specified topic.
     */
    public abstract List listTableOfContents(String contents);

}
