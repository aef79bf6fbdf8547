package com.tallezo.spellchecker;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The DictionaryArrayIterator class is a wrapper class for managing the
 * arrays that make up the contents of the dictionary.  These arrays,
 * <code>contents</code> and <code>leafTable</code>, contain the dictionary
 * nodes and the leaf strings.
 * <p>
 *
 */
class DictionaryArrayIterator extends DictionaryIterator {

    /**
     * The constant CASE_LENGTH, defines the maximum word length that can
     * be measured or stored.
     */
    private static final int CASE_LENGTH = 32;

    /**
     * The contents instance variable stores an array of integer arrays,
     * one for each level of the dictionary.  Each node takes up two
     * consecutive entries: its flags followed by its offset.
     */
    protected int[][] contents = null;

    /**
     * The leafIndexMapping instance variable stores an array that maps
     * the leaf index to an offset into the leafTable instance variable.
     */
    private int[] leafIndexMapping = null;

    /**
     * The leafTable instance variable stores the actual leaf strings
     * that can be looked up by index.  In order to minimize the
     * amount of random access needed for retreiving and storing
     * strings, all of the strings are combined as a series of chars
     * terminated by a zero '\0' character.
     */
    private byte[] leafTable = null;

    /**
     * The leafCaseTable instance variable stores an array of integer
     * arrays.  Each index of the array correspends to the depth
     * within the dictionary, that points to a leaf.  Given a depth d,
     * the array at leafCaseTable[d] holds pairs of node keys and
     * case IDs.
     *
     */
    private int[][] leafCaseTable = new int[CASE_LENGTH][];

    /**
     * The nonleafCaseTable instance variable stores an array of integer
     * arrays.  Each index of the array correspends to the depth
     * within the dictionary, that points to not a leaf.  Given a depth d,
     * the array at nonleafCaseTable[d] holds pairs of node keys and
     * case IDs.
     *
     */
    private int[][] nonleafCaseTable = new int[CASE_LENGTH][];

    /**
     * The proxy instance variable stores the DictionaryNode proxy
     * object that allows us to access nodes without needing to
     * create new ones!
     */
    private DictionaryNodeProxy proxy = null;

    /**
     * Instantiates a new DictionaryArrayIterator object.
     */
    DictionaryArrayIterator() {
        // This one proxy is reused by every getNode call, so a node obtained earlier is moved to
        // the new position by the next getNode call.
        proxy = new DictionaryNodeProxy();
    }

    /**
     * The reserve method reserves the specified number of levels,
     * if no levels have been reserved yet.
     *
     * @param level The number of levels to reserve.
     * @return True if the reservation was successful.
     */
    @Override
    protected boolean reserve(int level) {
        // Levels can be reserved only once; a later call leaves the existing arrays untouched and
        // returns false.
        boolean result = (contents == null);
        if (result) {
            contents = new int[level][];
        }
        return result;
    }

    /**
     * The reserve method performs the operation of reserving
     * the specified number of nodes at the given level.  Once
     * the nodes have been reserved they can be retreived through
     * a standard <code>getNode</code> call.
     *
     * @param level The level to reserve.
     * @param node  The number of nodes to reserve.
     * @return True if the reservation was successful.
     */
    @Override
    protected boolean reserve(int level, int node) {
        // A level can be sized only once, and only after reserve(int) has created the level array;
        // until then size() is -1 and this check fails.
        boolean result = level>=0 && size()>level && size(level)<=0;
        if (result) {
            // Each node takes two ints, flags then offset, so reserving 3 nodes allocates 6
            // entries.
            contents[level] = new int[node<<1];
        }
        return result;
    }

    /**
     * Size returns the size of the collection.
     *
     * @return The size of the collection.
     */
    @Override
    protected int size() {
        // -1 tells "no levels reserved yet" apart from a reserved but empty dictionary.
        return contents!=null?contents.length:-1;
    }

    /**
     * Size returns the size of a particular level.
     *
     * @param level The level to query.
     * @return The size of the level.
     */
    @Override
    protected int size(int level) {
        int result = -1;
        if (level>=0 && level<size()) {
            // This counts ints, not nodes: a level holding 3 nodes reports 6.
            result = (contents[level]!=null?contents[level].length:-1);
        }
        return result;
    }

