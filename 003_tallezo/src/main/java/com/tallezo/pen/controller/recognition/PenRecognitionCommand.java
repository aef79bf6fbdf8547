/*
 * Shared helpers for recognition commands: finding the pen canvas and its stroke collection view,
 * gathering selected strokes into a BoundsModel, running TextRecognizer on a BoundsModel and
 * committing or discarding the pending edits. A command can run only when a canvas view can be
 * found for its view. Subclasses call recognize with a two-slot result array, then pass the
 * returned tree and the same array to handleResult.
 */
package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ChildContainer;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.controller.PenCommand;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenHierarchalMarker;
import com.tallezo.pen.view.PenStrokeCollectionView;

import java.util.Iterator;

/**
 * Base class for commands that run recognition on the strokes of a pen
 * canvas.
 */
public abstract class PenRecognitionCommand extends PenCommand
{

    public PenRecognitionCommand( String name )
    {
        super( name );
    }

    protected String getLabel()
    {
        return "com.tallezo.pen.controller.recognition.resources.Recognition";
    }

    public boolean canExecute( WmiView view )
    {
        // Requires both the inherited check and a pen canvas reachable from the view.
        return super.canExecute( view ) && getCanvasView( view ) != null;
    }

   
    public static PenCanvasView getCanvasView( WmiView view )
    {
        PenCanvasView penCanvasView = null;
        
        // A view whose document view is not a PenDocumentView gives null.
        if (view.getDocumentView() instanceof PenDocumentView)
        {
        	penCanvasView = findCanvasView((PenDocumentView) view.getDocumentView()); 	
        }
        return penCanvasView;
    }
    
    public static PenCanvasView findCanvasView(PenDocumentView penView)
    {
    	PenCanvasView penCanvasView =  null;
    	// With a pen position marker, the canvas is the marker's view or its nearest PenCanvasView
    	// ancestor. Without a marker it is the first PenCanvasView descendant of the document
    	// view; either search may return null.
    	PenHierarchalMarker marker = penView.getPenPositionMarker();
    	if (marker != null)
    	{
    		PenHierarchalMarker hMarker = (PenHierarchalMarker) marker;
        	WmiPositionedView v2 = hMarker.getView();
        	if (v2 instanceof PenCanvasView)
        	{
        		penCanvasView = (PenCanvasView) v2;
        	}else{
        		penCanvasView = (PenCanvasView) WmiViewUtil.findAncestorOfClass(v2,                
                    PenCanvasView.class);
        	}
    	}else{
    		penCanvasView = (PenCanvasView) WmiViewUtil.findFirstDescendantOfClass(penView,
                    PenCanvasView.class);
    	}
    	return penCanvasView;
    }
    
    public static PenStrokeCollectionView findStrokeCollectionView(PenCanvasView penCanvasView)
    {	
    	PenStrokeCollectionView penStrokeCollectionView = null;
    	// Searches only composite layer 2 of the canvas and takes the last stroke collection view
    	// found there.
    	penStrokeCollectionView = (PenStrokeCollectionView) WmiViewUtil.findLastDescendantOfClass(penCanvasView.getCompositeLayer(2),
                PenStrokeCollectionView.class);    	
    	return penStrokeCollectionView;
    } 
    
    protected static ChildContainer recognize(BoundsModel boundsModel, ModelNode [] resultModel) throws NoReadAccessException, NoWriteAccessException
    {
    	ChildContainer recResultTree = null;
        // A null or childless bounds model returns null without running the recognizer or setting
        // rec-done.
        if (boundsModel != null && boundsModel.hasChildren()){
			if (resultModel == null)
			    resultModel = new ModelNode[2];  //Just created, set all to null

			// The recognizer fills slot 0 with the recognized node; rec-done is set to "true"
			// first, then a non-null slot 0 is appended inside the bounds model.
			recResultTree = new TextRecognizer().recognize(boundsModel, resultModel);
			boundsModel.setAttribute("rec-done", "true");
			if (resultModel[0] != null)
			    boundsModel.appendChild(resultModel[0]);		        

        }
        return recResultTree;
    }
    
    protected static BoundsModel buildSelectionStrokes(WmiSelection selection) throws NoReadAccessException, NoWriteAccessException
    {
    	// Each view in an aggregate selection has its model detached from its parent and appended
    	// to the new bounds model; a model whose removal throws is reported and skipped. Any other
    	// kind of selection gives an empty bounds model.
    	DocumentModel mathMLModel = (DocumentModel) selection.getSourceDocument().getModel();
    	BoundsModel bounds =  new BoundsModel(mathMLModel);
		if (selection instanceof WmiAggregateSelection)
		{
			WmiAggregateSelection aggrSel = (WmiAggregateSelection)selection;
			Iterator views = aggrSel.getViewIterator();
			while (views.hasNext())
			{
				WmiView view = (WmiView)views.next();
		        ModelNode model = view.getModel();
				try{
					model.getParent().removeChild(model);
				}catch(ModelIndexOutOfBoundsException ex)
				{
					ExceptionDialog.report(ex);
					continue;
				}
				bounds.appendChild(model);
			}              
		}  
		return bounds;			
    }

    /**
     * Commits the pending edits as "Recognition" when slot 0 holds a result and discards them
     * otherwise. Both branches read the document through recResultTree; a null tree has nothing to discard.
     */
    protected static void handleResult(ChildContainer recResultTree, ModelNode [] resultModel) throws NoReadAccessException, NoWriteAccessException
    {
    	if (recResultTree != null)
        {
        	ModelNode recComponent = recResultTree.createChild();
        	if (recComponent != null)
        	{
        
        	}
        }
    	
    	// Slot 0 alone chooses between applying the pending edit and flushing it, and the result
    	// or its absence is also printed to standard output.
    	if (resultModel [0] != null)
        {
            System.out.println("Recognition result for latest commit:");
            System.out.println(resultModel[0]);
            
            try
            {
                recResultTree.getDocument().applyEdit("Recognition");
            }
            catch ( NoUpdateAccessException ex )
            {
                ExceptionDialog.report( ex );
            }
        }
        else
        {
            System.out.println("Recognition result was NULL for latest commit.");
            System.out.println("Reverting to state prior to recognition request.");
            if (recResultTree != null)
                recResultTree.getDocument().flushPending();
        }
    	
    }
}
