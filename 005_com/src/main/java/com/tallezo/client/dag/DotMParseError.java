package com.tallezo.client.dag;

/**
 * This class represents a syntax error that occurs when parsing a dotm stream.
 * 
 */
public class DotMParseError extends RuntimeException
{
    
    /**
     * Constructor
     * 
     * @param message The detailed message about the error that occurred.
     */
    public DotMParseError(String message)
    {
        // This is unchecked, so parse failures propagate without any throws clause.
        super(message);
    }

}
