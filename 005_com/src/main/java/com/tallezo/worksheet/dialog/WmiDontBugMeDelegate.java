package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

/**
 * WmiDontBugMeDelegate is an alternative that can be used for dialogs
 * that implement the dont bug me option.  The dialog just needs to create
 * the checkbox object and pass a reference to the delegate, which will
 * handle all properties associated with the checkbox.
 * 
 * Dialogs that use this must also call processReturnValue just before
 * the dialog is disposed.
 */
public class WmiDontBugMeDelegate {

	private AbstractButton toggleButton;
	private String propertyKey;
	
	private static WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.dialog.resources.Dialog");
		
	/**
	 * Constructs a delegate for the specified property key.
	 * @param propertyKey key to use to lookup values in properties manager
	 */
	public WmiDontBugMeDelegate(String propertyKey) {
		this(propertyKey, null);
	}

	/**
	 * Constructs a delegate for the specified property key and toggle button.
	 * @param propertyKey key to use to lookup values in properties manager
	 * @param toggleButton button to be used in conjunction with this delegate
	 */
	public WmiDontBugMeDelegate(String propertyKey, AbstractButton toggleButton) {
		this.propertyKey = propertyKey;
		setToggleButton(toggleButton);
	}

	/**
	 * Sets the toggle button (checkbox) that this delegate will handle
	 * @param button
	 */
	public void setToggleButton(AbstractButton button) {
		this.toggleButton = button;
	}
	
	
	/**
	 * Returns whether or not the client should show the dialog.
	 * The determination is based on the property setting that this
	 * delegate is associated.
	 * @return true if you should show the dialog, false if
	 * you should not show the dialog
	 */
	public boolean shouldShowDialog() {
		boolean shouldShow = false;
		
		WmiWorksheetProperties props = getProperties();
		if (props == null) {
			shouldShow = true; // safe default if can't find property
		} else {
			String showDialog = props.getProperty(getPropertiesGroupName(), propertyKey, true);
			if (showDialog == null) {
				shouldShow = true; // safe default if not defined
			} else {
				shouldShow = (showDialog.equals("true"));
			}
		}
		return shouldShow;
	}
	
	
	/**
	 * Return the default option value based on the preferences as set by the
	 * "don't bug me" functionality.
	 * @return 2 for a stored or missing Yes choice, 3 for a stored No choice,
	 * otherwise 0
	 */
	public int getDefaultReturn()
	{
	    int returnValue = 0;
		WmiWorksheetProperties props = getProperties();

		if (props != null) {
			String showDialog = props.getProperty(getPropertiesGroupName(), propertyKey, true);
			
			if(showDialog == null || showDialog.equals("Yes"))
			{
			    returnValue = 2;
            }
			else if(showDialog.equals("No"))
            {
			    returnValue = 3;
            }
		}
		
		return returnValue;
	}
	
	
	/**
	 * Dialog classes should call this just as they exit.  Delegate determines whether
	 * it needs to update the property manager, based on dontBugMe checkbox and returnValue.
	 * @param returnValue return value from your dialog
	 */
	public void processReturnValue(int returnValue) {
		String dontBugMeStatus = null;
		
		if (returnValue == 0) {
			dontBugMeStatus = "false";
		}
		else 
		{
			if (returnValue == 2) 
			{
				dontBugMeStatus = "Yes";
			}
			else if(returnValue == 3)
			{
				dontBugMeStatus = "No";
			}
		}
		
		if (toggleButton.isSelected()) {
			if (dontBugMeStatus != null) {
				getProperties().setProperty(getPropertiesGroupName(), propertyKey, dontBugMeStatus, true);
			}
		}
	}
	

	
	
	/**
	 * Factory method for building the don't bug me checkbox for dialogs.
	 * 
	 * @return checkbox that a dialog can use.
	 */
	public static AbstractButton createDontBugMeButton() {
		String dontBugMeButtonText = resources.getStringForKey("Dont_bug_me_button_label");
		return new JCheckBox(dontBugMeButtonText);
	}

	public static JLabel createDontBugMeLabel() {
		return createDontBugMeLabel(null);
	}
	
	public static JLabel createDontBugMeLabel(String objectName) 
	{
		String dontBugMeText = null;
		
		if (objectName != null) {
			dontBugMeText = resources.getStringForKey("Dont_bug_me_text_prefix", objectName);		
		} else {
			dontBugMeText = resources.getStringForKey("Dont_bug_me_text");
		}
		return new JLabel(dontBugMeText);
	}

	protected WmiWorksheetProperties getProperties() {
		return WmiWorksheetPropertiesManager.getInstance().getProperties();
	}
	
	/**
	 * Every key of this delegate is stored under the "Dialog" group unless a subclass overrides
	 * this.
	 */
	protected String getPropertiesGroupName() {
		return  "Dialog";
	}
}
