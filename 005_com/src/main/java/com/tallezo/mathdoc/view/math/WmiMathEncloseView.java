/*
 * Lays out the content of an enclosure as an ordinary non-splittable inline row, then reads the
 * notation attribute into a set, derives a padding for each side from it, shifts every positioned
 * child by the left and top padding, and grows the view's size and baseline to match. draw paints
 * the content through the superclass and then, on layer 2, strokes each notation in the set around
 * it from the same paddings. The paddings and notation set come only from layoutView, so draw
 * shows them as of the last layout. Notations sharing a side share one padding, except circle,
 * which adds to it.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonSplitableInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The view of MathML's menclose tag: its content laid out in a row, enclosed in the notations
 * named by the model's "notation" attribute (space separated; "longdiv" when there is none):
 * box, roundedbox, circle, left, right, top, bottom, actuarial, madruwb, longdiv, radical,
 * updiagonalstrike, downdiagonalstrike, verticalstrike and horizontalstrike.
 */
public class WmiMathEncloseView extends WmiNonSplitableInlineView
{
    /**
     * Name of the model attribute read in layoutView.
     */
    private static final String NOTATION = "notation";
    /**
     * Used when the attribute is absent, null, or blank after trimming.
     */
    private static final String DEFAULT_NOTATION = "longdiv";

    /** The space between the content and a notation drawn beside it. */
    private static final int PADDING = 3;
    /** The width taken by the left part of a long division or radical sign. */
    private static final int SIGN_WIDTH = 8;

    /**
     * Replaced on every layout. It starts empty, so a draw before the first layout strokes no
     * notation.
     */
    private Set<String> notations = new HashSet<String>();
    /**
     * Pixels added on each side around the content. A side stays 0 when no notation in the set
     * needs it.
     */
    private int padLeft = 0;
    private int padRight = 0;
    private int padTop = 0;
    private int padBottom = 0;

    public WmiMathEncloseView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    private boolean has(String notation)
    {
        return this.notations.contains(notation);
    }

    public void layoutView() throws WmiNoReadAccessException
    {
        // The shifting below adds to the child offsets and the size that super.layoutView has just
        // set, so it runs only together with that layout and not on an already valid one.
        if (!isLayoutValid()) {
            super.layoutView();

            String value = null;
            WmiAttributeSet attributes = getModel().getAttributesForRead();
            // A model with no attribute set and a set without the attribute both fall through to
            // the default.
            Object attribute = (attributes != null) ? attributes.getAttribute(NOTATION) : null;
            if (attribute != null) {
                value = attribute.toString().trim();
            }
            if (value == null || value.length() == 0) {
                value = DEFAULT_NOTATION;
            }
            // The value is split on runs of whitespace, so "box  updiagonalstrike" gives {box,
            // updiagonalstrike}. Duplicates collapse. An unknown name stays in the set but neither
            // pads nor draws anything.
            this.notations = new HashSet<String>(Arrays.asList(value.split("\\s+")));

            // For example, "box longdiv" makes all true: every side gets 3, then the left grows to
            // max(3, 8) = 8.
            boolean all = has("box") || has("roundedbox") || has("circle");
            this.padLeft = (all || has("left")) ? PADDING : 0;
            this.padRight = (all || has("right") || has("actuarial") || has("madruwb")) ? PADDING : 0;
            this.padTop = (all || has("top") || has("actuarial") || has("longdiv") || has("radical")) ? PADDING : 0;
            this.padBottom = (all || has("bottom") || has("madruwb")) ? PADDING : 0;
            if (has("longdiv") || has("radical")) {
                this.padLeft = Math.max(this.padLeft, SIGN_WIDTH);
            }
            // The fifth is taken from the content size before the paddings are added. Content 50
            // by 20 gives 3 + 10 = 13 left and right, and 3 + 4 = 7 top and bottom.
            if (has("circle")) {
                // The ellipse through the corners of the content needs about a fifth more room.
                this.padLeft += this.width / 5;
                this.padRight += this.width / 5;
                this.padTop += this.height / 5;
                this.padBottom += this.height / 5;
            }

            // The content keeps its layout and moves inside the notation.
            for (int i = 0; i < getChildCount(); i++) {
                WmiView child = getChild(i);
                if (child instanceof WmiPositionedView) {
                    WmiPositionedView positioned = (WmiPositionedView) child;
                    // Every positioned child moves by the same amount, so the content keeps its
                    // relative layout. Other children are not moved.
                    positioned.setHorizontalOffset(positioned.getHorizontalOffset() + this.padLeft);
                    positioned.setVerticalOffset(positioned.getVerticalOffset() + this.padTop);
                }
            }
            this.width += this.padLeft + this.padRight;
            this.height += this.padTop + this.padBottom;
            // The baseline is measured from the top, so it moves down with the content.
            this.baseline += this.padTop;
        }
    }

