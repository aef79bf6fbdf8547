/*
 * Recognizes characters from stroke tokens produced by StrokeTokenizer with the shared default
 * smoothness. The resulting FeatureList supplies both the search sample and its bounds. A
 * confusion matrix given to setDatabase is paired with a FeatureBTree over its column samples, and
 * training goes through addResult.
 */
package com.tallezo.pen.recognition.character;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.recognition.character.stroketokenization.FeatureList;
import com.tallezo.pen.recognition.character.stroketokenization.StrokeTokenizer;
import com.tallezo.pen.recognition.database.ConfusionMatrix;
import com.tallezo.pen.recognition.database.PersistableMatrix;

import java.awt.Rectangle;

/**
 * A recognition engine that segments the pen input into strokes and looks for
 * relationships between them.
 */
class FeatureRecognizer extends CharacterRecognizer {

    public FeatureRecognizer(ConfusionMatrix defaultDatabase) {
        // Only a ConfusionMatrix is accepted, so a null argument leaves database and btree null.
        this.setDatabase(defaultDatabase);
    }

    /**
     * Tokenizes the strokes.
     */
    public PersistableMatrix tokenize(PenStroke[] strokes) throws NoReadAccessException {
        return StrokeTokenizer.tokenize(strokes, RecognitionConstants.defaultTokenizationSmoothness);
    }

    protected Rectangle getBounds(PersistableMatrix sample) {
        return ((FeatureList) sample).getBounds();
    }

    /**
     * All feature recognizers can be trained.
     */
    public boolean isTrainable() {
        return true;
    }

    public void addClassification(PenStroke[] strokes, Object descriptor) throws NoReadAccessException {
        // Training tokenizes the full stroke range with the same smoothness that tokenize uses,
        // keeping stored and queried samples comparable.
        PersistableMatrix token = StrokeTokenizer.tokenizeRange(strokes, 0, strokes.length, RecognitionConstants.defaultTokenizationSmoothness);
        this.addResult (token, (String)descriptor);
    }

    public void setDatabase (PersistableMatrix database) {
        if (database instanceof ConfusionMatrix) {
            this.database = (ConfusionMatrix)database;

            // The tree is rebuilt from the matrix's column keys, replacing any earlier tree.
            PersistableMatrix[] sampleArray = (PersistableMatrix[])this.database.getColumnKeys (new PersistableMatrix[0]);
            btree = new FeatureBTree (sampleArray);
        }
    }

}
