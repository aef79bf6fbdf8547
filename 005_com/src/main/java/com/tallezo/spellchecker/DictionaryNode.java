package com.tallezo.spellchecker;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The DictionaryNode class is used to represent a single node within
 * the branching structure of the dictionary.
 * <p>
 *
 */
public class DictionaryNode {

    /**
     * The LeafBit instance variable is set whenever the current dictionary
     * node represents a terminal point in the branching structure of
     * the dictionary.
     */
    protected static final int LeafBit = 0x80000000;

    /**
     * The EndOfWordBit instance variable is set whenever the node has a
     * valid character placeholder within the parent, but it is also the
     * end of a word.
     */
    protected static final int EndOfWordBit = 0x40000000;

    /**
     * The LengthBit for small leafs, which we then store within the
     * flags themselves in order to reduce the amount of data that we
     * need to read in from disk, and the amount of processing needed
     * to store it.  The bytes are stored in little endian order, so
     * the first few bytes are the only ones that really need to be set.
     */
    protected static final int LengthBits = 0x30000000;

    /**
     * The LOWWILDCARD instance variable indicates that we have a character
     * that can represent any memeber of the alphabet, in order to generate
     * words with wildcards.
     */
    protected static final int LOWWILDCARD = 0;

    /**
     * The HIGHWILDCARD instance variable indicates that we have a character
     * that can represent any memeber of the alphabet, in order to generate
     * words with wildcards.
     */
    protected static final int HIGHWILDCARD = 27;

    /**
     * The flags instance variable stores the flags
     * associated with the node.
     */
    protected int flags;

    /**
     * The offset that the item maps to within the next list.
     */
    protected int offset;

    /**
     * The bitLookup instance variable allows us to look up how many bits
     * should be set for any given byte...
     */
    private static int[] bitLookup = null;

    /**
     * The normalizeLookup instance variable allows us to normalize any character
     * in the 8-bit character space into a value between 0 and 'z'-'a',
     * inclusive.
     */
    private static int[] normalizeLookup = null;

    /**
     * The refcount instance variable stores the number of references
     * the lookup table has.
     */
    private static int refcount = 0;

    /**
     * Instantiates a new DictionaryNode object, using data from an
     * existing DictionaryNode to copy.
     * 
     * @param node The node to use.
     */
    public DictionaryNode(DictionaryNode node) {
        init();
        if (node!=null) {
            offset = node.offset;
            if (!node.isLeaf()) {
                // A non-leaf's children follow those of the node before it: its offset is that
                // node's offset plus its count of letter bits. 1<<26 makes numSetBits count all 26
                // letter bits, so offset 10 with 3 letters set gives 13. A leaf's offset is copied
                // unchanged.
                offset+=node.numSetBits(0x01<<('z'-'a'+1));
            }
        }
    }

    /**
     * The default constructor for the DictionaryNode class.
     */
    public DictionaryNode() {
        init();
    }

    /**
     * The init method initializes default values regardless of how the object
     * was instantiated.  This method should be called by all constructors.
     */
    void init() {
        // See if we have any references left of the lookup table...
        synchronized (DictionaryNode.class) {
            if (refcount==0) {
                // The tables are shared by all nodes and built when the first node is created.
                initLookupTable();
                initNormalizeTable();
            }
            // refcount counts live nodes; finalize decrements it.
            refcount++;
        }
        offset = 0;
        flags = 0;
    }

    /**
     * The finalize method releases this node's reference on the lookup
     * tables.  If the reference count drops to 0, then we delete the
     * lookup tables.
     */
    @Override
    public void finalize() {
        // The tables are dropped when the count reaches 0, and the next init rebuilds them.
        synchronized (DictionaryNode.class) {
            if (--refcount==0) {
                bitLookup = null;
                normalizeLookup = null;
            }
        }
    }

    /**
     * The isLeaf method returns the leaf flag,
     * indicating if the current node is a terminal
     * branch.
     *
     * @return True if the node is a terminal branch.
     */
    boolean isLeaf() {
        return (flags&LeafBit)!=0;
    }

    /**
     * The isEndOfWord method returns the end of word flag,
     * indicating if the current node is a word endpoint.
     *
     * @return True if the node is an endpoint.
     */
    boolean isEndOfWord() {
        return (flags&EndOfWordBit)!=0;
    }

    /**
     * The getLeaf method returns the contents 
     * of a supplied leaf object, relatice to the 
     * iterator.
     *
     * @param iterator The iterator containing the leaf.
     */
    String getLeaf(DictionaryIterator iterator) {
        char[] tmp = new char[5];
        String result = null;
        // Bits 28-29 hold the inline leaf length, 0 to 3.
        int j = (flags&LengthBits)>>28;
        int i = 0;
        long test = 0;

        if (j!=0) {
            test = flags;
            for (;j!=0;j--) {
                // Each inline letter is a 0..25 index in the low 5 bits of one byte, lowest byte
                // first. "cab" is stored as 2, 0, 1.
                tmp[i++] = (char)((test&0x1f)+'a');
                test>>=8;
            }
            result = new String(tmp,0,i);
        } else {
            // A length of 0 means the low 30 bits index the iterator's leaf table.
            result = iterator.getLeaf(flags&0x3FFFFFFF);
        }
        return result;
    }
    
