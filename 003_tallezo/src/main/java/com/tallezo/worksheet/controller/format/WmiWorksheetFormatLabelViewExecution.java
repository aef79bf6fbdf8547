/*
 * Turns the drawn label of the execution group at the caret on or off, reusing setLabelDrawn from
 * the selection command it extends. The command is available only when nothing is selected and the
 * enclosing group already has a label, and it is checked when that group's "drawlabel" attribute
 * is exactly "true". performAction flips the attribute inside a begin/end edit, renumbers labels
 * and commits, or cancels the edit and beeps when nothing changed.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.GroupElement;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.WorksheetModel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiWorksheetFormatLabelViewExecution extends WmiWorksheetFormatLabelViewSelection {


    public WmiWorksheetFormatLabelViewExecution() {
        // Passes its own command name through the superclass constructor that accepts a name.
        super("Format.Label.Execution");
    }

    
    public boolean isViewAvailable(WmiView view) {
        boolean activeView = false;

        WmiMathDocumentView documentView = (view == null) ? null : view.getDocumentView();
        WmiSelection selection = (documentView == null) ? null : documentView.getSelection();

        // Only a caret with no selection qualifies; the inherited selection logic requires a
        // selection instead.
        if (selection == null && documentView != null) {
            ModelNode topLevelModel = documentView.getModel();
            if (ModelLock.acquireRead(topLevelModel, false)) {
                try {
                    ModelNode group = WmiViewUtil.findModelAtSource(view, ModelType.GROUP);
                    if (group instanceof GroupElement) {
                        GroupElement execGroup = (GroupElement) group;
                        // Availability needs a group that already has a label, not just any
                        // enclosing group.
                        activeView = execGroup.hasLabel();
                    }
                } catch (NoReadAccessException e) {
                    ExceptionDialog.report(e);
                } finally {
                    ModelLock.releaseRead(topLevelModel);
                }
            }
        }

        return activeView;
    }
    
    public boolean isSelectionChecked(WmiMathDocumentView documentView) {
        boolean isChecked = false;
        DocumentModel docModel = (documentView == null) ? null : (DocumentModel) documentView.getModel();

        if (docModel != null) {
            // This check can run while the current thread already holds the write lock, so a read
            // lock is taken only when it does not, and it is released in finally only if it was
            // taken here.
            boolean inWriteLock = ModelLock.isWriteLockedByCurrent(docModel);
            boolean readLockAcquired = (inWriteLock) ? false : ModelLock.acquireRead(docModel, false);

            if (inWriteLock || readLockAcquired) {
                try {
                    GroupElement group = (GroupElement) WmiViewUtil.findModelAtSource(documentView, ModelType.GROUP);
                    if (group != null) {
                        String drawLabel = (String) group.getAttributes().getAttribute("drawlabel");
                        if (drawLabel != null) {
                            // A missing attribute counts as unchecked, and only the exact string
                            // "true" checks the command.
                            isChecked = drawLabel.equals("true");
                        }
                    }
                } catch (NoReadAccessException e) {
                    ExceptionDialog.report(e);
                }
                finally {
                    if(readLockAcquired){
                        ModelLock.releaseRead(docModel);
                    }
                }
            }
        }

        return isChecked;
    }

    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiView view = getViewFromEvent(e);
        boolean applied = false;

        // Get the current group.
        GroupElement group = (GroupElement) WmiViewUtil.findModelAtSource(view, ModelType.GROUP);
        // A null group means the caret is outside any execution group; returning here, before
        // beginEdit, leaves no edit open.
        if (group == null) {
            // No group at the source - give the user audio feedback that the command did nothing.
            Toolkit.getDefaultToolkit().beep();
            return;
        }
        WorksheetModel worksheet = (WorksheetModel) group.getDocument();
        // The edit is opened before the toggle so the attribute change and the renumbering commit
        // together; each later path closes it with endEdit or cancelEdit.
        worksheet.beginEdit(getEditName(5));
        if (group != null) {
            // The new value is the negation of the current checked state, e.g. a group whose
            // "drawlabel" is "true" is set to false.
            applied = setLabelDrawn(group, !isSelectionChecked(view.getDocumentView()));
        }

        if (applied) {
            try {
                // Labels are renumbered after the change so the numbering reflects which groups
                // now draw a label.
                worksheet.renumberLabels();
                worksheet.applyEdit(null);
            } catch (NoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                worksheet.endEdit();
            }
        } else {
            // Nothing was changed - give the user audio feedback that the command did nothing.
            worksheet.cancelEdit();
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            toolkit.beep();
        }
    }
}
