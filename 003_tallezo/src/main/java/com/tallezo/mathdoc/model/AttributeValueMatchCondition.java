package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.util.SearchAlgorithms;

class AttributeValueMatchCondition implements
    SearchAlgorithms.MatchCondition {

    private ModelNode excluded = null;
    private Object key = null;
    private Object expected = null;

    AttributeValueMatchCondition(ModelNode excluded, Object key,
                                 Object expected) {
        this.excluded = excluded;
        this.key = key;
        this.expected = expected;
    }

    /**
     * Only a non-null value that equals expected matches, so a null expected never matches.
     * Equality is decided by value.equals, that is, by the stored value's class. A read failure is
     * reported and counted as no match, so the search carries on.
     */
    public boolean matchesCondition(Object object) {

        boolean match = false;

        if (object != excluded) {
            ModelNode node = (ModelNode) object;

            try {
                Object value = node.getAttributes() == null ? null
                    : node.getAttributes().getValue(key);
                if (value != null && value.equals(expected)) {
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
