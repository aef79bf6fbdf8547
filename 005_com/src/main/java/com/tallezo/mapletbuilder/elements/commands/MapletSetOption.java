/*
 * Builds a set-option command with reference, value, option and typed target properties, where the
 * option property's list follows the target through propertyChanged.
 */
package com.tallezo.mapletbuilder.elements.commands;

import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.props.OptionProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

public class MapletSetOption extends MapletCommand {
    private OptionProperty m_option = null;
    private static final String PREFIX = "SetOption";
    public MapletSetOption(MapletElement parent){
        super(ElementUtilities.getNewNameForElement(MapletSetOption.class, PREFIX) , parent);
        m_reference = new Property("reference", true, false, false, false);
        m_reference.setPersistent(false);
        m_props.addProp(m_reference, getName());
        m_props.addProp(new Property("value", true, false, false, false));
        m_option = new OptionProperty("`option`", true, true, false, false);
        m_props.addProp(m_option);
        m_props.addProp(new TypedProperty("target", true, true, false, false, 16));
    }
    public int getId() {
        return 21;
    }
    public void propertyChanged(Property p, Object value, boolean defaultValue){
        if(value == null){ value = ""; }
        // Any target change, including a default-value load, repoints the option property at the
        // target's id looked up by name and blanks the option; unlike MapletEvaluate, defaultValue
        // is not checked.
        if(p.getName().equalsIgnoreCase("target") && m_option != null){
            m_option.setElementId(MapletBuilder.getInstance().getMapletIdByName(value.toString()));
            m_props.setValue(m_option, "");
        }else{
            // Reference and all other properties fall through to the base, so renaming still
            // works.
            super.propertyChanged(p, value, defaultValue);
        }
    }
    protected String getType() {
        return "SetOption";
    }
}
