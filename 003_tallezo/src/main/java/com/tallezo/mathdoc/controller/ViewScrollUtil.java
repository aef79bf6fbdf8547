package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;

/**
 * An utility class to help ensure that document scrolls properly when location (e.g., caret position)
 * changes.
 * 
 */
public final class ViewScrollUtil {

    private ViewScrollUtil() {}

    /**
     * Scrolls the view so that the given bounds become visible.
     * @param view scrollable view
     * @param viewBounds bounding region to show
     */
    public static void scrollRectToVisible(WmiScrollableContainerView view, Rectangle viewBounds) {
        Rectangle lastVisible = view.getVisibleRect();
        boolean scrollNeeded = false;
        int xPos = lastVisible.x;
        int yPos = lastVisible.y;

        // Bounds are clamped to the view's size. For example, clamp(-5, 100) is 0 and clamp(150,
        // 100) is 100.
        int topMostPixel = clamp(viewBounds.y, view.getHeight());
        int bottomMostPixel = clamp(viewBounds.y + viewBounds.height, view.getHeight());
        int leftMostPixel = clamp(viewBounds.x, view.getWidth());
        int rightMostPixel = clamp(viewBounds.x + viewBounds.width, view.getWidth());

        if (lastVisible != null) {

            // A 2-pixel slack applies. With visible y 100 and height 300, a bottom of 402 does not
            // scroll; 403 scrolls to y 103. The bottom check wins over the top check, so bounds
            // taller than the viewport end up bottom-aligned.
            if ((lastVisible.y + lastVisible.height) < bottomMostPixel - 2) {
                yPos = bottomMostPixel - lastVisible.height;
                scrollNeeded = true;
            } else if (lastVisible.y > topMostPixel) {
                yPos = topMostPixel;
                scrollNeeded = true;
            }
            if ((lastVisible.x + lastVisible.width) < rightMostPixel - 2) {
                xPos = rightMostPixel - lastVisible.width;
                scrollNeeded = true;
            } else if (lastVisible.x > leftMostPixel) {
                xPos = leftMostPixel;
                scrollNeeded = true;
            }
        }
        if (scrollNeeded) {
            // The document view is scrolled at once; other views are scrolled later on the event
            // thread.
            if (view instanceof WmiMathDocumentView) {
                ((WmiMathDocumentView) view).setVisibleRegion(xPos, yPos);
            } else {
                SwingUtilities.invokeLater(new ScrollTask(view, xPos, yPos));
            }
        }
    }

    /**
     * Clamps position to the range 0 to max.
     */
    private static int clamp(int position, int max) {
        return Math.min(Math.max(position, 0), max);
    }

    /**
     * Scrolls the view so that the given bounds are at the top, where possible.
     * @param view scrollable view
     * @param viewBounds bounding region to scroll
     */
    public static void scrollRectToTop(WmiScrollableContainerView view, Rectangle viewBounds) {
        Rectangle lastVisible = view.getVisibleRect();
        int yPos;
        int xPos = lastVisible.x;
        yPos = lastVisible.y;

        if (lastVisible != null) {
            // Caps y so the view does not scroll past its end. For example, height 1000, visible
            // 300 and bounds y 800 give 700.
            if (viewBounds.y > (view.getHeight() - lastVisible.height)) {
                yPos = view.getHeight() - lastVisible.height;

            } else {
                yPos = viewBounds.y;
            }
            // x changes only when the bounds lie beyond the last scrollable x; otherwise the
            // current x is kept.
            if (viewBounds.x > (view.getWidth() - lastVisible.width)) {
                xPos = view.getWidth() - lastVisible.width;
            }
            SwingUtilities.invokeLater(new ScrollTask(view, xPos, yPos));
        }
    }

    /**
     * Returns the view's absolute position together with its own width and height.
     */
    public static Rectangle getViewBounds(WmiPositionedView view) {
        WmiPositionedView parent = view;
        Rectangle viewBounds;
        Point parentLocation = WmiViewUtil.getAbsoluteOffset(parent);

        viewBounds = new Rectangle(parentLocation.x, parentLocation.y, parent.getWidth(), parent.getHeight());
        return viewBounds;
    }

}
