/*
 * Breaks a bracketed layout whose child 0 holds the contents and whose children 1 and 2 hold the
 * opening and closing brackets. A box that fits on the current row is added whole. Otherwise the
 * opening bracket, the broken contents and the closing bracket go onto the row in that order. A
 * new row is started before the opening bracket when no good break point is found, and before the
 * closing bracket when it no longer fits.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class BracketLineBreaker extends DefaultLineBreaker {
    public LayoutBox linebreak(LayoutBox box,
            LineBreakLayoutBox lBox, LayoutFormatter formatter, double width,
            boolean force, double indentOffsetX, double indentOffsetY) {

        LineBreakLayoutBox retVal = lBox;

        if (fitsOnLine(box, retVal, width)) {
            retVal.addChild(box, indentOffsetX, indentOffsetY);
        } else {
            double y = indentOffsetY + box.getYorig();
            double x = indentOffsetX + box.getXorig();

            // Children are read by position, in the same order findGoodBreakPoint reads them.
            LayoutBox leftBracket = box.getChild(1);
            LayoutBox rightBracket = box.getChild(2);
            LayoutBox expSeq = box.getChild(0);

            // If any part is missing, the box goes to the factory's breaker for 0, with offsets
            // that already include this box's origin.
            if (leftBracket == null || rightBracket == null || expSeq == null) {
                LineBreakerFactory.newLineBreaker(0).linebreak(box, retVal, formatter, width, force, x, y);
            } else {
                if (!findGoodBreakPoint(box, retVal, width, 0)) {
                    retVal.finishCurrentRow(formatter);
                    retVal.createNewRow(formatter);
                }

                retVal.addChild(leftBracket, x, y);

                // The contents are broken without force; since the row may have grown, the closing
                // bracket is checked afresh below.
                nextLinebreak(expSeq, retVal, formatter, width, false, x, y);

                if (!fitsOnLine(rightBracket, retVal, width)) {
                    retVal.finishCurrentRow(formatter);
                    retVal.createNewRow(formatter);
                }

                retVal.addChild(rightBracket, x, y);
            }
        }

        return retVal;
    }

    /**
     * Start index 2 is always a good break point. Otherwise, if the opening
     * bracket leaves room on the line, the bracket contents are searched; if
     * it leaves no room, this is a good break point.
     */
    public boolean findGoodBreakPoint(LayoutBox lbox,
            LineBreakLayoutBox llbox, double lleftW, int lstartIndex) {
        boolean retVal = false;
        if (lstartIndex == 2) {
            retVal = true;
        } else {
            LayoutBox leftBracket = lbox.getChild(1);
            LayoutBox expSeq = lbox.getChild(0);
            double rightW = 0;
            // Only start index 0 measures the room left after the opening bracket. For example, 10
            // units left and a bracket 3 wide gives 7, so the contents are searched. A bracket 12
            // wide gives -2, which counts as a good break. With lleftW at most 0 the result stays
            // false.
            if (lstartIndex == 0 && leftBracket != null) {
                rightW = lleftW - leftBracket.getWidth();
            }

            if (rightW > 0 && lleftW > 0) {
                retVal = expSeq.getLineBreaker().findGoodBreakPoint(expSeq,
                        llbox, lleftW, 0);
            } else if (rightW <= 0 && lleftW > 0) {
                retVal = true;
            }
        }

        return retVal;
    }
}
