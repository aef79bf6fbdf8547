/*
 * Self-check of Debug that runs passing and failing checks and logs a single pass or fail result.
 */
package com.tallezo.debug.tests;

import com.tallezo.debug.AssertionFailure;
import com.tallezo.debug.Debug;
import com.tallezo.util.Logger;

public final class TestDebug implements Runnable {

    public TestDebug(String[] args) {
    }

    public void run() {
	// Set when any true check throws, or when any false check returns instead of throwing; one bad
	// case fails the whole run.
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
	    // Reached only if the false check did not throw, which counts as a failure.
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

	// Both outcomes go through Logger.error, so the pass message is also logged at error level.
	if (exception) {
	    Logger.error("Test failed");
	} else {
	    Logger.error("Test passed");
	}
    }

    public static void main(String[] args) {
	new TestDebug(args).run();
    }

}
