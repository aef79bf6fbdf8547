package com.tallezo.maplets;

/**
 * This inteface is to be implemented by those objects that want to listen to requests from Maple Commands.
 * The ProcedureCommand messages calls methods on objects that implement this interface.
 * called methods include:
 *		doShutdown
 *		getParameter
 *		setParameter
 *@see ProcedureCommand
 */

public interface CommandListener
{
	/**
	 * Called by ProcedureCommand when the kernel asks the maplet to shut down.
	 */
	void doShutdown();
	String getParameter(String element, String parameter) throws ElementNotFoundException, ParameterNotFoundException;
	/**
	 * The value arrives as a string. A wrong type or unacceptable value is reported by a checked
	 * exception.
	 */
	void setParameter(String element, String parameter, final String value)
			throws ElementNotFoundException, ParameterNotFoundException, TypeMismatchException,
				   IllegalValueException;
}
