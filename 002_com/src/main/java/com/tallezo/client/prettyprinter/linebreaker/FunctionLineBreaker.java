/*
 * Breaks a box built from an opening child and a three-box sequence. When the whole box fits the
 * line it is added in one piece; otherwise the opening, the middle box, the argument and the
 * closing box are placed one by one. Only the opening and the argument can move or be broken
 * further, and widths are measured by calculateWidth over the current row.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class FunctionLineBreaker extends DefaultLineBreaker {
	
	public LayoutBox linebreak(LayoutBox layoutBox, LineBreakLayoutBox target, LayoutFormatter layoutFormatter, double procWidth, boolean forceBreak, double x, double y) {

		if (fitsOnLine(layoutBox, target, procWidth)) {			
			target.addChild(layoutBox, x, y);
		} else {

			//Child [0] is placed first; child [1] holds the argument at [0]
			//between the boxes at [1] and [2]
			
			x += layoutBox.getXorig();
			y += layoutBox.getYorig();
			
			LayoutBox opening = layoutBox.getChild(0);
			LayoutBox argSequence = layoutBox.getChild(1);
			LayoutBox second = argSequence.getChild(1);
			LayoutBox argument = argSequence.getChild(0);
			LayoutBox closing = argSequence.getChild(2);

			// The width comes from summing the current row's boxes. An opening that does not fit
			// starts a new row and is passed to its own breaker with forceBreak set.
			if ((this.calculateWidth(target) + opening.getWidth()) < procWidth) {
				target.addChild(opening, x, y);
			} else {
				target.finishCurrentRow(layoutFormatter);
				target.createNewRow(layoutFormatter);
				nextLinebreak(opening, target, layoutFormatter, procWidth, true, x, y);
			}
			
			target.addChild(second, x, y);
			
			if ((this.calculateWidth(target) + argument.getWidth()) < procWidth) {
				target.addChild(argument, x, y);
			} else {
				//step 1 -- find the line breaker for the argument
				LineBreaker lineBreaker = argument.getLineBreaker();
				// A single-element expression sequence is unwrapped, so the breaker of that one
				// element decides the split; a nested function is then broken directly by this
				// breaker.
				if (lineBreaker instanceof ExpSeqLineBreaker &&
					argument.numChildren() == 1) {
					argument = argument.getChild(0);
					lineBreaker = argument.getLineBreaker();
				}
				
				if (lineBreaker instanceof FunctionLineBreaker) {
					linebreak(argument, target, layoutFormatter, procWidth, true, x, y);
				} else {
					nextLinebreak(argument, target, layoutFormatter, procWidth, true, x, y);
				}
			}
			
			// The closing box moves to a new row only when the row is already at or past
			// procWidth; otherwise it is appended without a width check.
			if (this.calculateWidth(target) >= procWidth) {
				target.finishCurrentRow(layoutFormatter);
				target.createNewRow(layoutFormatter);
			}
			target.addChild(closing, x, y);
		}
		
		return target;
	}
	
	public double calculateWidth(LineBreakLayoutBox target) {
		double width = 0;
		LayoutBox row = target.getCurrentRow();
		
		for (int i=0; i<row.numChildren(); i++) {
			width += row.getChild(i).getWidth();
		}
		
		return width;
	}

}
