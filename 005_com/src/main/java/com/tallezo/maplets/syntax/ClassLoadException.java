/*
 * Class-loading failure that keeps a wrapped throwable in its own field rather than as the
 * standard cause. When a throwable is wrapped, printStackTrace prints the stored exception name
 * and then the wrapped throwable's trace, not this exception's own trace.
 */
package com.tallezo.maplets.syntax;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ClassLoadException extends Exception
{
    private Throwable ex;
    private String name = "com.tallezo.maplets.syntax.ClassLoadException";

    public ClassLoadException() {super();}

    public ClassLoadException(String name) {super(name);}

    public ClassLoadException(String where, Throwable throwable) 
    {
	super("caught an exception/error when trying to load " + where);
	ex = throwable;
    }

    public Throwable getException() { return (ex); }

    public void printStackTrace()
    {
	printStackTrace(System.err);
    }

    public void printStackTrace(PrintStream s) 
    {
	// Holding the stream's lock keeps the name prefix and the trace together.
	synchronized (s) {
	    if (ex != null) {
		s.print(name + ": ");
		ex.printStackTrace(s);
	    }
	    else
		super.printStackTrace(s);
	}
    }

    public void printStackTrace(PrintWriter s)
    {
	synchronized (s) {
	    if (ex != null) {
		s.print(name + ": ");
		ex.printStackTrace(s);
	    }
	    else
		super.printStackTrace(s);
	}
    }
}
