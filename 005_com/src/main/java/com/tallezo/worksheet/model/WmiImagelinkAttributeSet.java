/*
 * Holds the four integer attributes of an imagelink (height, width, and x and y position) in plain
 * fields keyed by the constants below. Every write parses the value to an int and every read
 * returns it boxed. The names enumeration always lists the same four keys, which copyAttributes
 * uses to carry all four values into a new set.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * An <code>WmiAttributeSet</code> used to track the height, width and position of 
 * an imagelink.
 */
public class WmiImagelinkAttributeSet implements WmiAttributeSet
{
    /**
     * All four fields start at 0, so getAttribute reports 0 for a known key that was never
     * written.
     */
    protected int height;
    protected int width;

    protected int xpos;      // x-coordinate
    protected int ypos;      // y-coordinate
    
    public static final String HEIGHT = "height";
    public static final String WIDTH = "width";
    public static final String XPOSITION = "x-position";
    public static final String YPOSITION = "y-position";

    private static final String KEYS[] =
        {
        HEIGHT,
        WIDTH,
        XPOSITION,
        YPOSITION
        };

    public WmiImagelinkAttributeSet()
    {
    }
    
    public void addAttribute(Object key, Object value)
    {
        // A null key or value is ignored. The value is parsed before the key is matched, so
        // ("x-position", "15") sets xpos to 15 and ("width", "12.5") is logged with width
        // unchanged. Any other key is dropped after parsing, with a log entry if its value is not
        // an integer.
        if (key != null && value != null) {
            try {
                int intValue = Integer.parseInt(value.toString());
                if (key.equals(HEIGHT)) {
                    height = intValue;
                } else if (key.equals(WIDTH)) {
                    width = intValue;
                } else if (key.equals(XPOSITION)) {
                    xpos = intValue;
                } else if (key.equals(YPOSITION)) {
                    ypos = intValue;
                }
            } catch (NumberFormatException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    public void addAttributes(WmiAttributeSet attributeSet)
    {
        Enumeration keys = attributeSet.getAttributeNames();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            addAttribute(key, attributeSet.getAttribute(key));
        }
    }

    public void addAttributes(Object[] keys, Object[] values)
    {
        // Null or mismatched arrays throw IllegalArgumentException before any attribute changes;
        // otherwise pairs are applied in index order.
        if (keys != null && values != null) {
            if(keys.length != values.length)
                throw new IllegalArgumentException();
            else
                for(int i = 0; i < keys.length; i++)
                    addAttribute(keys[i], values[i]);
        } else
            throw new IllegalArgumentException();
    }

    public WmiAttributeSet copyAttributes()
    {
        // Since getAttribute never returns null for the four keys, the copy always receives all
        // four values.
        WmiImagelinkAttributeSet imagelinkAttributeSet = new WmiImagelinkAttributeSet();
        imagelinkAttributeSet.addAttributes(this);
        return imagelinkAttributeSet;
    }

    public Object getAttribute(Object key)
    {
        // Returns null for unknown keys and never for the four known ones.
        Integer result = null;
        if (key != null) {
            if (key.equals(HEIGHT)) {
                result = new Integer(height);
            } else if (key.equals(WIDTH)) {
                result = new Integer(width);
            } else if (key.equals(XPOSITION)) {
                result = new Integer(xpos);
            } else if (key.equals(YPOSITION)) {
                result = new Integer(ypos);
            }
        }
        return result;
    }

    public int getAttributeCount()
    {
        return KEYS.length;
    }

    public Enumeration getAttributeNames()
    {
        return new WmiImagelinkAttributeEnumeration();
    }

    public static class WmiImagelinkAttributeEnumeration implements Enumeration
    {
        private int index = 0;

        public boolean hasMoreElements()
        {
            return index < KEYS.length ? true : false;
        }

        /**
         * Raw Enumeration, so callers receive the key names typed as Object and must cast them to
         * String.
         */
        public Object nextElement() throws NoSuchElementException
        {
            if (!hasMoreElements()) {
                throw new NoSuchElementException();
            }

            return KEYS[index++];
        }
    }
}
