/*
 * Builds a return command whose only property is a reference seeded with a generated name, so
 * editing it renames the element through the base propertyChanged.
 */
package com.tallezo.mapletbuilder.elements.commands;

import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.props.Property;

public class MapletReturn extends MapletCommand {
    private static final String PREFIX = "Return";
    public MapletReturn(MapletElement parent) {
        super(ElementUtilities.getNewNameForElement(MapletReturn.class, PREFIX), parent );
        m_reference = new Property("reference", true, false, false, false);
        m_props.addProp(m_reference, getName());
    }
    public int getId() {
        return 104;
    }
    protected String getType() {
        return "Return";
    }
}
