package com.tallezo.worksheet.help.database.file;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a WmiHelpFileAllTopicTable entry matched during a text-only search.
 */
public class WmiHelpFileAllTopicSearchResult extends WmiHelpFileSearchResult {

    private boolean m_displayTopic;

    /**
     * Factory method creating one result per id/title pair stored in the record value.
     *
     * @param data the table data holding both key and value
     * @param dbfile the database file the record belongs to
     * @param kstart start of the key
     * @param klen length of the key
     * @param vstart start of the value
     * @param vlen length of the value
     * @param searchName the name that was searched for
     * @return the list of results
     */
    static List create(byte[] data, WmiHelpFileDatabaseFile dbfile, int kstart, int klen,
                                                     int vstart, int vlen, String searchName) {
        ArrayList list = new ArrayList();
        // Every result built from this record shares the key as its name.
        String name = WmiHelpFileUtil.createString(data, kstart, klen);
        int offset = 0;
        // The value is a run of entries, each a 2-byte id followed by a title and one terminating
        // byte. A title "abc" takes 2 + 3 + 1 = 6 bytes. A value of length 0 yields an empty list.
        while (offset < vlen) {

            int mteid = WmiHelpFileUtil.decodeUint2(data, vstart+offset);
            offset += 2;

            String title = WmiHelpFileUtil.extractString(data, vstart+offset);
            offset += WmiHelpFileUtil.getBytesFromString(title).length + 1;

            WmiHelpFileAllTopicSearchResult tmp = new WmiHelpFileAllTopicSearchResult(dbfile, mteid, name, title, searchName);

            list.add(tmp);
        }
        return list;
    }

    private WmiHelpFileAllTopicSearchResult(WmiHelpFileDatabaseFile dbfile, int mteid, String name, String title, String searchName) {
        super(dbfile, mteid, name, title, searchName);
    }

    public void displayTopic(boolean displayTopic) {
        this.m_displayTopic = displayTopic;
    }

    /**
     * With displayTopic set, the result reads "name (topic)". Otherwise it reads just the name.
     */
    public String toString() {
        String result = "";
        if (m_displayTopic) {
            result = this.getResultName() + " (" + this.getTopicName() + ")";
        } else {
            result = this.getResultName();
        }
        return result;
    }

    /**
     * This method return a description of this result used primarily for
     * debugging. {@see toString}
     * @return a string describing the result
     */
    public String debugString() {
        String str = this.toString();
        if(this.isExact()) {
            str += " [EXACT!!]";
        }
        if (this.isAlias()) {
             str += " [alias of " + this.getTopicName() + "]";
        }
        if (this.isActiveHelpPage()) {
            str += " [active]";
        }
        return str;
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
            // Orders by database file id, then by topic name.
            int result = getDatabaseFile().getDatabaseFileID() - other.getDatabaseFile().getDatabaseFileID();
            if (result == 0) {
                result = getTopicName().compareTo(other.getTopicName());
            }
            return result;
        } else {
            throw new ClassCastException("Cannot compare WmiHelpFileSearchResult to " + (o == null ? null : o.getClass()));
        }
    }

}
