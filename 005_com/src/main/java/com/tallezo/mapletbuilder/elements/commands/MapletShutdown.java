/*
 * Builds a shutdown command with reference, value and a typed return property, and reports the
 * element named in that return property as its linked element.
 */
package com.tallezo.mapletbuilder.elements.commands;

import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;

import java.util.Vector;

public class MapletShutdown extends MapletCommand {
    private static final String PREFIX = "Shutdown";
    public MapletShutdown(MapletElement parent) {
        super(ElementUtilities.getNewNameForElement(MapletShutdown.class, PREFIX), parent);
        m_reference = new Property("reference", true, false, false, false);
        m_reference.setPersistent(false);
        m_props.addProp(m_reference, getName());
        m_props.addProp(new Property("value", true, false, false, false));
        m_props.addProp( new TypedProperty("`return`", true, false, false, false, 104));
    }
    public int getId() {
        return 22;
    }
    /**
     * Returns a vector holding the return property's value as a string when it is non-empty,
     * otherwise an empty vector; for example a return of Return1 gives a vector containing only
     * Return1.
     */
    public Vector getLinkedElements(){
        Vector v = new Vector();
        String linked = getPropValue("`return`").toString();
        if(linked != null && linked.length() > 0){
            v.add(linked);
        }
        return  v;
    }
    protected String getType() {
        return "Shutdown";
    }
}
