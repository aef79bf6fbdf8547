/*
 * Recognizes every stroke in the canvas's strokes layer in one pass. The BoundsModel at child 0 of
 * layer 2 is swapped for a new empty one, leaving an empty group in its place, and the old model
 * is passed to recognize and then handleResult.
 */
package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ChildContainer;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.CanvasModel2;

import java.awt.event.ActionEvent;

public class PenRecognitionCommit extends PenRecognitionCommand
{





    public PenRecognitionCommit()
    {
        super( "Recognition.Commit" );
    }
   
    
    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException{	
    	WmiView mathMLView = getCommandView(e);
    	CanvasModel2 canvasModel = (CanvasModel2)getCanvasView(mathMLView).getModel();
        ModelNode[] resultModel = new ModelNode[2];  //Just created, set all to null
        
    	CompositeModel strokesLayer = canvasModel.getLayer(2);
    	// Layer 2 must hold a BoundsModel at index 0, or the cast throws.
    	BoundsModel boundsModel = (BoundsModel)strokesLayer.getChild(0);
    	try{
    		 BoundsModel duplicatedBoundsModel = new BoundsModel(boundsModel.getDocument());
    		 // If the swap fails, the exception is reported and recognition still runs on the same
    		 // model, which then stays in the layer.
    		 strokesLayer.replaceChild(duplicatedBoundsModel, 0);
    	}catch(ModelIndexOutOfBoundsException ex){
    		ExceptionDialog.report(ex);
    	}
    	ChildContainer recResultTree = recognize(boundsModel, resultModel);  
    	handleResult(recResultTree, resultModel);
    	
    }
}
