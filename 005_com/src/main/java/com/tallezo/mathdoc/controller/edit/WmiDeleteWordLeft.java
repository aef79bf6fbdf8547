/*
 * Supplies the leftward variant of word deletion: direction -1, and the name of the matching
 * leftward word-selection command.
 */
package com.tallezo.mathdoc.controller.edit;

public class WmiDeleteWordLeft extends WmiDeleteWord {

    public static final String COMMAND_NAME = "edit.delete.word.left";

    public WmiDeleteWordLeft() {
        super(COMMAND_NAME);
    }

    protected int getDirection() {
        return -1;
    }

    protected String getSelectionCommandName() {
        return "select.word.left";
    }
}
