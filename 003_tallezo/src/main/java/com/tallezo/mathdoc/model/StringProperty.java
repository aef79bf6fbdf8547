/*
 * Base for accessors that keep a named value as a string in an attribute set. Subclasses supply
 * getStringValue and setStringValue, and the typed getters and setters here parse or format
 * through those two. Parse failures are reported via ExceptionDialog and return 0 or 0.0f instead
 * of throwing.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.graphics.NumberedBase;

/**
 * Base class for simple extraction of typed objects from strings
 */
public abstract class StringProperty extends NumberedBase implements AttributeAccessor {

    private String name;
    private String defaultValue;

    public StringProperty(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * bits goes to the NumberedBase constructor; the two-argument form uses its no-argument
     * constructor.
     */
    public StringProperty(String name, String defaultValue, int bits) {
        super(bits);
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public boolean isSetFlag(WmiAttributeSet attributes) {
        String value = this.getStringValue(attributes);
        // Only a case-insensitive "true" counts as set, so null or other text such as "yes" gives
        // false.
        return (value != null) ? (value.compareToIgnoreCase("true") == 0) : false;
    }

    public int getIntValue(WmiAttributeSet attributes) {
        String value = this.getStringValue(attributes);
        int number = 0;
        // A null value makes parseInt throw NumberFormatException, so it is reported here and 0 is
        // returned.
        try {
            number = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            ExceptionDialog.report(e);
        }
        return number;
    }

    public float getFloatValue(WmiAttributeSet attributes) {
        String value = this.getStringValue(attributes);
        float number = 0.0f;
        // Float.parseFloat throws NullPointerException on null, unlike Integer.parseInt, hence the
        // wider catch; either way 0.0f is returned.
        try {
            number = Float.parseFloat(value);
        } catch (NumberFormatException | NullPointerException e) {
            ExceptionDialog.report(e);
        }
        return number;
    }

    public abstract String getStringValue(WmiAttributeSet attributeSet);

    public Object getObjectValue(WmiAttributeSet attributes) {
        return this.getStringValue(attributes);
    }

    public void setBooleanValue(WmiAttributeSet attributes, boolean flag) {
        setStringValue(attributes, flag ? "true" : "false");
    }

    public void setIntValue(WmiAttributeSet attributes, int value) {
        String stringValue = Integer.toString(value);
        setStringValue(attributes, stringValue);
    }

    public abstract void setStringValue(WmiAttributeSet attributes, String value);

    public void setObjectValue(WmiAttributeSet attributes, Object value) {
        // null is passed on as null rather than as the text "null".
        if (value == null) {
            setStringValue(attributes, null);
        } else {
            setStringValue(attributes, value.toString());
        }
    }

    public String getAttributeName() {
        return name;
    }

    public int getAttributeType() {
        return 3;
    }

    public String toString() {
        return this.getAttributeName();
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
