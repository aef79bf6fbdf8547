/*
 * Flips the read-only flag of the document's metatag registry for the View.Metadata.Popups
 * command. isSelected reports that same flag as the checked state, reading it from the given
 * worksheet view. isEnabledForActiveView applies isSelected to the worksheet view of the
 * application's active window.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;

import java.awt.event.ActionEvent;

public class WmiWorksheetViewMetadataPopupsCommand extends WmiWorksheetViewCommand {

    public WmiWorksheetViewMetadataPopupsCommand() {
        super("View.Metadata.Popups");
    }

    public void performAction( ActionEvent ae ) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView worksheetView = findDocumentView(ae);
        // Each step is null-checked, so a missing view, model or registry leaves everything
        // unchanged. No edit is applied and no repaint is requested.
        if ( worksheetView != null ) {
            DocumentModel docModel = (DocumentModel)worksheetView.getModel();
            if(docModel != null){
                MetatagRegistry registry = docModel.getMetadata();
                if(registry != null){
                    // Reading the flag and writing its negation makes two calls toggle back to the
                    // original state.
                    registry.setReadOnly(!registry.isReadOnly());
                }
            }
        }
    }

    public int getCommandType() {
        return 1;
    }

    public boolean canExecute(WmiView view) {
        // The command can run for any non-null view.
        return view != null;
    }

    public boolean isEnabledForActiveView() {
        boolean popupsOn = false;

        // The active window comes from the application instance rather than from a view argument.
        // With no active window the result is false.
        final WorksheetWindow window = WorksheetApplication.getInstance().getActiveWindow();
        if ( window != null ) {
            final WmiMathDocumentView worksheetView = window.getWorksheetView();
            return isSelected( worksheetView );
        }
        return popupsOn;

    }
    public boolean isSelected(WmiMathDocumentView worksheetView) {
        boolean popupsOn = false;

        if ( worksheetView != null ) {
            DocumentModel docModel = (DocumentModel)worksheetView.getModel();
            if(docModel != null){
                MetatagRegistry registry = docModel.getMetadata();
                if(registry != null){
                    // The checked state is true exactly when the registry is read-only. It is
                    // false when any link in the chain is null.
                    popupsOn = registry.isReadOnly();
                }
            }
        }
        return popupsOn;
    }
}
