package com.tallezo.pen.recognition.character;

import com.tallezo.pen.recognition.database.ConfusionMatrix;

/**
 * A subclass of ConfusionMatrix that has a name.
 */
public class NamedRecognizerDatabase extends ConfusionMatrix {
    /**
     * RecognizerFactory.create chooses the recognizer type from this name: "feature-recognizer" or
     * "curve-recognizer".
     */
    private String name;

    public NamedRecognizerDatabase(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
