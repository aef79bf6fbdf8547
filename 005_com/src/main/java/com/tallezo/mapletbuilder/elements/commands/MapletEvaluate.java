/*
 * Builds an evaluate command with a reference, a function, an option list, a typed target and a
 * waitforresult choice defaulting to true. The option property's list is tied to the target: when
 * target changes, propertyChanged looks up the target's id by name through MapletBuilder and hands
 * it to the option property. Other properties, including the reference, go to the base class.
 */
package com.tallezo.mapletbuilder.elements.commands;

import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.OptionProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

public class MapletEvaluate extends MapletCommand {
    private OptionProperty m_option = null;
    private static final String PREFIX = "Evaluate";
    public MapletEvaluate(MapletElement parent){
        super(ElementUtilities.getNewNameForElement(MapletEvaluate.class, PREFIX), parent);
        m_reference = new Property("reference", true, false, false, false);
        m_reference.setPersistent(false);
        m_props.addProp(m_reference,getName());
        Property property = new Property("function", true, false, false, false);
        m_props.addProp(property);
        // Held in a field so propertyChanged can repoint it; propertyChanged checks it for null
        // because it is unassigned until this line.
        m_option = new OptionProperty("`option`", true, false, false,false);
        m_props.addProp(m_option);
        property = new TypedProperty("target", true, false, false, false, 16);
        m_props.addProp(property);
        property = new EnumProperty("waitforresult", true, false, false, false, "true,false");
        property.setDefaultValue("true");
        m_props.addProp(property);
    }
    public int getId() {
        return 18;
    }
    public void propertyChanged(Property p, Object value, boolean defaultValue){
        if(value == null){ value = ""; }
        if(p.getName().equalsIgnoreCase("target") && m_option != null){
            m_option.setElementId(MapletBuilder.getInstance().getMapletIdByName(value.toString()));
            // reset the dropdown list to the new range if it was changed by the user
            if(!defaultValue){
                m_props.setValue(m_option, "");
            }
        }else{
            super.propertyChanged(p, value, defaultValue);
        }
    }
    protected String getType() {
        return "Evaluate";
    }
}
