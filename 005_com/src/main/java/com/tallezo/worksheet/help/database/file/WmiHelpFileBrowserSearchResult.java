package com.tallezo.worksheet.help.database.file;

import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.help.WmiHelpTOCKey;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;

/**
 * Contains a WmiHelpFileBrowserTable entry matched during a browsing.
 */
public class WmiHelpFileBrowserSearchResult extends WmiHelpFileSearchResult implements WmiHelpTOCKey {

    private boolean m_isMenu;
    private int m_sortPriority;
    private int m_depth;
    private boolean m_childrenWereLoaded;
    private boolean m_resolved = false;

    /**
     * Factory method creating a result from a table of contents record.
     *
     * @param data the table data holding both key and value
     * @param dbfile the database file the record belongs to
     * @param kstart start of the key
     * @param klen length of the key
     * @param vstart start of the value
     * @param vlen length of the value
     * @param searchName the name that was searched for
     * @return the new result
     */
    static WmiHelpFileBrowserSearchResult create(byte[] data, WmiHelpFileDatabaseFile dbfile, int kstart, int klen,
                                                 int vstart, int vlen, String searchName) {
        // Structure of each TOC record value:
        //     flag byte, zero for a directory
        //     if directory
        //        two skipped bytes
        //        title
        //     else
        //        topic name
        //        title
        //     sort priority -- used when sorting records
        //
        int voffset = vstart;
        // The first key byte is the depth, the same byte WmiHelpFileBrowserTable puts in front of
        // its search key, so the name starts one byte later.
        String name = WmiHelpFileUtil.createString(data, kstart + 1, klen - 1);
        // A directory keeps the key name as its topic name. Its title is replaced from the value
        // below.
        String title = name;
        String topicName = name;
        // The increment consumes the flag byte, so the strings start right after it.
        boolean is_directory = (data[voffset++] == 0);
        if (is_directory) {
            voffset += 2;

            title = WmiHelpFileUtil.extractString(data, voffset);
            voffset += WmiHelpFileUtil.getBytesFromString(title).length + 1;
        } else {

            topicName = WmiHelpFileUtil.extractString(data, voffset);
            voffset += WmiHelpFileUtil.getBytesFromString(topicName).length + 1;

            title = WmiHelpFileUtil.extractString(data, voffset);
            voffset += WmiHelpFileUtil.getBytesFromString(title).length + 1;
        }
        // The 2-byte sort priority follows the last string in either layout.
        int sortPriority = WmiHelpFileUtil.decodeUint2(data, voffset);

        WmiHelpFileBrowserSearchResult tmp = new WmiHelpFileBrowserSearchResult(dbfile, topicName, name, title, searchName);
        tmp.m_isMenu = is_directory;
        tmp.m_sortPriority = sortPriority;

        return tmp;
    }


    private WmiHelpFileBrowserSearchResult(WmiHelpFileDatabaseFile dbfile, String topic, String name, String title, String searchName) {
        super(dbfile, topic, name, title, searchName);
        m_isMenu = false;
        m_sortPriority = 0;
        // -1 means the depth has not been computed yet. getDepth fills it in on first use.
        m_depth = -1;
        m_childrenWereLoaded = false;
    }

    /** Returns the full name of the topic.
     *
     * @return The full name of a topic (i.e. "Browse/Algebra").
     */
    public String getFullName() {
        return this.getResultName();
    }

    /** Returns the sort priority of this search result.  This is used
     * for sorting records.
     *
     * @return the sort priority
     */
    public int getSortPriority() {
        return this.m_sortPriority;
    }

    /** Indicates whether or not this is a search result that represents a full
     * directory or a single item.
     *
     * @return true if this represents a folder, and false otherwise
     */
    public boolean isFolder() {
        return this.m_isMenu;
    }

    /** Returns the depth of this search result in the topic tree, computed
     * from its name.
     *
     * @return the depth of this item
     */
    public int getDepth() {
        if (this.m_depth == -1) {
            this.m_depth = WmiHelpFileUtil.getDepth(this.getResultName());
        }
        return this.m_depth;
    }


    /**
     * {@inheritDoc}
     */
    public boolean hasBeenExpanded() {
        return this.m_childrenWereLoaded;
    }

    /**
     * {@inheritDoc}
     */
    public void setHasBeenExpanded(boolean hasBeenExpanded) {
        this.m_childrenWereLoaded = hasBeenExpanded;
    }

    /**
     * Returns the last part of the full name of this search result. To return the
     * whole string associated with the record, use {@see getResultName} instead.
     */
    public String toString() {
        String title = this.getFullName();

        // "Browse/Algebra" gives "Algebra". A name whose only '/' is at index 0 is returned whole.
        int idx = title.lastIndexOf('/');
        if (idx > 0) {
            title = title.substring(idx + 1, title.length());
        }

        return title;
    }

    /** Provides a debugging string representing this record.
     *
     * @return a debug string
     */
    public String debugString() {
        StringBuffer s = new StringBuffer();
        s.append("WmiHelpFileBrowserSearchResult:");
        
        s.append("\nMenu: ");
        s.append(this.m_isMenu ? "true" : "false");
        s.append("\nName: "); s.append(this.getResultName());
        s.append("\nTopic: "); s.append(m_topicName);
        s.append("\nDescription: "); s.append(this.getDescription());
        s.append("\n");
        return s.toString();
    }

    /**
     * These search result can be only compared to (and sorted with)
     * other instances of WmiHelpFileSearchResults.
     *
     * @throws ClassCastException if the passed in object is null or cannot be cast to a WmiHelpFileSearchResult
     */
    public int compareTo(Object o) {
        if (o instanceof WmiHelpFileSearchResult) {
            WmiHelpFileSearchResult other = (WmiHelpFileSearchResult) o;
            // Orders by database file id, then by sort priority when the other is also a browser
            // result, then by topic name.
            int result = getDatabaseFile().getDatabaseFileID() - other.getDatabaseFile().getDatabaseFileID();
            if (result == 0) {
                if (o instanceof WmiHelpFileBrowserSearchResult) {
                    result = this.getSortPriority() - ((WmiHelpFileBrowserSearchResult)other).getSortPriority();
                }
                if (result == 0) {
                    result = getTopicName().compareTo(other.getTopicName());
                }
            }
            return result;
        } else {
            throw new ClassCastException("Cannot compare WmiHelpFileSearchResult to " + (o == null ? null : o.getClass()));
        }
    }

    /**
     * The topic id is looked up by topic name on first use, so resolve runs before it is read.
     */
    public int getTopicID() {
        this.resolve();
        return super.getTopicID();
    }

    public WmiHelpPageData getContents() {
        this.resolve();
        return super.getContents();
    }

    public void resolve() {
        // Resolution runs at most once. Only an exact best match that is a file result supplies
        // the file and id. Otherwise m_topicId stays negative.
        if (this.m_topicId < 0 && !m_resolved) {
            // The flag is set before the query, so a lookup that finds nothing is not repeated.
            this.m_resolved = true;
            WmiHelpDatabase db = WmiHelpDatabase.getInstance();
            WmiHelpSearchResultSet results = db.topicQuery(this.m_topicName);
            WmiHelpSearchResult result = null;
            if (results != null) {
                result = results.getBestMatch();
            }
            if (result instanceof WmiHelpFileSearchResult) {
                WmiHelpFileSearchResult tmp = (WmiHelpFileSearchResult)result;
                if (tmp.isExact()) {
                    this.m_dbFile = tmp.getDatabaseFile();
                    this.m_topicId = tmp.m_topicId;
                }
            }
        }
    }
}
