/*
 * Stores the attributes of an embedded OLE object in three typed fields rather than a general map:
 * height and width as ints that default to 400, and the object handle wrapper. Only the keys
 * height, width and object are recognized. Other keys are dropped on write and read back as null.
 * Because the key list is fixed, the count and the name enumeration always report all three keys,
 * whether or not a handle has been set.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.worksheet.model.ole.WmiOLEHandleWrapper;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class WmiOleObjectAttributeSet implements WmiAttributeSet {

    
    public static final String HEIGHT = "height";
    public static final String OBJECT = "object";
    public static final String WIDTH = "width";
    public static final int DEFAULT_DIMENSION = 400;
    
    private static final String[] KEYS = new String[] { HEIGHT, WIDTH, OBJECT };
    
    /**
     * This is the string that is used to delimit multiple pieces of data in the content
     * of this foreign data.
     */
    public static final String DATA_SEPARATOR = "___";
    
    protected int currentHeight = DEFAULT_DIMENSION;
    
    protected WmiOLEHandleWrapper currentHandle = null;
    
    protected int currentWidth = DEFAULT_DIMENSION;

    public void addAttribute(Object key, Object value) {
        // A null key or value is ignored. Copying names from another set whose object entry is
        // null therefore leaves the current handle unchanged.
        if (key == null || value == null) {
            return;
        }
        
        // key should be of type String
        // value could be anything
        if (key.equals(HEIGHT)) {
            int parsedHeight;
            try {
                // Example: the value 250 sets the height to 250. A value such as tall fails to
                // parse, the error is logged, and the previous height stays.
                parsedHeight = Integer.parseInt(value.toString());
                this.currentHeight = parsedHeight;
            } catch (NumberFormatException e) {
                WmiErrorLog.log(e);
            }
        } else if (key.equals(WIDTH)) {
            int parsedWidth;
            try {
                parsedWidth = Integer.parseInt(value.toString());
                this.currentWidth = parsedWidth;
            } catch (NumberFormatException e) {
                WmiErrorLog.log(e);
            }
        } else if (key.equals(OBJECT)) {
            // Unlike a bad dimension, which is only logged, a wrong type for the object entry is
            // rejected with an exception.
            if (value instanceof WmiOLEHandleWrapper) {
                this.currentHandle = (WmiOLEHandleWrapper) value;
            } else {
                throw new IllegalArgumentException();
            }
        }
        
    }

    public void addAttributes(WmiAttributeSet attributes) {
        // Reads every name the source set lists and routes it through addAttribute, so the same
        // parsing and type rules apply.
        Enumeration enumeration = attributes.getAttributeNames();

        while (enumeration.hasMoreElements()) {
            Object key = enumeration.nextElement();

            addAttribute(key, attributes.getAttribute(key));
        }
    }

    public void addAttributes(Object[] keys, Object[] values) {
        if (keys == null || values == null) {
            
            throw new IllegalArgumentException();
        }
        
        // Keys and values are paired by position. Both arrays must be non-null and of equal
        // length, or the method throws before applying any pair.
        if (keys.length != values.length) {
            
            throw new IllegalArgumentException();
        }
        
        for (int i = 0; i < keys.length; i++) {
            addAttribute(keys[i], values[i]);
        }
    }

    public WmiAttributeSet copyAttributes() {
        
        WmiOleObjectAttributeSet newSet = new WmiOleObjectAttributeSet();
        newSet.currentHeight = this.currentHeight;
        newSet.currentWidth = this.currentWidth;
        if (this.currentHandle != null) {
            // The copy gets a new wrapper built around the handle that getHandle returns. The
            // dimensions are copied as plain ints.
            newSet.currentHandle = new WmiOLEHandleWrapper(this.currentHandle.getHandle());
        }
        return newSet;
        
    }

    public Object getAttribute(Object key) {
       Object result = null;
    
        if (key == null) {
            return result;
        }
        
        // key should be of type String
        // value could be anything
       if (key.equals(HEIGHT)) {
           // Dimensions come back boxed as Integer, while the object entry is null if no handle
           // has been set.
           result = new Integer(this.currentHeight);
       } else if (key.equals(WIDTH)) {
           result = new Integer(this.currentWidth);
       } else if (key.equals(OBJECT)) {
           result = this.currentHandle;
       }
       return result;
    }

    public int getAttributeCount() {
       return KEYS.length;
    }

    public Enumeration getAttributeNames() {
        // Create an enumeration based on the key list
        return new WmiOleObjectAttributeEnumeration();
        
    }
    
    /**
     * Yields height, width and then object, following KEYS. Each call to getAttributeNames starts
     * a fresh enumeration at index 0, and asking past the third key throws NoSuchElementException.
     */
    public static class WmiOleObjectAttributeEnumeration implements Enumeration {

        private int index = 0;
        
        public boolean hasMoreElements() {
            return index < WmiOleObjectAttributeSet.KEYS.length;
        }

        public Object nextElement() throws NoSuchElementException {
            if (hasMoreElements()) {
                return WmiOleObjectAttributeSet.KEYS[index++];
            }
            throw new NoSuchElementException();
        }
        
    }

}
