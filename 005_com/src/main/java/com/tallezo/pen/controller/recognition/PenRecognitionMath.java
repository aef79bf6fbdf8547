/*
 * Recognizes the newest handwritten strokes on the active pen canvas as math and places the best
 * candidate on that canvas. The entry points (the menu command, a canvas view or a view selection)
 * lock the canvas model for writing and pass a stroke collection to one shared recognition
 * controller. When asked, they also add an inline renderer that draws the intermediate structural
 * boxes. They then insert the best candidate on layer 0 and update the document so renderers
 * repaint. Correcting a character reruns structural recognition from the root of the edited box
 * tree and redraws both the boxes and the result.
 */
package com.tallezo.pen.controller.recognition;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCandidateModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.pen.connection.PenStrokeCollectionKernelAdapter;
import com.tallezo.pen.controller.inline.PenInlineComponentControl;
import com.tallezo.pen.controller.inline.PenInlineControl;
import com.tallezo.pen.controller.inline.PenInlinePanelControl;
import com.tallezo.pen.controller.insert.PenInsertMath;
import com.tallezo.pen.controller.recognition.inline.PenBoundingBoxRenderer;
import com.tallezo.pen.controller.recognition.inline.PenCharacterSelectionPopup;
import com.tallezo.pen.controller.recognition.inline.PenRecognizeButtonControl;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenCompositeBoxModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.PenRecognizerFactory;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import com.tallezo.pen.recognition.structural.transform.PenGeometricBaselineConverter;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenStrokeCollectionView;
import com.tallezo.pen.view.PenStrokeView;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Iterator;

/**
 * Math recognition command.  This command will recognize the newest strokes on a canvas, and show the
 * recognized result onscreen.
 *
 */
public class PenRecognitionMath extends PenRecognitionCommand {

    private static final long serialVersionUID = 0L;

	/**
	 * One controller instance is shared by every call and every instance of this command, because
	 * all recognition entry points here are static.
	 */
	private static PenRecognitionController controller = new PenRecognitionController();
	
	public final static String RESOURCES = "com.tallezo.pen.controller.recognition.resources.Recognition";
	/**
	 * Loaded once when the class is initialized; it supplies the operation name passed to document
	 * updates.
	 */
	private static WmiResourcePackage _resources;
	
    static {
		_resources = WmiResourcePackage.getResourcePackage(RESOURCES);
	}

	public PenRecognitionMath() {
        // Command key shared with the Recognition resource bundle.
        super("Recognition.Math");
    }

    /**
     * Does nothing when the active document has no active canvas. The listener passed on ignores
     * character selection changes, and recognition results are always shown.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        PenDocumentView doc = PenDocumentView.getActivePenDocumentView();
		PenCanvasView selectedCanvas = getActiveCanvasView(doc);
		if (selectedCanvas != null) {
			// Show the recognized strokes, and the result of the recognition
			recognizeAndInsertMath(selectedCanvas, new PenCharacterSelectionPopup.SelectionListener(){
				public void selectionChanged(PenTextCandidateBoxModel model,PenStrokeModel[] newStrokes, String newTeX) {
				}
			}, true);
		}
    }

    /**
     * Returns the recognizer's candidate set. It returns null when the write lock is not obtained,
     * when the recognizer returns none, or when an access exception is logged before the result is
     * assigned.
     */
    public static WmiCandidateModel recognizeAndInsertMath(PenCanvasView penCanvasView, PenCharacterSelectionPopup.SelectionListener selectionListener, boolean showResults) {
    	PenStrokeCollectionView inputStrokes = getStrokesForRecognition(penCanvasView);
    	WmiCandidateModel results = null;
    	WmiModel model = penCanvasView.getModel();
    	String operation = _resources.getStringForKey("Recognition.RecognizeMath.menuitem");
    	// The canvas model stays write-locked through recognition, insertion and the document
    	// update. Because unlocking is in the finally block inside this branch, the lock is
    	// released only when it was actually taken.
    	if (WmiModelLock.writeLock(model, true)) {
    		try {
	            PenStrokeCollectionModel inputStrokesModel = (PenStrokeCollectionModel)inputStrokes.getModel();
	    		results = recognizeMath(inputStrokesModel, penCanvasView, selectionListener, showResults);
	    		
	    		WmiMathModel bestCandidate = null;
	    		if (results != null) {
	    			bestCandidate = (WmiMathModel)results.getBestCandidate();
	    		}
	    		// A null best candidate makes showRecognitionResult return early, so the canvas is
	    		// left unchanged.
	    		showRecognitionResult((PenCanvasModel)penCanvasView.getModel(), inputStrokesModel, bestCandidate);
                // make sure the document gets updated so that renderers can get correctly repainted
                WmiMathDocumentModel mathDocumentModel = inputStrokesModel.getDocument();
                // Runs while the lock is still held, so repainting sees the inserted math.
                mathDocumentModel.update(operation);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } finally {
    			WmiModelLock.writeUnlock(model);
    		}
    	}
    	return results;        
    }
    
