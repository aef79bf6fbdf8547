/*
 * Stores a dialog's "don't ask again" choice under the Dialog section of the worksheet properties,
 * keyed by the given key. shouldShow and getSavedChoice read the stored string. saveChoice writes
 * it only when the attached button is selected, so a non-null button must be set before saveChoice
 * is called. The static helpers build the checkbox and its explanatory label from the dialog
 * resource bundle.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

/**
 * Helper class to manage the marshalling / unmarshalling of a 'don't ask me again' option using a checkbox, label and logic.
 * The choice is saved only if the checkbox is ticked.
 */
public class DontShowAgain {
    private static WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.dialog.resources.Dialog");
    private String key;
    private AbstractButton button;

    public DontShowAgain(String key) {
        this(key, null);
    }

    public DontShowAgain(String key, AbstractButton button) {
        this.key = key;
        this.setButton(button);
    }

    public void setButton(AbstractButton button) {
        this.button = button;
    }

    /**
     * Returns true when the properties are missing, the key is absent, or the stored value is
     * "true". Any other value, including "Yes", "No" or "false", means the dialog is not shown.
     */
    public boolean shouldShow() {
        int retval = 0;
        WmiWorksheetProperties prefs = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (prefs == null) {
            retval = 1;
        }
        else {
            String value = prefs.getProperty("Dialog", key, true);
            if (value == null) {
                retval = 1;
            }
            else {
                retval = value.equals("true") ? 1 : 0;
            }
        }
        return retval == 1;

    }

    /**
     * Maps "Yes" to 2 and "No" to 3; missing properties, a missing key or any other string give 0.
     */
    public int getSavedChoice() {
        int retval = 0;
        WmiWorksheetProperties prefs = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (prefs != null) {
            String value = prefs.getProperty("Dialog", key, true);
            if (value != null) {
                if (value.equals("Yes")) {
                    retval = 2;
                }
                else if (value.equals("No")) {
                    retval = 3;
                }
            }
        }
        return retval;
    }

    /**
     * Saves the result of the dialog.
     */
    public void saveChoice(int result) {
        String intValue = null;
        // A result of 0 stores "false", so shouldShow later returns false; results other than 0, 2
        // and 3 store nothing.
        if (result == 0) {
            intValue = "false";
        }
        else if (result == 2) {
            intValue = "Yes";
        }
        else if (result == 3) {
            intValue = "No";
        }
        if (this.button.isSelected()) {
            if (intValue != null) {
                WmiWorksheetPropertiesManager.getInstance().getProperties().setProperty("Dialog", key, intValue, true);
            }
        }
    }

    public static AbstractButton createCheckBox() {
        String label = resources.getStringForKey("Dont_bug_me_button_label");
        return new JCheckBox(label);
    }

    public static JLabel createDefaultLabel() {
        return createLabel((String) null);
    }

    /**
     * With a title, the prefix resource is formatted with it; a null title uses the plain text
     * resource.
     */
    public static JLabel createLabel(String title) {
        String text = null;
        if (title != null) {
            text = resources.getStringForKey("Dont_bug_me_text_prefix", title);
        }
        else {
            text = resources.getStringForKey("Dont_bug_me_text");
        }
        return new JLabel(text);
    }
}
