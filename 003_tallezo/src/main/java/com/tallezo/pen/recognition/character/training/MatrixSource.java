package com.tallezo.pen.recognition.character.training;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.GenericModelException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.pen.controller.insert.PenInsertTrainingCanvas;
import com.tallezo.pen.controller.training.ConfusionMatrixListener;
import com.tallezo.pen.controller.training.PenTrainingController;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.recognition.character.CharacterRecognizer;
import com.tallezo.pen.recognition.character.CharacterTable;
import com.tallezo.pen.recognition.character.RecognizerFactory;
import com.tallezo.pen.recognition.character.stroketokenization.FeatureList;
import com.tallezo.pen.recognition.character.stroketokenization.StrokeToken;
import com.tallezo.pen.recognition.database.ConfusionMatrix;
import com.tallezo.pen.recognition.database.PersistableMatrix;
import com.tallezo.pen.recognition.model.structural.geometric.StructuralGroupBox;
import com.tallezo.pen.recognition.model.structural.geometric.TextBox;
import com.tallezo.pen.util.StrokeGeometry;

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
     * The recognizer's database; setMatrix keeps this field and the recognizer's database pointing
     * at the same matrix.
     */
    private PersistableMatrix database = null;
    private CharacterRecognizer recognizer = null;
    private String currentData = null;
    private CharacterTable trainingSet = null;
    /**
     * Order in which training-set entries are handed out; TrainingInsertListener replaces it with
     * a fresh random iterator once it is exhausted.
     */
    private Iterator iterator = null;

    private ArrayList listeners = new ArrayList();

    /**
     * hits counts every returned result equal to the expected text, bestHits only samples whose
     * top result matched, and total every recorded sample, including ones with no results.
     */
    private int hits = 0;
    private int bestHits = 0;
    private int total = 0;
    private boolean verbose = true;

    /**
     * Maps the expected text to its TrainingTally; entries are created lazily in recordSample.
     */
    private Map tally;

    public MatrixSource() {
        // With no recognizer given, a combined recognizer from RecognizerFactory is created and
        // the default training set is used.
        this(null, null, null);
    }

    public MatrixSource(CharacterRecognizer recognizer, String trainingSetDescription, String trainingSetPath) {
        if (recognizer != null) {
            this.recognizer = recognizer;
            this.database = recognizer.getDatabase();
        } else {
            this.recognizer = RecognizerFactory.createCombined();
            this.database = this.recognizer.getDatabase();
        }
        // Hooks into the Insert.TrainingCanvas command so each new canvas is given its expected
        // character.
        registerInsertListener();
        initTrainingSet(trainingSetDescription, trainingSetPath);
        tally = new HashMap();
    }

    /**
     * This method will use the character recognition engine to "train" the
     * recogniser from the strokes of the given original.
     */
    public void trainCharacter(Object data, BoundsModel original) {
        // data must be a String; it becomes the expected label that the strokes are stored under.
        PenStroke[] strokes = null;
        PersistableMatrix matrix = null;
        currentData = (String)data;

        // The read lock is held only while strokes are collected and tokenized, and is released
        // before any listener is notified.
        if (ModelLock.acquireRead(original, true)) {
            try {
                // first capture all the strokes in this stroke
                strokes = StrokeGeometry.toStrokeArray(original);

                // now use the recognition engine to tokenize the strokes
                matrix = recognizer.tokenize(strokes);
            } catch (NoReadAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                ModelLock.releaseRead(original);
            }
        }

        // The evaluation report below runs only once total exceeds the training-set size, and
        // total grows only in recordSample.
        if (matrix != null) {
            fireBeforeRecognition(matrix);

            if (matrix instanceof FeatureList) {
                // Features are assigned after listeners first see the matrix but before it is
                // added to the recognizer.
                markBaselines((FeatureList)matrix);
            }

            // If we are printing out a report of recognition results
            if (verbose && trainingSet != null && matrix != null && total > trainingSet.getCount()) {

                // Method to parse and evaluate character recognition results.
                processStrokes(matrix, strokes);
            }

            if (recognizer != null) {
                recognizer.addResult(matrix, currentData);
            }

            // Listeners get onMatrixLoaded and then onMatrixChanged for the updated database, in
            // that order.
            fireBeforeRecognition(database);

            fireAfterRecognition(database);
        } else if (ModelLock.acquireRead(original, true)) { // matrix == null
            // With no tokenization the raw strokes are classified directly, under a fresh read
            // lock because the first one was already released.
            try {
                // We don't have a tokenization so just do common learning
                recognizer.addClassification(strokes, data);
            } catch (NoReadAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                ModelLock.releaseRead(original);
            }
        }
    }

    private void markBaselines(FeatureList list) {
        // Marks at most one token of each kind: the one whose top edge is nearest 200
        // (lower-case-height) and the one whose bottom edge is nearest 250 (baseline), only if the
        // distance is under 10. E.g. y=195, height=52 gives distances 5 and 3. On a tie the
        // earlier token wins.
        int base = -1;
        int lch = -1;
        int mindiff = 10;
        int maxdiff = 10;

        // index counts every entry, StrokeToken or not, so it is the token's position in the whole
        // list.
        int index = 0;

        Iterator iter = list.tokenIterator();

        while (iter.hasNext()) {
            Object next = iter.next();

            if (next instanceof StrokeToken) {
                Rectangle b = ((StrokeToken)next).getBounds();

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
            list.assignFeature(lch, "lower-case-height");
        }

        if (base != -1) {
            list.assignFeature(base, "baseline");
        }
    }

    private void printReport(StructuralGroupBox results, String correct, String details) throws NoReadAccessException {
        // Prints the tally, then at most 10 results. correct must be non-empty because its first
        // character is printed in hex.
        printTally();

        System.out.println("CHARACTER RECOGNITION: ");

        System.out.print("correct=" + correct + " (0x" + Integer.toHexString(correct.charAt(0)) + ")");
        System.out.println(" [" + details + "]");

        System.out.println("result count=" + results.count());
        int count = (10 > results.count() ? results.count() : 10);
        for (int i = 0; i < count; i++) {
            TextBox tb = (TextBox)results.getChild(i);

            try {
                Float penalty = (Float)tb.getAttributes().getValue("_penalty");
                String result = tb.getText();
                System.out.println("result char=" + result + " (0x" + Integer.toHexString(result.charAt(0)) + ")"
                        + " conf=" + (results.getConfidence(tb)) + " base=" + tb.getBottomY() + " lch="
                        + tb.getCenterY() + " pen=" + penalty);
            } catch (GenericModelException ex) {
                ex.printStackTrace();
            }
        }

        // Percentages are truncated to an int and the divisor is clamped to 1, so 7/9 prints 77%
        // and 0/0 prints 0%.
        System.out.println("rate: " + hits + "/" + total + " (" + ((int)((float)100 * (float)hits / (float)(total > 0 ? total : 1))) + "%)");

        System.out.println("best: " + bestHits + "/" + total + " (" + ((int)((float)100 * (float)bestHits / (float)(total > 0 ? total : 1))) + "%)");

        System.out.println("");
    }

    public void printTally() {
        System.out.println("TALLY");
        // Columns are tab-separated: text, code of its first character, total, hits, top hits.
        // HashMap iteration order is unspecified.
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
    public void processStroke(BoundsModel original) throws NoReadAccessException {
        // Evaluates without a prior tokenization; processStrokes tokenizes the strokes and
        // notifies listeners itself.
        PenStroke[] strokes = StrokeGeometry.toStrokeArray(original);

        // Method to parse and evaluate character recognition results.
        processStrokes(null, strokes);
    }

    private void processStrokes(PersistableMatrix matrix, PenStroke[] strokes) {
        StructuralGroupBox results = null;
        CanvasModel2 model = null;

        try {
            // The write lock on the first stroke covers recognition and the canvas attribute
            // updates made in recordSample.
            ModelLock.acquireWrite(strokes[0], true);
            // grab the parent canvas model
            model = (CanvasModel2)MathTreeUtils.findAncestorOfClass(strokes[0], CanvasModel2.class);

            if (strokes != null && strokes.length > 0) {
                if (matrix == null) {
                    // Tokenized only when the caller passed no matrix, so listeners are not told
                    // about the same matrix twice.
                    matrix = recognizer.tokenize(strokes);
                    fireBeforeRecognition(matrix);
                }

                results = recognizer.recognize(matrix, strokes[0].getContext(), strokes, 0, strokes.length);
                recordSample(results, model);
            }
        } catch (NoReadAccessException nre) {
            ExceptionDialog.report(nre);
        } catch (NoWriteAccessException nwe) {
            ExceptionDialog.report(nwe);
        } finally {
            ModelLock.releaseWrite(strokes[0]);
        }
    }

    private void recordSample(StructuralGroupBox results, CanvasModel2 model) throws NoReadAccessException, NoWriteAccessException {
        // Caps the hypotheses at 10 and drops those below confidence 0.1 before count is read.
        results.setMaxCount(10);
        results.setMinConfidence(0.1F);
        int count = results.count();
        // Index of the last result equal to the expected text, or -1 when none matches.
        int isCorrect = -1;

        AttributeSet3 as = model.getAttributes();
        String correct = (String)as.getValue("training-data");
        String details = (String)as.getValue("training-details");

        // Entries stay null where a result's text or the expected text is null.
        String[] list = new String[count];

        // Counted even when no result survives the filter, so an empty recognition lowers the
        // rate.
        total++;
        if (results != null && count > 0) {
            TrainingTally t = (TrainingTally)tally.get(correct);
            boolean didHit = false;
            boolean didTopHit = false;

            if (t == null) {
                t = new TrainingTally();
                tally.put(correct, t);
            }

            for (int i = 0; i < count; i++) {
                String value = ((TextBox)results.getChild(i)).getText();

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

                    list[i] = Character.toString(value.charAt(0));
                }
            }

            // The per-character tally counts each sample at most once for hits and for top hits.
            TrainingTally.addTotal(t, 1);
            if (didHit) {
                TrainingTally.addHits(t, 1);

                if (didTopHit) {
                    TrainingTally.addTopHits(t, 1);
                }
            }

            // The result list and correct index are stored on the canvas, then the document is
            // updated.
            model.setAttribute("__rec_results", list);
            model.setAttribute("__rec_results_correct_index", new Integer(isCorrect));

            try {
                model.getDocument().update(null);
            } catch (NoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            }
        }

        // Print the results of the recognition hypotheses.
        if (verbose) {
            printReport(results, correct, details);
        }
    }

    public boolean isCharacterAccepted(BoundsModel model) {
        boolean lock = false;
        try {
            // True only when the enclosing canvas is the last child of its group; false when no
            // canvas encloses the model.
            ModelLock.acquireRead(model, true);
            CanvasModel2 cm2 = (CanvasModel2)MathTreeUtils.findAncestorOfClass(model, CanvasModel2.class);

            if (cm2 != null) {
                CompositeModel parent = cm2.getGroup();
                int count = parent.count();
                int index = parent.indexOf(cm2);

                if (index == (count - 1)) {
                    lock = true;
                }
            }
        } catch (NoReadAccessException ex) {
            ExceptionDialog.report(ex);
        } finally {
            ModelLock.releaseRead(model);
        }

        return lock;
    }

    public void setMatrix(PersistableMatrix matrix) {
        // Only a ConfusionMatrix is accepted; any other matrix is ignored and listeners are not
        // notified.
        if (matrix instanceof ConfusionMatrix) {
            database = (ConfusionMatrix)matrix;
            if (recognizer != null) {
                recognizer.setDatabase(matrix);
            }

            fireBeforeRecognition(database);
        }
    }

    public PersistableMatrix getMatrix() {
        return database;
    }

    public CharacterTable getTrainingSet() {
        return trainingSet;
    }

    protected void fireAfterRecognition(PersistableMatrix matrix) {
        for (int index = 0; index < listeners.size(); index++) {
            ((ConfusionMatrixListener)listeners.get(index)).onMatrixChanged(matrix);
        }
    }

    protected void fireBeforeRecognition(PersistableMatrix matrix) {
        for (int index = 0; index < listeners.size(); index++) {
            ((ConfusionMatrixListener)listeners.get(index)).onMatrixLoaded(matrix);
        }
    }

    /**
     * If the command is not registered, no step is added and new canvases get no training data.
     */
    private void registerInsertListener() {
        PenInsertTrainingCanvas insert = (PenInsertTrainingCanvas)WmiCommand.getCommand("Insert.TrainingCanvas");

        if (insert != null) {
            insert.addInsertStep(new TrainingInsertListener(this));
        }
    }

    private void initTrainingSet(String description, String path) {
        // path is used only together with a description; otherwise the default table is built.
        if (description != null) {
            trainingSet = new CharacterTable(path, description);
        } else {
            trainingSet = new CharacterTable();
        }
        iterator = trainingSet.randomIterator();
    }

    /**
     * Package accessors for TrainingInsertListener; the setters return the value they store.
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
