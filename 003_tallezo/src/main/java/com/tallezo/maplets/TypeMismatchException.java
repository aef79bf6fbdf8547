package com.tallezo.maplets;

import com.tallezo.maplets.elements.MapletElement;
import com.tallezo.maplets.syntax.SyntaxExportable;

/** <p><code>TypeMismatchException</code> allows an Maplet element to signal
 *  that an exported parameter has a value of the wrong type.</p>
 */
public class TypeMismatchException extends ExecutionException
{
	public TypeMismatchException()
	{
		super();
	}

	public TypeMismatchException(String msg)
	{
		super(msg);
	}

	public TypeMismatchException(MapletElement element, String exportName,
	                             String exportType)
	{
		// element must not be null. A SyntaxExportable is named by the static getElementName, and
		// any other element by its class name.
		super("The " + exportName + " option for " +
		      (element instanceof SyntaxExportable
		       ? SyntaxExportable.getElementName()
		       : element.getClass().getName()) +
		      " was of the incorrect type (expected " + exportType + ").");
	}
}
