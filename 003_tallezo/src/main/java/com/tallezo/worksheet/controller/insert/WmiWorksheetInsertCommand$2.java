package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * This is a runnable which scrolls the document view so that an
 * inserted view becomes visible.
 *
 */
class WmiWorksheetInsertCommand$2 implements Runnable {
    private WmiMathDocumentView view;
    private WmiPositionedView positionedView;

    /**
     * Constructor for a Runnable that accepts the document view and the inserted view as params
     *
     * @param view           the view in which the new model was inserted
     * @param positionedView the inserted view to make visible
     */
    private WmiWorksheetInsertCommand$2(WmiMathDocumentView view, WmiPositionedView positionedView) {
        this.view = view;
        this.positionedView = positionedView;
    }


    /**
     * The visible region is retrieved, and the inserted view's absolute
     * offset position is found.
     * <p/>
     * If the inserted view extends past the right edge of the region, or is not
     * vertically contained in it, the view is scrolled.
     */
    public void run() {
        // Only scrolls right, never left. For example, with region x=0, width=500 and a view at
        // x=450 with width 100, 550 > 500 gives targetX=50.
        Rectangle visibleRegion = view.getVisibleRegion();
        Point p = WmiViewUtil.getAbsoluteOffset(positionedView);
        int targetX = visibleRegion.x;
        int targetY = visibleRegion.y;
        boolean modified = false;

        if (p.x + positionedView.getWidth() > visibleRegion.x + visibleRegion.width) {
            targetX = p.x + positionedView.getWidth() - visibleRegion.width;
            modified = true;
        }
        // If either the top or the bottom is outside the region, the view's top is aligned with
        // the top of the region.
        if (p.y < visibleRegion.y || p.y + positionedView.getHeight() > visibleRegion.y + visibleRegion.height) {
            targetY = p.y;
            modified = true;
        }

        // The scroll position is left alone when the view already fits.
        if (modified) {
            view.setScrollPosition(targetX, targetY, RuntimePlatform.isMac());
        }
    }

    /**
     * Package-visible entry point. The marker argument is ignored, and callers pass null.
     */
    WmiWorksheetInsertCommand$2(WmiMathDocumentView view, WmiPositionedView positionedView, WmiWorksheetInsertCommand$1 marker) {
        this(view, positionedView);
    }
}
