package com.tallezo.mathconnection;

/**
 * Interface MathEngineCallbackResult defines the base result data
 * for a callback result relayed to the engine in response to a
 * callback request.
 * 
 */
public interface MathEngineCallbackResult {
}
