package com.tallezo.worksheet.command.view;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * Base class for tools which toggle the visibility of tool bars (the tool bar and the status bar) on the worksheet.
 */
public abstract class ViewToggleToolbar extends ViewCommand {
    /**
     * Constructor required by the base class.
     * 
     * @param name - The translation key for the command name.
     * @param iconName - The icon name associated with this button.
     */
    protected ViewToggleToolbar(String name, String iconName) {
        super(name, iconName);
    }

    /**
     * Toolbar toggle items are always active.
     * 
     * @return <code>true</code>, indicating this button is always available to
     *         use.
     */
    public boolean isEnabled() {
        return true;
    }
    
    /**
     * Instances of this command have a selected state.
     */
    public int getCommandType() {
        // Type code 1 is used for commands with a selected state. The zoom commands use the same
        // value.
        return 1;
    }

    //
    // The following methods are used by isSelected to determine the
    // visibility of the bar toggled by this command.
    //
    
    /**
     * Returns the name of the property in the Options group that stores the
     * visibility of this bar.
     */
    protected abstract String getPropertiesString();
    
    /**
     * Get the toolbar associated with this command as a <code>JComponent</code>.
     * 
     * @return The bar associated with this command, or <code>null</code> if there is no active worksheet
     */
    protected abstract JComponent getToolbar();
    
    /**
     * Ask whether or not this toolbar has been made visible.
     * 
     * @return The boolean result (if <code>true</code>, this toolbar is shown - otherwise it is hidden).
     */
    protected abstract boolean isToolbarVisible();

    /**
     * On Mac the state is read from the active window's own bar and copied into the Options
     * properties. On other platforms it comes from isToolbarVisible. On Mac with no active
     * worksheet the result is false and the properties are left untouched.
     */
    public boolean isSelected() {
        boolean isSelected = false;
        if (RuntimePlatform.isMac()) {
            //
            // On Mac, read the bar's own visibility and store it in the properties.
            //
            JComponent toolbar = getToolbar();
            if (toolbar != null) {
                isSelected = toolbar.isVisible();
                
                WorksheetProperties properties = MapleApp.getInstance().getProperties();
                // The group must be set before the property, so the key from getPropertiesString
                // is written under Options.
                properties.setGroup("Options");
                // The value is stored as the string "true" or "false", matching the bar's
                // visibility just read.
                properties.setProperty(getPropertiesString(), (isSelected ? "true" : "false"), 
                                       false);
            }
        } else {
            isSelected = isToolbarVisible();
        }
        
        return isSelected;
    }
    
    public abstract void doCommand(ActionEvent event);
    
}
