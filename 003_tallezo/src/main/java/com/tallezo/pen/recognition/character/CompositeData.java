package com.tallezo.pen.recognition.character;

import com.tallezo.pen.recognition.database.PersistableMatrix;

/**
 * Container for several confusion matrices suitable for writing to disk.
 */
public class CompositeData implements PersistableMatrix {
    /**
     * RecognizerFactory.load casts each element to ConfusionMatrix and builds one recognizer per
     * element.
     */
    public PersistableMatrix[] databases;

    public String getExtension() {
        return "compositedata";
    }
}
