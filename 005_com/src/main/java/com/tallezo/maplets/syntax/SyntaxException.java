/*
 * Checked exception that can hold a wrapped Throwable in ex; when one is held, the printStackTrace
 * overloads print this class's name followed by the wrapped trace in place of their own.
 */
package com.tallezo.maplets.syntax;

import java.io.PrintStream;
import java.io.PrintWriter;

public class SyntaxException extends Exception {

	private Throwable ex;
	private String name = "com.tallezo.maplets.syntax.SyntaxException";
	
	public SyntaxException() {
		super();
	}
	
	public SyntaxException(String s) {
		super(s);
	}
	
	public SyntaxException(String s, Throwable t) {
		super(s);
		ex = t;
	}
	
	public Throwable getException() {
		return ex;
	}
	
	public void printStackTrace() {
		printStackTrace(System.err);
	}
	
	public void printStackTrace(PrintStream s) {
		// Holding the stream's lock keeps the name prefix and the wrapped trace together.
		synchronized (s) {
		    if (ex != null) {
		    	s.print(name + ": ");
		    	ex.printStackTrace(s);
		    }
			else {
				super.printStackTrace(s);
			}
		}
	}
	
	public void printStackTrace(PrintWriter s) {
		synchronized (s) {
		    if (ex != null) {
		    	s.print(name + ": ");
		    	ex.printStackTrace(s);
		    }
		    else {
		    	super.printStackTrace(s);
		    }
		}
	}
	
}
