package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.SpreadsheetSettings;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Controller for showing the header component for the spreadsheet
 */
public class WmiSpreadsheetShowHeaders extends WmiSpreadsheetCommand
{
    public WmiSpreadsheetShowHeaders()
    {
        super("Spreadsheet.Headers");
    }

    /**
     * Flips header visibility on the active spreadsheet. It beeps instead when there is no
     * spreadsheet, view, model or settings to act on.
     */
    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        WmiSpreadsheetView view = spreadsheet != null ? spreadsheet.getSpreadsheetView() : null;
        SpreadsheetModel spreadsheetModel = view != null ? (SpreadsheetModel) view.getModel() : null;
        // The flag is flipped on a copy of the settings, which setAttributes then installs on the
        // model.
        SpreadsheetSettings spreadsheetSettings = spreadsheetModel != null ? (SpreadsheetSettings) spreadsheetModel.getAttributesCopy() : null;
        if (spreadsheetSettings != null) {

            // flip the flag
            spreadsheetSettings.setShowHeaders(!spreadsheetSettings.isShowHeaders());
            // The settings are installed before applyEdit, so the applied edit follows the flipped
            // flag.
            spreadsheetModel.setAttributes(spreadsheetSettings);

            try {
                spreadsheetModel.getOwner().applyEdit(createEdit(5));
            } catch (NoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            }
        } else {
            // The beep is the only feedback when there is nothing to toggle.
            Toolkit.getDefaultToolkit().beep();
        }

    }

    /**
     * This command is a state toggle.
     *
     * @return the menu item type of a toggle command
     */
    public int getType()
    {
        return 1;
    }

    /**
     * A toggle command needs to know its current state.
     */
    public boolean isChecked()
    {
        // areHeadersShown finds the active spreadsheet itself, so no view is passed.
        return areHeadersShown((WmiMathDocumentView) null);
    }

    /**
     * Attempts to acquire a read lock on the model; if that fails, it returns <code>false</code>.
     *
     * @return <code>true</code> if the headers are currently being shown
     */
    public boolean areHeadersShown(WmiMathDocumentView doc)

    {
        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        WmiSpreadsheetView view = spreadsheet != null ? spreadsheet.getSpreadsheetView() : null;
        SpreadsheetModel spreadsheetModel = view != null ? (SpreadsheetModel) view.getModel() : null;
        boolean result = false;
        // When the read lock is not obtained, the method returns false without touching the
        // settings.
        if (spreadsheetModel != null && ModelLock.acquireRead(spreadsheetModel, false)) {
            try {
                SpreadsheetSettings spreadsheetSettings = spreadsheetModel != null ? (SpreadsheetSettings) spreadsheetModel.getAttributes() : null;
                result = spreadsheetSettings != null && spreadsheetSettings.isShowHeaders();
            } catch (NoReadAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                // The lock is released only on the path where it was acquired, because this block
                // is entered only after acquireRead succeeded.
                ModelLock.releaseRead(spreadsheetModel);
            }
        }
        return result;
    }

    public boolean isEnabled2(WmiView view)
    {
        // if there is no active spreadsheet, this menu item must be disabled
        return WmiSpreadsheetComponent.getActiveSpreadsheet() != null;
    }
}
