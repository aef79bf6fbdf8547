package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelNoSuchChildException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCandidateModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * A list of candidates ranked by confidence, as the recognizers produce them: the text candidates
 * of a character box, the anchors of a box, the result list of a recognition.
 */
public abstract class PenAbstractCandidateListModel extends WmiAbstractArrayCandidateModel {

    public PenAbstractCandidateListModel(WmiMathDocumentModel document) {
        super(document);
    }

    /**
     * Divides every confidence by the confidence of the best candidate, so that the best one
     * gets 1.0, for example 30 / 10 = 3.0 becomes 1.0 and 15 / 30 = 0.5. Nothing changes when
     * there are no candidates or the best confidence is not positive. Read and child failures are
     * logged, not thrown.
     */
    public void normalize() throws WmiNoWriteAccessException {
        try {
            if (this.getChildCount() > 0) {
                WmiModel best = this.getBestCandidate();
                float normalValue = best != null ? this.getConfidence(best) : 0.0f;

                if (normalValue > 0) {
                    WmiModel[] children = new WmiModel[this.getChildCount()];
                    for (int i = 0; i < children.length; i++) {
                        children[i] = this.getChild(i);
                    }
                    for (int i = 0; i < children.length; i++) {
                        if (children[i] != null) {
                            float currentValue = this.getConfidence(children[i]);
                            this.changeConfidence(children[i], currentValue / normalValue);
                        }
                    }
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelNoSuchChildException e) {
            WmiErrorLog.log(e);
        }
    }
}
