package com.tallezo.mathdoc.view;

/**
 * Works out the text bounds adjustments of a composite view from one of its children, for views
 * such as scripts whose left side, right side, top and bottom are each given by one part.
 */
public class WmiTextAdjustmentUtils
{
    private static WmiPositionedView getPositionedChild(WmiCompositeView view, int childIndex) {
        WmiView child = null;
        if (childIndex >= 0 && childIndex < view.getChildCount()) {
            child = view.getChild(childIndex);
        }
        return (child instanceof WmiPositionedView) ? (WmiPositionedView) child : null;
    }

    /**
     * @return the pre-kern adjustment of the child, 0 if it has none
     */
    public static int computePreKernAdjustment(WmiCompositeView view, int childIndex) {
        WmiPositionedView child = getPositionedChild(view, childIndex);
        return (child instanceof WmiAdjustableTextBounds)
                ? ((WmiAdjustableTextBounds) child).computePreKernAdjustment() : 0;
    }

    /**
     * @return the post-kern adjustment of the child, 0 if it has none
     */
    public static int computePostKernAdjustment(WmiCompositeView view, int childIndex) {
        WmiPositionedView child = getPositionedChild(view, childIndex);
        return (child instanceof WmiAdjustableTextBounds)
                ? ((WmiAdjustableTextBounds) child).computePostKernAdjustment() : 0;
    }

    /**
     * @return the distance from the top of the view to the top of the child's ink, the view's
     * height if there is no such child
     */
    public static int computeSpaceAbove(WmiCompositeView view, int childIndex) {
        WmiPositionedView child = getPositionedChild(view, childIndex);
        int space = (view instanceof WmiPositionedView) ? ((WmiPositionedView) view).getHeight() : 0;
        if (child != null) {
            space = child.getVerticalOffset();
            if (child instanceof WmiAdjustableTextBounds) {
                space += ((WmiAdjustableTextBounds) child).computeSpaceAbove();
            }
        }
        return space;
    }

    /**
     * @return the distance from the bottom of the child's ink to the bottom of the view, the
     * view's height if there is no such child
     */
    public static int computeSpaceBelow(WmiCompositeView view, int childIndex) {
        WmiPositionedView child = getPositionedChild(view, childIndex);
        int height = (view instanceof WmiPositionedView) ? ((WmiPositionedView) view).getHeight() : 0;
        int space = height;
        if (child != null) {
            int inkBottom = child.getVerticalOffset() + child.getHeight();
            if (child instanceof WmiAdjustableTextBounds) {
                inkBottom -= ((WmiAdjustableTextBounds) child).computeSpaceBelow();
            }
            space = height - inkBottom;
        }
        return space;
    }
}
