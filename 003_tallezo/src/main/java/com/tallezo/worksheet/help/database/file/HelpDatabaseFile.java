package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.worksheet.help.database.EntrySet;
import com.tallezo.worksheet.help.database.HelpDatabaseException;
import com.tallezo.worksheet.help.database.MergeEntrySet;
import com.tallezo.worksheet.help.database.Titled;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Read-only view of one help database file: a header page holding the page size and an (offset,
 * length) table, followed by fixed-size pages that the table readers fetch on demand.
 */
public class HelpDatabaseFile implements Titled {

	/**
	 * Known database file names with a locale suffix; each fits LOCALE_FILE_PATTERN, with the text
	 * between '_' and ".hdb" as the locale name.
	 */
	public static final String[] DATABASE_FILE_NAMES = {
		"classic_ja.hdb",
		"maple_ja.hdb",
		"standard_ja.hdb"
	};
	
    //
    // Pattern used to match database files whose names are suffixed
    // by locale names e.g. classic_ja.hdb
    // The locale name must not contain '_'
    //
    private static final Pattern LOCALE_FILE_PATTERN =
        Pattern.compile("[^_]*_([^\\.]*)\\.hdb");

    /**
     * Database ID -- use to compare matches from different databases.
     */
    private static int instanceCount = 0;
    
    /**
     * The ID of this instance, used to order results from different
     * databases.
     */
    private int id;
    
    /**
     * True if the file name names a dictionary database.
     */
    private boolean dictionary;
    
    /**
     * True if the file name names a task database.
     */
    private boolean task; 
    
    /** True if the file name names a manual database. */
    private boolean manual; 
    
    private boolean example; 
    
    private boolean other;
    
    /**
     * Locale named by the file name suffix, or English when there is no suffix or the runtime does
     * not offer that locale.
     */
    private Locale locale;

    /**
     * True after the file is closed.
     */
    private boolean closed = false;
    
    /**
     * Taken from File.canWrite when the file is opened. The file itself is always opened
     * read-only.
     */
    private boolean writable = false;

    /**
     * Name of the file.
     */
    private String path;

    /**
     * File handle of database file.
     */
    private RandomAccessFile file;

    /**
     * Whether the page tables in the header appear valid.
     */
    private boolean pagesValid = true;

    /**
     * Size in bytes of the pages in the database.
     */
    private int pageSize;

    private int[] pageOffsets;   // byte offsets into database file of pages

    private int[] pageLengths;   // length in bytes of each of the pages in the database file

    /**
     * Reader objects for the 12 tables in the database.
     */
    private BlockTreeReader[] tables;

    /**
     * Open the help database file at the given path.
     *
     * @param path
     * @throws HelpDatabaseException
     */
    public HelpDatabaseFile(String path) throws HelpDatabaseException {
        try {
        	// Exactly one type flag ends up true. The first word found in the path wins, in the
        	// order dictionary, task, manual, example/tour/application, so a path containing both
        	// "Task" and "Dictionary" counts only as a dictionary.
        	dictionary = task = manual = false;
        	if (path.matches(".*[Dd]ictionary.*"))
        		dictionary = true;
        	else if (path.matches(".*[Tt]ask.*"))
        		task = true;
        	else if (path.matches(".*[Mm]anual.*"))
        		manual = true;
        	else if (path.matches(".*[Ee]xample.*|.*[Tt]our.*|.*[Aa]pplication.*"))
        		example = true;
        	else
        		other = true;
        	
        	// The whole path must fit the pattern. Text before the first '_' is skipped and the
        	// text up to the next '.' becomes the locale name, so "maple_ja.hdb" yields "ja". A
        	// '.' between them prevents a match.
        	Matcher matcher = LOCALE_FILE_PATTERN.matcher(path);
    		boolean localeFound = false;
    		if (matcher.matches()) {
    			Locale localeFromFileName = RuntimeLocale.decodeLocale(matcher.group(1));
    			if (RuntimeLocale.isSupported(localeFromFileName)) {
    				locale = localeFromFileName;
    				localeFound = true;
    			}
    		}
    		
    		// English is the fallback, whether or not the name had a suffix.
    		if (!localeFound)
    			locale = Locale.ENGLISH;
    		
            File dbFile = new File(path);
            if (dbFile.canWrite())
            	this.writable = true;
        	
            this.path = path;                               // file name
            // The path and handle must be set before readHeader, which reads through this file.
            this.file = new RandomAccessFile(dbFile, "r");  // open file
            readHeader();                                   // read header to get format info
            // The id is assigned only after the header has been read, so a file that fails to open
            // uses up no id.
            this.id = instanceCount++;                      // instance ID assigned
            // The slots stay null until initTables runs; callers must call it before any search.
            this.tables = new BlockTreeReader[12];          // make storage for table objects
        }
        catch (IOException ex) {
            // The failure is shown to the user and also rethrown, wrapped, to the caller.
            ExceptionDialog.report(ex);
            throw new HelpDatabaseException("Unable to open and read help database file " + path,
                                            ex);
        }
    }

