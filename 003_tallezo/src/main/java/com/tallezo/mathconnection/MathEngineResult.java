package com.tallezo.mathconnection;

/**
 * Receives results from a <code>MathEngine</code>.
 */
public interface MathEngineResult {
}
