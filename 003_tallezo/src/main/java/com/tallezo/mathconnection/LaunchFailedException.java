/*
 * Checked exception subtype of MathConnectionException with no members of its own.
 */
package com.tallezo.mathconnection;

public class LaunchFailedException extends MathConnectionException {
}
