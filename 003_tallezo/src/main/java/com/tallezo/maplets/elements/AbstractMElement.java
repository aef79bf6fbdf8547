/*
 * Holds the state shared by maplet elements. loadFromXml binds the element to its context and XML
 * node, and afterwards getContext, getXmlElement and resolveValue read from them. Attribute
 * lookups go straight to the XML element, so loadFromXml must run before any of them.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.syntax.SyntaxExportable;
import com.tallezo.maplets.xml.MapletXmlElement;

public abstract class AbstractMElement extends SyntaxExportable implements MapletElement {

    private MapletContext context = null;
    private MapletXmlElement xmlElement = null;

    protected AbstractMElement() {
    }

    public void loadFromXml(MapletContext context, MapletXmlElement xmlElement) {
        assert context != null;
        assert xmlElement != null;
        this.context = context;
        this.xmlElement = xmlElement;
    }

    public MapletContext getContext() {
        assert context != null;
        return context;
    }

    public MapletXmlElement getXmlElement() {
        assert xmlElement != null;
        return xmlElement;
    }

    public String resolveValue(String attribute) {
        assert attribute != null;
        // Returns whatever the XML element gives for a missing attribute; callers test the result
        // with ElementAttributes.isSet.
        return getXmlElement().getAttribute(attribute);
    }

    /**
     * If cloning is refused, the stack trace is printed and null is returned.
     */
    public MapletElement cloneElement() {
        MapletElement element = null;
        try {
            element = (MapletElement) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return element;
    }

    public void dispose() {
        // Only the context is cleared; the XML element stays referenced.
        context = null;
    }

}
