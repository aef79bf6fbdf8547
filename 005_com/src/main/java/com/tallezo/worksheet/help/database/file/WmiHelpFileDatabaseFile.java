package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.worksheet.help.database.WmiHelpDatabaseException;
import com.tallezo.worksheet.help.database.WmiHelpDatabaseStore;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.database.WmiHelpWordSearchResultSet;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p> This is a representation of the data structures of a
 * help database file.
 *
 * <p> The help file is organized in pages of a fixed page
 * size.  The first page is special and contains the root
 * pointer and height of each table.  Children pages with
 * offsets (addresses) are used to traverse the pages.
 *
 */
public class WmiHelpFileDatabaseFile implements WmiHelpDatabaseStore {
    private static final int MAX_TOPIC_SEARCH_RESULTS = 300;

    // Table ids
    public static final int TOPIC_ID_TABLE = 1;
    public static final int TOPIC_NAME_TABLE = 2;
    public static final int CONTENT_TABLE = 3;
    public static final int PARENT_TABLE = 4;
    public static final int WORD_TABLE = 5;
    public static final int ALL_TOPIC_TABLE = 6;
    public static final int REVERSED_TOPIC_TABLE = 7;
    public static final int TOC_TABLE = 9;
    public static final int INVERSE_TOC_TABLE = 11;
    public static final int LAST_TABLE_ID = 12;

    // Names of a few of the known foriegn language files
    public static final String[] FORIEGN_LANGUAGE_FILES = {
        "classic_ja.hdb",
        "maple_ja.hdb",
        "standard_ja.hdb"
    };

    private static final Pattern LOCALE_PATTERN = Pattern.compile("[^_]*_([^\\.]*)\\.hdb");
            
    // Does this database file have a writeable disk
    // counterpart.
    private boolean m_isWriteable;

    // is this database closed.
    private boolean m_isClosed;

    // Is this database for a math dictionary
    private boolean m_isMathDictionaryFile;
    
    //Is this a Task file
    private boolean m_isTaskFile;

    // Is this file for a manual
    private boolean m_isManualFile;

    // Is this a file for the application examples
    private boolean m_isExampleFile;

    //Is this a File for Help Pages
    private boolean m_isHelpPageFile;
    
    private Locale m_language;
    private static int databaseFileIDCounter = 0;

    // Identifies the database file that search result
    // pointers come from.
    private int m_databaseFileID;

    // the filename, used for error reporting
    private String m_helpFileName;

    // The file.
    private RandomAccessFile m_helpFile;

    // is this a non-emtpty file?
    private boolean m_isEmpty;

    // The size of the page in the file
    private int m_pageSize;

    // The roots of each table.
    private int[] m_root;

    // The heights of each table
    private int[] m_height;

    // The tables associated with this file.  An 
    // array is used to allow for efficient mapping 
    // of the table id numbers to the tables.
    private WmiHelpFileDatabaseTable[] m_tables;
    
    /**
     * Initialize a help database, representing a file.
     *
     * @param helpFileName
     * @throws WmiHelpDatabaseException
     */
    public WmiHelpFileDatabaseFile(String helpFileName) throws WmiHelpDatabaseException {
        try {
            // Determine the type of the help file.
            m_isMathDictionaryFile = false;
            m_isManualFile = false;
            m_isTaskFile = false;
            // The first match wins, so a name containing both "dictionary" and "task" counts only
            // as a dictionary. Exactly one type flag ends up true. The test runs on the whole path
            // string, directory names included.
            if (helpFileName.matches(".*[Dd]ictionary.*")) {
                // it is a dictionary
                m_isMathDictionaryFile = true;
            } else if (helpFileName.matches(".*[Tt]ask.*")) {
                // it is a task
                m_isTaskFile = true;
            } else if (helpFileName.matches(".*[Mm]anual.*")) {
                // it is a manual
                m_isManualFile = true;
            } else if( helpFileName.matches(".*[Ee]xample.*|.*[Tt]our.*|.*[Aa]pplication.*") ){
                // it is an Example
                m_isExampleFile = true;
            } else {
                // it is just a help page, or something
                // unimportant.
                m_isHelpPageFile = true;
            }

            
            boolean isLanguageMatched = false;
            // The whole name must match. For example, "maple_ja.hdb" yields "ja". A name without a
            // matching suffix, or a locale not supported at runtime, falls back to English.
            Matcher localeMatcher = LOCALE_PATTERN.matcher(helpFileName);
            if (localeMatcher.matches()) {
                String localeStr = localeMatcher.group(1);
                Locale decodedLocale = RuntimeLocale.decodeLocale(localeStr);
                if (RuntimeLocale.isSupported(decodedLocale)) {
                    m_language = decodedLocale;
                    isLanguageMatched = true;
                }
            }

            if (!isLanguageMatched) {
                m_language = Locale.ENGLISH;
            }
            
            File helpFile = new File(helpFileName);
            // This only records writability. The file itself is always opened read-only below.
            if (helpFile.canWrite()) {
                m_isWriteable = true;
            }
        
            // mark that the file is emtpy, until 
            // proven otherwise.
            m_isEmpty = true;
            
            // store the filename before anything is done,
            // just in case an error occurs.
            m_helpFileName = helpFileName;

            // open the file in readonly mode.
            m_helpFile = new RandomAccessFile(helpFile, "r");
            
            // read the database header information, and 
            // other helpful initial information.
            readHeader();

            // now assign the file an id.
            m_databaseFileID = databaseFileIDCounter++;

            // cache the tables.
            m_tables = new WmiHelpFileDatabaseTable[LAST_TABLE_ID];

        } catch (IOException e) {
            WmiErrorLog.log(e);
            String message = "Unable to open and read help database file " + helpFileName;
            throw new WmiHelpDatabaseException(message, e);
        }
    }