    /**
     * The getNode method performs a lookup for the contents of
     * the dictionary at the specified (level, index) coordinate.
     *
     * @param level The level to query.
     * @param index The index fo the item to query.
     * @return The node specified.
     */
    @Override
    protected DictionaryNode getNode(int level, int index) {
        DictionaryNodeProxy node = null;
        // contents.length is read directly, so reserve(int) must have run before any lookup.
        if (level>=0 && index>=0 && level<contents.length) {
            int[] array = contents[level];
            // Node n keeps its flags at entry 2n and its offset at 2n+1; node 4 starts at entry 8.
            index = (index<<1);
            if (index<array.length) {
                // The shared proxy is returned rather than a new node; setPos loads its flags and
                // offset from the arrays.
                proxy.setPos(level,index);
                node = proxy;
            }
        }
        return node;
    }

    /**
     * The getLeaf method returns the leaf specified by the supplied
     * leaf index.
     *
     * @param index The index of the leaf to query.
     * @return The leaf specified.
     */
    @Override
    protected String getLeaf(int index) {
        // A leaf is copied through a 256-byte buffer, the same size as MAX_LEAF_LENGTH.
        byte[] tmp = new byte[256];
        String result = "";
        int i = 0;

        // An index outside the mapping yields the empty string instead of an exception.
        if (index>=0 && index<leafIndexMapping.length) {
            index = leafIndexMapping[index];
            // Copying stops at the zero byte that ends every leaf.
            for (i=0; leafTable[index]!=0; index++,i++) {
                tmp[i] = leafTable[index];
            }
            result = new String(tmp,0,i);
        }
        return result;
    }

    /**
     * The loadLeafTable method loads the leaf table form an
     * assumed binary stream, and constructs the necessary
     * index mappings for optimal access later on.
     *
     * @param in The stream to use.
     */
    @Override
    protected void loadLeafTable(ObjectInputStream in) {
        int indexCount = 0;
        int charCount = 0;
        int i = 0;
        boolean markFlag = true;
        int j = 0;

        try {
            // Stream layout: number of leaves, total byte count including one zero terminator per
            // leaf, then the bytes.
            indexCount = in.readInt();
            charCount = in.readInt();
            leafIndexMapping = new int[indexCount];
            leafTable = new byte[charCount];

            j = 0;
            // A leaf starts at byte 0 and right after each zero byte, and its start is recorded
            // there; "ab\0cd\0" gives starts 0 and 3. The final terminator sets the mark, but no
            // byte follows it, so it adds no entry.
            for (i=0; i<charCount; i++) {
                if (markFlag) {
                    leafIndexMapping[j++] = i;
                    markFlag = false;
                }
                leafTable[i] = in.readByte();
                if (leafTable[i]==0) {
                    markFlag = true;
                }
            }
        } catch (IOException e) {}
    }

    /**
     * The loadCaseTable method loads the entire case table, which includes
     * both the leaf and the non-leaf case tables.
     *
     * @param in The input stream to read from.
     */
    @Override
    protected void loadCaseTable(ObjectInputStream in) {
        // The leaf table is read before the non-leaf table, the order
        // DictionaryVectorIterator.saveCaseTable writes them.
        loadCaseTable(in,leafCaseTable);
        loadCaseTable(in,nonleafCaseTable);
    }

    /**
     * The loadCaseTable method loads a single case table from the stream.
     *
     * @param in The input stream to read from.
     * @param caseTable The case table to fill.
     */
    protected void loadCaseTable(ObjectInputStream in, int[][] caseTable) {
        int i = 0;
        int j = 0;
        int count = 0;

        try {
            // Exactly CASE_LENGTH counts are read, one per depth, including depths whose count is
            // 0.
            for (i=0; i<CASE_LENGTH; i++) {
                // The count is in ints, two per (key, case ID) pair.
                count = in.readInt();
                caseTable[i] = new int[count];
                for (j=0; j<count; j++) {
                    caseTable[i][j] = in.readInt();
                }
            }
        } catch (IOException e) {}
    }

