package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * A view plus an offset into it. When descending through composites, an offset of -1 picks the
 * last child and any other value picks the first.
 */
public class WmiViewPosition
{
    private WmiPositionedView view;

    private int offset;

    public WmiViewPosition(WmiPositionedView view, int offset)
    {
        this.view = view;
        this.offset = offset;
    }

    /**
     * Returns the view that represents the location for this document position
     * @return The view that represents the location for this document position
     * @see WmiViewPosition#getOffset()
     */
    public WmiPositionedView getView()
    {
        return this.view;
    }

    /**
     * The offset into a textual view indicates the
     * offset of this position into the text string
     * @return The offset into a textual view indicates the
     * offset of this position into the text string
     */
    public int getOffset()
    {
        return this.offset;
    }

    /**
     * Snaps the current cursor position to the location specified
     * in the view position.
     * @return A boolean value indicating success.  This operation
     * can fail if the view position doesn't exactly match a valid
     * traversable intermediate view position
     */
    public boolean snapToPosition()
    {
        // The no-argument form always resets the selection.
        return snapToPosition(true);
    }

    /**
     * Snaps the current cursor position to the location specified
     * in the view position.
     * @param resetSelection Determines whether the selection should
     * be nixxed
     * @return A boolean value indicating success.  This operation
     * can fail if the view position doesn't exactly match a valid
     * traversable intermediate view position
     */
    public boolean snapToPosition(boolean resetSelection)
    {
        boolean success = false;
        
        // The view must be non-null; it is used before any check.
        WmiMathDocumentView docView = this.view.getDocumentView();
        ModelNode rootModel = docView.getModel();
        
        // A read lock is taken only when this thread doesn't already hold the write lock. The
        // finally block releases only a lock taken here.
        boolean requiresReadLock = !ModelLock.isWriteLockedByCurrent(rootModel);
        
        try
        {
            if (requiresReadLock)
            {
                ModelLock.acquireRead(rootModel, true);
            }
            
            // Descend to a traversable view: the last child when the offset
            // is -1, otherwise the first child.
            while (this.view instanceof WmiCompositeView && 
                !WmiViewUtil.isTraversableView(this.view))
            {
                int numChildren = ((WmiCompositeView)this.view).getChildCount();
                // A composite with no children ends the descent on that composite itself.
                if (numChildren <= 0)
                {
                    break;
                }
                
                if (this.offset == -1)
                {
                    // Children reached here must be WmiPositionedView, or the cast throws. Note
                    // that this.view is replaced, so the position keeps the descended view.
                    this.view = (WmiPositionedView)((WmiCompositeView)this.view).getChild(numChildren - 1);
                }
                else
                {
                    this.view = (WmiPositionedView)((WmiCompositeView)this.view).getChild(0);
                }
            }
            
            if (resetSelection)
            {
                if (this.view instanceof WmiPositionedView)
                {
                    this.view.setPositionMarker(this.offset);
                }
                else if (docView != null)
                {
                    docView.setPositionMarker(null);
                }
            }
            
            if (docView != null)
            {
                if (resetSelection)
                {
                    // The selection is detached first, and then its old regions are repainted.
                    WmiSelection selection = docView.getSelection();
                    if (selection != null)
                    {
                        docView.setSelection(null);
                        selection.repaintDirtyRegions();
                    }
                }
                
                // This runs whether or not the selection was reset.
                docView.saveLastHorizontalPosition();
                success = true;
            }
        }
        finally
        {
            if (requiresReadLock)
            {
                ModelLock.releaseRead(rootModel);
            }
        }
        
        return success;
    }
    
}
