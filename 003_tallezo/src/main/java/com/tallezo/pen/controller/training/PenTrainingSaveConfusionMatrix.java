/*
 * Writes the current confusion matrix in the .confusionmatrix format through ConfusionMatrixIO,
 * reusing the save-dialog flow of PenTrainingWriteConfusionMatrix.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.pen.recognition.database.ConfusionMatrix;
import com.tallezo.pen.recognition.database.ConfusionMatrixIO;

public class PenTrainingSaveConfusionMatrix extends PenTrainingWriteConfusionMatrix {
	
	public PenTrainingSaveConfusionMatrix() {
		super("Training.SaveConfusionMatrix");
	}
	
	protected String getFileExtension() {
		return "confusionmatrix";
	}
	
	protected boolean saveMatrix(String filename, ConfusionMatrix matrix) {
		return ConfusionMatrixIO.saveToFile(filename, matrix);
	}
	
}
