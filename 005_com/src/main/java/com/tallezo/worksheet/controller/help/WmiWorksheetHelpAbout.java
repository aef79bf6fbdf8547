/*
 * Handles Help.About by finding the worksheet window that owns the view which fired the action and
 * opening the About dialog over that window's frame. One dialog is kept in a static field and
 * shared by every instance. The visibility flag kept by WmiAboutDialog decides whether a dialog is
 * shown or an open one is only brought to the front.
 */
package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.activation.WmiAboutDialog;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.help.dialog.WmiWorksheetAboutDialog;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class WmiWorksheetHelpAbout extends WmiWorksheetHelpCommand {

	private static final long serialVersionUID = -4606743085497809588L;
	public static final String COMMAND_NAME = "Help.About";

	protected static final String RESOURCE_PATH = "com.tallezo.worksheet.controller.help.resources.Help"; //$NON-NLS-1$
	private static WmiAboutDialog aboutDialog = null;

	public WmiWorksheetHelpAbout() {
		super(COMMAND_NAME);
	}

	public void doCommand(ActionEvent e) {
		WmiMathDocumentView view = null;
		WmiView sourceView = (WmiView)e.getSource();
		if (sourceView != null){
			view = sourceView.getDocumentView();
		}
		
		// A null view is still passed on; nothing is shown unless a window is found for it.
		WmiWorksheetWindow worksheetWindow = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(view);
		if (worksheetWindow != null){
			createAboutDialog(worksheetWindow.getFrameWindow());
		}
	}

	/**
	 * Creates a dialog box that displays information about Worksheet,
	 * or brings the already visible one to the front.
	 * 
	 * @param aFrame the main frame associated with the window
	 */
	public void createAboutDialog(JFrame aFrame){
		if (!WmiAboutDialog.isDialogVisible()) {
			// The cached dialog is rebuilt when none exists yet or when it belongs to a different
			// frame.
			if ((aboutDialog == null) || (aboutDialog.getParent() != aFrame)) {
				aboutDialog = new WmiWorksheetAboutDialog(aFrame);
			}
			// The shared flag is set before showing, so a second request while the dialog is open
			// goes to toFront instead.
			WmiAboutDialog.setIsDialogVisible(true);
			aboutDialog.setVisible(true);
		} else {
			aboutDialog.toFront();
		}
	}
}
