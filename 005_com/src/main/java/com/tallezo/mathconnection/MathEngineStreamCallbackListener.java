package com.tallezo.mathconnection;

/**
 *
 * Stream callbacks are handled. Implement this interface
 * if you wish to customize various callback handlers.
 * 
 */

public interface MathEngineStreamCallbackListener
{
    /**
     * The result type is a marker interface and declares no methods.
     */
    MathEngineStreamCallbackResult callback(MathEngineStreamCallbackEvent event);
}