    /**
     * Recognizes the strokes in a view selection instead of the canvas's recognition strokes. The
     * results are still shown on the active canvas of the selection's document, and that canvas
     * model is the one locked.
     */
    public static WmiCandidateModel recognizeAndInsertMath(WmiAggregateSelection selection, PenCharacterSelectionPopup.SelectionListener selectionListener, boolean showResults) {
    	PenDocumentView docView = (PenDocumentView)selection.getSourceDocument();
    	WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
    	PenCanvasView penCanvasView = getActiveCanvasView(docView);
    	WmiModel model = penCanvasView.getModel();
    	WmiCandidateModel results = null;
    	if (WmiModelLock.writeLock(model, true)) {
    		try {
	            PenStrokeCollectionModel strokeCollection = null;
                // A new collection in the document receives the strokes, so recognition works on
                // this collection and not on the selection's own container.
                strokeCollection = new PenStrokeCollectionModel(docModel);
                
	            // this selection may not be strokes...
	            Iterator iter = selection.getViewIterator();
	            Object curView = null;
	            // Only PenStrokeView entries contribute and all other views are skipped. A
	            // selection with no stroke views yields an empty collection that is still sent to
	            // recognition.
	            while (iter.hasNext()) {
	            	curView = iter.next();
	            	if (curView instanceof PenStrokeView) {
	            		PenStrokeModel oldStroke = (PenStrokeModel)((PenStrokeView)curView).getModel();
	            		// Each copy is made against the document model before being appended to
	            		// the new collection.
	            		PenStrokeModel newStroke = oldStroke.copyStroke(docModel);
	            		strokeCollection.appendChild(newStroke);
	            	}
	            }
	            
	        	results = recognizeMath(strokeCollection, penCanvasView, selectionListener, showResults);
	        	WmiMathModel bestCandidate = results != null ? (WmiMathModel)results.getBestCandidate() : null;
	        	showRecognitionResult((PenCanvasModel)penCanvasView.getModel(), strokeCollection, bestCandidate);
	            // make sure the document gets updated so that renderers can get correctly repainted
	        	docModel.update(_resources.getStringForKey("Recognition.RecognizeMath.menuitem"));
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } finally {
    			WmiModelLock.writeUnlock(model);
    		}
    	}
    	return results;
    }
    
	private static WmiCandidateModel recognizeMath(PenCompositeBoxModel inputStrokesModel, PenCanvasView penCanvasView, PenCharacterSelectionPopup.SelectionListener selectionListener, boolean showResults) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Filled by the controller. Slot 0 is read below as the structural box tree used for
		// display; slot 1 is not read here.
		WmiModel[] processIntermediateMaterial = new WmiModel[2];
		long startTime, elapsedTime;
		startTime = System.currentTimeMillis();
		WmiCandidateModel candidate = controller.recognizeMath(inputStrokesModel, processIntermediateMaterial);
		elapsedTime = System.currentTimeMillis() - startTime;

		// show the results of the recognizers
		if (showResults) {
			// Read only when results are shown, and cast on the assumption that the controller
			// stored a structural box model in slot 0.
			PenStructuralBoxModel intermediateRepresentation = (PenStructuralBoxModel)processIntermediateMaterial[0];
			outputResults(intermediateRepresentation, penCanvasView, candidate, selectionListener);
		}

