package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.recognition.database.PenRecognitionData;

/**
 * A controller that trains a recognizer from the strokes written on training canvases. Callers
 * fetch the active one from PenTrainingControllerManager and handle null when none is set.
 */
public interface PenTrainingController {

	/**
	 * Trains the recognizer with the strokes of the collection, which show the given object
	 * (for a character recognizer, the character's name).
	 */
	public void sendTrainingData(Object trainingObject, PenStrokeCollectionModel strokes);

	/**
	 * Recognizes the strokes of the collection with the data trained so far.
	 */
	public void sendRecognitionRequest(PenStrokeCollectionModel strokes) throws WmiNoReadAccessException;

	/**
	 * Whether a new training canvas should be inserted after the one holding the strokes.
	 */
	public boolean shouldInsertNewInkRegion(PenStrokeCollectionModel strokes);

	/**
	 * Returns the data trained so far.
	 */
	public PenRecognitionData getRecognitionData();

	/**
	 * Replaces the data trained so far, for example with data read from a file.
	 */
	public void setRecognitionData(PenRecognitionData data);
}
