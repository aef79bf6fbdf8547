package com.tallezo.spellchecker;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * The DictionaryVectorIterator class is a wrapper class for managing the
 * two Vectors that make up the contents of the dictionary.  These two 
 * vectors, <code>contents</code> and <code>leafTable</code>, contain the
 * dictionary nodes and the leaf strings.
 * <p>
 *
 */
class DictionaryVectorIterator extends DictionaryIterator {

    /**
     * The constant CASE_LENGTH, defines the maximum word length that can
     * be measured or stored.
     */
    private static final int CASE_LENGTH = 32;

    /**
     * The contents instance variable stores one vector of dictionary
     * nodes for each level of the dictionary.
     */
    private Vector<Vector<DictionaryNode>> contents = null;

    /**
     * The leafTable instance variable stores the vector that contains
     * the strings associated with each leaf, based on its index within
     * the vector.
     */
    private Vector<String> leafTable = new Vector<String>();

    /**
     * The leafCaseTable instance variable stores an array of integer
     * vectors.  Each index of the array correspends to the depth
     * within the dictionary, that points to a leaf.  Given a depth d,
     * the vector at leafCaseTable[d] holds pairs of node keys and
     * case IDs.
     *
     */
    private Vector<Integer>[] leafCaseTable = new Vector[CASE_LENGTH];

    /**
     * The nonleafCaseTable instance variable stores an array of integer
     * vectors.  Each index of the array correspends to the depth
     * within the dictionary, that points to not a leaf.  Given a depth d,
     * the vector at nonleafCaseTable[d] holds pairs of node keys and
     * case IDs.
     *
     */
    private Vector<Integer>[] nonleafCaseTable = new Vector[CASE_LENGTH];

