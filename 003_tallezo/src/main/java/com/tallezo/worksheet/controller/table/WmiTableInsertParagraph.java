package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Abstract command to handle adding an empty paragraph to the worksheet next to
 * the table. The caret is moved to the new paragraph so you can immediately start
 * typing.
 */
public abstract class WmiTableInsertParagraph extends WmiWorksheetTableCommand {

    public WmiTableInsertParagraph(String tag) {
        super(tag);
    }

    public void execute(ActionEvent ae) throws NoReadAccessException, NoWriteAccessException {
        boolean pulsePerformed = false;

        Object source = ae.getSource();
        // If the source is not a view, nothing is inserted and the command beeps.
        WmiView v = (source instanceof WmiView) ? (WmiView) source : null;
        if (v != null) {
            WmiWorksheetView worksheetView = (WmiWorksheetView) v.getDocumentView();
            WmiPositionMarker caret = worksheetView.getPositionMarker();
            WmiSelection selection = worksheetView.getSelection();
            ModelNode modelToInsertAfter = v.getModel();

            // If there is a caret and no selection, use the view in which the caret rests.
            if (caret != null && selection == null) {
                // The caret's view is used instead of the event source when there is a caret and
                // no selection.
                modelToInsertAfter = caret.getView().getModel();
            }

            // Set the model to the table model found, or if we were unable to find one,
            // try to find an ancestor that is a table.
            WmiTableModel table = null;
            if (modelToInsertAfter instanceof WmiTableModel) {
                table = (WmiTableModel) modelToInsertAfter;
            }
            else if (modelToInsertAfter != null) {
                // Null when the model is not inside a table; group is then null and the command
                // beeps.
                table = (WmiTableModel) MathTreeUtils.findAncestorWithTag(modelToInsertAfter, ModelType.TABLE);
            }

            CompositeModel group = (table != null) ? table.getGroup() : null;
            if (group != null) {
                int index = group.indexOf(table);
                try {

                    // If the table is not found in its group, nothing is inserted and the command
                    // beeps.
                    if (index >= 0) {
                        // Let's create the new text area that we're going to put in the
                        // group.
                        TextFieldModel textField = new TextFieldModel(group.getOwner());
                        // Offset 0 takes the table's own slot, putting the paragraph above it;
                        // offset 1 would put it directly below.
                        group.insertAt(textField, index + getParagraphOffset());
                        DocumentModel document = table.getOwner();
                        // Set before applyEdit so the caret moves to the start of the new
                        // paragraph when the update is processed.
                        worksheetView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(worksheetView, new ModelPosition(textField, 0)));
                        document.applyEdit(this.getEditDescription(5));
                        pulsePerformed = true;
                    }
                }
                catch (NoUpdateAccessException nuae) {
                    ExceptionDialog.report(nuae);
                }
                catch (ModelIndexOutOfBoundsException miobe) {
                    ExceptionDialog.report(miobe);
                }
            }

        }

        // Beeps on every path where no paragraph was inserted, including a reported failure.
        if (!pulsePerformed) {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public boolean isEnabled(WmiView sourceView) {
        return sourceView != null;
    }

    /**
     * Added to the table's index in its group to choose the insert slot.
     */
    abstract int getParagraphOffset();
}
