/*
 * Runs the view-contents command: a dialog is opened on the active worksheet model, and any
 * attribute set it returns is added to that model before the model is updated to rebuild the view.
 * When a visible marker position can be found, a pending position-update handler built from it is
 * set on the document view before the update. The constructor also registers the command name
 * through the task monitor's safe read-only registration.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Handles view contents of active worksheet.
 */
public class WmiWorksheetViewContents extends WmiWorksheetViewCommand
{
    private static final long serialVersionUID = 0;

    /**
     * {@link WmiCommandEx} name
     */
    public static final String COMMAND_NAME = "View.ViewContents";


    /**
     * Constructor
     */
    public WmiWorksheetViewContents()
    {
        super(COMMAND_NAME);

        // Runs on every construction, so each new instance registers the same name again.
        WmiTaskMonitor.registerSafeReadOnlyCommand(COMMAND_NAME);
    }

	public void doCommand(ActionEvent ae) throws WmiNoReadAccessException, WmiNoWriteAccessException 
	{
        /* Summary
         * 1. present dialog
         * 2. return if user canceled
         * 3. store returned attributes
         * 4. fire update command
         */
		WmiMathDocumentView docView = this.getDocumentView(ae);
		// With no document view there is no model to change, so the else branch only beeps.
		if (docView != null)
		{
			WmiWorksheetModel worksheetModel = (WmiWorksheetModel)docView.getModel();

			WmiViewContentsDialog viewContentsDialog =	new WmiViewContentsDialog(worksheetModel);
			viewContentsDialog.show();

			// A null result leaves both model and view untouched.
			WmiWorksheetAttributeSet result = viewContentsDialog.getResult();
			if (result != null)
			{
                // The attributes are stored before the update so that the rebuilt view is built
                // from them.
                worksheetModel.addAttributes(result);
                WmiDefaultPositionUpdateHandler positionHandler = null;

                WmiModelPosition  pos = WmiViewUtil.findVisibleMarkerPosition(docView);
                // If no visible marker position is found, no handler is set and the update still
                // runs.
                if(pos != null)
                {
                	positionHandler = new WmiDefaultPositionUpdateHandler(docView, pos);
                	docView.setPendingPositionUpdateHandler(positionHandler);
                }

                // A refused update is only logged; the attributes added above stay on the model.
                try
                {
                    //Reconstruct the view
                    worksheetModel.update(this.getResource(5));
                }
                catch(WmiNoUpdateAccessException ex)
                {
                	// We are just updating the display.
                	WmiErrorLog.log(ex);
                }
            }         
		}
		else
		{
			Toolkit.getDefaultToolkit().beep();
		}
		
	}

    public boolean isEnabled(WmiView view)
    {
        // Any non-null view enables the command, even though doCommand may still find no document
        // view for the event and beep.
        return (view != null);
    }
}
