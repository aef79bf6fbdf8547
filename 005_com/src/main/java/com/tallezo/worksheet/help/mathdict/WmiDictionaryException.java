package com.tallezo.worksheet.help.mathdict;

/**
 * This class represents an error that occurs during the processing
 * of a dictionary file.
 */
public class WmiDictionaryException extends Exception
{

    /**
     * Creates an instance of WmiDictionaryException
     * 
     * @param msg  -  error message associated with this exception
     */
    public WmiDictionaryException(String msg)
    {
        // Message-only form, used by WmiDictionaryWriter.create for a missing or unknown output
        // type.
        super(msg);
    }
    
    
    /**
     * Creates an instance of WmiDictionaryException
     * 
     * @param cause  -  the root cause of this exception
     */
    public WmiDictionaryException(Throwable cause)
    {
        // The message comes from the cause, as for Exception(Throwable).
        super(cause);
    }
    
    
    /**
     * Creates an instance of WmiDictionaryException wrapping
     * the specified Throwable instance, cause.
     * 
     * @param msg  -  description of this exception
     * @param cause  -  the root cause of this exception
     */
    public WmiDictionaryException(String msg, Throwable cause)
    {
        // Used to wrap unexpected exceptions so the original is kept as the cause.
        super(msg, cause);
    }
    
}
