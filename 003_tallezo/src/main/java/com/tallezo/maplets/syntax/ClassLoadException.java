/*
 * An exception that, when printing its stack trace, delegates to a held wrapped throwable and
 * prefixes that output with its stored class name; with no wrapped throwable it prints its own
 * trace as Exception does.
 */
package com.tallezo.maplets.syntax;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ClassLoadException extends Exception {
    private Throwable wrappedThrowable;
    private String className;

    public ClassLoadException() {
        super();
        className = "com.tallezo.maplets.syntax.ClassLoadException";
    }

    /**
     * Sends output to System.err through the PrintStream overload, so the no-argument call follows
     * the same branch.
     */
    public void printStackTrace() {
        printStackTrace(System.err);
    }

    public void printStackTrace(PrintStream ps) {
        // Locking the stream keeps the prefix and the wrapped trace together when other threads
        // print to it.
        synchronized(ps) {

            if (wrappedThrowable != null) {
                ps.print(className + ": ");
                wrappedThrowable.printStackTrace(ps);
            }
            else {
                super.printStackTrace(ps);
            }
        }
    }

    public void printStackTrace(PrintWriter pw) {
        synchronized(pw) {
            if (wrappedThrowable != null) {
                pw.print(className + ": ");
                wrappedThrowable.printStackTrace(pw);
            }
            else {
                super.printStackTrace(pw);
            }
        }
    }

}
