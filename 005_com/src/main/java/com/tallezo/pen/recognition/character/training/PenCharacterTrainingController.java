package com.tallezo.pen.recognition.character.training;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelNoSuchChildException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.pen.controller.insert.PenInsertTrainingCanvas;
import com.tallezo.pen.controller.insert.PenInsertionPreprocessor;
import com.tallezo.pen.controller.training.PenTrainingController;
import com.tallezo.pen.controller.training.PenTrainingListener;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.character.PenCharacterDatabase;
import com.tallezo.pen.recognition.character.PenCharacterRecognizer;
import com.tallezo.pen.recognition.character.PenCharacterRecognizerFactory;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeShape;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import com.tallezo.pen.util.PenStrokeUtil;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class represents a character classification training controller.  It implements
 * the necessary interfaces and abstractions for character classification training.
 */
public class PenCharacterTrainingController implements PenTrainingController {

    /**
     * The smallest number of ranks to use when determining
     * the correct recognition
     */
    public final static int TRAINING_RANKS_TO_CONSIDER = 10;
    public static final String TRAINING_LEXICON_PROPERTY = "training.lexicon.path";

    private PenRecognitionData recognitionData = null;
    private PenCharacterRecognizer recognizer = null;
    private String classification = null;

    private PenCharacterDatabase lexicon = null;
    private Iterator lexiconIterator = null;

    private ArrayList<PenTrainingListener> trainingListeners = new ArrayList<PenTrainingListener>();

    private int correct = 0, correctAsBest = 0;
    private int total = 0;

    /**
     * The default is true, so each recognition prints its results.
     */
    private boolean verboseRecognition = true;

    // used to store the correct/best/total counts for each class
    private Map<String, TallyRecord> tally;

    /**
     * Constructs a controller instance with default parameters
     */
    public PenCharacterTrainingController() {
        // A null recognizer makes the factory supply one, and a null directory selects the default
        // character database.
        this(null, null, null);
    }

    /**
     * Constructs a character classification training controller
     * using the provided training lexicon.
     */
    public PenCharacterTrainingController(String trainingDir, String trainingSpecFile) {
        this(null, trainingDir, trainingSpecFile);
    }

    /**
     * Constructs a character classification training controller
     * using the provided database for training and the provided
     * training lexicon.  If the recognizer is null, then a new
     * one will be created.
     */
    public PenCharacterTrainingController(PenCharacterRecognizer recognizer,
                                          String trainingDir, String trainingSpecFile) {
        if (recognizer != null) {
            this.recognizer = recognizer;
            this.recognitionData = this.recognizer.getDatabase();
        } else {
            this.recognizer = PenCharacterRecognizerFactory.getMathCharacterRecognizerForTraining();
            this.recognitionData = this.recognizer.getDatabase();
        }
        // Each controller instance registers one more preprocessor on the shared insert command.
        this.addInsertionPreprocessor();

        this.initTrainingData(trainingDir, trainingSpecFile);

        this.tally = new HashMap<String, TallyRecord>();
    }

    /**
     * Sets the expected classification for the next training submission.
     */
    public void setClassification(String classification) {
        this.classification = classification;
    }

    /**
     * Returns the classification chosen for trialing the training algorithm
     */
    public String getClassification() {
        return this.classification;
    }

