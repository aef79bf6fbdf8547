package com.tallezo.worksheet.document.print;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * 
 *	This object adds the ability to print the section square and group range output to a worksheet.
 */
public class PrintableSectionBox implements PrintableObject {

	/** whether the section box is collapsed or not */
	private boolean isCollapsed = false;
	/** whether the range line below an expanded section box is drawn */
	private boolean showRange = false;
	
	/** the width of the output (in points) */
	private double width = 0;
	
	/** the height above the base line of the section box */
	private double baseline = 12.0;
	
	public PrintableSectionBox(boolean isCollapsed, double width, boolean showRange) {
		this.width = width;
		this.isCollapsed = isCollapsed;
		this.showRange = showRange;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.print.PrintableObject#getBaseline()
	 */
	public double getBaseline(){
		return baseline;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.print.PrintableObject#getHeight()
	 */
	public double getHeight(){
		return 12;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.print.PrintableObject#getWidth(java.awt.Graphics2D)
	 */
	public double getWidth(Graphics2D g){
		return width;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.print.PrintableObject#print(java.awt.Graphics2D, double, double, double)
	 */
	public void print(Graphics2D g, double x, double y, double width){

		final int h = 12; /* - the width of the square */
		
		int xpos = (int)x;
		int ypos = (int)y;

		int w = h;

		// Puts the bottom of the square on the baseline; with the default baseline of 12 its top
		// is at y, with 20 it is at y + 8.
		double yBase = y + (baseline - 12);
		ypos = (int)yBase;
		
		g.setColor(Color.lightGray);
		g.fillRect(xpos, ypos, h, h);
		
		g.setColor(Color.white);
		g.drawLine(xpos,ypos,xpos + w, ypos );
		g.drawLine(xpos,ypos,xpos, ypos + h);
		g.setColor(Color.black);
		g.drawLine(xpos,ypos + h,xpos + w,ypos + h );
		g.drawLine(xpos + w,ypos + h,xpos + w,ypos  );
		
		// Insets 3 on each side of the 12-unit square, leaving a 6-unit area for the sign; e.g.
		// xpos 10 gives an inner span 13 to 19 with xmid 16.
		xpos += 3;
		ypos += 3;
		w -= 6;
		int h2 = h - 6;
		
		int xmid = (xpos + (xpos + w))/2;
		int ymid = (ypos + (ypos + h2))/2;
		
		g.drawLine(xpos, ymid , xpos + w, ymid);

		// A collapsed box adds a vertical bar to the always-drawn horizontal one, forming a plus.
		if(isCollapsed) {
			g.drawLine(xmid, ypos, xmid, ypos + h2);
		}
		else {
			// Uses the print argument width, not the field, as the range line's vertical extent
			// from y.
			if(showRange) {
				/* the range line starts at the bottom edge of the square */
				g.drawLine(xmid, ypos - 3 + h, xmid, (int)(y + width));
			}
		}

	}

	public void setBaseline(double baseline) {
		this.baseline = baseline;
	}

}
