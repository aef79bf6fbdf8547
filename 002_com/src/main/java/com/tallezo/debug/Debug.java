/*
 * Runtime checks that log and then throw an AssertionFailure when a condition is false, in three
 * labelled kinds: assertion, precondition and postcondition. Each public check hands its condition
 * to one of two doAssertion overloads. These do nothing when the condition is true. When it is
 * false they build the exception, log it through Logger.error with the kind label, and throw it. A
 * separate helper renders any Throwable's stack trace as a String.
 */
package com.tallezo.debug;

import com.tallezo.util.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Debug {

    /**
     * debugClass is still null while this initializer runs, because static fields initialize in
     * textual order, so the class is loaded by name and cached there. CLASS_NAME is then the fully
     * qualified class name, and the three labels below append a suffix such as ".Assertion" to it.
     */
    private static final String CLASS_NAME = ((Debug.debugClass == null) ? Debug.debugClass = classForName("com.tallezo.debug.Debug") : Debug.debugClass).getName();
    private static final String ASSERTION = CLASS_NAME + ".Assertion";
    private static final String PRECONDITION = CLASS_NAME + ".Precondition";
    private static final String POSTCONDITION = CLASS_NAME + ".Postcondition";
    
    private Debug() { }
    
    /**
     * Message-less form: the kind label is logged as the first argument, and the exception carries
     * no message, so its getMessage is null.
     */
    private static void doAssertion(final boolean condition, final String message) throws AssertionFailure {
	if (!condition) {
	    AssertionFailure af = new AssertionFailure();
	    println(af, message);
	    throw af;
	}
    }

    /**
     * The caller's message goes into the exception and the label is logged with it; for example,
     * precondition(false, "x") logs the Precondition label with "x" and throws with message "x".
     */
    private static void doAssertion(final boolean condition, final String message, final String assertionType) throws AssertionFailure {
	if (!condition) {
	    AssertionFailure af = new AssertionFailure(message);
	    println(af, assertionType);
	    throw af;
	}
    }

    public static void assertion(final boolean condition) throws AssertionFailure {
	doAssertion(condition, ASSERTION);
    }

    public static void assertion(final boolean condition, final String message) throws AssertionFailure {
	doAssertion(condition, message, ASSERTION);
    }

    public static void precondition(final boolean condition) throws AssertionFailure {
	doAssertion(condition, PRECONDITION);
    }

    public static void precondition(final boolean condition, final String message) throws AssertionFailure {
	doAssertion(condition, message, PRECONDITION);
    }

    public static void postcondition(final boolean condition) throws AssertionFailure {
	doAssertion(condition, POSTCONDITION);
    }

    public static void postcondition(final boolean condition, final String message) throws AssertionFailure {
	doAssertion(condition, message, POSTCONDITION);
    }

    private static void println(final AssertionFailure af, final String message) {
	Logger.error(message, af.getMessage());
    }

    /**
     * Flushing before reading makes anything the PrintWriter still buffers reach the StringWriter.
     */
    public static String printStackTrace(final Throwable t) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        t.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }

    
    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class classForName (String name){
	try{ return Class.forName(name); }
	catch(ClassNotFoundException e){throw new NoClassDefFoundError (e.getMessage());}
    }
	static Class debugClass;


}
