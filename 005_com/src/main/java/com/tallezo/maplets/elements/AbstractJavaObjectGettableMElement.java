package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;

/**
 * Abstract base implementation of <code>MapletElement</code> that delays until necessary the creation of its
 * <code>Object</code>.
 */
public abstract class AbstractJavaObjectGettableMElement extends AbstractMElement implements JavaObjectGettable {

	/**
	 * Explicitly blocked
	 */
	protected AbstractJavaObjectGettableMElement() {
		super(); 
	}

	/**
	 * Null until {@link #getObject()} is called for the first time, then the result of {@link #createObject()}.
	 */
	private Object cachedObject = null;

	/**
	 * The object is created once and then reused. A failed or null creation caches nothing, so
	 * later calls retry. The failure is rethrown with only its message and is not printed.
	 */
	public final Object getObject() throws ComponentAccessException {
		try {
			if (cachedObject == null) {
				cachedObject = createObject();
			}
		}
		catch (Exception e) {
			throw new ComponentAccessException(e.getLocalizedMessage());
		}
		assert cachedObject != null;
		if (cachedObject == null) {
			throw new ComponentAccessException();
		}
		return cachedObject;
	}

	/**
	 * Dynamically create and return the contained <code>Object</code>. Postcondition: <code>getObject() != null</code>.
	 */
	protected abstract Object createObject() throws ComponentAccessException;

	/**
	 * Removes the reference to the cached Object, so that it can be dereferenced and GC'ed.
	 */
	public void dispose() {
		// The next getObject call after dispose creates a new object.
		cachedObject = null;
		super.dispose();
	}
	
}
