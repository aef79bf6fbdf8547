package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.DragDropController;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.controller.edit.PenEditDataFlavors;
import com.tallezo.pen.io.xml.PenImportHandler;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.view.PenStrokeSelection;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Controller that supports paste operations for pen actions.
 * In particular, pasting strokes from the clipboard.
 * 
 */
public class PenPasteController extends DragDropController {

    /**
     * Creates a new PenPasteController
     * 
     * @param documentView The view managed by this controller.
     */
    public PenPasteController(WmiMathDocumentView documentView) {
        super(documentView);
    }
    
    /**
     * This handles paste operations. If the superclass does not import the item,
     * it is pasted as strokes.
     * 
     * @param transferable the item to be pasted, from the clipboard or a drag and drop operation
     * 
     * {@inheritDoc}
     */
    public boolean importTransferable(Transferable transferable){
        // The superclass gets the first chance, and strokes are tried only if it declines the
        // item.
        boolean imported = super.importTransferable(transferable);
        if(!imported){
            imported = pasteStrokes(transferable, this.documentView);
        }
        return imported;
    }

    
    /**
     * Pastes strokes from the maple data flavor into the pen canvas under the position marker.
     * Returns false without touching any model when the marker is not in a PenCanvasView or the
     * flavor is not offered.
     */
    public static boolean pasteStrokes(Transferable info, WmiMathDocumentView view){
        boolean result = false;
        // Get the target canvas
        WmiPositionMarker marker = view.getPositionMarker();
        WmiView markerView = marker != null ? marker.getView() : null;
        if(markerView instanceof PenCanvasView && info.isDataFlavorSupported(PenEditDataFlavors.mapleDataFlavor)){
            String marshledValue = null;
            try {
                marshledValue = (String)info.getTransferData(PenEditDataFlavors.mapleDataFlavor);
            } catch (UnsupportedFlavorException e) {
                ExceptionDialog.report(e);
            } catch (IOException e) {
                e.printStackTrace();
            }
            
            PenImportHandler importer = new PenImportHandler();
            PenDocumentModel fragment = new PenDocumentModel();
            StringReader reader = new StringReader(marshledValue);
            
            try {
                // The fragment is locked before it is read into, and the document is locked before
                // any layer is touched. The finally block releases both locks whatever fails.
                WmiModelLock.writeLock(fragment, true);
                importer.parse(reader, fragment, 0);
                WmiModelLock.writeLock(view.getModel(), true);

                // Get the pointers to everything we'll need
                PenCanvasModel targetCanvas = (PenCanvasModel)markerView.getModel();
                // Layer 2 holds highlighter strokes and layer 1 holds container strokes. Source
                // and target use the same indexes, so each stroke stays in the same kind of layer.
                WmiCompositeModel targetHiliter = targetCanvas.getCompositeLayer(2);
                WmiCompositeModel targetContainer = targetCanvas.getCompositeLayer(1);
                
                // Imported text may wrap the canvas in an extra composite, so the canvas is
                // searched for rather than assumed to be the root.
                PenCanvasModel sourceCanvas = findPenModel(fragment);
                if(sourceCanvas == null){
                    return false;
                }
                WmiCompositeModel highliterContent = sourceCanvas.getCompositeLayer(2);
                WmiCompositeModel containerContent = sourceCanvas.getCompositeLayer(1);
                
                // Collects every inserted copy so the pasted strokes can be selected after the
                // edit is applied.
                HashSet newModels = new HashSet();
                copyStrokes(highliterContent, targetHiliter, newModels);
                copyStrokes(containerContent, targetContainer, newModels);
                
                // Commit the changes and cleanup
                targetCanvas.getDocument().update("Paste Strokes");
                // Replaces the current selection with exactly the pasted strokes.
                WmiSelection selection = buildSelection(view, newModels);
                view.setSelection(selection);
                // Set only after every step succeeds. Any caught exception leaves the result
                // false.
                result = true;
            } catch (WmiNoReadAccessException e) {
                e.printStackTrace();
            } catch (WmiNoWriteAccessException e) {
                e.printStackTrace();
            } catch (WmiModelIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (WmiParseException e) {
                e.printStackTrace();
            } catch (WmiNoUpdateAccessException e) {
                e.printStackTrace();
            } finally{
                WmiModelLock.writeUnlock(view.getModel());
                WmiModelLock.writeUnlock(fragment);
            }
        }

        return result;
    }
    
    /**
     * Copies the strokes from the source container and add them to the target.
     * 
     * @param source  The source of strokes
     * @param target  The target of strokes
     * @param newStrokeModels  Will be filled with the new strokes, in case the caller 
     *    wants to do something with them
     *    
     * @throws WmiNoReadAccessException
     */
    private static void copyStrokes(WmiCompositeModel source, WmiCompositeModel target, Set newStrokeModels) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        // Each layer keeps its strokes in child 0, and every child of the source container must be
        // a PenStrokeModel. Copies are made against the target's owner, and the fragment's originals
        // stay unchanged. An empty source inserts nothing.
        WmiCompositeModel sourceContainer = (WmiCompositeModel)source.getChild(0);
        WmiCompositeModel targetContainer = (WmiCompositeModel)target.getChild(0);
        
        WmiMathDocumentModel owner = targetContainer.getDocument();
        for(int i=0; i<sourceContainer.getChildCount(); i++){
            PenStrokeModel stroke = (PenStrokeModel)sourceContainer.getChild(i);
            PenStrokeModel newStroke = stroke.copyStroke(owner);
            targetContainer.appendChild(newStroke);
            newStrokeModels.add(newStroke);
        }
    }

    /**
     * Walks down the tree to locate the right model. It handles the case where the 
     * fragment was reconstructed with a containing composite model.
     * 
     * @param root The top root composite model or canvas model.
     * @return  the definitive pen canvas model
     * @throws WmiNoReadAccessException
     */
    private static PenCanvasModel findPenModel(WmiCompositeModel root) throws WmiNoReadAccessException{
        // Descends only through first children. For example, composite, then child 0 composite,
        // then canvas returns that canvas. Returns null when the chain ends without a
        // PenCanvasModel.
        PenCanvasModel canvas = null;
        if(root instanceof PenCanvasModel){
            canvas = (PenCanvasModel)root;
        } else{
            WmiModel child = root.getChild(0);
            if(child instanceof WmiCompositeModel){
                canvas = findPenModel((WmiCompositeModel)child);
            }
        }
        return canvas;
    }
    
    /**
     * Each stroke is mapped to its view at offset 0. The set is a HashSet, so the order of
     * selection follows hash iteration, not paste order.
     */
    private static WmiSelection buildSelection(WmiMathDocumentView view, Set stokeModels) throws WmiNoReadAccessException{
        PenStrokeSelection selection = new PenStrokeSelection(view);
        for(Iterator itr=stokeModels.iterator(); itr.hasNext();){
            WmiModel strokeModel = (WmiModel)itr.next();
            WmiView strokeView = WmiViewUtil.modelToView(view, strokeModel, 0);
            selection.add(strokeView);
        }
        return selection;
    }
    
}
