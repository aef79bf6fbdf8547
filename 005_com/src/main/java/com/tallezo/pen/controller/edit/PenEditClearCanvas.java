/*
 * Clears every stroke from a pen canvas as one document update. doCommand takes the canvas view at
 * the position marker, or the first G2DCanvasView found under the document view when there is no
 * marker, and passes that view's model to clearCanvas. clearCanvas uses isMaple10Canvas to choose
 * a branch. For the layered form it resets composite layers 2 and 1; otherwise it removes every
 * child of the canvas. Both branches then mark the canvas dirty and call the document's update.
 */
package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenCompositeLayerModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;

import java.awt.event.ActionEvent;

public class PenEditClearCanvas extends PenEditCommand {

    private static final long serialVersionUID = 0;
    /**
     * The public constructor registers under this name. The protected constructor lets a subclass
     * reuse this behaviour under a different name.
     */
    public static final String COMMAND_NAME = "Edit.ClearCanvas";

    public PenEditClearCanvas() {
        super(PenEditClearCanvas.COMMAND_NAME);
    }
    
    protected PenEditClearCanvas(String name) {
        super(name);
    }

    /**
     * Replaces children 0 to count of the layer with one new empty PenStrokeCollectionModel. For
     * example, a layer with 3 children ends with exactly 1. An index error is logged and not
     * rethrown.
     */
    private static void clearCompositeLayer(PenCanvasModel canvasModel, int layerIndex) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentModel doc = canvasModel.getDocument();
        WmiCompositeModel compositeLayer = canvasModel.getCompositeLayer(layerIndex);
        int count = compositeLayer.getChildCount();
        
        try {
            PenStrokeCollectionModel collection = new PenStrokeCollectionModel(doc);
            compositeLayer.replaceChildren(new WmiModel[]{collection}, 0, count);
            doc.markDirty(compositeLayer);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Read and write access errors propagate to the caller; undoEditText goes unchanged to the
     * document's update call.
     */
    public static void clearCanvas(WmiCompositeModel canvasModel, String undoEditText) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException {
        // Only composite layers 2 and 1 are reset here; any other layer of the canvas is kept.
        if (PenEditClearCanvas.isMaple10Canvas(canvasModel)) {
            //MAPLE10
            PenEditClearCanvas.clearCompositeLayer((PenCanvasModel)canvasModel, 2);
            PenEditClearCanvas.clearCompositeLayer((PenCanvasModel)canvasModel, 1);
        } else {
            try {
                // This removes the range 0 to childCount, so every child goes. An empty canvas
                // gives the range 0 to 0.
                canvasModel.removeChildren(0, canvasModel.getChildCount());
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
        }
        // The canvas itself is marked dirty in both branches, after any layer-level marks made
        // above.
        WmiMathDocumentModel doc = canvasModel.getDocument();
        doc.markDirty(canvasModel);
        doc.update(undoEditText);
    }
    
    /**
     * Returns true only for a PenCanvasModel with at least two children whose child 0 is a
     * PenCompositeLayerModel. A PenCanvasModel with one child, or any other composite model, gives
     * false.
     */
    private static boolean isMaple10Canvas(WmiCompositeModel model) throws WmiNoReadAccessException {
        boolean isOld = false;
        if (model instanceof PenCanvasModel) {
            //see if we have to handle the old file format...
            if (model.getChildCount() > 1) {
                WmiModel childModel = model.getChild(0);
                if (childModel instanceof PenCompositeLayerModel) {
                    isOld = true;
                }
            }
        }
        return isOld;
    }

    
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The event source must be a WmiView, since the cast comes before any check.
        WmiView source = (WmiView) e.getSource();
        WmiMathDocumentView docView = source.getDocumentView();
        WmiPositionMarker positionMarker = docView.getPositionMarker();
        WmiView currentView = null;
        if (positionMarker != null) {
            currentView = positionMarker.getView();
        } else {
            currentView = WmiViewSearcher.findFirstDescendantForward(docView, WmiViewSearcher.matchViewClass(G2DCanvasView.class));
        }
        // A null view or a view of another class fails this test, so the command does nothing.
        if (currentView instanceof G2DCanvasView) {
            WmiModel model = currentView.getModel();
            try {
                // An update-access failure is logged here rather than thrown, unlike read or write
                // failures.
                PenEditClearCanvas.clearCanvas((G2DCanvasModel)model, this.getResource(5));
            } catch (WmiNoUpdateAccessException e1) {
                WmiErrorLog.log(e1);
            }
        }
    }
    
}
