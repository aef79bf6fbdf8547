package com.tallezo.applicationmanager;

/**
 * Thrown by the MathEngineManager when no engine is registered for an application, an engine
 * instance, or a port and host.
 */
class MathEngineNotFoundException extends Exception
{
	MathEngineNotFoundException()
	{
		super();
	}
}
