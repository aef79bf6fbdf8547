/*
 * Runs the same Debug self-check as TestDebug, but main calls Logger.activate first and a passing
 * result is logged at info level rather than error level.
 */
package com.tallezo.debug.tests;

import com.tallezo.debug.AssertionFailure;
import com.tallezo.debug.Debug;
import com.tallezo.util.Logger;

public final class TestDebugWithLog implements Runnable {

    public TestDebugWithLog(String[] args) {
    }

    public void run() {
	// True if any passing check throws, or if any failing check returns normally instead of
	// throwing.
	boolean exception = false;
	try {
	    Debug.assertion(true);
	    Debug.precondition(true);
	    Debug.postcondition(true);
	    Debug.assertion(true, "This should be fine");
	    Debug.precondition(true, "This should be fine");
	    Debug.postcondition(true, "This should be fine");
	} catch (AssertionFailure af) {
	    exception = true;
	}
	try {
	    Debug.assertion(false);
	    // Only reached when the false check returned normally, which marks the run as failed.
	    exception = true;
	} catch (AssertionFailure af) {
	}
	try {
	    Debug.precondition(false);
	    exception = true;
	} catch (AssertionFailure af) {
	}
	try {
	    Debug.postcondition(false);
	    exception = true;
	} catch (AssertionFailure af) {
	}
	try {
	    Debug.assertion(false, "This should fail");
	    exception = true;
	} catch (AssertionFailure af) {
	}
	try {
	    Debug.precondition(false, "This should fail");
	    exception = true;
	} catch (AssertionFailure af) {
	}
	try {
	    Debug.postcondition(false, "This should fail");
	    exception = true;
	} catch (AssertionFailure af) {
	}

	if (exception) {
	    Logger.error("Test failed");
	} else {
	    Logger.info("Test passed");
	}
    }

    public static void main(String[] args) {
	Logger.activate(null);
	new TestDebugWithLog(args).run();
    }
}
