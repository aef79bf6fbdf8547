package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;

/** 
 * <p>This interface provides the method for a Maplets element to let another Maplets 
 * element get the value of one of its parameters.</p>
 */
public interface ParameterGettable 
{
	/**
	 * <p>This interface method retrieves the current value of an element parameter.</p>
	 *
	 * @param name an element's parameter name.
	 * @return String
	 */
	String getParameter(String name)
		throws ComponentAccessException, ParameterNotFoundException, 
		ParameterAccessException;
} // ParameterGettable
