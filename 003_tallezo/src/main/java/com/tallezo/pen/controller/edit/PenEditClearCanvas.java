package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics2d.Graphic;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.model.CompositeLayer;

import java.awt.event.ActionEvent;

/**
 * Class used to perform the ClearCanvas command.  This command clears
 * the contents of a canvas model.
 *
 */
public class PenEditClearCanvas extends PenEditCommand {

    /**
     * Constructs a new ClearCanvas command.
     */
    public PenEditClearCanvas() {
        // Also the name under which the command's labels are looked up in the Edit resource
        // bundle.
        super("Edit.ClearCanvas"); //$NON-NLS-1$
    }

    /**
     * Lets a subclass reuse the clearing logic under its own action command name.
     */
    protected PenEditClearCanvas(String actionCommand) {
        super(actionCommand);
    }
    /**
     * Replaces the contents of the given layer of a canvas model with a
     * single placeholder model.
     * @param canvasModel the canvas model holding the layer.
     * @param layerIndex the index of the layer to clear.
     */
   private static void clearElement(CanvasModel2 canvasModel, int layerIndex)
   throws NoReadAccessException, NoWriteAccessException{
       DocumentModel documentModel = canvasModel.getOwner();

       // get the layer collection
       CompositeModel collection = canvasModel.getLayer(layerIndex);
	   // The size is read before the replace, so the range 0..collectionSize covers every current
	   // child; an empty layer still ends up holding the placeholder.
	   int collectionSize = collection.size2();

        try{
            BoundsModel placeholder = new BoundsModel(documentModel);
            // Replacing rather than removing leaves the layer with exactly one child, a new
            // BoundsModel.
            collection.replaceRange(
                new ModelNode[]{placeholder},0,collectionSize);
            // Only marks the layer as changed; clearCanvas applies it as part of one edit.
            documentModel.addPending(collection);
        }
        catch(ModelIndexOutOfBoundsException e){
            ExceptionDialog.report(e);
        }
   }
    public static void clearCanvas(CompositeModel model, String name)
    throws NoReadAccessException, NoWriteAccessException, NoUpdateAccessException {

    	// A layered canvas keeps its layer structure: layer 2 and then layer 1 are emptied, and
    	// layer 0 is never touched. Any other model loses all of its children.
    	if(hasCanvasContent(model)){
    	    CanvasModel2 canvasModel = (CanvasModel2)model;
    	    clearElement(canvasModel,2);
    	    clearElement(canvasModel,1);
    	}
    	else{
    	    try{
    	        model.removeRange(0,model.size2());
    	    }
    	    catch(ModelIndexOutOfBoundsException e){
    	        ExceptionDialog.report(e);
    	    }

    	}
    	// Both branches end here, so the whole clear is applied as one edit labelled with name.
    	DocumentModel docModel = model.getOwner();
    	docModel.addPending(model);
        docModel.applyEdit(name);
    }


    /**
     * If the canvas model contains a CompositeLayer as the 1st child it is
     * considered an ordinary canvas model and its layers are cleared.
     * Otherwise, all children of the model are removed.
     */
    private static boolean hasCanvasContent(CompositeModel model) throws NoReadAccessException {

		boolean hasContent = false;

		// The model needs more than one child; a CanvasModel2 with a single child is treated as
		// plain content and emptied completely.
		if(model instanceof CanvasModel2 && model.size2() > 1) {
			hasContent = model.getChild(0) instanceof CompositeLayer;
		}

		return hasContent;
	}

    /**
     * This method executes the command. It clears the model of the canvas view
     * at the position marker, or of the first canvas view in the document.
     * @param e the ActionEvent that initiated the command.
     */

	public void handleAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {

        WmiView source = (WmiView)e.getSource();
		//first we need to find the G2DCanvasView - the selected view.
		WmiMathDocumentView docView = source.getDocumentView();
		WmiView selectedView = null;
		WmiView canvasView = null;
		WmiPositionMarker marker = docView.getPositionMarker();
        // The view at the position marker wins; only without a marker is the first G2DCanvasView
        // in the document used.
        if(marker != null){
            canvasView = marker.getView();
        }
        else{
            // The class is resolved on first use and cached in the static field.
            canvasView =
                WmiViewUtil.findFirstDescendantOfClass(docView,g2dCanvasViewClass!=null?g2dCanvasViewClass:(g2dCanvasViewClass=classForName("com.tallezo.mathdoc.view.graphics2d.G2DCanvasView")));
        }

        // This check also covers a null result, in which case nothing is cleared.
        if(canvasView instanceof G2DCanvasView){
            selectedView = (WmiView)canvasView;
            //now given a canvas view, we'll need to clear it's model.
            ModelNode m = selectedView.getModel();
            //m should be the canvas model
            try{
				// The model of a G2DCanvasView is cast to Graphic. The edit label is resource
				// string 5.
				clearCanvas((Graphic)m,getResource(5));
            }
            catch(NoUpdateAccessException nuae){
				ExceptionDialog.report(nuae);
            }
        }
    }

    /**
     * Loads the view class without triggering class loading issues
     *
     * @param className  the name of the class to load
     * @return  the loaded class
     */
    static Class g2dCanvasViewClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            // A missing class surfaces as an Error that carries the original
            // ClassNotFoundException as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }



}
