/*
 * Provides the base line-breaking walk that the other breakers extend. startLinebreak creates a
 * row box, runs linebreak over the box and closes the last row. linebreak adds each child whole
 * when it fits and otherwise starts a new row or passes the child to nextLinebreak. nextLinebreak
 * picks the line breaker of the child's ideal layout box and calls continueLinebreak, which
 * re-enters linebreak on that breaker. findGoodBreakPoint searches children left to right for a
 * spot worth breaking at; validLineBreakerForSearch filters which children are searched.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class DefaultLineBreaker implements LineBreaker {

    /**
     * Store the minimum number of extra characters we want on a line in order
     * to justify breaking lines at that point.
     */
    protected static final double LINEBREAKING_MINIMUM_CHARACTERS = 5;

    public LayoutBox startLinebreak(LayoutBox lbox,
            LayoutFormatter formatter, double lwidth) {

        // Layout is applied first so that the widths and origins read during breaking are current.
        lbox.applyLayout();
        LayoutBox vb = linebreak(lbox, new LineBreakLayoutBox(formatter),
                formatter, lwidth, false, 0, 0);

        // Only a row box has an open row to close; breakers such as the annotated one return a
        // plain layout box.
        if (vb instanceof LineBreakLayoutBox) {
            ((LineBreakLayoutBox) vb).finishCurrentRow(formatter);
        }
        vb.applyLayout();
        return vb;
    }

    /**
     * Offsets accumulate down the recursion: each level adds its box's origin, so children are
     * placed relative to the outermost box.
     */
    public LayoutBox linebreak(LayoutBox lbox,
            LineBreakLayoutBox llbox, LayoutFormatter formatter,
            double lwidth, boolean lforce, double indentOffsetX,
            double indentOffsetY) {

        LineBreakLayoutBox mInnerBox = llbox;

        double xorig = 0;
        double yorig = 0;

        xorig = indentOffsetX + lbox.getXorig();
        yorig = indentOffsetY + lbox.getYorig();

        for (int i = 0; i < lbox.numChildren(); i++) {

            LayoutBox curbox = lbox.getChild(i);
            // Null children are skipped without affecting the row.
            if (curbox != null) {

                // If curbox fits on the line, just add it
                if (fitsOnLine(curbox, llbox, lwidth) && !lforce) {
                    mInnerBox.addChild(curbox, xorig, yorig);
                } else if (!fitsOnLine(curbox, llbox, lwidth) && !lforce) {
                    // If it doesn't fit and has no good break point, we
                    // start a fresh line
                    if (!lforce) {
                        // When the child is too wide for what is left of the row and nothing
                        // inside it is a good break point, the row is closed first so the child
                        // starts on an empty line.
                        if (!findGoodBreakPoint(curbox, llbox, lwidth, 0)) {
                            mInnerBox.finishCurrentRow(formatter);
                            mInnerBox.createNewRow(formatter);
                        }
                    }

                    // This is re-checked after a possible new row, since an empty row may now hold
                    // the child whole.
                    if (fitsOnLine(curbox, llbox, lwidth)) {
                        mInnerBox.addChild(curbox, xorig, yorig);
                    } else {
                        // It still doesn't fit on one line alone, so we will
                        // call nextLineBreak to
                        // tear it apart however it needs to be
                        nextLinebreak(curbox, llbox, formatter, lwidth, false,
                                xorig, yorig);
                    }
                } else {
                    // Reached only when force is on, in which case the child is always passed down
                    // to its own breaker, even if it would fit.
                    nextLinebreak(curbox, llbox, formatter, lwidth, false,
                            xorig, yorig);
                }
            }
        }

        return mInnerBox;
    }

    /**
     * Both width helpers return lwidth unchanged, and the formatter is not consulted.
     */
    public static double getCharacterBreakWidth(double lwidth,
            LayoutFormatter formatter) {
        return lwidth;
    }

    // Return the minimum allowable width at which to linebreak.
    public static double getMinimumBreakWidth(double lwidth,
            LayoutFormatter formatter) {
        return lwidth;
    }

    /**
     * The comparison is strict, so a row exactly full does not fit: 80 against a maximum of 80 is
     * false.
     */
    public static boolean fitsOnLine(double afWidth, double afMaximum) {

        return afWidth < afMaximum;
    }

    /**
     * Adds the box's width to the row's current width; for example, 30 on a row at 45 with a width
     * of 80 gives 75, which fits.
     */
    public static boolean fitsOnLine(LayoutBox curbox,
            LineBreakLayoutBox llbox, double aiWidth) {

        return fitsOnLine(curbox.getWidth() + llbox.getCurrentLineWidth(),
                aiWidth);
    }

    public static void nextLinebreak(LayoutBox lbox,
            LineBreakLayoutBox llbox, LayoutFormatter formatter,
            double lwidth, boolean lforce, double indentOffsetX,
            double indentOffsetY) {

        LayoutBox curbox = lbox;
        if (curbox != null) {
            // The breaker is taken from the ideal layout box, but the original box is what gets
            // broken.
            curbox = curbox.getIdealLayoutBox();
        } else {
            return;
        }

        if (curbox != null) {
            LineBreaker lb = curbox.getLineBreaker();
	    // Bracket breakers are called with force on whatever the caller asked for.
	    if (lb instanceof BracketLineBreaker) {
	    	
	    	lb.continueLinebreak(lbox, llbox, formatter, lwidth, true,
	    			indentOffsetX, indentOffsetY);
	    } else {
	    	
	    	
	    	// A box whose ideal layout has no line breaker is silently dropped from the row.
	    	if (lb != null) {
	    		lb.continueLinebreak(lbox, llbox, formatter, lwidth,
	    				lforce, indentOffsetX, indentOffsetY);
	    	}
	    }
        }
    }

    /**
     * Calls linebreak virtually, so a subclass's linebreak is what runs.
     */
    public void continueLinebreak(LayoutBox lbox,
            LineBreakLayoutBox llbox, LayoutFormatter formatter,
            double lwidth, boolean lforce, double indentOffsetX,
            double indentOffsetY) {

        linebreak(lbox, llbox, formatter, lwidth, lforce, indentOffsetX,
                indentOffsetY);
    }

    /**
     * Appends an empty spacer box, sized from the formatter's row separator, and then llBox after
     * whatever mRow already holds.
     */
    public void finishRow(LayoutBox mRow, LayoutBox llBox,
            LayoutFormatter formatter) {

        LayoutBox spaceBox = new DefaultLayoutBox();
        spaceBox.setSize(0, formatter.getRowSeparator());
        mRow.addChild(spaceBox);
        mRow.addChild(llBox);
    }

    /**
     * Anchors chain each child to the next, so n children get n - 1 anchors and zero or one child
     * gets none.
     */
    public void addLRAnchors(LayoutBox lbox) {
        for (int i = 0; i < lbox.numChildren() - 1; i++) {
            lbox.addLayoutAnchor(LayoutAnchor.createLeftToRightAnchor(i));
        }
    }

    public void addTBAnchors(LayoutBox lbox) {
        for (int i = 0; i < lbox.numChildren() - 1; i++) {
            lbox.addLayoutAnchor(LayoutAnchor.createTopToBottomAnchor(i));
        }
    }

    /**
     * A box that fits in lleftW is itself a good break point; otherwise its children are searched
     * from lstartIndex.
     */
    public boolean findGoodBreakPoint(LayoutBox lbox, LineBreakLayoutBox llbox, double lleftW, int lstartIndex) {
        boolean retVal = false;

        if (fitsOnLine(lbox, llbox, lleftW)) {
            retVal = true;
        } else {
            // A start index past the last child means there is nothing to search, so the result is
            // false.
            int maxChildren = lbox.numChildren();
            if (!(maxChildren > lstartIndex)) {
                return retVal;
            }

            // Child positions are measured from the start child's x origin.
            double xorig = lbox.getChild(lstartIndex).getXorig();

            for (int i = lstartIndex; i < maxChildren && !retVal; i++) {
                LayoutBox childBox = lbox.getChild(i);
                // Room for each child shrinks by its distance from the start child. For example,
                // with lleftW 20 and a start child at x 5, a child at x 30 leaves -5 and ends the
                // search.
                double curRightW = lleftW - ( childBox.getXorig() - xorig );

                if (curRightW < 0) {
                    break;
                }
                LineBreaker lineBreaker = childBox.getLineBreaker();

                // The search stops at the first child whose breaker reports a good break point.
                if (validLineBreakerForSearch(lineBreaker)) {
                    retVal = lineBreaker.findGoodBreakPoint(childBox, llbox, curRightW, 0);
                }
            }
        }
        return retVal;
    }

    /**
     * Returns true here, so every child is searched; subclasses can override it to exclude some
     * breakers.
     */
    public boolean validLineBreakerForSearch(LineBreaker lineBreaker) {
        return true;
    }
}
