/*
 * Loads a confusion matrix from an XML file through ConfusionMatrixReader, using the open-dialog
 * flow of PenTrainingReadConfusionMatrix.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.pen.exception.PenGeneralException;
import com.tallezo.pen.recognition.database.ConfusionMatrix;
import com.tallezo.pen.recognition.io.ConfusionMatrixReader;

import java.io.File;
import java.io.InputStream;

public class PenTrainingImportXMLConfusionMatrix extends PenTrainingReadConfusionMatrix {

	public PenTrainingImportXMLConfusionMatrix() {
		super("Training.ImportXMLConfusionMatrix");
	}

	protected ConfusionMatrix readMatrix(File file) throws PenGeneralException {
		return readXmlMatrix(file);
	}
	
	protected String getFileExtension() {
		return "xml";
	}
	
	protected String getFileDescription() {
		return "Pen Character Database XML File";
	}
	
	/**
	 * The reader's result is cast, so the file must describe a ConfusionMatrix or a
	 * ClassCastException follows.
	 */
	public static ConfusionMatrix readXmlMatrix(File file) throws PenGeneralException {
		return (ConfusionMatrix) new ConfusionMatrixReader().read(file);
	}

	/**
	 * The stream's toString text is passed as the reader's second argument, next to the stream
	 * itself.
	 */
	public static ConfusionMatrix readXmlMatrixStream(InputStream stream) throws PenGeneralException {
		return (ConfusionMatrix) new ConfusionMatrixReader().read(stream, stream.toString());
	}
}
