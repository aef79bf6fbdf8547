/*
 * Drives character training and evaluation for training canvases. Construction picks a recognizer
 * and its database, registers a TrainingInsertListener on the Insert.TrainingCanvas command so
 * each new canvas is stamped with a randomly chosen training character, and loads the
 * CharacterTable. sendTrainingData quantizes a canvas's strokes, marks baseline and
 * lower-case-height tokens, teaches the recognizer the labelled tokens and notifies
 * ConfusionMatrixListener objects. sendRecognitionRequest recognizes strokes and scores the
 * candidates against the canvas's training-data attribute. Counters, the per-label tally, the
 * current label and the iterator are shared across calls.
 */
package com.tallezo.pen.recognition.character.training;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelNoSuchChildException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.pen.controller.insert.PenInsertTrainingCanvas;
import com.tallezo.pen.controller.training.ConfusionMatrixListener;
import com.tallezo.pen.controller.training.PenTrainingController;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.character.CharacterTable;
import com.tallezo.pen.recognition.character.PenCharacterRecognizer;
import com.tallezo.pen.recognition.character.PenCharacterRecognizerFactory;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeShape;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import com.tallezo.pen.util.PenStrokeUtil;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class provides methods that permit reading sample characters and
 * evaluating the quality of character recognition.
 * 
 * It can be triggered through the UI by inserting a training canvas. Each time
 * the user draws a character it is marked as a trial for the current training
 * data value.
 * 
 * This class will generate a dump to stdout with information about the result
 * set (confidence, baseline, penalty, etc), the current hit rate and a tab
 * delimited tally of the results per character.
 */
public class MatrixSource implements PenTrainingController {

    /**
     * The recognizer's database; setRecognitionData keeps this field and the recognizer's database pointing
     * at the same matrix.
     */
    private PenRecognitionData database = null;
    /**
     * Quantizes strokes into tokens, recognizes them and learns labelled samples. Only the
     * constructor assigns it.
     */
    private PenCharacterRecognizer recognizer = null;
    /**
     * Label of the sample being trained. It is written by sendTrainingData and by
     * TrainingInsertListener through setCurrentData, and passed to recognizer.addResult.
     */
    private String currentData = null;
    private CharacterTable trainingSet = null;
    /**
     * Random iterator over training-set indices. TrainingInsertListener replaces it with a new one
     * once it is exhausted.
     */
    private Iterator iterator = null;

    /**
     * Listeners read by the fire methods, which cast each element to ConfusionMatrixListener.
     */
    private ArrayList listeners = new ArrayList();

    /**
     * hits counts kept candidates equal to the expected label at any rank, and bestHits counts
     * only rank-0 matches. total counts every recordSample call, including calls with no
     * candidates. All three feed the rate lines of printReport and the gate in sendTrainingData.
     */
    private int hits = 0;
    private int bestHits = 0;
    private int total = 0;
    /**
     * Starts true and is never reassigned in this class, so reports always print.
     */
    private boolean verbose = true;

    /**
     * Maps each expected label string to its TrainingTally of samples, hits and top hits.
     */
    private Map tally;

    public MatrixSource() {
        // With no recognizer given, a combined recognizer from PenCharacterRecognizerFactory is created and
        // the default training set is used.
        this(null, null, null);
    }

    /**
     * A supplied recognizer is used with its own database; a null one is replaced by the factory's
     * training recognizer. The description and path go to initTrainingSet, which uses the path
     * only when a description is given.
     */
    public MatrixSource(PenCharacterRecognizer recognizer, String trainingSetDescription, String trainingSetPath) {
        if (recognizer != null) {
            this.recognizer = recognizer;
            this.database = recognizer.getDatabase();
        } else {
            this.recognizer = PenCharacterRecognizerFactory.getMathCharacterRecognizerForTraining();
            this.database = this.recognizer.getDatabase();
        }
        registerInsertListener();
        // initTrainingSet also creates the random iterator that TrainingInsertListener draws from.
        initTrainingSet(trainingSetDescription, trainingSetPath);
        tally = new HashMap();
    }

