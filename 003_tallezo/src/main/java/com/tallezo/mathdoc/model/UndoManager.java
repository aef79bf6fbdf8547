package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;

/**
 * Handles the housekeeping involved with holding the undo information. Stores the edits in
 * a circular buffer, reusing older edits if there are too many edits for the buffer.
 */
public class UndoManager {

    /**
     * Circular buffer of 20 slots. The slot at head is cleared when an edit ends, and getEdit
     * always treats head as empty, so at most 19 finished edits can be undone. The empty slot
     * marks the boundary between the oldest and newest edits.
     */
    private CompoundEdit[] edits = new CompoundEdit[20];
    private DocumentModel document = null;
    /**
     * Index of the most recent undoable edit. It is -1 only before the first edit and after
     * clear(). In that state canUndo reads slot -1, which is null, and canRedo reads slot 0, which
     * is head.
     */
    private int current = -1;
    private int head = 0;
    private CompoundEdit currentEdit = null;
    private boolean busy = false;

    /**
     * Create an Undo Manager for the specified Document Model.
     *
     * @param document the document whose edits are recorded
     */
    public UndoManager(DocumentModel document) {
        this.document = document;
    }

    /**
     * Start a new Compound Edit object. This should be called before changes
     * are made to the document
     *
     * @param label The label that describes the edit. This will be displayed in the Edit menu
     */
    public CompoundEdit beginEdit(String label) {
        return this.beginEdit(label, null);
    }

    /**
     * Start a new Compound Edit object. If a non-null is edit is passed in,
     * it is used, otherwise a new edit is created.
     * This should be called before changes
     * are made to the document
     *
     * @param label The label that describes the edit. This will be displayed in the Edit menu
     * @param edit An edit to use for this beginEdit.
     */
    public CompoundEdit beginEdit(String label, CompoundEdit edit) {
        // drop any redo entries following the current position
        int next = current + 1;
        // current + 1 reaches 20 when current is the last slot, so it wraps to slot 0.
        if (next >= edits.length) {
            next = 0;
        }

        // Head only ever moves backwards, wrapping from 0 to 19. Example: with current 4 and head
        // 7, head steps to 6 and then stops at 5. If head already equals next, the loop does not
        // run.
        while (head != next) {
            head--;
            if (head < 0) {
                // we've wrapped around
                head = edits.length - 1;
            }
        }

        // The slot the new edit takes is emptied first, with its own discard notification.
        discardEdit(head);

        // The label is used only when a new edit is created; a supplied edit is stored as it is.
        currentEdit = (edit != null ? edit : new CompoundEdit(label));
        edits[head] = currentEdit;

        // A NoReadAccessException from the notification is reported, and the edit is still
        // returned and recorded.
        try {
            document.notifyEvent(currentEdit, 3);
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        }

        return currentEdit;
    }

    /*
       * Finish recording changes for the current Edit, if there is one.
       * Returns true if there was an Edit to be finished.
       */
    public boolean endEdit() {
        // With no open edit nothing is notified and false is returned, so a second endEdit in a
        // row returns false.
        boolean ended = false;
        if (currentEdit != null) {
            ended = true;
             try {
                 document.notifyEvent(currentEdit, 4);
             } catch (NoReadAccessException e) {
                 ExceptionDialog.report(e);
             }
            currentEdit = null;

            // remove the next edit, since it becomes invalid if we,
            // as a user, perform a new undoable edit
            head++;

            // Head advances past the finished edit and the slot it lands on is cleared. Once all
            // 20 slots have been used, that slot holds the oldest edit, which is dropped here.
            if (head == edits.length) {
                // we wrapped
                head = 0;
            }

            if (edits[head] != null) {
                try {
                    document.notifyEvent(edits[head], 5);
                } catch (NoReadAccessException e) {
                    ExceptionDialog.report(e);
                }
            }
            edits[head] = null;


            // current becomes the slot just before head, which is the edit that was just finished.
            current = head - 1;
            if (current < 0) {
                // we wrapped
                current = edits.length - 1;
            }
        }
        return ended;
    }

