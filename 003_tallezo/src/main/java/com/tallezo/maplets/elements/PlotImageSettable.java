package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.mathobject.MathObjectImage;

/**
 * Implemented by Maplet elements that accept a new plot image for a named element, reporting
 * failed lookups through exceptions.
 */
public interface PlotImageSettable 
{
	/**
	 * <p>This interface method changes the plot image of a Maplet element.</p>
	 *
	 * @param elementName an element reference from a Maplet.
	 * @param mo a ImageMathObject to set the plot image. 
	 */
	public void setPlotImage(String elementName, MathObjectImage mo)
		throws ComponentAccessException, ParameterNotFoundException;
} // PlotImageSettable
