package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;

public class DefaultLineBreaker implements LineBreaker {
	
	protected static final double LINEBREAKING_MINIMUM_CHARACTERS = 5.0;

	public DefaultLineBreaker() {
	}
	
	
	/**
	 * startLinebreak is the initial call into the line breaking process.  It lays out the
	 * given box into a new LineBreakLayoutBox, finishes its last row and applies the layout.
	 */
	public LayoutBox startLinebreak(LayoutBox layoutBox, LayoutFormatter formatter, double procWidth) {
		// Sizes and origins must be current before any fit test reads getWidth or getXorig.
		layoutBox.applyLayout();
		// A fresh target collects the rows. x and y start at 0 and gather the origins of enclosing
		// boxes on the way down.
		LayoutBox lineBrokenBox = this.linebreak(layoutBox, new LineBreakLayoutBox(formatter), formatter, procWidth, false, 0, 0);
		// The last row lives only in currentRow until it is finished, so without this it would be
		// lost. Finishing also appends a trailing separator.
		if (lineBrokenBox instanceof LineBreakLayoutBox) {
			((LineBreakLayoutBox)lineBrokenBox).finishCurrentRow(formatter);
		}
		// Stacks the finished rows and sets the final size.
		lineBrokenBox.applyLayout();
		
		return lineBrokenBox;
	}
	

	/**
	 * Tries to lay out chilren of the layoutBox horizontally.  If they'll fit on the current line,
	 * lay them out in one row.  If they won't fit, finishCurrentRow, createNewRow.
	 */
	public LayoutBox linebreak(LayoutBox layoutBox, LineBreakLayoutBox target, LayoutFormatter formatter, double procWidth, boolean forceBreak, double x, double y) {
		// x and y are absolute offsets, so each level adds its own origin before placing its
		// children.
		x += layoutBox.getXorig();
		y += layoutBox.getYorig();
		for (int i=0; i<layoutBox.numChildren(); i++) {
			LayoutBox childBox = layoutBox.getChild(i);
			if (childBox != null) {
				// A child that fits stays whole on the current row. The fit test is strict, so a
				// child that exactly fills the remaining width goes on to the next branch.
				if (fitsOnLine(childBox, target, procWidth) && !forceBreak) {
					target.addChild(childBox, x, y);
				} else if (!fitsOnLine(childBox, target, procWidth) && !forceBreak) {
					if (!forceBreak) {
						//Start a new row unless a good break spot is found within the child
						if (!findGoodBreakPoint(childBox, target, procWidth, 0)) {
							target.finishCurrentRow(formatter);
							target.createNewRow(formatter);
						}
					}
					
					// After a possible new row the child is tested again; if it still does not
					// fit, its own breaker splits it.
					if (fitsOnLine(childBox, target, procWidth)) {
						target.addChild(childBox, x, y);
					} else {
						nextLinebreak(childBox, target, formatter, procWidth, false, x, y);
					}
				} else { //forceBreak == true
					// When a break is forced, every child goes to its own breaker, which then
					// receives forceBreak false.
					nextLinebreak(childBox, target, formatter, procWidth, false, x, y);
				}
			}
		}
		
		return target;
	}
	
	/**
	 * Uses the breaker of the box's ideal layout but passes the original box. Bracket breakers
	 * always get forceBreak true. If the box, its ideal layout or that breaker is null, nothing is
	 * added to target.
	 */
	public static void nextLinebreak(LayoutBox layoutBox, LineBreakLayoutBox target, LayoutFormatter formatter, double procWidth, boolean forceBreak, double x, double y) {
		if (layoutBox != null) {
			LayoutBox currentLayout = layoutBox.getIdealLayoutBox();
			
			if (currentLayout != null) {
				LineBreaker lineBreaker = currentLayout.getLineBreaker();
				
				if (lineBreaker instanceof BracketLineBreaker) {
					lineBreaker.continueLinebreak(layoutBox, target, formatter, procWidth, true, x, y);
				} else if (lineBreaker != null) {
					lineBreaker.continueLinebreak(layoutBox, target, formatter, procWidth, forceBreak, x, y);
				}
			}
		}
	}
	
	public void continueLinebreak(LayoutBox layoutBox, LineBreakLayoutBox target, LayoutFormatter formatter, double procWidth, boolean forceBreak, double x, double y) {
		this.linebreak(layoutBox, target, formatter, procWidth, forceBreak, x, y);
	}

	/**
	 * Adds a zero-width spacer one row separator high, then the row.
	 */
	public void finishRow(LayoutBox target, LayoutBox rowBox, LayoutFormatter formatter) {
		LayoutBox rowSeparator = new DefaultLayoutBox();
		rowSeparator.setSize(0, formatter.getRowSeparator());
		target.addChild(rowSeparator);
		target.addChild(rowBox);
	}

