/*
 * Combines several help database files into one help database. addDatabaseStore registers a path:
 * it asks the subclass's getFile for a file object, loads that file's tables and appends it to an
 * ordered list. Every query then walks that list in registration order and merges each file's
 * results. Writeable files are also kept in a second list. clearDatabasePath closes every file and
 * empties all lists. Topic queries run up to three passes over the files: the normalized name, the
 * name with its first letter's case switched, and, for a trailing s, the singular form.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpDatabaseException;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.database.WmiHelpWordSearchResultSet;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class WmiAbstractFileDatabase extends WmiHelpDatabase {
    /**
     * Used to refuse a path that was already registered. It holds only paths whose file existed
     * and loaded, in the same order as m_dbFiles.
     */
    protected ArrayList m_dbFilePaths = new ArrayList();
    protected ArrayList m_dbFiles = new ArrayList();
    /**
     * Subset of m_dbFiles holding the same objects whose file reported itself writeable.
     */
    protected ArrayList m_writeableDbFiles = new ArrayList();

    /**
     * Returns true whenever the path was not registered before, even if nothing exists at that
     * path and nothing is added. If getFile or loadDatabaseTables throws, the exception propagates
     * before any list changes, so the path stays unregistered and a later call tries it again.
     */
    public boolean addDatabaseStore(String path) throws WmiHelpDatabaseException {
        boolean fileAdded = false;
        if (!m_dbFilePaths.contains(path)) {
            fileAdded = true;
            File dbPathFile = new File(path);
            if (dbPathFile.exists()) {
                WmiHelpFileDatabaseFile file = getFile(path);
                file.loadDatabaseTables();
                m_dbFilePaths.add(path);
                m_dbFiles.add(file);

                if (file.isWriteable()) {
                    m_writeableDbFiles.add(file);
                }
            }

        }

        return fileAdded;
    }

    protected abstract WmiHelpFileDatabaseFile getFile(String path) throws WmiHelpDatabaseException;

    /**
     * Returns the internal list itself. Any change by the caller alters the set of files that
     * every query walks.
     */
    public List getDatabaseStores() {
        return m_dbFiles;
    }

    public List getWriteableDatabaseStores() {
        return m_writeableDbFiles;
    }

    public void clearDatabasePath() throws WmiHelpDatabaseException {

        // close every file, then rethrow the last exception that occurred
        WmiHelpDatabaseException exception = null;
        for (Iterator i = m_dbFiles.iterator(); i.hasNext();) {
            WmiHelpFileDatabaseFile file = (WmiHelpFileDatabaseFile) i.next();
            try {
                file.close();
            } catch (WmiHelpDatabaseException whde) {
                exception = whde;
            }
        }
        // The lists are emptied even when a close failed, so the database holds no files
        // afterwards either way. Only the last exception survives; earlier ones are dropped.
        m_dbFilePaths.clear();
        m_dbFiles.clear();
        m_writeableDbFiles.clear();

        if (exception != null) {
            throw exception;
        }
    }

    public WmiHelpSearchResultSet topicQuery(String searchName) {
        WmiHelpSearchResultSet result = new WmiHelpSearchResultSet();

        // Null or empty names return an empty set at once. This also keeps the charAt calls below
        // from running on an empty string.
        if (searchName == null || searchName.length() == 0) {
            return result;
        }

        int slen = searchName.length();

        // one- and two-character names are converted first
        if (slen == 1 || slen == 2) {
            searchName = WmiHelpFileUtil.convertHelp(searchName);
            slen = searchName.length();
        }

        // the name with the case of its first letter switched
        String causedSearchName = (Character.isUpperCase(searchName.charAt(0))) ?
                searchName.toLowerCase() :
                Character.toUpperCase(searchName.charAt(0)) + searchName.substring(1);


        // Check for a trailing 's', used for finding plural forms of topics
        boolean stripped = false;
        String noPluralSearchName = null;
        // Example: "Sets" sets stripped and gives noPluralSearchName "Set" for the third pass.
        if (searchName.charAt(slen - 1) == 's' || searchName.charAt(slen - 1) == 'S') {
            stripped = true;
            noPluralSearchName = searchName.substring(0, slen - 1);
        }

        // Only the first pass queries with the normalized name. The case-switched and singular
        // passes use the raw forms computed above. For example, "plot" is switched to "Plot",
        // while "PLOT" becomes "plot" because an uppercase start lowercases the whole name.
        String normedSearchName = WmiHelpFileUtil.normalize(searchName);


        Iterator iter;
        // first search as-is
        iter = m_dbFiles.iterator();
        while (iter.hasNext()) {
            WmiHelpFileDatabaseFile db = (WmiHelpFileDatabaseFile) iter.next();
            // A file may return null here, and that case is skipped.
            WmiHelpSearchResultSet newResult = db.topicQuery(normedSearchName);
            if (newResult != null) {
                result.addAll(newResult);
            }
        }


        // then search with second case
        iter = m_dbFiles.iterator();
        while (iter.hasNext()) {
            WmiHelpFileDatabaseFile db = (WmiHelpFileDatabaseFile) iter.next();
            Iterator recordIter = (db.topicQuery(causedSearchName)).iterator();
            while (recordIter.hasNext()) {
                WmiHelpFileSearchResult causedRec = (WmiHelpFileSearchResult) recordIter.next();
                // Records found through the switched-case name are relabelled with the normalized
                // name, so they carry the name that was asked for rather than the variant that
                // matched.
                causedRec.setSearchName(normedSearchName);
                result.add(causedRec);
            }
        }

        // Strip the trailing 's' and look if singular form exists
        if (stripped) {
            // This pass runs only for names ending in s or S, and its hits are relabelled the same
            // way.
            iter = m_dbFiles.iterator();
            while (iter.hasNext()) {
                WmiHelpFileDatabaseFile db = (WmiHelpFileDatabaseFile) iter.next();
                Iterator recordIter = (db.topicQuery(noPluralSearchName)).iterator();
                while (recordIter.hasNext()) {
                    WmiHelpFileSearchResult causedRec = (WmiHelpFileSearchResult) recordIter.next();
                    causedRec.setSearchName(normedSearchName);
                    result.add(causedRec);
                }
            }
        }



        return result;
    }

    public WmiHelpSearchResultSet keywordQuery(String words[]) {
        // Each file's keyword results are merged into a word-search set, so the object returned is
        // that subclass even though the declared return type is the base set.
        WmiHelpWordSearchResultSet result = new WmiHelpWordSearchResultSet();
        for (Iterator iter = m_dbFiles.iterator(); iter.hasNext();) {
            WmiHelpFileDatabaseFile db = (WmiHelpFileDatabaseFile) iter.next();
            WmiHelpSearchResultSet newResult = db.keywordQuery(words);
            if (newResult != null) {
                result.addAll(newResult);
            }
        }
        return result;
    }

    public List listTopics() {
        // Concatenates the topic lists of all files in registration order. A file that returns
        // null contributes nothing.
        ArrayList result = new ArrayList();
        for (Iterator iter = m_dbFiles.iterator(); iter.hasNext();) {
            WmiHelpFileDatabaseFile db = (WmiHelpFileDatabaseFile) iter.next();
            List newResult = db.listTopics();
            if (newResult != null) {
                result.addAll(newResult);
            }
        }
        return result;
    }

    public List listReversedTopics() {
        // Same merge as listTopics, using each file's reversed topic list.
        ArrayList result = new ArrayList();
        for (Iterator iter = m_dbFiles.iterator(); iter.hasNext();) {
            WmiHelpFileDatabaseFile db = (WmiHelpFileDatabaseFile) iter.next();
            List newResult = db.listReversedTopics();
            if (newResult != null) {
                result.addAll(newResult);
            }
        }
        return result;
    }

    public List listTableOfContents(String selection) {
        // Unlike the filtered variants below, this includes every file, whatever kind it is.
        ArrayList result = new ArrayList();
        for (Iterator iter = m_dbFiles.iterator(); iter.hasNext();) {
            WmiHelpFileDatabaseFile db = (WmiHelpFileDatabaseFile) iter.next();
            result.addAll(db.listTableOfContents(selection));
        }

        return result;
    }

    public List listMathDictionaryTableOfContents(String selection) {
        // The category variants are the same loop with one file-kind test each. A file that
        // answers true to several tests contributes to each of those lists.
        ArrayList result = new ArrayList();

        for (Iterator iter = m_dbFiles.iterator(); iter.hasNext();) {
            WmiHelpFileDatabaseFile db = (WmiHelpFileDatabaseFile) iter.next();
            if (db.isMathDictionary()) {

                result.addAll(db.listTableOfContents(selection));
            }
        }

        return result;
    }

    public List listTaskTableOfContents(String selection) {
        ArrayList result = new ArrayList();

        for (Iterator iter = m_dbFiles.iterator(); iter.hasNext();) {
            WmiHelpFileDatabaseFile db = (WmiHelpFileDatabaseFile) iter.next();
            if (db.isTask()) {
                result.addAll(db.listTableOfContents(selection));
            }
        }
        return result;
    }

    public List listManualTableOfContents(String selection) {
        ArrayList result = new ArrayList();

        for (Iterator iter = m_dbFiles.iterator(); iter.hasNext();) {
            WmiHelpFileDatabaseFile db = (WmiHelpFileDatabaseFile) iter.next();
            if (db.isManual()) {
                result.addAll(db.listTableOfContents(selection));
            }
        }
        return result;
    }

    public List listExampleTableOfContents(String selection) {
        ArrayList result = new ArrayList();

        for (Iterator iter = m_dbFiles.iterator(); iter.hasNext();) {
            WmiHelpFileDatabaseFile db = (WmiHelpFileDatabaseFile) iter.next();
            if (db.isExample()) {
                result.addAll(db.listTableOfContents(selection));
            }
        }
        return result;
    }


    public List listHelpPageTableOfContents(String selection) {
        ArrayList result = new ArrayList();

        for (Iterator iter = m_dbFiles.iterator(); iter.hasNext();) {
            WmiHelpFileDatabaseFile db = (WmiHelpFileDatabaseFile) iter.next();
            if (db.isHelpPage()) {
                result.addAll(db.listTableOfContents(selection));
            }
        }
        return result;
    }
}
