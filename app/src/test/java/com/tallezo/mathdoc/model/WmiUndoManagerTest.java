package com.tallezo.mathdoc.model;

import static org.junit.Assert.assertEquals;

import com.tallezo.pen.model.PenDocumentModel;
import org.junit.Test;

/** Undo and redo walk the recorded edits of a document. */
public class WmiUndoManagerTest {

    @Test
    public void redoAfterUndoingPastTheFirstEditRedoesIt() throws Exception {
        PenDocumentModel doc = new PenDocumentModel();
        WmiUndoManager undo = doc.getUndoManager();
        WmiModelLock.writeLock(doc, true);
        try {
            undo.beginEdit("typing");
            undo.endEdit();
            undo.undo();
            undo.undo(); // nothing is left to undo
            undo.redo();
            assertEquals("typing", undo.getUndoName());
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
    }
}
