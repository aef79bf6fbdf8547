/*
 * Keeps a box whole. When it would overflow the current line, the row is finished and a new one
 * started, and the box is then appended even if it still overflows.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class NoBreakLineBreaker extends DefaultLineBreaker {
	
	public LayoutBox linebreak(LayoutBox layoutBox, LineBreakLayoutBox target, LayoutFormatter layoutFormatter, double procWidth, boolean forceBreak, double x, double y) {
		if (!fitsOnLine(layoutBox, target, procWidth)) {
			target.finishCurrentRow(layoutFormatter);
			target.createNewRow(layoutFormatter);
		}
		target.addChild(layoutBox, x, y);
		return target;
	}

}
