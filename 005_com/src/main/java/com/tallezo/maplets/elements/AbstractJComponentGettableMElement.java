package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.elements.util.ComponentDisposal;

import javax.swing.JComponent;

/**
 * Abstract base implementation of <code>MapletElement</code> that delays until necessary
 * the creation of its <code>JComponent</code>.
 */
public abstract class AbstractJComponentGettableMElement extends AbstractMElement implements JComponentGettable {

	/**
	 * Explicitly blocked
	 */
	protected AbstractJComponentGettableMElement() {
		super();
	}

	/**
	 * Null until {@link #getJComponent()} is called for the first time, then the result of {@link #createJComponent()}.
	 */
	private JComponent cachedComponent = null;

	/**
	 * The component is created on the first call and the same instance is returned afterwards. Any
	 * creation exception, checked or not, is printed and rethrown as ComponentAccessException
	 * carrying only its message.
	 */
	public final JComponent getJComponent() throws ComponentAccessException {
		try {
			if (cachedComponent == null) {
				cachedComponent = createJComponent();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ComponentAccessException(e.getLocalizedMessage());
		}
		assert cachedComponent != null;
		// A null result is reported even with assertions off. Nothing is cached, so the next call
		// tries creation again.
		if (cachedComponent == null) {
			throw new ComponentAccessException();
		}
		return cachedComponent;
	}

	/**
	 * Dynamically create and return the contained <code>JComponent</code>. Postcondition:
	 * <code>getJComponent() != null</code>.
	 */
	protected abstract JComponent createJComponent() throws ComponentAccessException;

	/**
	 * Disposes and removes the reference to the cached JComponent, so that it can be dereferenced and GC'ed.
	 */
	public void dispose() {
		// After dispose, the next getJComponent call creates a fresh component.
		ComponentDisposal.dispose(cachedComponent);
		cachedComponent = null;
		super.dispose();
	}
	
}