    /**
     * Receives the training data for the current training step and performs
     * appropriate action.
     */
    public void sendTrainingData(Object trainingObject, PenStrokeCollectionModel umodel) {
        PenRecognitionData newData = null;
        PenStrokeModel[] sarry = null;
        // The training object must be a String; it replaces any classification set earlier through
        // setClassification or the insertion preprocessor.
        classification = (String) trainingObject;

        // If the read lock is not granted, newData stays null and the else branch below runs with
        // sarry still null.
        if (WmiModelLock.readLock(umodel, true)) {
            try {
                // quantize the input first
                sarry = PenStrokeUtil.createStrokeArray(umodel);
                newData = recognizer.quantize(sarry);
            } catch (WmiNoReadAccessException nrae) {
                WmiErrorLog.log(nrae);
            } finally {
                WmiModelLock.readUnlock(umodel);
            }
        }

        if (newData != null) {
            // Listeners see the quantized sample before it is added to the database, then the
            // updated database afterwards.
            fireTrainingStepPartialResult(newData);

            if (newData instanceof PenStrokeFeatureList) {
                guessCriticalPoints((PenStrokeFeatureList) newData);
            }

            // Recognition runs only once total exceeds the lexicon's character count, and total
            // grows only in examineResultsAndUpdate.
            if (verboseRecognition && lexicon != null && newData != null && total > lexicon.getNumCharacters()) {
                sendRecognitionRequest(newData, sarry);
            }

            // add this to the recognition data - note this is done after
            // the recognition call so that the recognition part does
            // not recognize the data with itself in the DB.
            if (recognizer != null) {
                recognizer.addResult(newData, classification);
            }

            fireTrainingStepPartialResult(recognitionData);

            // now that we've trained, tell the training listeners
            fireTrainingStepComplete(recognitionData);
        } else {
            // When quantization yields nothing, the raw strokes go to the recognizer as a
            // classification instead. The lock is taken again because the first one has already
            // been released.
            if (WmiModelLock.readLock(umodel, true)) {
                try {
                    this.recognizer.addClassification(sarry, trainingObject);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(umodel);
                }
            }
        }
    }

    /**
     * Given a set of quantized data, sparsely go through each stroke
     * and record the bounds of the stroke, letting us know which stroke
     * is closest to which critical point.
     */
    private void guessCriticalPoints(PenStrokeFeatureList newData) {
        // Only strokes whose top edge is within 10 units of row 200, or whose bottom edge is
        // within 10 units of row 250, are candidates. For example, a stroke with y=195 and
        // height=52 gives d=5 and d=3, so it wins both.
        int lchfound = -1;
        int distFromLO = 10;
        int blfound = -1;
        int distFromBlO = 10;
        int d;
        int i = 0;

        for (Iterator li = newData.getShapeIterator(); li.hasNext();) {
            Object o = li.next();
            if (o instanceof PenStrokeShape) {
                PenStrokeShape ps = (PenStrokeShape) o;
                Rectangle r = ps.getBounds();

                // find the closest to the lch
                d = Math.abs(r.y - 200);
                // A strict comparison keeps the earliest stroke when distances tie.
                if (d < distFromLO) {
                    distFromLO = d;
                    lchfound = i;
                }

                // find the closest to the bl
                d = Math.abs(r.y + r.height - 250);
                if (d < distFromBlO) {
                    distFromBlO = d;
                    blfound = i;
                }
            }
            // The index advances for every shape, including ones that are not PenStrokeShape, so
            // it stays aligned with positions in the feature list.
            i++;
        }

        // -1 means no stroke was close enough, and that critical point is left unset.
        if (lchfound != -1) {
            newData.setCriticalPointsForIndex(lchfound, "lower-case-height");
        }

        if (blfound != -1) {
            newData.setCriticalPointsForIndex(blfound, "baseline");
        }
    }


    /**
     * Pass off some nicely formatted output to the command line.
     */
    private void outputResults(PenTextCandidateBoxModel primaryInterpretation,
                               String trainingData, String trainingDetails)
            throws WmiNoReadAccessException {
        outputTally();

        System.out.println("CHARACTER RECOGNITION: ");
        // trainingData must be non-null and non-empty, because its first character is printed in
        // hex.
        System.out.print("correct=" + trainingData + " (0x" + Integer.toHexString(trainingData.charAt(0)) + ")");
        System.out.println(" [" + trainingDetails + "]");
        System.out.println("result count=" + primaryInterpretation.getChildCount());
        // This prints at most TRAINING_RANKS_TO_CONSIDER results, or fewer if the interpretation
        // has fewer children.
        for (int i = 0, rankToConsider = Math.min(TRAINING_RANKS_TO_CONSIDER,
                primaryInterpretation.getChildCount()); i < rankToConsider;
             ++i) {
            PenTextBoxModel tbm = (PenTextBoxModel) primaryInterpretation.getChild(i);
            Float penalty;
            String ch;
            try {
                penalty = (Float) tbm.getAttributesForRead().getAttribute("_penalty");
                ch = tbm.getContents();
                System.out.println("result char=" + ch + " (0x" + Integer.toHexString(ch.charAt(0)) + ")" +
                        " conf=" + primaryInterpretation.getConfidence(tbm) +
                        " base=" + tbm.getBaseline() +
                        " lch=" + tbm.getLowerCaseHeightLine() +
                        " pen=" + penalty);
            } catch (WmiModelNoSuchChildException e) {
                e.printStackTrace();
            }
        }
        // Dividing by 1 when total is 0 prints 0% instead of failing. Percentages truncate: 7 of 9
        // prints 77%.
        System.out.println("rate: " + correct + "/" + total + " (" + (int) (100.0F * correct / (total > 0 ? total : 1)) + "%)");
        System.out.println("best: " + correctAsBest + "/" + total + " (" + (int) (100.0F * correctAsBest / (total > 0 ? total : 1)) + "%)");
        System.out.println();
    }

