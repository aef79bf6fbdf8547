/*
 * Asks for a workbook password in a masked field and, on OK, hashes the entered text with
 * WmiWorkbookUtil.hash and runs a WmiWorkbookPasswordAuthenticate command for the named workbook,
 * passing the error callback. The one-argument constructor supplies a default callback that shows
 * an error message dialog on the Swing event thread.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.dialog.WmiWorksheetInputDialog;
import com.tallezo.worksheet.workbook.commands.WmiWorkbookPasswordAuthenticate;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class WmiLoginDialog extends WmiWorksheetInputDialog
{

	private static final long serialVersionUID = 2873472260135112488L;

	private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.edit.resources.Edit";

	private final String workbookName;
	
	private WmiWorkbookCallback<String> errorCallback;

	public WmiLoginDialog(String workbookName)
	{
		// The default callback defers to invokeLater so the message dialog is built on the event
		// thread, whatever thread reports the failure.
		this(workbookName, name -> {
			SwingUtilities.invokeLater(() -> {
				WmiMessageDialog dialog = new WmiMessageDialog(DLG_RESOURCES);
				dialog.setTitle("PasswordDialog.Error.Title");
				dialog.setMessage("PasswordDialog.Error.Message", name);
				dialog.setMessageType(102);
				dialog.setVisible(true);
			});
		});
	}
	
	public WmiLoginDialog(String workbookName, WmiWorkbookCallback<String> errorCallback)
	{
		super(DLG_RESOURCES);
		
		this.workbookName = workbookName;
		initializeComponents();
		setMessage("PasswordDialog.Prompt");
		setOptionType(1);
		this.errorCallback = errorCallback;
	}
	
	/**
	 * Overriding the field factory makes inputField a JPasswordField, so typed characters are
	 * masked.
	 */
	protected JTextField createTextField() {
		return new JPasswordField();
	}
	
	private void initializeComponents() {
		this.setTitle("PasswordDialog.Title");
		this.setSize(350, 220);
	}
	
	protected void okAction()
	{
		// Authentication is started before the inherited OK handling runs.
		update();
		super.okAction();
	}

	public void update()
	{
		new WmiWorkbookPasswordAuthenticate(workbookName,
				WmiWorkbookUtil.hash(inputField.getText()),
				null,
				errorCallback).execute();
	}
	
	@Override
	protected String getResourcePath() 
	{
		return DLG_RESOURCES;
	}
	
	/**
	 * The hash is recomputed from the field's current text on each call, not stored.
	 */
	public String getPasswordHash()
	{
		return WmiWorkbookUtil.hash(inputField.getText());
	}
}