	/**
	 * n children get n-1 anchors, each linking child i to child i+1; zero or one child gets none.
	 */
	public void addLRAnchors(LayoutBox layoutBox) {
		for (int i=0; i<layoutBox.numChildren() - 1; i++) {
			layoutBox.addLayoutAnchor(LayoutAnchor.createLeftToRightAnchor(i));
		}	
	}

	public void addTBAnchors(LayoutBox layoutBox) {
		for (int i=0; i<layoutBox.numChildren() - 1; i++) {
			layoutBox.addLayoutAnchor(LayoutAnchor.createTopToBottomAnchor(i));
		}
	}
	
	/**
	 * For determining if a child of this LayoutBox fits on the line,
	 * assume that the rowBox starts at 0.  The children from startBox on are
	 * searched, each with the space left after the preceding children.
	 */
	public boolean findGoodBreakPoint(LayoutBox layoutBox, LineBreakLayoutBox target, double procWidth, int startBox) {
		
		//Check if this layout box can fit in the available space
		boolean goodBreakPointFound = false;
		
		if (fitsOnLine(layoutBox, target, procWidth)) {
			goodBreakPointFound = true;
		} else {
			int numChildren = layoutBox.numChildren();
			// If startBox is at or past the last child, the result is false.
			if (numChildren > startBox) {
				LayoutBox childBox = layoutBox.getChild(startBox);
				// Offsets are measured from the startBox child, so child i gets procWidth minus
				// its distance from it. For example, procWidth 100, start at x 20 and a child at x
				// 70 leave 50.
				double xOrig = childBox.getXorig();
				
				for (int i=startBox; i<numChildren && !goodBreakPointFound; i++) {
					childBox = layoutBox.getChild(i);
					double parentSpaceAvailable = procWidth - (childBox.getXorig() - xOrig);
					if (parentSpaceAvailable >= 0) {
						LineBreaker childLineBreaker = childBox.getLineBreaker();
						
						//Recurse to find good break point, recursing into the child
						//box if a good break point isn't found
						if (validLineBreakerForSearch(childLineBreaker)) {
							goodBreakPointFound = childLineBreaker.findGoodBreakPoint(childBox, target, parentSpaceAvailable, 0);
						}
					} else {
						// Children are checked left to right; the first one starting past
						// procWidth ends the search with false.
						return goodBreakPointFound;
					}
				}
			}
		}
		
		return goodBreakPointFound;
	}
	
	
	/**
	 * Subclasses that recurse into children during findGoodBreakPoint
	 * should call this method.   If some subclass doesn't want to search
	 * children to find a good break point, return false. 
	 */
	public boolean validLineBreakerForSearch(LineBreaker lineBreaker) {
		// Called on this breaker with the child's breaker as argument; the default allows
		// recursion into every child.
		return true;
	}
	
	public static double getCharacterBreakWidth(double procWidth, LayoutFormatter formatter) {
		double breakWidth = procWidth;
		if (formatter instanceof J2DFormatter) {
			Font font = ((J2DFormatter)formatter).getFont();
			Graphics2D context = ((J2DFormatter)formatter).getGraphicsContext();
	        // The advance of "M" turns pixels into characters: 300 pixels at 10 per M gives 30.
	        // Without a J2DFormatter, procWidth is returned unchanged.
	        TextLayout m = new TextLayout("M", font, context.getFontRenderContext());
			breakWidth = procWidth/m.getAdvance();
		}
		
		return breakWidth;
	}
	
	public static double getMinimumBreakWidth(double procWidth, LayoutFormatter formatter) {
		double breakWidth = procWidth;
		if (formatter instanceof J2DFormatter) {
			Font font = ((J2DFormatter)formatter).getFont();
			Graphics2D context = ((J2DFormatter)formatter).getGraphicsContext();
	        TextLayout m = new TextLayout("M", font, context.getFontRenderContext());
			// Five M advances, e.g. 50 pixels at 10 per M. Other formatters get procWidth back.
			breakWidth = m.getAdvance()*LINEBREAKING_MINIMUM_CHARACTERS;
		}
		
		return breakWidth;
	}

	public static boolean fitsOnLine(double width, double procWidth) {
		// Strict: a width equal to procWidth does not fit.
		return width < procWidth;
	}
	
	public static boolean fitsOnLine(LayoutBox childBox, LineBreakLayoutBox target, double procWidth) {
		// Includes the width already used on the current row, indent boxes too.
		return (childBox.getWidth() + target.getCurrentLineWidth()) < procWidth;
	}

}
