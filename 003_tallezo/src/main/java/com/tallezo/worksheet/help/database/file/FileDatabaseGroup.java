package com.tallezo.worksheet.help.database.file;

import com.tallezo.worksheet.help.database.EntrySet;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.database.HelpDatabaseException;
import com.tallezo.worksheet.help.database.MergeEntrySet;
import com.tallezo.worksheet.help.database.SearchEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Object that searches a number of help database files in a set
 * group, returning the entry's found within them.
 *
 */
public abstract class FileDatabaseGroup extends HelpDatabase {
    /**
     * fileNames and files are filled in step. dictionaryFiles holds the writable files, whatever
     * their type flags.
     */
    protected ArrayList fileNames = new ArrayList();
    protected ArrayList files = new ArrayList();
    protected ArrayList dictionaryFiles = new ArrayList();
    
    public FileDatabaseGroup() {
    }

    /**
     * Open the database and add it to the database group;
     * return false if it is already in the group, true otherwise.
     *
     * @param filename  name of file to be opened
     * @return  whether the file was not already in the group
     */
    public boolean open(String filename)
        throws HelpDatabaseException {
        // Only a name already in the group returns false. A file that does not exist is skipped
        // and still returns true. Names are compared as exact strings.
        boolean found = true;

        if (this.fileNames.contains(filename)) {
            found = false;
        }
        else if (new File(filename).exists()) {
            HelpDatabaseFile file =  openFile(filename);

            // Tables are set up before the file joins the group, so searches never reach null
            // table slots. If openFile throws, nothing is added.
            file.initTables();
            this.fileNames.add(filename);

            this.files.add(file);
            if (file.isWritable())
            	this.dictionaryFiles.add(file);
        }

        return found;
    }
    
    protected abstract HelpDatabaseFile openFile(String filename) throws HelpDatabaseException;

    /**
     * Return the list of database files in this group.
     *
     * @return the list of files
     */
    public List listKeywords() {
        // Returns the group's live list of files, not a copy.
        return this.files;
    }
    
    public List listFiles() {
        return this.dictionaryFiles;
    }


    /**
     * Rebuild the database group -- in this implementation,
     * rebuilding closes the files and removes them from the group.
     */
    public void rebuild() throws HelpDatabaseException {
        HelpDatabaseException exception = null;
        
        // Every file is closed even if some fail. The last failure is rethrown only after the
        // lists have been cleared.
        for (Iterator i = this.files.iterator(); i.hasNext(); ) {
            HelpDatabaseFile file = (HelpDatabaseFile) i.next();
            try {
                file.close();
            }
            catch (HelpDatabaseException ex) {
                exception = ex;  // can only report the last exception caught
            }
        }

        this.fileNames.clear();
        this.files.clear();
        this.dictionaryFiles.clear();

        if (exception != null) {
            throw exception;
        }
    }

    /**
     * Search for all KeywordEntrys that match a keyword.
     *
     * @param keyword string to search for
     * @return the match
     */
    public EntrySet getEntries(String keyword) {
        EntrySet entries = new EntrySet();

        if (keyword == null || keyword.length() == 0) {
            return entries;
        }

        // Short keywords are mapped to their symbol file names.

        int len = keyword.length();

        // One- and two-character keywords are mapped first, so the case and plural variants below
        // come from the symbol file name.
        if (len == 1 || len == 2) {
            keyword = FileUtil.symbolFileName(keyword);
            len = keyword.length();
        }
        
        // An uppercase first character lowercases the whole word ("LinearAlgebra" becomes
        // "linearalgebra"). Otherwise only the first character is capitalized ("plot" becomes
        // "Plot").
        String keywordAlt = Character.isUpperCase(keyword.charAt(0))
        					? keyword.toLowerCase()
        					: String.valueOf(Character.toUpperCase(keyword.charAt(0))) + keyword.substring(1);

        // Keyword without a trailing 's', if it has one
        
        String s = null;

        // Either case of trailing s is stripped, e.g. "plots" becomes "plot" and "PLOTS" becomes
        // "PLOT".
        if (keyword.charAt(len - 1) == 's' || keyword.charAt(len - 1) == 'S') {
            s = keyword.substring(0, len - 1);
        }

        String key = FileUtil.normalizeKey(keyword);
        
        Iterator iterator = files.iterator();
        
        while (iterator.hasNext()) {
            HelpDatabaseFile file = (HelpDatabaseFile) iterator.next();

            // The first pass searches with the normalized key and adds hits unchanged.
            EntrySet list = file.search(key);

            if (list != null) {
                entries.addAll(list);
            }
        }
        
        iterator = files.iterator();

        while (iterator.hasNext()) {
            HelpDatabaseFile file = (HelpDatabaseFile) iterator.next();
            // Hits from the case-variant and singular passes get their search term reset to the
            // normalized key. This makes rank and preference compare against the same key as the
            // first pass.
            EntrySet list = file.search(keywordAlt);

            Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
            	SearchEntry entry = (SearchEntry)iterator2.next();
            	entry.setTitle(key);
                entries.add(entry);
            }           
        }

