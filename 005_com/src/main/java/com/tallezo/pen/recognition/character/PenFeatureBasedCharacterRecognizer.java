/*
 * Turns pen strokes into stroke feature lists and classifies them by looking the lists up in a
 * B-tree of stored feature lists. Both quantize and addClassification tokenize at the same default
 * smoothness, so queries and training samples are built alike. setDatabase keeps the confusion
 * matrix and builds the PenFeatureListBTree from its observations. addResult then records new
 * labelled samples, and the inherited recognition path searches the tree.
 */
package com.tallezo.pen.recognition.character;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureTokenizer;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionData;

import java.awt.Rectangle;

/**
 * <p>
 * A version of PenCharacterRecognizer that tokenizes the pen strokes into
 * feature lists.
 * </p>
 * 
 */
class PenFeatureBasedCharacterRecognizer extends PenCharacterRecognizer
{

    public static final String RECOGNIZER_ID = "feature-recognizer";

    public PenFeatureBasedCharacterRecognizer( PenConfusionMatrix db )
    {
        super();
        // The database goes through setDatabase so that the B-tree is built at once; a null or
        // non-matrix argument leaves both the matrix and the tree unset.
        setDatabase(db);
    }

    /**
     * This function returns the feature vector that this recognizer will use
     * for classification.
     * 
     * @see com.tallezo.pen.recognition.character.PenCharacterRecognizer#quantize(com.tallezo.pen.model.PenStrokeModel[])
     */
    public PenRecognitionData quantize( PenStrokeModel[] strokes ) throws WmiNoReadAccessException
    {
        return PenStrokeFeatureTokenizer.tokenize(strokes,
            PenCharacterRecognizerConstants.DEFAULT_TOKENIZATION_SMOOTHNESS);
    }

    /**
     * Returns the bounding box stored in the feature list.
     */
    protected Rectangle getBounds( PenRecognitionData query )
    {
        // The query must be a PenStrokeFeatureList, as quantize produces; any other type throws
        // ClassCastException.
        return ((PenStrokeFeatureList) query).getBounds();
    }

    public boolean isTrainable()
    {
        return true;
    }

    public void addClassification( PenStrokeModel[] strokeArray, Object classification ) throws WmiNoReadAccessException
    {
        // The whole stroke array, from index 0 to its length, is tokenized before being stored
        // under its label. A classification that is not a String throws ClassCastException.
        addResult(PenStrokeFeatureTokenizer.tokenize(strokeArray, 0, strokeArray.length,
            PenCharacterRecognizerConstants.DEFAULT_TOKENIZATION_SMOOTHNESS), (String) classification);
    }

    public void setDatabase( PenRecognitionData data )
    {
        // Data of any other type is ignored, so the previous matrix and tree stay in place.
        if (data instanceof PenConfusionMatrix)
        {
            confusionMatrix = (PenConfusionMatrix) data;
            // The matrix's stored observations become the tree's initial data, so the tree always
            // reflects the matrix that was just assigned.
            PenRecognitionData[] obsArray = (PenRecognitionData[]) confusionMatrix
                .getObservationArray(new PenRecognitionData[ 0 ]);
            btree = new PenFeatureListBTree(obsArray);
        }
    }
}
