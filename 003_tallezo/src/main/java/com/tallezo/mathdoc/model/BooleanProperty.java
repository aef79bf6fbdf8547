package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.model.graphics.NumberedBase;

/**
 * An <code>AttributeProperty</code> class representing a
 * boolean attribute.
 *
 */
public abstract class BooleanProperty extends NumberedBase {

	private String name;
	protected boolean value;

	/**
	 * Creates a new <code>BooleanProperty</code> from the
	 * <code>name</code> and the default (<code>defaultValue</code>)
	 * for the property.
	 *
	 * @param name The name of the attribute. This is usually the
	 * name as seen in the serialized model.
	 * @param defaultValue The default value for the boolean property.
	 */
	public BooleanProperty(String name, boolean defaultValue) {
		this.name = name;
		this.value = defaultValue;
	}

	/**
	 * Creates a new <code>BooleanProperty</code> from the
	 * <code>name</code>, value (<code>defaultValue</code>) and ID.
	 *
	 * @param name The name of the attribute. This is usually the
	 * name as seen in the serialized model.
	 * @param defaultValue The default value for the boolean property.
	 */
	public BooleanProperty(String name, boolean defaultValue, int id) {
		super(id);
		this.name = name;
		this.value = defaultValue;
	}

	/**
	 * Subclasses read and write the actual state in the attribute set; the value field only holds
	 * the fallback used when a null is written.
	 */
	public abstract boolean isSetFlag(WmiAttributeSet attributes);

	/**
	 * Returns the stored default, not the state of any attribute set.
	 */
	public boolean getValue() {
		return this.value;
	}

	public int getIntValue(WmiAttributeSet attributes) {
		return isSetFlag(attributes) ? 1 : 0;
	}

	public float getFloatValue(WmiAttributeSet attributes) {
		return isSetFlag(attributes) ? 1.0f : 0.0f;
	}

	public String getStringValue(WmiAttributeSet attributes) {
		return isSetFlag(attributes) ? "true" : "false";
	}

	public Object getObjectValue(WmiAttributeSet attributes) {
		// Returns the strings "true" or "false", not a Boolean.
		return isSetFlag(attributes) ? "true" : "false";
	}

	public abstract void setBooleanValue(WmiAttributeSet attributes, boolean newValue);

	/**
	 * Sets the boolean attribute using an <code>int</code> value,
	 * where 0 maps to false, and anything else maps to true.
	 */
	public void setIntValue(WmiAttributeSet attributes, int newValue) {
		setBooleanValue(attributes, newValue != 0);
	}

	/**
	 * Sets the boolean attribute using a <code>float</code> value,
	 * where 0.0f maps to false, and anything else maps to true.
	 */
	public void setFloatValue(WmiAttributeSet attributes, float newValue) {
		setBooleanValue(attributes, newValue != 0.0f);
	}

	public void setStringValue(WmiAttributeSet attributes, String newValue) {
		// Any letter case of "true" gives true, every other string gives false, and null keeps the
		// stored default.
		setBooleanValue(attributes, (newValue != null) ? (newValue.compareToIgnoreCase("true") == 0) : this.value);
	}

	/**
	 * Numbers count as true when non-zero. Other types go through toString, so a Double 1.0
	 * becomes "1.0" and sets false. Null writes the stored default.
	 */
	public void setObjectValue(WmiAttributeSet attributes, Object newValue) {
		if (newValue instanceof Boolean) {
			setBooleanValue(attributes, newValue.equals(Boolean.TRUE));
		} else if (newValue instanceof Integer) {
			setIntValue(attributes, ((Integer) newValue).intValue());
		} else if (newValue instanceof Float) {
			setFloatValue(attributes, ((Float) newValue).floatValue());
		} else if (newValue != null) {
			setStringValue(attributes, newValue.toString());
		} else {
			setBooleanValue(attributes, this.value);
		}
	}

	public String getAttributeName() {
		return this.name;
	}

	public int getAttributeType() {
		return 0;
	}

	public String toString() {
		return getAttributeName();
	}

}
