package com.tallezo.peninput.recognizer.trainer;

import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.recognizer.Recognizer;

/**
 * This class is the base class of all trainers. It acts as an interface to
 * the clients of HMM based recognizers.
 */
public abstract class Trainer extends Recognizer {

    /**
     * Holds the trainer most recently made by getTrainer. Methods not overridden by a subclass
     * forward to it, so they act on that last trainer.
     */
    static private Trainer strategy;

    public static final int HMM_TRAINER = 0;

    /** 
     * Returns a trainer of the type indicated by @param recognizerType 
     */
    static public Trainer getTrainer(int recognizerType) 
    {
	// Any type other than HMM_TRAINER returns null and also clears the shared strategy.
	switch (recognizerType) {
	case HMM_TRAINER:
	    strategy = new HmmTrainer();
	    break;
	default:
	    strategy = null;
	}	
	return(strategy);
    }

    /** 
     * Adds a stroke to the current trainer.
     * @param s The stroke to add
     */
    public RecognitionResult addStroke(Stroke s)
    {
	return(strategy.addStroke(s));
    }

    /** 
     * This trains the HMM model, based on previously added strokes, and a
     * recommendation of how many strokes a character has. 
     * @param numStrokes How many strokes we expect this character to have.
     */
    public TrainingResult train(String charValue, int numStrokes)
    {
	return(strategy.train(charValue,numStrokes));
    }

    public void saveResults(String fileName) 
    {
	strategy.saveResults(fileName);
    }

    protected Trainer() 
    {
    }
}
