package com.tallezo.maplets.elements;

import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.xml.MapletXmlElement;

/**
 * An element of a maplet: built from an XML element within a context, able to read its attributes,
 * and able to produce a copy of itself.
 */
public interface MapletElement extends Cloneable {

    /**
     * 
     * Initialize a MapletElement from XML.  
     *
     * @param context the MapletContext being used.
     * @param xmlElement the XML element describing this MapletElement.
     * 
     * @see com.tallezo.maplets.MapletContext
     */
    public abstract void initialize(MapletContext context, MapletXmlElement xmlElement);

    /**
     * 
     * Read an attribute of the XML element this MapletElement was built from.
     *
     * @param name the name of the attribute
     * @return the String value given to it
     */
    public abstract String getAttribute(String name);
    
    /**
     * 
     * Create a copy of this MapletElement.
     *
     * @return a clone of this element.
     */
    public abstract MapletElement copy();
    
    /**
     * Release the element's resources and its reference to the context.
     */
    public abstract void dispose();
    
}
