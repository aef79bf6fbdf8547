package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;

/** 
 * <p>This interface provides the method for a Maplets element to let another Maplets 
 * element set the value of one of its parameters.</p>
 */
public interface ParameterSettable 
{
	/**
	 * <p>This interface method changes the current value of an element parameter.</p>
	 *
	 * @param name an element's parameter name.
	 * @param value the new parameter value.
	 */
	void setParameter(String name, String value)
     throws ComponentAccessException, ParameterNotFoundException, 
	    ParameterAccessException, TypeMismatchException, 
		IllegalValueException;
} // ParameterSettable
