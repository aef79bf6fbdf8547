/*
 * Keeps an always-invisible model node whose attribute set has exactly three string slots, keyed
 * by the constants declared here. The nested attribute set stores handle, data and reference
 * values and drops any other key. Its name enumeration always walks the fixed key list, so copying
 * and bulk adds go through the same three keys.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAbstractModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * This in a placeholder for objects that we do not handle directly,
 * however we store them so that we can write them back out.  It
 * stores "handle", "data" and "reference" attributes.
 */
public class WmiRTableModel extends WmiAbstractModel {

    public static final String ATTRIBUTE_DATA = "data";
    public static final String ATTRIBUTE_HANDLE = "handle";
    public static final String REFERENCE = "reference";
    /**
     * Fixed key order shared by the enumeration and the attribute count, so these two always agree
     * on three keys.
     */
    protected static final String[] ATTRIBUTE_KEYS = new String[] {ATTRIBUTE_HANDLE, ATTRIBUTE_DATA, REFERENCE};

    public WmiRTableModel(WmiMathDocumentModel documentModel) {
        super(documentModel);
    }

    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiRTableAttributeSet();
    }

    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.RTABLE;
    }
    
    /**
     * RTables are always invisible
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        return false;
    }

    /**
     * Enumerates the attribute keys of an RTable attribute set.
     */
    @Deprecated
    private static class WmiRTableAttributeEnumeration implements Enumeration
    {
        /**
         * Each enumeration starts at the first key, so every call to getAttributeNames yields a
         * fresh pass over the three keys.
         */
        private int index = 0;
        
        public boolean hasMoreElements()
        {
            return index < ATTRIBUTE_KEYS.length;
        }

        public Object nextElement() throws NoSuchElementException
        {
            if (hasMoreElements()) {
                // Post-increment returns the current key and then advances, so the third call
                // returns the reference key and the fourth throws.
                return ATTRIBUTE_KEYS[index++];
            } else {
                throw new NoSuchElementException();
            }
        }
    }

    /**
     * Only the three named fields hold state; an unset field stays null and reads back as null.
     */
    public static class WmiRTableAttributeSet implements WmiAttributeSet
    {
        private String handle = null;
        private String data = null;
        private String reference = null;

        public void addAttribute(Object name, Object value)
        {
            // can't store null keys or values
            if (name == null || value == null) {
                return;
            }

            // Unrecognised names fall through every branch and are silently dropped.
            if (name.equals(ATTRIBUTE_HANDLE)) {
                try {
                    this.handle = value.toString();
                }
                catch (NumberFormatException e) {
                    // do nothing
                }

            } else if (name.equals(ATTRIBUTE_DATA)) {
                if (value == null) {
                    this.data = null;
                } else if (value instanceof byte[]) {
                    // Byte arrays are decoded with the platform default charset; other values use
                    // toString.
                    this.data = new String((byte[])value);
                } else {
                    this.data = value.toString();
                }

            } else if (name.equals(REFERENCE)) {
                this.reference = value.toString();
            }
        }

        public void addAttributes(WmiAttributeSet attributeSet)
        {
            // copy over all the attributes from the old set
            if (attributeSet != null) {
                Enumeration names = attributeSet.getAttributeNames();

                while (names.hasMoreElements()) {
                    Object name = names.nextElement();
                    // Reaches back into addAttribute, so source keys other than the three known
                    // ones are ignored and null values leave the field untouched.
                    addAttribute(name, attributeSet.getAttribute(name));
                }
            }
        }

        /**
         * Both arrays must be non-null and of equal length; pairs are applied in index order, so a
         * later duplicate key overwrites an earlier one.
         */
        public void addAttributes(Object[] keys, Object[] values) {
            if (keys == null || values == null) {
                throw new IllegalArgumentException();
            }
            if (keys.length != values.length) {
                throw new IllegalArgumentException();
            }
            for (int i=0; i<keys.length; i++) {
                addAttribute(keys[i], values[i]);
            }
        }

        public WmiAttributeSet copyAttributes()
        {
            // The source enumeration lists all three keys, but unset ones return null and are
            // skipped, so the copy keeps the same unset fields.
            WmiRTableAttributeSet copy = new WmiRTableAttributeSet();
            copy.addAttributes(this);
            return copy;
        }

        public Object getAttribute(Object name)
        {
            String value = null;
            if (name != null) {
                if (name.equals(ATTRIBUTE_HANDLE)) {
                    value = this.handle;
                } else if (name.equals(ATTRIBUTE_DATA)) {
                    value = this.data;
                } else if (name.equals(REFERENCE)) {
                    value = this.reference;
                }
            }
            return value;
        }

        public int getAttributeCount()
        {
            // Always reports three, even when some or all of the fields are still null.
            return ATTRIBUTE_KEYS.length;
        }

        public Enumeration<?> getAttributeNames()
        {
            return new WmiRTableAttributeEnumeration();
        }
    }
}
