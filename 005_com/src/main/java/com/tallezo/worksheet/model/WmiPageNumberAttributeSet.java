/*
 * Holds page-numbering settings behind the generic key/value WmiAttributeSet interface: whether
 * numbering is on, the starting number, the first page that gets a number, the horizontal and
 * vertical placement, and a style name. Writes go through addAttribute, which matches the key
 * against the six key constants, converts or checks the value, and silently drops anything it
 * cannot use. Reads go through getAttribute, which wraps the fields back into objects. The fixed
 * ATTRIBUTE_KEYS array is the shared list that the enumeration, the count, toString and
 * copyAttributes all walk, so a new attribute needs an entry there plus branches in both
 * addAttribute and getAttribute.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class WmiPageNumberAttributeSet
implements WmiAttributeSet
{

    
    //
    // Constants ------------------------------------------------------------------------------------------------------
    //

    public static final String
        ENABLED               = "enabled",
        FIRST_NUMBER          = "first-number",
        FIRST_NUMBERED_PAGE   = "first-numbered-page",
        HORIZONTAL_LOCATION   = "horizontal-location",
        STYLE    				= "style",
        VERTICAL_LOCATION     = "vertical-location",

        ENABLED_TRUE          = "true",
        ENABLED_FALSE         = "false",

        HORIZONTAL_LOCATION_CENTRED = "centred",
        HORIZONTAL_LOCATION_LEFT    = "left",
        HORIZONTAL_LOCATION_RIGHT   = "right",

        VERTICAL_LOCATION_BOTTOM = "bottom",
        VERTICAL_LOCATION_TOP    = "top";
    
    /**
     * Style name reported until a STYLE attribute is set.
     */
    private static final String DEFAULT_STYLE = "Page Number";

    /**
     * The order here fixes the order of toString output and of getAttributeNames; its length is
     * the attribute count.
     */
    private static final String[] ATTRIBUTE_KEYS = new String[] {
        ENABLED,
        FIRST_NUMBER,
        FIRST_NUMBERED_PAGE,
        HORIZONTAL_LOCATION,
        STYLE,
        VERTICAL_LOCATION
        };
    

    
    //
    // Instance Variables ---------------------------------------------------------------------------------------------
    //
    
    private boolean enabled = false;
    /**
     * Both numbering fields start at 1 and are not range-checked, so zero or negative values set
     * through the setters or addAttribute are kept as given.
     */
    protected int  firstNumber = 1;
    protected int  firstNumberedPage = 1;
    private String fontStyle = DEFAULT_STYLE;
    private String horizontal = HORIZONTAL_LOCATION_RIGHT;
    private String vertical = VERTICAL_LOCATION_BOTTOM;
    
    
    
    //
    // Methods --------------------------------------------------------------------------------------------------------
    //

    public int getFirstNumber() {
    	return firstNumber;
    }
    
    public void setFirstNumber(int firstNumber) {
    	this.firstNumber = firstNumber;
    }
    
    public int getFirstNumberedPage() {
    	return firstNumberedPage;
    }

    public void setFirstNumberedPage(int firstNumberedPage) {
    	this.firstNumberedPage = firstNumberedPage;
    }

    public String getHorizontalLocation() {
    	return horizontal;
    }
    
    public String getStyleName() {
    	return fontStyle;
    }
    
    public String getVerticalLocation() {
    	return vertical;
    }

    public boolean isEnabled() {
    	return enabled;
    }
    
    /**
     * Walks every key through getAttribute, so a fresh instance prints
     * "enabled:false;first-number:1;first-numbered-page:1;horizontal-location:right;style:Page
     * Number;vertical-location:bottom".
     */
    public String toString() {
    	StringBuffer buf = new StringBuffer();
    	for (int i = 0; i < ATTRIBUTE_KEYS.length; i++) {
    		if (i > 0) {
    			buf.append(";");
    		}
    		
    		String key = ATTRIBUTE_KEYS[i];
    		buf.append(key);
    		buf.append(":");
    		buf.append(getAttribute(key));
    	}
    	return buf.toString();
    }

    /**
     * A null key or value, or a key not among the six constants, leaves every field unchanged.
     */
    public void addAttribute(Object key, Object value) {
        if (key != null && value != null) {

            if (key.equals(ENABLED)) {
                if (value instanceof Boolean) {
                    enabled = ((Boolean) value).booleanValue();
                } else {
                    // Any non-Boolean value is compared by its lowercased text, so "TRUE" enables
                    // numbering while "yes" or "1" disables it.
                    if (value.toString().toLowerCase().equals(ENABLED_TRUE)) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                }
            } else if (key.equals(FIRST_NUMBER)) {
                try {
                    // Parsing the value's text accepts both an Integer and a String such as "12".
                    firstNumber = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    // An Invalid Number was specified.  Catch this exception to ignore invalid values.
                }
            } else if (key.equals(FIRST_NUMBERED_PAGE)) {
                try {
                    firstNumberedPage = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    // An Invalid Number was specified.  Catch this exception to ignore invalid values.
                }
            } else if (key.equals(HORIZONTAL_LOCATION)) {
                // Only an exact, case-sensitive match to a known location is stored; "Left", or a
                // value that is not a String, keeps the previous location.
                if (value.equals(HORIZONTAL_LOCATION_CENTRED) ||
                    value.equals(HORIZONTAL_LOCATION_LEFT) ||
                    value.equals(HORIZONTAL_LOCATION_RIGHT)) {

                    horizontal = value.toString();
                }
            } else if (key.equals(STYLE)) {
            	// Unlike the locations, any non-null value is accepted here and stored as its
            	// text.
            	fontStyle = value.toString();
            } else if (key.equals(VERTICAL_LOCATION)) {
                if (value.equals(VERTICAL_LOCATION_BOTTOM) ||
                    value.equals(VERTICAL_LOCATION_TOP)) {

                    vertical = value.toString();
                }
            }
        }
    }

    /**
     * Each incoming pair goes through addAttribute, so keys this class does not know are dropped
     * and values are checked as for single writes.
     */
    public void addAttributes(WmiAttributeSet set) {
        if (set != null) {
            Enumeration en = set.getAttributeNames();
            while (en.hasMoreElements()) {
                Object key = en.nextElement();
                addAttribute(key, set.getAttribute(key));
            }
        }
    }

    /**
     * Pairs are applied in index order, so a repeated key ends with its last value; null arrays or
     * unequal lengths throw before anything is applied.
     */
    public void addAttributes(Object[] keys, Object[] values) {
        if (keys != null && values != null) {
            if (keys.length == values.length) {
                for (int i = 0; i < keys.length; i++) {
                    addAttribute(keys[i], values[i]);
                }
            } else {
                throw new IllegalArgumentException();
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The copy starts from the defaults and then receives each of the six attributes read from
     * this instance, so it ends up holding the same settings.
     */
    public WmiAttributeSet copyAttributes() {
        WmiAttributeSet copy = new WmiPageNumberAttributeSet();
        copy.addAttributes(this);

        return copy;
    }

    /**
     * Number and flag fields come back as new Boolean or Integer objects; a null or unknown key
     * yields null.
     */
    public Object getAttribute(Object key) {
        Object value = null;

        if (key != null) {
            if (key.equals(ENABLED)) {
                value = new Boolean(enabled);
            } else if (key.equals(FIRST_NUMBER)) {
                value = new Integer(firstNumber);
            } else if (key.equals(FIRST_NUMBERED_PAGE)) {
                value = new Integer(firstNumberedPage);
            } else if (key.equals(HORIZONTAL_LOCATION)) {
                value = horizontal;
            } else if (key.equals(STYLE)) {
            	value = fontStyle;
            } else if (key.equals(VERTICAL_LOCATION)) {
                value = vertical;
            }
        }

        return value;
    }

    /**
     * Always six, whatever the values, because every key always has a value.
     */
    public int getAttributeCount() {
        return ATTRIBUTE_KEYS.length;
    }

    /**
     * Each call returns a new enumeration with its own position, so separate walks do not affect
     * one another.
     */
    public Enumeration getAttributeNames() {
        return new WmiPageNumberAttributeEnumeration();
    }

    
    
    //
    // Inner Classes  -------------------------------------------------------------------------------------------------
    //

    public static class WmiPageNumberAttributeEnumeration
    implements Enumeration
    {

        /**
         * Position of the next key to return from ATTRIBUTE_KEYS.
         */
        private int index = 0;

        public boolean hasMoreElements() {
            return index < ATTRIBUTE_KEYS.length;
        }

        public Object nextElement()
        throws NoSuchElementException {
            if (!hasMoreElements()) {
                throw new NoSuchElementException();
            }

            // Post-increment returns the current key and moves on one, so six calls return all
            // keys in order.
            return ATTRIBUTE_KEYS[index++];
        }

    }

}
