/*
 * Builds an ImageIcon from the element's source attribute and returns it as the element's Java
 * object; a missing or empty source, or an execution failure while reading it, is logged and
 * rethrown as a ComponentAccessException.
 */
package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;

import javax.swing.ImageIcon;

public class MImage extends AbstractJavaObjectGettableMElement {
	
	/**
     * The category to be used for logging activity in this class
     */
    private static final String category = "maplets.elements.MImage";
    
    public Object createObject() throws ComponentAccessException {
    	Object simage = null;
    	String source = null;
		Logger.info(category, "Called createObject.");
    	try {
	    	source = getAttribute("source");
	        // Null and empty source both count as missing, so the assertions that follow always
	        // hold.
	        if (source == null || source.equals(""))
	            throw new AttributeRequiredException(this, "source");
            Debug.assertion(source != null);
            Debug.assertion(!source.equals(""));
            // ImageIcon treats the string as a file name or path.
            simage = new ImageIcon(source);
	  		return simage;
    	}
        catch (ExecutionException e) {
            Logger.info(category, e.toString());
            throw new ComponentAccessException(e.getLocalizedMessage());
        }
    }
    
    public static String getAbbreviatedName() {
		return "Image";
	}
    
    public static Attribute[] getAttributes() {
		// Source carries 0 in the fourth slot, where the optional attributes carry 1, matching the
		// check in createObject.
		Attribute[] attrs = {
				new Attribute("reference",
						null,
						"ID",
						1,
						null,
						null),
				new Attribute("source",
						null,
						null,
						0,
						"Maplets:-Tools:-Attributes:-string",
						null),
		};
		return attrs;
	}
    
    public static String getMapleProcedure() {
		return "Maplets:-Tools:-Elements:-Image";
	}
}
