/*
 * Stores an image's attributes in typed fields instead of a map: height and width as ints, the
 * image as a byte array, zoomable as a boolean, reference and name as strings, and caption
 * settings in fields inherited from WmiNumberedElementAttributeSet. addAttribute converts and
 * stores each value under a fixed key, and getAttribute boxes it back. The set's names are always
 * the ten entries of KEYS, which the copy and bulk-add methods use to move values between sets.
 * Unknown keys are ignored on write and read back as null.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiNumberedElementAttributeSet;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECImageEditor;

import java.io.ByteArrayOutputStream;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class WmiImageAttributeSet extends WmiNumberedElementAttributeSet implements WmiECImageEditor.WmiImageAttributeSet {
	
    public static final String HEIGHT = "height";
    public static final String IMAGE = "image";
    public static final String WIDTH = "width";
    public static final String ZOOMABLE = "zoomable";
    public static final String REFERENCE = "reference";
    public static final String NAME = "name";
    /**
     * This order is the order getAttributeNames yields and addAttributes applies, and its length
     * is the attribute count.
     */
    private static final String[] KEYS = { HEIGHT, WIDTH, IMAGE, ZOOMABLE, REFERENCE, "labelreference", "drawcaption", "captionposition", "captionalignment", NAME };

    protected int height;
    protected byte[] image = null;
    protected int width;
    protected boolean zoomable = false;
    protected String reference = null;
    protected String name = null;
    
	@Override
	public void addAttribute(Object key, Object value) {
		
        // A null value leaves every field as it was, except reference, which the outer else branch
        // clears.
        if (key != null && value != null) {
            if (key.equals(WmiImageAttributeSet.HEIGHT)) {
                // Numeric keys accept any value whose toString parses as an int: "120" sets 120,
                // while "12.5" or "abc" is logged and the old value is kept.
                try {
                    height = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    WmiErrorLog.log(e);
                }
            } else if (key.equals(WmiImageAttributeSet.WIDTH)) {
                try {
                    width = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    WmiErrorLog.log(e);
                }
            } else if (key.equals(WmiImageAttributeSet.IMAGE)) {
                // The image may arrive as a ByteArrayOutputStream, whose contents are taken as a
                // new array, or as a byte[], which is stored as given without copying; any other
                // type throws IllegalArgumentException.
                byte[] bi;
                if (value instanceof ByteArrayOutputStream) {
                    bi = ((ByteArrayOutputStream)value).toByteArray();
                } else if (value instanceof byte[]) {
                    bi = (byte[])value;
                } else {
                    throw new IllegalArgumentException();
                }

                if (bi != null) {
                    // On macOS, bytes that WmiBitmapConverter.isBmp accepts are replaced by the
                    // result of its convertTo24 before being stored.
                    if (RuntimePlatform.isMac() && WmiBitmapConverter.isBmp(bi)) {
                        bi = WmiBitmapConverter.convertTo24(bi);
                    }
                    image = bi;
                }
            } else if (key.equals(WmiImageAttributeSet.ZOOMABLE)) {
            	// A Boolean is used directly; anything else goes through Boolean.valueOf, so
            	// "TRUE" gives true while "yes" or "1" give false.
            	if (value instanceof Boolean) {
            		zoomable = ((Boolean)value).booleanValue();
            	} else {
	            	zoomable = Boolean.valueOf(value.toString()).booleanValue();
            	}
            } else if (key.equals(WmiImageAttributeSet.REFERENCE)) {
                if (value == null) {
                    reference = null;
                } else {
                    reference = value.toString();
                }
            } else if (key.equals(WmiImageAttributeSet.NAME)) {
                if (value == null) {
                    name = null;
                } else {
                    name = value.toString();
                }
            }
            else if (key.equals("labelreference")) {
                // labelreference is taken only from a String; values of other types are ignored.
                if (value instanceof String) {
                	labelReference = (String)value;
                }
            }
            else if (key.equals("drawcaption")) {
            	if (value instanceof Boolean) {
            		drawCaption = ((Boolean)value).booleanValue();
            	} else {
            		drawCaption = Boolean.valueOf(value.toString()).booleanValue();
            	}
            }
            else if (key.toString().equals("captionposition")) 
            {
                // The caption keys are matched on key.toString(), so a non-String key whose text
                // matches is accepted here as well.
                try {
                	captionPosition = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    WmiErrorLog.log(e);
                }
            } 
            else if (key.toString().equals("captionalignment")) 
            {
                try {
                	captionAlignment = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    WmiErrorLog.log(e);
                }
            }
            
        } else if (key.equals(WmiImageAttributeSet.REFERENCE)) {
            if (value == null) {
                reference = null;
            }
        }
    }

	/**
	 * Copies by enumerating the source's names, so from another WmiImageAttributeSet all ten keys
	 * are read and written back. Null reads (an unset image, name or label reference) leave this
	 * set's fields alone, except an unset reference, which clears this set's reference.
	 */
	@Override
    public void addAttributes(WmiAttributeSet attributeSet) {
        Enumeration keys = attributeSet.getAttributeNames();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            addAttribute(key, attributeSet.getAttribute(key));
        }
    }

	@Override
    public void addAttributes(Object[] keys, Object[] values) {
        // Both arrays must be non-null and of equal length, or IllegalArgumentException is thrown
        // before anything changes; pairs are then applied in index order, so a later duplicate key
        // wins.
        if (keys != null && values != null) {
            if(keys.length != values.length)
                throw new IllegalArgumentException();
            for(int i = 0; i < keys.length; i++)
                addAttribute(keys[i], values[i]);
        } else
            throw new IllegalArgumentException();
	}

	@Override
	public WmiAttributeSet copyAttributes() {
        // Because the copy is filled through addAttributes, the image byte array is shared with
        // this set rather than duplicated, unless the macOS BMP conversion replaces it.
        WmiImageAttributeSet imageAttributeSet = new WmiImageAttributeSet();
        imageAttributeSet.addAttributes(this);
        return imageAttributeSet;
	}

	@Override
	public Object getAttribute(Object key) {

        // Each read returns a freshly boxed value. Height, width and zoomable give 0 or false when
        // never set, and the caption keys always give a boxed value, while image, reference, name
        // and labelreference give null when unset, as do unknown keys.
        Object value = null;
        if (key != null) {
            // determine the attribute contents
            if (key.equals(WmiImageAttributeSet.HEIGHT)) {
                value = new Integer(height);
            } else if (key.equals(WmiImageAttributeSet.WIDTH)) {
                value = new Integer(width);
            } else if (key.equals(WmiImageAttributeSet.IMAGE)) {
            	value = image;
            } else if (key.equals(WmiImageAttributeSet.ZOOMABLE)) {
                value = new Boolean(zoomable);
            } else if (key.equals(WmiImageAttributeSet.REFERENCE) && reference != null) {
                value = new String(reference);
            } else if (key.equals(WmiImageAttributeSet.NAME) && name != null) {
                value = new String(name);
            } else if(key.equals("labelreference") && labelReference!= null) {
                value = new String(labelReference);
            }
            else if(key.equals("drawcaption") ) {
                value = new Boolean(drawCaption);
            }
            else if (key.toString().equals("captionposition")) 
            {
                value = new Integer(captionPosition);
            } 
            else if (key.toString().equals("captionalignment")) 
            {
                value = new Integer(captionAlignment);
            }
        }
        
        return value;

	}

	@Override
	public int getAttributeCount() {
		// Always 10, counting every key whether it was set or not.
		return KEYS.length;
	}

	@Override
	public Enumeration<String> getAttributeNames() {
        // Each call starts a new enumeration at the first key.
        return new WmiImageAttributeEnumeration();
	}

	public Object getImage() {
		return getAttribute(IMAGE);
	}
	
	public void setImage(Object image) {
        addAttribute(WmiImageAttributeSet.IMAGE, image);
	}

	public Object getDefaultImage() {
		return null;
	}

	public void setImageReference(String reference) 
	{
        addAttribute(WmiImageAttributeSet.REFERENCE, reference);
	}
	
	public Object getImageReference()
	{
        return getAttribute(WmiImageAttributeSet.REFERENCE);
	}

	public void setImageName(String name)
	{
	    addAttribute(WmiImageAttributeSet.NAME, name);
	}	

    /**
     * Walks the static KEYS array with its own index and holds no reference to any set, so every
     * instance yields the same ten names.
     */
    public static class WmiImageAttributeEnumeration implements Enumeration<String> {
        private int index = 0;

        public boolean hasMoreElements() {
            return index < WmiImageAttributeSet.KEYS.length ? true : false;
        }

        /**
         * After the tenth name, further calls throw NoSuchElementException.
         */
        public String nextElement() throws NoSuchElementException {
            if (!hasMoreElements()) {
                throw new NoSuchElementException();
            }
            return WmiImageAttributeSet.KEYS[index++];
        }
    }

}
