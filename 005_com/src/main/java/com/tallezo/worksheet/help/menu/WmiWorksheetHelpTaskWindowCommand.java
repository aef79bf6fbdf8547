package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpCommand;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.help.dialog.WmiHelpBrowseTaskDialog;

import java.awt.event.ActionEvent;

/**
 * Description: The base class for all help worksheet Maplet wizard related <code>WmiCommand</code> objects.
 * Usage: All help Maplet wizard worksheet windows related commands must extend this class so that they
 *        will access the correct resource bundle when their command attributes are resolved.
 */
public abstract class WmiWorksheetHelpTaskWindowCommand extends WmiWorksheetHelpCommand {

    /**
     * Constant that represents the full name of the resource file that contains all the command
     * bindings.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.help.menu.resources.HelpTaskWindowMenus";

    /**
     * Returns that name of the file that contains all of the commands.
     * @return The file name.
     */
    public static String getResourcePathName() {
        // Menus pass this same name to WmiMenu, so menus and commands resolve their entries from
        // one bundle.
        return WmiWorksheetHelpTaskWindowCommand.RESOURCES;
    }

    /**
     * Provides access to the appropriate resource bundle for all help Maplet wizard related commands. This 
     * must match the value returned by <code>getResourcePathName()</code>.
     * @param commandName The name of the command.
     */
    protected WmiWorksheetHelpTaskWindowCommand(String commandName) {
        // Subclasses pass a command name that must exist in the task window bundle.
        super(commandName);
    }

    /**
     * Returns a reference to that help Maplet wizard GUI component where the specified 
     * object resides.
     * @param ae The <code>ActionEvent</code> object. Its source object must be a
     *           help worksheet view.
     * @return The Maplet wizard object; otherwise <code>null</code> if no such object exists.
     */
    public static WmiHelpBrowseTaskDialog getHelpBrowseTaskDialog(ActionEvent ae) {
    	WmiHelpBrowseTaskDialog result = null;
        Object obj = ae.getSource();
        // Any source other than a help worksheet view gives null.
        if (obj instanceof WmiHelpWorksheetView) {
        	// The cast requires the view's help window to be a WmiHelpBrowseTaskDialog.
        	result = (WmiHelpBrowseTaskDialog)((WmiHelpWorksheetView)obj).getHelpWindow();
        }
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    protected String getResourcePath() {
        // This override makes command attributes resolve from the task window bundle rather than
        // the parent's.
        return WmiWorksheetHelpTaskWindowCommand.getResourcePathName();
    }
}
