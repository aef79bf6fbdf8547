package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;

import javax.swing.JComponent;

/**
 * Identifies an <code>MElement</code> that shows itself as a <code>JComponent</code>, which layouts,
 * menus and cells place in their own components.
 */
public interface JComponentGettable extends MapletElement {

	/**
	 * @return the element's component; the same instance on every call
	 * @throws ComponentAccessException if the component cannot be created
	 */
	JComponent getJComponent() throws ComponentAccessException;

}
