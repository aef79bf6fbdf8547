/*
 * Holds one shared set of recognition engines for the whole program, built once when the class is
 * first loaded. The static block asks the factory for the default character recognizer and then
 * constructs the structural recognizer, the parser and the settings table. Callers reach these
 * only through the static getters. The getters return the same instances every time, and nothing
 * here replaces them.
 */
package com.tallezo.pen.recognition;

import com.tallezo.pen.exception.PenGeneralException;
import com.tallezo.pen.recognition.character.CharacterRecognizer;
import com.tallezo.pen.recognition.character.CharacterTable;
import com.tallezo.pen.recognition.character.RecognizerFactory;
import com.tallezo.pen.recognition.parser.RecognitionParser;
import com.tallezo.pen.recognition.structural.StructuralRecognizer;

/**
 * This class contains the references to the different pen recognizers.
 */
public class Recognizers {

    private static CharacterRecognizer characterRecognizer = null;
    private static CharacterRecognizer fallbackRecognizer = null;
    private static StructuralRecognizer structuralRecognizer = null;
    private static RecognitionParser parser = null;
    private static CharacterTable settings = null;

    static {
        try {
            // Goes through the factory's name-keyed cache, so later loadDefault callers get this
            // same instance.
            characterRecognizer = RecognizerFactory.loadDefault();
        } catch (PenGeneralException ex) {
            // A failed load leaves the character recognizer null while the other engines are still
            // built, so callers of getCharacterRecognizer must cope with null.
            characterRecognizer = null;
        }
        structuralRecognizer = new StructuralRecognizer();
        parser = new RecognitionParser();
        settings = new CharacterTable();
    }

    /**
     * Returns the fallback recognizer.
     */
    public static CharacterRecognizer getFallbackRecognizer() {
        return fallbackRecognizer;
    }

    /**
     * Returns the character recognizer engine.
     */
    public static CharacterRecognizer getCharacterRecognizer() {
        return characterRecognizer;
    }

    /**
     * Returns the structural recognizer engine
     */
    public static StructuralRecognizer getStructuralRecognizer() {
        return structuralRecognizer;
    }

    /**
     * Returns the parsing engine.
     */
    public static RecognitionParser getParser() {
        return parser;
    }

    /**
     * Returns the symbol recognition settings.
     */
    public static CharacterTable getSettings() {
        return settings;
    }
}
