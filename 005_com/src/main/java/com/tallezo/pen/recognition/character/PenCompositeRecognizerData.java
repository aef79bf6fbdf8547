package com.tallezo.pen.recognition.character;

import com.tallezo.pen.recognition.database.PenRecognitionData;

/**
 * This data structure is designed to contain a number of different PenRecognitionData
 * objects, one of each type required by the composite recognition model
 * represented by PenCompositeCharacterRecognizer.
 * 
 *
 */
public class PenCompositeRecognizerData implements PenRecognitionData {
	private static final long serialVersionUID = 8605457440238570329L;

	public final static String FILE_EXTENSION = "compositedata";

	/**
	 * One entry per recognition data type the composite model uses; the field stays null until
	 * something assigns it.
	 */
	public PenRecognitionData[] data;

	public String getSerializedFileExtension() {
		return FILE_EXTENSION;
	}

}
