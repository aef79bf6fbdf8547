/*
 * Switches the front worksheet's "labelscheme" attribute between 0 and 2 and commits the change as
 * one named edit. Any stored value other than 0 becomes 0, while 0 or a missing value becomes 2.
 * The whole worksheet view is invalidated, and labels are renumbered only when the new scheme is
 * not 0. isEnabled reports whether the active worksheet shows labels.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class WmiWorksheetFormatLabelViewWorksheet extends WmiWorksheetFormatCommand {
    static private int labelCount = 0;

    public WmiWorksheetFormatLabelViewWorksheet() {
        super("Format.Label.Worksheet");
    }

    /**
     * Returns <code>true</code> if <code>view</code> is not null.
     */
    public boolean isViewAvailable(WmiView view) {
        return view != null;
    }

    /**
     * Toggle this command's state.
     */
    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        this.toggleLabelScheme();
    }

    /**
     * Toggle the scheme used for label numbering.
     */
    private void toggleLabelScheme() throws NoReadAccessException {
        WorksheetApplication application  = WorksheetApplication.getInstance();

        WorksheetManagerApi worksheetManager = (application == null) ? null : application.getWorksheetManager();
        WorksheetWindow worksheet = (worksheetManager == null) ? null : worksheetManager.getFrontWindow();
        WorksheetModel docModel = (worksheet == null) ? null : worksheet.getWorksheetModel();

        // A missing attribute is treated as scheme 0, so the toggle then selects scheme 2.
        Integer labScheme = (Integer) docModel.getAttributes().getAttribute("labelscheme");
        int currentLabelScheme = 0;
        int newLabelScheme = 0;

        if (labScheme != null) {
            currentLabelScheme = labScheme.intValue();
        }

        // E.g. a current scheme of 1 or 2 becomes 0, and a current scheme of 0 becomes 2.
        if (currentLabelScheme == 0) {
            newLabelScheme = 2;
        } else {
            newLabelScheme = 0;
        }

        if (docModel != null) {
            try {
                // The scheme is stored as a string such as "2".
                docModel.setAttribute("labelscheme", "" + newLabelScheme);

                WmiWorksheetView worksheetView = worksheet.getWorksheetView();
                // The entire worksheet view is invalidated because the scheme change applies to
                // every label in the document.
                worksheetView.invalidateAll(worksheetView);
                // With scheme 0 no renumbering is done.
                if (newLabelScheme != 0) {
                    docModel.renumberLabels();
                }
                // getEditName(5) supplies the edit name; write and update access failures are
                // reported in a dialog rather than thrown.
                docModel.applyEdit(getEditName(5));
            }
            catch (NoWriteAccessException ex) {
                ExceptionDialog.report(ex);
            }
            catch (NoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            }
        }
    }

    public int getStatus() {
        return 1;
    }

    public boolean isEnabled() {
        // Enabled state comes from whether the active worksheet currently shows labels.
        return WmiWorksheetView.activeWorksheetShowsLabels();
    }
}
