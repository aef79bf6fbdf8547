/*
 * Common drawing contract shared by layout lines and page breaks.
 */
package com.tallezo.worksheet.document.print;

import java.awt.Graphics2D;

public interface PrintLayoutItem {

	/**
	 * PrintLayoutLine uses x as the width to align within, and y as the vertical position.
	 */
	void print(Graphics2D g, double x, double y);

}
