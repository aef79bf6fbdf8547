package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.RuntimeLocale;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Table holding the table of contents entries, searched by name prefix.
 */
public class WmiHelpFileBrowserTable extends WmiHelpFileDatabaseTable {

    /**
     * Table 9, holding table of contents records keyed by depth byte plus name.
     */
    public WmiHelpFileBrowserTable(WmiHelpFileDatabaseFile dbFile) {
        super(dbFile, 9);
    }

    /**
     * Returns the table of contents entries at the depth of keyValue whose names start with keyValue.
     *
     * @param keyValue
     * @return The sorted list of matching table of contents entries within the file.
     */
    public List getTableOfContentsEntries(String keyValue) {

        ArrayList items = new ArrayList();

        try {
            int searchDepth = WmiHelpFileUtil.getDepth(keyValue);


            byte[] strBytes = null;

            // The key bytes have to use the same encoding as the stored names: Shift_JIS under a
            // Japanese locale, ISO-8859-1 otherwise. An unsupported encoding is an IOException and
            // ends in an empty list.
            if (RuntimeLocale.isJapanese()) {
                strBytes = keyValue.getBytes("Shift_JIS");
            } else {
                strBytes = keyValue.getBytes("ISO-8859-1");
            }

            // the key is the depth byte followed by the name
            byte[] searchKey = new byte[1 + strBytes.length];
            System.arraycopy(strBytes, 0, searchKey, 1, strBytes.length);
            searchKey[0] = (byte) searchDepth;

            ScanTOC tocScanner = new ScanTOC(keyValue, searchDepth, this.m_dbFile);

            this.scanForward(searchKey, tocScanner);

            items = tocScanner.getItems();
        } catch (IOException e) {
            WmiErrorLog.log(e);
        }
        // On error an empty list is returned, never null.
        return items;
    }

    protected int compare(byte[] key, byte[] entry, int compLen, int entryOffset) {
        return WmiHelpFileUtil.stringCompare(key, entry, compLen, entryOffset);
    }

    /**
     * Retrieves and stores all items at the search depth matching the search prefix.
     */
    private static class ScanTOC implements WmiHelpFileDatabaseTableVisitor {

        private ArrayList m_items;
        private String m_searchPrefix;
        private int m_searchDepth;
        private WmiHelpFileDatabaseFile m_dbfile;


        ScanTOC(String searchPrefix, int searchDepth, WmiHelpFileDatabaseFile dbfile) {
            m_items = new ArrayList();
            m_searchPrefix = searchPrefix;
            m_searchDepth = searchDepth;
            m_dbfile = dbfile;
        }

        public int visitTable(byte[] data, int kstart, int klen, int vstart, int vlen) {
            int result = 0;
            String name = WmiHelpFileUtil.createString(data, kstart + 1, klen - 1);

            int recordDepth = WmiHelpFileUtil.getDepth(name);

            // Deeper entries share the prefix too, but only entries at exactly the search depth
            // are kept.
            if (recordDepth == this.m_searchDepth && name.startsWith(this.m_searchPrefix)) {
                WmiHelpFileBrowserSearchResult browserResult = WmiHelpFileBrowserSearchResult.create(data, this.m_dbfile, kstart, klen, vstart, vlen, this.m_searchPrefix);
                this.m_items.add(browserResult);
                result = 1;
            }

            return result;
        }

        /**
         * Returns the matched WmiHelpFileBrowserSearchResults, sorted.
         *
         * @return list of BrowserSearchResults
         */
        public ArrayList getItems() {
            // Sorts the stored list in place with the results' compareTo, so the order follows
            // file id, then sort priority, then topic name.
            Collections.sort(m_items);
            return m_items;
        }
    }
}
