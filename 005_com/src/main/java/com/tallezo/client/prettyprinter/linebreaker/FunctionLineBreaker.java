package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/**
 * A FunctionLineBreaker has the pleasure of breaking functions by trying really hard to keep
 * the names on the same line unless the width available (subWidth) is too small to fit it.
 *
 *
 */
public class FunctionLineBreaker extends DefaultLineBreaker {
    /**
     * Assumes child 0 is the name and child 1 the call. The call's children are parameters (0),
     * open bracket (1) and close bracket (2).
     */
    public LayoutBox linebreak(LayoutBox box, LineBreakLayoutBox subject, LayoutFormatter formatter,
                double subWidth, boolean force, double caIndentOffsetX, double caIndentOffsetY) {

        LineBreakLayoutBox retVal = subject;

        if (fitsOnLine(box, retVal, subWidth)) {
            retVal.addChild(box, caIndentOffsetX, caIndentOffsetY);
        } else {
            // Preprocessing to obtain the origins relative to the parent box.
            double yOrigin = caIndentOffsetY + box.getYorig();
            double xOrigin = caIndentOffsetX + box.getXorig();

            // Separate the function into its sub-boxes (assuming this is a
            // neatly-formatted function layout).
            LayoutBox funcName = box.getChild(0);
            LayoutBox funcCall = box.getChild(1);
            LayoutBox funcOpenBracket = funcCall.getChild(1);
            LayoutBox funcParameters = funcCall.getChild(0);
            LayoutBox funcCloseBracket = funcCall.getChild(2);

            // Really hoping to fit the function name on this line.
            if ((calculateWidth(retVal) + funcName.getWidth()) < subWidth) {
                retVal.addChild(funcName, xOrigin, yOrigin);
            } else {
                // The function name didn't fit, turned out we gotta start new
                // line entirely.
                retVal.finishCurrentRow(formatter);
                retVal.createNewRow(formatter);

                // A name too wide even for an empty row is broken with force set.
                nextLinebreak(funcName, retVal, formatter, subWidth, true, xOrigin, yOrigin);
            }

            // The opening bracket is added without a width check.
            retVal.addChild(funcOpenBracket, xOrigin, yOrigin);

            // Breaking the parameters is hard!
            if ((calculateWidth(retVal) + funcParameters.getWidth()) < subWidth) {
                retVal.addChild(funcParameters, xOrigin, yOrigin);
            } else {

                LineBreaker paramLinebreaker = funcParameters.getLineBreaker();

                // A sequence with one element is unwrapped, so a single nested call is handled
                // directly.
                if(paramLinebreaker instanceof ExpSeqLineBreaker && funcParameters.numChildren() == 1) {
                	funcParameters = funcParameters.getChild(0);
                	paramLinebreaker = funcParameters.getLineBreaker();
                }

                if(paramLinebreaker instanceof FunctionLineBreaker) {
                	// A nested function is broken by this breaker itself, on the same row box.
                	linebreak(funcParameters, retVal, formatter, subWidth, true, xOrigin, yOrigin);
                }

                else{
                nextLinebreak(funcParameters, retVal, formatter, subWidth, true, xOrigin, yOrigin);
                }
            }

            // Oh oh, I really can't fit this (close fence) now. 
            if (calculateWidth(retVal) >= subWidth) {
                retVal.finishCurrentRow(formatter);
                retVal.createNewRow(formatter);
            }

            // Add the closing bracket.
            retVal.addChild(funcCloseBracket, xOrigin, yOrigin);
        }
        return retVal;
    }

    /**
     * Sums the widths of the current row's children. For example, children of width 12, 3 and 40
     * give 55. An indent box at the start of the row is included.
     */
    public double calculateWidth(LineBreakLayoutBox subject) {
        double width = 0;
        LayoutBox retVal = subject.getCurrentRow();

        for (int i = 0; i < retVal.numChildren(); i++) {
            width += retVal.getChild(i).getWidth();
        }

        return width;
    }

}
