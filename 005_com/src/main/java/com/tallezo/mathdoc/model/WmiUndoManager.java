package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;

/**
 * A basic undo manager for a single document. Edits are kept in a
 * fixed-size ring buffer.
 *
 */
public class WmiUndoManager
{
    /**
     * Ring buffer of composite edits. The slot at tail is never reported by getEdit, so at most
     * UNDO_BUFFER_LENGTH - 1 completed edits (99) can be undone.
     */
    protected WmiCompositeUndoableEdit[] edits = null;
    private WmiMathDocumentModel doc = null;

    /**
     * active is the slot of the next edit to undo, and active + 1 is the next to redo. Both start
     * empty: active = -1 and tail = 0, so getEdit returns null for either.
     */
    private int active = -1, tail = 0;
    private WmiCompositeUndoableEdit currentEdit = null;
    public static final String COALESCING_EDIT = "Coalescing edit";

    protected static final int UNDO_BUFFER_LENGTH = 100;

    private boolean duringUndoOrRedo = false;

    /**
     * Construct a new undo manager
     */
    public WmiUndoManager(WmiMathDocumentModel doc){
        super();
        this.doc = doc;
        edits = new WmiCompositeUndoableEdit[UNDO_BUFFER_LENGTH];
    }

    /**
     * Add a new edit to the list of available edits.
     * @param name The name by which to refer to the edit.
     */
    public WmiCompositeUndoableEdit beginEdit(String name)
    {
        return beginEdit(name, null);
    }

    /**
     * Add a new edit to the list of available edits.
     *
     * @param name The name by which to refer to the edit.
     * @param existingUndoEdit An existing instance of a undoable edit to begin
     *        using. If this value is null, a new WmiCompositeUndoableEdit
     *        instance will be created.
     */
    public WmiCompositeUndoableEdit beginEdit( String name, WmiCompositeUndoableEdit existingUndoEdit )
    {
        // The slot after active, wrapped. For example, active = 99 gives 0.
        int temp = active + 1;

        if(temp >= UNDO_BUFFER_LENGTH)
            temp = 0;

        // Moves tail back to the slot after active so redo entries can no longer be reached. Only
        // the slot the new edit lands in is flushed here.
        while(tail != temp) { // clear edits up to active

            tail--;
            if(tail < 0)
                tail = UNDO_BUFFER_LENGTH - 1;
        }

        flush(tail);
        // The old occupant of this slot is sent a destroyed notice by flush before it is
        // overwritten.
        currentEdit = edits[tail] = (existingUndoEdit != null)? existingUndoEdit: createNewUndoableEdit( name );

        // A notification failure is only logged, and the edit still counts as begun.
        try {
            // edit begun
            doc.notifyModelListeners(this.currentEdit, 3);
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }

        return currentEdit;
    }

    /**
     * Supercedable method for creating undoable edits of type
     * WmiCompositeUndoableEdit.
     */
    protected WmiCompositeUndoableEdit createNewUndoableEdit( String name )
    {
        return new WmiCompositeUndoableEdit( name );
    }

