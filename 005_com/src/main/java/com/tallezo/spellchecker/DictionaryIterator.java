package com.tallezo.spellchecker;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The DictionaryIterator class is an interface for managing a collection of
 * DictionaryNode objects, and the Leaf strings that they store.
 * <p>
 *
 */
abstract class DictionaryIterator {

    /**
     * The MAX_LEAF_LENGTH constant sets a maximum length of characters
     * that can be associated with a given leaf.
     */
    static final int MAX_LEAF_LENGTH = 256;

    /**
     * The reserve method reserves the specified number of levels
     * within the dictionary.
     *
     * @param level The number of levels to reserve.
     * @return True if the reservation was successful.
     */
    abstract boolean reserve(int level);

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
    abstract boolean reserve(int level, int node);

    /**
     * Size returns the size of the dictionary.
     *
     * @return The size of the collection.
     */
    abstract int size();

    /**
     * Size returns the size of a particular level.
     *
     * @param level The level to query.
     * @return The size of the level.
     */
    abstract int size(int level);

    /**
     * The getNode method performs a lookup for the contents of
     * the dictionary at the specified (level, index) coordinate.
     *
     * @param level The level to query.
     * @param index The index fo the item to query.
     * @return The node specified.
     */
    abstract DictionaryNode getNode(int level, int index);

    /**
     * The getLeaf method returns the leaf specified by the supplied
     * leaf index.
     *
     * @param index The index of the leaf to query.
     * @return The leaf specified.
     */
    abstract String getLeaf(int index);

    /**
     * The loadLeafTable method loads the leaf table form an
     * assumed binary stream.
     *
     * @param in The stream to use.
     */
    abstract void loadLeafTable(ObjectInputStream in);

    /**
     * The saveLeafTable method stores the leaf table to disk, using
     * the supplied binary stream with an assumed format.
     *
     * @param out The output stream to user for writing.
     */
    abstract void saveLeafTable(ObjectOutputStream out);

    /**
     * The loadCaseTable method loads the entire case table, which includes
     * both the leaf and the non-leaf case tables.
     *
     * @param in The input stream to read from.
     */
    abstract void loadCaseTable(ObjectInputStream in);

    /**
     * The saveCaseTable method saves the entire case table, which includes
     * both the leaf and the non-leaf case tables.
     *
     * @param out The output stream to write to.
     */
    abstract void saveCaseTable(ObjectOutputStream out);

    /**
     * The getCaseID method returns the case ID stored for a dictionary node.
     * Each bit set in the case ID specifies that the character at that
     * position should be upper case in the output.
     *
     * @param level The level of the node.
     * @param key The key of the node.
     * @param isLeaf Is the node a leaf or not.
     * @return The case ID of the node.
     */
    abstract int getCaseID(int level, int key, boolean isLeaf);
}
