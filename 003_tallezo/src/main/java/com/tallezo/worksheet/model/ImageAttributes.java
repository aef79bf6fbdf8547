package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.util.RuntimePlatform;

import java.io.ByteArrayOutputStream;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Attribute set describing an embedded image.
 */
public class ImageAttributes implements WmiAttributeSet {
    /** The image's height (attribute name is 'height') */
    protected int height;
    /** The image's width (attribute name is 'width') */
    protected int width;
    /** A protected byte array which references the image's bytes. */
    protected byte[] imageBytes = null;

    /** This boolean is true if a full-sized image can be obtained
     * by clicking on the image, false otherwise
     */
    protected boolean zoomable = false;

    /** Attribute names. */
    private static final String ATTRIBUTE_NAMES[] = {"height", "width", "image", "zoomable"};

    /** Creates an empty image attribute set. */
    public ImageAttributes() {
        super();
    }


    /** Sets one attribute to the given value; null names or values are
     * ignored.
     */
    public void setValue(Object inName, Object inValue){
        // A null name or value is ignored, so the old value is kept. In particular, the image
        // cannot be cleared by passing null.
        if (inName == null || inValue == null) {
            return;
        } else if (inName.equals("height")) {
            // A bad number is reported, and the previous height is kept.
            try {
                this.height = Integer.parseInt(inValue.toString());
            } catch (NumberFormatException nfe) {
                ExceptionDialog.report(nfe);
            }
        } else if (inName.equals("width")) {
            try {
                this.width = Integer.parseInt(inValue.toString());
            } catch (NumberFormatException nfe) {
                ExceptionDialog.report(nfe);
            }
        } else if (inName.equals("image")) {
            byte[] imageBytes  = null;
            // A stream is copied out by toByteArray, while a byte[] is stored by reference. Any
            // other type throws IllegalArgumentException.
            if (inValue instanceof ByteArrayOutputStream) {
                imageBytes = ((ByteArrayOutputStream) inValue).toByteArray();
            } else if (inValue instanceof byte[]) {
                imageBytes = (byte[]) inValue;
            } else {
                throw new IllegalArgumentException();
            }
            if (imageBytes!= null) {
                // on Mac, bitmap images are converted to 24-bit RGB
                if (RuntimePlatform.isMac() && BitmapConverter.isBitmap(imageBytes)) {
                    imageBytes = BitmapConverter.convertToRgb24(imageBytes);
                }
                this.imageBytes = imageBytes;
            }
        } else if(inName.equals("zoomable")) {
            if (inValue instanceof Boolean) {
                this.zoomable = ((Boolean)inValue).booleanValue();
            } else {
                // A non-Boolean value is parsed from its text, and only "true" in any case gives
                // true.
                this.zoomable = Boolean.valueOf(inValue.toString()).booleanValue();
            }
        }
    }

    /** Copies all of the values from the specified attribute set to this one.
     */
    public void copyFrom(WmiAttributeSet other) {
        // other must not be null, because keys() is called on it right away.
        Enumeration keys = other.keys();
        while (keys.hasMoreElements()){
            Object nextKey = keys.nextElement();
            Object nextValue = other.getValue(nextKey);
            this.setValue(nextKey, nextValue);
        }
    }


    /**
     *
     * @param keys The names of the attribute values that are to be set.
     * @param values The values of the attribues that are to be set.
     */
    public void setValues(Object[] keys, Object[] values) {

        if (keys == null || values == null) {
            throw new IllegalArgumentException();
        }

        if (keys.length != values.length) {
            throw new IllegalArgumentException();
        }

        for (int i = 0; i < keys.length; i++) {
            this.setValue(keys[i], values[i]);
        }
    }


    /** Makes a copy of this object.
     */
    public WmiAttributeSet copy() {
        // The copy goes through copyFrom, so the image array is shared by reference between the
        // two sets.
        ImageAttributes copy = new ImageAttributes();
        copy.copyFrom(this);
        return copy;
    }

    /**
     * Get the value associated with the key string
     * @param key string to request the value
     * @return the value. A null value is returned if the name is not in the list.
     */
    public Object getValue(Object key) {
        Object value = null;
        if (key != null) {
            if (key.equals("height")) {
                value = new Integer(this.height);
            } else if (key.equals("width")) {
                value = new Integer(this.width);
            } else if (key.equals("image")) {
                // The stored array itself is returned, not a copy.
                value = this.imageBytes;
            } else if (key.equals("zoomable")) {
                value = new Boolean(this.zoomable);
            }
        }
        return value;
    }

    /**
     * Get the number of attributes in this set.
     * @return number of attributes
     */
    public int size() {
        // This is always 4, the fixed number of names.
        return ImageAttributes.getKeys().length;
    }

    /**
     * Returns an <code>Enumeration</code> of the attribute names
     * @return the enumeration
     */
    public Enumeration keys() {
        return new Enumeration() {
            private int index = 0;

            public boolean hasMoreElements() {
                return index < ImageAttributes.getKeys().length;
            }

            public Object nextElement() throws NoSuchElementException {
                if (!hasMoreElements()) {
                    throw new NoSuchElementException();
                }
                return ImageAttributes.getKeys()[index++];
            }
        };
    }

    static String[] getKeys() {
        return ImageAttributes.ATTRIBUTE_NAMES;
    }
}
