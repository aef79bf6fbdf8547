package com.tallezo.mathdoc.model;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

/**
 * METADATANAME, METADATACATEGORY and TAGID are held in fields, never in the attributes map. Every
 * read and write must route through the overrides here.
 */
public class WmiTasktagAttributeSet extends WmiGenericAttributeSet {

    // the following attributes are static attribute keys which are accessed via convenience methods
    /** The number of attributes set by default on this attribute set (i.e. TAGID, METADATANAME, METADATACATEGORY) */
    private static final int ATTRIBUTE_COUNT = 3;
    /** The metadata name attribute key */
    public static final String METADATANAME = "metadataname";
    /** The metadata category attribute key */
    public static final String METADATACATEGORY = "metadatacategory";
    /** The tag ID attribute key */
    public static final String TAGID = "tag_id";
    
    
    // the following contain the values of the tag attributes stored within this attribute set
    /** The metadata name attribute value */
    protected Object name = null;
    /** The metadata category attribute value */
    protected Object category = null;
    /** The Task Tag ID attribute value */
    protected Object tagID = null;


    /**
     *  override addAttribute method so that metadataName, metadataCategory and tag_id
     *  are mapped to instance vars and not stored as other attributes.
     */
    public void addAttribute(Object key, Object value) {
        // A null key is ignored without error.
        if (key != null && key.equals(METADATANAME)) {
            name = value;
        } else if (key != null && key.equals(METADATACATEGORY)) {
            category = value;
        } else if (key != null && key.equals(TAGID)) {
            tagID = value;
        } else if (key != null) {
            super.addAttribute(key, value);
        }
    }

    /**
     * The following methods are customized to make sure that each attribute
     * goes through addAttribute, so the three enforced attributes are stored
     * in their instance vars.
     */
    public void addAttributes(WmiAttributeSet attrs) {
        // Each name goes through addAttribute so the three field-backed keys land in their fields,
        // not in the map.
        if (attrs != null) {
            Enumeration o = attrs.getAttributeNames();
            while (o.hasMoreElements()) {
                Object next = o.nextElement();
                addAttribute(next, attrs.getAttribute(next));
            }
        }
    }

    public void addAttributes(Object[] attrNames, Object[] attrs) {
        if (attrNames != null && attrs != null) {
            // Null arrays or arrays of unequal length throw IllegalArgumentException, and nothing
            // is added in that case.
            if (attrNames.length == attrs.length) {
                for (int counter = 0; counter < attrNames.length; counter++) {
                    addAttribute(attrNames[counter], attrs[counter]);
                }
            } else {
                // should never get here
                throw new IllegalArgumentException();
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    public WmiAttributeSet copyAttributes() {
        WmiTasktagAttributeSet newSet = new WmiTasktagAttributeSet();
        newSet.category = category;
        newSet.name = name;
        newSet.tagID= tagID;
        // HashMap.clone copies the map but not its values, so value objects are shared with the
        // copy.
        newSet.attributes = (HashMap) attributes.clone();
        return newSet;
    }

    public Object getAttribute(Object key) {
        Object value = null;
        if (key != null && key.equals(METADATANAME)) {
            value = name;
        } else if (key != null && key.equals(METADATACATEGORY)) {
            value = category;
        } else if (key != null && key.equals(TAGID)) {
            value = tagID;
        } else if (key != null) {
            value = super.getAttribute(key);
        }
        return value;
    }

    public int getAttributeCount() {
        // The three field-backed keys are always counted, even when their values are null. An
        // empty map gives 3.
        return ATTRIBUTE_COUNT + super.getAttributeCount();
    }

    public Enumeration getAttributeNames() {
        return new WmiTasktagAttributeEnumeration();
    }
    
    
    /**
     * Simple enumeration that contains the three enforced data attributes (listed first)
     */
    protected class WmiTasktagAttributeEnumeration implements Enumeration {
        
        /** an iterator over the attribute names which are not the enforced ones */
        private Iterator it;
        
        /** the current offset in the enumeration */
        int index = 0;
        
        /**
         * constructor - get iterator over key set.
         */
        protected WmiTasktagAttributeEnumeration() {
            // Only map keys come from this iterator. The three field-backed names are produced by
            // index.
            it = attributes.keySet().iterator();
        }
        
        public boolean hasMoreElements() {
            // The fixed names are always reported first, whatever their values, then the map keys.
            if (index < ATTRIBUTE_COUNT) {
                return true;
            }
            return it.hasNext();
        }
        
        public Object nextElement() {
            Object o = null;
            // Indexes 0 to 2 yield the fixed names in the order name, category, tag ID.
            if (index == 0) {
                o = METADATANAME;
            } else if (index == 1) {
                o = METADATACATEGORY;
            } else if ( index == 2) {
                o = TAGID;
            } else {
                o = it.next();
            }
            index++;
            return o;
        }
    }
}
