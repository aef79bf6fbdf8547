/*
 * Lays out a rational box across rows. If the whole box fits, it goes onto the current row.
 * Otherwise children 1 and 2 are placed on either side of a newly created operator box, and each
 * is passed to nextLinebreak when it does not fit.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

/**
 * A Linebreaker for rational numbers.
 *
 */
public class RationalLineBreaker extends DefaultLineBreaker {
    public LayoutBox linebreak(LayoutBox box, LineBreakLayoutBox linebreakBox, LayoutFormatter formatter, double preferredWrapWidth, boolean hasBeenIndented, double xOffset, double yOffset) {
        LineBreakLayoutBox result = linebreakBox;
        // Like the other breakers, this test counts what is already on the current line.
        if (fitsOnLine(box, result, preferredWrapWidth)) {
            result.addChild(box, xOffset, yOffset);
        } else {
            // Child origins are relative to this box, so its origin is added to the offsets before
            // any child is placed.
            xOffset += box.getXorig();
            yOffset += box.getYorig();
            LayoutBox operator = NotationLayoutBox.createNotationBox(formatter, 19); // operator for pretty print form of fraction
            LayoutBox child1= box.getChild(1);
            LayoutBox child2 =  box.getChild(2);

            // The operator width is counted here so that when child 1 stays on the current row,
            // the operator added right after it also fits there; child 0 is never placed by this
            // breaker.
            if (fitsOnLine(child1.getWidth() + result.getCurrentLineWidth() + operator.getWidth(), preferredWrapWidth)) {
                result.addChild(child1, xOffset, yOffset);
            } else {
                nextLinebreak(child1, result, formatter, preferredWrapWidth, false, xOffset, yOffset);
            }
            result.addChild(operator, xOffset, yOffset);
            
            if (fitsOnLine(child2, result, preferredWrapWidth))
                result.addChild(child2, xOffset, yOffset);
            else
                nextLinebreak(child2, result, formatter, preferredWrapWidth, false, xOffset, yOffset);
        }
        return result;
    }
}
