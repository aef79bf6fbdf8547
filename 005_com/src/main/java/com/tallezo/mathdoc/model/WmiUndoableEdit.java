package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;

/**
 *   The WmiUndoableEdit interface defines methods that a class must provide for
 *   an undoable edit to the model.
 *   
 *   <p>The interface is implemented by a class encapsulating an edit to the 
 *   model.  It must record the "before" and "after" states of the model to carry
 *   out an "undo" and "redo" of the change effected on the model.</p>
 *   
 **/
public interface WmiUndoableEdit
{

    /**
     *   Applies the change to the model. It can also be invoked after an
     *   "undo" in order to apply the change again (as if using a "redo"
     *   function).
     *   
     *   @throws WmiNoUpdateAccessException If the change cannot be made to the
     *           underlying model.
     *   
     *   @see #undo
     **/
    public void redo() throws WmiNoUpdateAccessException;

    /**
     *   Reverses the effects of the "redo" method on the underlying document
     *   model.
     *   
     *   @throws WmiNoUpdateAccessException If the change cannot be made to the
     *           underlying model.
     *   
     *   @see #redo
     **/
    public void undo() throws WmiNoUpdateAccessException;

}
