package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;

/**
 * Identifies an <code>MElement</code> that can be an item of a list, combo box or drop-down box.
 */
public interface Selectable extends MapletElement {

	/**
	 * @return the value the item shows and gives to its list when selected
	 * @throws ComponentAccessException if the item has no value
	 */
	Object getObject() throws ComponentAccessException;

}
