package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;

/**
 * The <CODE>WmiViewPosition</CODE> class is used to define a postion in the 
 * Maple WorkSHEET View Hierarchy.  This position is defined by a <CODE>WmiPositionedView</CODE>
 * and an offset into that view.  This offset can be relative to the text within 
 * text views, or it can be any other index into a composite view. 
 * 
 * The <CODE>WmiViewPosition</CODE> is used to perform a number of different operations within
 * the view hierarchy. The position can be snapped to reside on either a
 * text character (for text views), or in a composite view.
 */
public class WmiViewPosition
{
    /**
     * Synonym for the offset corresponding to the first leaf element in a view,
     * whether it is the first character in a text model, or the first mutable
     * node in a composite model.
     */
    public static final int VIEW_START = 0;
    
    /**
     * Synonym for the offset corresponding to the last leaf element in a view,
     * whether it is the last character in a text model, or the last mutable
     * node in a composite model.
     */
    public static final int VIEW_END = -1;
    
    /** The WmiPositionedView for this offset */
    private WmiPositionedView view;
    
    /** The offset within the view */
    private int offset;
    
    /**
     * Creates a <CODE>WmiViewPosition</CODE> using the WmiPositionedView and offset
     * provided.  The view must be a non-null instance and the offset must be between
     * 0 and length if the view is a text view, or between 0 and the number of children
     * if the view is a composite view.  Once created, this position can be 
     * snapped to a valid position using the snapToPosition method.
     * 
     * @param view the non-null WmiPositionedView contained by this view position.
     * @param offset the non-negative offset within the parent view.  This value must
     * be a valid position within the parent view.
     */
    public WmiViewPosition(WmiPositionedView view, int offset)
    {
        this.view = view;
        this.offset = offset;
    }
    
    /**
     * Returns the WmiPositionedView associated with this text position.
     * 
     * @return the parent WmiPositionedView for this position
     */
    public WmiPositionedView getView()
    {
        return view;
    }
    
    /**
     * Returns the offset inside the WmiPositionedView.  This offset is between
     * 0 and length (inclusive) if the view is a WmiTextView,
     * or between 0 and the number of children (inclusive)
     * if the view is a WmiCompositeView).  In either case, the offset specifies
     * a location between child mutables (leaf nodes).  A value of -1 implies
     * the position has not been snapped and it is outside the view. 
     * 
     * @return the offset within the WmiPositionedView.
     */
    public int getOffset()
    {
        return offset;
    }
    
    /**
     * Snaps the offset to a position between leaf nodes in the view hierarchy.
     * This will snap the position all the way to the leaf view.  This method
     * does in turn call <CODE>setPositionMarker</CODE> on the view that has
     * been snapped.
     * 
     * @return true if the snap was successful and the
     *         WmiViewPosition is currently positioned inside the document, false
     *         otherwise
     */
    public boolean snapToPosition()
    {
        return snapToPosition(true);
    }

    /**
     * Snaps the offset to a position between leaf nodes in the view hierarchy.
     * This will snap the position all the way to the leaf view.  If the
     * <CODE>setMarker</CODE> value is true, this method will then cause this
     * leaf view to to <CODE>setPositionMarker</CODE>.  It will also ensure that
     * any selection in the document is removed. 
     * 
     * @param setMarker if true, the leaf view's <CODE>setPositionMarker</CODE>
     * will be called.  If false, the leaf view will not have
     *         WmiPositionedView#setPositionMarker() called.
     * @return true if the snap was successful and the
     *         WmiViewPosition is currently positioned inside the document, false
     *         otherwise
     */
    public boolean snapToPosition(boolean setMarker)
    {
        // view must not be null, because it is dereferenced before anything else.
        WmiMathDocumentView documentView = this.view.getDocumentView();
        WmiModel model = documentView != null ? documentView.getModel() : null;
        boolean snapped = false;

        // A read lock is taken only when there is a model and the caller does not already hold
        // the write lock. The finally block releases only a lock taken here.
        boolean lockTaken = model == null || WmiModelLock.ownsWriteLock(model);
        
        try {
            if (!lockTaken) {
                WmiModelLock.readLock(model, true);
            }
            
            // Snap the view to the appropriate child if the view is composite
            // Note: if the view is composite, the offset is relative to child
            // positions in the composite - not text positions (as for text views)
            while (view instanceof WmiCompositeView){
                WmiCompositeView composite = (WmiCompositeView)view;
                
                // If the view is traversable, we do not want to snap any further
                // and it is fine to keep this view
                if (WmiViewUtil.isTraversableView(view)){
                    break;// the traversable view has been found 
                }else{
                    // This replaces the view field, so after the snap the position refers to the
                    // leaf view, not the one it was created with.
                    int numChildren = composite.getChildCount();
                    if(numChildren > 0 ){ 
                        // composite view with children, snap to the 0th or last child
                        if(offset == -1){
                            // last child
                            view = (WmiPositionedView)composite.getChild(numChildren - 1);
                        }else{
                            // 0th child
                            view = (WmiPositionedView)composite.getChild(0);
                        }
                    } else {
                        // leaf view
                        break;
                    }
                }
            }
            if( setMarker ){
                // The marker gets the original offset, not one recomputed for the leaf.
                view.setPositionMarker(this.offset);
            }
            if (documentView != null) {
                if (setMarker) {
                    // Clean up the selection, if there is one.
                    WmiSelection selection = documentView.getSelection();
                    if (selection != null) {
                        // The selection is cleared before its regions are repainted, so the
                        // repaint shows the unselected state.
                        documentView.setSelection(null);
                        selection.repaintDirtyRegions();
                    }
                }

                // The horizontal position is saved whether or not a marker was set.
                documentView.saveLastHorizontalPosition();
                
                snapped = true;
            }
        } finally {
            if (!lockTaken) {
                WmiModelLock.readUnlock(model);
            }
        }
        
        return snapped;
    }
    
}
