/*
 * Holds the settings of one pen as fixed fields behind the generic key and value calls used for
 * attribute sets. setValue converts incoming strings or numbers into the field types and getValue
 * boxes them back. keys() walks the same five key strings in a fixed order, and copyFrom reads
 * another set through that same kind of enumeration. Unknown keys are ignored on write and read
 * back as null.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.AttributeDefaults;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.Titled;

import java.awt.Color;
import java.util.Enumeration;

public class PenAttributes2 implements Titled, Cloneable {
	private String name = null;
    private float penWidth = 1;
    private float penHeight = 1;
    private float penOpacity = 1;
    private Color penColor = Color.BLACK;

    public PenAttributes2() {
        this(null);
    }

    public PenAttributes2(String name) {
        this.setName(name);
    }
    
    /**
     * Strings are parsed, so "2.5" gives 2.5 and a non-numeric string throws NumberFormatException
     * to the caller; any other type, null included, yields 0.
     */
    private float toFloat(Object value) {
    	float retValue = 0;
    	
    	if (value instanceof String) {
    		retValue = Float.parseFloat((String)value);
    	} else if (value instanceof Number) {
			retValue = ((Number)value).floatValue();
		}
    	
    	return retValue;
    }

    /**
     * Keys are matched with equals on the key, so a null key throws NullPointerException. A colour
     * that is neither a Color nor a String, or a non-String name, leaves the field unchanged.
     */
    public void setValue(Object key, Object value) {
        if ( key.equals("pen-width")) {
            this.penWidth = toFloat(value);
        } else if (key.equals("pen-height")) {
            this.penHeight = toFloat(value);
        } else if (key.equals("pen-opacity")) {
            this.penOpacity = toFloat(value);
        } else if (key.equals("pen-color")) {
        	if (value instanceof Color) {
               this.penColor = (Color)value;
        	} else if (value instanceof String) {
                this.penColor = new Color( AttributeDefaults.parseColor((String)value));
            }
        } else if (key.equals("name") && value instanceof String) {
            this.name = (String)value;
        }
    }

    /**
     * Object.clone copies the fields one by one, so the Color object is shared with the copy; on
     * failure the error is reported and null is returned.
     */
    public AttributeSet3 copy() {
        AttributeSet3 copy = null;

        try {
            copy = (AttributeSet3)this.clone();
        } catch (CloneNotSupportedException e) {
            // This should not happen since we are implementing clone
            ExceptionDialog.report(e);
        }

        return copy;
    }

    public Object getValue(Object key) {
        Object value = null;

        // Numeric fields come back as new Float objects, so callers cannot change the stored
        // values through them.
        if (key.equals("pen-width")) {
            value = new Float(this.penWidth);
        } else if (key.equals("pen-height")) {
            value = new Float(this.penHeight);
        } else if (key.equals("pen-opacity")) {
            value = new Float(this.penOpacity);
        } else if (key.equals("pen-color")) {
            value = this.penColor;
        } else if (key.equals("name")) {
            value = this.name;
        }

        return value;
    }

    /**
     * The three numeric keys yield the Float from getValue; for "name" the name string is parsed
     * as a float, and the colour or an unknown key gives null.
     */
    public Number getNumber(String key) {
        Number retValue = null;
        Object value = this.getValue(key);
        if (value instanceof Number) {
            retValue = (Number)value;
        } else if (value instanceof String) {
            retValue = new Float((String)value);
        }
        return retValue;
    }

    public void copyFrom(AttributeSet3 src) {
        Enumeration attributeKeys = src.keys();

        while ( attributeKeys.hasMoreElements() ) {
            Object key = attributeKeys.nextElement();
            Object value = src.getValue(key);
            // Null values are skipped, so keys the source has no value for keep this set's current
            // values.
            if (value != null) {
                this.setValue(key, value);
            }
        }
    }

    public void setValues(Object[] keys, Object[] values) {
        // keys and values are read in parallel, so values must be at least as long as keys.
        for (int i=0, length=keys.length; i < length; i++) {
            this.setValue(keys[i], values[i]);
        }
    }

    public int size() {
        // Matches the five entries in KEYS.
        return 5;
    }

    public Enumeration keys() {
        return new KeyEnumeration();
    }

    public String getTitle() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private static class KeyEnumeration implements Enumeration {

        /**
         * Listed in the same order that getValue checks them, and shared by every enumeration.
         */
        private static Object[] KEYS = new Object[] {
            "pen-width",
            "pen-height",
            "pen-opacity",
            "pen-color",
            "name"
        };

        private int index = 0;

        private KeyEnumeration() {
        }

        public boolean hasMoreElements() {
            return this.index < KEYS.length;
        }

        public Object nextElement() {
            // Reading past the fifth key throws ArrayIndexOutOfBoundsException, so hasMoreElements
            // must be checked first.
            Object retValue = KEYS[this.index];
            this.index++;
            return retValue;
        }
    }
}