    /**
     * Close the underlying seekable file.
     */
    public void close() throws HelpDatabaseException {
        try {
            // Set before closing so that later reads are refused even if close itself fails.
            closed = true;
            file.close();
        }
        catch (IOException ex) {
            throw new HelpDatabaseException("Error closing help database file " + path,
                                            ex);
        }
    }

    /**
     * Returns <code>true</code> if database file is writable, 
     * <code>false</code> otherwise.
     */
    public boolean isWritable() {
		return writable;
	}
    
    /**
     * Implementation of the {@link Titled} interface return the
     * path of the database file.
     *
     * @Return The path of the database file.
     */
    public String getTitle() {
        return path;
    }

    /**
     * Search the exact and substring search tables of this database
     * for the search term.
     *
     * @param term  the search term
     * @return  the matches
     */
    public EntrySet search(String term) {
        EntrySet result = new EntrySet();
        // Slot 6 holds the exact-match table and slot 7 the substring table. Each search is capped
        // at 300 results, and either may return null.
        ExactSearchTable exactTable = (ExactSearchTable) tables[6];
        SubstringSearchTable substringTable = (SubstringSearchTable) tables[7];

        EntrySet exactResults = exactTable.searchExact(term, 300);
        EntrySet substringResults = substringTable.searchSubstring(term, 300);

        if (exactResults != null) {
            result.addAll(exactResults);
        }
        if (substringResults != null) {
            result.addAll(substringResults);
        }

        return result;
    }

    /**
     * Search the set of keywords in the stemming index for all
     * matches on any term in the passed in set of terms.
     *
     * @param terms  the search terms
     * @return  the matches
     */
    public EntrySet searchAll(String[] terms) {
        MergeEntrySet merged = new MergeEntrySet();
        // Slot 5 holds the stemming index; each term's hits are merged into one set.
        StemmingIndex stemming = (StemmingIndex) tables[5];

        for (int i = 0; i < terms.length; i++) {
            EntrySet results = stemming.lookup(terms[i]);

            if (results != null) {
                merged.addAll(results);
            }
        }

        return merged;
    }

    /**
     * Search the set of keywords in the indexing table for ones that
     * match the search term.
     *
     * @param keyword the search keyword
     * @return
     */
    public List lookupNames(String keyword) {
        IndexSearchTable index = (IndexSearchTable) tables[9];

        return index.searchIndex(keyword);
    }

    public boolean isDictionary() {
        return dictionary;
    }

    public boolean isTask() {
        return task;
    }

    public boolean isManual() {
        return manual;
    }
    
    public boolean isExample() {
        return example;
    }
    
    public boolean isOther() {
        return other;
    }
    
   /**
	 * Returns a locale object depending on the file name.
	 * @return
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
     * Get the size of a page in the database, in bytes.
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Get the byte offset of a specified page in the database.
     *
     * @param pageNum  the page number of interest
     */
    public int getPageOffset(int pageNum) {
        // Page numbers outside the table give -1 instead of throwing.
        if (pageNum >= 0 && pageNum < pageOffsets.length) {
            return pageOffsets[pageNum];
        }
        else {
            return -1;
        }
    }

    /**
     * Get the length in bytes of a specified page in the database.
     *
     * @param pageNum  the page number of interest
     */
    public int getPageLength(int pageNum) {
        // readHeader allocates pageOffsets and pageLengths with the same length, so this bounds
        // check also covers pageLengths.
        if (pageNum >= 0 && pageNum < pageOffsets.length) {
            return pageLengths[pageNum];
        }
        else {
            return -1;
        }
    }

