package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;

/**
 * Identifies an <code>MElement</code> that provides a plain Java object, such as a font or an
 * image, to the elements that refer to it.
 */
public interface JavaObjectGettable extends MapletElement {

	/**
	 * @return the element's object; the same instance on every call
	 * @throws ComponentAccessException if the object cannot be created
	 */
	Object getObject() throws ComponentAccessException;

}
