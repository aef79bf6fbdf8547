package com.tallezo.pen.exception;

import com.tallezo.util.StringTools;
import com.tallezo.util.WmiException;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A superclass for all other exceptions that are specific to the PEN package.
 * 
 */
public class PenException extends WmiException {

    private static final long serialVersionUID = 0;


    private static final String RESOURCES= "com.tallezo.pen.exception.resources.Exception";

    private static ResourceBundle bundle = null;
    static {
        try {
            // A missing bundle is swallowed here so that loading this class never fails.
            bundle = StringTools.getResourceBundle(RESOURCES);
        } catch(final MissingResourceException mre) { /* ignore this error */ }
    }
    
	/**
	 * The key names a message in the shared bundle; if the bundle failed to load, a null bundle is
	 * passed on.
	 */
	public PenException(final String resourceKey) {
		super(resourceKey,bundle);
	}

}
