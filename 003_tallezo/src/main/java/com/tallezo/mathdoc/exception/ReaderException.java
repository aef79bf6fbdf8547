package com.tallezo.mathdoc.exception;

import com.tallezo.util.StringTools;
import com.tallezo.util.WmiException;

import java.io.Reader;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * ReaderException is an exception relating to a Reader.  The string form of the
 * reader, if any, can be included in the error message.  
 * 
 *
 */
public class ReaderException extends WmiException {

    private static ResourceBundle resourceBundle = null;
    static {
		try {
		    resourceBundle = StringTools.getResourceBundle("com.tallezo.mathdoc.exception.resources.Exception");
		} catch (MissingResourceException e) {
		    // A missing bundle leaves resourceBundle null.
		}
    }
    
	private Reader reader;


	/**
	 * Exception constructor for a reader exception
	 * 
	 * @param message the message key for the reader exception
	 * @param r the reader involved in the exception
	 */
	public ReaderException(String message, Reader r){
		super(message, resourceBundle);
		reader = r;
	}
	
    /** 
     * Returns a String[] containing a single String, the string representation of the reader
     * 
     * @see com.tallezo.util.WmiException#getArguments()
     */
    public String[] getArguments() {
        String[] args = new String[1];
        if (reader != null) {
        	args[0] = reader.toString();
        }
        return args;
    }
}
