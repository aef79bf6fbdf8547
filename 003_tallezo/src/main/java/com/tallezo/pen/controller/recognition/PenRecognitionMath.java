/*
 * Runs handwriting recognition on the stroke collection of the active pen canvas and inserts the
 * resulting math into the canvas's layer 0. performAction finds the canvas of the active pen
 * document view and calls recognizeView. Under the canvas model's write lock, recognizeView
 * recognizes the strokes, optionally adds an inline recognition control, inserts the result tree's
 * created child and applies the edit. recognizeStructure reruns structural recognition and parsing
 * from the root of a given group, then replaces the inline controls and inserts again. All
 * recognition here goes through one static TextRecognizer.
 */
package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.ChildContainer;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.pen.component.RecognitionResultListener;
import com.tallezo.pen.controller.insert.PenInsertMath;
import com.tallezo.pen.controller.recognition.inline.InlineRecognitionControl;
import com.tallezo.pen.model.Bounded;
import com.tallezo.pen.model.BoundedContainer;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.recognition.Recognizers;
import com.tallezo.pen.recognition.database.PersistableMatrix;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;
import com.tallezo.pen.recognition.model.structural.geometric.StructuralGroupBox;
import com.tallezo.pen.recognition.structural.transform.BaselineBuilder;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenStrokeCollectionView;

import java.awt.event.ActionEvent;

public class PenRecognitionMath extends PenRecognitionCommand
{


    public PenRecognitionMath()
    {
        super("Recognition.Math");
    }
    
    public void performAction( ActionEvent e ) throws NoReadAccessException, NoWriteAccessException
    {
        // Nothing happens when no canvas is found; the listener given here ignores results.
        PenCanvasView penCanvasView = findCanvasView(PenDocumentView.getActivePenDocumentView());

        if (penCanvasView != null)
        {
           
            recognizeView(penCanvasView,
                    new RecognitionResultListener()
                    {

                        public void onRecognitionResult(StructuralGroupBox nsb, PenStroke [] strokes, String uniqueID)
                        { 	
	                    }
                    }
                    ,true);
        }

      
    }
    
    
    /**
     * Static, so every canvas and every call shares this one recognizer instance.
     */
    static private TextRecognizer recognizer = new TextRecognizer();

    /**
     * Recognize the strokes of a canvas view and insert the resulting math
     * into the canvas.
     * 
     * @param penCanvasView  this is the actual View for the canvas
     * @param resultListener listener given to the inline recognition control
     * @param isInlineRecognition whether an inline recognition control is added
     * @return the recognition result tree, or null
     */
    public static ChildContainer recognizeView(PenCanvasView penCanvasView, final RecognitionResultListener resultListener,boolean isInlineRecognition)
    {  
    	PenStrokeCollectionView strokesView = PenRecognitionCommand.findStrokeCollectionView(penCanvasView);
    	      
        ChildContainer resultModelTree = null;
        MathModel resultMathMlModel = null;
        ModelNode penCanvasModel = penCanvasView.getModel();
        // If the lock is not granted, no recognition runs and null is returned.
        if (ModelLock.acquireWrite(penCanvasModel, true))
        {
	        try
	        {
		        // The stroke collection view comes from layer 2 of the canvas, and its model must
		        // be a BoundsModel.
		        BoundsModel boundsModel = (BoundsModel) strokesView.getModel();
		        resultModelTree = recognizeStrokes(boundsModel, penCanvasView,  resultListener, isInlineRecognition);
		        if (resultModelTree != null)
		        {
		        	// The tree's created child, cast to MathModel, is what gets inserted; with a
		        	// null tree it stays null, insertResult returns early, and applyEdit still
		        	// runs.
		        	resultMathMlModel = (MathModel) resultModelTree.createChild();
		        }

	    	    CanvasModel2 canvasModel = (CanvasModel2) penCanvasView.getModel();
	            insertResult(canvasModel, boundsModel, resultMathMlModel);
		        boundsModel.getDocument().applyEdit("recognize math");
	        }
	        catch (NoReadAccessException ex)
	        {
	            ExceptionDialog.report(ex);
	        }
	        catch (NoWriteAccessException e1)
	        {
	            ExceptionDialog.report(e1);
	        }
	        catch (NoUpdateAccessException e1)
	        {
	            ExceptionDialog.report(e1);
	        }
	        finally
	        {
	        	ModelLock.releaseWrite(penCanvasModel);
	        }
        }
        return resultModelTree;
    }
    
    
    private static ChildContainer recognizeStrokes(BoundedContainer container, PenCanvasView penCanvasView, final RecognitionResultListener resultListener, boolean isInlineRecognition) throws NoReadAccessException, NoWriteAccessException
    {
        ModelNode [] resultGoo = new ModelNode[2];
        long start=System.currentTimeMillis();
        // The recognizer puts the structural box in slot 0, and the inline control path casts it
        // to PenStructuralBox.
        ChildContainer resultTree = recognizer.recognize(container, resultGoo);  	
        long delta=System.currentTimeMillis()-start;
        if (isInlineRecognition)
        	addRecognitionControl((PenStructuralBox) resultGoo[0], penCanvasView, resultTree,resultListener);
        return resultTree;
    }

