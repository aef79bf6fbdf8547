/*
 * Extends TagIdAttributes with a "number" entry kept as text in its own field; setValue, getValue,
 * size and keys handle that key here and pass all others to the superclass.
 */
package com.tallezo.mathdoc.model;

import java.util.Enumeration;
import java.util.Vector;

public class NumberedAttributeSet
    extends TagIdAttributes {

    private String numberText = null;


    public void setValue(Object key, Object value) {
        // Reference comparison: only the interned "number" literal, not an equal string built at
        // runtime, reaches this field.
        if (key == "number") {
            this.numberText = value.toString();
        }
        else {
            super.setValue(key, value);
        }
    }


    public Object getValue(Object key) {
        Object result = null;
        if (key == "number") {
            result = this.numberText;
        }
        else {
            result = super.getValue(key);
        }
        return result;
    }


    public int size() {
        // Counts "number" even while its text is still null.
        return super.size() + 1;
    }

    public Enumeration keys() {
        Vector keyVector = new Vector();
        Enumeration keys = super.keys();
        while (keys.hasMoreElements()) {
            keyVector.add(keys.nextElement());
        }
        keyVector.add("number");
        return keyVector.elements();
    }

    public AttributeSet3 copy()
    {
    	// Copies the tag id and the number text into a new set.
    	NumberedAttributeSet clone = new NumberedAttributeSet();
    	clone.tagId = tagId;
    	clone.numberText = numberText;
        return clone;
    }
}
