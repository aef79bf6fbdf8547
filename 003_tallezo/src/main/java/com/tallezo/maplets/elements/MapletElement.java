package com.tallezo.maplets.elements;

import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.xml.MapletXmlElement;

/**
 * An element of a maplet: built from an XML element within a context, able to resolve names in its
 * scope, and able to produce a copy of itself.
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
    public abstract void loadFromXml(MapletContext context, MapletXmlElement xmlElement);

    /**
     * 
     * Resolve a name in the current context and return the String value that
     * was given to it.
     *
     * @param name the name being resolved to a value
     * @return the String value used in the current scope
     */
    public abstract String resolveValue(String name);
    
    /**
     * 
     * Create a copy of this MapletElement.
     *
     * @return a clone of this element.
     */
    public abstract MapletElement cloneElement();
    
}
