/*
 * Confusion-matrix writer command that selects the xml extension and hands the matrix to an XML
 * writer.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.io.PenConfusionMatrixXMLWriter;

import java.io.File;

public class PenTrainingExportXMLConfusionMatrix extends PenTrainingWriteConfusionMatrix {

    private static final long serialVersionUID = 0L;

    public PenTrainingExportXMLConfusionMatrix() {
        super("Training.ExportXMLConfusionMatrix");
    }

    /**
     * @see com.tallezo.pen.controller.training.PenTrainingWriteConfusionMatrix#getExtension()
     */
    protected String getExtension() {
        return "xml";
    }

    /**
     * @see com.tallezo.pen.controller.training.PenTrainingWriteConfusionMatrix#writeToFile(java.lang.String,
     *      com.tallezo.pen.recognition.database.PenConfusionMatrix)
     */
    protected boolean writeToFile(String filename, PenConfusionMatrix db) {
        // Delegates to the static helper so the command and direct callers write the same format.
        return writeToXMLFile(filename, db);
    }

    /**
     * Usable without a command instance. It builds a new writer per call, wraps the name in a File
     * and returns the writer's boolean result unchanged.
     */
    public static boolean writeToXMLFile(final String filename, PenConfusionMatrix db) {
        return (new PenConfusionMatrixXMLWriter())
            .writeToFile(db, new File(filename));
    }

}
