/*
 * Reads one table of a help database file, whose keys are topic names and whose values hold
 * id/title pairs, and turns matching records into all-topic search results. findTopics scans
 * forward from the search name's bytes with a TopicFinder visitor, which collects records whose
 * name starts with the search name until a match limit is reached. listTopics scans from an empty
 * key with a TopicLister, which takes every record it visits. An IOException is logged, and the
 * method then returns null.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WmiHelpFileAllTopicTable extends WmiHelpFileDatabaseTable {

    public WmiHelpFileAllTopicTable(WmiHelpFileDatabaseFile dbFile) {
        super(dbFile, 6);
    }

    public WmiHelpSearchResultSet findTopics(String searchName, int maxMatches) {
        WmiHelpSearchResultSet result = null;

        // A null name becomes the empty string, which every topic name starts with.
        if (searchName == null) {
            searchName = "";
        }

        // Some names are searched under a special topic name.
        String special = WmiHelpFileUtil.helpTopicSpecialCase(searchName);
        if (special != null) {
            searchName = special;
        }

        try {
            TopicFinder finder = new TopicFinder(searchName, maxMatches, m_dbFile);

            // The key is compared through compare below, which does a string comparison of the key
            // bytes against each entry.
            scanForward(WmiHelpFileUtil.getBytesFromString(searchName), finder);
            result = finder.getMatches();

            // When a special name was used, results are kept only if the best match is exactly
            // that special topic; otherwise null is returned instead of the set. setResultName
            // receives searchName, which by this point already holds the special name, and only
            // the best match is relabelled.
            if (special != null && result.size() > 0) {
                WmiHelpFileAllTopicSearchResult result2 = (WmiHelpFileAllTopicSearchResult) result.getBestMatch();
                String tpcname = result2.getTopicName();
                if (tpcname.equals(special)) {
                    result2.setResultName(searchName);
                } else {
                    result = null;
                }
            }
        } catch (IOException e) {
            WmiErrorLog.log(e);
        }
        return result;
    }

    public List listTopics() {
        List matches = null;
        try {
            TopicLister lister = new TopicLister(m_dbFile);
            scanForward(new byte[0], lister);
            matches = lister.getMatches();
        } catch (IOException e) {
            WmiErrorLog.log(e);
        }
        return matches;
    }


    protected int compare(byte[] key, byte[] entry, int compLen, int entryOffset) {
        return WmiHelpFileUtil.stringCompare(key, entry, compLen, entryOffset);
    }

    // visitors used to find and list topics

    protected static class TopicFinder implements WmiHelpFileDatabaseTableVisitor {
        protected WmiHelpSearchResultSet m_topicSet;
        protected int m_maxMatches;
        protected String m_searchWord;
        protected WmiHelpFileDatabaseFile m_dbfile;

        TopicFinder(String searchWord, int maxMatches, WmiHelpFileDatabaseFile dbfile) {
            m_topicSet = new WmiHelpSearchResultSet();
            m_searchWord = searchWord;
            m_maxMatches = maxMatches;
            m_dbfile = dbfile;
        }

        public WmiHelpSearchResultSet getMatches() {
            return m_topicSet;
        }

        public int visitTable(byte[] data, int kstart, int klen,
                              int vstart, int vlen) {
            int status = 0;
            // Once the set holds maxMatches results, later records return 0 without being checked.
            // One record can add several results, so the set can exceed the limit: with maxMatches
            // 1, a first matching record holding two id/title pairs yields two results.
            if (m_topicSet.size() < m_maxMatches) {
                String topic = WmiHelpFileUtil.createString(data, kstart, klen);
                // Status 1 is returned only for a record whose name starts with the search word.
                if (topic.startsWith(m_searchWord)) {
                    create(data, kstart, klen, vstart, vlen);
                    status = 1;
                }
            }
            return status;
        }

        protected void create(byte[] data, int kstart, int klen,
                              int vstart, int vlen) {
            List list = WmiHelpFileAllTopicSearchResult.create(data, m_dbfile, kstart, klen, vstart, vlen, m_searchWord);
            m_topicSet.addAll(list);

        }
    }

    protected static class TopicLister implements WmiHelpFileDatabaseTableVisitor {
        protected ArrayList m_topicList;
        protected WmiHelpFileDatabaseFile m_dbfile;

        TopicLister(WmiHelpFileDatabaseFile dbfile) {
            m_topicList = new ArrayList();
            m_dbfile = dbfile;
        }

        public List getMatches() {
            return m_topicList;
        }

        public int visitTable(byte[] data, int kstart, int klen, int vstart, int vlen) {

            // Every visited record returns 1 and is expanded with an empty search name.
            int status = 1;

            List list = WmiHelpFileAllTopicSearchResult.create(data, m_dbfile, kstart, klen, vstart, vlen, "");
            m_topicList.addAll(list);

            return status;
        }
    }
}
