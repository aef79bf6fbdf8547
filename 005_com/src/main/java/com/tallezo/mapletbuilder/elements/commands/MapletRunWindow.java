/*
 * Builds a run-window command with a non-persistent reference property and a typed window
 * property, optionally pre-filled from a given window. The one-argument constructor delegates with
 * no window.
 */
package com.tallezo.mapletbuilder.elements.commands;

import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.elements.MapletWindow;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;

public class MapletRunWindow extends MapletCommand {
    private static final String PREFIX = "RunWindow";
    public MapletRunWindow(MapletWindow window, MapletElement parent) {
        super( ElementUtilities.getNewNameForElement(MapletRunWindow.class, PREFIX), parent);
        m_reference = new Property("reference", true, false, false, false);
        m_reference.setPersistent(false);
        m_props.addProp(m_reference, getName());
        // With a window, the property starts as that window's name; with null, it is added without
        // a value, as MapletCloseWindow does.
        if(window != null) {
            m_props.addProp(new TypedProperty("window", true, true, false, false, 109), window.getName());
        } else {
            m_props.addProp(new TypedProperty("window", true, true, false, false, 109));
        }
    }
    public MapletRunWindow(MapletElement parent) {
        this(null, parent);
    }
    public int getId() {
        return 20;
    }
    protected String getType() {
        return "RunWindow";
    }
}
