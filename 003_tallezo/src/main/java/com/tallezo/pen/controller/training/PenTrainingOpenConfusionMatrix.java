/*
 * Reads a confusion matrix in the .confusionmatrix format through ConfusionMatrixIO, using the
 * open-dialog flow of PenTrainingReadConfusionMatrix.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.pen.exception.PenGeneralException;
import com.tallezo.pen.recognition.database.ConfusionMatrix;
import com.tallezo.pen.recognition.database.ConfusionMatrixIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class PenTrainingOpenConfusionMatrix extends PenTrainingReadConfusionMatrix {
	
	public PenTrainingOpenConfusionMatrix() {
		super("Training.OpenConfusionMatrix");
	}
	
	protected ConfusionMatrix readMatrix(File file) throws PenGeneralException {
		return openMatrix(file);
	}
	
	protected String getFileExtension() {
		return "confusionmatrix";
	}
	
	protected String getFileDescription() {
		return "Pen Character Database File";
	}
	
	/**
	 * Returns null when the file is missing or reading fails. The exception is only printed, so
	 * callers get a null matrix rather than a PenGeneralException.
	 */
	public static ConfusionMatrix openMatrix(File file) throws PenGeneralException {
		ConfusionMatrix matrix = null;

		try {
			matrix = (ConfusionMatrix) ConfusionMatrixIO.readMatrix(new FileInputStream(file));
		}
		catch (FileNotFoundException excp) {
			excp.printStackTrace();
		}
		catch (Exception excp) {
			excp.printStackTrace();
		}
		
		return matrix;
	}
}
