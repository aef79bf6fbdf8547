package com.tallezo.help;

import java.io.IOException;
import java.io.RandomAccessFile;

/* 
 * This is the main class.  It is responsible for opening
 * the database and providing low-level functionality for
 * retreiving records.  A database contains many B-trees,
 * each one serving a different function.
 *
 * The B-trees (called Tables) are numbered as follows:
 *  
 * Table #: Name:
 *  
 *  1        Topic ID Table
 *  2        Topic Name Table
 *  3        Content Table
 *  4        Parent Table
 *  5        Word Table
 *  6        All Topic Table
 *  7        Reversed Topic Table
 *  9        Browser Table
 * 11        Inverse Browser Table
 */

public class HelpDatabase {
    
    // Help database "table" names
    public static final int TOPIC_ID_TABLE = 1;
    public static final int TOPIC_NAME_TABLE = 2;
    public static final int CONTENT_TABLE = 3;
    public static final int PARENT_TABLE = 4;
    public static final int WORD_TABLE = 5;
    public static final int ALL_TOPIC_TABLE = 6;
    public static final int REVERSED_TOPIC_TABLE = 7;
    public static final int BROWSER_TABLE = 9;
    public static final int INVERSE_BROWSER_TABLE = 11;
    
    /**
     * Stays true unless the header shows a non-zero root for a tree other than entry 0, or a
     * positive height.
     */
    private boolean isEmpty = true;	// Is the database empty?

    // Instance variables
    private String helpFileName;
    private RandomAccessFile helpFile;
    private int pageSize;
    private int flags;
    private int size;
    private int freelist;
    private int numTrees;
    private int root[] = null;
    private int height[] = null;
    
    private String error = null;
    
    private static int databaseIDCounter = 0;
    private int databaseID;
    
    /**
     * Never throws; failures are reported through getError. If the file cannot be opened,
     * databaseID stays 0 and the counter is not advanced.
     */
    public HelpDatabase(String fileName) {
        try {
            this.helpFileName = fileName;
            helpFile = new RandomAccessFile(fileName, "r");
            readHeader();
            databaseID = databaseIDCounter++;
        } catch (Throwable t) {
            error = "Unable to open help database " + fileName;
        }
    }
    
    public boolean isEmpty() { return isEmpty; }
    public String getFileName() { return helpFileName; }
    public int getPageSize() { return pageSize; }
    public int getFlags() { return flags; }
    public int getSize() { return size; }
    public int getFreeList() { return freelist; }
    public int getNumberOfTrees() { return numTrees; }
    /**
     * An out-of-range index returns -1.
     */
    public int getRoot(int i) { 
        if (root != null && i >= 0 && i < root.length) {
            return root[i];
        }
        return -1;
    }
    public int getHeight(int i) {
        if (height != null && i >= 0 && i < height.length) {
            return height[i];
        }
        return -1;
    }

    int getDatabaseID() { return databaseID; }
    /**
     * -1 keeps the main library apart from counter IDs, which start at 0.
     */
    static int getMainLibDatabaseID() {
        return -1;
    }
    static int getDatabaseIDCounter() { return databaseIDCounter; }
    
    /**
     * Resets the database ID counter.
     */
    static void resetDatabases() {
        databaseIDCounter = 0;
    }
    
    public String getError() { return error; }
    
    public byte[] readPage(int pageNum) throws IOException {
        // Widened to long before multiplying so large offsets do not overflow int. For example,
        // page 40000 at page size 65535 is 2,621,400,000, which is above Integer.MAX_VALUE.
        long position = (long)pageNum * pageSize;
        helpFile.seek(position);
        return read(pageSize);
    }
    
    /*
     * Reads the database header.
     */
    private void readHeader() {
        byte buffer[];
        try {
            
            /* Read page size first, so we know how many bytes to read
	     * in for the full header page, which is at page 0.
	     */
            buffer = read(2);
            pageSize = HelpUtil.decodeUint2(buffer, 0);
            
            // readPage seeks back to offset 0, so the page size is read again as part of the full
            // page.
            buffer = readPage(0);
            int offset = 0;
            
            pageSize = HelpUtil.decodeUint2(buffer, offset);
            offset += 2;
            
            flags = HelpUtil.decodeUint2(buffer, offset);
            offset += 2;
            
            size = HelpUtil.decodeUint4(buffer, offset);
            offset += 4;
            
            freelist = HelpUtil.decodeUint4(buffer, offset);
            offset += 4;
            
            // Header layout: page size (2), flags (2), size (4), free list (4), tree count (4),
            // then 8 bytes per tree. All of it must fit in page 0, or the decode fails and the
            // error is set.
            numTrees = HelpUtil.decodeUint4(buffer, offset);
            offset += 4;
            
            // Get and set the tables roots and heights
            if (root == null) {
                root = new int[numTrees];
                height = new int[numTrees];
            }
            int rootValue;
            int heightValue;
            int i;
            for (i = 0; i < numTrees; i++) {
                rootValue = HelpUtil.decodeUint4(buffer, offset);
                // The root of tree entry 0 is not counted when deciding emptiness.
                if (i > 0 && rootValue != 0) {
                    isEmpty = false;
                }
                root[i] = rootValue;
                offset += 4;
                
                heightValue = HelpUtil.decodeUint4(buffer, offset);
                if (heightValue > 0) {
                    isEmpty = false;
                }
                height[i] = heightValue;
                offset += 4;
            }
        } catch (Throwable t) {
            // Fields decoded before the failure keep their values.
            error = "Unable to read header";
        }
    }
    
    private byte[] read(int bytesToRead) throws IOException {
        byte buffer[] = new byte[bytesToRead];
        helpFile.readFully(buffer, 0, bytesToRead);
        return buffer;
    }
    
}
