package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.WmiFencedView;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;

/**
 * The bracket hiding controller listens for position updates and shows/hides
 * bracket symbols around units.
 */
public class WmiUnitBracketHidingController implements WmiPositionUpdateHandler {


    // Repaint Bounds
    private static final int REPAINT_BORDER = 10;

    // The document view where changes will occur
    private WmiMathDocumentView docView;

    // The fenced view that is being shown or hidden
    private WmiFencedView activeFencedView;

    // Flag to prevent re-entrance in position update
    boolean updatePositionLock = false;

    /**
     * Create a controller responsible for displaying unit brackets.
     * @param docView the worksheet view whose position changes are handled
     */
    public WmiUnitBracketHidingController(WmiWorksheetView docView) {
        // Only the worksheet view's position changes are handled; repaints also target this view.
        this.docView = docView;
    }

    /**
     * Handle a position update, possibly requiring a show or hide unit brackets change
     */
    public void updatePosition() throws WmiNoReadAccessException {
        // Prevent re-entrance as relayout can trigger another position update
        if (updatePositionLock) {
            return;
        }
        // The lock is set before any layout work, because the relayout below can call back into
        // this method. It is cleared only at the end of the method.
        updatePositionLock = true;

        WmiPositionMarker positionMarker = docView.getPositionMarker();
        WmiView view = positionMarker != null ? positionMarker.getView() : null;
        WmiModel model = view != null ? view.getModel() : null;

        // no model, so don't show brackets
        if (model != null) {
            WmiFencedView fencedView = null;
            // The nearest MATH_FENCED ancestor is not always a WmiFencedView, so the type is
            // checked before it is used.
            WmiCompositeView compositeView = WmiViewSearcher.findFirstAncestor(view,
                WmiViewSearcher.matchModelTag(WmiModelTag.MATH_FENCED));

            if (compositeView instanceof WmiFencedView) {
                fencedView = (WmiFencedView)compositeView;
            }

            // don't show brackets in output regions
            if (fencedView != null && 
                WmiModelSearcher.findFirstAncestor(model, 
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) != null) {
                fencedView = null;
            }

            // clear existing brackets
            if (activeFencedView != null) {
                // The previously active view is hidden first, so at most one fenced view shows
                // unit brackets at a time.
                activeFencedView.setShowUnitBrackets(false);
            }

           // At this point activeFencedView still refers to the old view, so this pass lays out
           // and repaints the area where its brackets were just hidden.
           relayout(positionMarker);

            // Only a fence whose left bracket text is exactly U+27E6 gets its brackets shown. The
            // left bracket is cast to WmiMathOperatorView, so it must be one.
            if (fencedView != null && 
                fencedView.getLeftBracket() != null &&
                "\u27e6".equals(((WmiMathOperatorView)fencedView.getLeftBracket()).getText())) {
 
                // set the new brackets
                this.activeFencedView = fencedView;
                fencedView.setShowUnitBrackets(true);
            }

            // relayout after the bracket changes have been made
            relayout(positionMarker);
        }
        // The lock is also released when there was no model, so later updates are not blocked.
        this.updatePositionLock = false;

    }

    /* 
     * Relayout and repaint the area affected by the unit bracket changes
     */
    private void relayout(WmiPositionMarker marker) {

        WmiView view = null;
        if (this.activeFencedView != null) {
            // try to move up the tree and find an inline paragraph view to layout
            view = this.activeFencedView;
            // Every view from the fence up to, but not including, the enclosing inline paragraph
            // is invalidated. If no inline paragraph exists, the loop ends with view null and
            // nothing is laid out or repainted.
            while (view != null && !(view instanceof WmiParagraphView.WmiParagraphInlineView)) {
                view.markInvalid(1);                
                view = view.getParentView();
            }
  
            if (view instanceof WmiParagraphView.WmiParagraphInlineView) {
                final WmiModel model = view.getModel();
                // Layout runs only if the read lock is obtained. The finally block releases it
                // even when layout throws.
                if (WmiModelLock.readLock(model, true)) {
                    try {
                        view.markInvalid(1);
                        
                        ((WmiParagraphView.WmiParagraphInlineView)view).layoutView();
                        if (marker != null) {
                            // Layout can move views, so the marker is resynchronised to the new
                            // geometry.
                            marker.resync();
                        }
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } finally {
                        WmiModelLock.readUnlock(model);
                    }
                }
            }        
        } 

        if (view instanceof WmiParagraphView.WmiParagraphInlineView || view instanceof WmiFencedView) {
            final WmiArrayCompositeView finalView = (WmiArrayCompositeView)view;
            // The repaint is deferred to the Swing event thread, after the layout above has
            // finished.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                   repaintView(finalView);
                }
            });
        }         
    }

    /**
     * Repaint an area after a change in unit brackets
     * @param view the view that was laid out
     */
    private void repaintView(WmiArrayCompositeView view) {

        Rectangle affectedRegion = null;
        if (view != null) {
            affectedRegion = computeBounds(view);
        }

        if (affectedRegion != null) {
            // The bounds grow by REPAINT_BORDER on every side, with 40 extra pixels of width. For
            // example, bounds (100, 50, 200, 30) become a repaint of (90, 40, 260, 50).
            docView.repaint(affectedRegion.x - REPAINT_BORDER,
                affectedRegion.y - REPAINT_BORDER,
                affectedRegion.width + 2 * REPAINT_BORDER + 40, // Repaint an additional 40 pixels to the right
                affectedRegion.height + 2 * REPAINT_BORDER);
        }
    }
    
    /**
     * Compute the on-screen bounds of the given view
     * @param view the view
     * @return the bounds of the view
     */
    private Rectangle computeBounds(WmiArrayCompositeView view) {

        // Walks the observer chain starting at this view. It unites the absolute bounds of each
        // positioned observer that belongs to this document view and is still attached to a
        // parent. It returns null if no observer qualifies, and then nothing is repainted.
        Rectangle region = null;
        WmiModelObserver current = view;
        while (current != null) {
            if (current instanceof WmiPositionedView) {
                WmiPositionedView pView = (WmiPositionedView)current;
                if (pView.getDocumentView() == docView) {
                    WmiCompositeView parentView = pView.getParentView();
                    int index = parentView != null ? parentView.indexOf(pView) : -1;
                    if (index >= 0) {
                        Point offset = WmiViewUtil.getAbsoluteOffset(pView);
                        if (region == null) {
                            region = new Rectangle(offset.x, offset.y,
                                pView.getWidth(), pView.getHeight());
                        } else {
                            region = SwingUtilities.computeUnion(offset.x, offset.y,
                                pView.getWidth(), pView.getHeight(), region);
                        }
                    }
                }
            }
            current = current.getNextObserver();
        }
        return region;
    }
}
