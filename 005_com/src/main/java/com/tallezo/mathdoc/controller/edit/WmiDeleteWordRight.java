/*
 * Supplies the rightward variant of word deletion: direction 1, and the name of the matching
 * rightward word-selection command.
 */
package com.tallezo.mathdoc.controller.edit;

public class WmiDeleteWordRight extends WmiDeleteWord {

    public static final String COMMAND_NAME = "edit.delete.word.right";

    public WmiDeleteWordRight() {
        super(COMMAND_NAME);
    }

    protected int getDirection() {
        return 1;
    }

    protected String getSelectionCommandName() {
        return "select.word.right";
    }
}
