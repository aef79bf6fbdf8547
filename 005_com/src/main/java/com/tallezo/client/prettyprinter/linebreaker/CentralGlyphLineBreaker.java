/*
 * Lays out a central glyph expression into the row box. Child 0 is the glyph, with its lower and
 * upper limits at its child positions 1 and 2, and the remaining children are the operands. If the
 * glyph is at least as wide as all operands together, or does not fit on the current row, a flat
 * form is written. That form is a named operator, a notation box sized to the name's height, the
 * operands, a separator, the variable for type 97, then the limits and a closing notation box.
 * Otherwise the glyph is placed as it is, and each operand is added whole or broken further.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.ResizableNotationBox;

public class CentralGlyphLineBreaker extends DefaultLineBreaker {
    public LayoutBox linebreak(LayoutBox box,
            LineBreakLayoutBox lBox, LayoutFormatter formatter, double width,
            boolean force, double indentOffsetX, double indentOffsetY) {

        LineBreakLayoutBox retVal = lBox;
        double xOrigin = indentOffsetX + box.getXorig();
        double yOrigin = indentOffsetY + box.getYorig();

        // Stays -1 when the glyph's first child is missing, which sends the operator choice to its
        // final branch.
        int notationType = -1;
        boolean alleyMode = false;

        LayoutBox centralGlyph = box.getChild(0);
        LayoutBox lowerLimit = centralGlyph.getChild(1);
        LayoutBox upperLimit = centralGlyph.getChild(2);
        // Compare the width of the notation with the width of the operands
        double sumWidth = centralGlyph.getWidth();
        double operandWidth = 0;
        for (int i = 1; i < box.numChildren(); i++) {
            operandWidth += box.getChild(i).getWidth();
        }

        // If the operands are no wider than the notation, we linebreak in
        // alley mode
        if (sumWidth >= operandWidth) {
            // For example, a glyph 40 wide with operands totalling 25 takes the flat form; with
            // operands totalling 60 it is tried on the row first.
            alleyMode = true;
        }

        if (!alleyMode) {
            if (!fitsOnLine(centralGlyph, retVal, width)) {
                alleyMode = true;
            }
        }

        if (alleyMode) {

            // The notation type is read from the glyph's first child, unwrapped one more level
            // when it is resizable, and cast to NotationLayoutBox, so that child must be one.
            LayoutBox child = box.getChild(0);
            // The left child should be the summation/integral
            if (child != null) {
                child = child.getChild(0);

                if (child != null) {
                    centralGlyph = child;

                    if (child instanceof ResizableNotationBox) {
                        centralGlyph = child.getChild(0);
                    }
                    notationType = ((NotationLayoutBox) centralGlyph).getType();
                }
            }
            String operator = "";

            if (notationType == 97) {
                operator = "Int";
            } else if (notationType == 89) {
                operator = "Sum";
            } else {
                // Anything else is written as a product
                operator = "Product";
            }

            // The original glyph is replaced by a box holding the operator name, and its height
            // sets the size and baseline of both enclosing notation boxes.
            centralGlyph = NotationLayoutBox.createCustomBox(formatter,
                    operator);
            retVal.addChild(centralGlyph, xOrigin, yOrigin);

            double height = centralGlyph.getHeight();

            NotationLayoutBox left = NotationLayoutBox.createNotationBox(formatter,
                    91);
            NotationLayoutBox right = NotationLayoutBox.createNotationBox(formatter,
                    92);

            // Both boxes are resized and given that height as baseline before they are added, so
            // they match the operator box on the row.
            formatter.resizeNotationBox(left, height);
            formatter.resizeNotationBox(right, height);
            left.setBaseline(height);
            right.setBaseline(height);

            retVal.addChild(left, xOrigin, yOrigin);

            for (int i = 1; i < box.numChildren(); i++) {
                // For integrals the last child holds the variable and is
                // handled separately below
                if (notationType == 97
                        && i == box.numChildren() - 1) {
                    break;
                }
                LayoutBox curBox = box.getChild(i);
                // Origins are reset so the row box places each piece by itself rather than keeping
                // its offset from the two-dimensional layout.
                curBox.setOrigin(0, 0);

                if (fitsOnLine(curBox, retVal, width)) {
                    retVal.addChild(curBox, xOrigin, yOrigin);
                } else {
                    // Pieces that do not fit are broken with force on, so their own breakers split
                    // them rather than add them whole.
                    nextLinebreak(curBox, retVal, formatter, width, true,
                            xOrigin, yOrigin);
                }
            }

            LayoutBox separator = NotationLayoutBox.createNotationBox(formatter,
                    14);
            retVal.addChild(separator, xOrigin, yOrigin);

            // For type 97 the variable is taken from child 1 of the last child, which the operand
            // loop skipped, and is followed by its own separator.
            if (notationType == 97) {
                child = box.getChild(box.numChildren() - 1).getChild(1);
                child.setOrigin(0, 0);
                nextLinebreak(child, retVal, formatter, width, true,
                        xOrigin, yOrigin);

                LayoutBox variableSeparator = NotationLayoutBox.createNotationBox(
                        formatter, 5);
                retVal.addChild(variableSeparator, xOrigin, yOrigin);
            }

            // Limits are written only when a lower limit exists. The upper limit is added only in
            // this branch; the right notation always follows.
            if (lowerLimit != null) {
                lowerLimit.setOrigin(0, 0);
                nextLinebreak(lowerLimit, retVal, formatter, width, true,
                        xOrigin, yOrigin);

                LayoutBox limitSeparator = NotationLayoutBox.createNotationBox(
                        formatter, 16);
                retVal.addChild(limitSeparator, xOrigin, yOrigin);

                if (upperLimit != null) {
                    upperLimit.setOrigin(0, 0);
                }
                // A null upper limit is passed on, and nextLinebreak returns at once on null, so
                // only the limit separator is written for it.
                nextLinebreak(upperLimit, retVal, formatter, width, true,
                        xOrigin, yOrigin);
            }

            right.setOrigin(0, 0);
            retVal.addChild(right, xOrigin, yOrigin);
        } else {
            // The non-flat form keeps the glyph with its limits as one piece, and only the
            // operands may be broken.
            retVal.addChild(centralGlyph, xOrigin, yOrigin);

            for (int i = 1; i < box.numChildren(); i++) {
                LayoutBox curBox = box.getChild(i);

                if (fitsOnLine(curBox, retVal, width)) {
                    retVal.addChild(curBox, xOrigin, yOrigin);
                } else {
                    nextLinebreak(curBox, retVal, formatter, width, true,
                            xOrigin, yOrigin);
                }
            }
        }

        return retVal;
    }
}
