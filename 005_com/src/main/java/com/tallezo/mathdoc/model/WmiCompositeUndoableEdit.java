package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;

import java.util.ArrayList;

/**
 * Groups several WmiUndoableEdits together so that a series of edits
 * performed by a compound command can be undone with one undo operation.
 */
public class WmiCompositeUndoableEdit implements WmiUndoableEdit {
    private String name;
    /**
     * List order is the order the edits were performed. undo walks it backwards and redo walks it
     * forwards.
     */
    private ArrayList<WmiUndoableEdit> editsList;
    /**
     * Starts false; only setCoalescable changes it.
     */
    private boolean coalescable;
    
    public WmiCompositeUndoableEdit(String name) {
        editsList = new ArrayList<WmiUndoableEdit>();
        coalescable = false;
        this.name = name;
    }
    
    
    /**
     * Gets the name of the undoable edit.
     *
     * @return The name of the undoable edit.
     */
    public String getName() {
        return name;
    }
    
    /**
     * Adds an undoableEdit to this composite edit. 
     * 
     * @param undoableEdit The undoable edit to be added to this composite.
     */
    protected void addEdit(WmiUndoableEdit undoableEdit) {
        // Nulls are not rejected here and would fail during undo or redo.
        editsList.add(undoableEdit);
    }


    /**
     * Undoes all of the subedits in this edit. The order of the undo operations
     * will be in reverse order with respect to the original do/redo sequence.
     */
    public void undo() throws WmiNoUpdateAccessException {
        // Undo edits in reverse order
        for (int i = editsList.size() - 1; i >= 0; i--) {
            // Later edits may depend on state made by earlier ones, so they are undone first. If
            // one throws, the earlier edits stay applied.
            editsList.get(i).undo();
        }
    }

    /**
     * Redoes all of the subedits in this edit. The order of the redo operations
     * will be in the same order of the original do/redo sequence.
     */
    public void redo() throws WmiNoUpdateAccessException {
        int size = editsList.size();
        // Redo edits in original order
        for (int i = 0; i < size; i++) {
            editsList.get(i).redo();
        }
    }


    /**
     * Combines the subedits of the passed in <code>WmiCompositeUndoableEdit</code>
     * with this one.  The combination process adds the subedits of the
     * passed in <code>WmiCompositeUndoableEdit</code> in sequential order at the end of the
     * list of subedits of this <code>WmiCompositeUndoableEdit</code>.
     */
    public void combineWith(WmiCompositeUndoableEdit edit) {
        // The other composite keeps the same edit objects. This edit's name and coalescable flag
        // are unchanged.
        editsList.addAll(edit.editsList);
    }


    /**
     * Returns whether or not the compound edit represents an operation that can be
     * combined with the previous compound edit.
     * true if this edit can be combined, false otherwise.
     */
    public boolean isCoalescable() {
        return coalescable;
    }

    /**
     * Sets whether or not the compound edit represents an operation that can be
     * combined with the previous compound edit.
     */
    public void setCoalescable(boolean coalescable) {
        this.coalescable = coalescable;
    }

}
