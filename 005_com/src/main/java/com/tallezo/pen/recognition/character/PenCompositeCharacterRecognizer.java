package com.tallezo.pen.recognition.character;

import com.tallezo.mathdoc.exception.WmiModelNoSuchChildException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.character.stroketokenization.PenCurvatureData;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 * This is an implementation of PenCharacterRecognizer, which allows the amalgamating combination of several different kinds of recognizer to accomplish
 * the task.
 *
 *
 */
public class PenCompositeCharacterRecognizer extends PenCharacterRecognizer {
    /**
     * The internal recognizer array for this instance.
     */
    private PenCharacterRecognizer[] recognizers;
    /**
     * store the data used to construct this composite recognizer, so we can return it for serialization.
     */
    private PenCompositeRecognizerData data;

    /**
     * Construct a recognizer with input data, where the data has already been translated to a sub-recognition database.
     * @param data the database of available strokes.
     */
    public PenCompositeCharacterRecognizer(PenCompositeRecognizerData data) {
        // The given data is kept as is, and one recognizer is rebuilt from each entry. Every entry
        // must be a PenConfusionMatrix.
        this.data = data;
        recognizers = new PenCharacterRecognizer[data.data.length];
        for(int i = 0; i < data.data.length; ++i) {
            recognizers[i] = PenCharacterRecognizerFactory.createMathCharacterRecognizer(((PenConfusionMatrix)data.data[i]));
        }
    }

    /**
     * Construct a recognizer from pre-instantiated sub-recognizers.
     * @param recognizers the array of sub-recognizers used to initialize this one.
     */
    public PenCompositeCharacterRecognizer(PenCharacterRecognizer[] recognizers) {
        // The array is used directly, not copied. The database of each sub-recognizer is captured
        // once, at construction time.
        this.recognizers = recognizers;
        data = new PenCompositeRecognizerData();
        data.data = new PenRecognitionData[recognizers.length];
        for(int i = 0; i < recognizers.length; ++i) {
            data.data[i] = recognizers[i].getDatabase();
        }
    }

    /**
     * Call the addClassification on all sub-recognizers.
     * @param strokes The array of Pen strokes that are the description of the symbol.
     * @param sym The label for this symbol.  This will depend on the implementing class.
     * @throws WmiNoReadAccessException If it fails to get the label or the stroke data.
     */
    @Override
    public void addClassification(PenStrokeModel[] strokes, Object sym) throws WmiNoReadAccessException {
        // Every sub-recognizer receives the same strokes and label, in array order.
        for(int i = 0; i < recognizers.length; ++i) {
            recognizers[i].addClassification(strokes, sym);
        }
    }

    /**
     * Call the addResult on all sub-recognizers.
     * @param recognitionData the database to add to the internal database of this recognizer.
     * @param actualSymbol the symbol that the structure represents.
     */
    @Override
    public void addResult(PenRecognitionData recognitionData, String actualSymbol) {
        // Entry i of the composite data goes to recognizer i, so the data needs at least as many
        // entries as there are recognizers. Any other kind of data is ignored.
        if(recognitionData instanceof PenCompositeRecognizerData) {
            PenCompositeRecognizerData compositeRecognizerData = (PenCompositeRecognizerData)recognitionData;
            for(int i = 0; i < recognizers.length; ++i) {
                recognizers[i].addResult(compositeRecognizerData.data[i], actualSymbol);
            }
        }
    }

    /**
     * Returns the bounds of the given data if it is curvature data or a stroke feature list.
     * @param recognitionData the recognition data for which the bounds should be returned.
     * @return the bounds, or null for other kinds of data.
     */
    @Override
    protected Rectangle getBounds(PenRecognitionData recognitionData) {
        Rectangle bounds = null;
        if(recognitionData instanceof PenCurvatureData) {
            bounds = ((PenCurvatureData)recognitionData).getBounds();
        } else if(recognitionData instanceof PenStrokeFeatureList) {
            bounds = ((PenStrokeFeatureList)recognitionData).getBounds();
        }

        return bounds;
    }

    /**
     * Get the database for this composite recognize, i.e. an array of sub-recognition data.
     * @return data the current recognition data.
     */
    @Override
    public PenRecognitionData getDatabase() {
        return data;
    }

    /**
     * This should always return true.
     * @return true.
     */
    @Override
    public boolean isTrainable() {
        return true;
    }

