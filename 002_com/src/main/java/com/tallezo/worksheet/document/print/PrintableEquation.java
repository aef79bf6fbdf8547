package com.tallezo.worksheet.document.print;

import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.worksheet.document.WorksheetPrinter;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * 
 *	The PrintableEquation class defines an object that acts as a wrapper to a maple equation
 *	object to make it printable by the Java printing services. 
 *
 */
public class PrintableEquation implements PrintableObject {
	
	/** the formatting factor when showing the equation. This is required so that when a
	 * PrintableEquation draws itself, it does so properly and is not confused by a user
	 * setting the viewable zoom level in a worksheet. This MUST be reset everytime a maple
	 * equation is printed.
	 */
	private static final double ZOOM = 1.0;
	
	/** the layout box of the equation */
	private LayoutBox box = null;
	/** the colour the equation should be printed using */
	private Color  renderColour  = null;
	/** the height above the base line of the equation text */
	private double baseline = 0.0;
	
	/** the width of the output box for the equation */
	private double width = 0;

	
	public PrintableEquation(LayoutBox b, Color renderColour,  double w) {
		this.width = w;
		this.box = b;
		this.renderColour = renderColour;
		// Starts at the box's own baseline, so print draws the box unshifted until setBaseline
		// assigns another value.
		baseline = box.getBaseline();
		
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
		return box.getHeight();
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
		
		// Moves the box down by how far the assigned baseline exceeds the box's own; e.g. baseline
		// 20 and box baseline 14 draw it 6 pt lower.
		double adjustment = baseline - box.getBaseline();
		double yBase = y + adjustment;
		
		// The formatter comes from a static getter, so context, break width and zoom are reset on
		// each call, with zoom held at ZOOM.
		J2DFormatter fm = WorksheetPrinter.getFormatter();
		fm.setGraphicsContext(g);
		// Breaks at the width given to the constructor; the width argument of print is not used.
		fm.setBreakWidth(getWidth(g));
		fm.setZoomFactor(ZOOM);
		g.setPaint(renderColour);/* set the colour the printing output */
		fm.displayNoAdjust(box, (int)Math.ceil(x-box.getXorig()), (int)Math.ceil(yBase),false);

	}

	public void setBaseline(double baseline) {
		this.baseline = baseline;
	}


}
