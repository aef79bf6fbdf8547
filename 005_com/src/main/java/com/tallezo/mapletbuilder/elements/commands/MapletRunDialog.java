/*
 * Builds a run-dialog command whose generated name seeds a non-persistent reference property,
 * alongside one typed dialog property that starts without a value.
 */
package com.tallezo.mapletbuilder.elements.commands;

import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;

public class MapletRunDialog extends MapletCommand {
    private static final String PREFIX = "RunDialog";
    /**
     * Takes only the parent; the name comes from ElementUtilities with the RunDialog prefix, and
     * the dialog is chosen later through its property.
     */
    public MapletRunDialog(MapletElement parent){
        super(ElementUtilities.getNewNameForElement(MapletRunDialog.class, PREFIX), parent);
        m_reference = new Property("reference", true, false, false, false);
        m_reference.setPersistent(false);
        m_props.addProp(m_reference, getName());
        m_props.addProp(new TypedProperty("dialog", true, true, false, false, 32));
    }
    public int getId() {
        return 19;
    }
    protected String getType() {
        return "RunDialog";
    }
}
