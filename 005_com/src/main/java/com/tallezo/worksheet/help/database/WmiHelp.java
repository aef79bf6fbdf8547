package com.tallezo.worksheet.help.database;

import com.tallezo.worksheet.help.WmiHelpPageData;

import java.util.List;

import javax.swing.ImageIcon;

/**
 * Defines an asynchronous help database API. Each method returns void and delivers its answer
 * through a HelpCallback typed to the result, such as a file path, a success flag, name lists, an
 * icon, a page or a search result set. The operations cover creating and registering database
 * files, listing products, page types and languages, searching topics, fetching one topic by ID,
 * adding or deleting topics, and building a table-of-contents result set. A caller can block for
 * an answer by passing a BlockingHelpCallback and starting the call inside its getResult.
 */
public interface WmiHelp {


    void createDatabaseFile(String dbFile, HelpCallback<String> callback);

    void addDatabaseFile(String dbFile, HelpCallback<Boolean> callback);

    void getWriteableDatabaseFiles(HelpCallback<List<String>> callback);

    void getDatabaseFiles(HelpCallback<List<String>> callback);

    void getProductList(String databaseFile, HelpCallback<List<String>> callback);

    void getPageTypeList(HelpCallback<List<String>> callback);

    void getLanguageList(HelpCallback<List<String>> callback);

    void getTaskIcon(String product, HelpCallback<ImageIcon> callback);

    void filteredTopicQuery(String query, String excludedTopic, HelpCallback<WmiHelpSearchResultSet> callback);

    /**
     * Unlike the topicQuery overloads, this search takes several database files and an exact-match
     * flag and reports a list of strings instead of a result set.
     */
    void topicsQuery(String searchStringTokens, String[] databaseFiles, boolean isExactMatch, HelpCallback<List<String>> callback);

    void topicQuery(String query, HelpCallback<WmiHelpSearchResultSet> callback);

    void topicQuery(String query, Integer returnType, HelpCallback<WmiHelpSearchResultSet> callback);

    void topicQuery(String query, String filter, HelpCallback<WmiHelpSearchResultSet> callback);

    void topicQuery(String query, Integer returnType, String product, String pageType, HelpCallback<WmiHelpSearchResultSet> callback);

    void getTopicByID(String query, String id, HelpCallback<WmiHelpPageData> callback);

    /**
     * Reports through its Boolean callback whether the topic was added.
     */
    void addTopic(String query, String title, String product, String pageType, boolean jrmRef, String jrmObj, boolean uniqueKeyword, String value, String brHelpRef, HelpCallback<Boolean> callback);

    void deleteTopic(String collection, String topic, HelpCallback<Boolean> callback);

    void getTOCResultSet(String[] products, String[] pageTypes, String[] languages, HelpCallback<WmiHelpSearchResultSet> callback);
}
