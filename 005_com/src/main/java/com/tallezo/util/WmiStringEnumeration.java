package com.tallezo.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * This class is used to provide a WmiStringEnumeration from a string array.
 */

public class WmiStringEnumeration implements Enumeration {
	private int index = 0;
	private String[] keys = null;
	
    /**
     * The array is not copied, so later changes to it show through. A null array gives an empty
     * enumeration.
     */
    public WmiStringEnumeration(String[] keys) {
    	this.keys = keys;
    }

	/**
     * Returns true if there are more keys in the provided key list for enumeration.
     * 
     * @return true if there are more keys in the provided key list for enumeration.
     */
    public boolean hasMoreElements() {
    	return (keys != null && index < keys.length);
	}

	/**
	 * Returns the next available key.
	 * 
	 * @return the next available key.
	 * 
	 * @throws NoSuchElementException if there are no more keys in the enumeration.
	 */
	public Object nextElement() throws NoSuchElementException {
		if (!this.hasMoreElements()) {
			throw new NoSuchElementException();
		}
		// Returns the current key, then advances.
		return (keys[index++]);
	}

}
