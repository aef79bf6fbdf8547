package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/**
 * An ExpSeqLineBreaker line breaker creates line breaks in an expression
 * sequence using different criteria than the generic 'main' line breaking
 * algorithm.
 *
 *
 */
public class ExpSeqLineBreaker extends DefaultLineBreaker {
    /**
     * Terms sit at even indices and commas at odd ones. A missing comma after the last term counts
     * as width 0.
     */
    public LayoutBox linebreak(LayoutBox box,
            LineBreakLayoutBox lBox, LayoutFormatter formatter, double width,
            boolean force, double indentOffsetX, double indentOffsetY) {

        LineBreakLayoutBox retVal = lBox;

        if (fitsOnLine(box, retVal, width)) {
            retVal.addChild(box, indentOffsetX, indentOffsetY);
        }

        else {
            int numChildren = box.numChildren();

            // adjust indent offset to give us always a relative origin to
            // what we're
            // adding
            double yOrigin = indentOffsetY + box.getYorig();
            double xOrigin = indentOffsetX + box.getXorig();

            for (int i = 0; i < numChildren; i += 2) {

                LayoutBox cureb = box.getChild(i);
                LayoutBox curcom = box.getChild(i + 1);

                double curw = curcom != null ? curcom.getWidth() : 0;
                double curColSep = 0;

                // curcom is just the comma layoutbox, we need to account for
                // the space
                if (retVal.getCurrentRow().getChild(0) != null) {
                    if (retVal.getCurrentRow().getChild(0) instanceof LineBreakLayoutBox.IndentLayoutBox) {
                        curColSep = retVal.getCurrentRow().getChild(0)
                                .getWidth();
                    } else {
                        curColSep = formatter.getColumnSeparator();
                    }

                } else {
                    curColSep = formatter.getColumnSeparator();
                }

                // A new row is started only when the term plus comma overflows and the term plus
                // the separator fits. For example, width 80, row 70, term 15 and comma 1 give 86 >
                // 80, and 15 + separator <= 80, so a new row starts. A term too wide even alone
                // stays on the current row and is broken there.
                if (retVal.getCurrentLineWidth() + cureb.getWidth() + curw > width
                        && cureb.getWidth() + curColSep <= width) {
                    retVal.finishCurrentRow(formatter);

                    retVal.createNewRow(formatter);
                }

                // The comma width is included so that the comma stays on the same row as its term.
                if (cureb.getWidth() + curw + retVal.getCurrentLineWidth() > width) {

                    // cur term doesn't fit on the current line, break it into
                    // its components
                    nextLinebreak(cureb, lBox, formatter, width, false, xOrigin, yOrigin);
                } else {

                    // current term will fit on the line, so add it
                    retVal.addChild(cureb, xOrigin, yOrigin);
                }

                // The comma is always added directly after its term, without a width check.
                if (curcom != null) {
                    retVal.addChild(curcom, xOrigin, yOrigin);
                }
            }
        }
        return retVal;
    }
}
