/*
 * An execution error for an unreachable parameter export; its message names the export and the
 * element's runtime class.
 */
package com.tallezo.maplets;

import com.tallezo.maplets.elements.MapletElement;

public class ParameterAccessException extends ExecutionException
{
	public ParameterAccessException()
	{
		super();
	}
	
	public ParameterAccessException(MapletElement element, String exportName)
	{
		super("Unable to access the parameter " + exportName + " in " +
			  "element " + element.getClass().getName() + ".");
	}
}
