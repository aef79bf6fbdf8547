package com.tallezo.pen.recognition;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.pen.exception.PenRecognizerInitializationException;
import com.tallezo.pen.recognition.character.PenCharacterDatabase;
import com.tallezo.pen.recognition.character.PenCharacterRecognizer;
import com.tallezo.pen.recognition.character.PenCharacterRecognizerFactory;
import com.tallezo.pen.recognition.parser.PenStructuralParser;
import com.tallezo.pen.recognition.structural.PenStructuralRecognizer;

/**
 * Holds the recognizers that pen recognition uses: the character recognizers, the character
 * database, the structural recognizer and the structural parser.
 */
public class PenRecognizerFactory {

    private static PenCharacterDatabase characterDatabase = null;
    private static PenStructuralRecognizer structuralRecognizer = null;
    private static PenStructuralParser structuralParser = null;

    /**
     * Returns the recognizer for math symbols, trained from the default database. When the
     * database cannot be loaded the failure is logged and null is returned, so callers must handle
     * null.
     */
    public static PenCharacterRecognizer getMathCharacterRecognizer() {
        PenCharacterRecognizer recognizer = null;
        try {
            recognizer = PenCharacterRecognizerFactory.getMathCharacterRecognizer();
        } catch (PenRecognizerInitializationException e) {
            WmiErrorLog.log(e);
        }
        return recognizer;
    }

    /**
     * Returns a recognizer for text and numbers.
     */
    public static PenCharacterRecognizer getTextCharacterRecognizer() {
        return PenCharacterRecognizerFactory.getTextCharacterRecognizer();
    }

    /**
     * Returns the database of the characters that recognition knows, with their structural and
     * semantic types. It is read from the default bundles on first use.
     */
    public static synchronized PenCharacterDatabase getCharacterDatabase() {
        if (characterDatabase == null) {
            characterDatabase = new PenCharacterDatabase();
        }
        return characterDatabase;
    }

    /**
     * Returns the recognizer that groups strokes into the structure of an expression.
     */
    public static synchronized PenStructuralRecognizer getStructuralRecognizer() {
        if (structuralRecognizer == null) {
            structuralRecognizer = new PenStructuralRecognizer();
        }
        return structuralRecognizer;
    }

    /**
     * Returns the parser that turns the structure of an expression into math.
     */
    public static synchronized PenStructuralParser getStructuralParser() {
        if (structuralParser == null) {
            structuralParser = new PenStructuralParser();
        }
        return structuralParser;
    }

    private PenRecognizerFactory() {
    }
}
