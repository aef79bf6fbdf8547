package com.tallezo.util;

import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * WMIArrayResourceBundle provides a convenience, heavily type-unsafe alternative to subclasses
 * of ListResourceBundle.  If you can live with avoiding all the compiler's type checking and
 * help in making sure you don't reference keys that aren't in your resource bundle, this is a much faster
 * way to write new resource bundles.
 *
 */
public abstract class WMIArrayResourceBundle extends ResourceBundle {
	
	/*
	 * For Writers:
	 * Initialize your items in the createItems method.
	 */
	private Object[] items = null;
	
	/**
	 * Writers should initialize items in the createItems method. 
	 */
	protected WMIArrayResourceBundle() {
		
		// createItems runs inside the superclass constructor, before the subclass's field
		// initializers and constructor body. It must not rely on subclass instance fields.
		this.items = createItems();
	}

	/**
	 * Initialize items in this method.
	 * @return the items of this bundle
	 */
	protected abstract Object[] createItems();

	/**
	 * Return the item for the given offset.
	 * @param i the index of the item you want
	 * @return the Object the item stored at that offset, or null if none or invalid index
	 */
	public Object getItem(int i) {
		// A negative or too-large index gives null instead of throwing.
		try{
			return this.items[i];
		} catch (IndexOutOfBoundsException e) {
			return null;
		}
	}

	/**
	 * @return null -- use the getItem(int) method instead
	 */
	protected Object handleGetObject(String key){
		// No string key ever resolves here, so getString and getObject throw
		// MissingResourceException unless a parent bundle has the key.
		return null;
	}
	/**
	 * Not implemented
	 * @return null
	 */
	public Enumeration getKeys(){
		return null;
	}
}
