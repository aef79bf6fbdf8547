package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.worksheet.model.ole.OleDataWrapper;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A set of attributes specific to OLE objects.
 */
public class OleObjectAttributes implements WmiAttributeSet {

    /**
     * Fixed key order shared by size() and keys(). Every instance reports all three keys, whether
     * or not a value was ever set.
     */
    private static final String[] attributeNames = { "height", "width", "object" };
    
    /**
     * Height and width stay at 400 until a parseable value is set for them.
     */
    protected int height = 400;
    protected OleDataWrapper oleObject = null;
    protected int width = 400;
    
    /**
     * Apply all key/values pairs from one attribute set to this set of 
     * attributes.
     * 
     * @param source The set of attributes whose values are added to this
     * attribute set.
     */
    public void copyFrom(WmiAttributeSet source) {
        Object key, value;
        // Unknown keys and null values are ignored by setValue, so a source of another kind copies
        // only the keys this set knows.
        Enumeration keys = source.keys();
        while(keys.hasMoreElements()) {
            key = keys.nextElement();
            value = source.getValue(key);
            setValue(key, value);
        }
    }
    
    /**
     * Sets the attribute specified by the key to the values (array) specified.
     * 
     * @param keys The Strings that identify the attributes to be set.
     * @param values The values associated with the keys; the arrays must be of
     * the same length.
     */
    public void setValues(Object[] keys, Object[] values) {
        // Null arrays or unequal lengths are rejected before anything is set. A failure inside the
        // loop leaves the earlier keys already applied.
        if ((keys == null) || (values == null)) {
             throw new IllegalArgumentException();
        }
        if (keys.length != values.length) {
             throw new IllegalArgumentException();
        }
        for (int i = 0; i < keys.length; i++) {
            setValue(keys[i], values[i]);
        }
    }

    /**
     * Sets the value associated with the key specified.
     * 
     * @param key The identifiers that identifies the attribute to be set.
     * @param value The value of the attribute.
     */
    public void setValue(Object key, Object value) {
        // A null key or value is ignored, so a null cannot clear the object once it is set.
        if (key == null || value == null) {
            return;
        }
        try {
            // Any value whose toString() parses as an int is accepted, so both "250" and Integer
            // 250 work. Unknown keys fall through unchanged.
            if (key.equals("height")) {
                this.height = Integer.parseInt(value.toString());
            }
            else if (key.equals("width")) {
                this.width = Integer.parseInt(value.toString());
            }
            else if (key.equals("object")) {
                if (value instanceof OleDataWrapper) {
                    this.oleObject = (OleDataWrapper)value;
                }
                else {
                    // This is not caught below and reaches the caller. Only the two dimensions are
                    // guarded by the catch.
                    throw new IllegalArgumentException();
                }
            }
        }
        catch(java.lang.NumberFormatException e) {
            // A non-numeric height or width is reported, and the previous value is kept.
            ExceptionDialog.report(e);
        }
    }

    /**
     * Returns a copy of this attribute set.
     *
     * @return a copy of this attribute set
     */
    public WmiAttributeSet copy() {
        OleObjectAttributes attrs = new OleObjectAttributes();
        attrs.height = this.height;
        attrs.width = this.width;
        // The copy gets its own wrapper around the data returned by getOleData(). A null object
        // stays null.
        if (this.oleObject != null) {
            attrs.oleObject = new OleDataWrapper(this.oleObject.getOleData());
        }
        return attrs;
    }

    /**
     * This returns the Value associated with a give key.
     *
     * @param key is the property type being asked for
     * @return the object associated with the key
     */
    public Object getValue(Object key) {
        Object value = null;
        
        if (key != null) {
            if (key.equals("height")) {
                // Dimensions come back boxed, and copyFrom feeds them back through setValue's
                // parse.
                value = new Integer(this.height);
            }
            else if (key.equals("width")) {
                value = new Integer(this.width);
            }
            else if (key.equals("object")) {
                value = this.oleObject;
            }
        }
        return value;
    }

    /**
     * Returns the number of keys in this attribute set.
     *
     * @return the number of keys in this attribute set
     */
    public int size() {
        // Always 3, the same names that keys() enumerates.
        return attributeNames.length;
    }

    /**
     * Returns an enumeration of the keys in this attribute set.
     *
     * @return an enumeration of the keys in this attribute set
     */
    public Enumeration keys() {
        return new Enumeration() {
            private int index = 0;

            public boolean hasMoreElements() {
                return index < getAttributeNameArray().length;
            }

            public Object nextElement() throws NoSuchElementException {
                if (!hasMoreElements()) {
                    throw new NoSuchElementException();
                }
                return getAttributeNameArray()[ index++ ];
            }
        };
    }


    /**
     * Static function to return the array of attribute names.
     * 
     * @return The list of attribute names.
     */
    static String[] getAttributeNameArray() {
        return attributeNames;
    }

}
