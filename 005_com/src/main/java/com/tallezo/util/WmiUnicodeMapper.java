package com.tallezo.util;

/**
 * WmiUnicodeMapper is a class for mapping unicode characters to
 * arbitrary values, without using a hash.
 */
public class WmiUnicodeMapper
{
    // Two-level table: the first level is indexed by the high byte
    // of the character, the second level (allocated on demand) by
    // the low byte.
    private static final int TABLE_SIZE = 0x100;
    private Object[][] data = new Object[TABLE_SIZE][];


    /**
     * Save a piece of data that maps to the associated character.
     *
     * @param x the character used to index this data
     * @param newData the data that will be associated with this character
     */
    public void put(char x, Object newData)
    {
        // A char is 16 bits, so hi is always 0 to 255. Example: 0x1234 gives hi 0x12 and lo 0x34.
        int hi = x>>8;
        int lo = x&0xff;

        Object[] slot = data[hi];

        // If the high-byte slot entry is empty, allocate
        // it.
        if (slot == null)
            slot = new Object[TABLE_SIZE];
        // An existing slot is written back unchanged, so earlier entries in it survive.
        data[hi] = slot;

        // Storing null clears the entry but keeps the second-level array.
        slot[lo] = newData;
    }


    /**
     * Determine the data that is associated with this 
     * character.
     *
     * @param x the character to use as the search key.
     * @return the data associated with this character, or null if none.
     */
    public Object get(char x)
    {
        // Returns null both for a character never stored and for one stored with a null value.
        Object rval = null;

        int hi = x>>8;
        int lo = x&0xff;

        Object[] slot = data[hi];
        if (slot != null)
            rval = slot[lo];

        return rval;
    }
}//End of WmiUnicodeMapper
