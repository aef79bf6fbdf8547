/*
 * Annotation metatag attributes that add one "number" attribute, held as text in its own field, to
 * the inherited metatag attributes.
 */
package com.tallezo.mathdoc.model;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The attributes for an annotation metatag.
 *
 */
public class WmiAnnotationAttributeSet extends WmiMetatagAttributeSet {

	private final static int NUMBER_OF_ATTRIBUTES = 1;
    public static final String NUMBER = "number";

    private String number = null;
    
	public void addAttribute(Object name, Object value) {
        // Names are compared by reference, so only the NUMBER constant or an identical interned
        // string reaches this field; any other name goes to the superclass.
        if (name == NUMBER) {
            this.number = value != null ? value.toString() : null;
        } else {
            super.addAttribute(name, value);
        }
	}

	public Object getAttribute(Object name) {
        Object value = null;
        if (name == NUMBER) {
            value = this.number;
        } else {
            value = super.getAttribute(name);
        }
		return value;
	}

	public int getAttributeCount() {
		// Counts number even while it is null.
		return super.getAttributeCount() + NUMBER_OF_ATTRIBUTES;
	}

	public Enumeration<String> getAttributeNames() {
        Vector v = new Vector();
        Enumeration<?> e = super.getAttributeNames();
        while (e.hasMoreElements()) {
            v.add(e.nextElement());
        }
        v.add(NUMBER);

		return v.elements();
	}

	public WmiAttributeSet copyAttributes() {
        // The copy carries over only tagId and number.
        WmiAnnotationAttributeSet a = new WmiAnnotationAttributeSet();
        a.tagId = this.tagId;
        a.number = this.number;
        
		return a;
	}

}
