package com.tallezo.mathconnection;

/**
 * A MathEngineServer specific exception.
 * @see MathEngineException
 */

public class MathEngineServerException
        extends MathEngineException
{
    /**
     * Construct a MathEngineServerException.
     * @param message Describe error.
     */

    public MathEngineServerException(String message) 
    {
        // The message is passed unchanged to MathEngineException.
        super(message);
    }
}