    public void draw(Graphics g, WmiRenderContext context, Rectangle invalidRegion)
    {
        super.draw(g, context, invalidRegion);

        // Only the notations are gated on layer 2. The content was already drawn by the superclass
        // call.
        if (context.isLayerActive(2)) {
            int left = context.getHorizontalOffset() + this.x;
            int top = context.getVerticalOffset() + this.y;
            // The minus one puts the right and bottom lines on the last pixel inside the view,
            // matching drawRect with width - 1, which covers width pixels.
            int right = left + this.width - 1;
            int bottom = top + this.height - 1;
            // The inner box is the content's place.
            int innerLeft = left + this.padLeft;
            int innerTop = top + this.padTop;
            int innerRight = right - this.padRight;
            int innerBottom = bottom - this.padBottom;

            if (has("box")) {
                g.drawRect(left, top, this.width - 1, this.height - 1);
            }
            if (has("roundedbox")) {
                // The corner arcs are 6 pixels wide and high, twice the padding.
                g.drawRoundRect(left, top, this.width - 1, this.height - 1, 2 * PADDING, 2 * PADDING);
            }
            if (has("circle")) {
                g.drawOval(left, top, this.width - 1, this.height - 1);
            }
            if (has("left")) {
                g.drawLine(left, top, left, bottom);
            }
            // actuarial adds a right and a top line, madruwb a right and a bottom line. These are
            // the same sides they pad in layoutView.
            if (has("right") || has("actuarial") || has("madruwb")) {
                g.drawLine(right, top, right, bottom);
            }
            if (has("top") || has("actuarial")) {
                g.drawLine(left, top, right, top);
            }
            if (has("bottom") || has("madruwb")) {
                g.drawLine(left, bottom, right, bottom);
            }
            if (has("longdiv")) {
                // A bar over the content and a bracket bowing to the right down its left side.
                g.drawLine(innerLeft - SIGN_WIDTH / 2, top, right, top);
                // With a sign width of 8, the bar starts 4 pixels left of the content. The arc is
                // the right half of an ellipse filling the 8 pixels left of the content, from -90
                // through 0 to 90 degrees.
                g.drawArc(innerLeft - SIGN_WIDTH, top, SIGN_WIDTH, bottom - top, -90, 180);
            }
            if (has("radical")) {
                // The radical runs in four strokes: a 2-pixel tick at mid height, down to the
                // bottom 4 pixels left of the content, up to the content's top left corner, then
                // across the top.
                int middle = (top + bottom) / 2;
                g.drawLine(left, middle, left + SIGN_WIDTH / 3, middle);
                g.drawLine(left + SIGN_WIDTH / 3, middle, innerLeft - SIGN_WIDTH / 2, bottom);
                g.drawLine(innerLeft - SIGN_WIDTH / 2, bottom, innerLeft, top);
                g.drawLine(innerLeft, top, right, top);
            }
            // The strikes stay within the inner box, so they cross the content and not the
            // padding.
            if (has("updiagonalstrike")) {
                g.drawLine(innerLeft, innerBottom, innerRight, innerTop);
            }
            if (has("downdiagonalstrike")) {
                g.drawLine(innerLeft, innerTop, innerRight, innerBottom);
            }
            if (has("verticalstrike")) {
                int middle = (innerLeft + innerRight) / 2;
                g.drawLine(middle, innerTop, middle, innerBottom);
            }
            if (has("horizontalstrike")) {
                int middle = (innerTop + innerBottom) / 2;
                g.drawLine(innerLeft, middle, innerRight, middle);
            }
        }
    }
}
