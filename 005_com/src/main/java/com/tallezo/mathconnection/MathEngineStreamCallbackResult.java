package com.tallezo.mathconnection;

/**
 *
 * Result returned by a stream callback listener.
 *
 */

public interface MathEngineStreamCallbackResult
{
}