    /**
     * This method will use the character recognition engine to "train" the
     * recogniser from the strokes of the given original.
     */
    public void sendTrainingData(Object data, PenStrokeCollectionModel original) {
        PenStrokeModel[] strokes = null;
        PenRecognitionData matrix = null;
        // The cast throws ClassCastException for non-String data. The label is kept for addResult
        // below.
        currentData = (String)data;

        // readLock reports whether the lock was taken. If it was not, matrix and strokes stay null
        // and the fallback branch below tries the lock again.
        if (WmiModelLock.readLock(original, true)) {
            try {
                // first capture all the strokes in this stroke
                strokes = PenStrokeUtil.createStrokeArray(original);

                // now use the recognition engine to tokenize the strokes
                matrix = recognizer.quantize(strokes);
            } catch (WmiNoReadAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                WmiModelLock.readUnlock(original);
            }
        }

        if (matrix != null) {
            // Listeners first see the raw token list as a loaded matrix, before critical points
            // are marked on it.
            fireBeforeRecognition(matrix);

            if (matrix instanceof PenStrokeFeatureList) {
                // Baseline marking needs a PenStrokeFeatureList; other recognition data skips it.
                markBaselines((PenStrokeFeatureList)matrix);
            }

            // If we are printing out a report of recognition results
            if (verbose && trainingSet != null && matrix != null && total > trainingSet.getCount()) {

                // Method to parse and evaluate character recognition results.
                processStrokes(matrix, strokes);
            }

            if (recognizer != null) {
                // Teaches the recognizer that these tokens spell the current label.
                recognizer.addResult(matrix, currentData);
            }

            // Listeners then receive the database, first as loaded and then as changed, after the
            // new sample is added.
            fireBeforeRecognition(database);

            fireAfterRecognition(database);
        } else if (WmiModelLock.readLock(original, true)) { // matrix == null
            try {
                // We don't have a tokenization so just do common learning
                recognizer.addClassification(strokes, data);
            } catch (WmiNoReadAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                WmiModelLock.readUnlock(original);
            }
        }
    }

    /**
     * Marks at most one token as lower-case-height: the PenStrokeShape whose top edge is closest
     * to y=200. It marks at most one as baseline: the one whose bottom edge is closest to y=250. A
     * distance must be under 10 to count, and ties keep the earlier token. For a token at y=195
     * with height 50, both distances are 5, so the same index gets both marks.
     */
    private void markBaselines(PenStrokeFeatureList list) {
        int base = -1;
        int lch = -1;
        int mindiff = 10;
        int maxdiff = 10;

        // index counts every entry, PenStrokeShape or not, so it is the token's position in the whole
        // list.
        int index = 0;

        Iterator iter = list.getShapeIterator();

        while (iter.hasNext()) {
            Object next = iter.next();

            if (next instanceof PenStrokeShape) {
                Rectangle b = ((PenStrokeShape)next).getBounds();

                // LCH check for token
                int difflch = Math.abs(b.y - 200);
                if (difflch < mindiff) {
                    mindiff = difflch;
                    lch = index;
                }

                // baseline check for token against its bottom edge.
                int diffb = Math.abs(b.y + b.height - 250);
                if (diffb < maxdiff) {
                    maxdiff = diffb;
                    base = index;
                }
            }
            index++;
        }

        if (lch != -1) {
            list.setCriticalPointsForIndex(lch, "lower-case-height");
        }

        if (base != -1) {
            list.setCriticalPointsForIndex(base, "baseline");
        }
    }

    /**
     * Prints the tally, then the expected character with its first UTF-16 code unit in hex and the
     * details string. It then prints up to 10 candidates with their confidence, baseline,
     * lower-case height and penalty, followed by the overall rates.
     */
    private void printReport(PenTextCandidateBoxModel results, String correct, String details) throws WmiNoReadAccessException {
        printTally();

        System.out.println("CHARACTER RECOGNITION: ");

        System.out.print("correct=" + correct + " (0x" + Integer.toHexString(correct.charAt(0)) + ")");
        System.out.println(" [" + details + "]");

        System.out.println("result count=" + results.getChildCount());
        int count = (10 > results.getChildCount() ? results.getChildCount() : 10);
        for (int i = 0; i < count; i++) {
            PenTextBoxModel tb = (PenTextBoxModel)results.getChild(i);

            try {
                // The penalty is read as a Float attribute named _penalty.
                Float penalty = (Float)tb.getAttributesForRead().getAttribute("_penalty");
                String result = tb.getContents();
                System.out.println("result char=" + result + " (0x" + Integer.toHexString(result.charAt(0)) + ")"
                        + " conf=" + (results.getConfidence(tb)) + " base=" + tb.getBaseline() + " lch="
                        + tb.getLowerCaseHeightLine() + " pen=" + penalty);
            } catch (WmiModelNoSuchChildException ex) {
                ex.printStackTrace();
            }
        }

        // Rates are truncated percentages: 7 hits out of 9 reads 7/9 (77%). A zero total divides
        // by 1, so the percentage shows 0.
        System.out.println("rate: " + hits + "/" + total + " (" + ((int)((float)100 * (float)hits / (float)(total > 0 ? total : 1))) + "%)");

        System.out.println("best: " + bestHits + "/" + total + " (" + ((int)((float)100 * (float)bestHits / (float)(total > 0 ? total : 1))) + "%)");

        System.out.println("");
    }

