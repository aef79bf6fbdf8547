package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.NoUpdateAccessException;

import java.util.ArrayList;

/**
 * This class is a single undoable or redoable edit.
 */
public class CompoundEdit implements Change{
    private String label;
    private ArrayList changes = new ArrayList();
    /**
     * Edits start out not significant; coalesceEdits and removeLastEdits act only on significant
     * ones.
     */
    private boolean significant = false;

    public CompoundEdit(String label){
      this.label = label;
    }

    public String getLabel(){
        return label;
    }

    /**
     * Add a change to this compound edit.
     * @param change
     */
    protected void addChange(Change change){
        changes.add(change);
    }

    public void undo() throws NoUpdateAccessException{
        // Changes are undone last to first. If one throws, the changes before it stay applied.
        for (int i = changes.size()-1; i >= 0; i--){
            Change change = (Change)changes.get(i);
            change.undo();
        }
    }

    public void redo() throws NoUpdateAccessException{
        // Changes are redone in their original order.
        for (int i = 0, size = changes.size(); i < size; i++){
            Change change = (Change)changes.get(i);
            change.redo();
        }

    }

    /**
     * Take all the changes of oldEdit and add them to the end
     * of this edit's changes.
     *
     * @param oldEdit
     */
    public void absorb(CompoundEdit oldEdit){
        // oldEdit's changes are appended after this edit's own. oldEdit keeps its list, so both
        // edits then refer to the same Change objects.
        changes.addAll(oldEdit.changes);
    }

    /**
     * Return true if this edit is marked as 'significant'.
     * @return the significant flag
     */
    public boolean isSignificant(){
        return significant;
    }

    /**
     * Mark this edit as being a 'significant' edit or not.
     * An edit defaults to being 'not significant'.
     * @param significant
     */
    public void setSignificant(boolean significant){
        this.significant = significant;
    }
}
