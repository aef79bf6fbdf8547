package com.tallezo.spellchecker;

/**
 * The MutableDictionaryNode class is used to represent a single node
 * within the dictionary structure whose flags can be modified.
 * <p>
 *
 */
public class MutableDictionaryNode extends DictionaryNode {

    /**
     * Instantiates a new MutableDictionaryNode object.
     */
    MutableDictionaryNode() {
        super();
    }

    /**
     * Instantiates a new DictionaryNode object, using data from an
     * existing DictionaryNode to copy.
     * 
     * @param node The node to use.
     */
    MutableDictionaryNode(DictionaryNode node) {
        super(node);
    }

    /**
     * The setLeaf method sets the leaf flag,
     * indicating that the current node is a terminal
     * branch.
     */
    void setLeaf() {
        flags |= LeafBit;
    }

    /**
     * The setLeaf method turns this node into a leaf holding the
     * remaining characters of the key, starting at the given offset.
     */
    boolean setLeaf(DictionaryVectorIterator iterator, byte[] key, int offset) {
        boolean result = true;
        int i = 0;
        int max = 0;
        // This is saved because the flags are overwritten below.
        boolean endOfWord = isEndOfWord();

        // max counts the bytes from offset up to the zero terminator.
        for (i=offset, max=0;key[i]!=0;i++,max++);

        // If we have a string that is fewer than 4 elements, then
        // we should store it internally, which is much more fast and
        // space efficient.  Otherwise, we should externalize it ASAP!
        // All of the characters are converted to a 5-bit letter value.
        if (max<4) {
            int test = 0;
            int pos = 0;
            // Each letter goes into its own byte as a 0..25 index, lowest byte first, so "cab"
            // becomes 2 + (0<<8) + (1<<16).
            for (i=offset,pos=0,test=0;key[i]!=0;i++,pos+=8) {

                // Normalize the key value into a bit sequence that can be used internally
                // for a leaf...
                int j = Normalize((char)key[i]);
                if (j<0) {
                    // On a non-letter, inline storage is abandoned: the flags keep their old bits,
                    // and the leaf bits are still added below.
                    result = false;
                    break;
                }
                test += j<<pos;
            }

            // If the entire system worked out, then set the leaf
            // fields accordingly...
            if (result) {
                flags = test;
                // The length goes in bits 28-29; max is at most 3, so it fits.
                flags |= (max<<28);
            }
        } else {

            // We must store the key externally, so add it
            // to the set of leafs.
            flags = iterator.addLeaf(new String(key,offset,max));
        }

        // Set the leaf flag, and the end-of-word flag to finish up.
        // We add this because assigning the flags above has erased
        // any endofword information from the flag!
        if (endOfWord) {
            setEndOfWord();
        }
        // The leaf bit is set last so that the overwrite above cannot erase it.
        setLeaf();

        return result;
    }

    /**
     * The setEndOfWord method sets the end of word flag,
     * indicating that it is a valid word AND a termination
     * point.
     */
    void setEndOfWord() {
        flags |= EndOfWordBit;
    }

    /**
     * The set method allows the user to set a character at the current
     * position.  If the bit is not valid, then it is not set, and <code>false</code>
     * is returned.
     *
     * @return True if the bit was set.
     */
    boolean set(char bit) {
        boolean result = false;
        int test = computeBit(bit);

        // If we have a valid character, then attempt to compute the offset...
        if (test>=0) {
            // Only the letter's bit is added; the other flags are kept.
            flags |= test;
            result = true;
        }
        return result;
    }
}
