/*
 * Builds a return-item command whose option list follows its item property. propertyChanged keeps
 * three pieces of state in step: the last item value, whether the item is empty, and whether an
 * option has been chosen. It clears the option when the item moves to a different non-empty value,
 * or whenever no option is set.
 */
package com.tallezo.mapletbuilder.elements.commands;

import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.props.OptionProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

public class MapletReturnItem extends MapletCommand {
    private OptionProperty m_option = null;
    /**
     * Previous item value, starting empty so the first item set never clears an option.
     */
    private String m_oldItem;
    /**
     * True until the option property receives a non-empty value; while true, every item change
     * blanks the option.
     */
    private boolean isEmptyOption = true;
    private boolean isEmptyItem = true;
    private static final String PREFIX = "ReturnItem";
    public MapletReturnItem(MapletElement parent){
        super(ElementUtilities.getNewNameForElement(MapletReturnItem.class, PREFIX), parent);
        m_oldItem = "";
        m_reference = new Property("reference", true, false, false, false);
        m_reference.setPersistent(false);
        m_props.addProp(m_reference, getName());
        Property property = new TypedProperty("item", true, true, false, false, 16);        
        m_props.addProp(property);
        m_option = new OptionProperty("`option`", true, true, false, false);
        m_props.addProp(m_option);
    }
    public int getId() {
        return 105;
    }
    public void propertyChanged(Property p, Object value, boolean defaultValue){
        if(value == null){ value = ""; }
        if(p.getName().equalsIgnoreCase("item") && m_option != null){
            m_option.setElementId(MapletBuilder.getInstance().getMapletIdByName(value.toString()));
            // Testing the item value, if it is empty ...
            if(value.toString().length() == 0) isEmptyItem = true;
            else isEmptyItem = false;
            // Testing item value
            if(m_oldItem.equals(value.toString()) || isEmptyItem || m_oldItem.length() <= 0 ){
                ;   // Do nothing
            } else { // reset the dropdown list
                m_props.setValue(m_option, "");
            }
            
            // testing the option value
            if(isEmptyOption){
                m_props.setValue(m_option, "");
            }

            // updating the old item value
            m_oldItem = value.toString();
        }else if (p.getName().equalsIgnoreCase("`option`")){
            if(value.toString().length() > 0){
                isEmptyOption = false;
            } else {
                isEmptyOption = true;
            }
        }else {
            super.propertyChanged(p, value, defaultValue);
        }
    }
    protected String getType() {
        return "ReturnItem";
    }
}
