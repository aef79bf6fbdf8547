package com.tallezo.worksheet.document.print;

import com.tallezo.plot.PlotCanvas;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;

/**
 * 
 *	This object adds the ability to print a plot to a worksheet. It acts as a 
 *	wrapper object for a plot. 
 *
 */
public class PrintablePlot implements PrintableObject {
	
	/** the maple plot that is being stored */
	private PlotCanvas plot;
	
	/* the height of the plot on the printout */
	private double height = 0;
	/* the width of the plot on the printout */
	private double width = 0;
	
	/** the height above the base line of the plot */
	private double baseline = 0.0;
	
	public PrintablePlot(PlotCanvas plot, double w, double h) {
		this.width = w;
		this.height = h;
		this.plot = plot;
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
		return height;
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
		
		/* the plot is drawn at its on-screen component size, so it is scaled
		 * down here to fit the area reserved on the printout
		 */
		
		double w = getWidth(g);
		/* get the size of the plot as generated and scale it so it prints correctly on the printer */
		Component cplot = (Component)plot;
		// The cast above throws ClassCastException unless the canvas is an AWT Component; its
		// current on-screen size is the scaling reference.
		Dimension plotSize = cplot.getSize();
		double h = plotSize.getHeight();
		// This shrinks the stored height for good, so later getHeight calls return the clamped
		// value; it never raises it.
		height = Math.min(height, h); /* make sure the plot won't render over onto another page */
		// Drawing is clipped to w by height at (x, y), truncated to whole units.
		Graphics2D pgx = (Graphics2D)g.create((int)x,(int)y,(int)w,(int)height);
	
		/* scale the plot so that it fits in the area given even if a custom height is specified */
		double widthRatio  = w/plotSize.getWidth();
		double heightRatio = height/plotSize.getHeight();
		// Capped at 1.0 so the plot is only ever shrunk; e.g. a 600x400 plot in a 300 by 400 area
		// scales by 0.5.
		double scale = Math.min(1.0, Math.min(widthRatio,heightRatio));
		pgx.scale(scale, scale);
		plot.print(pgx);
	}

	public void setBaseline(double baseline) {
		this.baseline = baseline;
	}




}
