/*
 * Builds a text candidate box holding three text boxes with confidences 0.5, 0.3 and 0.2, under a
 * write lock that is held through each test and released after it. One test cuts at a confidence
 * above all three and expects none left. The other selects a candidate and then replaces a child,
 * expecting the replacement first because of its higher default confidence.
 */
package com.tallezo.mathdoc.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import java.awt.Rectangle;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Candidates stay ordered by confidence, highest first, and are cut by confidence. */
public class WmiAbstractArrayCandidateModelTest {
    private PenDocumentModel doc;
    private PenTextCandidateBoxModel candidates;

    /**
     * The lock is taken here and freed in unlock, so every test edits the candidates while holding
     * it.
     */
    @Before
    public void build() throws Exception {
        doc = new PenDocumentModel();
        WmiModelLock.writeLock(doc, true);
        candidates = new PenTextCandidateBoxModel(doc, new PenStrokeModel[0]);
        candidates.addChild(box("a"), 0.5f);
        candidates.addChild(box("b"), 0.3f);
        candidates.addChild(box("c"), 0.2f);
    }

    @After
    public void unlock() {
        WmiModelLock.writeUnlock(doc);
    }

    /**
     * Each box gets the same 10 by 10 bounds, so only its text tells them apart.
     */
    private PenTextBoxModel box(String text) {
        Rectangle bounds = new Rectangle(0, 0, 10, 10);
        return new PenTextBoxModel(doc, text, bounds, 10, -1);
    }

    @Test
    public void cutoffAboveEveryConfidenceRemovesAllCandidates() throws Exception {
        candidates.removeChildrenBelowConfidence(0.9f);
        assertEquals(0, candidates.getChildCount());
    }

    @Test
    public void replacementIsSortedWhileACandidateIsSelected() throws Exception {
        candidates.selectCandidate(0);
        WmiModel best = box("d");
        // A replacement without a confidence gets the default 1.0, above all others.
        candidates.replaceChildren(new WmiModel[] {best}, 2, 1);
        assertSame(best, candidates.getChild(0));
    }
}
