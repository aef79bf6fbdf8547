/*
 * Message-only engine exception declared by dispose, stop, restart and evaluate.
 */
package com.tallezo.mathconnection;

public class MathEngineDisposedException extends MathEngineException {
    public MathEngineDisposedException(String message) {
        super(message);
    }
}
