/*
 * Message-only engine exception that every MathEngine.evaluate overload may throw.
 */
package com.tallezo.mathconnection;

public class InvalidMathObjectException extends MathEngineException {
    public InvalidMathObjectException(String message) {
        super(message);
    }
}
