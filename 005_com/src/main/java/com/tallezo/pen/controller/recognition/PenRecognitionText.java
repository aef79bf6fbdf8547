package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCandidateModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.controller.insert.PenInsertText;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.recognition.PenRecognizerFactory;
import com.tallezo.pen.recognition.character.PenCharacterRecognizer;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenStrokeCollectionView;

import java.awt.event.ActionEvent;

/**
 * Text recognition command.  This command will recognize the newest strokes on a canvas, and show the
 * results onscreen.
 *
 */
public class PenRecognitionText extends PenRecognitionCommand {

    private static final long serialVersionUID = 0L;

    // The provider of character recognition.
    private static PenCharacterRecognizer recognizer = null;
    /**
     * Shared by all instances; each new instance loads the recognizer again and resets this flag.
     */
    private static boolean didRecognizerLoad = false;  // If we can't instantiate the recognizer, the command stays disabled.

    public PenRecognitionText() {
        super("Recognition.Text");

        // Any exception from the factory is caught here, and the command then stays disabled
        // through isEnabled.
        try {
            recognizer = PenRecognizerFactory.getTextCharacterRecognizer();
            didRecognizerLoad = true;
        } catch (Exception ex) {
            didRecognizerLoad = false;
        }
    }

    /**
     * Recognize the content of the current selection.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Does nothing when there is no active canvas or no strokes to recognize.
        PenDocumentView doc = PenDocumentView.getActivePenDocumentView();
        PenCanvasView selectedCanvas = getActiveCanvasView(doc);
        if (selectedCanvas != null) {
            PenStrokeCollectionView inputStrokes = getStrokesForRecognition(selectedCanvas);
            if (inputStrokes != null) {
                PenStrokeCollectionModel inputStrokesModel = (PenStrokeCollectionModel)inputStrokes.getModel();
                
                WmiModel result = getCharacterRecognizer().recognize(inputStrokesModel);
                // insert text container in document
                processResults(result, inputStrokesModel);
            }
        }
    }

    /**
     * Is this command enabled for the calling view?
     *
     * @param view - the view to check
     * @return true if the command is enabled
     */
    public boolean isEnabled(WmiView view) {
        // Stays disabled while the recognizer failed to load, whatever the state of the view.
        return didRecognizerLoad && super.isEnabled(view);
    }
    
    protected PenCharacterRecognizer getCharacterRecognizer() {
        return recognizer;
    }

    /**
     * 
     * @param result - the candidate model produced by the character recognizer
     * @param inputModel - the original PenStrokeCollectionModel that contained all of the strokes to be recognized
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected void processResults(WmiModel result, WmiModel inputModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	// Inserts the best text candidate into layer 0 of the enclosing page, then removes the
    	// input strokes. Nothing happens when the input has no page ancestor.
    	WmiCandidateModel characterResults = (WmiCandidateModel) result;
    	PenCanvasModel canvas = (PenCanvasModel)WmiModelSearcher.findFirstAncestor(inputModel, WmiModelSearcher.matchModelTag(PenModelTag.PAGE));
    	if (canvas != null) {
    	  PenTextBoxModel textBox = (PenTextBoxModel)characterResults.getBestCandidate();
          WmiCompositeModel textLayer = canvas.getCompositeLayer(0);
          
          // try to get the x- and y- offsets. If none is specified, just use the default
          WmiAttributeSet attribs = inputModel.getAttributesForRead();
          // The position comes from the input's x and y attributes, defaulting to 75 and 50; the
          // size is always 300 by 150.
          Integer xInteger = (Integer)attribs.getAttribute("x");
          Integer yInteger = (Integer)attribs.getAttribute("y");
          
          int xOffset = 75;
          int yOffset = 50;
          
          int width = 300;
          int height = 150;
          
          if (xInteger != null) {
              xOffset = xInteger.intValue();
          }
          
          if (yInteger != null) {
              yOffset = yInteger.intValue();
          }
          
          // Text is inserted before the strokes are removed, so if removal or update fails, the
          // error is logged and the inserted text stays.
          PenInsertText.insertTextContainer(textLayer, textBox.getContents(), xOffset, yOffset, width, height);
    		try {
    			inputModel.getParent().removeChild(inputModel);
    			PenDocumentModel doc = (PenDocumentModel)inputModel.getDocument();
                // make sure the document gets updated so that renderers can get correctly repainted
                doc.update("Recognize Text");
    		} catch (WmiNoUpdateAccessException e) {
    			WmiErrorLog.log(e);
    		} catch (WmiModelIndexOutOfBoundsException e) {
    			WmiErrorLog.log(e);
    		}
    	}
    }
}
