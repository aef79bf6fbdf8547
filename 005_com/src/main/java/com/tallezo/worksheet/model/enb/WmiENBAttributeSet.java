package com.tallezo.worksheet.model.enb;

import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

/**
 *
 * The WmiENBAttributeSet is an attribute set
 * usable by only ENB models. It holds Strings only.
 *
 */
public class WmiENBAttributeSet implements WmiAttributeSet {

	/**
	 * HashMap to hold the attributes.
	 */
    private HashMap<String, String> attributes = new HashMap<String, String>();

    /**
     * Add an attribute to this attribute set.
     * The names and values must both be Strings.
     *
     * @param name The name of the attribute.
     * @param value The value of the attribute.
     */
    public void addAttribute(Object name, Object value) {

    	// Non-String names or values are dropped silently. Because instanceof is false for null, a
    	// null value never clears an existing entry.
    	if ((name != null) && (name instanceof String)) {
    		if (value instanceof String) {
                attributes.put((String) name, (String) value);
    		}
    	} // else should possibly log error
    }


    /**
     * Return a copy of this attribute set
     * @return a copy of this Attribute set
     */
    public WmiAttributeSet copyAttributes() {
    	// The copy has its own map, so adding to one set never changes the other. The values are
    	// immutable Strings, so the two sets can share them.
    	WmiENBAttributeSet set = new WmiENBAttributeSet();
    	set.addAttributes(this);
        return set;
    }

    /**
     * Return the value attached to input attribute name.
     *
     * @param name the input attribute name.
     * @return the value attached to name.
     */
    public Object getAttribute(Object name) {
    	// A name that is not a String, or is absent, yields null.
    	return attributes.get(name);
    }

    /**
     * Add all the attributes of the input attribute set.
     * @param set a set of attributes available for enumeration.
     */
    public void addAttributes(WmiAttributeSet set) {

    	Enumeration<?> names = set.getAttributeNames();	// get all attributes of the input set
        while (names.hasMoreElements()) {
        	// The cast assumes the source set uses only String names. Any other name throws
        	// ClassCastException.
        	String attributeName = (String) names.nextElement();
        	this.addAttribute(attributeName, set.getAttribute(attributeName));	// copy each attribute
        }


    }

    /**
     * Add the input names and values as attributes for this
     * attribute set.
     * @param names The array of names of the attributes.
     * @param values The array of the values of the attributes.
     */
    public void addAttributes(Object[] names, Object[] values) {
    	// A null array or mismatched lengths add nothing at all, not even the pairs the two arrays
    	// share.
    	if ((names != null) && (values != null) && (names.length == values.length)){
			for (int i = 0; i < names.length; i++) {
				addAttribute(names[i], values[i]);
			}
    	}
    }

    /**
     * Return the number of attributes in this attribute set
     * @return The number of attributes in this attribute set.
     */
    public int getAttributeCount() {
        return attributes.size();
    }

    /**
     * Return an enumeration of the attribute names (Strings) in this attribute set.
     * @return an enumeration of the attribute names in this attribute set.
     */
    public Enumeration<?> getAttributeNames() {
    	// This enumerates a snapshot of the keys, so adding attributes while enumerating does not
    	// disturb it. The order follows the HashMap and is not defined.
    	return new Vector<String> (attributes.keySet()).elements();
    }

}
