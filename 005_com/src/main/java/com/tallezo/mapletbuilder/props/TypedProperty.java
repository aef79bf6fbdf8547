package com.tallezo.mapletbuilder.props;

import com.tallezo.mapletbuilder.ui.MapletBuilder;

/**
 * Property class for UI element properties that take the name of variable
 */
public class TypedProperty extends Property {


    // the type of variable
    protected int m_type;


    /**
     * Constructor.
     *
     * @param name - the property name
     * @param type - the type of element that this property requires
     */
    public TypedProperty(String name, int type) {
        super(name);
        m_type = type;
    }


    /**
     * Constructor.
     *
     * @param name - the property name
     * @param appliesToMaple - boolean indicating maple applicability
     * @param appliesToJava - boolean indicating java applicability
     * @param editable - boolean indicating editable status
     * @param required - boolean indicating if the property is required
     * @param type - the type of element that this property requires
     */
    public TypedProperty(String name, boolean appliesToMaple, boolean appliesToJava,
                         boolean editable,
                         boolean required, int type) {
        super(name, appliesToMaple, appliesToJava, editable, required);
        m_type = type;
    }


    /**
     * Constructor.
     *
     * @param name - the property name
     * @param appliesToMaple - boolean indicating maple applicability
     * @param appliesToJava - boolean indicating java applicability
     * @param editable - boolean indicating editable status
     * @param required - boolean indicating if the property is required
     * @param type - the type of element that this property requires
     * @param defaultName - the default name for the property
     */
    public TypedProperty(String name,
                         boolean appliesToMaple, boolean appliesToJava,
                         boolean editable,
                         boolean required, int type,
                         String defaultName) {
        super(name, appliesToMaple, appliesToJava, editable, required, defaultName);
        m_type = type;
    }


    // equality
    public boolean equals(Object o) {
        // Besides the base property fields, the required element type must match.
        if (this == o) return true;
        if (!(o instanceof TypedProperty)) return false;
        if (!super.equals(o)) return false;

        final TypedProperty that = (TypedProperty)o;

        if (m_type != that.m_type) return false;

        return true;
    }


    /**
     * Mixes in m_type, as equals does, so equal properties hash alike.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 29 * result + m_type;
        return result;
    }


    // type property
    public int getType() {
        return m_type;
    }


    /**
     * Changing the type changes equals and hashCode, so it should not change while the property
     * sits in a hashed collection.
     */
    public void setType(int type) {
        m_type = type;
    }


    /**
     * Checks that a non-empty value names an element of the required type.
     *
     * @param val - the value to check
     * @return - true if the value is acceptable
     */
    public boolean checkValue(Object val) {
        // Starts from "valid unless required", so null, non-String values and the empty string
        // pass only for optional properties.
        boolean isValid = !m_Required;

        if (val instanceof String) {
            String strVal = (String)val;
            if (strVal.length() > 0) {
                // A non-empty name is accepted only if the MapletBuilder singleton reports an
                // element of that name with type m_type.
                isValid = MapletBuilder.getInstance().isElementOfType(strVal, m_type);
            }
        }

        return isValid;
    }
}
