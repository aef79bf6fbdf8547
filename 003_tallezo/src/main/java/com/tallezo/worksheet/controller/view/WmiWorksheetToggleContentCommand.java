/*
 * Base for commands that flip a single worksheet setting. doCommand copies the model's settings
 * and lets the subclass's applyToggle change the copy. It then installs the copy on the model and
 * applies it as an edit.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetSettings;

import java.awt.event.ActionEvent;

public abstract class WmiWorksheetToggleContentCommand extends WmiWorksheetViewCommand {

    public WmiWorksheetToggleContentCommand(String key) {
        super(key);
    }
    
    public boolean isAvailable(WmiView context)
    {
        return true;
    }
    
    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        WmiMathDocumentView dv = getDocumentView(e);
        if (dv != null) {
            WorksheetModel model = (WorksheetModel)dv.getModel();
            // The edit is made on a copy rather than on the model's settings object; setSettings
            // then installs the edited copy.
            WorksheetSettings ws = new WorksheetSettings();
            ws.copyFrom(model.getSettings());
            applyToggle(ws);
            model.setSettings(ws);
            try {
                // The edit is applied with the undo name from resource 5. A refused update is
                // reported in a dialog, not thrown.
                model.applyEdit(getResource(5));
            } catch (NoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            }
        }
    }
    
    /**
     * Subclasses change one setting in the given copy.
     */
    public abstract void applyToggle(WorksheetSettings settings);
}
