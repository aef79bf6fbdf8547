package com.tallezo.util;

import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * A very basic implementation of the <code>ResourceBundle</code> class that is configured to read its resources as an array.
 *
 */
abstract public class WMIArrayResourceBundle extends ResourceBundle {
	// The array of objects to be used as bundle resources
	private Object[] contents = null;
	
	/**
	 * The constructor is <code>protected</code> as should only be used via inheritance.
	 * This basic implementation uses the <code>contents</code> object array as its repository of resources.
	 */
	protected WMIArrayResourceBundle() {
		// This runs inside the superclass constructor, before the subclass's own field
		// initializers. An override of acquireContents must therefore not rely on the subclass's
		// instance fields.
		this.contents = this.acquireContents();
	}
	
	/**
	 * Accessor to the sub-classes resource bundle array
	 * @return the array of resources
	 */
	abstract protected Object[] acquireContents();
	
	/**
	 * An index outside the array, negative ones included, yields null rather than an exception.
	 */
	public Object getObject(int i) {
		Object val = null;
		try {
			val = this.contents[i];
		} catch (IndexOutOfBoundsException e) {
			val = null;
		}
		
		return val;
	}

	/**
	 * Since the class is mapped to an index by default, we do not use String mappings.
	 * Resources are looked up with the <code>int</code> based <code>getObject</code> method instead.
	 */
	protected Object handleGetObject(String key) {
		// this call is not performed by default, we use integer mapping
		return null;
	}

	/**
	 * All the resources are stored by index in this basic array based implementation, so no enumerator is present.
	 */
	public Enumeration getKeys() {
		// this call is not performed by default, we use integer mapping
		return null;
	}
}
