package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.worksheet.application.WmiWorksheet;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Subclass of WmiDialog that provides and enforces
 * the maple resource bundle used by internal worksheet
 * dialogs
 */
public abstract class WmiWorksheetDialog extends WmiDialog {

	public static final String RESOURCES = "com.tallezo.worksheet.dialog.resources.Dialog";

	/**
	 * Initialize a worksheet dialog with a default worksheet reference
	 * frame.
	 */
	public WmiWorksheetDialog(){
		// The owner is the worksheet window frame returned by WmiWorksheet.getWindowFrame.
		this(WmiWorksheet.getWindowFrame());
	}

	/**
	 * Initialize a worksheet dialog with the worksheet 
	 * <code>owner</code> as a frame.
	 */
	public WmiWorksheetDialog(JFrame owner){
		super(owner);
	}

	/**
	 * Initialize a worksheet dialog as a <code>dialog</code> child
	 */
	public WmiWorksheetDialog(JDialog dialog){
		super(dialog);
	}

	/**
	 * Return the resource bundle name for worksheet dialogs.  Resources
	 * are stored in the com.tallezo.worksheet.dialog.resources.Dialog
	 * properties file.
	 * @see com.tallezo.mathdoc.dialog.WmiDialog#getResourcePath()
	 */
	protected String getResourcePath() {
		// Every subclass shares this one bundle unless it overrides this method.
		return RESOURCES;
	}

}
