package com.tallezo.mathdoc.exception;

import com.tallezo.util.StringTools;
import com.tallezo.util.WmiException;

import java.io.Writer;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * WriterException is an exception relating to a Writer.  The string form of the
 * writer, if any, can be included in the error message.  
 * 
 *
 */
public class WriterException extends WmiException {

    private static ResourceBundle resourceBundle = null;
    static {
		try {
		    resourceBundle = StringTools.getResourceBundle("com.tallezo.mathdoc.exception.resources.Exception");
		} catch (MissingResourceException e) {
		    // A missing bundle leaves resourceBundle null.
		}
    }
    
	private Writer writer;


	/**
	 * Exception constructor for a writer exception
	 * 
	 * @param message the message key for the writer exception
	 * @param w the writer involved in the exception
	 */
	public WriterException(String message, Writer w){
		super(message, resourceBundle);
		writer = w;
	}
	
    /** 
     * Returns a String[] containing a single String, the string representation of the writer
     * 
     * @see com.tallezo.util.WmiException#getArguments()
     */
    public String[] getArguments() {
        String[] args = new String[1];
        if (writer != null) {
        	args[0] = writer.toString();
        }
        return args;
    }
}
