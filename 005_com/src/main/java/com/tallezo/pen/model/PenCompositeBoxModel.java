package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

import java.awt.Rectangle;

/**
 * For internal use only.
 *
 */
public abstract class PenCompositeBoxModel extends WmiAbstractArrayCompositeModel implements PenBoundingBoxModel {

    /**
     * A null bounds means "not yet computed"; getBounds recomputes it lazily. baseline and
     * lowerCaseHeight stay -1 until the first computation that finds child bounds.
     */
    protected Rectangle bounds = null;
    protected int baseline = -1;
    protected int lowerCaseHeight = -1;

    /**
     * For internal use only.
     *
     */
    public PenCompositeBoxModel(WmiMathDocumentModel doc) {
	super(doc);
    }


    // We need to intercept this, since we need to update our bounds when it is called.
    /**
     * For internal use only.
     *
     */
    public void replaceChildren(WmiModel[] children, int start, int end) throws WmiNoWriteAccessException,
									       WmiModelIndexOutOfBoundsException {
	// keep the bounds up-to-date
	super.replaceChildren(children, start, end);
	// Invalidated after the superclass call, so the next getBounds sees the new children.
	invalidateBounds();
    }


    /**
     * For internal use only.
     *
     */
    public boolean isVisible() throws WmiNoReadAccessException {
	return true;
    }



    // updates the bounding box
    /**
     * For internal use only.
     *
     */
    protected void updateBounds() throws WmiNoReadAccessException {

	// If there are no children, or child 0 has no bounds, the result stays null, and baseline and
	// lowerCaseHeight keep their previous values.
	bounds = null;

	if (getChildCount() > 0) {
	    // The union is seeded from child 0 only. When child 0 has no bounds, later children are
	    // not consulted.
	    Rectangle tmpBounds = getChildBounds(0);

	    if (tmpBounds != null) {
	    	// Copied so the cached rectangle is never the child's own object when there is only
	    	// one child.
	    	bounds = new Rectangle(tmpBounds);

		for (int i=1; i<getChildCount(); i++) {
		    Rectangle childBounds = getChildBounds(i);

		    if (childBounds != null) {
			bounds = bounds.union(childBounds);
		    }
		}

                // These other sizes are approximations.
		baseline = bounds.y + bounds.height;
		// For example, y=10 and height=30 give a baseline of 40 and a lowerCaseHeight of 25.
		lowerCaseHeight = bounds.y + (bounds.height / 2);
	    }
	}
    }


    // Returns the bounds of the i'th child, or null if it is not a PenBoundingBoxModel.
    private Rectangle getChildBounds(int child) throws WmiNoReadAccessException {
	Rectangle childBounds = null;
	WmiModel childModel = getChild(child);

	if (childModel instanceof PenBoundingBoxModel) {
	    PenBoundingBoxModel penChild = (PenBoundingBoxModel)childModel;
	    childBounds = (penChild.getBounds());
	}

	return childBounds;
    }


    // Ensures that bounds get invalidated for all ancestor models
    private void invalidateBounds() {
    	bounds = null;
    	
    	// Walks up only while the parent still holds cached bounds.
    	if (parent instanceof PenCompositeBoxModel && ((PenCompositeBoxModel)parent).bounds != null) {
    		// invalidate any container bounds too
    		((PenCompositeBoxModel)parent).invalidateBounds();
    	}
    }


    /**
     * For internal use only.
     *
     */
    public Rectangle getBounds() throws WmiNoReadAccessException {

    	if (bounds == null) {
    		updateBounds();
    	}
    	
    	return bounds;
    }


    /**
     * For internal use only.
     *
     */
    public int getBaseline() throws WmiNoReadAccessException {

    	// This value is only current after getBounds has computed bounds.
    	return baseline;
    }


    /**
     * For internal use only.
     *
     */
    public int getLowerCaseHeightLine() throws WmiNoReadAccessException {

    	return lowerCaseHeight;
    }

}
