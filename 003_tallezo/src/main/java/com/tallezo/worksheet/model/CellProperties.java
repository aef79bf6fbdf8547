package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.AttributeSet2;
import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class CellProperties implements AttributeSet2 {
	/**
	 * Only these three keys are stored. Others are ignored by setValue and return null from
	 * getValue. Values are kept as strings.
	 */
	private static final String[] propertyKeys = { "label", "view", "executable" };
	private String[] propertyValues = null;

	public CellProperties() {
		propertyValues = new String[propertyKeys.length];
	}

	/**
	 * Updates an attribute with a value.  Keys are matched with equals().
	 */
	public void setValue(Object key, Object value) {
		// Null keys and values are ignored, so a stored value cannot be reset to null.
		if ((key == null) || (value == null)) {
			return;
		}
		for (int i=0; i<propertyKeys.length; i++) {
			if (key.equals(propertyKeys[i])) {
				propertyValues[i] = value.toString();
				return;
			}
		}
	}


	public void copyFrom(WmiAttributeSet source) {
		// Only the keys the source enumerates are copied. From another CellProperties, those are
		// just the keys that have a value.
		Enumeration newKeys = source.keys();
		Object key = null;
		while (newKeys.hasMoreElements()) {
			key = newKeys.nextElement();
			Object value = source.getValue(key);
			this.setValue(key, value);
		}
	}

	/**
	 * Updates an array of attributes from the two arrays of objects.  Keys and
	 * values are matched based on their position in the array.
	 */
	public void setValues(Object keys[], Object values[]) {
		if ((keys == null) || (values == null)) {
			throw new IllegalArgumentException();
		}

		// Keys and values pair by position. Mismatched lengths throw before any value is applied.
		if (keys.length == values.length) {
			for (int i = 0; i < keys.length; i++) {
				this.setValue(keys[i], values[i]);
			}
		} else {
			throw new IllegalArgumentException();
		}
	}


	public com.tallezo.mathdoc.model.WmiAttributeSet copy() {
		CellProperties copy = new CellProperties();
		copy.copyFrom(this);
		return copy;
	}


	/**
	 * Gets an attribute.  Keys are matched with equals().
	 */
	public Object getValue(Object key) {
		if (key != null) {
			for (int i=0; i<propertyKeys.length; i++) {
				if (key.equals(propertyKeys[i])) {
					return propertyValues[i];
				}
			}
		}
		return null;
	}

	/**
	 * Returns the number of attributes.
	 */
	public int size() {
		// Counts all three keys, including unset ones, while keys() lists only those with a value.
		return CellProperties.this.propertyKeys.length;
	}

	/**
	 * Returns an enumeration of the keys that have a value.
	 */
	public Enumeration keys() {
		 return new Enumeration() {
			 private int index = 0;
			 String[] names = new String[0];

			 {
				 // The set keys are captured when the enumeration is created; later setValue calls
				 // are not reflected.
				 int nonNull = 0;
				 for (int i=0; i<CellProperties.this.propertyValues.length; i++) {
					 if (CellProperties.this.propertyValues[i] != null) {
						 nonNull ++;
					 }
				 }

				 // Copy the keys that have a value
				 if (nonNull > 0) {
					 names = new String[nonNull];
					 int n=0;
					 for (int j=0; j<CellProperties.propertyKeys.length; j++) {
						 if (CellProperties.this.propertyValues[j] != null) {
							 names[n++] = CellProperties.propertyKeys[j];
						 }
					 }
				 }
			 }


			public boolean hasMoreElements() {
				return (index < names.length);
			}

			public Object nextElement() throws NoSuchElementException {

				if (!hasMoreElements()) {
					throw new NoSuchElementException();
				} else {
					String key = names[index++];
					return key;
				}
			}
		};
	}



}
