/*
 * Toggles whether the label element at the source view shows its reference output, for the
 * View.Reference command. canExecute and isSelected both find the LABEL element at the view while
 * holding a non-waiting read lock, and report false if the lock, the element or the read is
 * missing. performAction toggles the label's view and records the change as an edit on the
 * document model.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class WmiWorksheetViewLabelReference extends WmiWorksheetViewCommand {

    public WmiWorksheetViewLabelReference() {
        super("View.Reference");
    }

    public boolean canExecute(WmiView view) {
        boolean canExecute = false;
        if (view != null) {
            // The lock is taken on the document that owns the view's model, not on the view's own
            // model.
            DocumentModel docModel = view.getModel().getOwner();
            if (ModelLock.acquireRead(docModel, false)) {
                try {
                    LabelElement model = (LabelElement) WmiViewUtil.findModelAtSource(view, ModelType.LABEL);
                    // The command is enabled only when a label element is found at or around the
                    // source view.
                    canExecute = (model != null);
                } catch (NoReadAccessException e) {
                } finally {
                    // The read lock is released in finally, so a lookup failure cannot leave it
                    // held.
                    ModelLock.releaseRead(docModel);
                }
            }
        }

        return canExecute;
    }

    public boolean isEnabledForActiveView() {
        return canExecute(WmiWorksheetView.getActiveDocumentView());
    }

    /**
     * Returns the visibility of a label reference
     * @param view The current view
     * @return <code>false</code> if the view value is null, no label is found, or
     * output is not visible
     * <code>true</code> otherwise
     */
    public boolean isSelected(WmiMathDocumentView view) {
        boolean referenceVisible = false;
        if (view != null) {
            WmiView selectedView = view;
            // Unlike canExecute, this casts the view's own model to DocumentModel and locks it.
            DocumentModel docModel = (DocumentModel) selectedView.getModel();
            if (ModelLock.acquireRead(docModel, false)) {
                try {
                    LabelElement labelElement = (LabelElement) WmiViewUtil.findModelAtSource(selectedView, ModelType.LABEL);
                    if (labelElement != null) {
                        // The checked state mirrors whether the label currently shows its output
                        // view.
                        referenceVisible = labelElement.isOutputView();
                    }
                } catch (NoReadAccessException ex) {
                } finally {
                    ModelLock.releaseRead(docModel);
                }
            }
        }
        return referenceVisible;
    }

    /**
     * Toggles the reference number view
     * @param ae Event
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    public void performAction(ActionEvent ae) throws NoReadAccessException, NoWriteAccessException {
        WmiView view = findSourceView(ae);
        // The instanceof test works as a null check, because it is false when findSourceView
        // returns null.
        if (view instanceof WmiView) {
            WmiMathDocumentView docView = view.getDocumentView();
            DocumentModel model = null;
            if (docView != null) {
                model = (DocumentModel) docView.getModel();
            }
            LabelElement labelElement = (LabelElement) WmiViewUtil.findModelAtSource(view, ModelType.LABEL);
            if (labelElement != null) {
                // The label's own toggleView performs the change, and the edit below records it on
                // the document model.
                labelElement.toggleView();

                try {
                    model.applyEdit(createEdit(5));
                } catch (NoUpdateAccessException ex) {
                    // An update-access failure is reported through the exception dialog and is not
                    // rethrown.
                    ExceptionDialog.report(ex);
                }
            }
        }
    }

    public int getCommandType() {
        return 1;
    }
}
