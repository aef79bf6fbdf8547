package com.tallezo.pen.recognition.character;

import com.tallezo.pen.recognition.database.PenConfusionMatrix;

/**
 * A confusion matrix of character recognition that names the recognizer it belongs to.
 */
public class PenCharacterConfusionMatrix extends PenConfusionMatrix {

    private static final long serialVersionUID = 1L;

    /**
     * PenCharacterRecognizerFactory chooses the recognizer type from this name:
     * "feature-recognizer" or "curve-recognizer".
     */
    private String identifier;

    public PenCharacterConfusionMatrix(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return this.identifier;
    }
}
