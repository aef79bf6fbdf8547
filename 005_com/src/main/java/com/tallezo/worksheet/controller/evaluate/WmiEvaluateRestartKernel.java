/*
 * Implements the command that restarts a worksheet's kernel. It is enabled for any non-null view.
 * When run, it takes the worksheet model from the view's document, asks the user to confirm in a
 * dialog parented to that worksheet's window, and calls restart only if the dialog returns 0.
 * Without a view it beeps instead.
 */
package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.dialog.WmiDontBugMeDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 *
 * This class implements restarting the kernel of a worksheet.
 */
public class WmiEvaluateRestartKernel
    extends WmiWorksheetEvaluateCommand

{
    private static final long serialVersionUID = 0L;
	public static final String COMMAND_NAME = "Evaluate.RestartKernel";
    /**
     * These are resource keys, not display text; the dialog receives the evaluate resource bundle
     * path along with them.
     */
    private static final String RESTART_WARNING_MESSAGE = "Evaluate.RestartKernel.dialog.message";
    private static final String RESTART_WARNING_TITLE = "Evaluate.RestartKernel.dialog.title";
    

    public WmiEvaluateRestartKernel()
    {
        super(COMMAND_NAME);
    }

    
    public boolean isEnabled(WmiView view)
    {
        boolean enable = false;

        if (view != null)
        {
            enable = true;
        }

        return enable;
    }

    
    public void doCommand(ActionEvent e)
    {
        WmiView view = getView(e);

        if (view != null)
        {
        	WmiWorksheetModel worksheet = (WmiWorksheetModel)view.getModel().getDocument();
        	if (worksheet != null)
        	{
        		WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        		// The window found for the worksheet supplies the parent frame for the
        		// confirmation dialog.
        		WmiWorksheetWindow win = manager.getWindowForModel(worksheet);
        		
        		// Ask the user to confirm the restart
    			WmiDontBugMeDialog dlg = new WmiDontBugMeDialog(
    					COMMAND_NAME, 
    					"com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
    					win.getFrameWindow());
    			dlg.setMessage(RESTART_WARNING_MESSAGE);
				dlg.setTitle(RESTART_WARNING_TITLE);
				dlg.setMessageType(104);
				dlg.setOptionType(1);
				// Only a dialog result of 0 triggers the restart; any other result does nothing.
				if (dlg.showDialog() == 0)
				{
					worksheet.restart();
				}
        	}
        }
        else
        {
            // This branch is reached only when the event yields no view, and the beep is the only
            // feedback.
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
