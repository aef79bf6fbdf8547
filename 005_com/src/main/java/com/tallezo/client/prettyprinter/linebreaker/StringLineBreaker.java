package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.util.LinkedList;

public class StringLineBreaker extends DefaultLineBreaker {
    /**
     * A very large width used so that no more breaks
     * are allowed in a given line.
     */
    private static final int HUGE = 100000;

    public LayoutBox linebreak(LayoutBox box, LineBreakLayoutBox linebreakBox, LayoutFormatter formatter, double preferredWrapWidth, boolean hasBeenIndented, double xOffset, double yOffset) {
        LineBreakLayoutBox result = linebreakBox;
        if (fitsOnLine(box, result, preferredWrapWidth)) {
            result.addChild(box, xOffset, yOffset);
        } else {
            // We can break strings inbetween the double quotes.
            if (box instanceof NotationLayoutBox)
                linebreakNotationBox(box, linebreakBox, formatter, preferredWrapWidth, hasBeenIndented, xOffset, yOffset);
            else {
                // Call linebreak on each child but the last, each on its own row.
                int numChildren = box.numChildren();
                for (int i = 0; i < numChildren - 1; i++) {
                    // This recurses through this breaker, not the child's own, so nested children
                    // are also split as strings.
                    linebreak(box.getChild(i), linebreakBox, formatter, preferredWrapWidth, hasBeenIndented, xOffset, yOffset);
                    // No row break follows the last child processed, so whatever comes next
                    // continues on that row.
                    if (i < numChildren - 2) {
                        result.finishCurrentRow(formatter);
                        result.createNewRow(formatter);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Splits the text of a notation box into row pieces, ending every piece except the last with a
     * backslash. All pieces share one selection list, so the whole string is selected together.
     */
    public LayoutBox linebreakNotationBox(LayoutBox box, LineBreakLayoutBox linebreakBox, LayoutFormatter formatter, double preferredWrapWidth, boolean hasBeenIndented, double xOffset, double yOffset) {
        LayoutBox result = null;
        LineBreakLayoutBox lineBreakResult = linebreakBox;
        xOffset += box.getXorig();
        yOffset += box.getYorig();

        // Have to break one of these guys up.
        NotationLayoutBox notationBox = (NotationLayoutBox)box;
        int fontId = notationBox.getFontID();
        String boxData = box.getData();
        int maxIndex = boxData.length();
        int currentIndex = 0;
        int lineBreakPoint = 0;
        StringBuffer currentBreak = new StringBuffer();

        boolean isFirst = true;

        LinkedList selectionBoxes = new LinkedList();
        while (currentIndex < maxIndex) {
            // While we are inside the string, make sure that each box breaks at an inline character.
            lineBreakPoint = notationBox.getSplitPosition(preferredWrapWidth - lineBreakResult.getCurrentLineWidth(), currentIndex);

            if (lineBreakPoint < 0)  // Can't get a reasonable breakpoint.
                lineBreakPoint = maxIndex;
            else if ((lineBreakPoint > currentIndex + 1) && (lineBreakPoint < maxIndex))
                lineBreakPoint--; // We want to break before the character at the break point.

            // For the first piece, a cut of three characters or fewer before the end is refused.
            // With currentIndex 0, a break at 3 and maxIndex 20, nothing is placed and the string
            // starts on a fresh row. On later passes an empty piece is widened by one character,
            // so every pass advances.
            if (isFirst) {
                if (badLineBreak(currentIndex, lineBreakPoint, maxIndex))
                    lineBreakPoint = currentIndex;
                isFirst = false;
            } else if (lineBreakPoint == currentIndex)
                lineBreakPoint++;

            if (lineBreakPoint > currentIndex) {
                currentBreak.append(boxData.substring(currentIndex, lineBreakPoint));
                // Only the final piece, which reaches maxIndex, goes without the backslash.
                if (lineBreakPoint != maxIndex)
                    currentBreak.append("\\");
                result = NotationLayoutBox.createCustomBox(formatter, currentBreak.toString(), fontId);
                box.setDisplayLayoutBox(result);

                // Make sure that we break on a white space.
                StringBuffer lastWord = new StringBuffer(currentBreak.toString());
                // idx is one past the last space, so lastWord keeps the space itself. With no
                // space idx is 0 and the whole piece, backslash included, is kept.
                int idx = (lastWord.toString().lastIndexOf(" ") + 1);
                if (idx > 0) {
                    lastWord = new StringBuffer(lastWord.substring(0, idx));
                }

                LayoutBox wordBox = NotationLayoutBox.createCustomBox(formatter, lastWord.toString(), fontId);
                // Try to get a good amount on the line, we only split here if the line will be long enough
                if ((lineBreakPoint != maxIndex) && ((wordBox.getWidth() + lineBreakResult.getCurrentLineWidth()) >= 0.8 * preferredWrapWidth)) {
                    // The backslash is counted in the amount subtracted from lineBreakPoint. With
                    // currentIndex 0, data "ab cd..." and a break at 5, "ab cd\" (6) minus "ab "
                    // (3) moves the break to 2, the position of the space.
                    wordBox.setIdealLayoutBox(box);
                    lineBreakResult.addChild(wordBox, xOffset, yOffset);

                    // Add all selection boxes to this one.
                    selectionBoxes.add(wordBox);
                    
                    // Make sure that the entire string breaks the same way.
                    wordBox.setSelectionBoxes(selectionBoxes);

                    // Set up the correct indices for the next pass
                    lineBreakPoint-=(currentBreak.length() - lastWord.length());
                } else {
                    result.setIdealLayoutBox(box);
                    lineBreakResult.addChild(result, xOffset, yOffset);

                    // Add all selection boxes to this one.
                    selectionBoxes.add(result);
                
                    // Make sure that the entire string breaks the same way.
                    result.setSelectionBoxes(selectionBoxes);
                }
            } //else can't break, so go on to the next line.
            currentIndex = lineBreakPoint;
            // A new row is opened only while text remains, so the row holding the final piece
            // stays open for what follows.
            if (currentIndex < maxIndex) {
                lineBreakResult.finishCurrentRow(formatter);
                lineBreakResult.createNewRow(formatter);
            }
            currentBreak.setLength(0);
        }
        return lineBreakResult;
    }

    /**
     * True for a piece of three or fewer characters that stops short of the end, e.g. start 0,
     * break 3, max 10.
     */
    private boolean badLineBreak(int startIndex, int breakIndex, int maxIndex) {
        return ((breakIndex - startIndex <= 3) && (breakIndex < maxIndex));
    }

    public static class LinebrokenStringTerminatorBox extends InlineLayoutBox {
        public LinebrokenStringTerminatorBox() {
            width = HUGE;
        }
    }
}
