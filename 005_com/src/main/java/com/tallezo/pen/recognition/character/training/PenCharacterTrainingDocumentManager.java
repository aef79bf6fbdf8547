/*
 * Supplies the document manager for the character-training application, which reports itself as a
 * training app and opens a character-training frame at a fixed position. When a default canvas is
 * requested, it inserts a training canvas into the document under a write lock, then marks the
 * document as saved and autosaved so the new canvas does not count as an unsaved change.
 */
package com.tallezo.pen.recognition.character.training;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.application.PenDocumentManager;
import com.tallezo.pen.component.PenFrameWindow;
import com.tallezo.pen.controller.insert.PenInsertCanvas;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenTrainingCanvasModel;
import com.tallezo.pen.view.PenDocumentView;

public class PenCharacterTrainingDocumentManager extends PenDocumentManager {
    /* (non-Javadoc)
     * @see com.tallezo.pen.application.PenDocumentManager#isTrainingApp()
     */
    public boolean isTrainingApp() {
        return true;
    }

    /* (non-Javadoc)
     * @see com.tallezo.pen.application.PenDocumentManager#createFrameWindow(com.tallezo.pen.view.PenDocumentView, boolean)
     */
    protected PenFrameWindow createFrameWindow(PenDocumentView view, boolean addDefaultCharReg) {
        PenFrameWindow frame = null;

        frame = new PenCharacterTrainingFrameWindow(view);
        frame.setLocation(100, 100);

        if (addDefaultCharReg) {
            PenInsertCanvas command;
            PenDocumentModel doc = (PenDocumentModel) view.getModel();

            // This is the same command name under which the character training controller
            // registers its insertion preprocessor.
            command = (PenInsertCanvas) WmiCommand.getCommandInstance("Insert.TrainingCanvas");

            try {
                // create and add a new canvas
                WmiModelLock.writeLock(doc, true);
                PenInsertCanvas.insertCanvas(doc, new PenTrainingCanvasModel(doc), view, command);
            } catch (WmiNoWriteAccessException nwae) {
                WmiErrorLog.log(nwae);
            } finally {
                // The unlock sits in finally so the document is released even when insertion fails
                // with a write-access error, which is only logged.
                WmiModelLock.writeUnlock(doc);
            }

            // remove the dirty flag for the document
            doc.documentSaved();
            doc.documentAutosaved();
        }

        return frame;
    }
}
