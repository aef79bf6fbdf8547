/*
 * Confusion-matrix reader command for XML files. It supplies the xml extension and a file-chooser
 * description, and loads through a new XML reader whose result is cast to PenConfusionMatrix.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.pen.exception.PenRecognizerInitializationException;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.io.PenConfusionMatrixXMLReader;

import java.io.File;
import java.io.InputStream;

public class PenTrainingImportXMLConfusionMatrix extends PenTrainingReadConfusionMatrix {

    private static final long serialVersionUID = 0L;

    public PenTrainingImportXMLConfusionMatrix() {
        super("Training.ImportXMLConfusionMatrix");
    }

    /**
     * @see com.tallezo.pen.controller.training.PenTrainingReadConfusionMatrix#loadFromFile(java.io.File)
     */
    protected PenConfusionMatrix loadFromFile(File f) throws PenRecognizerInitializationException {
        return loadFromXMLFile(f);
    }

    /**
     * @see com.tallezo.pen.controller.training.PenTrainingReadConfusionMatrix#getExtension()
     */
    protected String getExtension() {
        return "xml";
    }

    /**
     * @see com.tallezo.pen.controller.training.PenTrainingReadConfusionMatrix#getDescription()
     */
    protected String getDescription() {
        return "Pen Character Database XML File";
    }

    /**
     * Casts the reader's result, so a result that is not a confusion matrix throws
     * ClassCastException.
     */
    public static PenConfusionMatrix loadFromXMLFile(File f) throws PenRecognizerInitializationException {
        return (PenConfusionMatrix) (new PenConfusionMatrixXMLReader())
            .load(f);
    }

    /**
     * Reads from a stream and passes the stream's toString as the second argument. A null stream
     * therefore throws NullPointerException on that call before any loading starts.
     */
    public static PenConfusionMatrix loadFromXMLResource(InputStream in) throws PenRecognizerInitializationException {
        return (PenConfusionMatrix) (new PenConfusionMatrixXMLReader())
            .load(in, in.toString());
    }

}
