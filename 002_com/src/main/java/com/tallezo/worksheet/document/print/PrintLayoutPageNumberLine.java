package com.tallezo.worksheet.document.print;

/**
 * Represents a page number line going into the layout at either the top or the bottom of the page.
 */
public class PrintLayoutPageNumberLine extends PrintLayoutLine {

	/**
	 * Stored only; print still positions the line by the y passed to it.
	 */
	private int verticalLocation = 0;

	public PrintLayoutPageNumberLine(int verticalLocation) {
		super();

		this.verticalLocation = verticalLocation;
	}
	
	public int getVerticalLocation() {
		return this.verticalLocation;
	}
}