        if (s != null) {
        	iterator = files.iterator();
            while (iterator.hasNext()) {
                HelpDatabaseFile file = (HelpDatabaseFile) iterator.next();
                EntrySet list = file.search(s);

                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                	SearchEntry entry = (SearchEntry)iterator2.next();
                	entry.setTitle(key);
                    entries.add(entry);
                }           
            }
        }

        return entries;
    }

    /**
     * Return KeywordEntry's that match any term in a set of
     * keywords.
     *
     * @param keywords terms to use in the search
     * @return         entry's matching one of the keywords
     */
    public EntrySet searchEntries(String[] keywords) {
        MergeEntrySet merged = new MergeEntrySet();

        // Stemming hits for all keywords across all files are merged into one set.
        for (Iterator i = this.files.iterator(); i.hasNext(); ) {
            HelpDatabaseFile file = (HelpDatabaseFile) i.next();

            EntrySet set = file.searchAll(keywords);

            if (set != null) {
                merged.addAll(set);
            }
        }

        return merged;
    }

    /**
     * Search for topics by name in all database files of the group.
     *
     * @param singleTerm  prefix of the topic name to search
     * @return            the matches
     */
    public List searchKeyword(String singleTerm) {
        ArrayList list = new ArrayList();

        // Files are searched in opening order. Each file's list is sorted, but the combined list
        // is not re-sorted.
        for (Iterator i = this.files.iterator(); i.hasNext(); ) {
            HelpDatabaseFile file = (HelpDatabaseFile) i.next();
            List temp = file.lookupNames(singleTerm);

            list.addAll(temp);
        }

        return list;
    }

    /**
     * Search for topics by name in the dictionary databases.
     *
     * @param singleTerm  the search term
     * @return            entry's that match
     */
    public List searchPrefix(String singleTerm) {
        ArrayList list = new ArrayList();

        for (Iterator i = this.files.iterator(); i.hasNext(); ) {
            HelpDatabaseFile file = (HelpDatabaseFile) i.next();

            // The five type filters below each select files by one flag. Every file has exactly
            // one flag set, so each file falls under exactly one of them.
            if (file.isDictionary()) {
                List temp = file.lookupNames(singleTerm);
                list.addAll(temp);
            }
        }

        return list;
    }

    /**
     * Search for topics by name in the task databases.
     *
     * @param singleTerm  the search term
     * @return entry's that match
     */
    public List searchContent(String singleTerm) {
        ArrayList list = new ArrayList();

        for (Iterator i = this.files.iterator(); i.hasNext(); ) {
            HelpDatabaseFile file = (HelpDatabaseFile) i.next();

            if (file.isTask()) {
                List temp = file.lookupNames(singleTerm);
                list.addAll(temp);

            }
        }

        return list;
    }

    /**
     * Search for topics by name in the manual databases.
     *
     * @param singleTerm  the search term
     * @return entry's that match
     */
    public List searchTopic(String singleTerm) {
        ArrayList list = new ArrayList();

        for (Iterator i = this.files.iterator(); i.hasNext(); ) {
            HelpDatabaseFile file = (HelpDatabaseFile) i.next();

            if (file.isManual()) {
                List temp = file.lookupNames(singleTerm);
                list.addAll(temp);

            }
        }

        return list;
    }

    /**
     * Search for topics by name in the example databases.
     *
     * @param singleTerm  the search term
     * @return entry's that match
     */
    public List searchPhrase(String singleTerm) {
        ArrayList list = new ArrayList();

        for (Iterator i = this.files.iterator(); i.hasNext(); ) {
            HelpDatabaseFile file = (HelpDatabaseFile) i.next();

            if (file.isExample()) {
                List temp = file.lookupNames(singleTerm);
                list.addAll(temp);

            }
        }

        return list;
    }
    
    /**
     * Search for topics by name in the remaining databases.
     *
     * @param singleTerm  the search term
     * @return entry's that match
     */
    public List searchRelated(String singleTerm) {
        ArrayList list = new ArrayList();

        for (Iterator i = this.files.iterator(); i.hasNext(); ) {
            HelpDatabaseFile file = (HelpDatabaseFile) i.next();

            if (file.isOther()) {
                List temp = file.lookupNames(singleTerm);
                list.addAll(temp);

            }
        }

        return list;
    }
 }
