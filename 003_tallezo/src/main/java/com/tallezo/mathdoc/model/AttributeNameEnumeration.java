/*
 * Walks a given array of attribute names in order, returning one name per nextElement call. Once
 * the array is used up it throws NoSuchElementException.
 */
package com.tallezo.mathdoc.model;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class AttributeNameEnumeration implements Enumeration {
    private int index = 0;
    private String[] names;

    public AttributeNameEnumeration(String[] names) {
        this.names = ParagraphAttributes.getBaseAttributeNames();
        this.names = names;
    }
	    
    public boolean hasMoreElements() {
        // A null array counts as empty, so hasMoreElements is false from the start.
        return names != null && index < names.length;
    }
	    
    public Object nextElement() {
        if (!hasMoreElements()) {
            throw new NoSuchElementException();
        }
        return names[index++];
    }
}
