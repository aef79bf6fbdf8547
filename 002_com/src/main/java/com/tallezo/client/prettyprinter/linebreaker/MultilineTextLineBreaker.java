package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class MultilineTextLineBreaker extends DefaultLineBreaker {

	/**
	 * For multiline text (e.g. a quoted string that contains embedded new line characters), we
	 * need to lay out each row on a sequential line.
	 */
	public LayoutBox linebreak(LayoutBox layoutBox, LineBreakLayoutBox target, LayoutFormatter layoutFormatter, double procWidth, boolean forceBreak, double x, double y) {
		
		// If the text fits, it is added as one box. Otherwise each child gets its own row. A row
		// is ended after every child but the last, so later boxes continue the last row.
		if (fitsOnLine((layoutBox.getWidth() + target.getCurrentLineWidth()), procWidth)) {
			target.addChild(layoutBox, x, y);
		} else {
			x += layoutBox.getXorig();
			y += layoutBox.getYorig();
			
			for (int i=0; i<layoutBox.numChildren() - 1; i++) {
				nextLinebreak(layoutBox.getChild(i), target, layoutFormatter, procWidth, false, x, y);
				
				target.finishCurrentRow(layoutFormatter);
				target.createNewRow(layoutFormatter);
			}
			nextLinebreak(layoutBox.getChild(layoutBox.numChildren() - 1),  target, layoutFormatter, procWidth, false, x, y);
		}
		
		return target;
	}

}
