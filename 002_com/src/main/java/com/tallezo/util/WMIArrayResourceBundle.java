package com.tallezo.util;

import com.tallezo.debug.Debug;

import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * Custom Resource Bundle class.  This class serves as a base class 
 * for custom Resource Bundles serving arrays of resources.  This class
 * is intended for situations where it doesn't make sense to assign
 * a key to each individual resource item.
 */
public abstract class WMIArrayResourceBundle extends ResourceBundle {

	private Object[] contents = null;
	
	protected WMIArrayResourceBundle() {
		// This is called from the base constructor, before subclass field initializers run. An
		// implementation must not rely on its own instance fields.
		this.contents = acquireContents();
		Debug.postcondition((contents != null), 
			"The contents member of WMIArrayResourceBundle was not properly initialized by a subclass.");		
	}
	
	/**
	 * This method must be overridden by subclasses.  It should return
	 * an array of objects that are accessible via getObject(int).
	 * 
	 * @return an array of objects to be stored internally.  
	 */
	protected abstract Object[] acquireContents();
	
	public Object getObject(int index) {		
		Debug.precondition((contents != null), 
			"The contents member of WMIArrayResourceBundle was not properly initialized by a subclass.");
		Object obj = null;
		try {
			// An index out of range is reported through Debug.precondition. If that call returns,
			// null is returned.
			obj = contents[index];
		} catch (IndexOutOfBoundsException e) {
			Debug.precondition(false, 
				"Index is out of bounds for getObject method of WMIArrayResourceBundle.");			
		}
		
		return obj;
	}
	
	protected Object handleGetObject(String key) {
		// Only index access through getObject(int) is supported. Keyed lookups arrive here and get
		// null.
		Debug.assertion(false, 
			"Do not use the handleGetObject method of WMIArrayResourceBundle.");
		
		return null;
	}
	
   /**
	* Keys are not supported by this bundle.
	*
	* @return <code>null</code>
    */
   public Enumeration getKeys() {
		Debug.assertion(false, 
			"Do not use the getKeys method of WMIArrayResourceBundle.");   	
		   	
		return null;
   }
}
