/*
 * Checked exception with no members of its own, extending MathConnectionException.
 */
package com.tallezo.mathconnection;

public class ConnectionClosedException extends MathConnectionException {
}