    /**
     * The reserve method adds the specified number of levels,
     * if no levels have been added yet.
     *
     * @param level The number of levels to reserve.
     * @return True if the reservation was successful.
     */
    @Override
    protected boolean reserve(int level) {
        // Levels are added only on the first call; later calls return false and leave the existing
        // levels alone.
        boolean result = (contents==null);
        if (result) {
            for (int i=0; i<level; i++) {
                addLevel();
            }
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
     * @return True of the reservation was successful.
     */
    @Override
    protected boolean reserve(int level, int node) {
        // A level can be filled only while it is empty.
        boolean result = level>=0 && size()>level && size(level)<=0;
        if (result) {
            Vector<DictionaryNode> nodes = contents.elementAt(level);
            for (int i=0; i<node; i++) {
                // Reserved nodes have no predecessor, so flags and offset start at 0 until loaded.
                nodes.add(new MutableDictionaryNode(null));
            }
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
        // contents stays null until addLevel or reserve has run.
        return contents.size();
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
        if (level>=0 && level<contents.size()) {
            // This counts nodes, whereas the array iterator counts two ints per node.
            result = contents.elementAt(level).size();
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
        DictionaryNode node = null;
        Vector<DictionaryNode> vec = null;

        if (level>=0 && level<contents.size()) {
            vec = contents.elementAt(level);
            // An out-of-range coordinate yields null.
            if (index>=0 && index<vec.size()) {
                node = vec.elementAt(index);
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
        String result = "";
        // An out-of-range index yields the empty string.
        if (index>=0 && index<leafTable.size()) {
            result = leafTable.elementAt(index);
        }
        return result;
    }

    /**
     * The loadLeafTable method loads the leaf table form an
     * assumed binary stream.
     *
     * @param in The stream to use.
     */
    @Override
    protected void loadLeafTable(ObjectInputStream in) {
        int indexCount = 0;
        int charCount = 0;
        int i = 0;
        byte[] tmp = new byte[MAX_LEAF_LENGTH];

        try {
            // The byte total is read to stay in step with the stream. Each leaf is then read up to
            // its zero terminator into a MAX_LEAF_LENGTH buffer.
            indexCount = in.readInt();
            charCount = in.readInt();

            for (i=0; i<indexCount; i++) {
                for (charCount=0; (tmp[charCount]=in.readByte())!=0; charCount++);
                leafTable.add(new String(tmp,0,charCount));
            }
        } catch (IOException e) {}
    }

    /**
     * The saveLeafTable method stores the leaf table to disk, using
     * the supplied binary stream with an assumed format.
     *
     * @param out The output stream to user for writing.
     */
    @Override
    protected void saveLeafTable(ObjectOutputStream out) {
        int indexCount = 0;
        int charCount = 0;
        int i = 0, j = 0;
        String str = null;

        try {
            // Layout: leaf count, total bytes including terminators, then the bytes. Both
            // loadLeafTable methods read this layout.
            indexCount = leafTable.size();
            out.writeInt(indexCount);

            charCount = 0;
            for (i=0; i<indexCount; i++) {
                charCount += leafTable.elementAt(i).length();
            }

            // Note that we are adding indexCount to the number of characters
            // to count the null character at the end of each string...
            out.writeInt(indexCount+charCount);

            for (i=0; i<indexCount; i++) {
                str = leafTable.elementAt(i);
                charCount = str.length();
                for (j=0; j<charCount; j++) {
                    // writeByte keeps only the low 8 bits of each char.
                    out.writeByte(str.charAt(j));
                }
                // The zero terminator lets readers split the leaves without per-leaf lengths.
                out.writeByte(0);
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
        // The leaf table is read first, the order saveCaseTable writes them.
        loadCaseTable(in,leafCaseTable);
        loadCaseTable(in,nonleafCaseTable);
    }

    /**
     * The loadCaseTable method loads a single case table from the stream.
     *
     * @param in The input stream to read from.
     * @param caseTable The case table to fill.
     */
    protected void loadCaseTable(ObjectInputStream in, Vector<Integer>[] caseTable) {
        int i = 0;
        int j = 0;
        int count = 0;

        try {
            for (i=0; i<CASE_LENGTH; i++) {
                count = in.readInt();
                // Each depth gets a fresh vector, replacing whatever was there.
                caseTable[i] = new Vector<Integer>();
                for (j=0; j<count; j++) {
                    caseTable[i].add(new Integer(in.readInt()));
                }
            }
        } catch (IOException e) {}
    }

    /**
     * The saveCaseTable method saves the entire case table, which includes
     * both the leaf and the non-leaf case tables.
     *
     * @param out The output stream to write to.
     */
    @Override
    protected void saveCaseTable(ObjectOutputStream out) {
        // The leaf table is written first, the order both loadCaseTable methods read them.
        saveCaseTable(out,leafCaseTable);
        saveCaseTable(out,nonleafCaseTable);
    }

    /**
     * The saveCaseTable method saves a single case table to the stream.
     *
     * @param out The output stream to write to.
     * @param caseTable The case table to write.
     */
    protected void saveCaseTable(ObjectOutputStream out, Vector<Integer>[] caseTable) {
        int i = 0;
        int j = 0;
        int count = 0;
        Vector vec = null;

        try {
            for (i=0; i<CASE_LENGTH; i++) {
                vec = caseTable[i];
                // A depth that never received a case is written as count 0, so readers always find
                // CASE_LENGTH counts.
                if (vec!=null) {
                    count = vec.size();
                    // The count is in ints, two per pair.
                    out.writeInt(count);
                    for (j=0; j<count; j++) {
                        out.writeInt(((Integer)vec.elementAt(j)).intValue());
                    }
                } else {
                    out.writeInt(0);
                }
            }
        } catch (IOException e) {}
    }

    /**
     * The addLevel method adds a new level to the hierarchy
     * of storage within the dictionary.
     */
    protected void addLevel() {
        if (contents==null) {
            contents = new Vector<Vector<DictionaryNode>>();
        }
        contents.add(new Vector<DictionaryNode>());
    }

    /**
     * The addNode method adds a new node to the hierarchy
     * of storage within the dictionary, at the current level
     * under the specified previous node.
     *
     * @param level The level in which the node will appear.
     */
    protected boolean addNode(int level, DictionaryNode node) {
        boolean result = false;
        if (level>=0 && level<contents.size()) {
            // The new node's offset is derived from the given predecessor, or is 0 when it is
            // null.
            contents.elementAt(level).add(new MutableDictionaryNode(node));
            result = true;
        }
        return result;
    }

    /**
     * The addLeaf method adds a leaf to the set of leafs.  The index
     * of the added item is returned.
     *
     * @param str The string to add as a leaf.
     * @return The index of the added leaf.
     */
    protected int addLeaf(String str) {
        leafTable.add(str);
        // The returned index is what a leaf node stores in its flags to find this string.
        return leafTable.size()-1;
    }

    /**
     * The addCase method adds notification of a non-trivial case
     * state to the specified level and index within the dictionary.
     *
     * @param level The level of the word containing the node.
     * @param key   The index of the word within the dictionary.
     * @param caseID The case ID to use.
     * @param isLeaf True if the node is a leaf or not.
     */
    protected void addCase(int level, int key, int caseID, boolean isLeaf) {
        Vector<Integer>[] caseTable = isLeaf ? leafCaseTable : nonleafCaseTable;
        // level must be below CASE_LENGTH. Pairs are appended as (key, case ID) in call order, and
        // nothing here sorts them.
        if (caseTable[level]==null) {
            caseTable[level] = new Vector<Integer>();
        }
        caseTable[level].add(new Integer(key));
        caseTable[level].add(new Integer(caseID));
    }

    /**
     * The getCaseID method returns the case ID of a given dictionary node.
     * This iterator does not look up case IDs, so 0 is always returned.
     *
     * @param level The level of the node.
     * @param key The key of the node.
     * @param isLeaf Is the node a leaf or not.
     * @return The case ID of the node.
     */
    @Override
    int getCaseID(int level, int key, boolean isLeaf) {
        // This iterator keeps no loaded case table, so every lookup reports no capitals.
        int result = 0;
        return result;
    }
}
