package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

import java.awt.Cursor;

import javax.accessibility.Accessible;

/**
 * A view mirrors one model node. Content validity and layout validity are tracked separately,
 * selected by the mask passed to invalidate, markValid and markInvalid.
 */
public interface WmiView
    extends Accessible, Cloneable
{
    /**
     * Returns the model associated to this view
     * @return The model that corresponds to this view
     */
    public WmiModel getModel();

    /**
     * Get the parent view.
     * @return The WmiCompositeView of the parent view.
     */
    public WmiCompositeView getParentView();

    /**
     * Set the parent view.
     * @param parentView The WmiCompositeView of the parent view.
     */
    public void setParentView(WmiCompositeView parentView);

    /**
     * Invalidates the layout and/or content of this view.
     * @param mask Selects whether the appearance of the view
     * (i.e. the text in an mi tag) and/or its layout (size and
     * baseline) is invalidated
     */
    public void invalidate(int mask);

    /**
     * Marks this view as valid, based on mask
     * @param mask Selects whether the content and/or the layout
     * of this view is marked as valid
     */
    public void markValid(int mask);

    /**
     * Marks this view as invalid, as determined by mask
     */
    public void markInvalid(int mask);

    /**
     * Returns the state of content validity for this view
     * @return TRUE if the content of this view doesn't need to be fixed
     * up to accurately represent the model
     */
    public boolean isContentValid();

    /**
     * Returns the state of layout validity for this view
     * @return TRUE if the layout of this view doesn't need to be fixed
     * up to accurately represent the model
     */
    public boolean isLayoutValid();

    /**
     * Updates and rebuilds this view along with all of its
     * subviews so that they accurately represent their model
     */
    public void updateView() throws WmiNoReadAccessException;

    /**
     * Releases the children and other resources owned by this view.
     */
    public void release();

    /**
     * Generates debug information for this view.
     * @param flags Flags selecting what is included in the output
     * @return The result of the debug dump
     */
    public String debugPrint(int flags) throws WmiNoReadAccessException;

    /**
     * A debug method that returns a name for this class
     * @return A name for this class appropriate for display in
     * debug situations
     */
    public String getDebugName();

    /**
     * Makes and returns a copy of this view.  The copy is a deep copy
     * and includes any children.  It is not directly added to the view
     * hierarchy.
     * @return A copy of this view.(i.e. this view and any children)
     */
    public WmiView copyView();

    /**
     * Returns the document view that this view is associated with
     * @return The document view that is an ancestor of this view
     */
    public WmiMathDocumentView getDocumentView();

    /**
     * Sets the cursor of this view and all subviews
     * @param cursor The new cursor to be set for this view
     */
    public void setCursor(Cursor cursor);

}
