package com.tallezo.spellchecker;

/**
 * The <code>Dictionary</code> class provides a simple interface to a dictionary.
 *
 *
 */
abstract class Dictionary {

    /**
     * Method getEntry.
     * @param offset
     * @param count
     *
     */
    abstract WordEntry getEntry(int offset, int count);

    /**
     * Method getString.
     * @param offset
     *
     */
    abstract String getString(int offset);

    /**
     * Method findIndex.
     * @param letterIndex
     * @param wordIndex
     * @param useCaseSensitive
     *
     */
    abstract int findIndex(int letterIndex, int wordIndex, boolean useCaseSensitive);


}
