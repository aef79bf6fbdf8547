/*
 * Builds a canvas description holding one composite with no children, reads it into a drawing
 * canvas, writes the canvas back out and checks that the written text still names the composite.
 * Reading and writing both run under the document's write lock, which the finally block releases
 * even when an assertion or read fails.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import static org.junit.Assert.assertTrue;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.drawing.WmiDrawingCanvasModel;
import com.tallezo.worksheet.model.drawing.dagreader.WmiDrawingDagReader;

import org.junit.Test;

/** A drawing that holds a composite, as read from a file, can be written out again. */
public class WmiDrawingDagWriterTest {

    @Test
    public void compositeIsWrittenBack() throws Exception {
        WmiMathDocumentModel document = (WmiMathDocumentModel) new WmiMathDocumentView().getModel();
        WmiDrawingCanvasModel canvas = new WmiDrawingCanvasModel(document);
        // The composite is COMPOSITE(CHILDREN()), and the whole input is
        // CANVAS(CHILDREN(COMPOSITE(CHILDREN()))).
        Dag composite = FunctionDagFactory.createFunctionDag("COMPOSITE", new Dag[] {
            FunctionDagFactory.createFunctionDag("CHILDREN", new Dag[0])});
        Dag dag = FunctionDagFactory.createFunctionDag("CANVAS", new Dag[] {
            FunctionDagFactory.createFunctionDag("CHILDREN", new Dag[] {composite})});

        WmiModelLock.writeLock(document, true);
        try {
            new WmiDrawingDagReader().readIntoModel(dag, canvas);
            Dag written = new WmiDrawingDagWriter(canvas).createModelDag(canvas);
            // The dotm text of the written result is also the failure message, so a failing run
            // shows what was written.
            assertTrue(DagBuilder.createDotm(written), DagBuilder.createDotm(written).contains("COMPOSITE"));
        } finally {
            WmiModelLock.writeUnlock(document);
        }
    }
}
