package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;

/**
 * A <code>WmiAdaptiveLayoutView</code> represents a view that presents different view, depending
 * on the specified drawing width.
 */
public interface WmiAdaptiveLayoutView extends WmiView {
    
    /**
     * <p>Return the preferred view to display for this adaptive view,
     * for the designated drawable width.</p>
     * 
     * <p>A <code>WmiAdaptiveView</code> may change the parent of this
     * view when the preferred view is calculated.</p> 
     * 
     * @param drawableWidth the desired drawable width
     * @return the preferred view for the given drawable width.
     */
    public WmiView getPreferredView(int drawableWidth, int y) throws NoReadAccessException;
    
    /**
     * Set the active view.  The active view is the view that users see
     * or interact with.
     * 
     * @param activeView the active view.
     */
    public void setActiveView(WmiView activeView);
    
    /**
     * Get the active view.  The active view is the view that users see
     * or interact with.
     * 
     * @return the active view.
     */
    public WmiView getActiveView();
    
    /**
     * Restore the original view selected by the layout algorithm.
     */
    public void restoreOriginalView() throws NoReadAccessException;

}
