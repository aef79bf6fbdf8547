package com.tallezo.worksheet.reader.menu;

import com.tallezo.worksheet.help.dialog.WmiAboutDialog;

import javax.swing.JFrame;

/**
 *
 * This is the class for the About dialog of the Maple Reader. It modifies
 * the WmiAboutDialog to show "Maple Reader" as the product name.
 */
public class WmiReaderAboutDialog extends WmiAboutDialog {

	private static final long serialVersionUID = 1673536579538090043L;
	
	/**
	 * Static, so it is shared by every instance and at most one Reader About dialog counts as
	 * showing. It changes only through setIsDialogVisible.
	 */
	private static boolean isVisible = false;

	/**
	 * Checks whether the dialog box is showing.  
	 * @return true if the dialog box is visible on the screen.
	 */
	public static boolean isDialogVisible() {
		return isVisible;
	}	
	
	/**
	 * Sets whether the dialog is currently showing.
	 * @param isVisible true if the dialog is currently visible
	 * on the screen, false if it isn't visible.
	 */
	public static void setIsDialogVisible(boolean isVisible){
		WmiReaderAboutDialog.isVisible = isVisible;
	}
	
	/**
	 * Constructor for the WmiReaderAboutDialog class.
	 * @param owner The parent frame of the dialog.
	 */
	public WmiReaderAboutDialog(JFrame owner) {
		super(owner);
	}

	/**
	 * @return The product name shown in the dialog.
	 */
	protected String getMapleProductName() {
		// Overrides the product name the base dialog shows.
		return "Maple Reader";
	}

}
