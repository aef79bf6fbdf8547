/*
 * Base for named error kinds compared by identity; toString returns the name, which is empty for
 * the public no-argument constructor.
 */
package com.tallezo.applicationmanager;

public class MathEngineErrorType {
	protected final String name;

	public final static MathEngineErrorType NO_ERROR = new MathEngineErrorType("NO_ERROR");

	public MathEngineErrorType () {
	    name = "";
	}

	public String toString () {
	    return name;
	}

	protected MathEngineErrorType (String nm)
	{
	    name = nm;
	}
}
