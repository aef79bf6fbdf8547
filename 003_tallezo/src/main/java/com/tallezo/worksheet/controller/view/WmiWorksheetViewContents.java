/*
 * Opens a dialog for choosing which worksheet content is shown, then installs the chosen settings
 * on the model and applies them as an edit. Before the edit runs, the visible marker position is
 * captured. A pending position update handler built from that position is then set on the document
 * view.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetSettings;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiWorksheetViewContents extends WmiWorksheetViewCommand
{
    public WmiWorksheetViewContents()
    {
        super("View.ViewContents");
        CommandDispatcher.addCommandName("View.ViewContents");
    }
    
    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        WmiMathDocumentView dv = getDocumentView(e);
        if (dv != null) {
            WorksheetModel model = (WorksheetModel)dv.getModel();
            WmiWorksheetShowContentsDialog dlg = new WmiWorksheetShowContentsDialog(model);
            dlg.show();
            // When getSettings returns null, the model is left untouched and no edit is applied.
            WorksheetSettings ws = dlg.getSettings();
            if (ws != null) {
                model.setSettings(ws);
                // save the current marker position
                ModelPosition mp = null;
                mp = WmiViewUtil.findVisibleMarkerPosition(dv);
                if (mp != null) {
                    // The handler is set before applyEdit so that it is pending when the edit
                    // runs. If no visible marker is found, no handler is set.
                    dv.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(dv, mp));
                }
                try {
                    // A refused update is shown in an error dialog and not rethrown.
                    model.applyEdit(getResource(5));
                } catch (NoUpdateAccessException ex) {
                    ExceptionDialog.report(ex);
                }
            }
        } else {
            // If there is no document view for the event, the command only beeps.
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    public boolean isAvailable(WmiView context)
    {
        return context != null;
    }

}
