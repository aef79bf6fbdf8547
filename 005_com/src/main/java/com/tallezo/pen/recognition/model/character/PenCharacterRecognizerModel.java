package com.tallezo.pen.recognition.model.character;

import com.tallezo.pen.model.PenCompositeBoxModel;

/**
 * A recognizer that turns the strokes of a box into characters.
 */
public abstract class PenCharacterRecognizerModel {

    /**
     * Returns the characters that the strokes of the box make, in on-page order, or null when none
     * are found.
     */
    public abstract PenCharacterModel[] recognizeCharacters(PenCompositeBoxModel boxModel);
}
