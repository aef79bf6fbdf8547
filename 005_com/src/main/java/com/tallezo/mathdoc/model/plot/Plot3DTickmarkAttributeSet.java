/*
 * Gives 3-D tickmark attributes a default width and height of 700.
 */
package com.tallezo.mathdoc.model.plot;

public class Plot3DTickmarkAttributeSet extends PlotTickmarkAttributeSet 
{	
	public 	Plot3DTickmarkAttributeSet()
	{
		this.width = 700;
		this.height = 700;
	}
}
