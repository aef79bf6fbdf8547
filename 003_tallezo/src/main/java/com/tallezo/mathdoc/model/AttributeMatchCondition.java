package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.util.SearchAlgorithms;

/**
 * The <CODE>AttributeMatchCondition</CODE> class embodies the test that
 * defines an attribute match. Namely, an object must have a
 * non-<code>null</code> value in its <code>AttributeSet3</code> for a
 * matching key to match.
 *
 */
class AttributeMatchCondition implements
    SearchAlgorithms.MatchCondition {

    private ModelNode excluded = null;
    private Object key = null;

    AttributeMatchCondition(ModelNode excluded, Object key) {
        this.excluded = excluded;
        this.key = key;
    }

    /**
     * Any object other than excluded is cast to ModelNode, so a non-node there throws
     * ClassCastException. A missing attribute set or a null value means no match. A read failure
     * is reported and counted as no match, so the search carries on.
     */
    public boolean matchesCondition(Object object) {

        boolean match = false;

        if (object != excluded) {
            ModelNode node = (ModelNode) object;

            try {
                AttributeSet3 atts = node.getAttributes();
                if (atts != null && atts.getValue(key) != null) {
                    match = true;
                }
            } catch (NoReadAccessException nre) {
                // It is hard to rectify a failure to read an attribute
                // here, unless we record this exception and throw it
                // through the search routine. For neatness, I will
                // just discard the exception and report it.
                ExceptionDialog.report(nre);
            }
        }

        return match;
    }

}
