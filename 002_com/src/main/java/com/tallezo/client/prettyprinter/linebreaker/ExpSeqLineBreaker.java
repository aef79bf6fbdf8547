package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class ExpSeqLineBreaker extends DefaultLineBreaker {
	
	public LayoutBox linebreak(LayoutBox layoutBox, LineBreakLayoutBox target, LayoutFormatter formatter, double procWidth, boolean forceBreak, double x, double y) {
		
		// If the whole sequence fits, it is added as one box, with no origin offsets applied.
		if (!fitsOnLine(layoutBox, target, procWidth)) {
			//TODO: Need to handle case where forceBreak is true
			
			int childBoxOffset = 2;
			int numChildren = layoutBox.numChildren();
			
			x += layoutBox.getXorig();
			y += layoutBox.getYorig();
			
			// Children alternate element and separator, hence the step of two. The separator after
			// the last element may be null and then counts as width 0.
			for (int i=0; i<numChildren; i+=childBoxOffset) {
				
				LayoutBox childBox = layoutBox.getChild(i);
				LayoutBox commaBox = layoutBox.getChild(i+1); //Check to see if there are any impacts from the seperatorBox (we put everything on the current line, including the separatorBox.  We assume that the commaBox can always fit on the current line
				double commaWidth = commaBox != null ? commaBox.getWidth() : 0.0;
				
				//Calc the seperator width in terms of the prettyprinter
				double seperatorWidth = 0.0;
				// This is the width a fresh row would start with: the indent box heading the
				// current row if there is one, otherwise the column separator.
				if (target.getCurrentRow().getChild(0) != null) {
					if (target.getCurrentRow().getChild(0) instanceof LineBreakLayoutBox.IndentLayoutBox) {
						seperatorWidth = target.getCurrentRow().getChild(0).getWidth();
					} else {
						seperatorWidth = formatter.getColumnSeparator();
					}
				} else {
					seperatorWidth = formatter.getColumnSeparator();
				}
				
				// A new row starts only when element plus separator overflow here but the element
				// fits after the fresh-row width. Otherwise the element is broken in place. Unlike
				// fitsOnLine, exact equality counts as fitting.
				if ((target.getCurrentLineWidth() + childBox.getWidth() + commaWidth) > procWidth &&
						(childBox.getWidth() + seperatorWidth) <= procWidth) {
					
					target.finishCurrentRow(formatter);
					target.createNewRow(formatter);
				}
							
				if (childBox.getWidth() + commaWidth + target.getCurrentLineWidth() > procWidth) {
					nextLinebreak(childBox, target, formatter, procWidth, false, x, y);
				} else {
					target.addChild(childBox, x, y);
				}
				
				// The separator always goes on the current row, even if it overflows.
				if (commaBox != null) {
					target.addChild(commaBox, x, y);
				}
			}
		} else {
			target.addChild(layoutBox, x, y);
		}
		
		return target;
	}


}