    public void outputTally() {
        Iterator it;
        String character;
        TallyRecord rec;

        System.out.println("TALLY");
        // HashMap order is unspecified, so tally rows can print in any order.
        it = tally.keySet().iterator();
        while (it.hasNext()) {
            character = (String) it.next();
            rec = tally.get(character);
            System.out.println(character + "\t" + (int) character.charAt(0) + "\t" +
                    rec.total + "\t" + rec.correct + "\t" + rec.best);
        }
        System.out.println();
    }

    /**
     * Determines whether a new ink region should be inserted: only when the
     * stroke collection lies in the last canvas of its parent.
     */
    public boolean shouldInsertNewInkRegion(PenStrokeCollectionModel umodel) {
        boolean canInsert = false;

        try {
            WmiModelLock.readLock(umodel, true);
            PenCanvasModel cm = (PenCanvasModel) WmiModelSearcher.findFirstAncestor(umodel,
                    WmiModelSearcher.matchModelClass(PenCanvasModel.class));
            if (cm != null) {
                // case where this is the most recent stroke added after
                // an insert command.
                WmiCompositeModel parent = cm.getParent();
                int idx = parent.indexOf(cm);

                // Insertion is allowed only when the canvas is the last child of its parent.
                if (idx == parent.getChildCount() - 1) {
                    canInsert = true;
                }
            }
        } catch (WmiNoReadAccessException nrae) {
            WmiErrorLog.log(nrae);
        } finally {
            WmiModelLock.readUnlock(umodel);
        }

        return canInsert;
    }

    public void sendRecognitionRequest(PenStrokeCollectionModel umodel) throws WmiNoReadAccessException {
        PenStrokeModel[] sarry = PenStrokeUtil.createStrokeArray(umodel);
        sendRecognitionRequest(null, sarry);
    }

    private void sendRecognitionRequest(PenRecognitionData data, PenStrokeModel[] models) {
        PenTextCandidateBoxModel primaryInterpretation = null;

        if (models == null || models.length == 0) {
            return;
        }

        try {
            // The write lock on the first stroke is held through recognition and through the
            // attribute writes that examineResultsAndUpdate makes on the canvas.
            WmiModelLock.writeLock(models[0], true);
            PenCanvasModel canvasModel = null;
            canvasModel = (PenCanvasModel) WmiModelSearcher.findFirstAncestor(models[0],
                    WmiModelSearcher.matchModelClass(PenCanvasModel.class));

            if (models != null && models.length > 0) {
                // quantize the input first if necessary
                if (data == null) {
                    data = recognizer.quantize(models);
                    fireTrainingStepPartialResult(data);
                }

                // The whole stroke array, indices 0 to length, is recognized as one character.
                primaryInterpretation = recognizer.recognize(data,
                        models[0].getDocument(),
                        models,
                        0,
                        models.length);

                // do the recognition training checking for the right value
                examineResultsAndUpdate(primaryInterpretation, canvasModel);
            }
        } catch (WmiNoReadAccessException nrae) {
            WmiErrorLog.log(nrae);
        } catch (WmiNoWriteAccessException nwae) {
            WmiErrorLog.log(nwae);
        } finally {
            WmiModelLock.writeUnlock(models[0]);
        }
    }

