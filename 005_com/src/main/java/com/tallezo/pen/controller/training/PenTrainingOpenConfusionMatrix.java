/*
 * Confusion-matrix reader command for the native serialized format. It supplies the
 * confusionmatrix extension and description, and loads the chosen file through the data store's
 * serialized-resource loader.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.pen.exception.PenRecognizerInitializationException;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionDataStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class PenTrainingOpenConfusionMatrix extends PenTrainingReadConfusionMatrix {

    private static final long serialVersionUID = 0L;

    public PenTrainingOpenConfusionMatrix() {
        super("Training.OpenConfusionMatrix");
    }

    /**
     * @see com.tallezo.pen.controller.training.PenTrainingReadConfusionMatrix#loadFromFile(java.io.File)
     */
    protected PenConfusionMatrix loadFromFile(File f)
        throws PenRecognizerInitializationException {
        return loadFromNativeFile(f);
    }

    /**
     * @see com.tallezo.pen.controller.training.PenTrainingReadConfusionMatrix#getExtension()
     */
    protected String getExtension() {
        return "confusionmatrix";
    }

    /**
     * @see com.tallezo.pen.controller.training.PenTrainingReadConfusionMatrix#getDescription()
     */
    protected String getDescription() {
        return "Pen Character Database File";
    }

    /**
     * Static loader that can be used apart from the command. Any exception is printed and rethrown
     * as PenRecognizerInitializationException naming the file, so callers handle only that one
     * type.
     */
    public static PenConfusionMatrix loadFromNativeFile(File f)
        throws PenRecognizerInitializationException {
        PenConfusionMatrix db = null;
        try {
            db = (PenConfusionMatrix) PenRecognitionDataStore
                .loadFromSerializedResource(new FileInputStream(f));
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
            // A missing file gets its own message. The general catch below handles every other
            // exception, including a ClassCastException from the cast.
            throw new PenRecognizerInitializationException(
                "Confusion matrix file not found: " + f);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new PenRecognizerInitializationException(
                "Could not load confusion matrix file: " + f);
        }
        // Reaching this line means no exception was raised, and the data store's result is
        // returned as cast.
        return db;
    }

}
