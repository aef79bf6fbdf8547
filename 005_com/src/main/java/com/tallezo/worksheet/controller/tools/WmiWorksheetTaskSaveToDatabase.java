/*
 * Command that opens a WmiHelpSaveTaskDialog for the worksheet model behind the view that fired
 * it, with the dialog owned by the frame of that view's window.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.help.dialog.WmiHelpSaveTaskDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class WmiWorksheetTaskSaveToDatabase extends WmiWorksheetToolsCommand {


    private static final long serialVersionUID = 0L;

    public WmiWorksheetTaskSaveToDatabase() {
        super("Tools.HelpDatabase.SaveTaskToDB");
    }

    public void doCommand(ActionEvent e) {
            // Only events whose source is a WmiWorksheetView do anything; an event from any other
            // source opens no dialog.
            Object eventSrc = e.getSource();

            if (eventSrc instanceof WmiWorksheetView) {
                    WmiWorksheetView wsView = (WmiWorksheetView) eventSrc;
                    WmiWorksheetModel model = (WmiWorksheetModel) wsView.getModel();

                    // The owner frame comes from the window that the application's worksheet
                    // manager maps to this view.
                    JFrame frame = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(wsView).getFrameWindow();
                    WmiHelpSaveTaskDialog dialog = new WmiHelpSaveTaskDialog(frame, model, true);
                    dialog.show();
            }
    }

	/**
	 * Enabled whenever a view exists, without looking at the document's state.
	 */
	public boolean isEnabled(WmiView view) {
		boolean enabled = (view != null);
		return enabled;
	}
}
