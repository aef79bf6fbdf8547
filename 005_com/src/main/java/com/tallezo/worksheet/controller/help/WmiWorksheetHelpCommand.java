/*
 * Base for the help menu commands: each is enabled for any view and takes its resources from the
 * shared help bundle path. Two static helpers inspect an action's source. One returns the frame
 * window behind a view whose document is a database worksheet view, and the other returns the help
 * window of a help worksheet view. Each returns null when the source does not match.
 */
package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetFrameWindow;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;

import java.awt.event.ActionEvent;

public abstract class WmiWorksheetHelpCommand extends WmiCommand {

	private static final long serialVersionUID = 1L;

    public static final String RESOURCES = "com.tallezo.worksheet.controller.help.resources.Help"; //$NON-NLS-1$

	public static String getResourcePathName() {
		return WmiWorksheetHelpCommand.RESOURCES;
	}

    protected WmiWorksheetHelpCommand(String commandName) {
        super(commandName);
    }

	protected String getResourcePath() {
		return getResourcePathName();
	}

	public boolean isEnabled(WmiView view) {
		return true;
	}

	public static WmiDatabaseWorksheetFrameWindow getDatabaseWindow(ActionEvent e) {
		WmiDatabaseWorksheetFrameWindow window = null;
		Object source = e.getSource();
		if (source instanceof WmiView) {
			WmiMathDocumentView document = ((WmiView) source).getDocumentView();
			if (document instanceof WmiDatabaseWorksheetView) {
				// The help window reported by the database view is cast to the frame-window type,
				// so it must be of that type.
				window = (WmiDatabaseWorksheetFrameWindow) ((WmiDatabaseWorksheetView) document).getHelpWindow();
			}
		}
		return window;
	}
	public static WmiHelpWindow getHelpWindow(ActionEvent e) {
		WmiHelpWindow window = null;
		Object source = e.getSource();
		if (source instanceof com.tallezo.worksheet.help.WmiHelpWorksheetView){
			window = ((WmiHelpWorksheetView)source).getHelpWindow(); 
		}
		return window;
	}
}
