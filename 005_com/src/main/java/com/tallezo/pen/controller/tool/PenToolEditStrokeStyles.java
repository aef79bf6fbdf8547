/*
 * Tool command that opens the stroke style editor dialog for the document holding the event's
 * model, with the frame window of the active pen view as the dialog's owner.
 */
package com.tallezo.pen.controller.tool;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.application.PenDocumentManager;
import com.tallezo.pen.component.PenFrameWindow;
import com.tallezo.pen.dialog.PenStrokeStyleEditorDialog;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;

public class PenToolEditStrokeStyles extends PenToolCommand {

    private static final long serialVersionUID = 0L;

    public PenToolEditStrokeStyles() {
        super("Tool.EditStrokeStyles");
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiModel model = getModel(e);
        WmiMathDocumentModel doc = model.getDocument();
        // The owner window is looked up from the active pen view rather than from the event, so
        // these two lookups are independent of each other.
        PenFrameWindow window = PenDocumentManager.getFrameWindow(PenDocumentView.getActivePenDocumentView());
        PenStrokeStyleEditorDialog dlg = new PenStrokeStyleEditorDialog(window, doc);
        dlg.setVisible(true);
    }

}
