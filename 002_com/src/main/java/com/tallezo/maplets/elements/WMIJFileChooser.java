/*
 * Shows a file chooser inside a non-modal JDialog and runs element actions when the user approves
 * or cancels. showDialog builds, packs and positions the dialog against a Dialog or Frame parent
 * but does not make it visible; getDialog exposes it. approveSelection and cancelSelection run the
 * stored MAction first, then fire the chooser event, close and dispose the dialog, and tell the
 * owning MFileDialog to release it. They depend on showDialog having created the dialog.
 * setSelectedFile also records each non-null file in a static field shared by every instance.
 */
package com.tallezo.maplets.elements;

import com.tallezo.util.Logger;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

/**
 * File chooser placed in a non-modal dialog; the last selected file is
 * kept in a static field shared by all instances.
 */
public class WMIJFileChooser  extends JFileChooser {

	private static String category = "maplets.elements.WMIJFileChooser";

	/**
	 * Null when built from a directory path, in which case closing the dialog skips releaseDialog.
	 */
	MFileDialog mapletElement = null;
	private String dialogTitle = null;
	private JDialog dialog = null;
	private Component parent = null;
	/**
	 * When false, approving runs the approve action but leaves the dialog open and fires no
	 * approve event.
	 */
	private boolean closeOnApprove = true;
	private MAction onApproveAction = null;
	private MAction onCancelAction = null;
	private MAction onCloseAction = null;
	/**
	 * Static, so a file chosen in one chooser is visible through getTheSelectedFile of any other.
	 */
	private static File theSelectedFile = null;

	public WMIJFileChooser(MFileDialog toUse) {
		super();
		this.mapletElement = toUse;
	}

	/**
	 * The string is passed to JFileChooser as the starting directory path.
	 */
	public WMIJFileChooser(String loc){
		super(loc);
		this.mapletElement = null;

	}	

	public int showDialog(Component parent, String approveButtonText) {
		// Never reassigned, so the method returns JFileChooser.ERROR_OPTION whatever happens.
		int result = JFileChooser.ERROR_OPTION;
		this.parent = parent;
		if (approveButtonText != null) {
			setApproveButtonText(approveButtonText);
			// A custom button text switches the chooser to CUSTOM_DIALOG so the text is used.
			setDialogType(JFileChooser.CUSTOM_DIALOG);
		}

		String title = null;
		// getDialogTitle is overridden to return the local field, so the UI's default title is
		// used only when no title was set.
		if (this.getDialogTitle() != null) {
			title = dialogTitle;
		}
		else {
			title = getUI().getDialogTitle(this);
		}
		if (parent instanceof Dialog) {
			dialog = new JDialog((Dialog)parent, title, false);
		}
		else if (parent instanceof Frame){
			dialog = new JDialog((Frame)parent, title, false);
		}
		else {
			// Any other parent, including null, gives an ownerless dialog, which
			// setLocationRelativeTo centres on the screen.
			dialog = new JDialog((Frame)null, title, false);
		}
		Container contentPane = dialog.getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(this, BorderLayout.CENTER);
		dialog.pack();
		dialog.setLocationRelativeTo(parent);

		return result;
	}


	public JDialog getDialog() {
		return dialog;
	}

	public void setApproveAction(MAction action) {
		onApproveAction = action;
	}

	public void setCancelAction(MAction action) {
		onCancelAction = action;
	}

	public void setCloseAction(MAction action) {
		onCloseAction = action;
	}

	public void setCloseOnApprove(Boolean close) {
		closeOnApprove = close.booleanValue();
	}

	public void approveSelection() {
		Logger.info(category, "Called approveSelection.");
		if (onApproveAction != null) {
			onApproveAction.execute();
		}
		if (closeOnApprove) {
			fireActionPerformed(JFileChooser.APPROVE_SELECTION);
			// WINDOW_CLOSED is dispatched by hand before dispose so window listeners see the
			// close, and dialog is nulled afterwards so a later call needs a new showDialog.
			dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSED));
			dialog.dispose();
			if (mapletElement != null) {
				mapletElement.releaseDialog();
			}
			dialog = null;
		}
	}

	public void cancelSelection() {
		Logger.info(category, "Called cancelSelection.");
		if (onCancelAction != null) {
			// The cancel action is run with false, unlike the approve action, which is run with no
			// argument.
			onCancelAction.execute(false);
		}
		fireActionPerformed(JFileChooser.CANCEL_SELECTION);
		dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSED));
		dialog.dispose();
		if (mapletElement != null) {
			mapletElement.releaseDialog();
		}
		dialog = null;
	}

	/**
	 * This property must be a String.
	 * To remove the dialogTitle user defaults override,
	 * set the value to null.
	 *
	 * @see #getDialogTitle()
	 * @see JDialog#setTitle
	 */
	public void setDialogTitle(String newValue) {
		String oldValue = dialogTitle;
		dialogTitle = newValue;
		super.setDialogTitle(newValue);

		if (dialog != null) {
			// Updates the title of an already built dialog live.
			dialog.setTitle(newValue);
		}
		firePropertyChange(JFileChooser.DIALOG_TITLE_CHANGED_PROPERTY, oldValue, newValue);
	}

	/**
	 * Returns the string used to set the dialog's title,
	 * or <code>null</code> if none was set.
	 *
	 * @see #setDialogTitle
	 */
	public String getDialogTitle() {
		return dialogTitle;
	}
		
		public void setSelectedFile(File file) {
			super.setSelectedFile(file);
			// A null file clears the chooser's own selection but leaves the last shared file in
			// place.
			if (file != null) {
				theSelectedFile = file;
			}
		}
		
		public File getTheSelectedFile() {
			return theSelectedFile;
		}
}
