package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpCommand;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.awt.event.ActionEvent;

public class WmiWorksheetFileNewFromTemplate extends WmiWorksheetFileCommand {

	private static final long serialVersionUID = 0L;

	public WmiWorksheetFileNewFromTemplate() {
		super("File.New.FromTemplate"); //$NON-NLS-1$
	}
	
	public void doCommand(ActionEvent e)  {
		// Get the right help window to open the dialog on.
		WmiHelpFrameWindow win = (WmiHelpFrameWindow)WmiWorksheetHelpCommand.getDatabaseWindow(e);
		if (win == null) {
			win = WmiHelpManager.getInstance().getTaskBrowser(false, true);
		}
			
		// Make sure the window is visible.
		win.setVisible(true);
	}
	
	public boolean isEnabled(WmiView view)
	{
		// Enabled for any view, including null.
		return true;
	}
}
