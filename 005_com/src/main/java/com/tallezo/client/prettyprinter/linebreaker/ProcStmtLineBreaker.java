package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class ProcStmtLineBreaker extends DefaultLineBreaker {

    public LayoutBox linebreak(LayoutBox box, LineBreakLayoutBox linebreakBox, LayoutFormatter formatter, double preferredWrapWidth, boolean hasBeenIndented, double xOffset, double yOffset) {
        // The proc/end/.. box consists of a number of parts:
        //
        // 1. proc
        // 2. paramlist
        // 3. procedure body
        // 4. `end`
        // 5. label
        //
        // If the box does not fit, each part is placed separately, linebreaking
        // proc, body and label when they do not fit on the current line.
        LineBreakLayoutBox result = linebreakBox;
        // Only a box with at least five children is split. A smaller box that does not fit is
        // added whole, so getChild is never asked for a missing part.
        if(!fitsOnLine(box, result, preferredWrapWidth) && box.numChildren() >= 5) {
            // Child origins are relative to the parent, so the parent's origin is folded into the
            // offsets used for every part.
            xOffset += box.getXorig();
            yOffset += box.getYorig();
            LayoutBox proc = box.getChild(0);
            LayoutBox paramlist = box.getChild(1);
            LayoutBox body = box.getChild(2);
            LayoutBox end = box.getChild(3);
            LayoutBox label = box.getChild(4);

            // Probably want to keep proc and paramlist on the same line.
            if(fitsOnLine(proc, result, preferredWrapWidth))
                result.addChild(proc, xOffset, yOffset);
            else
                nextLinebreak(proc, result, formatter, preferredWrapWidth, false, xOffset, yOffset); 

            // paramlist and `end` are always added without a fit test, so a row break can only
            // come before proc, body or label.
            result.addChild(paramlist, xOffset, yOffset);

            // Want to break before body.
            if(fitsOnLine(body, result, preferredWrapWidth))
                result.addChild(body, xOffset, yOffset);
            else
                nextLinebreak(body, result, formatter, preferredWrapWidth, false, xOffset, yOffset);

            result.addChild(end, xOffset, yOffset);

            // Want to break before label.
            if(fitsOnLine(label, result, preferredWrapWidth))
                result.addChild(label, xOffset, yOffset);
            else
                nextLinebreak(label, result, formatter, preferredWrapWidth, false, xOffset, yOffset);
        }
        else
            result.addChild(box, xOffset, yOffset);
        return result;
    }

}
