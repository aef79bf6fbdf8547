/*
 * Toggles how the label at the current view is displayed and reports that state for a checkable
 * command. isViewAvailable and isSelectionChecked both look up the enclosing label model under a
 * read lock and return false when the lock is not acquired, the read fails or no label is found.
 * performAction flips the label, queues a caret move to the label's start and commits the change
 * as a named edit.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class WmiWorksheetFormatLabelReferenceView extends WmiWorksheetFormatCommand {

    public WmiWorksheetFormatLabelReferenceView() {
        super("Format.Label.ReferenceView");
    }



    /**
     * Returns <code>true</code> if <code>view</code> is contained within a
     * label.
     */
    public boolean isViewAvailable(WmiView view) {
        boolean result = false;
        if (view != null) {
            DocumentModel docModel = view.getModel().getDocument();
            // The read lock is released in finally only on the path where acquireRead returned
            // true; if it returns false the lookup is skipped and result stays false.
            if (ModelLock.acquireRead(docModel, false)) {
                try {
                    // Searches outward from the view's source for a model of type LABEL; finding
                    // one is the whole availability test.
                    LabelElement label = (LabelElement) WmiViewUtil.findModelAtSource(view, ModelType.LABEL);
                    result = (label != null);
                } catch (NoReadAccessException e) {
                    // can't get even a read lock to the document, handle this gracefully
                    // and return false
                } finally {
                    ModelLock.releaseRead(docModel);
                }
            }
        }
        return result;
    }

    /**
     * Toggle this command's state.
     */
    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiView view = getViewFromEvent(e);
        // The instanceof test also rejects a null view, since it is false for null.
        if (view instanceof WmiView) {
            final WmiMathDocumentView documentView = view.getDocumentView();
            final DocumentModel worksheet = (documentView != null) ? (DocumentModel) documentView.getModel() : null;
            LabelElement label = (LabelElement) WmiViewUtil.findModelAtSource(view, ModelType.LABEL);
            if (label != null) {
                // toggleView switches the label between its two display forms; isSelectionChecked
                // reports which one is current through isOutputView.
                label.toggleView();
                // The pending position handler places the caret at offset 0 of the label once the
                // document view is updated after the edit is applied.
                documentView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(documentView, new ModelPosition(label, 0)));
                try {
                    // getEditName(5) supplies the name for this edit; an update access failure is
                    // reported in a dialog rather than thrown.
                    worksheet.applyEdit(getEditName(5));
                } catch (NoUpdateAccessException e1) {
                    ExceptionDialog.report(e1);
                }
            }
        }
    }

    public int getStatus() {
        // Returns the constant 1 regardless of state, the same status the selection and worksheet
        // label commands return.
        return 1;
    }

    public boolean isEnabled() {
        // Enabled state reuses the checked state of the active document view, so the command is
        // enabled only while the label there shows its output form.
        return this.isSelectionChecked(WmiWorksheetView.getActiveDocumentView());
    }

    /**
     * Returns <code>true</code> if the internals of a label specified by
     * <code>view</code>'s contents is currently displayed.
     */
    public boolean isSelectionChecked(WmiMathDocumentView view) {
        boolean result = false;
        if (view != null) {
            DocumentModel docModel = (DocumentModel) view.getModel();
            if (ModelLock.acquireRead(docModel, false)) {
                try {
                    LabelElement label  = (LabelElement) WmiViewUtil.findModelAtSource(view, ModelType.LABEL);
                    if (label != null) {
                        // Checked means the label found at the view currently shows its output
                        // form.
                        result = label.isOutputView();
                    }
                } catch (NoReadAccessException e) {
                    // can't get even a read lock to the document, handle this gracefully
                    result = false;
                } finally {
                    ModelLock.releaseRead(docModel);
                }
            }
        }
        return result;
    }
}