		return candidate;
	}

    /**
     * Reruns recognition after a single character box was changed, starting from the root of that
     * box's tree. It takes no lock itself. When post-geometric recognition returns null, no parse
     * is done and candidates stay null, but the box renderer is still rebuilt.
     */
    public static WmiCandidateModel updateCharacterInRecognition(PenTextCandidateBoxModel characterModel, PenCanvasView penCanvasView, PenCharacterSelectionPopup.SelectionListener selectionListener) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	WmiModel model = characterModel;
    	// Climbs parent links to the top. For example, a character inside a text box inside a root
    	// box ends at the root, which must be a PenStructuralBoxModel.
    	while (model.getParent() != null) {
    		model = model.getParent();
    	}
    	PenStructuralBoxModel updatedBBox = (PenStructuralBoxModel)model;
    	PenRecognitionData recognitionData = PenRecognizerFactory.getStructuralRecognizer().recognizePostGeometric(updatedBBox);
    	
    	WmiCandidateModel candidates = null;
    	if (recognitionData != null) {
	    	candidates = PenRecognizerFactory.getStructuralParser().parse(recognitionData, updatedBBox.getDocument());
    	}
    	
    	// Clears every inline control, including any earlier box renderer, so only the renderer
    	// added by outputResults remains.
    	penCanvasView.removeAllInlineControls();
    	
    	outputResults(updatedBBox, penCanvasView, candidates, selectionListener);
    	
        PenStrokeCollectionModel inputStrokesModel = (PenStrokeCollectionModel)getStrokesForRecognition(penCanvasView).getModel();
		WmiMathModel bestCandidate = candidates == null ? null : (WmiMathModel)candidates.getBestCandidate();
    	// Same placement step as the other entry points; with a null best candidate nothing is
    	// inserted.
    	showRecognitionResult((PenCanvasModel)penCanvasView.getModel(), inputStrokesModel, bestCandidate);

    	return candidates;
    }
	
	/**
	 * Baseline preprocessing replaces the box tree before the renderer gets it. The selection
	 * listener goes to the renderer so character picks reach the caller.
	 */
	private static void outputResults(PenStructuralBoxModel intermediateRepresentation, PenCanvasView penCanvasView, WmiCandidateModel candidates, PenCharacterSelectionPopup.SelectionListener selectionListener) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		intermediateRepresentation = PenGeometricBaselineConverter.preprocess(intermediateRepresentation);
		PenBoundingBoxRenderer bboxRenderer = new PenBoundingBoxRenderer(intermediateRepresentation, selectionListener);
		penCanvasView.addInlineControl(bboxRenderer);
	}
	
	/**
	 * Clears composite layer 0 before inserting, so each new result replaces the previous one
	 * instead of stacking. The math container is placed at offset (10, 10).
	 */
	public static void showRecognitionResult(PenCanvasModel penCanvas, PenBoundingBoxModel inputStrokesModel, WmiMathModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		
        if (model == null) {
            return;
        }
        
        // make layer 0 visible
        penCanvas.clearCompositeLayer(0);
        penCanvas.setLayerVisibility(0, true);
	
		// display the recognized math
		PenInsertMath.insertMathContainer(penCanvas, model, 10, 10);
	}
	
	/**
	 * Removes at most one existing recognize-button control, stopping at the first match. It then
	 * adds a panel holding a new button.
	 */
	@Deprecated
	public static void showRecognizeButton(PenCanvasView penCanvasView) throws WmiNoReadAccessException {
		// first, see if there is an existing button to forcibly recognize EMPFM.
		// if there is, remove it.	  
		for (int i = 0; i < penCanvasView.getInlineControlCount(); i++) {
			PenInlineControl control = penCanvasView.getInlineControl(i);
			if (control instanceof PenRecognizeButtonControl) {
				penCanvasView.removeInlineControl(control);
				break;
			}
		}
		
		// get the bounds of all of the strokes in the recognition area, and position it
		// relative to the top left of those stroke bounds
		Rectangle bounds = getBoundsOfRecognitionStrokes(penCanvasView);
		PenRecognizeButtonControl button = new PenRecognizeButtonControl();
		PenInlinePanelControl panel = new PenInlinePanelControl(new PenInlineComponentControl[]{button});
		penCanvasView.addInlineControl(panel);
		// Places the panel 70 units above the top-left of the stroke bounds; for bounds at (100,
		// 200) the panel goes to (100, 130).
		panel.setComponentPositionRelativeToView(bounds.x, bounds.y - 70);
	}
	
	@Deprecated
	public static void evaluate(PenCanvasView penCanvasView, WmiMathModel recognitionModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	      // The kernel ID used below comes from the canvas's document.
	      PenDocumentModel doc = (PenDocumentModel)penCanvasView.getModel().getDocument();
	      Object textBox = null;
	      String latex = null;
	      
	      if (textBox instanceof PenTextBoxModel) {
	    	  latex = ((PenTextBoxModel)textBox).getContents();
	      }
	      
	      if (latex != null) {
		      // send the stroke data to the kernel
		      KernelProxy proxy = KernelProxy.getInstance();
		      PenStrokeCollectionView inputStrokes = getStrokesForRecognition(penCanvasView);
		      // Sent only when latex is non-null, along with the document's kernel ID and an
		      // adapter over the recognition strokes.
		      proxy.evaluate(doc.getKernelID(), new PenStrokeCollectionKernelAdapter(inputStrokes), latex);
	      }
      }
}
