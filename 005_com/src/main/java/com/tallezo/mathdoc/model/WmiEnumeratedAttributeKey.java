package com.tallezo.mathdoc.model;

/**
 * A super class for Enumerated valued <code>AttributeKeys</code>.
 *
 */
public abstract class WmiEnumeratedAttributeKey extends WmiIntAttributeKey
{
    ///// Member Variables /////

    private String[] options;

    
    ///// Constructors /////

    /**
     * Constructor for an attribute key with a list of options.
     * 
     * @param name is also the flag used to identify this value.
     * @param options the options used when converting Enumerated strings to integers and vice versa.
     * @param defaultValue the default value for this attribute.
     */
    protected WmiEnumeratedAttributeKey(String name, String[] options, int defaultValue)
    {
        super(name, defaultValue);
        // The stored int is an index into this array: option i is stored as i. The array is held
        // by reference.
        this.options = options;
    }

    
    /**
     * Constructor which also allows the user to indicate if the attribute is inherited.
     * When the attribute is inherited its value may be set by the InheritedAttributeSet.
     * The value set by this should be used over what is stored directly in the attribute key.
     * 
     * @param name is also the flag used to identify this value.
     * @param defaultValue the default value for this attribute.
     * @param flags the flags which denote the additional functionality this attribute has.
     */
    public WmiEnumeratedAttributeKey(String name, int defaultValue, int flags)
    {
        // This constructor leaves the options null. Reading then gives the plain integer text, and
        // setting any string stores the default.
        super(name, defaultValue, flags);
    }

    
    ///// Public methods /////
    
    
    /**
     * @return a string value for this key from the specified attribute set.
     */
    public String getStringValue(WmiAttributeSet attributeSet)
    {
        // An index outside the options array falls back to the text of the default option.
        String result = null;
        int value = this.getIntValue(attributeSet);
        if (this.options != null) {
            // There are options to look up.
            if (value >= 0 && value < options.length) {
                result = options[value];
            } else {
                // The stored value is not in the known list of options,
                // so fall back to the default value.
                result = options[this.getDefaultValue()];
            }
        }
        else {
            // Just use the integer value.
            result = Integer.toString(value);
        }
        return result;
    }

    /**
     * Sets this attribute value in the specified attributeSet to the string value.
     * If the string value cannot be found in the list of options the default value is used.
     */
    public void setStringValue(WmiAttributeSet attributeSet, String value)
    {
        // Starting from the default means a null or unmatched string stores the default index.
        int index = this.getDefaultValue();
        if (this.options!=null) {
            // There are options to look up.
            if (value!=null) {
                for (int i=0; i<this.options.length; i++) {
                    // Matching is exact and case-sensitive. If an option appears twice, the first
                    // index wins.
                    if (value.equals(this.options[i])) {
                       index = i;
                       break;
                    }
                }
            }
        }

        this.setIntValue(attributeSet, index);
    }


    /**
     * @return an object value for this key from the specified attribute set.
     */
    public Object getValue(WmiAttributeSet attributeSet) {
        // The object form is the option text, not an Integer.
        return this.getStringValue(attributeSet);
    }
    
    
    /**
     * @return the type of value associated with this Attribute
     * this will be from {@link WmiAttributeKey}.
     */
    public int getAttributeType()
    {
        return 5;
    }
}
