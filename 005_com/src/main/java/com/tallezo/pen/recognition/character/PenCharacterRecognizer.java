package com.tallezo.pen.recognition.character;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelNoSuchChildException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.database.PenBTree;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import com.tallezo.pen.util.PenStrokeUtil;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * Abstract base class that describes character recognizers. 
 */
public abstract class PenCharacterRecognizer {

    protected final static boolean CUMULATIVE_SCORE = false;

    protected PenConfusionMatrix confusionMatrix = null;
    protected PenBTree btree = null;

    
    /**
     * Recognizes a collection of pen strokes, and returns a PenTextCandidateBoxModel
     * describing the different probabilities of what the input data represents.
     * The highest scoring element is the best recognition result.
     */
    public PenTextCandidateBoxModel recognize(PenStrokeCollectionModel strokeCollection) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        PenStrokeModel[] strokes = PenStrokeUtil.createStrokeArray(strokeCollection);
        return recognize(strokes, 0, strokes.length);

    }


    /**
     * Recognizes an array of pen strokes, and returns a PenTextCandidateBoxModel
     * describing the different probabilities of what the input data represents.
     * The highest scoring element is the best recognition result.
     */
    public PenTextCandidateBoxModel recognize(PenStrokeModel[] strokes, int startIndex, int endIndex) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        PenTextCandidateBoxModel model = null;

        // Do a pre-pass to see if there are any strokes with more than 200 packets.  If so,
        // avoid quantizing the characters, and just use a character box.
        boolean quantizeFlag = false;
        for (PenStrokeModel currStroke : strokes) {
            // If any stroke in the whole array has more than 200 packets, quantization and the
            // search are skipped. The result is then a candidate box with no classifications.
            if (currStroke.getPacketCount() > 200) {
                quantizeFlag = true;
                break;
            }
        }

        if (!quantizeFlag) {
            // The document is taken from strokes[0], so the array must not be empty. quantize()
            // receives only startIndex..endIndex, the same range that is copied into the result.
            model = recognize(quantize(PenStrokeUtil.copyStrokeArray(strokes, startIndex, endIndex)), strokes[0].getDocument(), strokes, startIndex, endIndex);
        } else {
            PenStrokeModel[] newStrokes = PenStrokeUtil.copyStrokeArray(strokes, startIndex, endIndex);
            model = new PenTextCandidateBoxModel(strokes[0].getDocument(), newStrokes);
        }

        return model;
    }
    

	public abstract PenRecognitionData quantize(PenStrokeModel[] strokes) throws WmiNoReadAccessException;

	
	
	public PenTextCandidateBoxModel recognize(PenRecognitionData pcd, WmiMathDocumentModel doc, PenStrokeModel[] strokes, int startIndex, int endIndex) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return btreeSearchRecognize(pcd, doc, strokes, startIndex, endIndex);
    }
    
    
    
    /**
     * Performs a recognition of the quantized stroke data, searching for
     * matches in the current B-Tree.
     *
     * @param quantizedData Quantized stroke data
     * @param doc The document the new models belong to
     * @param strokes The strokes that formed the quantized stroke data
     * @param startIndex Start index of the 'strokes' array
     * @param endIndex End index of the 'strokes' array
     *
     * @return Instance of PenTextCandidateBoxModel, possibly empty, never null.
     */
    protected PenTextCandidateBoxModel btreeSearchRecognize(PenRecognitionData quantizedData, WmiMathDocumentModel doc, PenStrokeModel[] strokes, int startIndex, int endIndex) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	
        // The results are ordered, and each result's position later discounts its weight in
        // processClassifications.
        PenBTree.SearchResult[] results = btree.lookup(quantizedData);
        PenStrokeModel[] newStrokes = PenStrokeUtil.copyStrokeArray(strokes, startIndex, endIndex);
        PenTextCandidateBoxModel retval = new PenTextCandidateBoxModel(doc, newStrokes);
        // The base getBounds returns null, so the bounds stay null unless a subclass overrides it.
        retval.setBounds(getBounds(quantizedData));
        try {
            // This map is shared across all search results, so each classification gets a single
            // text box that keeps its best confidence.
            HashMap<String, PenTextBoxModel> map = new HashMap<String, PenTextBoxModel>();
            for (int i = 0; i < results.length; i++) {
                processClassifications(retval, map, results[i], i, quantizedData, doc);
            }
            
            // Normalization is applied only when the best candidate's confidence exceeds 1.0.
            // Scores at or below 1.0 are left as computed.
            if (retval.getChildCount() > 0 && retval.getConfidence(retval.getBestCandidate()) > 1.0f) {
                retval.normalize();
            }
        } catch (WmiModelNoSuchChildException e) {                  // should never happen
            WmiErrorLog.log(e);                                     // don't bomb since we have a usable model
        } catch (NullPointerException npe) {
            System.err.println("null pointer in btreeSearchRecognize -- recognition aborted");
            npe.printStackTrace();
        }
        return retval;
    }



    /**
     * Linear search of the confusion matrix observations. The
     * classifications found are added to the returned model.
     *
     * @param penRecData PenRecognitionData array
     * @param strokes The strokes that formed the quantized stroke data
     * @param startIndex Start index of the 'strokes' array
     * @param endIndex End index of the 'strokes' array
     *
     * @return Instance of PenTextCandidateBoxModel, possibly empty.
     */
    @Deprecated
    protected PenTextCandidateBoxModel linearSearchRecognize(PenRecognitionData penRecData, PenStrokeModel[] strokes, int startIndex, int endIndex) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // check for exact matches
        PenStrokeFeatureList[] m = (PenStrokeFeatureList[]) confusionMatrix.getObservationArray(new PenStrokeFeatureList[0]);
        Object penStrokeData = null;
        for (int i = 0; i < m.length; i++) {
        }

        // set up the model to return
        WmiMathDocumentModel doc = strokes[0].getDocument();
        PenStrokeModel[] newStrokes = PenStrokeUtil.copyStrokeArray(strokes, startIndex, endIndex);
        PenTextCandidateBoxModel retval = new PenTextCandidateBoxModel(doc, newStrokes);

        // get the classifications for the stroke:
        PenConfusionMatrix.ClassificationMapEntry[] classifications = confusionMatrix.lookup(penStrokeData);

        // add them to the PenCandidateBoxModel:
        for (int i = 0; i < classifications.length; i++) {
            retval.addChild(new PenTextBoxModel(doc, classifications[i].classification, getBounds(penRecData), -1, -1), classifications[i].confidence);
        }

        return retval;
    }

    
    /**
     * Determine the bounding box for quantized data. Returns null
     * unless overridden.
     * @param quantizedData PenRecognitionData array
     * @return The bounding box.
     */
    protected Rectangle getBounds(PenRecognitionData quantizedData) {
        return null;
    }

    
    /**
     * Searches for matching data in the database and appends the
     * classifications to the PenTextCandidateBoxModel.
     * @param tcbm Model the classifications are added to
     * @param map Classification map
     * @param item Specific search result to process
     * @param index Item number
     * @param prd The quantized data
     * @param doc The document the new text boxes belong to
     */
    protected void processClassifications(PenTextCandidateBoxModel tcbm, Map<String, PenTextBoxModel> map, PenBTree.SearchResult item, int index, PenRecognitionData prd, WmiMathDocumentModel doc) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelNoSuchChildException {

        PenConfusionMatrix.ClassificationMapEntry[] classifications = confusionMatrix.lookup(item.getData());

        if (classifications != null) {
            
            // find the largest count among the classifications
            int maxCount = 0;
            // Counts are scaled relative to the most frequent classification for this search
            // result. If every count is 0, nothing is added.
            for (int i = 0; i < classifications.length; i++) {
                maxCount = Math.max(maxCount, classifications[i].count);
            }

            if (maxCount > 0) {

                // adjust the classifications confidence, based partially on the 
                // relative frequency of the matches, but more importantly based
                // upon its position in the search list:  items that come earlier 
                // carry more weight than those that come later.
                for (int i = 0; i < classifications.length; i++) {

                    PenTextBoxModel textBox = map.get(classifications[i].classification);
                    boolean isNew = textBox == null;
                    if (isNew) {
                        textBox = createTextBox(prd, item, classifications[i].classification, doc);
                        map.put(classifications[i].classification, textBox);
                    }

                    float confidence = 0.0f;

                    // calculate the confidence of this character
                    confidence += (float) (Math.pow(item.getConfidence(), index + 1) * ((double) classifications[i].count) / ((double) maxCount));

                    // a text box already present keeps the higher confidence
                    if (!isNew) {
                        if (confidence > tcbm.getConfidence(textBox)) {
                            tcbm.changeConfidence(textBox, confidence);
                        }
                    } else {
                        tcbm.addChild(textBox, confidence);
                    }
                }
            }
        }
    }


    /**
     * Creates a text box for the given classification, using the
     * baseline and lower case height attributes of the search result.
     */
    protected PenTextBoxModel createTextBox(PenRecognitionData prd, PenBTree.SearchResult result, String classification, WmiMathDocumentModel doc) {

        WmiAttributeSet atts = result.getAttributes();
        Rectangle bounds = getBounds(prd);
        
        int baseline = -1;
        Rectangle testValue = (Rectangle) atts.getAttribute("baseline");
        if (testValue != null) {
            // The baseline is the bottom edge of the stored rectangle. For y = 10 and height = 30,
            // it is 40.
            baseline = testValue.y + testValue.height;
        }

        int lowerCaseHeight = -1;
        testValue = (Rectangle) atts.getAttribute("lower-case-height");
        if (testValue != null) {
            // The lower-case height uses only the rectangle's y. A value of -1 in either field
            // means the attribute was absent.
            lowerCaseHeight = testValue.y;
        }

        return new PenTextBoxModel(doc, classification, bounds, baseline, lowerCaseHeight);
    }


    /**
     * Tests if this recognizer can be trained.
     * @return True if this recognizer can be trained, False otherwise.
     */
    public boolean isTrainable() {
        // Subclasses that return true here make addResult usable. With false, addResult always
        // throws.
        return false;
    }


    /**
     * Indicates that the given strokes represent the given classification
     * @param strokes PenStrokeModels to be associated with the given classification
     * @param classification The drawn classification
     */
    public void addClassification(PenStrokeModel[] strokes, Object classification) throws WmiNoReadAccessException {
        throw new UnsupportedOperationException("addClassification not implemented.");
    }


    /**
     * Adds a PenRecognitionData and classification to this recognizer.
     * @param data The PenRecognitionData to add.
     * @param classification The classification corresponding to the given
     * PenRecognitionData.
     */
    public void addResult(PenRecognitionData data, String classification) {

        if (isTrainable()) {

            if (btree != null) {
                // The data is recorded in both the search tree and the confusion matrix when each
                // is present. A null one is skipped.
                btree.insert(data);
            }

            if (confusionMatrix != null) {
                confusionMatrix.addConfusionResult(classification, data);
            }

        } else {
            throw new UnsupportedOperationException("addResult not implemented.");
        }
    }


    /**
     * Returns the confusion matrix used as the data file for this
     * recognizer.
     */
    public PenRecognitionData getDatabase() {
        return confusionMatrix;
    }


    /**
     * Sets a new data file into this recognizer.
     */
    public void setDatabase(PenRecognitionData database) {
        throw new UnsupportedOperationException("setDatabase not implemented.");
    }

}