	/**
	 * Walks up to the root of the group's tree, which must be a PenStructuralBox. It rebuilds and
	 * re-parses that root. When the matrix is null the tree stays null, and nothing is
	 * inserted.
	 */
	public static ChildContainer recognizeStructure(StructuralGroupBox nsb, PenCanvasView penCanvasView, RecognitionResultListener resultListener) throws NoReadAccessException, NoWriteAccessException {
		// Climbs parent links to the top node; a group that has no parent is used as it is.
		ModelNode parent = nsb;
		while (parent.getParent() != null) {
			parent = parent.getParent();
		}
		PenStructuralBox bounds = (PenStructuralBox) parent;
		// A null matrix leaves the tree null, so the new inline control gets no result tree and
		// insertResult returns early.
		PersistableMatrix matrix = Recognizers.getStructuralRecognizer().buildMatrix(bounds);

		ChildContainer thTree = null;
		if (matrix != null) {
			thTree = Recognizers.getParser().parse(matrix, bounds.getDocument());
		}
		// All existing inline controls are removed first, so the canvas shows only the control for
		// this result.
		penCanvasView.removeAllInlineControls();
		addRecognitionControl(bounds, penCanvasView, thTree, resultListener);

		PenStrokeCollectionView strokeCollection = PenRecognitionCommand.findStrokeCollectionView(penCanvasView);
		CanvasModel2 canvasModel = (CanvasModel2) penCanvasView.getModel();
		PenRecognitionMath.insertResult(canvasModel, (BoundsModel) strokeCollection.getModel(), thTree == null ? null : (MathModel) thTree.createChild());
		return thTree;
	}
    

    private static void addRecognitionControl(PenStructuralBox bounds, PenCanvasView penCanvasView, ChildContainer resultTree,final RecognitionResultListener resultListener)
	throws NoReadAccessException, NoWriteAccessException
	{
        // The control is built on the box that BaselineBuilder returns, not on the box passed in.
        PenStructuralBox bounds2 = BaselineBuilder.applyTransforms(bounds);
        InlineRecognitionControl inlineRecCtrl = new InlineRecognitionControl(bounds2, resultListener);        
        penCanvasView.addInlineControl(inlineRecCtrl);
	}

    public static void insertResult(CanvasModel2 canvasModel, Bounded resultBounds, MathModel resultMathMl) throws NoReadAccessException, NoWriteAccessException
    {
        if (resultMathMl == null)
            return;
        // Layer 0 is cleared and made visible before the math is placed at 10, 10, so each
        // insertion replaces the previous result.
        canvasModel.clearLayer(0);
        canvasModel.setLayerVisible(0, true);
        resultBounds.getLineThickness();
        PenInsertMath.insertMath(canvasModel, resultMathMl, 10, 10);
    }
}
