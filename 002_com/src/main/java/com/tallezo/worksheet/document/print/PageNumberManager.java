package com.tallezo.worksheet.document.print;

import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * PageNumberManager is responsible for printing the page number line at either the top or the bottom of the page.
 */
public class PageNumberManager 
{
	/**
	 * Only advances on pages at or after firstNumberedPage, so skipped pages consume no numbers.
	 */
	private int assignedPageNumber = 1;
	private Point pageNumberLoc = new Point();

	private double pageNumberHeight = 0;

	// 0 = left, 1 = center, 2 = right
	private int pageNumberAlignment = 2;
	private Font pageNumberFont = null;
	private int currentPage = 1;
	private int firstNumberedPage = 1;

	private Color colour = Color.black;
	private boolean isUnderlined = false;

	public PageNumberManager(WorksheetDocument.WorksheetPageNumbers pageNumbers, Graphics2D g)
	{
		assignedPageNumber = pageNumbers.getFirstNumber();
		firstNumberedPage = pageNumbers.getFirstNumberedPage();
		currentPage = 1; // it is assumed that a page number line manager starts on a new page
		pageNumberLoc = pageNumbers.getLocation();
    	pageNumberFont = pageNumbers.getFont();

		// Computed once from the font and used as the minimum height of every numbered line.
		pageNumberHeight = PrintableText.approximateStringHeight(pageNumberFont, false, false);

		// map the horizontal location of the page number to a line alignment
		switch (pageNumberLoc.x) {
			case 1:
				pageNumberAlignment = 0;
				break;
			case 2:
				pageNumberAlignment = 1;
				break;
			// Any other x, including 0, falls back to right alignment.
			default:
				pageNumberAlignment = 2;
				break;
		}		

		this.colour = pageNumbers.getColor();
		this.isUnderlined = pageNumbers.isUnderlined();
	}

	/**
	 * Retrieves the height of the line containing the page number.
	 */
	public double getHeight() 
	{
		return pageNumberHeight;
	}

	/**
	 * Obtains the page number layout item for the current page.
	 */
	public PrintLayoutPageNumberLine getPageNumberLayout(Graphics2D g) {
		PrintLayoutPageNumberLine pageNumberItem = new PrintLayoutPageNumberLine(getVerticalLocation());

		// Example: first number 5, first numbered page 3: pages 1 and 2 get empty lines, page 3
		// prints "5", page 4 prints "6".
		if (currentPage >= firstNumberedPage) {
			String assignedPageNumberText = String.valueOf(assignedPageNumber++);

			pageNumberItem.appendObject(new PrintableText(assignedPageNumberText, this.pageNumberFont, false, colour), 0);
			pageNumberItem.calculateHeight(pageNumberHeight);
			pageNumberItem.setAlignment(pageNumberAlignment);
		}

		// Advances on every call, so exactly one call per page keeps the count in step.
		currentPage++;

		return pageNumberItem;
	}

	public int getVerticalLocation() {
		return this.pageNumberLoc.y;
	}
}
