/*
 * Supplies WmiDeleteWord with the id edit.delete.word.left and backward direction -1.
 */
package com.tallezo.mathdoc.controller.edit;

public class WmiDeleteWordLeft extends WmiDeleteWord {

    public WmiDeleteWordLeft() {
        super("edit.delete.word.left");
    }

    protected int getDirection() {
        return -1;
    }
}
