/*
 * Searches and lists the reversed-topic table by scanning forward through its string keys. Visitor
 * helpers turn each record they are given into reversed-topic results. findTopics collects the
 * matches for one word into a result set. listTopics starts from an empty key and gathers one
 * result list per record. An I/O failure is logged, and the method then returns null.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;

import java.io.IOException;
import java.util.List;

public class WmiHelpFileReversedTopicTable extends WmiHelpFileDatabaseTable {

	public WmiHelpFileReversedTopicTable(WmiHelpFileDatabaseFile hdb) {
		super(hdb, 7);
	}

	/**
	 * Find matching topics for the requested word.
	 */
	public WmiHelpSearchResultSet findTopics(String word, int limit) {
		WmiHelpSearchResultSet list = null;

		// Words found in the special-case map, such as "," or ":=", are not searched here. For
		// them the method returns null rather than an empty set.
		String specialCase = WmiHelpFileUtil.helpTopicSpecialCase(word);
		if (specialCase == null) {
			try {
				TopicFinder helper = new TopicFinder(word, limit, this.m_dbFile);
				byte [] match = WmiHelpFileUtil.getBytesFromString(word);
				scanForward(match, helper);
				list = helper.getMatches();
			}
			catch (IOException e) {
				WmiErrorLog.log(e);
			}
		}
		return list;
	}

	public List listTopics() {
		List list = null;
		try {
			TopicLister helper = new TopicLister(this.m_dbFile);
			// An empty key is less than any non-empty key under stringCompare: there are no bytes
			// to compare, so the length test returns -1.
			byte [] match = new byte[0];
			scanForward(match, helper);
			list = helper.getMatches();
		}
		catch (IOException e) {
			WmiErrorLog.log(e);
		}
		return list;
	}

	protected int compare(byte[] key1, byte[] data, int dataLen, int dataRef) {
		return WmiHelpFileUtil.stringCompare(key1, data, dataLen, dataRef); 
	}

	/******************************************************************************
	 * Inner class that creates reversed topic results for the matches found
	 * for a search word.
	 *****************************************************************************/
	private static class TopicFinder extends WmiHelpFileAllTopicTable.TopicFinder {

		TopicFinder(String word, int maxMatches, WmiHelpFileDatabaseFile hdb) {
			super(word, maxMatches, hdb);
		}

		/**
		 * Expands one record into one result per entry and adds them all to the inherited topic
		 * set, so a single record can add several results.
		 */
		protected void create(byte[] data, int nameOffset, int nameSize, int resultOffset, int resultSize) {
			List results = WmiHelpFileReversedTopicSearchResult.create(data, this.m_dbfile, nameOffset, nameSize, resultOffset, resultSize, this.m_searchWord);
			this.m_topicSet.addAll(results);
		}
	}

	protected static class TopicLister extends WmiHelpFileAllTopicTable.TopicLister {
		TopicLister(WmiHelpFileDatabaseFile hdb) {
			super(hdb);
		}

		/**
		 * Adds the whole list for one record as a single element of m_topicList, not its members
		 * one by one. It returns 1 so that visiting goes on. An empty search word is passed
		 * because listing has no query.
		 */
		public int visitTable(byte[] data, int nameOffset, int nameSize, int resultOffset, int resultSize) {
			// keep visiting
			int continueVisiting = 1;
			// create each of the results with an empty search word
			List results = WmiHelpFileReversedTopicSearchResult.create(data, this.m_dbfile, nameOffset, nameSize, resultOffset, resultSize, "");
			this.m_topicList.add(results);
			return continueVisiting;
		}
	}

}
