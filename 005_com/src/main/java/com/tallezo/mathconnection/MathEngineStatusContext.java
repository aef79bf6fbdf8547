package com.tallezo.mathconnection;

/**
 * Extension interface for specific status information context.
 */
public interface MathEngineStatusContext
{
}
