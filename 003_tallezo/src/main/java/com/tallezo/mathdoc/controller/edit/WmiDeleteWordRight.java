/*
 * Supplies WmiDeleteWord with the id edit.delete.word.right and forward direction 1.
 */
package com.tallezo.mathdoc.controller.edit;

public class WmiDeleteWordRight extends WmiDeleteWord {

    public WmiDeleteWordRight() {
        super("edit.delete.word.right");
    }

    protected int getDirection() {
        return 1;
    }
}
