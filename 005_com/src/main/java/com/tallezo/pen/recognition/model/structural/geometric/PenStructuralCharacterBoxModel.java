/*
 * A character box in the structural tree that takes its baseline and lower-case height line from
 * the best recognized text, falling back to the inherited values when none is found. Both getters
 * and toString go through getBestTextBox, which reads the best candidate of the first child.
 */
package com.tallezo.pen.recognition.model.structural.geometric;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.util.WmiException;

/**
 * This is the structural character box, which is a container for a
 * PenTextCandidateBoxModel.
 */
class PenStructuralCharacterBoxModel extends PenStructuralBoxModel {

    public PenStructuralCharacterBoxModel(WmiMathDocumentModel context) {
        super(context, PenModelTag.CHARACTER_BOX);
    }

    /**
     * @see com.tallezo.pen.model.PenBoundingBoxModel#getBaseline()
     */
    public int getBaseline() throws WmiNoReadAccessException {

        // The inherited baseline is kept as the fallback for when no best text box exists.
        int baseline = super.getBaseline();

        PenTextBoxModel textBox = this.getBestTextBox();
        if (textBox != null) {
            baseline = textBox.getBaseline();
        }

        return baseline;
    }

    /**
     * @see com.tallezo.pen.model.PenBoundingBoxModel#getLowerCaseHeightLine()
     */
    public int getLowerCaseHeightLine() throws WmiNoReadAccessException {

        // Same fallback pattern as getBaseline: the inherited line is used unless a best text box
        // exists.
        int heightLine = super.getLowerCaseHeightLine();

        PenTextBoxModel textBox = this.getBestTextBox();
        if (textBox != null) {
            heightLine = textBox.getLowerCaseHeightLine();
        }

        return heightLine;
    }

    // returns the text which best matched the associated strokes, or null if nothing matches
    private PenTextBoxModel getBestTextBox() throws WmiNoReadAccessException {

        PenTextBoxModel bestMatch = null;
        try {
            // Only child 0 is read; if it is not a PenTextCandidateBoxModel, or its best candidate
            // is not a PenTextBoxModel, the cast fails and null is returned.
            PenTextCandidateBoxModel penCandidateBox = (PenTextCandidateBoxModel) getChild(0);
            bestMatch = (PenTextBoxModel) penCandidateBox.getBestCandidate();
        } catch (ClassCastException e) {
            // not a text candidate, so there is no best match
        }

        return bestMatch;
    }

    public String toString() {

        StringBuffer buf = new StringBuffer();
        // The read lock is needed because getContents verifies it; if the lock can't be taken, the
        // superclass string with a failure note is returned instead.
        if (WmiModelLock.readLock(this, false)) {
            try {
                PenTextBoxModel textBox = this.getBestTextBox();
                if (textBox != null) {
                    buf.append(textBox.getContents());
                }
            } catch (WmiException e) {
                System.out.println("exception in PenStructuralBox.toString()");
                e.printStackTrace();
                // On failure the partial text is discarded and replaced by the inherited XML dump
                // plus the error.
                buf = new StringBuffer();
                buf.append(super.toString());
                buf.append(" (XML output failed: " + e + ")");
            } finally {
                WmiModelLock.readUnlock(this);
            }
        } else {
            buf = new StringBuffer();
            buf.append(super.toString());
            buf.append(" (XML output failed: could not acquire read lock)");
        }

        return buf.toString();
    }
}
