package com.tallezo.peninput.recognizer.trainer;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.recognizer.hmm.Model;

/**
 * Queues strokes one at a time, then trains an HMM Model on them once the expected stroke count is
 * supplied.
 */
public class HmmTrainer extends Trainer {

    String currentChar = null;
    InkStrokes inkStrokes = null;
    Model      model      = null;

    
    /** 
     * Adds an InkStroke one at a time to a trainer. 
     * @param s The stroke to add
     * @return ADD_STROKE_OK
     */
    public RecognitionResult addStroke(Stroke s)
    {
	// The queue is created lazily because train() drops it after every call.
	if (inkStrokes==null) {
	    inkStrokes = new InkStrokes();
	}
	inkStrokes.add(s);
	return TrainingResult.ADD_STROKE_OK;
    }
    

    /** 
     * This trains the HMM model, based on previously added strokes, and a
     * recommendation of how many strokes a character has. This function
     * automatically emptys the stroke queue so more strokes can be added.
     * @param numStrokes How many strokes we expect this character to have.
     * @return TOO_FEW_STROKES if fewer strokes are in queue than numStrokes. 
     * TOO_MANY_STROKES if more strokes are in queue than numStrokes; the 
     * model is not trained in that case.
     * TRAIN_OK otherwise. 
     */
    public TrainingResult train(String charValue, int numStrokes)
    {
	TrainingResult result = TrainingResult.TRAIN_OK;

	// Without an addStroke since the last train, inkStrokes is null here.
	if (inkStrokes == null) {
	    return TrainingResult.NULL_INPUT;
	}
	if (inkStrokes.size() > numStrokes) {
	    for (int i=numStrokes;i<inkStrokes.size();i++) {
		inkStrokes.removeElementAt(i);
	    }	    	    
	    result = TrainingResult.TOO_MANY_STROKES;
	} else if (inkStrokes.size() < numStrokes) {
	    result = TrainingResult.TOO_FEW_STROKES;
	} else {
	    model.train(inkStrokes,charValue,numStrokes);
	    result = TrainingResult.TRAIN_OK;
	}
	// The queue is discarded whatever the result, so after a count mismatch every stroke must be
	// added again.
	inkStrokes = null;
	return(result);
    }

    /**
     * This saves the trained model in a file.
     * @param fileName The name of the file to save into.
     */
    public void saveResults(String fileName) 
    {
	model.saveCodeBook(fileName);
    }

    public HmmTrainer() 
    {
	model = new Model();
    }

}
