package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class ProductLineBreaker extends DefaultLineBreaker {
    public LayoutBox linebreak(LayoutBox box, LineBreakLayoutBox linebreakBox, LayoutFormatter formatter, double preferredWrapWidth, boolean hasBeenIndented, double xOffset, double yOffset) {
        // Recall that product layoutboxes look like ( factor, *, factor, * factor, *, ...)  What we
        // want is so that "factor, *" are inseparable.
        LineBreakLayoutBox result = linebreakBox;
        if (fitsOnLine(box, result, preferredWrapWidth)) {
            result.addChild(box, xOffset, yOffset);
        } else {
            xOffset += box.getXorig();
            yOffset += box.getYorig();
            // Steps over (factor, operator) pairs and stops before the last child. With five
            // children (f, *, f, *, f) the pairs at 0 and 2 are placed here, and the factor at 4
            // is placed below.
            for (int i = 0; i < box.numChildren() - 1; i+=2) {
                LayoutBox child1 = box.getChild(i);
                LayoutBox child2 = box.getChild(i+1);
                
                // The pair is measured as one unit, so a row never ends between a factor and the
                // operator after it.
                double delta = child1.getWidth() + child2.getWidth();
                if (fitsOnLine(delta + result.getCurrentLineWidth(), preferredWrapWidth)) {
                    result.addChild(child1, xOffset, yOffset);
                    result.addChild(child2, xOffset, yOffset);
                } else {
                    // Only the factor is handed on for further breaking. The operator then follows
                    // on whichever row the factor ended.
                    nextLinebreak(child1, result, formatter, preferredWrapWidth, false, xOffset, yOffset);
                    result.addChild(child2, xOffset, yOffset);
                }
            }

            // Just applying the linebreaker on the last child.  Basically, we are formatting the product ( factor1, *, factor2, *, ... , *, factor n),
            // where the last factor may have lots of extra stuff.  
            LayoutBox lastChild = box.getChild(box.numChildren() - 1);
            if (fitsOnLine(lastChild, result, preferredWrapWidth))
                result.addChild(lastChild, xOffset, yOffset);
            else
                nextLinebreak(lastChild, result, formatter, preferredWrapWidth, false, xOffset, yOffset);
        }
        return result;
    }
}
