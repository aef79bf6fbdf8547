package com.tallezo.util;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * <code>ConversionException</code> is an <code>Exception</code> for
 * failed conversions.
 * 
 */
public class ConversionException extends Exception {

    /**
     * Kept here rather than passed to super(), so toString and both printStackTrace overloads read
     * the cause from this field.
     */
    private Exception cause;

    /**
     * Create a <code>ConversionException</code>, using the specified
     * <code>Exception</code> as an underlying cause.
     * 
     * @param cause
     *            The <code>Exception</code> that caused the conversion
     *            error.
     */
    public ConversionException(Exception cause) {
        super();

        this.cause = cause;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return "ConversionException: " + cause.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Throwable#printStackTrace()
     */
    public void printStackTrace() {
        // here we match the behaviour of java.lang.Exception.printStackTrace()
        printStackTrace(System.err);
    }

    /**
     * Prints this throwable and its backtrace to the
     * specified print stream.
     *
     * @param    s    <code>PrintStream</code> to use for output
     */
    public void printStackTrace(PrintStream s) {
        // Locks the stream so the prefix and the cause's trace go out with no other output between
        // them. Only the cause's frames are printed, not this exception's.
        synchronized (s) {
            if (cause != null) {
                // print this exception
                s.print("com.tallezo.util.ConversionException: ");

                // now print the cause, if it exists
                cause.printStackTrace(s);
            }
            else {
                // Without a cause, the standard trace of this exception is printed.
                super.printStackTrace(s);
            }
        }
    }

    /**
     * Prints this throwable and its backtrace to the specified
     * print writer.
     *
     * @param    s    <code>PrintWriter</code> to use for output
     */
    public void printStackTrace(PrintWriter s) {
        // Same output as the PrintStream overload, written to a writer.
        synchronized (s) {
            if (cause != null) {
                // print this exception
                s.print("com.tallezo.util.ConversionException: ");

                // now print the cause, if it exists
                cause.printStackTrace(s);
            }
            else {
                super.printStackTrace(s);
            }
        }
    }

}