    /**
     * Each line is tab-delimited: label, numeric value of its first character, samples, hits and
     * top hits. HashMap iteration gives the lines no fixed order.
     */
    public void printTally() {
        System.out.println("TALLY");
        Iterator keys = tally.keySet().iterator();

        while (keys.hasNext()) {
            String k = (String)keys.next();
            TrainingTally t = (TrainingTally)tally.get(k);
            System.out.println(k + "\t" + (int)k.charAt(0) + "\t" + TrainingTally.getTotal(t) + "\t"
                    + TrainingTally.getHits(t) + "\t" + TrainingTally.getTopHits(t));
        }

        System.out.println("");
    }

    /**
     * Evaluates the recognition of the strokes in the given original.
     */
    public void sendRecognitionRequest(PenStrokeCollectionModel original) throws WmiNoReadAccessException {
        // No matrix is passed, so processStrokes quantizes the strokes itself and fires
        // onMatrixLoaded for the new tokens before recognizing them.
        PenStrokeModel[] strokes = PenStrokeUtil.createStrokeArray(original);

        // Method to parse and evaluate character recognition results.
        processStrokes(null, strokes);
    }

    /**
     * Recognizes the strokes under a write lock on the first stroke and records the outcome
     * against the enclosing PenCanvasModel. Null or empty strokes return at once, which also keeps
     * strokes[0] valid in the finally block.
     */
    private void processStrokes(PenRecognitionData matrix, PenStrokeModel[] strokes) {
        PenTextCandidateBoxModel results = null;
        PenCanvasModel model = null;

        if (strokes == null || strokes.length == 0) {
            return;
        }

        try {
            WmiModelLock.writeLock(strokes[0], true);
            // grab the parent canvas model
            model = (PenCanvasModel)WmiModelSearcher.findFirstAncestor(strokes[0], WmiModelSearcher.matchModelClass(PenCanvasModel.class));

            if (strokes != null && strokes.length > 0) {
                if (matrix == null) {
                    matrix = recognizer.quantize(strokes);
                    fireBeforeRecognition(matrix);
                }

                // Recognition covers every stroke, from index 0 up to strokes.length.
                results = recognizer.recognize(matrix, strokes[0].getDocument(), strokes, 0, strokes.length);
                recordSample(results, model);
            }
        } catch (WmiNoReadAccessException nre) {
            ExceptionDialog.report(nre);
        } catch (WmiNoWriteAccessException nwe) {
            ExceptionDialog.report(nwe);
        } finally {
            WmiModelLock.writeUnlock(strokes[0]);
        }
    }

    /**
     * Scores the pruned candidates against the canvas's training-data attribute and updates the
     * global counters and that label's TrainingTally. It then stores the candidates' first
     * characters and the matching rank on the canvas.
     */
    private void recordSample(PenTextCandidateBoxModel results, PenCanvasModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        results.removeChildrenBelowRank(10);
        results.removeChildrenBelowConfidence(0.1F);
        // Pruning runs before count is taken, so only the kept candidates are scored and stored.
        int count = results.getChildCount();
        int isCorrect = -1;

        WmiAttributeSet as = model.getAttributesForRead();
        String correct = (String)as.getAttribute("training-data");
        String details = (String)as.getAttribute("training-details");

        String[] list = new String[count];

        // Counted even when no candidates remain, which lowers both printed rates.
        total++;
        if (results != null && count > 0) {
            TrainingTally t = (TrainingTally)tally.get(correct);
            boolean didHit = false;
            boolean didTopHit = false;

            // A label seen for the first time gets a new tally.
            if (t == null) {
                t = new TrainingTally();
                tally.put(correct, t);
            }

            // With correct "a" and candidates b, a: hits rises, bestHits does not, and isCorrect
            // becomes 1. A rank-0 match raises both counters. isCorrect ends as the last matching
            // rank.
            for (int i = 0; i < count; i++) {
                String value = ((PenTextBoxModel)results.getChild(i)).getContents();

                if (value != null && correct != null) {
                    if (correct.equals(value)) {
                        if (i == 0) {
                            bestHits++;
                            didTopHit = true;
                        }

                        hits++;
                        didHit = true;
                        isCorrect = i;
                    }

                    // Only the first character of each candidate is kept. Entries stay null when
                    // the candidate or the expected label is null.
                    list[i] = Character.toString(value.charAt(0));
                }
            }

            // The per-label tally adds at most one hit and one top hit per sample, however many
            // ranks match.
            TrainingTally.addTotal(t, 1);
            if (didHit) {
                TrainingTally.addHits(t, 1);

                if (didTopHit) {
                    TrainingTally.addTopHits(t, 1);
                }
            }

            // These attributes hold the displayed candidate characters and the matching rank,
            // which is -1 when none matched.
            model.addAttribute("__rec_results", list);
            model.addAttribute("__rec_results_correct_index", new Integer(isCorrect));

            try {
                model.getDocument().update(null);
            } catch (WmiNoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            }
        }

        // Print the results of the recognition hypotheses.
        if (verbose) {
            // The report prints even when no candidates remained.
            printReport(results, correct, details);
        }
    }

