/*
 * Edits an annotation's text and records the change as one undoable step. applyAnnotation writes
 * the text area's content into the node's "annotationText" attribute, registers an edit that
 * restores the old or new text on undo or redo, then closes the dialog.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.worksheet.controller.format.AnnotationWindow;

import java.awt.Frame;

/**
 * Dialog for editing the text of an existing annotation.
 *
 **/
public class AnnotationEditDialog extends AnnotationWindow {

    /**
     * Only used to reach the document whose undo manager records the change.
     */
    private WmiModel model;
    private LabeledNode annotationData;

    public AnnotationEditDialog(Frame parent, WmiModel model, LabeledNode annotationData) {
        super(parent);
        this.model = model;
        this.annotationData = annotationData;
    }

    public void setAnnotationText(String text) {
        this.textArea.setText(text);
    }

    public void applyAnnotation() {
        // Captured before the attribute is overwritten, so undo can restore it.
        final String previousText = annotationData.getAttribute("annotationText");
        final String text = textArea.getText();
        // The change is applied here, and the edit object below only replays it on undo or redo.
        annotationData.setAttribute("annotationText", text, true);

        WmiUndoableEdit change = new WmiUndoableEdit() {
            public void undo() throws WmiNoUpdateAccessException {
                AnnotationEditDialog.this.annotationData.setAttribute("annotationText", previousText, true);
            }

            public void redo() throws WmiNoUpdateAccessException {
                AnnotationEditDialog.this.annotationData.setAttribute("annotationText", text, true);
            }
        };

        WmiUndoManager undoManager = model.getDocument().getUndoManager();
        
        // get the label from the command proxy
        String label = WmiCommand.getCommandProxy(WmiEditAnnotation.COMMAND_NAME).getResource(5);
        // The change is wrapped between beginEdit and endEdit under the command's label.
        undoManager.beginEdit(label);
        undoManager.addEdit(change);
        undoManager.endEdit();
        // The dialog closes only after the edit is recorded.
        dispose();
    }
}
