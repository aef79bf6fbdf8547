package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

/**
 * Line break a binary operation that is of the form a op b.
 * 
 */
public class BinopLineBreaker extends GenericLineBreaker {

    /**
     * Lays out the three children of a binary operation, starting new lines
     * where they do not fit.
     */
    public Node2 layoutChildren(final Node2 n, final LineBreakBox box, final PrintContext context,
        final double pageWidth, final boolean forceBreak, final double x, final double y) {

        // If it already fits, just print it as-is
        if (fits(n, box, pageWidth)) {
            box.placeItem(n, x, y);
        } else {
            // Place child 1, then child 0, then child 2, breaking the line
            // before the first and the last of them when needed.
            final double baseX = x + n.getX();
            // Child offsets are relative to n, so n's own position is added once here and passed
            // down to each child.
            final double baseY = y + n.getY();
            final Node2 arg1 = n.getChild(1);
            final Node2 arg2 = n.getChild(2);
            final Node2 op = n.getChild(0);

            // If any of the three children is missing, the node is handed to the breaker with id 0
            // instead.
            if (arg1 != null && arg2 != null && op != null) {

                // The line is closed before child 1 is placed, never between child 1 and child 0.
                if (!fitsFrom(n, box, pageWidth, 0)) {
                    box.finishLine(context);
                    box.startLine(context);
                }

                // Child 1 is placed without a width check, so it may run past the page width.
                box.placeItem(arg1, baseX, baseY);

                // recursively layout the child, using the logic in layoutChild()
                layoutChild(op, box, context, pageWidth, false, baseX, baseY);

                // Child 2 is tested against the width already used on the current line, after
                // child 0 was laid out.
                if (!fits(arg2, box, pageWidth)) {
                    box.finishLine(context);
                    box.startLine(context);
                }
                box.placeItem(arg2, baseX, baseY);
            } else {
                // Default line breaking
                LineBreaker lb = LineBreakerFactory.getBreaker(0);
                lb.layoutChildren(n, box, context, pageWidth, forceBreak, baseX, baseY);
            }
        }

        return box;
    }
    
    /**
     * Test if we can fit 'n' from 'index' to the pageWidth. Index 2 is always
     * considered to fit; otherwise the width left after child 1 decides whether
     * child 0 is asked if it fits.
     * 
     * @param n the binary that contains this child 
     * @param box the box that the child will be placed into
     * @param pageWidth the space in which the child will be placed
     * @param index the index of the child
     * @return true if the child fits, false otherwise
     */
    public boolean fitsFrom(final Node2 n, final LineBreakBox box, final double pageWidth, final int index) {
        boolean fits = false;

        // Index 2 always fits without looking at the node.
        if (index == 2) {
            fits = true;
        } else {
            final Node2 operator = n.getChild(1);
            final Node2 lhs = n.getChild(0);

            double sizeLeft = 0;

            // Only index 0 subtracts child 1's width. For index 1, sizeLeft stays 0, and the
            // result is true whenever pageWidth is positive.
            if (index == 0 && operator != null) {
                sizeLeft = pageWidth - operator.getWidth();
            }

            // A pageWidth of zero or less leaves the result false.
            if (sizeLeft > 0 && pageWidth > 0) {
                // Child 0's breaker is given the width left after child 1. For example, pageWidth 80
                // and child 1 width 30 give sizeLeft 50, which the call receives.
                fits = lhs.getLineBreaker().fitsFrom(lhs, box, sizeLeft, 0);
            } else if (sizeLeft <= 0 && pageWidth > 0) {
                fits = true;
            }
        }
        return fits;
    }
}
