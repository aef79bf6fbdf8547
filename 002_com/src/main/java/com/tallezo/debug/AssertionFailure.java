/*
 * Unchecked exception that Debug's check methods throw when a checked condition is false.
 */
package com.tallezo.debug;

public final class AssertionFailure extends RuntimeException {

	public AssertionFailure() {}

	public AssertionFailure(String msg) {
	    super(msg);
	}
}
