/*
 * Defines a command element whose name comes either from the caller or from ElementUtilities,
 * seeded into an editable reference property, and which may hold one child command at creation.
 */
package com.tallezo.mapletbuilder.elements.commands;

import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.props.Property;

public class MapletAction extends MapletCommand {
    private static final String PREFIX = "Action";
    /**
     * The given id becomes both the element name and the initial reference value; a null child
     * leaves the children empty.
     */
    public MapletAction(String id, MapletElement parent, MapletCommand child) {
        super(id, parent);
        m_props.addProp(new Property("reference", true, false, false, false), id);
        if(child != null){
            addChild(child);
        }
    }
    public MapletAction(MapletElement parent){
        this(ElementUtilities.getNewNameForElement(MapletAction.class, PREFIX), parent, null);
    }
    public int getId() {
        return 97;
    }
    protected String getType() {
        return "Action";
    }
    public int getElementClass() {
        return 6;
    }
}