    public void close() throws WmiHelpDatabaseException {
        try {
            // The flag is set before closing. Even if close throws, later page reads and table
            // lookups are refused.
            m_isClosed = true;
            m_helpFile.close();
        } catch (IOException e) {
            String message = "Error closing help database file " + m_helpFileName;
            throw new WmiHelpDatabaseException(message, e);
        }
    }

    public boolean isClosed() {
        return m_isClosed;
    }

    public boolean isWriteable() {
        return m_isWriteable;
    }

    public boolean isEmpty() {
       return m_isEmpty;
    }

    public String getName() {
        return m_helpFileName;
    }

   /**
     * Find a group of topics based on the query passed to this method.
     *
     * @param query The query we are searching for.
     * @return A list containing results of the query.
     */
    public WmiHelpSearchResultSet topicQuery(String query) {
        WmiHelpSearchResultSet resultSet = new WmiHelpSearchResultSet();
        // Table slots stay null until loadDatabaseTables has run, because the constructor only
        // allocates the array. Every query method depends on that call having happened.
        WmiHelpFileAllTopicTable allTopicTable =
          (WmiHelpFileAllTopicTable)m_tables[ALL_TOPIC_TABLE];
        WmiHelpFileReversedTopicTable reversedTopicTable =
          (WmiHelpFileReversedTopicTable)m_tables[REVERSED_TOPIC_TABLE];

        WmiHelpSearchResultSet regularResult =
          allTopicTable.findTopics(query, MAX_TOPIC_SEARCH_RESULTS);
        WmiHelpSearchResultSet reversedResult =
            reversedTopicTable.findTopics(query, MAX_TOPIC_SEARCH_RESULTS);

        // Forward matches come first, then reversed matches. Each lookup asks for at most
        // MAX_TOPIC_SEARCH_RESULTS entries.
        if(regularResult != null) {
            resultSet.addAll(regularResult);
        }

        if(reversedResult != null) {
            resultSet.addAll(reversedResult);
        }

        return resultSet;
    }


   /**
     * Find a group of topics based on a list of keywords.
     *
     * @param keywords The list of keywords to search for.
     * @return The combined results for the keywords found in the database.
     */

     public WmiHelpSearchResultSet keywordQuery(String[] keywords) {
        WmiHelpWordSearchResultSet resultSet = new WmiHelpWordSearchResultSet();
        WmiHelpSearchResultSet curResult;
        WmiHelpFileWordTable wordTable =
          (WmiHelpFileWordTable)m_tables[WORD_TABLE];

         // go through each word found in the database
         for (int i = 0; i < keywords.length; i++) {
             // Words absent from the table yield null and are skipped. An empty keyword array
             // gives an empty result set.
             curResult = wordTable.findWord(keywords[i]);
             if (curResult != null){
                 resultSet.addAll(curResult);
             }
         }

        return resultSet;
    }


    public List listTopics()  {
        WmiHelpFileAllTopicTable allTopicTable =
          (WmiHelpFileAllTopicTable)m_tables[ALL_TOPIC_TABLE];
        return allTopicTable.listTopics();
    }

    public List listReversedTopics() {
        WmiHelpFileReversedTopicTable reversedTopicTable =
          (WmiHelpFileReversedTopicTable)m_tables[REVERSED_TOPIC_TABLE];
        return reversedTopicTable.listTopics();
    }

    public List listTableOfContents(String language) {
        WmiHelpFileBrowserTable browserTable =
          (WmiHelpFileBrowserTable)m_tables[TOC_TABLE];
        return browserTable.getTableOfContentsEntries(language);
    }

    public boolean isMathDictionary() {
        return m_isMathDictionaryFile;
    }

    public boolean isTask() {
        return m_isTaskFile;
    }
    
    /**
     * Files of this class never count as reader files.
     */
    public boolean isReader() {
        return false;
    }

    public boolean isManual() {
        return m_isManualFile;
    }

    public boolean isExample() {
        return m_isExampleFile;
    }

      public boolean isHelpPage() {
        return m_isHelpPageFile;
    }
    
    public Locale getLanguage() {
        return m_language;
    }

