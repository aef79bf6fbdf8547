/*
 * Checked exception for generator failures, with constructors passing message and cause straight
 * to Exception.
 */
package com.tallezo.help.mathdict;

public class DotHDBGeneratorException extends Exception
{
    public DotHDBGeneratorException() { }

    public DotHDBGeneratorException(String message)
    {
        super(message);
    }

    public DotHDBGeneratorException(Throwable cause)
    {
        super(cause);
    }

    public DotHDBGeneratorException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