    /**
     * The saveLeafTable method stores a dictionary to disk, using
     * the supplied binary stream with an assumed format.
     *
     * @param out The output stream to user for writing.
     */
    @Override
    protected void saveLeafTable(ObjectOutputStream out) {
        //To save a leaf table, you should override this method to exhibit
        //the behavior you desire...
    }

    /**
     * The saveCaseTable method is a no-op for this iterator.
     *
     * @param out The output stream to write to.
     */
    @Override
    protected void saveCaseTable(ObjectOutputStream out) {
        //You can implemented this method in order to write a custom spellcheck
        //file that includes case IDs.  For now, leave it as a no-op and don't
        //use capitalization.
    }

    /**
     * This is the proxy object that we use to extend the operations
     * of a DictionaryNode, for our own objects, in a way that
     * manages updates to the underlying structure easily!
     */
    class DictionaryNodeProxy extends DictionaryNode {

        /**
         * The level instance variable the level of the data structure
         * that the node has been assigned to.
         */ 
        private int level = 0;

        /**
         * The index instance variable stores the position of this node's
         * flags within its level.
         */
        private int index = 0;

        /**
         * The setPos method updates the position of this DictionaryNode
         * to a new location.
         */
        void setPos(int level, int index) {
            // Save the position information...
            this.level = level;
            // index is already the doubled array position, not the node number.
            this.index = index;

            // Update the flags and the offset values to the new
            // ones associated with the node.
            super.setFlags(DictionaryArrayIterator.this.contents[level][index]);
            // Both values go through super so that loading a position does not write the same
            // values back into contents.
            super.setOffset(DictionaryArrayIterator.this.contents[level][index+1]);
        }

        /**
         * The setFlags method associates the node with a specified list of flags,
         * and stores them in the underlying contents.
         *
         * @param flags The flags of the node.
         */
        @Override
        protected void setFlags(int flags) {
            // We need to implement the flags update to set the appropriate
            // contents...
            super.setFlags(flags);
            // The new value is also written to the backing array so it outlives the next setPos.
            DictionaryArrayIterator.this.contents[level][index] = flags;
        }

        /**
         * The setOffset method associated the node with a specified offset value.
         * 
         * @param offset The offset of the node.
         */
        @Override
        protected void setOffset(int offset) {
            // We need to implement the offset update to set the appropriate
            // contents...
            super.setOffset(offset);
            // The offset sits in the slot right after the flags.
            DictionaryArrayIterator.this.contents[level][index+1] = offset;
        }
    }

    /**
     * The getCaseID method returns the case ID of a given dictionary node within
     * the iterator.
     *
     * @param level The level of the node.
     * @param key The key of the node.
     * @param isLeaf Is the node a leaf or not.
     * @return The case ID of the node.
     */
    @Override
    int getCaseID(int level, int key, boolean isLeaf) {
        // The binary search below needs the pairs at each depth in ascending key order.
        int[][] caseTable = isLeaf ? leafCaseTable : nonleafCaseTable;
        // level must be below CASE_LENGTH.
        int[] table = caseTable[level];
        // Number of pairs: keys sit at even entries and case IDs at the odd entry after each key.
        int size = table.length>>1;
        // 0 means no capital letters. It is also returned when the key is absent.
        int result = 0;

        if (size>0) {
            int bottom = 0, top = size;
            int pos = (top + bottom) >> 1;
            int testKey = table[(pos<<1)];

            // Binary search to see if we can find the appropriate case...
            while (testKey!=key) {
                if (testKey>key) {
                    // Once the range has shrunk to one pair, pos equals a bound and the search
                    // stops without a match.
                    if (pos==top) {
                        break;
                    } else {
                        top = pos;
                    }
                } else {
                    if (pos==bottom) {
                        break;
                    } else {
                        bottom = pos;
                    }
                }
                pos = (top + bottom) >> 1;
                testKey = table[(pos<<1)];
            }
            // Check to see if we were able to get a hit...
            if (testKey==key) {
                // The case ID is stored right after its key.
                result = table[(pos<<1)+1];
            }
        }
        return result;
    }
}