    /**
     * Get the ID unique among the database files opened.  The ID of
     * this database is compared when entries from different databases
     * are ordered.
     */
    public int getId() {
        return id;
    }

    /**
     * Read the bytes that make up a page in the database.
     *
     * @param n  the number of the page to retrieve
     */
    public byte[] readPage(int n) throws IOException {
        if (closed) {
            throw new IOException("Cannot read page, help database file is closed.");
        }
        // The long cast keeps the product from overflowing int. For example, page 70000 with
        // 65535-byte pages starts at byte 4,587,450,000.
        long offset = (long) n * pageSize;     // pages are contiguous, calculate offset
        this.file.seek(offset);
        // readFully throws if the file ends before a full page has been read.
        return readBytes(pageSize);    // read one page of data, return as bytes
    }

    /**
     * Initialize the database table readers.
     */
    protected void initTables() {
        // Each reader's slot matches the table number it passes to its superclass, e.g.
        // IndexSearchTable uses 9. Slots 0, 8 and 10 stay null, so getTable returns null for them.
        this.tables[1]  = new KeywordRecordReader(this);
        this.tables[2]  = new StringRecordReader(this);
        this.tables[3]  = new BinaryRecordReader(this);
        this.tables[4]  = new AttributeTable(this);
        this.tables[5]  = new StemmingIndex(this);
        this.tables[6]  = new ExactSearchTable(this);
        this.tables[7]  = new SubstringSearchTable(this);
        this.tables[9]  = new IndexSearchTable(this);
        this.tables[11] = new TopicListTable(this);
    }

    /**
     * Retrieve one of the 12 tables in the database.
     *
     * @param tableType integer constant naming the table
     * @return          a reader that scans entries in
     *                  the specified table
     */
    public BlockTreeReader getTable(int tableType) {
        // The closed check comes first, so a closed file rejects every table index. Indices of 12
        // and above are rejected as unknown.
        if (closed) {
            throw new IllegalArgumentException("Cannot access table from a database file that is closed.");
        }
        else if (tableType < 12) {
            return this.tables[tableType];
        }
        else {
            throw new IllegalArgumentException("Unknown database table type: " + tableType);
        }
    }

    /**
     * Read the file header of the database, which stores the size of
     * pages and location and size of the table pages in the
     * database.
     */
    private void readHeader() throws IOException {
        // The file pointer is at 0 just after opening, so these are the file's first two bytes.
        // This provisional size lets readPage(0) seek to offset 0 and read a page of the right
        // length.
        this.pageSize = FileUtil.readUint16(readBytes(2), 0);  // provisional page size, needed to read page 0

        // Page 0 holds the header

        byte[] header = readPage(0);
        
        // Page 0 begins with the same two bytes, and the size is read again from the full header.
        this.pageSize = FileUtil.readUint16(header, 0);  // real size of the pages in the database

        // The table count is at byte 12. Pairs start at byte 16, 8 bytes each (offset, then
        // length), so pair i sits at 16 + 8*i; pair 2 uses bytes 32 to 39.
        int numTables = FileUtil.readUint32(header, 12);
        this.pageOffsets = new int[numTables];
        this.pageLengths = new int[numTables];

        int pos = 16;

        // Read in the (offset, size) pairs that comprise the page
        // table, filling in tables arrays of the database file.

        for (int i = 0; i < numTables; i++) {
            int offset = FileUtil.readUint32(header, pos);
            if (i > 0 && offset != 0) {
                this.pagesValid = false;
            }
            this.pageOffsets[i] = offset;

            pos += 4;

            int size = FileUtil.readUint32(header, pos);
            if (size > 0) {
                this.pagesValid = false;
            }
            this.pageLengths[i] = size;

            pos += 4;
        }
    }

    /**
     * Read the specified number of bytes from the file and build a
     * byte array to hold them.
     *
     * @param length   number of bytes to read
     * @return         the bytes, as an array
     */
    private byte[] readBytes(int length) throws IOException {
        // readFully either fills all length bytes or throws. It never returns a partly filled
        // array.
        byte[] bytes = new byte[length];
        
        this.file.readFully(bytes, 0, length);

        return bytes;
    }
};
