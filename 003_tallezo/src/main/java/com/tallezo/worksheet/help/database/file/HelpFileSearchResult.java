/*
 * Turns a matched search-table record into help file search results and orders them. parseResults
 * decodes the record key as the title shared by all results from that record. It then walks the
 * value as repeated pairs of a 16-bit topic id and a null-terminated keyword, making one canonical
 * result per pair. compareTo orders results by the id of their database file, then by getTitle.
 */
package com.tallezo.worksheet.help.database.file;

import java.util.ArrayList;
import java.util.List;

public class HelpFileSearchResult extends SearchResultBase {

    private boolean showLocation = false;

    static List parseResults(byte[] buffer,
                              HelpDatabaseFile file,
                              int keyPos, int keyLen,
                              int valuePos, int valueLen,
                              String searchTerm) {
        ArrayList results = new ArrayList();
        String title = FileUtil.decodeString(buffer, keyPos, keyLen);
        int pos = 0;

        // An empty value gives an empty list, because the loop body never runs.
        while (pos < valueLen) {

            int topicId = FileUtil.readUint16(buffer, valuePos + pos);

            pos += 2;

            String keyword = FileUtil.readCString(buffer, valuePos + pos);
            // Advances by the keyword's encoded byte length, not its char count, so multi-byte
            // characters keep pos aligned; e.g. a 3-byte keyword starting at pos 2 moves pos to 6.
            pos += FileUtil.encodeString(keyword).length + 1;  // '1' added for null byte

            HelpFileSearchResult result =
                new HelpFileSearchResult(file, topicId, title, keyword, searchTerm);

            results.add(result);
        }

        return results;
    }

    private HelpFileSearchResult(HelpDatabaseFile parent, int id,
                                  String title2, String keyword,
                                  String searchTerm) {
        super(parent, id, title2, keyword, searchTerm);
    }

    public boolean isCanonical() {
        return true;
    }

    public String toString() {
        String result = "";

        if (this.showLocation) {
            result = this.getTitle2() + " (" + this.getTitle() + ")";
        }
        else {
            result = getTitle2();
        }

        return result;
    }

    public int compareTo(Object rhs) {
        if (rhs instanceof SearchResultBase) {
            SearchResultBase r = (SearchResultBase) rhs;

            int diff = this.getFile().getId() - r.getFile().getId();

            if (diff == 0) {
                diff = this.getTitle().compareTo(r.getTitle());
            }

            return diff;
        }
        else {
            throw new ClassCastException(
                "Cannot compare WmiHelpFileSearchResult to "
                + (rhs == null ? null : rhs.getClass()));
        }
    }
}
