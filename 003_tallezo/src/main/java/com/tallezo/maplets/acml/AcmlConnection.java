package com.tallezo.maplets.acml;

import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;

/**
 * The communication mechanism for the ACML parsers is abstracted
 * away behind this interface.
 */
public interface AcmlConnection {
	/**
	 * Get some property associated with an element in the Maplet.
	 */
	public String getParameter(String elementName, String parameterName)
		throws ElementNotFoundException, ParameterNotFoundException;
	
	
	/**
	 * Set some property associated with an element in the Maplet.
	 */
	public void setParameter(String elementName, String parameterName, String valueText)
		throws ElementNotFoundException, ParameterNotFoundException,
			TypeMismatchException, IllegalValueException;
			
}
