/*
 * Toggles the "drawlabel" attribute on the single execution group at the view's source position,
 * and applies only when the document has no selection. isEnabled also requires that group to be
 * expanded. isSelected reads the group's current attribute, and doCommand writes its negation
 * through the inherited updateExecutionGroup inside an undoable edit. On success doCommand arms
 * the label resequencer and updates the document; on failure it reverts pending updates and beeps.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiWorksheetFormatLabelViewExecution extends WmiWorksheetFormatLabelViewSelection {

    public static final String COMMAND_NAME = "Format.Label.Execution";

    public WmiWorksheetFormatLabelViewExecution() {
        super(COMMAND_NAME);
    }

    /**
     * This is the opposite of the parent class, which needs a selection: here any selection
     * disables the command. If the document view is missing, readLock returns false, or the model
     * at the source is not an execution group, the result stays false.
     */
    public boolean isEnabled(WmiView view) {
        boolean result = false;

        WmiMathDocumentView docView = view != null ? view.getDocumentView() : null;
        WmiSelection selection = docView != null ? docView.getSelection() : null;

        if (selection == null) {
            if (docView != null) {
                WmiModel docModel = docView.getModel();
                if (WmiModelLock.readLock(docModel, false)) {
                    try {
                        WmiModel groupModel = WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.EXECUTION_GROUP);
                        if (groupModel instanceof WmiExecutionGroupModel) {
                            result = ((WmiExecutionGroupModel)groupModel).isExpanded();
                        }
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } finally {
                        WmiModelLock.readUnlock(docModel);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Only the exact string "true" counts as selected, so a missing attribute or any other value
     * gives false.
     */
    public boolean isSelected(WmiMathDocumentView docView) {
        boolean result = false;

        WmiMathDocumentModel doc = docView != null ? (WmiMathDocumentModel)docView.getModel() : null;
        if (doc != null) {
            // Only take a read lock when the write lock is not already held.
            boolean ownWriteLock = WmiModelLock.ownsWriteLock(doc);
            // readAcquired records whether this method took the lock, so the finally block
            // releases only that lock and never touches a write lock the caller already holds.
            boolean readAcquired = ownWriteLock ? false : WmiModelLock.readLock(doc, false);
            if (ownWriteLock || readAcquired) {
                try {
                    WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)WmiViewUtil.findModelAtSource(docView, WmiWorksheetTag.EXECUTION_GROUP);
                    if (groupModel != null) {
                        String attribValue = (String)groupModel.getAttributesForRead().getAttribute("drawlabel");
                        if (attribValue != null) {
                            result = attribValue.equals("true");
                        }
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    if (readAcquired) {
                        WmiModelLock.readUnlock(doc);
                    }
                }
            }
        }

        return result;
    }

    /**
     * The new value is the negation of isSelected, so repeated runs alternate. For example,
     * drawlabel "true" makes isSelected true, and the call writes "false".
     */
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiView view = getView(evt);

        boolean updateSucceeded = false;

        WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.EXECUTION_GROUP);
        WmiWorksheetModel doc = (WmiWorksheetModel)view.getDocumentView().getModel();
        // Group the label change into a single undoable edit.
        doc.startUndoableEdit(getResource(5));
        if (groupModel != null) {
            // A missing group leaves updateSucceeded false, which takes the revert-and-beep path.
            updateSucceeded = updateExecutionGroup(groupModel, !isSelected(view.getDocumentView()));
        }

        if (updateSucceeded) {
            try {
                doc.armLabelResequencer();
                doc.update(null); // No update attrs.
            }
            catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            }
            // commit pending updates to the undo manager
            finally {
                // Because this runs in finally, the undoable edit is closed even when update
                // throws WmiNoUpdateAccessException, which is only logged.
                doc.endUndoableEdit();
            }
        }
        else {
            doc.revertPendingUpdates(); // Prevent storing a LabelView update in the Undo manager.
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
