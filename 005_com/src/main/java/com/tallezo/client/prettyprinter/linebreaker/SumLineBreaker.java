/*
 * Lays out a sum box across rows. When the whole box does not fit, a leading child, or a leading
 * pair, is placed first. The remaining children are then taken two at a time and kept on one row
 * when both fit; otherwise a new row may be started before the pair. findGoodBreakPoint separately
 * decides whether a box can break well, skipping one leading notation child of certain types and
 * passing the question to the next child's own line breaker with a narrowed width.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class SumLineBreaker extends DefaultLineBreaker {

    public LayoutBox linebreak(LayoutBox box, LineBreakLayoutBox linebreakBox, LayoutFormatter formatter, double preferredWrapWidth, boolean hasBeenIndented, double xOffset, double yOffset) {
        LineBreakLayoutBox result = linebreakBox;
        if (fitsOnLine(box, result, preferredWrapWidth)) {
            result.addChild(box, xOffset, yOffset);
        } else {
            int numChildren = box.numChildren();
            xOffset += box.getXorig();
            yOffset += box.getYorig();
            int index = 0;

            // A leading notation box of type 24 or 111 is placed together with
            // the child that follows it before the remaining pairs.
            if (numChildren > 0 && box.getChild(0) instanceof NotationLayoutBox && 
                    (((NotationLayoutBox)box.getChild(0)).getType() == 24
                    || ((NotationLayoutBox)box.getChild(0)).getType() == 111)) {
                // Starting at 2 makes the pair loop skip both children placed here.
                index = 2;
                LayoutBox child1 = box.getChild(0);
                LayoutBox child2 = box.getChild(1);
                if (fitsOnLine(child1, result, preferredWrapWidth))
                    result.addChild(child1, xOffset, yOffset);
                else
                    nextLinebreak(child1, result, formatter, preferredWrapWidth, false, xOffset, yOffset);
                if (fitsOnLine(child2, result, preferredWrapWidth))
                    result.addChild(child2, xOffset, yOffset);
                else
                    nextLinebreak(child2, result, formatter, preferredWrapWidth, false, xOffset, yOffset);
            } else {
                // Only child 0 is placed alone here, so with five children the loop then handles
                // the pairs 1 and 2, and 3 and 4; since the loop reads index + 1, the children
                // after the lead must come in pairs.
                index = 1;
                LayoutBox child1 = box.getChild(0);
                if (fitsOnLine(child1, result, preferredWrapWidth))
                    result.addChild(child1, xOffset, yOffset);
                else
                    nextLinebreak(child1, result, formatter, preferredWrapWidth, false, xOffset, yOffset);

            }

            for (; index < numChildren; index+=2) {
                LayoutBox child1 = box.getChild(index);
                LayoutBox child2 = box.getChild(index+1);
                // A pair stays on the current row only when both widths together fit after what is
                // already there.
                if (fitsOnLine(result.getCurrentLineWidth() + child1.getWidth() + child2.getWidth(), preferredWrapWidth)) {
                    result.addChild(child1, xOffset, yOffset);
                    result.addChild(child2, xOffset, yOffset);
                } else {
                    // The indent estimates where a fresh row would begin: the width of an
                    // IndentLayoutBox heading the current row, otherwise the formatter's column
                    // separator.
                    double indent = 0;
                    // Want to determine the correct indent level for the current row.
                    LayoutBox current = result.getCurrentRow().getChild(0);
                    if (current != null) {
                        if (current instanceof LineBreakLayoutBox.IndentLayoutBox)
                            indent = result.getCurrentRow().getChild(0).getWidth();
                        else
                            indent = formatter.getColumnSeparator();
                    } else
                        indent = formatter.getColumnSeparator();
                    // A new row is opened only when child 2 would fit on it after that indent;
                    // otherwise the pair stays on this row and child 2 is broken further. Child 1
                    // is always added unbroken.
                    if (child2.getWidth() + indent <= preferredWrapWidth) {
                        result.finishCurrentRow(formatter);
                        result.createNewRow(formatter);
                    }
                    result.addChild(child1, xOffset, yOffset);
                    if (fitsOnLine(child2, result, preferredWrapWidth))
                        result.addChild(child2, xOffset, yOffset);
                    else
                        nextLinebreak(child2, result, formatter, preferredWrapWidth, false, xOffset, yOffset);
                }
            }
        }
        return result;
    }
    
    /**
     * Returns true at once when the box fits. Otherwise it moves one past the child at index if
     * that child is a notation box of type 24, 111, 1 or 2. Returns false when index runs past the
     * children.
     */
    public boolean findGoodBreakPoint(LayoutBox box, LineBreakLayoutBox linebreakBox, double preferredWrapWidth, int index) {
        boolean result = false;
        if (fitsOnLine(box, linebreakBox, preferredWrapWidth))
            result = true;
        else {
            int numChildren = box.numChildren();
            double xOffset = 0;
            if (index < numChildren) {
                LayoutBox child = box.getChild(index);
                xOffset = child.getXorig();

                if (child instanceof NotationLayoutBox) {
                    int type = ((NotationLayoutBox)child).getType();
                    if (type == 24 || type == 111
                            || type == 1 || type == 2)
                        index++;
                }
            }
            if (index < numChildren) {
                LayoutBox child = box.getChild(index);
                // The width shrinks by the horizontal gap between the skipped child and this one:
                // a skipped child at x 10 and this child at x 25 leave preferredWrapWidth minus
                // 15, and with no skip the gap is zero.
                double newWidth = preferredWrapWidth - (child.getXorig() - xOffset);
                // The child box is passed on, with index reset to 0.
                result = child.getLineBreaker().findGoodBreakPoint(child, linebreakBox, newWidth, 0);
            }
        }
        return result;
    }

}
