package com.tallezo.mapletbuilder.props;

/**
 * Property class for UI elements that have integer values with range limits
 */
public class RangeProperty extends Property {

    // the min/max property value
    protected Integer m_minValue = null, m_maxValue = null;


    /**
     * Constructor.
     *
     * @param name - the property name
     * @param minValue - the range minimum value
     */
    public RangeProperty(String name, int minValue) {
        super(name);
        m_minValue = new Integer(minValue);
    }


    /**
     * Constructor.
     *
     * @param name - the property name
     * @param minValue - the range minimum value
     * @param maxValue - the range maximum value
     */
    public RangeProperty(String name, int minValue, int maxValue) {
        super(name);

        m_minValue = new Integer(minValue);
        m_maxValue = new Integer(maxValue);
    }


    /**
     * Constructor.
     *
     * @param name - the property name
     * @param appliesToMaple - boolean indicating maple applicability
     * @param appliesToJava - boolean indicating java applicability
     * @param editable - boolean indicating editable status
     * @param required - boolean indicating if the property is required
     * @param minValue - the range minimum value
     */
    public RangeProperty(String name, boolean appliesToMaple, boolean appliesToJava,
                         boolean editable, boolean required, int minValue) {
        super(name, appliesToMaple, appliesToJava, editable, required);
        m_minValue = new Integer(minValue);
    }


    /**
     * Constructor.
     *
     * @param name - the property name
     * @param appliesToMaple - boolean indicating maple applicability
     * @param appliesToJava - boolean indicating java applicability
     * @param editable - boolean indicating editable status
     * @param required - boolean indicating if the property is required
     * @param minValue - the range minimum value
     * @param maxValue - the range maximum value
     */
    public RangeProperty(String name,
                         boolean appliesToMaple, boolean appliesToJava,
                         boolean editable, boolean required,
                         int minValue, int maxValue) {
        super(name, appliesToMaple, appliesToJava, editable, required);
        m_minValue = new Integer(minValue);
        m_maxValue = new Integer(maxValue);
    }


    /**
     * Accepts an Integer, or a String that parses to one, when it lies within the inclusive
     * bounds; each bound is checked only when set. With range 1..10, "10" passes and "11" fails.
     * Null, an empty string or any other type passes only when the property is not required.
     */
    public boolean checkValue(Object val) {
        boolean isValid = !m_Required;
        Integer intVal = null;

        if (val instanceof Integer) {
            isValid = true;
            intVal = (Integer)val;
        } else if (val instanceof String) {
            String strVal = (String)val;
            if (strVal.length() > 0) {
                try {
                    intVal = new Integer(strVal);
                    isValid = true;
                } catch (NumberFormatException e) {
                    // An unparsable string is rejected even for an optional property, because only
                    // the empty string counts as "no value".
                    isValid = false;
                }
            }
        }

        // now check range
        if (intVal != null) {
            if (m_minValue != null) {
                if (intVal.compareTo(m_minValue) < 0)
                    isValid = false;
            }
            if (m_maxValue != null) {
                if (intVal.compareTo(m_maxValue) > 0)
                    isValid = false;
            }
        }

        return isValid;
    }


    /**
     * Stores the value only after it parses and passes the range check; otherwise the current
     * value is kept and false is returned.
     */
    public boolean setValue(Object val) {
        boolean isSet = false;

        // convert value to integer
        Integer intVal = getIntegerValue(val);
        // An optional property still refuses an empty or unparsable value here, because
        // getIntegerValue returns null for those.
        if (intVal != null && checkValue(intVal)) {
            value = intVal;
            isSet = true;
        }

        return isSet;
    }


    /**
     * Parses from toString(), so Integer and numeric String inputs both work, but " 3" with spaces
     * does not. Returns null both for unparsable text and for out-of-range numbers: with range
     * 0..5, "7" and "x" both give null.
     */
    public Integer getIntegerValue(Object val) {
        try {
            Integer intVal = new Integer(val.toString());

            // check range
            if (m_minValue != null && intVal.intValue() < m_minValue.intValue())
                return null;

            if (m_maxValue != null && intVal.intValue() > m_maxValue.intValue())
                return null;

            return intVal;
        } catch (NumberFormatException e) {
            return null;
        }
    }


    /**
     * Equal only when the base property matches and both bounds match; an unset bound equals only
     * another unset bound.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RangeProperty)) return false;
        if (!super.equals(o)) return false;

        final RangeProperty that = (RangeProperty)o;

        if (m_maxValue != null ? !m_maxValue.equals(that.m_maxValue) : that.m_maxValue != null) return false;
        if (m_minValue != null ? !m_minValue.equals(that.m_minValue) : that.m_minValue != null) return false;

        return true;
    }

    /**
     * Uses the same fields as equals, with 0 for an unset bound, so equal properties hash alike.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 29 * result + (m_minValue != null ? m_minValue.hashCode() : 0);
        result = 29 * result + (m_maxValue != null ? m_maxValue.hashCode() : 0);
        return result;
    }

    /**
     * Null removes the lower limit for later checks; the maximum is left as it is.
     */
    public void setMinValue(Integer minValue) {
        m_minValue = minValue;
    }

    public void setMaxValue(Integer maxValue) {
        m_maxValue = maxValue;
    }

    public Integer getMinValue() {
        return m_minValue;
    }
}
