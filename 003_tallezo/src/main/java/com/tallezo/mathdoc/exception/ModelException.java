package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.util.StringTools;
import com.tallezo.util.WmiException;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * ModelException is the basis for a series of exceptions relating to the mathdoc model.  
 * It can have a link to a specific model object (most subclasses will provide one), which 
 * then can be included in the error message.  
 *
 */
public class ModelException extends WmiException {

    private static ResourceBundle resourceBundle = null;
    static {
		try {
		    resourceBundle = StringTools.getResourceBundle("com.tallezo.mathdoc.exception.resources.Exception");
		} catch (MissingResourceException e) {
		    // A missing bundle leaves resourceBundle null.
		}
    }
    
	protected ModelNode model;

	/**
	 * Base constructor for ModelException
	 * 
	 * @param message the message key that indicates the name of the current exception
	 * @param node the ModelNode representing the location of the exception.  This can be null
	 * @param exception the underlying exception, may be null
	 */
	public ModelException(String message, ModelNode node, Exception exception){
		super(message,resourceBundle, exception);
		model = node;		
	}
	
	/**
	 * Exception constructor that takes a String and the ModelNode 
	 * representing the exception location
	 * 
	 * @param message the message key associated with the current exception. Example: "InvalidModelInitialization.Exception" 
	 * @param node the ModelNode of the location of the exception
	 */
	public ModelException(String message, ModelNode node){
		this(message, node, null);
	}
	
    /**
     * Returns a String[], typically containing a single String, the string representation of the model location
     * 
     * @see com.tallezo.util.WmiException#getArguments()
     */
    public String[] getArguments() {
        String[] args = new String[1];
        args[0] = (model != null ? model.toString() : null);
        return args;
    }
	
}
