/*
 * Stacks child views top to bottom in one column. layoutView places each child at the running
 * height, indented by getLeftIndent; the row's width is the widest child plus both indents, and
 * its baseline comes from the first child. Layout only sets repaint flags on children that moved;
 * paintDirty later turns those flags into document repaint rectangles, and draw skips any child
 * outside the visible vertical range. Navigation links between neighbouring children are rebuilt
 * on every layout.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.WmiConsoleLog;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class WmiRowView extends WmiArrayCompositeView implements WmiPositionedView {

    /**
     * When non-null, this replaces the inherited name in getDebugName.
     */
    private String debugName = null;

    public WmiRowView(WmiModel model, WmiMathDocumentView docView) {
        this(model, docView, null);
    }

    public WmiRowView(WmiModel model, WmiMathDocumentView docView, String debugName) {
        super(model, docView);
        this.debugName = debugName;
    }

    @Override
    public String getDebugName() {
        return this.debugName == null ? super.getDebugName() : this.debugName;
    }

    @Override
    public void layoutView() throws WmiNoReadAccessException {
        // All of the work below is skipped while the layout is still valid.
        if (!isLayoutValid()) {
            this.validateChildren();
            this.checkRepaint();

            // The old size is kept so the whole row can be force-repainted at the end if its
            // bounds changed.
            int oldHeight = this.height;
            int oldWidth = this.width;

            width = 0;
            // height serves both as the running y cursor for placing children and as the final row
            // height. It starts at the top margin, which is 0 here.
            height = getTopMargin();

            boolean didRepaint = false;

            for (int childIndex = 0; childIndex < length; childIndex++) {
                // If length is larger than the children array, this logs and stops, so later
                // entries are never placed.
                if (childIndex >= children.length) {
                    WmiConsoleLog.info("Array index out of bounds in layoutView()");
                    break;
                }

                WmiPositionedView child = (WmiPositionedView) children[childIndex];
                if (child != null) {
                    int oldVerticalOffset = child.getVerticalOffset();
                    int oldHorizontalOffset = child.getHorizontalOffset();
                    child.setVerticalOffset(height);
                    child.setHorizontalOffset(getLeftIndent());

                    // Each child widens the row to its own width plus both indents. For example,
                    // widths 80 and 120 with no indents give a row width of 120.
                    int newWidth = child.getWidth() + getLeftIndent() + getRightIndent();
                    if (newWidth > width) {
                        width = newWidth;
                    }

                    // once a child has moved, every following child is repainted
                    if (didRepaint == false && oldHorizontalOffset == child.getHorizontalOffset()) {
                        // Until the first repaint, a child is repainted only if its vertical
                        // offset changed. After that, or whenever its horizontal offset changed,
                        // it is repainted regardless. For example, if the first of three children
                        // grows from 10 to 12, the second moves from 10 to 12 and is repainted,
                        // and the third is then repainted without a check.
                        if (height != oldVerticalOffset) {
                            child.forceRepaint();
                            didRepaint = true;
                        }
                    } else {
                        child.forceRepaint();
                    }
                    height += child.getHeight();
                }
            }

            // The baseline is the first child's vertical offset plus its own baseline, for example
            // 0 + 8 = 8. An empty row keeps its previous baseline.
            if (length > 0) {
                if (children.length > 0) {
                    WmiPositionedView first = (WmiPositionedView) children[0];
                    baseline = first.getVerticalOffset() + first.getBaseline();
                } else {
                    WmiConsoleLog.info("Array index out of bounds in layoutView()");
                }
            }

            addNavigationLinks();

            super.layoutView();

            // If the size changed, the whole row is repainted, covering area uncovered by
            // shrinking as well as area added by growing.
            if (height != oldHeight || width != oldWidth) {
                forceRepaint();
            }
        }
    }


    @Override
    public void paintDirty() {
        final WmiMathDocumentView docView = getDocumentView();
        if (docView != null) {
            // A forced repaint covers the whole row with a 1-pixel margin on each side. A check
            // repaint instead visits each child, and if neither flag is set, nothing is queued.
            if (getForceRepaint()) {
                final Point offset = WmiViewUtil.getAbsoluteOffset(this);
                docView.repaint(offset.x - 1, offset.y - 1,
                        width + 2,
                        height + 2);
            } else if (getCheckRepaint()) {
                Point offset = WmiViewUtil.getAbsoluteOffset(this);
                for (int i = 0; i < length; i++) {
                    final WmiPositionedView child = (WmiPositionedView) children[i];
                    if (child == null) {
                        continue;
                    }
                    if (child.getForceRepaint()) {
                        // The strip queued for a forced child spans the full row width, not just
                        // the child's width. It runs from one pixel above the child's top to one
                        // pixel below its bottom.
                        docView.repaint(offset.x - 1, offset.y + child.getVerticalOffset() - 1,
                                width + 2,
                                child.getHeight() + 2);
                        // This child's area is already queued, so its flags are cleared instead of
                        // recursing into it. Other children queue their own dirty areas.
                        child.resetPaintFlags();
                    } else {
                        child.paintDirty();
                    }
                }
            }
        }

        // Flags are cleared on every path, so the same area is not queued again on the next call.
        resetPaintFlags();
    }


    @Override
    public void draw(Graphics g, WmiRenderContext context, Rectangle r) {
        // A null r means the vertical range is unbounded.
        int top = (r != null ? r.y : Integer.MIN_VALUE);
        int bottom = (r != null ? top + r.height : Integer.MAX_VALUE);

        // calculate the absolute offset of this view
        int offset = context.getVerticalOffset() + y;

        // restrict the drawn range to the clip bounds of the Graphics object, if any
        Rectangle clipRect = g.getClipBounds();
        if (clipRect != null) {
            top = top < clipRect.y ? clipRect.y : top;
            bottom = bottom > clipRect.y + clipRect.height ? clipRect.y + clipRect.height : bottom;
        }

        // If the row lies wholly outside the range, nothing is drawn and no accumulator is
        // created.
        if (!(offset < bottom && offset + height > top)) {
            return;
        }

        WmiRegionAccumulator accumulator = null;
        // An accumulator is created only when layer 1 is active and no enclosing view has already
        // set one. Only the view that created it draws its rectangles and clears it afterwards.
        if (context.isLayerActive(1)
                && context.getActiveRegionAccumulator() == null) {
            accumulator = new WmiRegionAccumulator();
            context.setActiveRegionAccumulator(accumulator);
        }

        context.push(x, y);

        for (int i = 0; i < length; i++) {
            WmiPositionedView child = (WmiPositionedView) children[i];
            if (child != null) {
                int childOff = offset + child.getVerticalOffset();
                int childBottom = childOff + child.getHeight();
                // This uses absolute offsets. For example, with offset 100 and a child at 30 with
                // height 20, the child spans 130–150 and is drawn if top < 150 and bottom > 130.
                if (childOff < bottom && childBottom > top) {
                    child.draw(g, context, r);
                }
            }
            // The context advances once per index, including null children and skipped children.
            context.next();
        }

        context.pop();

        if (context.isLayerActive(1)
                && accumulator != null) {
            accumulator.drawAccumulatedRectangles(this.getDocumentView(), g);
            accumulator.drawImmutableRectangles(g);
            context.setActiveRegionAccumulator(null);
        }
    }

    /**
     * layoutView and getWidthConstraint read this; here it is 0.
     */
    public int getLeftIndent() {
        return 0;
    }

    public int getRightIndent() {
        return 0;
    }

    public int getTopMargin() {
        return 0;
    }

    /**
     * add joint-wise next links to the children
     */
    @Override
    public void addNavigationLinks() {
        final int childCount = getChildCount();
        final int lastChild = childCount - 1;
        // Directions 1 and 3 point to the next child and 0 and 2 to the previous one. The first
        // child's 0 and 2 links and the last child's 1 and 3 links are cleared, and that clearing
        // repeats on every iteration.
        for (int index = 0; index < childCount; index++) {
            final WmiPositionedView view = (WmiPositionedView) getChild(index);

            if (index < lastChild) {
                final WmiPositionedView nextView = (WmiPositionedView) getChild(index + 1);

                view.setNextView(nextView, 1);
                view.setNextView(nextView, 3);
            }
            if (index > 0) {
                final WmiPositionedView previousView = (WmiPositionedView) getChild(index - 1);

                view.setNextView(previousView, 0);
                view.setNextView(previousView, 2);
            }
            if (childCount > 0) {
                final WmiPositionedView firstView = (WmiPositionedView) getChild(0);
                firstView.setNextView(null, 0);
                firstView.setNextView(null, 2);
                final WmiPositionedView endView = (WmiPositionedView) getChild(lastChild);
                endView.setNextView(null, 1);
                endView.setNextView(null, 3);
            }
        }
    }

    @Override
    public WmiPositionedView getNearestChildView(Point relativeLoc) {
        return getNearestChildView(relativeLoc, 1);
    }

    @Override
    public int getWidthConstraint(final boolean isUsedAsBreakConstraint) {
        // Both indents are subtracted from a non-negative constraint and the result is clamped at
        // 0. For example, 300 with indents of 10 each gives 280, and 15 gives 0. A negative
        // constraint is passed through unchanged.
        int constraint = super.getWidthConstraint(isUsedAsBreakConstraint);
        if (constraint >= 0) {
            constraint -= getLeftIndent() + getRightIndent();
            if (constraint < 0) {
                constraint = 0;
            }
        }
        return constraint;
    }


}
