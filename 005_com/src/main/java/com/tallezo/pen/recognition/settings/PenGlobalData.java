package com.tallezo.pen.recognition.settings;

import com.tallezo.pen.recognition.PenRecognizerFactory;
import com.tallezo.pen.recognition.character.PenCharacterDatabase;

/**
 * Data shared by all of recognition.
 */
public class PenGlobalData {

    /**
     * The database of the characters that recognition knows; the same one PenRecognizerFactory
     * hands out.
     */
    public static PenCharacterDatabase characterDatabase = PenRecognizerFactory.getCharacterDatabase();

    private PenGlobalData() {
    }
}