    /**
     * Call the recognize on all sub-recognizers and amalgamate the results.
     * @param quantizedData the quantized feature data.
     * @param doc the current document.
     * @param candidateStrokes the set of strokes to be recognized.
     * @param startIndex start position (inclusive) of the model subset.
     * @param endIndex end position (inclusive) of the model subset.
     * @return PenTextCandidateBoxModel describing the recognition result.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    @Override
    public PenTextCandidateBoxModel recognize(PenRecognitionData quantizedData, WmiMathDocumentModel doc, PenStrokeModel[] candidateStrokes, int startIndex, int endIndex) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        PenTextCandidateBoxModel ptcbm = null;
        PenTextCandidateBoxModel[] subTextCandidates = null;
        // Anything other than composite data returns null without consulting the sub-recognizers.
        if(quantizedData instanceof PenCompositeRecognizerData) {
            subTextCandidates = new PenTextCandidateBoxModel[recognizers.length];
            PenCompositeRecognizerData compData = (PenCompositeRecognizerData)quantizedData;
            for(int i = 0; i < recognizers.length; ++i) {
                subTextCandidates[i] = recognizers[i].recognize(compData.data[i], doc, candidateStrokes, startIndex, endIndex);
            }
            ptcbm = amalgamateResults(subTextCandidates);
        }

        return ptcbm;
    }

    /**
     * Call the recognize on all sub-recognizers and amalgamate the results.
     * @param strokeSet This is the ink model to recognize.
     * @return PenTextCandidateBoxModel describing the recognition result.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    @Override
    public PenTextCandidateBoxModel recognize(PenStrokeCollectionModel strokeSet) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        PenTextCandidateBoxModel[] subTextCandidates = new PenTextCandidateBoxModel[recognizers.length];
        for(int i = 0; i < recognizers.length; ++i) {
            subTextCandidates[i] = recognizers[i].recognize(strokeSet);
        }
        return amalgamateResults(subTextCandidates);
    }

    /**
     * Call the recognize on all sub-recognizers and amalgamate the results.
     * @param strokes the set of strokes to be recognized.
     * @param startIndex start position (inclusive) of the strokes to be recognized.
     * @param endIndex end position (inclusive) of the strokes to be recognized.
     * @return PenTextCandidateBoxModel describing the recognition result.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    @Override
    public PenTextCandidateBoxModel recognize(PenStrokeModel[] strokes, int startIndex, int endIndex) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        PenTextCandidateBoxModel[] subTextCandidates = new PenTextCandidateBoxModel[recognizers.length];
        for(int i = 0; i < recognizers.length; ++i) {
            subTextCandidates[i] = recognizers[i].recognize(strokes, startIndex, endIndex);
        }
        return amalgamateResults(subTextCandidates);
    }

    /**
     * Combine and rank multiple sub-recognition results as for a composite recognition result.
     * @param subTextCandidates array of sub-recogntion results.
     * @return ptcbm amalgamated PenTextCandidateBoxModel.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private PenTextCandidateBoxModel amalgamateResults(PenTextCandidateBoxModel[] subTextCandidates) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // There must be at least one sub-result. The first one supplies the document, strokes,
        // bounds and baselines for every merged candidate.
        PenTextCandidateBoxModel ptcbm = new PenTextCandidateBoxModel(subTextCandidates[0].getDocument(), subTextCandidates[0].getStrokes());
        Map<String, Float> symbolSummations = new HashMap<String, Float>();
        for(int i = 0; i < subTextCandidates.length; ++i) {
            for(int j = 0; j < subTextCandidates[i].getChildCount(); ++j) {
                PenTextBoxModel ptbm = (PenTextBoxModel)subTextCandidates[i].getChild(j);
                if (ptbm != null) {
                    // Confidences are summed per symbol string across recognizers. For example,
                    // "x" at 0.6 from one recognizer and 0.3 from another gives 0.9. A symbol
                    // reported by only one recognizer keeps its single score.
                    Float cumulated = symbolSummations.get(ptbm.getContents());
                    try {
                        if(cumulated == null) {
                            cumulated = new Float(subTextCandidates[i].getConfidence(ptbm));
                        } else {
                            cumulated = new Float(cumulated.floatValue() + subTextCandidates[i].getConfidence(ptbm));
                        }
                    } catch (WmiModelNoSuchChildException e) {
                        // A child whose confidence cannot be found is left out of the sums.
                        continue;
                    }
                    symbolSummations.put(ptbm.getContents(), cumulated);
                }
            }
        }
        // HashMap iteration order is arbitrary, so the insertion order carries no ranking. Ranking
        // comes from the summed confidences.
        for(String symbolKey : symbolSummations.keySet()) {
            ptcbm.addChild(new PenTextBoxModel(subTextCandidates[0].getDocument(), symbolKey, subTextCandidates[0].getBounds(), subTextCandidates[0].getBaseline(), subTextCandidates[0].getLowerCaseHeightLine()), symbolSummations.get(symbolKey).floatValue());
        }
        // The rank cut runs before normalize, so normalize sees only the candidates that remain.
        ptcbm.removeChildrenBelowRank(5);
        ptcbm.normalize();
        return ptcbm;
    }

    /**
     * Set the internal data for this composite recognizer to be a different set of sub-recognition data.
     * @param recognitionData new input recognition data.
     */
    @Override
    public void setDatabase(PenRecognitionData recognitionData) {
        // Only the stored data is replaced, and the sub-recognizers keep their own databases. Any
        // type other than PenCompositeRecognizerData throws ClassCastException.
        data = (PenCompositeRecognizerData)recognitionData;
    }

    /**
     * Quantize the strokes using all internal recognizers.
     * @param strokes the strokes to quantize.
     * @return composite data holding each sub-recognizer's quantized data.
     * @throws WmiNoReadAccessException
     */
    @Override
    public PenRecognitionData quantize(PenStrokeModel[] strokes) throws WmiNoReadAccessException {
        // The entries are kept in recognizer order, which the data-based recognize and addResult
        // rely on to pair entry i with recognizer i.
        PenRecognitionData[] quantizedData = new PenRecognitionData[recognizers.length];
        for(int i = 0; i < recognizers.length; ++i) {
            quantizedData[i] = recognizers[i].quantize(strokes);
        }
        PenCompositeRecognizerData data = new PenCompositeRecognizerData();
        data.data = quantizedData;
        return data;
    }
}
