/*
 * A bracket shape built from a key, with a private marked flag and an owner box.
 */
package com.tallezo.client.prettyprinter;

public class MarkedBox extends BracketShape {

    private boolean marked = false;
    private MarkedBox owner = null;

    public MarkedBox ( int key ) {
        super(key);
    }
}