    /**
     * Examines the results of a recognition and
     * puts information in place for communication
     * with the character recognition dialog
     */
    private void examineResultsAndUpdate(PenTextCandidateBoxModel primaryInterpretation,
                                         PenCanvasModel canvasModel)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {
        String trainingData;
        String trainingDetails;
        String result;
        boolean correctFlag = false, bestFlag = false;
        TallyRecord rec;
        int resultChildCount;
        int correctIndex = -1;

        // this is done to limit the memory consumption on
        // the recognition dialog used to perform testing.
        primaryInterpretation.removeChildrenBelowRank(TRAINING_RANKS_TO_CONSIDER);
        // Candidates under 0.10 confidence are also dropped, so resultChildCount is at most
        // TRAINING_RANKS_TO_CONSIDER.
        primaryInterpretation.removeChildrenBelowConfidence(0.10f);
        resultChildCount = primaryInterpretation.getChildCount();

        WmiAttributeSet as = canvasModel.getAttributesForRead();
        // get the attributes that tell us what the canvas model is supposed to recognize as
        // and some details about what it is we're looking for
        trainingData = (String) as.getAttribute("training-data");
        trainingDetails = (String) as.getAttribute("training-details");
        String[] results = new String[resultChildCount];

        // Every recognition counts toward total, even one left with no candidates. Such a case
        // lowers the rate without creating a tally record.
        total++;

        // keep track of the stats for this special character
        if (primaryInterpretation != null && resultChildCount > 0) {
            // Tally records are keyed by the expected string and created on first use.
            rec = tally.get(trainingData);
            if (rec == null) {
                rec = new TallyRecord();
                tally.put(trainingData, rec);
            }
            // check the children of the primary interpretation for
            // the correct string
            for (int i = 0; i < resultChildCount; i++) {
                PenTextBoxModel tbm = (PenTextBoxModel) primaryInterpretation.getChild(i);
                String ch = tbm.getContents();

                if (ch != null && trainingData != null) {
                    // record whether any child matches the expected character
                    if (trainingData.equals(ch)) {
                        // Only a match at rank 0 counts as best.
                        if (i == 0) {
                            correctAsBest++;
                            // the best result was the correct result
                            bestFlag = true;
                        }
                        correct++;
                        correctFlag = true;
                        correctIndex = i;
                    }

                    // convert to a string for storage
                    result = Character.toString(ch.charAt(0));
                    results[i] = result;
                }
            }
            // store the results
            rec.total++;
            if (correctFlag) {
                rec.correct++;
                if (bestFlag) {
                    rec.best++;
                }
            }

            // The correct index is -1 when no candidate matched.
            canvasModel.addAttribute("__rec_results", results);
            canvasModel.addAttribute("__rec_results_correct_index", new Integer(correctIndex));
            try {
                // The document update makes views pick up the new result attributes.
                canvasModel.getDocument().update(null);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        }

        if (verboseRecognition)
            outputResults(primaryInterpretation, trainingData, trainingDetails);
    }

    /**
     * Sets the recognition data if it is a confusion matrix and passes
     * it on to the recognizer.
     */
    public void setRecognitionData(PenRecognitionData recognitionData) {
        // Data that is not a PenConfusionMatrix is ignored without notice.
        if (recognitionData instanceof PenConfusionMatrix) {
            this.recognitionData = recognitionData;
            if (this.recognizer != null) {
                this.recognizer.setDatabase(recognitionData);
            }

            fireTrainingStepPartialResult(this.recognitionData);
        }
    }

    /**
     * Returns the current recognition data.
     */
    public PenRecognitionData getRecognitionData() {
        return this.recognitionData;
    }

    /**
     * This accesses the training canvas character database
     */
    public PenCharacterDatabase getCharacterDatabase() {
        return this.lexicon;
    }

    /**
     * Returns the total number of recognition calls made
     */
    public int getTotalRecognitionCount() {
        return total;
    }

    /**
     * Returns the number recognitions that were correct
     */
    public int getCorrectRecognitionCount() {
        return correct;
    }

    /**
     * Returns the number of correct results that were first on the list
     */
    public int getCorrectAsBestRecognitionCount() {
        return correctAsBest;
    }

    /**
     * Resets the correct, total and correctAsBest counters to zero.
     */
    public void resetRecognitionCount() {
        // Per-character tally records are not cleared here.
        total = correct = correctAsBest = 0;
    }

    /**
     * Tells the recognition on every training stroke.  This slows down
     * the training process, but allows the user to have some sort of idea
     * as to where the recognizer stands.
     */
    public void setVerboseRecognition(boolean verboseRecognition) {
        this.verboseRecognition = verboseRecognition;
    }

    /**
     * Adds a training listener.  This is used for when the results of a recognition
     * come through, and should be fired.
     */
    public void addTrainingListener(PenTrainingListener listener) {
        trainingListeners.add(listener);
    }

    /**
     * Removes a training listener.
     */
    public void removeTrainingListener(PenTrainingListener listener) {
        trainingListeners.remove(listener);
    }

    /**
     * For every listener, fires off the trainingStepComplete signal with the
     * given recognition matrix
     */
    protected void fireTrainingStepComplete(PenRecognitionData data) {
        PenTrainingListener listener;

        for (int i = 0; i < trainingListeners.size(); i++) {
            listener = trainingListeners.get(i);
            listener.trainingStepComplete(data);
        }
    }

    /**
     * For every listener, fires off the trainingStepPartialResult signal with
     * the current result.
     */
    protected void fireTrainingStepPartialResult(PenRecognitionData data) {
        PenTrainingListener listener;

        for (int i = 0; i < trainingListeners.size(); i++) {
            listener = trainingListeners.get(i);
            listener.trainingStepPartialResult(data);
        }
    }

    /**
     * Adds the training canvas insertion preprocessor to the actual canvas
     * insertion.
     */
    private void addInsertionPreprocessor() {
        PenInsertTrainingCanvas command =
                (PenInsertTrainingCanvas) WmiCommand.getCommandInstance("Insert.TrainingCanvas");
        // Without the command, inserted canvases get no training-data or training-details
        // attributes.
        if (command != null) {
            command.addPreprocessor(new TrainingControllerInsertPreprocessor());
        }
    }

    private void initTrainingData(String trainingDir, String trainingSpecFile) {
        if (trainingDir != null) {
            this.lexicon = new PenCharacterDatabase(trainingSpecFile, trainingDir);
        } else {
            this.lexicon = new PenCharacterDatabase();
        }
        // The iterator yields Integer indices into the lexicon in random order.
        this.lexiconIterator = this.lexicon.randomIterator();
    }

    // private inner class for storing correct and
    // and total counts
    private static class TallyRecord {
        // by default, these are zero
        private int correct = 0, best = 0, total = 0;
    }

    /**
     * This class adds the tokenization attribute to the model to be inserted.
     */
    private class TrainingControllerInsertPreprocessor implements PenInsertionPreprocessor {

        /**
         * Given the next character recognition training model, add the "true" data and
         * the details pertaining to this character.
         */
        public void preprocess(WmiModel model) throws WmiNoWriteAccessException {
            // Check that there is actually something to iterate over.
            if (!lexiconIterator.hasNext()) {
                lexiconIterator = lexicon.randomIterator();
            }

            // Let's grab the next character.  Basically a char.
            Integer idx = (Integer) lexiconIterator.next();
            classification = lexicon.getCharacterXMLName(idx);

            // If this is entity, then parse out the entity name and
            // store the UTF value of the character, instead of the
            // entity name.  Mind you, some characters don't respond
            // very nicely when parsed this way, such as COLONEQ (the
            // assignment operator).  But it works well for a training
            // session
            if (classification.startsWith("&")) {
                // The first and last characters are stripped, so "&alpha;" becomes "alpha" before
                // the Unicode lookup.
                classification = classification.substring(1, classification.length() - 1);
                classification = Character.toString(WmiMathEntityNameMapper.getUnicodeCharacter(classification));
            }

            // examineResultsAndUpdate reads these two attributes back from the canvas to score the
            // recognition.
            model.addAttribute("training-data", classification);
            model.addAttribute("training-details", lexicon.getCharacterDescription(idx));
        }
    }

}
