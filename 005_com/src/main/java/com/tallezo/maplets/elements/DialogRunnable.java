package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;

import java.awt.Component;

import javax.swing.JDialog;

/**
 * Identifies an <code>MElement</code> capable of opening a <code>JDialog</code>.
 */
public interface DialogRunnable extends WindowRunnable {

	/**
	 * Provide a cached <i>referenceable instance</i> when possible in order to avoid the need for special-case logic in
	 * trapping against a newly-generated instance of a <code>JDialog</code> apart from that of the cached instance.
	 * 
	 * @param parent the parent component of the dialog
	 * @return the <code>JDialog</code>
	 * @throws ComponentAccessException if the dialog cannot be created
	 */
	JDialog getJDialog(Component parent) throws ComponentAccessException;

}
