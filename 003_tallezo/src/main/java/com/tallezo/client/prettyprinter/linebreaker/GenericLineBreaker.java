package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

/**
 * Line break a generic node.
 * 
 */
public class GenericLineBreaker implements LineBreaker {

    /**
     * Lays out n and places its children into a new LineBreakBox.
     */
    public Node2 breakLines(final Node2 n, final PrintContext context, final double pageWidth) {
        // ensure that the tree is laid out before we try to break lines.
        n.layout();
        // The box starts empty, and its first line is already open, so items can be placed at
        // origin 0,0 at once.
        final LineBreakBox b = new LineBreakBox(context);
        final Node2 output = this.layoutChildren(n, b, context, pageWidth, false, 0, 0);
        
        // Lines reach the box's list only through finishLine, so the open last line must be closed
        // here or it is lost.
        if (output instanceof LineBreakBox) {
            ((LineBreakBox)output).finishLine(context);
        }
        // This stacks the finished lines vertically and sets the overall size.
        output.layout();
        return output;
    }

    /**
     * Places the children of n into the supplied box, starting new lines where
     * they do not fit.
     */
    public Node2 layoutChildren(final Node2 n, final LineBreakBox box, final PrintContext context, final double pageWidth,
        final boolean forceBreak, final double x, final double y) {

        final double baseX = x + n.getX();
        final double baseY = y + n.getY();

        // iterates over the children and attempts to layout the child in the line
        // box supplied. If a child doesn't fit, the current line may be closed
        // and a new one started.
        for (int i = 0; i < n.getChildCount(); i++) {
            final Node2 child = n.getChild(i);

            if (child != null) {

                // When forceBreak is true, every child skips the fit tests and goes through
                // layoutChild in the last branch.
                if (fits(child, box, pageWidth) && !forceBreak) {
                    box.placeItem(child, baseX, baseY);
                } else if (!fits(child, box, pageWidth) && !forceBreak) {
                    // Start a new line, as the child is too big for this box.
                    if(!forceBreak) {
                        // The line is closed only when neither the child nor any of its own
                        // children from index 0 fits, so a composite child can start on the
                        // current line.
                        if(!fitsFrom(child, box, pageWidth, 0)) {
                            box.finishLine(context);
                            box.startLine(context);
                        }
                    }

                    // The child is tested again against the new line. If it still does not fit, it
                    // is split using its previous sibling's breaker.
                    if (fits(child, box, pageWidth)) {
                        box.placeItem(child, baseX, baseY);
                    } else {
                        layoutChild(child, box, context, pageWidth, false, baseX, baseY);
                    }
                } else {
                    // Just make sure to use the correct logic for visiting the child
                    layoutChild(child, box, context, pageWidth, false, baseX, baseY);
                }
            }
        }
        return box;
    }

    /**
     * Adds 'n' to the LineBreakBox using the logic contained in the previous sibling.
     */
    public static void layoutChild(final Node2 n, final LineBreakBox lineBox, final PrintContext context, 
        final double pageWidth, final boolean forceBreak, final double x, final double y) {

    	if(n != null) {
            // The breaker used is the previous sibling's, not n's own.
            final Node2 previous = n.getPreviousSibling();

            // A node whose sibling has no breaker is not placed by this method. A node with no
            // previous sibling is placed whole.
            if (previous != null) {
                final LineBreaker lb = previous.getLineBreaker();
                // add the item to the line, using the same logic as the previous
                // sibling. Binary operation breakers are always called with
                // forceBreak set.
                if (lb instanceof BinopLineBreaker) {
                    lb.layout(n, lineBox, context, pageWidth, true, x, y);
                } else if (lb != null) {
                    lb.layout(n, lineBox, context, pageWidth, forceBreak, x, y);
                }
            } else {
                lineBox.placeItem(n, x, y);
            }
        }
    }

    /**
     * Lays out n using layoutChildren().
     */
    public void layout(final Node2 n, final LineBreakBox b, final PrintContext context, final double width,
    		final boolean forceBreak, final double x, final double y) {
    	layoutChildren(n, b, context, width, forceBreak, x, y);
    }

    /**
     * Determines whether n, or one of its children from index onward, can fit
     * in the remaining width.
     */
    public boolean fitsFrom(final Node2 n, final LineBreakBox box, final double pageWidth, final int index) {
        boolean fits = false;

        if (fits(n, box, pageWidth)) {
            fits = true;
        } else {
            // test if we can fit the line from the index i
            final int count = n.getChildCount();

            if (count > index) {
                // Child positions are measured from the x of the child at index.
                double minX = n.getChild(index).getX();

                for (int j = index; j < count && !fits; j++) {
                    final Node2 child = n.getChild(j);
                    // we need to consider the child, which implies that we have to adjust
                    // the width.
                    final double cWidth = pageWidth - (child.getX() - minX);
                    if (cWidth < 0) {
                        // The scan stops at the first child that starts beyond the page width, and
                        // later children are not tried.
                        break;
                    } else {
                        final LineBreaker lb = child.getLineBreaker();
                        
                        // Subclasses can override accepts() to skip children, which then count as
                        // not fitting.
                        if(lb != null && accepts(lb)) {
                            fits = lb.fitsFrom(child, box, cWidth, 0);
                        }
                    }
                }
            }
        }
        return fits;
    }

    /**
     * Determines whether or not the node will accept line breaks. By
     * default, this method always returns true, but it is meant to
     * be overridden.
     * 
     * @param lb the linebreaker for the child
     * @return true if the child can be linebroken, false otherwise
     */
    public boolean accepts(final LineBreaker lb) {
        return true;
    }

    /**
     * Makes any necessary adjustments to the supplied box width. By default, this
     * method simply returns the supplied width.
     * 
     * @param boxWidth the width in which child will fit
     * @param context context information for line breaking and layout
     * @return the adjusted width
     */
    public static double adjustWidth(final double boxWidth, final PrintContext context) {
        return boxWidth;
    }

    /**
     * Determines if the child, 'n', fits in the supplied 'boxWidth'.
     * 
     * @param n the child
     * @param lineBox the box in which to add the item.
     * @param boxWidth the width of the line break box
     * @return true if it fits, false otherwise
     */
    public static boolean fits(final Node2 n, final LineBreakBox lineBox, final double boxWidth) {
        // The test is strict. A 20-wide node on a line that has used 60 does not fit in 80,
        // because 80 < 80 is false.
        return (n.getWidth() + lineBox.getWidth3()) < boxWidth;
    }
}