    public int getPageSize() {
        return m_pageSize;
    }


    public int getRoot(int id) {
        // Ids outside the table count found in the header give -1 instead of throwing.
        if (id < 0 || id >= m_root.length) {
            return -1;
        }
        return m_root[id];
    }

    public int getHeight(int id) {
        // m_height has the same length as m_root, so checking against m_root is equivalent.
        if (id < 0 || id >= m_root.length) {
            return -1;
        }
        return m_height[id];
    }

    public int getDatabaseFileID() {
        return m_databaseFileID;
    }

    public byte[] readPage(int offset) throws IOException {

        // ensure that the database is not closed.  If it 
        // is, we cannot read from this database.
        if (m_isClosed) {
            throw new IOException("Cannot read page, help database file is closed.");
        }
        // first seek to the correct place.
        long seekLocation = (long)offset * (long)m_pageSize;
        // Offset is a page number, not a byte position. The product is formed in long because int
        // would overflow. For example, page 70000 times 65535 bytes is 4,587,450,000, past the int
        // maximum.
        m_helpFile.seek(seekLocation);

        // now attempt to read the page
        byte[] page = read(m_pageSize);

        return page;
    }

    /**
     * Each table receives this file so it can read its pages through readPage and look up its root
     * and height.
     */
    protected void loadDatabaseTables() {
        // create all of the tables that we have.
        m_tables[TOPIC_ID_TABLE] = new WmiHelpFileTopicIDTable(this);
        m_tables[TOPIC_NAME_TABLE] = new WmiHelpFileTopicNameTable(this);
        m_tables[CONTENT_TABLE] = new WmiHelpFileContentTable(this);
        m_tables[PARENT_TABLE] =
          new WmiHelpFileParentTable(this);
        m_tables[WORD_TABLE] = new WmiHelpFileWordTable(this);
        m_tables[ALL_TOPIC_TABLE] =
          new WmiHelpFileAllTopicTable(this);
        m_tables[REVERSED_TOPIC_TABLE] =
          new WmiHelpFileReversedTopicTable(this);
        m_tables[TOC_TABLE] = new WmiHelpFileBrowserTable(this);
        m_tables[INVERSE_TOC_TABLE] =
          new WmiHelpFileInverseBrowserTable(this);
    }

    public WmiHelpFileDatabaseTable getDatabaseTable(int tableType) {
        if (m_isClosed) {
            throw new IllegalArgumentException("Cannot access table from a database file that is closed.");
        }

        // Only ids filled by loadDatabaseTables hold a table. Other ids below LAST_TABLE_ID, such
        // as 8 and 10, return null.
        if (tableType >= LAST_TABLE_ID) {
            throw new IllegalArgumentException("Unknown database table type: " + tableType);
        }
        
        return m_tables[tableType];
    }

    /**
     * Read the header information.  This sets up
     * everything required by the help system to
     * understand the file and start working with
     * the various tables.
     *
     * @throws java.io.IOException
     */
    private void readHeader() throws IOException {
        // read the page size.
        m_pageSize = WmiHelpFileUtil.decodeUint2(read(2), 0);

        // The rest of the header is read into one array
        // and then decoded by offsets.

        // reread the page now that we've accurately read the page size.
        byte[] headerPage = readPage(0);
        // The first two bytes alone give the page size. Page 0 is then read whole with that size,
        // and the same field is decoded again from the buffer. Header layout is page size at bytes
        // 0-1, table count at bytes 12-15, then root and height pairs from byte 16. For example, 3
        // tables occupy bytes 16-39, so 16 + 8 * tables must fit in one page.
        m_pageSize = WmiHelpFileUtil.decodeUint2(headerPage, 0);
        
        // read the number of tables.
        int numberOfTables = WmiHelpFileUtil.decodeUint4(headerPage, 12);

        // initialize the arrays of data.
        m_root = new int[numberOfTables];
        m_height = new int[numberOfTables];

        // go and read the root and height information.
        int curOffset = 16;
        for (int i = 0; i < numberOfTables; i++) {
            // decode the root value.
            int root = WmiHelpFileUtil.decodeUint4(headerPage, curOffset);
            // the root of table 0 does not count towards the empty
            // flag; the file is empty only if all other tables are empty.
            if (i > 0 && root != 0) {
                m_isEmpty = false;
            }
            m_root[i] = root; 
            curOffset += 4;

            // decode the height
            int height = WmiHelpFileUtil.decodeUint4(headerPage, curOffset);
            // Unlike the root check, a positive height marks the file non-empty even for table 0.
            if (height > 0) {
                m_isEmpty = false;
            }
            m_height[i] = height;
            curOffset += 4;
        }
    }
    private byte[] read(int amountToRead) throws IOException {
        byte[] data = new byte[amountToRead];
        
        // readFully either fills the whole buffer or throws. A file shorter than its header or a
        // full page fails rather than returning partial data.
        m_helpFile.readFully(data, 0, amountToRead);
        return data;
    }
}
