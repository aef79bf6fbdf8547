package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.BooleanProperty;

import java.util.Enumeration;

/**
 * Attribute set holding one flag, visible, which defaults to true.
 */
public class VisibilityAttributes implements AttributeSet3 {
	/**
	 * Reads and writes reach only a VisibilityAttributes. Any other set reads as false and ignores
	 * writes.
	 */
	public static final AttributeAccessor VISIBLE = new BooleanProperty("visible", true) {
		public boolean isSetFlag(AttributeSet3 atts) {
			if (atts instanceof VisibilityAttributes) {
                return ((VisibilityAttributes)atts).isVisible();
			}
			return false;
		}

		public void setBooleanValue(AttributeSet3 atts, boolean b) {
			if (atts instanceof VisibilityAttributes) { 
                ((VisibilityAttributes)atts).setVisible(b);
			}
		}
	};
	
	private boolean visible = true;
	
	public boolean isVisible() {
		return visible;
	}
	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	/**
	 * Set a specific attribute on the object
	 */
	public void setValue(Object key, Object value) {
		// Keys are compared by identity, so only the VISIBLE accessor object matches. Any other
		// key is ignored.
		if (key == VISIBLE) {
			VISIBLE.setObjectValue(this, value);
		}
	}
	
	/**
	 * Copies all of the properties from a given attribute set onto this
	 * one.
	 */
	public void copyFrom(AttributeSet3 src) {
		// A source of another type leaves visible unchanged.
		if (src instanceof VisibilityAttributes) {
			visible = VISIBLE.isSetFlag(src);
		}
	}
	
	/**
	 * Set the specified attributes
	 */
	public void setValues(Object[] keys, Object[] values) {
		// values must be at least as long as keys.
		for (int i=0, length=keys.length; i < length; i++) {
			setValue(keys[i], values[i]);
		}
	}
	
	/**
	 * Create a new AttributeSet that contains all of the keys and values of
	 * the original attribute set.  Note that these values are not direct links
	 * to the actual values in the orignal set, so changing attributes on the 
	 * copy set will not result in a change in the original set
	 */
	public AttributeSet3 copy() {
		VisibilityAttributes retValue = new VisibilityAttributes();
		retValue.visible = visible;
		return retValue;
	}
	
	/**
	 * Get the value of a specified key.  If the key has no value, then null
	 * will be returned
	 */
	public Object getValue(Object key) {
		if (key==VISIBLE) {
			return VISIBLE.getObjectValue(this);
		}
		return null;
	}
	
	/**
	 * The number of keys which have values set on this object
	 */
	public int size() {
		return 1;
	}
	
	/**
	 * Create an enumeration which refers to the keys stored on this object
	 */
	public Enumeration keys() {
		// Yields the string "visible" once. After that, nextElement returns null rather than
		// throwing.
		return new Enumeration() {
			private boolean pending = true;
			
			public boolean hasMoreElements() {
				return pending;
			}
			public Object nextElement() {
				String retValue = null;
				
				if (pending) {
					retValue = "visible";
					pending = false;
				}
				
				return retValue;
			}
		};
	}
}
