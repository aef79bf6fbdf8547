/*
 * Restarts the kernel of the document behind the current view after the user confirms a warning
 * dialog. If there is no view, the command only beeps.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.dialog.WmiDontBugMeDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * This action should cause the kernel to get restarted. But first, we put up a
 * confirmation dialog.
 */
public class WmiEditRestartKernel extends WmiWorksheetEditCommand
{
    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "Edit.RestartKernel";

	private static final String RESTART_WARNING_MESSAGE = "Edit.RestartKernel.dialog.message";
	private static final String RESTART_WARNING_TITLE = "Edit.RestartKernel.dialog.title";


    public WmiEditRestartKernel()
    {
        super(COMMAND_NAME);
    }


	
	public boolean isEnabled(WmiView view)
	{
	    boolean enabled=true;
	    // The initial true is overwritten, so the command is enabled exactly when a view exists.
	    enabled = (view !=null); 
	    return enabled;
	}
	
    public void doCommand(ActionEvent e)
    {
		WmiView view = getView(e);
        if (view != null) {
            WmiWorksheetModel document = (WmiWorksheetModel)view.getModel().getDocument();
            if (document != null) {
            	WmiWorksheetWindow window = WmiWorksheet.getInstance().getWorksheetManager().getWindowForModel(document);
            	// The dialog is keyed by this command's name, reads its strings from the Edit
            	// resource bundle and is parented to the frame of the window showing the document.
            	WmiDontBugMeDialog warning = new WmiDontBugMeDialog(COMMAND_NAME, "com.tallezo.worksheet.controller.edit.resources.Edit", window.getFrameWindow());
            	warning.setMessage(RESTART_WARNING_MESSAGE);
            	warning.setTitle(RESTART_WARNING_TITLE);
            	warning.setMessageType(104);
            	warning.setOptionType(1);

            	// The restart happens only when showDialog returns 0; any other result leaves the
            	// kernel running.
            	if (warning.showDialog() == 0) {
            		document.restart();
            	}
            }
        } else {
            // With no view there is no document to restart, so the user gets only an audible
            // signal.
            Toolkit.getDefaultToolkit().beep();
        }
	}
}
