/*
 * Handles the Reader's Help->About command by finding the frame window of the view that fired the
 * event and showing the Reader About dialog over it. One dialog instance is kept in a static field
 * and reused across calls. The dialog class's static visibility flag decides whether to show the
 * dialog or just raise the one already open.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * This represents the "Help->About" menu item.
 */
public class WmiWorksheetReaderAbout extends WmiWorksheetReaderCommand {

	private static final long serialVersionUID = -1428628065892964838L;
	
	private static final String COMMAND_NAME = "ReaderHelp.About";
	private static WmiReaderAboutDialog aboutDialog = null;
	
	public WmiWorksheetReaderAbout() {
		super(COMMAND_NAME);
	}

	/**
	 * The action to perform when the menu item is invoked on a view
	 * @param evt The action event.
	 */
	public void doCommand(ActionEvent evt) {
		WmiView view = (WmiView)evt.getSource();
		WmiMathDocumentView docView = null;
		
		if (view != null)
			docView = view.getDocumentView(); 
		
		// A null view leaves docView null, and when no window is found no dialog is shown.
		WmiWorksheetWindow window = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(docView);
		
		if (window != null)
			createAboutDialog(window.getFrameWindow());
	}
	
	public void createAboutDialog(JFrame parent) {
		if (!WmiReaderAboutDialog.isDialogVisible()){
			// A dialog built for a different frame is discarded and rebuilt for this parent.
			if (aboutDialog == null || aboutDialog.getParent() != parent) {
				aboutDialog = new WmiReaderAboutDialog(parent);
			}
			// Once this flag is set, later calls only bring the existing dialog to the front.
			WmiReaderAboutDialog.setIsDialogVisible(true);
			aboutDialog.setVisible(true);
		}
		else {
			aboutDialog.toFront();
		}
	}

	/**
	 * Sets the enabled state of the menu item.
	 */
	public boolean isEnabled(WmiView view) {
		// The item is enabled when there is no help manager, and otherwise only after help has
		// been initialized.
		boolean retVal = true;
        WmiHelpManager manager = WmiHelpManager.getInstance();
		if (manager != null) {
			retVal = manager.isHelpInitialized();
		}
		
		return retVal;
	}

}
