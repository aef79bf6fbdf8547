/*
 * Forward-delete command that supplies direction 1 to the inherited delete logic, which then moves
 * right across boundaries and removes the character at the caret's model offset rather than the
 * one before it.
 */
package com.tallezo.mathdoc.controller.edit;

public class WmiDelete extends WmiAbstractDelete {
    /**
     * For serialization
     */
    private static final long serialVersionUID = -1399658337144474075L;
    public static final String COMMAND_NAME = "edit.delete"; //$NON-NLS-1$

    /**
     * Deletion direction of the delete command (to the right).
     */
    protected static final int DIRECTION = 1;

    public WmiDelete() {
        super(COMMAND_NAME);
    }
    
    public WmiDelete(boolean x) {
        super(COMMAND_NAME, x);
    }

    protected WmiDelete(String commandName) {
        super(commandName);
    }

    /**
     * True only while start is before end, e.g. start 3, end 5 gives true; start 5, end 5 gives
     * false.
     */
    protected boolean canSelectNext(int start, int end) {
        if (start < end) {
            return true;
        }
        return false;
    }

    protected int getDirection() {
        return DIRECTION;
    }
}
