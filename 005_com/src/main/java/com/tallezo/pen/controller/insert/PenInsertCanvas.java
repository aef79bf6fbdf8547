package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;

/**
 * Base for commands that insert a whole canvas. Subclasses supply the canvas through createCanvas,
 * and insertCanvas decides where it goes.
 */
public abstract class PenInsertCanvas extends PenInsertCommand {
    
    protected PenInsertCanvas(String id) {
        super(id);
    }
    
    /**
     * Invoke the command; that is, exercise the action that the
     * command represents.
     *
     * @param e the action event whose target is the component through
     * which the command was invoked 
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The event source must be a WmiView, or the cast fails. The canvas is built for that
        // view's document.
        WmiView source = (WmiView)e.getSource(); 
        WmiMathDocumentModel doc = source.getModel().getDocument();
        PenCanvasModel canvas = createCanvas(doc);
        // Passing this command lets its preprocessors run and its undo label be used.
        PenInsertCanvas.insertCanvas(doc, canvas, source.getDocumentView(), this);
    }
    
    /**
     * subclasses should return the appropriate canvas instance
     * from this method
     * @param doc the document the canvas will belong to
     * @return the canvas
     */
    protected abstract PenCanvasModel createCanvas(WmiMathDocumentModel doc) throws WmiNoReadAccessException, WmiNoWriteAccessException;
    
    /**
     * Canvas insertion runs as a background task.
     */
    public boolean isBackgroundTask() {
        return true;
    }
    
    /**
     * Inserts the given canvas into the given composite. The composite is typically the 
     * model of a document.
     */
    public static void insertCanvas(WmiCompositeModel compositeModel, PenCanvasModel canvas, WmiMathDocumentView docView) throws WmiNoWriteAccessException {
        // Without a command, no preprocessors run and the update gets a null undo label.
        insertCanvas(compositeModel, canvas, docView, null);
    }
    
    /**
     * Inserts the given canvas after the current page, or at the end of the given composite
     * if there is no current page.
     * 
     * @param compositeModel the composite to append to when there is no current page
     * @param canvas the canvas to insert
     * @param docView the document view
     * @param cmd the invoking command, or null
     */
    public static void insertCanvas(WmiCompositeModel compositeModel, PenCanvasModel canvas, WmiMathDocumentView docView, PenInsertCanvas cmd) throws WmiNoWriteAccessException {
        try {
            // The update is called on the canvas's own document, not on compositeModel.
            WmiMathDocumentModel doc = canvas.getDocument();
            
            // create the layers before the canvas is added to the tree
            canvas.createCompositeLayers();
            
            if (cmd != null){
                // Preprocessors see the canvas after its layers exist but before it is in the
                // tree.
                cmd. firePreprocessing(canvas);
            }
            
            // check to see whether we're inserting after the
            // current canvas, or onto the end of the document
            PenCanvasModel curPage = PenInsertCommand.getCurrentPage((PenDocumentView) docView);
            // The canvas goes right after the current page, in that page's parent, which need not
            // be compositeModel. For example, a page at index 2 puts the canvas at index 3.
            if (curPage != null) {
                WmiCompositeModel parent = curPage.getParent();
                parent.addChild(canvas, parent.indexOf(curPage) + 1);
            } else {
                compositeModel.appendChild(canvas);
            }
            
            // undo label from the command's resources, if any
            String undoLabel = null;
            if (cmd != null){
                undoLabel = cmd.getResource(5);
            }
            
            // The change is committed first, so the view lookup below sees the updated document.
            doc.update(undoLabel);
            
            PenCanvasView canvasView = (PenCanvasView) WmiViewUtil.modelToView(docView, canvas, 0);
            
            // With no view for the canvas, the marker, repaint and scroll are all skipped without
            // error.
            if (canvasView != null) {
                // This puts the marker at the start of the new canvas.
                canvasView.setPositionMarker(0);
                
                // refresh the document view
                docView.repaint();
                
                // scroll to the new canvas
                docView.setScrollPositionToView(canvasView);
            }
        } catch (WmiNoReadAccessException e) {
            // Read, update and index errors are logged and swallowed, so the caller sees a normal
            // return.
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            // passed on to the caller rather than logged
            throw e;
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }
    }
}