    /**
     * The isSet method returns true if a character bit is set.
     * Note that for DictionaryNodes, the bitsets represent all 26
     * characters, but do not need to all be set at any given point
     * in time.  If the bit was not set, then <code>false</false> is returned
     * anyways.
     *
     * @return True if the bit is set.
     */
    boolean isSet(char bit) {
        boolean result = false;
        int test = computeBit(bit);

        // If we have a valid character, then attempt to compute the offset...
        if (test>=0) {
            // Letter bits occupy bits 0..25, apart from the flag bits.
            result = (flags&test)!=0;
        }
        return result;
    }

    /**
     * The isClear method returns true if no bits are set.
     *
     * @return True if no bits are set.
     */
    boolean isClear() {
        // The leaf and end-of-word bits are masked off, so only letters, or leaf data, count here.
        return (flags&0x3FFFFFFF)==0;
    }

    /**
     * The nextOffset method returns the offset for the next item within
     * the list, given the supplied character.
     *
     * @param bit The bit to use.
     * @return The offset to use.
     */
    public long nextOffset(char bit) {
        // -1 means there is no child for this character.
        long result = -1;
        int test = computeBit(bit);

        // If we have a valid character, then attempt to compute the offset...
        if (test>=0 && (flags&test)!=0) {
            // Children are stored one after another from offset in letter order. With offset 40
            // and letters a, c and f set, f maps to 42.
            result = numSetBits(test) + offset;
        } else if (test == 0) {
            result = offset;
        }
        return result;
    }

    /**
     * The save method stores a DictionaryNode to disk, using
     * the supplied stream with an assumed format.
     */
    void Save(ObjectOutputStream out) {
        // Flags are written first and the offset second, the order Load reads them.
        try {
            out.writeInt(flags);
            out.writeInt(offset);
        } catch (IOException e) {}
    }

    /**
     * The Load method loads a DictionaryNode from disk, using
     * the supplied binary stream with an assumed format.
     *
     * @param level The iterator level in which to place the node.
     * @param index The iterator index in which to place the node.
     */
    static void Load(WordDictionary contents, int level, int index, ObjectInputStream in) {
        try {
            // Going through the setters lets an overriding node, such as an array-backed proxy,
            // store the values.
            DictionaryNode node = contents.getNode(level,index);
            node.setFlags(in.readInt());
            node.setOffset(in.readInt());
        } catch (IOException e) {}
    }

    /**
     * The setFlags method associates the node with a specified list of flags.
     * 
     * @param flags The flags of the node.
     */
    protected void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * The setOffset method associated the node with a specified offset value.
     * 
     * @param offset The offset of the node.
     */
    protected void setOffset(int offset) {
        this.offset = offset;
    }
    
    /**
     * The Normalize method returns an index between 0 and 25, representing the
     * normalized character.
     *
     * @param ch A character to check.
     * @return The index of that character, between 0 and 25, or -1 if none.
     */
    protected int Normalize(char ch) {
        // ch must be below 256, the size of the table.
        return normalizeLookup[ch];
    }

    /**
     * The numSetBits method is a utility methods that figures out
     * the correct offset within the character set for an individual
     * character by computing the number of bits that are set below it.
     */
    protected int numSetBits(int bit) {
        int result = 0;
        // bit is a single power of two, so bit-1 keeps every letter bit below it.
        int test = bit-1;
        test &= flags;

        // Since we are processing bytes, all that we need to do is sum
        // over the bytes until all the bits have been found...
        while (test>0) {
            result += bitLookup[test&0xff];
            test >>= 8;
        }
        return result;
    }

    /**
     * The computeBit method calculates the offset of a particular character
     * within a dictionary node.  Since any number of characters may be
     * present, we will never know exactly where to go, but we can always
     * go to the right place.  If the character is invalid, then we return
     * a value of -1.
     *
     * @param ch The character to check.
     * @return The bit at which we should look.
     */
    protected int computeBit(char ch) {
        int i = Normalize(ch);
        // -1 is returned for any character that has no letter index.
        return i>=0 ? (1<<i) : -1;
    }

    /**
     * The initLookupTable method generates a lookup table for 
     * the amount of bits that are set in a single byte, in order
     * to do fast lookups on the current offset within a certain flag.
     */
    private void initLookupTable() {
        int i, j, k = 0;
        int total = 256;
        int size1 = 256;
        int size2 = 256;

        if (bitLookup==null) {

            size2 = size1 >> 1;
            bitLookup = new int[total];

            // Each pass adds one to every entry that has the current bit
            // set, working down from the highest bit of the byte...
            while (size2!=0) {
                // The pass with size2 = 128 adds 1 to entries 128..255, the pass with 64 adds 1 to
                // 64..127 and 192..255, and so on down to 1. Each entry ends up as its count of
                // set bits, for example bitLookup[5] = 2.
                for (j = size2; j<total; j+=size1) {
                    k = j;
                    for (i=0; i<size2; i++) {
                        bitLookup[k++]++;
                    }
                }
                size2 >>= 1;
                size1 >>= 1;
            }
        }
    }

    /**
     * The initNormalizeTable method initializes the table used to look up
     * character values for the purpose of converting into an integer.
     */
    private void initNormalizeTable() {
        char ch = 0;

        // Create a new normalization table...
        normalizeLookup = new int[256];

        // Initialize every character to -1 so that when we
        // do a normalization for that character, we will always
        // get an invalid result back...
        for (ch=0; ch<256; ch++) {
            normalizeLookup[ch] = -1;
        }
        // Upper and lower case map to the same index, so node lookups ignore case.
        for (ch='A'; ch<='Z'; ch++) {
            normalizeLookup[ch] = ch-'A';
        }
        for (ch='a'; ch<='z'; ch++) {
            normalizeLookup[ch] = ch-'a';
        }
    }
}