    /**
     * Add a change to the current edit.
     * 
     * @param change
     * @return true if the change was added. False if it could not be added because there is no current edit.
     */
    public boolean addChange(Change change) {
        boolean added = false;
        // A change made outside beginEdit/endEdit is reported and dropped, not recorded.
        if (currentEdit != null) {
            // we are recording the edit.
            currentEdit.addChange(change);
            added = true;
        } else {
            ExceptionDialog.report(new Exception("Cannot add edit"));
        }
        return added;
    }

    /*
       * Undo the current CompoundEdit.
       */
    public void undo() {
        // An edit still being recorded is closed first, so it becomes the edit that gets undone.
        if (currentEdit != null) {
            endEdit();
        }

        try {
            // busy stays true until the finally block, including while the individual changes are
            // undone.
            busy = true;
            document.notifyEvent(document, 2);
            ModelLock.acquireExclusive(document, true);
            CompoundEdit undo = getEdit(current);
            if (undo != null) {
                undo.undo();
            }
            // This notification and the move of current happen even when getEdit returned null.
            document.notifyEvent(undo, 6);
            document.notifyEvent(document, 1);
            current--;
            if (current < 0) {
                // we wrapped
                current = edits.length - 1;
            }
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (NoUpdateAccessException e){
            ExceptionDialog.report(e);
        } finally {
            ModelLock.releaseExclusive(document);
            busy = false;
        }
    }

    public void redo() {
        try {
            busy = true;
            document.notifyEvent(document, 2);
            ModelLock.acquireExclusive(document, true);

            // current + 1 can equal the buffer length; getEdit wraps 20 to 0.
            CompoundEdit redo = getEdit(current + 1);
            if (redo != null) {
                redo.redo();
            }
            document.notifyEvent(redo, 7);
            document.notifyEvent(document, 1);

            // Moves forward one slot, wrapping from 19 to 0, mirroring undo.
            current++;
            if (current == edits.length) {
                // we wrapped
                current = 0;
            }
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (NoUpdateAccessException e){
            ExceptionDialog.report(e);
        } finally {
            ModelLock.releaseExclusive(document);
            busy = false;
        }
    }

    /*
       * Returns true if the UndoManager is currently busy.
       */
    public boolean isBusy() {
        return busy;
    }

    /**
     * Remove all the Compound Edit entries from the buffer.
     */
    public void clear() {
        // Every occupied slot gets a discard notification before it is emptied.
        for (int i = 0; i < edits.length; i++) {
            discardEdit(i);
        }
        current = -1;
        head = 0;
    }

    /**
     * Remove the Edit's undo information and notify the Document Model.
     * @param index The index of the edit.
     */
    private void discardEdit(int index) {
        if (edits[index] != null) {
            try {
                document.notifyEvent(edits[index], 5);
            } catch(NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
            edits[index] = null;
        }
    }

    /**
     * Get the label for the
     * top-most "undo" element
     */
    public String getUndoLabel(){
        String label = null;
        CompoundEdit edit = getEdit(current);
        if (edit != null) {
            label = edit.getLabel();
        }
        return label;
    }

    /**
     * Get the label for the
     * top-most "redo" element
     */
    public String getRedoLabel(){
        String label = null;
        CompoundEdit edit = getEdit(current + 1);
        if (edit != null) {
            label = edit.getLabel();
        }
        return label;
    }

    /**
     * True if another edit exists in
     * the undo stack.
     */
    public boolean canUndo(){
        CompoundEdit edit = getEdit(current);
        return edit != null;
    }

    /**
     * True if another edit exists in
     * the redo stack.
     */
    public boolean canRedo(){
        CompoundEdit edit = getEdit(current + 1);
        return edit != null;
    }

    /**
     * Get a CompoundEdit, given an index
     *
     * @param index the buffer index, which may exceed the buffer length by one wrap
     * @return the edit at the index, or null if there is none or the index is the head
     */
    public CompoundEdit getEdit(int index) {
        CompoundEdit edit = null;
        // Only one wrap is handled: 20 becomes 0. A negative index, or one of 40 or more, yields
        // null.
        if (index >= edits.length) {
            index = index - edits.length;
        }
        if (index >= 0 && index < edits.length) {
            // The head slot always reads as null, and this is what bounds both undo and redo.
            if (index != head) {
                edit = edits[index];
            }
        }
        return edit;
    }

    /**
     * Get the current CompoundEdit actively being recorded.
     *
     * @return the edit being recorded, or null
     */
    public CompoundEdit getCurrentEdit() {
        return currentEdit;
    }

    /**
     * Coalesce the previous edits in the circular buffer. Starting with the most
     * recent edit, consecutive edits marked significant are combined, in reverse
     * order, into the earliest of them. Nothing happens if the most recent edit
     * is not marked significant.
     */
    public void coalesceEdits() {
        int previousEdit = head - 1;
        if (previousEdit < 0) {
            // we wrapped;
            previousEdit = edits.length - 1;
        }
        if (edits[previousEdit] == null || !edits[previousEdit].isSignificant()) {
            return;
        }

        // Each pass folds the later edit into the one before it. Example: significant edits in
        // slots 5, 6 and 7 with head at 8 leave slot 5 holding the changes of 5, 6 and 7 in that
        // order. Slots 6 and 7 are cleared, head becomes 6 and current becomes 5.
        while (true) {
            int nextEdit = previousEdit - 1;
            if (nextEdit < 0) {
                // we wrapped;
                nextEdit = edits.length - 1;
            }
            if (edits[nextEdit] == null || !edits[nextEdit].isSignificant()) {
                break;
            }
            edits[nextEdit].absorb(edits[previousEdit]);
            discardEdit(previousEdit);
            previousEdit--;
            if (previousEdit < 0) {
                // we wrapped;
                previousEdit = edits.length - 1;
            }
        }
        // reset the position of head, so it points to the start of the list.
        head = previousEdit + 1;
        if (head >= edits.length) {
            // we wrapped;
            head = 0;
        }
        // set the 'current' pointer to 'head - 1'. This makes sure that because 'head' changed,
        // current is still pointing to the value prior to 'head'.
        current = head - 1;
        if (current < 0) {
            // we wrapped;
            current = edits.length - 1;
        }
    }

    /**
     * RemoveLastEdits goes backwards in the buffer from the most recent edit, removing
     * edits while they are marked significant. It stops at the first edit that is
     * not marked significant, which it leaves in the buffer.
     */
    public void removeLastEdits() {
        int previousEdit = head - 1;
        if (previousEdit < 0) {
            // we wrapped;
            previousEdit = edits.length - 1;
        }
        if (edits[previousEdit] == null || !edits[previousEdit].isSignificant()) {
            return;
        }

        // Example: slot 3 is not significant, slots 4 and 5 are significant, and head is 6. Slots
        // 5 and 4 are discarded, head becomes 4 and current becomes 3.
        while (edits[previousEdit] != null && edits[previousEdit].isSignificant()) {
            discardEdit(previousEdit);
            previousEdit--;
            if (previousEdit < 0) {
                // we wrapped;
                previousEdit = edits.length - 1;
            }
        }

        // reset the position of head, so it points to the start of the list.
        head = previousEdit + 1;
        if (head >= edits.length) {
            // we wrapped;
            head = 0;
        }
        // set the 'current' pointer to 'head - 1'. This makes sure that because 'head' changed,
        // current is still pointing to the value prior to 'head'.
        current = head - 1;
        if (current < 0) {
            // we wrapped;
            current = edits.length - 1;
        }
    }

    /**
     * Set the most recent edit as being 'significant' if 'isSignificant' is true,
     * otherwise, mark it as 'not significant'. When adding an edit, it defaults
     * to 'not significant'.
     *
     * @param isSignificant
     */
    public void setLastSignificant(boolean isSignificant) {
        int previousEdit = head - 1;
        if (previousEdit < 0) {
            // we wrapped;
            previousEdit = edits.length - 1;
        }
        // After endEdit the slot before head is the edit just finished. If that slot is empty,
        // nothing is marked.
        if (edits[previousEdit] != null) {
            edits[previousEdit].setSignificant(isSignificant);
        }
    }

    /**
     * Move the head back to just after the current edit, so that no redo remains available.
     */
    public void discardRedo() {
        
        int next = current + 1;
        if (next >= edits.length) {
            next = 0;
        }

        // Only head moves; the slots it passes keep their contents. Afterwards current + 1 is
        // head, which getEdit reports as empty, so canRedo is false.
        while (head != next) {
            head--;
            if (head < 0) {
                // we've wrapped around
                head = edits.length - 1;
            }
        }
    }
}
