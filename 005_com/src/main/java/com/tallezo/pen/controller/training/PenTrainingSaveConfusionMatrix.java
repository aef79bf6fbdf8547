/*
 * Confusion-matrix writer command for the native serialized format, pairing the confusionmatrix
 * extension with serialization through the data store.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionDataStore;

public class PenTrainingSaveConfusionMatrix extends PenTrainingWriteConfusionMatrix {

    private static final long serialVersionUID = 0L;

    public PenTrainingSaveConfusionMatrix() {
        super("Training.SaveConfusionMatrix");
    }

    /**
     * @see com.tallezo.pen.controller.training.PenTrainingWriteConfusionMatrix#getExtension()
     */
    protected String getExtension() {
        return "confusionmatrix";
    }

    /**
     * @see com.tallezo.pen.controller.training.PenTrainingWriteConfusionMatrix#writeToFile(java.lang.String, com.tallezo.pen.recognition.database.PenConfusionMatrix)
     */
    protected boolean writeToFile(String fn, PenConfusionMatrix db) {
        // Returns the data store's success flag unchanged. The extension matches the one the
        // native open command filters on, so files saved here appear in that command's dialog.
        return PenRecognitionDataStore.writeToSerializedFile(fn, db);
    }

    
}
