/*
 * Declares the two calls that read and write element parameters by element id; both report a
 * missing element or parameter by exception, and the setter also reports type and value problems.
 */
package com.tallezo.maplets;

/**
 * Receives commands that read and write element parameters.
 */
public interface CommandListener
{

	public String getElementParameter(String elementId, String parameter) throws ElementNotFoundException, ParameterNotFoundException;
	public void setElementParameter(String elementId, String parameter, String value) throws ElementNotFoundException, ParameterNotFoundException, TypeMismatchException, IllegalValueException;

}