    /**
     * Ends the edit currently under construction.
     *
     * @return This method returns true if it has successfully ended an edit.
     */
    public boolean endEdit()
    {
        // Returns false and changes nothing when no edit was begun.
        boolean ended = false;
        if(currentEdit != null) {
            ended = true;
            try {
                // edit ended
                doc.notifyModelListeners(this.currentEdit, 4);
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }

            currentEdit = null;
            // Advancing tail claims the next slot as the empty boundary slot. When the ring is
            // full, that slot holds the oldest edit, which is destroyed here.
            tail++;

            if(tail == UNDO_BUFFER_LENGTH)
                tail = 0;

            if(edits[tail] != null) {
                try {
                    // edit destroyed
                    doc.notifyModelListeners(this.edits[tail], 5);
                }
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
            edits[tail] = null;
            // The edit just ended becomes the next undo, one slot behind the new tail.
            active = tail - 1;
            if(active < 0)
                active = UNDO_BUFFER_LENGTH - 1;
        }
        return ended;
    }

    /**
     * Adds a new edit to the current composite edit.
     *
     * @param edit The edit that is to be added
     *
     * @return This method returns trues if it was successful in adding the edit.
     */
    public boolean addEdit(WmiUndoableEdit edit)
    {
    	boolean added = false;

        // Edits added outside a beginEdit/endEdit pair are logged and dropped.
        if ( currentEdit != null ) {
			currentEdit.addEdit(edit);
			added = true;
		}
		else
			WmiErrorLog.log( new Exception( "Cannot add edit" ) );

        return added;
	}

    /**
     * Performs an undo operation - undoes the last completed edit
     */
    public void undo()
    {
        // An unfinished edit is closed first so it becomes the one that is undone.
        if(currentEdit != null) {
            endEdit();
        }
        boolean locked = false;
        try {
            duringUndoOrRedo = true;
            // before update
            doc.notifyModelListeners(this.doc, 2);
            // locked records whether the lock was taken, so the finally block only unlocks what
            // was locked.
            locked = WmiModelLock.updateLock( doc, true );
			WmiCompositeUndoableEdit edit = getEdit(active);
            if ( edit != null )
                edit.undo();
			// undo performed
			doc.notifyModelListeners(edit, 6);
            // after update
            doc.notifyModelListeners(this.doc, 1);

            // active steps back only when there was an edit to undo. If an exception is thrown
            // before this line, active does not move.
            if ( edit != null ) {
                active--;
                if(active < 0)
                    active = UNDO_BUFFER_LENGTH - 1;
            }
        }
        catch ( WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
        catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
		}
        finally {
            if( locked )
                WmiModelLock.updateUnlock( doc );
            // Reset in finally so that isUndoingOrRedoing never stays true after an exception.
            duringUndoOrRedo = false;
        }
    }

    /**
     * Performs a redo operation - redoes the last completed undo
     */
    public void redo()
    {
        boolean locked = false;
        try {
            duringUndoOrRedo = true;
            // before update
            doc.notifyModelListeners(this.doc, 2);
            locked = WmiModelLock.updateLock( doc, true );
			// The slot after active, which getEdit wraps: active = 99 reads slot 0.
			WmiCompositeUndoableEdit edit = getEdit(active + 1);
            if ( edit != null )
                edit.redo();
			// redo performed
			doc.notifyModelListeners(edit, 7);
            // after update
            doc.notifyModelListeners(this.doc, 1);

            // active is only advanced if both notifications succeed and there was an edit to redo.
            if ( edit != null ) {
                active++;
                if(active == UNDO_BUFFER_LENGTH)
                    active = 0;
            }
        }
        catch ( WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
        catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
		}
        finally {
            if( locked )
                WmiModelLock.updateUnlock( doc );
            duringUndoOrRedo = false;
        }
    }

    /**
     * Indicates whether we are currently executing an undo() or redo() call.
     * <p>
     * This can be used by notification listeners to ignore changes to the
     * model that come through during an undo/redo.
     *
     * @return True if an undo or redo operation is currently in process
     */
    public boolean isUndoingOrRedoing(){
        return duringUndoOrRedo;
    }

    /**
     * Flush this undo/redo manager. Removes all undo/redo capability...
     */
    public void flush() {
        // Every occupied slot gets a destroyed notice before the buffer returns to its initial
        // empty state.
        for (int i = 0; i < UNDO_BUFFER_LENGTH; i++) {
            flush(i);
        }
        active = -1;
        tail = 0;
    }

    /**
     * Notifies destroyed and clears one slot. An empty slot is left alone and produces no notice.
     */
    private void flush(int index) {
        if (edits[index] != null){
            try {
                // edit destroyed
                doc.notifyModelListeners(this.edits[index], 5);
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            edits[index] = null;
        }
    }

    /**
     * Get the name of the edit currently next on the Undo stack
     */
    public String getUndoName()
    {
        String name = null;
        WmiCompositeUndoableEdit edit = getEdit(active);
        if ( edit != null ){
            name = edit.getName();
        }
        return name;
    }

    /**
     * Get the name of the edit currently next on the Redo stack
     */
    public String getRedoName()
    {
        String name = null;
        WmiCompositeUndoableEdit edit = getEdit(active + 1);
        if ( edit != null ){
            name = edit.getName();
        }
        return name;
    }

    /**
     * @return true or false depending on whether there is an edit to undo
     */
    public boolean canUndo()
    {
        return getEdit(active) != null;
	}

    /**
     * @return true or false depending on whether there is an edit to redo
     */
    public boolean canRedo()
    {
        return getEdit(active + 1) != null;
	}

	/**
	 * @param index which record to retrieve
	 * @return the edit at that position in the buffer, or null if there is none
	 */
	public WmiCompositeUndoableEdit getEdit(int index){
	    // Wraps once only, for indexes up to 2 * UNDO_BUFFER_LENGTH - 1. For example, 100 becomes
	    // 0. Negative indexes, including active = -1, give null.
	    if(index >= UNDO_BUFFER_LENGTH)
            index -= UNDO_BUFFER_LENGTH;

	    WmiCompositeUndoableEdit edit = null;
        // The tail slot always reads as empty, even while it holds the edit under construction.
        if(index >= 0 && index < UNDO_BUFFER_LENGTH && index != tail)
            edit = edits[index];

	    return edit;
	}

    /**
     * @return the edit currently active/under construction
     */
    public WmiCompositeUndoableEdit getActiveEdit()
    {
        return currentEdit;
    }

    /**
     * Joins the trailing run of coalescable undo edits into a single edit.
     *
     * For example, typing "surrounding" without spaces creates separate edits.
     * This allows grouping them all into a single transaction, which can
     * be undone and redone at one time.
     */
    public void coalesceLastEdits(){
        // Works on the newest recorded edit, in the slot before tail, even if that edit has
        // already been undone.
        int lastEdit = tail - 1;

        if(lastEdit < 0)
            lastEdit = UNDO_BUFFER_LENGTH - 1;


        if (edits[lastEdit] != null && edits[lastEdit].isCoalescable()) {
            int prevEdit = lastEdit - 1;

            if(prevEdit < 0)
                prevEdit = UNDO_BUFFER_LENGTH - 1;

            // Each earlier coalescable edit absorbs the later one, and the later slot is flushed.
            // The null slot that endEdit leaves at tail stops the walk.
            while (edits[prevEdit] != null && edits[prevEdit].isCoalescable()) {
                edits[prevEdit].combineWith(edits[lastEdit]);
                flush(lastEdit);
                lastEdit = prevEdit;

                prevEdit = lastEdit - 1;

                if(prevEdit < 0)
                    prevEdit = UNDO_BUFFER_LENGTH - 1;
            }
            // The surviving merged edit becomes active, and the slot after it, already flushed,
            // becomes the new tail.
            tail = lastEdit + 1;

            if(tail >= UNDO_BUFFER_LENGTH)
                tail = 0;

            active = tail - 1;
            if(active < 0)
                active = UNDO_BUFFER_LENGTH - 1;
        }
    }

    /**
     * Deletes the trailing run of coalescable undo edits entirely.
     */
    public void removeCoalescableEdits(){
        int lastEdit = tail - 1;

        if(lastEdit < 0)
            lastEdit = UNDO_BUFFER_LENGTH - 1;

        if (edits[lastEdit] != null && edits[lastEdit].isCoalescable()) {
            // Flushes backwards until the first empty or non-coalescable slot, which becomes the
            // new active edit.
            while (edits[lastEdit] != null && edits[lastEdit].isCoalescable()) {
                flush(lastEdit);
                lastEdit--;

                if(lastEdit < 0)
                    lastEdit = UNDO_BUFFER_LENGTH - 1;
            }
            tail = lastEdit + 1;

            if(tail >= UNDO_BUFFER_LENGTH)
                tail = 0;

            active = tail - 1;
            if(active < 0)
                active = UNDO_BUFFER_LENGTH - 1;
        }
    }

    /**
     * Marks the latest undo entry as 'coalescable', so that we can join it with
     * the next incoming edit, if its also coalescable
     *
     * @param coalescable - should it allow coalescing
     */
    public void makeLastEditCoalescable(boolean coalescable){
        // Acts on the slot before tail, whatever the current undo position.
        int lastEdit = tail - 1;

        if(lastEdit < 0)
            lastEdit = UNDO_BUFFER_LENGTH - 1;

        if (edits[lastEdit] != null) {
            edits[lastEdit].setCoalescable(coalescable);
        }
    }

    /**
     * Indicates whether the most recent undo record can be coalesced
     * with the previous undo record, if the previous record can be
     * coalesced.
     *
     * Example: the insertion of the characters in "foobar" generates
     * individual undo records, which can be merged so that they are
     * undone in a single operation.
     *
     * @return This method returns true if the last record can be
     * coalesced with the previous record (providing the previous record
     * can be coalesced).
     */
    public boolean isLastEditCoalescable(){
        int lastEdit = tail - 1;

        if( lastEdit < 0 )
            lastEdit = UNDO_BUFFER_LENGTH - 1;

        if( edits[ lastEdit ] != null ) {

            return edits[lastEdit].isCoalescable();
        }
        else {

            return false;
        }
    }

    public void clearRedo(){
        // Same rewind of tail as beginEdit, without flushing anything or starting an edit.
        int temp = active + 1;

        if(temp >= UNDO_BUFFER_LENGTH)
            temp = 0;

        while(tail != temp) { // clear edits up to active

            tail--;
            if(tail < 0)
                tail = UNDO_BUFFER_LENGTH - 1;
        }
    }

} // class WmiUndoManager
