/*
 * Checked MathConnectionException subtype that declares no fields, constructors or methods.
 */
package com.tallezo.mathconnection;

public class InterruptedEngineException extends MathConnectionException {
}
