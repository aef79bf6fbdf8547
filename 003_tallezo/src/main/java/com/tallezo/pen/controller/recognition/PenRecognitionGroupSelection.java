package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ChildContainer;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.event.ActionEvent;

/**
 * A Command that moves the selected strokes into a new bounds model on the
 * strokes layer and recognizes them.
 */
public abstract class PenRecognitionGroupSelection extends PenRecognitionCommand
{
    private String hint = null;

    /**
     * @param name
     *            The command name.
     * @param hint
     *            A hint that is set on the recognition result, or null for
     *            no hint.
     */
    private PenRecognitionGroupSelection( String name, String hint )
    {
        super( name );
        
        this.hint = hint;
    }



    
    /**
     * Moves the selected strokes into a new group at the end of layer 2 and recognizes only that
     * group.
     */
    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException{	
    	PenCanvasView penCanvasView = getCanvasView(getCommandView(e));
    	CanvasModel2 canvasModel = (CanvasModel2)penCanvasView.getModel();
        ModelNode[] resultModel = new ModelNode[2];  //Just created, set all to null
        
    	WmiSelection selection = penCanvasView.getDocumentView().getSelection();
    	BoundsModel boundsModel =  buildSelectionStrokes(selection);
    	CompositeModel strokesLayer = canvasModel.getLayer(2);
    	strokesLayer.appendChild(boundsModel);
    	ChildContainer duplicatedBoundsModel = recognize(boundsModel, resultModel);    	
    	
    	// recognize returns null for an empty selection, so the hint is only set when there is
    	// a recognized group.
    	if (hint != null && duplicatedBoundsModel != null)
    	{
    		duplicatedBoundsModel.setAttribute("rec-hint", hint);
    	}
    	
    	handleResult(duplicatedBoundsModel, resultModel);    	
    }
    
//
// The GroupSelection commands
//


    /**
     * Recognizes the selected strokes as an expression, without a hint.
     */
    public static class ExpressionGroup extends PenRecognitionGroupSelection
    {


        public ExpressionGroup()
        {
        	super( "Recognition.Group.Expression", null);
        }
    }

    /**
     * Recognizes the selected strokes with the subscript hint.
     */
    public static class SubscriptGroup extends PenRecognitionGroupSelection
    {


        public SubscriptGroup()
        {
            super( "Recognition.Group.Expression", "rec-hint-sub");
        }
    }

    /**
     * Recognition command registered under the superscript group name; it
     * passes the subscript hint.
     */
    public static class SuperscriptGroup extends PenRecognitionGroupSelection
    {


        public SuperscriptGroup()
        {
            super( "Recognition.Group.Super", "rec-hint-sub");
        }
    }



}
