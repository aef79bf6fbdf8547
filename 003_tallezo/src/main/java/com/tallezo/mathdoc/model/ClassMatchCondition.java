/*
 * Accepts candidates that are instances of a given class, except one excluded node, usually the
 * node a search starts from.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.util.SearchAlgorithms;

class ClassMatchCondition implements
    SearchAlgorithms.MatchCondition {

    private ModelNode excluded = null;
    private Class type = null;

    ClassMatchCondition(ModelNode excluded, Class type) {
        this.excluded = excluded;
        this.type = type;
    }

    public boolean matchesCondition(Object candidate) {

        // A null candidate never matches, because isInstance returns false for null.
        return (excluded == null || excluded != candidate)
            && type.isInstance(candidate);
    }

}
