package com.tallezo.util;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Thrown when an object cannot be converted from one representation to another. This is a wrapper exception.
 * 
 */

public class ConversionException extends Exception 
{

    /**
     * May be null if the constructor is given null. toString then throws NullPointerException,
     * while the printStackTrace methods fall back to this exception's own trace.
     */
    private Exception internalException; 

    /** Creates a new instance of ConversionException 
     * from another exception
     *
     * @param e the actual exception.
     */
    public ConversionException(Exception e) 
    {
        // No cause is set, so getCause returns null; the wrapped exception is reached through
        // getActualException.
        super();
        internalException = e;
    }

    @Override
	public String toString()
    {
        return "ConversionException: " + internalException.toString();
    }

    @Override
	public void printStackTrace()
    {
        printStackTrace(System.err);
    }

    @Override
	public void printStackTrace(PrintStream s) 
	{
		// Locking the stream keeps the prefix and the wrapped trace together when other code also
		// synchronizes on it.
		synchronized (s) 
	    {
			if (internalException != null) 
	        {
				s.print("com.tallezo.util.ConversionException: ");
				internalException.printStackTrace(s);
			} 
	        else
	        {
				super.printStackTrace(s);
			}
		}
	}

    @Override
	public void printStackTrace(PrintWriter s) 
	{
		synchronized (s) 
	    {
			if (internalException != null) 
	        {
				s.print("com.tallezo.util.ConversionException: ");
				internalException.printStackTrace(s);
			} 
	        else 
	        {
				super.printStackTrace(s);
			}
		}
	}

    
    /**
     * Return the wrapped exception
     * @return the wrapped exception
     */
    public Exception getActualException()
    {
        return this.internalException;
    }
}
