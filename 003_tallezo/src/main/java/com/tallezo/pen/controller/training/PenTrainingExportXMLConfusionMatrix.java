/*
 * Saves the current confusion matrix as XML through ConfusionMatrixWriter. The matrix choice and
 * the save dialog come from PenTrainingWriteConfusionMatrix.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.pen.recognition.database.ConfusionMatrix;
import com.tallezo.pen.recognition.io.ConfusionMatrixWriter;

import java.io.File;

public class PenTrainingExportXMLConfusionMatrix extends PenTrainingWriteConfusionMatrix {

	public PenTrainingExportXMLConfusionMatrix() {
		super("Training.ExportXMLConfusionMatrix");
	}

	protected String getFileExtension() {
		return "xml";
	}

	protected boolean saveMatrix(String filename, ConfusionMatrix matrix) {
		return exportXmlMatrix(filename, matrix);
	}
	
	/**
	 * Returns the writer's success flag, which the save dialog's acceptFile hook passes back as
	 * its answer.
	 */
	public static boolean exportXmlMatrix(String filename, ConfusionMatrix matrix) {
		ConfusionMatrixWriter writer = new ConfusionMatrixWriter();
		return writer.write(matrix, new File(filename));
	}
}