    /**
     * Returns true only when the collection's enclosing PenCanvasModel is the last child of its
     * parent. A missing canvas or a read failure gives false.
     */
    public boolean shouldInsertNewInkRegion(PenStrokeCollectionModel model) {
        boolean lock = false;
        try {
            WmiModelLock.readLock(model, true);
            PenCanvasModel cm2 = (PenCanvasModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(PenCanvasModel.class));

            if (cm2 != null) {
                WmiCompositeModel parent = cm2.getParent();
                int count = parent.getChildCount();
                int index = parent.indexOf(cm2);

                if (index == (count - 1)) {
                    lock = true;
                }
            }
        } catch (WmiNoReadAccessException ex) {
            ExceptionDialog.report(ex);
        } finally {
            WmiModelLock.readUnlock(model);
        }

        return lock;
    }

    public void setRecognitionData(PenRecognitionData matrix) {
        // Only a PenConfusionMatrix is accepted; any other matrix is ignored and listeners are not
        // notified.
        if (matrix instanceof PenConfusionMatrix) {
            database = (PenConfusionMatrix)matrix;
            if (recognizer != null) {
                recognizer.setDatabase(matrix);
            }

            // Listeners are told only that a matrix was loaded, not that it changed.
            fireBeforeRecognition(database);
        }
    }

    public PenRecognitionData getRecognitionData() {
        return database;
    }

    public CharacterTable getTrainingSet() {
        return trainingSet;
    }

    /**
     * Calls onMatrixChanged on each listener in list order.
     */
    protected void fireAfterRecognition(PenRecognitionData matrix) {
        for (int index = 0; index < listeners.size(); index++) {
            ((ConfusionMatrixListener)listeners.get(index)).onMatrixChanged(matrix);
        }
    }

    /**
     * Calls onMatrixLoaded on each listener in list order.
     */
    protected void fireBeforeRecognition(PenRecognitionData matrix) {
        for (int index = 0; index < listeners.size(); index++) {
            ((ConfusionMatrixListener)listeners.get(index)).onMatrixLoaded(matrix);
        }
    }

    /**
     * If no Insert.TrainingCanvas command instance exists, no preprocessor is added, and inserted
     * canvases get no training-data attributes from this source.
     */
    private void registerInsertListener() {
        PenInsertTrainingCanvas insert = (PenInsertTrainingCanvas)WmiCommand.getCommandInstance("Insert.TrainingCanvas");

        if (insert != null) {
            insert.addPreprocessor(new TrainingInsertListener(this));
        }
    }

    /**
     * A null description selects the default CharacterTable and ignores path. Either way, the
     * random iterator is recreated from the new table.
     */
    private void initTrainingSet(String description, String path) {
        if (description != null) {
            trainingSet = new CharacterTable(path, description);
        } else {
            trainingSet = new CharacterTable();
        }
        iterator = trainingSet.randomIterator();
    }

    /**
     * These static accessors let TrainingInsertListener read and replace the iterator and current
     * label, and read the training set.
     */
    static Iterator getIterator(MatrixSource source) {
        return source.iterator;
    }

    static Iterator setIterator(MatrixSource source, Iterator iterator) {
        source.iterator = iterator;
        return iterator;
    }

    static CharacterTable trainingSetOf(MatrixSource source) {
        return source.trainingSet;
    }

    static String setCurrentData(MatrixSource source, String data) {
        source.currentData = data;
        return data;
    }

    static String getCurrentData(MatrixSource source) {
        return source.currentData;
    }
}
