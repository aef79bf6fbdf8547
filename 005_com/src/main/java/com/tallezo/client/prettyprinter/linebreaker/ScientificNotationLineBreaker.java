package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/**
 * A linebreaker for floating point numbers in exponential notation.
 */
public class ScientificNotationLineBreaker extends DefaultLineBreaker {
    public LayoutBox linebreak(LayoutBox box, LineBreakLayoutBox linebreakBox, LayoutFormatter formatter, double preferredWrapWidth, boolean hasBeenIndented, double xOffset, double yOffset) {
        // For scientific notation, we want to ideally break before we move to superscript notation.
        LineBreakLayoutBox result = linebreakBox;
        if (fitsOnLine(box, linebreakBox, preferredWrapWidth))
            result.addChild(box, xOffset, yOffset);
        else {
            xOffset += box.getXorig();
            yOffset += box.getYorig();
            LayoutBox base = box.getChild(0);
            LayoutBox operator = box.getChild(1);
            LayoutBox power = box.getChild(2);
            
            if (fitsOnLine(base, linebreakBox, preferredWrapWidth)) {
                // Keep the base on this line and start a new row for the power.
                result.addChild(base, xOffset, yOffset);
                // When the base fits, the operator and the power start a new row.
                result.finishCurrentRow(formatter);
                result.createNewRow(formatter);
                result.addChild(operator, xOffset, yOffset);
                result.addChild(power, xOffset, yOffset);
            } else {
                // The base is broken with hasBeenIndented true, unlike the other calls. Operator
                // and power then follow on the row where the base ended.
                nextLinebreak(base, result, formatter, preferredWrapWidth, true, xOffset, yOffset);
                result.addChild(operator, xOffset, yOffset);
                result.addChild(power, xOffset, yOffset);
            }
        }
        return result;
    }
}
