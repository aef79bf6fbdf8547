/*
 * Builds a close-window command whose generated name seeds a non-persistent reference property and
 * which carries one typed window property.
 */
package com.tallezo.mapletbuilder.elements.commands;

import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;

public class MapletCloseWindow extends MapletCommand {
    private static final String PREFIX = "CloseWindow";
    public MapletCloseWindow(MapletElement parent){
        super(ElementUtilities.getNewNameForElement(MapletCloseWindow.class, PREFIX), parent);
        m_reference = new Property("reference", true, false, false, false);
        m_reference.setPersistent(false);
        m_props.addProp(m_reference, getName());
        // Added without an initial value, so the window property starts unset until the user or a
        // loader fills it.
        m_props.addProp(new TypedProperty("window", true, true, false, false, 109));
    }
    public int getId() {
        return 17;
    }
    protected String getType() {
        return "CloseWindow";
    }
}
