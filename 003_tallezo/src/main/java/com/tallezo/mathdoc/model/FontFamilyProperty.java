package com.tallezo.mathdoc.model;

/**
 * An <code>AttributeProperty</code> class representing the family
 * attribute for the class <code>TextStyle</code>.
 *
 */
public class FontFamilyProperty extends StringProperty {

	/**
	 * Creates a new <code>FontFamilyProperty</code>
	 * with the default font family.
	 *
	 * @see TextStyle#DEFAULT_FAMILY
	 */
	protected FontFamilyProperty() {
		super("family", TextStyle.DEFAULT_FAMILY);
	}

	/**
	 * attributes must be a TextStyle here and in the setter; any other AttributeSet3 throws
	 * ClassCastException.
	 */
	public String getStringValue(AttributeSet3 attributes) {
		return ((TextStyle) attributes).getFamily();
	}

	public void setStringValue(AttributeSet3 attributes, String newValue) {
		((TextStyle) attributes).setFamily(newValue);
	}

}
