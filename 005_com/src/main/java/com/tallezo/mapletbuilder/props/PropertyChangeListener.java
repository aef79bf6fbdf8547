/*
 * Callback that PropertyList invokes, in registration order, for every event it fires.
 */
package com.tallezo.mapletbuilder.props;

/**
 * Property listener.
 *
 */
public interface PropertyChangeListener
{
	public boolean propertyChanged(PropertyChangeEvent e);
}
