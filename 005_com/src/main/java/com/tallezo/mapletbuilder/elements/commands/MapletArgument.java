/*
 * Builds an argument command with a generated name and three properties: a non-persistent
 * reference holding that name, a typed source, and a quotedtext choice between true and false.
 */
package com.tallezo.mapletbuilder.elements.commands;

import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;

public class MapletArgument extends MapletCommand {
    private static final String PREFIX = "Argument";
    public MapletArgument(MapletElement parent){
        super(ElementUtilities.getNewNameForElement(MapletArgument.class, PREFIX), parent);
        // Kept in the inherited m_reference field and seeded with the generated name; a change to
        // this property is handled by MapletCommand.propertyChanged, which renames the element.
        m_reference = new Property("reference", true, false, false, false);
        m_reference.setPersistent(false);
        m_props.addProp(m_reference, getName());
        Property property = new TypedProperty("source", true, false, false, false, 16);
        m_props.addProp(property);
        property = new EnumProperty("quotedtext", true, false, false, false, "true,false");
        // Unless set, quotedtext reads as false.
        property.setDefaultValue("false");
        m_props.addProp(property);
    }
    public int getId() {
        return 98;
    }
    protected String getType() {
        return "Argument";
    }
}
