package com.tallezo.worksheet.help;

/**
 * The WmiHelpException is thrown when there is a problem with 
 * Help Viewer
 */
public class WmiHelpException extends Exception
{

    /**
     * Build message to pass to super
     * @param msg The message
     */
    public WmiHelpException(String msg)
    {
        super(msg);
    }

    /**
     * Construct exception with message to pass to super, and 
     * initialized cause
     * @param msg The message
     * @param cause The cause of the exception
     */
    public WmiHelpException(String msg, Throwable cause)
    {
        // Keeps the cause so its stack trace stays attached.
        super(msg, cause);
    }

}
