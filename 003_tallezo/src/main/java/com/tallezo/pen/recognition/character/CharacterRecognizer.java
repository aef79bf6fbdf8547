/*
 * Base for character recognizers that turn a stroke group into a ranked set of symbol candidates.
 * A subclass supplies tokenize, getBounds and setDatabase, and setDatabase fills the shared
 * database and btree fields. Recognition searches the btree with the sample. For each returned
 * entry it reads that entry's rows from the confusion database and keeps one TextBox per symbol,
 * scored by entry rank and row score, inside a StructuralGroupBox. Training through addResult
 * feeds both structures, but only when isTrainable says so.
 */
package com.tallezo.pen.recognition.character;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.GenericModelException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.recognition.database.ConfusionMatrix;
import com.tallezo.pen.recognition.database.DatabaseBTree;
import com.tallezo.pen.recognition.database.PersistableMatrix;
import com.tallezo.pen.recognition.model.structural.geometric.StructuralGroupBox;
import com.tallezo.pen.recognition.model.structural.geometric.TextBox;
import com.tallezo.pen.util.StrokeGeometry;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class CharacterRecognizer {
    /**
     * Both fields are null in the base class; searchRecognize dereferences btree outside its try
     * block, so a subclass must set it before recognition.
     */
    protected ConfusionMatrix database = null;
    protected DatabaseBTree btree = null;

    public StructuralGroupBox recognize(BoundsModel bounds)
    throws NoReadAccessException, NoWriteAccessException {
        PenStroke[] strokes = StrokeGeometry.toStrokeArray(bounds);
        return recognize(strokes, 0, strokes.length);
    }

    /**
     * Recognizes a character.
     */
    public StructuralGroupBox recognize(PenStroke[] strokes, int startIndex, int endIndex)
        throws NoReadAccessException, NoWriteAccessException {

        // The token is built from every stroke, while startIndex and endIndex only choose which
        // strokes the group holds; strokes must be non-empty because the first stroke's owner
        // becomes the document model.
        return this.recognize(tokenize(strokes), strokes[0].getOwner(), strokes, startIndex, endIndex);
    }

    /**
     * Turns a set of strokes into a PersistableMatrix.
     */
    public abstract PersistableMatrix tokenize(PenStroke[] strokes) throws NoReadAccessException;

    public StructuralGroupBox recognize(PersistableMatrix sample, DocumentModel activeModel, PenStroke[] boundedStrokes, int startIndex, int endIndex)
    throws NoReadAccessException, NoWriteAccessException {
        return this.searchRecognize(sample, activeModel, boundedStrokes, startIndex, endIndex);
    }

    protected StructuralGroupBox searchRecognize(PersistableMatrix sample, DocumentModel activeModel, PenStroke[] boundedStrokes, int startIndex, int endIndex)
    throws NoReadAccessException, NoWriteAccessException {
        
        // The position of each entry in this array becomes the exponent of its weight in
        // accumulateScores, so later entries count for less when the weight is below 1.
        BTreeEntry[] treeEntries = this.btree.search(sample);
        PenStroke[] groupStrokes = StrokeGeometry.sliceStrokes(boundedStrokes, startIndex, endIndex);
        StructuralGroupBox group = new StructuralGroupBox(activeModel, groupStrokes);
        // The base getBounds returns null, so a subclass that does not override it gives groups
        // and candidates no bounds.
        group.setBounds(this.getBounds(sample));

        try {
	        /* build up an index for each symbol */
	        HashMap map = new HashMap();
	        
	        /* accumulate scores to reduce chance of poorly performing first
	         * artifact suddenly looking really good */
	        for (int i = 0; i < treeEntries.length; i++) {
	            // The shared map keys TextBoxes by symbol, so a symbol met in several entries
	            // reuses the box created on its first appearance.
	            this.accumulateScores(group, map, treeEntries[i], i, sample, activeModel);
	        }
	        
	        /* if sum of children greater than 1, normalize */
	        if ((group.size2() > 0) && (group.getScore(group.getBestChild()) > 1.0f)) {
	            group.normalizeChildSizes();
	        }
        } catch (GenericModelException e) {
        	ExceptionDialog.report(e);
        } catch (NullPointerException e) {
            // On either exception the group is still returned with whatever candidates were scored
            // before the failure.
            System.err.println("null pointer in btreeSearchRecognize -- recognition aborted");
            e.printStackTrace();
        }

        return group;
    }

    protected Rectangle getBounds(PersistableMatrix sample) {
        return null;
    }

    /**
     * Accumulate scores for rows of matrix.
     */
    protected void accumulateScores(StructuralGroupBox group, Map scoreBoxMap, BTreeEntry treeEntry, int index, PersistableMatrix sample, DocumentModel activeModel)
    throws NoReadAccessException, NoWriteAccessException, GenericModelException {
        MatrixEntry[] rows = this.database.getRowEntries(treeEntry.getMatrixEntries());

        if (rows != null) {
            /* normalize scores relative to highest (e.g. 1, 0.5, 0.25) */
            int maxScore = 0;
            for (int j = 0; j < rows.length; j++) {
                maxScore = Math.max(maxScore, rows[j].score);
            }
            if (maxScore > 0) {
                for (int j = 0; j < rows.length; j++) {
                    /* get textbox */
                    boolean existing = false;
                    TextBox box = (TextBox)scoreBoxMap.get (rows[j].key);
                    if (box == null) {
                        // The baseline and lower-case height of a new box come from the entry
                        // where the symbol first appears.
                        box = this.createCandidate(sample, treeEntry, (String)rows[j].key, activeModel);
                        scoreBoxMap.put (rows[j].key, box);
                    } else {
                        existing = true;
                    }

                    /* weighted score  */
                    float score = (float)(Math.pow (treeEntry.getWeight(), index + 1) * rows[j].score / maxScore);
                    if (existing) {
                        // A symbol already scored keeps the highest of its weighted scores rather
                        // than a sum.
                        if (score > group.getScore(box)) {
                            group.updateScore(box, score);
                        }
                    } else {
                        group.addScore(box, score);
                    }
                }
            }
        }
    }

    protected TextBox createCandidate(PersistableMatrix sample, BTreeEntry matrixEntry, String symbol, DocumentModel activeModel) {
        AttributeSet3 bteAttrs = matrixEntry.getAttributes();
        Rectangle bounds = this.getBounds(sample);

        int baseline = -1;
        // The baseline is the bottom edge of the stored rectangle, or -1 when the entry has no
        // such attribute.
        Rectangle rect = (Rectangle)bteAttrs.getValue("baseline");
        if (rect != null) {
            baseline = rect.y + rect.height;
        }

        int lc_height = -1;
        rect = (Rectangle)bteAttrs.getValue("lower-case-height");
        if (rect != null) {
            // Lower-case height is taken from the rectangle's top y, and stays -1 when the
            // attribute is absent.
            lc_height = rect.y;
        }

        TextBox box = new TextBox(activeModel, symbol, bounds, baseline, lc_height);

        return box;
    }


    /**
     * Returns true if recognizers of this class can be trained.
     */
    public boolean isTrainable() {
        return false;
    }

    /**
     * Adds a classified character.
     */
    public void addClassification (PenStroke[] strokes, Object descriptor) throws NoReadAccessException {
        throw new UnsupportedOperationException ("addClassification not implemented.");
    }

    public void addResult (PersistableMatrix sample, String symbol) {
        // Training inserts the sample into both the search tree and the confusion database,
        // skipping whichever is null; non-trainable recognizers throw instead.
        if (this.isTrainable()) {
            if (this.btree != null) {
                this.btree.insert (sample);
            }
            if (this.database != null) {
                database.addSample (symbol, sample);
            }
        } else {
            throw new UnsupportedOperationException ("addResult not implemented.");
        }
    }

    public PersistableMatrix getDatabase() {
        return this.database;
    }

    /**
     * Sets the database for this recognizer.  This will depend on the type of
     * the recognizer, so subclasses should fill in this method.
     */
    public void setDatabase (PersistableMatrix database ) {
        // Concrete recognizers override this to accept their database and build the matching tree.
        throw new UnsupportedOperationException("setDatabase not implemented.");
    }

    private static Set knownSymbols = new HashSet();
    static {
    	knownSymbols.add("1");
    	knownSymbols.add("2");
    	knownSymbols.add("3");
    	knownSymbols.add("4");
    	knownSymbols.add("5");
    	knownSymbols.add("6");
    	knownSymbols.add("7");
    	knownSymbols.add("8");
    	knownSymbols.add("0");
    	knownSymbols.add("a");
    	knownSymbols.add("b");
    	knownSymbols.add("c");
    	knownSymbols.add("i");
    	knownSymbols.add("n");
    	knownSymbols.add("w");
    	knownSymbols.add("x");
    	knownSymbols.add("y");
    	knownSymbols.add("z");
    	knownSymbols.add("+");
    	knownSymbols.add("-");
    	knownSymbols.add("=");
    	knownSymbols.add("\ufffd\ufffd\ufffd");
    	
    	// Entities for greek letters.
    	knownSymbols.add("&alpha;");
    	knownSymbols.add("&beta;");
    	knownSymbols.add("&pi;");
    }

}
