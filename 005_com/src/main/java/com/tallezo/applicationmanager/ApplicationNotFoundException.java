/*
 * Checked exception, optionally with a message; applicationExited catches it from
 * removeApplication.
 */
package com.tallezo.applicationmanager;

class ApplicationNotFoundException extends Exception
{
	ApplicationNotFoundException()
	{
		super();
	}
	
	ApplicationNotFoundException(String message)
	{
		super(message);
	}
}
