package com.tallezo.pen.controller.training;

import com.tallezo.pen.recognition.database.PenRecognitionData;

/**
 * Receives the results of a training controller as training goes on.
 */
public interface PenTrainingListener {

	/**
	 * A training step is finished; the data is the result of the step.
	 */
	public void trainingStepComplete(PenRecognitionData result);

	/**
	 * The trained data changed within a step, or was replaced.
	 */
	public void trainingStepPartialResult(PenRecognitionData result);
}
