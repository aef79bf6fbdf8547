/*
 * Breaks a unary operation box. When it fits, or has already been indented, it is added whole to
 * the current row. Otherwise a new row is opened, the operator (child 0) is placed first, and the
 * operand (child 1) is passed on with hasBeenIndented set.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class UnaryOperationLineBreaker extends DefaultLineBreaker {

    public LayoutBox linebreak(LayoutBox box, LineBreakLayoutBox linebreakBox, LayoutFormatter formatter, double preferredWrapWidth, boolean hasBeenIndented, double xOffset, double yOffset) {
        if (!fitsOnLine(box, linebreakBox, preferredWrapWidth)) {
            // If the operand is itself a unary box, the true flag passed below makes it go on
            // whole instead of opening another row.
            if (hasBeenIndented) {
                linebreakBox.addChild(box, xOffset, yOffset);
            } else {
                LayoutBox operator = box.getChild(0);
                LayoutBox operand = box.getChild(1);
                xOffset += box.getXorig();
                yOffset += box.getYorig();

                linebreakBox.finishCurrentRow();
                linebreakBox.createNewRow();
                linebreakBox.addChild(operator, xOffset, yOffset);
                nextLinebreak(operand, linebreakBox, formatter, preferredWrapWidth, true, xOffset, yOffset);
            }
        } else {            
            linebreakBox.addChild(box, xOffset, yOffset);
        }
        return linebreakBox;
    }
}
