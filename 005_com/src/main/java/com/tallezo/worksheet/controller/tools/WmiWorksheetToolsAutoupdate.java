package com.tallezo.worksheet.controller.tools;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Iterator;

public class WmiWorksheetToolsAutoupdate extends WmiWorksheetToolsCommand {

	private static final long serialVersionUID = 0L;

	public static final String COMMAND_NAME = "Tools.Autoupdate";
	public static final String CHECK_UPDATES = "CheckForUpdates():";
	private static final String QUIET_CHECK_UPDATES = "CheckForUpdates(true):";

	public WmiWorksheetToolsAutoupdate() {
		super("Tools.Autoupdate");
	}
	
	public WmiWorksheetToolsAutoupdate(String className) {
		super(className);
	}

	public void doCommand(ActionEvent e) throws WmiNoReadAccessException {
		WmiWorksheet.getInstance().checkForNewVersion(true);        
    }

	/**
	 * Passing false selects the quiet form of the update command. If no worksheet model can be
	 * found, nothing is evaluated.
	 */
	public static void checkForNewVersion(final boolean showResults) {
		String update = CHECK_UPDATES;
		if (!showResults) {
		    update = QUIET_CHECK_UPDATES;
		}
		KernelProxy kernel = KernelProxy.getInstance();
		WmiWorksheetModel model = getWorksheetModel();
		if (model != null) {
			kernel.evaluate(model.getKernelID(), model.getKernelListener(), update);
		}
	}

	/**
	 * Look through the list of open worksheets and return the WmiWorksheetModel
	 * for one of them.
	 * 
	 * When there is no active worksheet, the default model is returned.
	 * If the active window is a help window, the model of another open
	 * non-help window is used.
	 * @return the worksheet model, or null if none was found
	 */
	protected static WmiWorksheetModel getWorksheetModel() {
		// -1 marks that no non-help window has been found yet. It ends the search loop below as
		// soon as a real kernel id is read.
		WmiWorksheetModel model = null;
		int id = -1;
		WmiWorksheet worksheet = WmiWorksheet.getInstance();
		WmiWorksheetWindow window = worksheet.getActiveWorksheet();
		if (window != null) {
			// If every open window is a help window, the result stays null here. Only the other
			// branches fall back to the default model.
			if (window.isHelpWindow()) {
				// Get a kernel id of a worksheet 
				Iterator windowIterator = worksheet.getWorksheetManager().getOpenWindowList(4).iterator();
				while (windowIterator.hasNext() && id == -1) {
					window = (WmiWorksheetWindow) windowIterator.next();
					if (!window.isHelpWindow()) {
						model = window.getWorksheetModel();
						id = model.getKernelID();
					}
				}
			} else {
				model = window.getWorksheetModel();
				if (model == null) {
					model = worksheet.getDefaultModel();
				}
			}
		} else {
			model = worksheet.getDefaultModel();
		}
	
		return model;
	}
	
	public boolean isEnabled(WmiView view) {
        return true;
    }
 
    /**
     * This command is only visible if the update installer is installed on this machine.
     */
	public boolean isVisible() {
		// The command is shown only when an "update" entry exists directly under the installation
		// path.
		File updateInstaller = new File(WmiHelpManager.getInstallationPath() + 
		                              System.getProperty("file.separator") +
		                              "update");
		if (!updateInstaller.exists()) {
			return false;
		}
		return true;
	}
	
    public static boolean isUpdateEnabled() {
        return true;
    }
}
