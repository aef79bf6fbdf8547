package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/**
 * Linebreak binops
 *
 */
public class BinopLineBreaker extends DefaultLineBreaker {
    /**
     * Linebreak binop box into lBox if needed.
     *
     */
    public LayoutBox linebreak(LayoutBox box,
            LineBreakLayoutBox lBox, LayoutFormatter formatter, double width,
            boolean force, double indentOffsetX, double indentOffsetY) {

        LineBreakLayoutBox retVal = lBox;

        if (fitsOnLine(box, retVal, width)) {
            // The whole binop fits nicely on one line, use that.
            retVal.addChild(box, indentOffsetX, indentOffsetY);
        } else {
            // Since it could not fit on one line we need to linebreak the
            // components
            int numChildren = box.numChildren();

            // adjust indent offset to give us always a relative origin to
            // what we're
            // adding
            double yOrigin = indentOffsetY + box.getYorig();
            double xOrigin = indentOffsetX + box.getXorig();

            // Walks the children in pairs (i, i+1). With 5 children, pairs (0,1) and (2,3) are
            // handled here and child 4 after the loop.
            for (int i = 0; i < numChildren - 1; i += 2) {
                LayoutBox leftChild = box.getChild(i);
                LayoutBox rightChild = box.getChild(1 + i);

                if (i != 0) {
                    // For every child except the first, we try and fit the
                    // operator on the line with the last component. If this is
                    // not possible, we create a new row and continue layout
                    // through the binop.
                    if (!fitsOnLine(
                            leftChild.getWidth() + rightChild.getWidth()
                                    + retVal.getCurrentLineWidth(), width)) {

                        // Account for oversized sub-layouts that end up
                        // appearing on a line by themselves by including the
                        // column separator in the width calculations.
                        if (formatter.getColumnSeparator()
                                + leftChild.getWidth() + rightChild.getWidth() < width) {

                            // A new row starts only if the pair plus a column separator fits on an
                            // empty line. Otherwise the pair stays on the current row and is
                            // broken there.
                            retVal.finishCurrentRow(formatter);
                            retVal.createNewRow(formatter);
                        }
                    }
                }
                // The left child may be spread over several rows. The right child is always added
                // whole.
                nextLinebreak(leftChild, lBox, formatter, width, false,
                        xOrigin, yOrigin);

                retVal.addChild(rightChild, xOrigin, yOrigin);

                // Basic sanity checking to keep stuff nice and formatted
                if (retVal.getCurrentLineWidth() >= width) {
                    // Once the row reaches the width, it is closed so that the next pair starts on
                    // a fresh row.
                    retVal.finishCurrentRow(formatter);
                    retVal.createNewRow(formatter);
                }
            }

            int i = numChildren - 1;
            // Guards against an empty box, where i would be -1.
            if (numChildren > 0) {
                nextLinebreak(box.getChild(i), lBox, formatter, width, false,
                        xOrigin, yOrigin);
            }
        }
        return retVal;
    }
}
