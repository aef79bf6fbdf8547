package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelLockException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpUtil;
import com.tallezo.worksheet.help.task.WmiTaskModelVisitor;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class WmiWorksheetHelpViewAsWorksheetCommand extends WmiWorksheetHelpWindowCommand {
	
	/**
	 * The serial version ID 
	 */
	private static final long serialVersionUID = 6438523193609324465L;

	public WmiWorksheetHelpViewAsWorksheetCommand() {
		super("HelpView.OpenAsWorksheet");
	}
		
	public void doCommand(ActionEvent ae) {
    	// The cast requires any window returned here to be a WmiHelpFrameWindow.
    	WmiHelpFrameWindow window = (WmiHelpFrameWindow)getDatabaseWindow(ae);  
    	// If there is no current help window, create a new help worksheet  
    	if(window == null){
            // With no help window, a new help worksheet is created and its current page is used.
            window = WmiWorksheet.getInstance().getWorksheetManager().createHelpWorksheet();
    	}
    	
    	// Get help key, then find help page for this and create model from helppage view
        WmiHelpKey key = window.getCurrentPage();
        
        WmiWorksheetView topicView = WmiHelpManager.getInstance().processActiveHelpPage(key, null);

        // The same model is locked below for both the placeholder replacement and the 2D
        // conversion.
        WmiWorksheetModel model = (WmiWorksheetModel)topicView.getModel();

		// Replace command and context placeholders.
		try {
			// The write lock is held only for the replacement and is released before the 2D check.
			try (WmiModelLock.CloseableLock replaceLock = WmiModelLock.writeLock(model)) {
				WmiTaskModelVisitor.replaceVariables(model, null);
			}
		} catch (WmiModelLockException e) {
			WmiErrorLog.log(e);
		}
		
		// If 2D Maple Input is enabled then transform the 1D Help Input 
		// into 2D Maple Input 
		WmiWorksheetProperties wp = WmiWorksheet.getInstance().getProperties();
		
		// The conversion runs only when the properties exist and the Help2D setting is on.
		if (wp != null && wp.getPropertyAsBoolean("Help", "Help2D", false, true)) {
			((WmiWorksheetModel) topicView.getModel()).waitForConnection(); 

			// waitForConnection is called before this lock is taken, so the lock is not held while
			// waiting.
			try (WmiModelLock.CloseableLock lock = WmiModelLock.writeLock(model)) {
				WmiHelpUtil.examplesTo2D(null, topicView);
			} catch (WmiModelLockException e) {
				WmiErrorLog.log(e);
			}
		}
	}
	
}
