package com.tallezo.help;

/*
 * This is the visitor class used to perform operations on a
 * B-tree key and value.
 */

public interface HelpDatabaseTableVisitor {

    /**
     * The key sits at offset k and the value at offset v in the same buffer. Returning 0 stops a
     * scan.
     */
    public int visitTable(byte[] key, int k, int klen, int v, int vlen);

}
