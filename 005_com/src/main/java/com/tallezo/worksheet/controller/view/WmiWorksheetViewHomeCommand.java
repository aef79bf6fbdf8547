/*
 * Loads the home worksheet named by the Home Worksheet option. A marker value is mapped to the
 * bundled default file; the path is tried as given, then appended to the installation path, then
 * replaced by the bundled default. The File.Open dialog property is set to false during the load
 * and written back afterwards.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.event.ActionEvent;
import java.io.File;

/**
 * Opens the home worksheet.
 *
 */
public class WmiWorksheetViewHomeCommand extends WmiWorksheetViewCommand
{
    public static final String COMMAND_NAME = "View.Home";

	private final static long serialVersionUID = 0;

    public final static String DEFAULT_HOME_PAGE = "MAPLE_DEFAULT_HOME_PAGE";
    /**
     * Built once when the class loads, as "data" plus the platform separator plus the bundle's
     * file name; it is relative and gets the installation path prefixed where it is loaded.
     */
    public final static String DEFAULT_HOME_PAGE_FILE =
		"data" + System.getProperty("file.separator") + //$NON-NLS-1$ //$NON-NLS-2$
		WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.view.resources.View").getStringForKey("View.Home.file");  //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Constructor.
	 */
	public WmiWorksheetViewHomeCommand()
	{
		super(COMMAND_NAME);
		addQueueableCommand("File.Load"); //$NON-NLS-1$
	}


	/**
	 * Enabled even with no view, since loading needs no open document.
	 */
	public boolean isEnabled(WmiView view)
	{
		// this command is always enabled
		return true;
	}



	public void doCommand(ActionEvent event)
	{
		String home = WmiWorksheetPropertiesManager.getInstance().getProperties().
			getProperty("Options", "Home Worksheet", false); //$NON-NLS-1$ //$NON-NLS-2$
        WmiWorksheetProperties wmiProps = WmiWorksheet.getInstance().getProperties();

        // Saves the current setting, defaulting to true, so it can be restored after the load.
        boolean dialogOpen = wmiProps.getPropertyAsBoolean("Dialog", "File.Open", true, true); //$NON-NLS-1$ //$NON-NLS-2$
        wmiProps.setProperty("Dialog", "File.Open", "false", true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        if (WmiWorksheetViewHomeCommand.DEFAULT_HOME_PAGE.equals(home)){
        	// The marker becomes the relative default path, which is first checked against the
        	// working directory and then under the installation path.
        	home = WmiWorksheetViewHomeCommand.DEFAULT_HOME_PAGE_FILE;
        }

        // No option set means the bundled default is loaded directly.
        if(home == null){
			WmiWorksheetFileOpen.loadFile(new File(WmiHelpManager.getInstallationPath() + WmiWorksheetViewHomeCommand.DEFAULT_HOME_PAGE_FILE));
		} else{
			File homeFile = new File(home);
			// Both checks are needed: a directory that exists is rejected and falls through to the
			// next candidate.
			if(homeFile.exists() && homeFile.isFile())
				WmiWorksheetFileOpen.loadFile(homeFile);
			else {
				// fall back to a path relative to the installation directory
				File altHomeFile = new File(WmiHelpManager.getInstallationPath() + home);
				// The installation path is joined to the option value by plain string
				// concatenation, with no separator added.
				if(altHomeFile.exists() && altHomeFile.isFile())
					WmiWorksheetFileOpen.loadFile(altHomeFile);
				else
					WmiWorksheetFileOpen.loadFile(new File(WmiHelpManager.getInstallationPath() + WmiWorksheetViewHomeCommand.DEFAULT_HOME_PAGE_FILE));
			}
		}

        // Writes the saved value back as the string "true" or "false".
        wmiProps.setProperty("Dialog", "File.Open", Boolean.toString(dialogOpen), true); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
