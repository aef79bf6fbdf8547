package com.tallezo.mathdoc.components;

/**
 * Interface to receive value changes of a numbered field.
 */
public interface ValueListener {
	/**
	 * field identifies which numbered field changed; v is its new value.
	 */
	public void valueChanged(int field, float v);
}
