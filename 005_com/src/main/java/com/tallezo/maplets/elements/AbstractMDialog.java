package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.elements.util.ComponentDisposal;

import java.awt.Component;

import javax.swing.JDialog;

/**
 * Abstract partial implementation for Dialog implementers.
 */
public abstract class AbstractMDialog extends AbstractMElement implements DialogRunnable {

	/**
	 * Explicitly blocked
	 */
	protected AbstractMDialog() {
		super(); 
	}
	
	/**
	 * Null until {@link #getJDialog(Component)} is called for the first time, then the result of {@link #createJDialog(Component)}.
	 */
	private JDialog cachedDialog = null;

	public final JDialog getJDialog(Component parentComponent) throws ComponentAccessException {
		try {
			// Create the dialog once and return the same cached instance afterwards.
			if (cachedDialog == null) {
				// parentComponent is used only on the first call. Later calls return the cached
				// dialog whatever parent they pass.
				cachedDialog = createJDialog(parentComponent);
				// If createJDialog returns null, this line throws NullPointerException, which the
				// catch turns into ComponentAccessException.
				cachedDialog.setModal(true); // Make sure the dialog is always a modal dialog.
			}
		}
		catch (Exception e) {
			throw new ComponentAccessException(e.getLocalizedMessage());
		}
		assert cachedDialog != null;
		if (cachedDialog == null) {
			throw new ComponentAccessException();
		}
		return cachedDialog;
	}

	public boolean isAvailable() {
		// This is true only between a successful getJDialog and the next releaseDialog or dispose.
		return cachedDialog!=null;
	}

	/**
	 * Dynamically create and return the cached <code>JDialog</code>.
	 */
	protected abstract JDialog createJDialog(Component parentComponent) throws ComponentAccessException;

	public void releaseDialog() {
		// The reference is dropped without disposing the window, unlike dispose(). The next
		// getJDialog creates a new dialog.
		cachedDialog = null;
	}

	public void dispose() {
		if (cachedDialog!=null) {
			ComponentDisposal.dispose(cachedDialog);
			cachedDialog = null;
		}
		super.dispose();
	}
	
}
