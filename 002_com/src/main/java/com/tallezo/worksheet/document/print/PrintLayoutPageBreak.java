package com.tallezo.worksheet.document.print;

import java.awt.Graphics2D;

/**
 * Represents a page break within the layout.
 */
public class PrintLayoutPageBreak implements PrintLayoutItem {
	
	/**
	 * Carries no content; its presence in the layout is its only information.
	 */
	public PrintLayoutPageBreak() {
		
	}
	
	/**
	 * print does nothing.
	 */
	public void print(Graphics2D g, double x, double y) {
		// do nothing
	}
	
}
