package com.tallezo.mathdoc.model;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A very simple AttributeSet that provides the ability to
 * set a 'tag_id' attribute.  Any other attribute setting requests
 * are ignored.
 *
 */
public class TagIdAttributes implements AttributeSet3 {

	// value of the tag_id attribute
	protected Object tagId = null;

	/**
	 * Only a non-null value for "tag_id" is stored; any other name or a null value is ignored, so
	 * the tag id cannot be cleared through this method.
	 */
	public void setValue(Object attrName, Object newValue)  {
		if (newValue != null) {
			// in this range, we should only accept tag_id values
			if (attrName.equals("tag_id")) {
				tagId = newValue;
			}
		}
	}

	/**
	 * Only the tag_id entry of source has any effect, since setValue drops the rest.
	 */
	public void copyFrom(AttributeSet3 source) {

		if (source != null) {
			Enumeration keys = source.keys();
			Object key = null, value = null;
			while (keys.hasMoreElements()) {
				key = keys.nextElement();
				value = source.getValue(key);
				this.setValue(key, value);
			}
		}
	}

	/**
	 * Both arrays must be non-null and of equal length, or IllegalArgumentException is thrown.
	 */
	public void setValues(Object[] names, Object[] values) {

		if (names != null && values != null) {
			if (names.length == values.length) {
				for (int ii = 0; ii < names.length; ii++) {
					this.setValue(names[ii], values[ii]);
				}
			} else {
				throw new IllegalArgumentException();
			}
		} else {
			throw new IllegalArgumentException();
		}
	}

	public AttributeSet3 copy() {

		TagIdAttributes attributes = new TagIdAttributes();
		attributes.tagId = this.tagId;
		return attributes;
	}

	public Object getValue(Object attribute) {

		Object value = null;
		if (attribute != null) {
			if (attribute.equals("tag_id")) {
				value = this.tagId;
			}
		}
		return value;
	}

	/**
	 * There is constant size for the attribute set
	 * @return 1
	 */
	public int size() {
		// Always 1, even while tagId is null, matching keys(), which always yields "tag_id".
		return 1;
	}

	/**
	 * A very simple Enumeration that is used to return the single "tag_id"
	 * attribute name denoting this attribute set
	 *
	 */
	public Enumeration keys() {

		return new Enumeration() {

			/**
			 * Counter to track enumeration
			 */
			private int ii = 0;

			public boolean hasMoreElements() {
				return ii < 1;
			}

			public Object nextElement() throws NoSuchElementException {

				if (!hasMoreElements()) {
					throw new NoSuchElementException();
				}
				// increment the counter
				ii++;
				return "tag_id";		// only attribute name
			}
		};
	}
}
