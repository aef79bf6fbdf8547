package com.tallezo.mathdoc.model;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * An implementation of the <code>AttributeSet3</code> interface that
 * contains no attributes. Typically, this class is used to represent
 * an attribute set for a node that has no <code>AttributeSet3</code>
 * associated with it.
 *
 */
public class EmptyAttributes implements AttributeSet3 {

	/**
	 * Writes are discarded, so getValue always returns null and size stays 0.
	 */
	public void setValue(Object attribute, Object value) {
	}

	public void copyFrom(AttributeSet3 that) {
	}

	public void setValues(Object[] attributes, Object[] values) {
	}

	public AttributeSet3 copy() {
		return new EmptyAttributes();
	}

	public Object getValue(Object attribute) {
		return null;
	}

	public int size() {
		return 0;
	}
	
	public Enumeration keys() {
		return new Enumeration() {
			public boolean hasMoreElements() {
				return false;
			}
			public Object nextElement() throws NoSuchElementException {
				// Returns null rather than throwing NoSuchElementException; hasMoreElements is
				// always false.
				return null;
			}			
		};
	}
}
