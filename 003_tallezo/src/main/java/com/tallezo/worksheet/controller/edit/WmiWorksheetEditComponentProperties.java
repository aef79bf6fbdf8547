/*
 * Edit command that opens a properties dialog for the embedded component at the caret or the
 * nearest component enclosing it. doCommand resolves the component view, its model, the owning
 * frame and the undo label right away. It then defers the dialog through invokeLater. The deferred
 * code holds the document write lock and a listener inhibit on the component view while the modal
 * dialog is shown, and wraps its changes in an undo group. isEnabled and doCommand share
 * findComponentView.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.controller.embeddedcomponents.ElementPropertiesDialog;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComponent;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class WmiWorksheetEditComponentProperties extends WmiWorksheetEditCommand {

    public WmiWorksheetEditComponentProperties() {
        super("Edit.ComponentProperties");
    }

    public void doCommand(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView view = getDocumentView(event);
        
        // Without a document view or component view the command returns silently, with no beep or
        // report.
        if (view == null) {
            return;
        }
        
        WmiEmbeddedComponentView tempView = findComponentView(view);
        if (tempView == null) {
            return;
        }

        // When no window is found, the dialog is created with a null parent frame.
        WorksheetWindow worksheetWindow = WorksheetApplication.getController().getWindowManager().getWindowForView(view);
        final JFrame frameParent;
        if (worksheetWindow != null) {
            frameParent = worksheetWindow.getFrame();
        } else {
            frameParent = null;
        }
        // Final copies let the anonymous Runnable capture the view and its component model.
        final WmiEmbeddedComponentView componentView = tempView;
        final EmbeddedComponent component = (EmbeddedComponent) componentView.getModel();
        // The undo label is computed now, before the deferred run.
        final String undoLabel = getUndoName(5);

        // invokeLater defers the dialog to a later run of the Swing event queue, after the current
        // action handling returns.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                editComponent();
            }

            private void editComponent() {
                // The inhibit is added before the lock is taken and removed in the finally block
                // after the lock is released.
                componentView.addListenerInhibit();
                DocumentModel docModel = component.getDocument();
                ModelLock.acquireWrite(docModel, true);
                try
                {
                    final ElementPropertiesDialog dialog = new ElementPropertiesDialog(frameParent, component);
                    dialog.setModal(true);
                    // The undo group opens before the dialog is shown so that changes made while
                    // it is open fall under one label.
                    docModel.beginUndo(undoLabel);
                    // A false result from showDialog flushes pending changes without applyEdit,
                    // and a true result commits them under the undo label.
                    if (!dialog.showDialog()) {
                        docModel.flushPending();
                    }
                    else
                    {
                        docModel.applyEdit(undoLabel);
                    }
                    docModel.endUndo();
                }
                catch (NoUpdateAccessException nuae)
                {
                    ExceptionDialog.report(nuae);
                }
                catch (NoWriteAccessException nwae)
                {
                    ExceptionDialog.report(nwae);
                }
                catch (NoReadAccessException nrae)
                {
                    ExceptionDialog.report(nrae);
                }
                finally
                {
                    // Runs on every path, including the reported exceptions, so the lock and the
                    // inhibit are always undone.
                    ModelLock.releaseWrite(docModel);
                    componentView.removeListenerInhibit();
                }
            }
        });
    }

    public boolean isEnabled(WmiView view) {
        boolean enabled = false;
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            if (findComponentView(docView) != null) {
                enabled = true;
            }
        }
        return enabled;
    }

    /**
     * Returns the caret's own view if it is an embedded component view, otherwise its nearest
     * enclosing one, and null if there is no view, caret or caret view. A caret inside a field
     * nested in a component walks up through the field's parents until the component view is
     * reached.
     */
    protected WmiEmbeddedComponentView findComponentView(WmiMathDocumentView view) {
        WmiEmbeddedComponentView componentView = null;
        if (view != null) {
            WmiPositionMarker caret = view.getPositionMarker();
            if (caret != null) {
                WmiView caretView = caret.getView();
                if (caretView instanceof WmiEmbeddedComponentView) {
                    componentView = (WmiEmbeddedComponentView) caretView;
                } else {
                    WmiView parentView = null;
                    if (caretView != null) {
                        // walk up to the nearest enclosing embedded component
                        parentView = caretView.getParentView();
                        while (parentView != null && !(parentView instanceof WmiEmbeddedComponentView)) {
                            parentView = parentView.getParentView();
                        }
                    }
                    // instanceof is false for null, so a walk that reaches the root leaves
                    // componentView null.
                    if (parentView instanceof WmiEmbeddedComponentView) {
                        componentView = (WmiEmbeddedComponentView) parentView;
                    }
                }
            }
        }
        return componentView;
    }
}
