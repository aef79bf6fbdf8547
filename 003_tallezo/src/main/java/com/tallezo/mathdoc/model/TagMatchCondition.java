/*
 * Matches model nodes whose type is the given tag, compared by reference, except one excluded
 * node.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.util.SearchAlgorithms;

class TagMatchCondition implements
    SearchAlgorithms.MatchCondition {

    private ModelNode excluded = null;
    private ModelType tag = null;

    TagMatchCondition(ModelNode excluded, ModelType tag) {
        this.excluded = excluded;
        this.tag = tag;
    }

    public boolean matchesCondition(Object object) {

        // Objects that are not ModelNodes, null included, fail here before the cast, so the cast
        // below cannot throw.
        boolean match = object instanceof ModelNode && object != excluded;

        if (match) {
            ModelNode node = (ModelNode) object;
            match = node.getType() == tag;
        }

        return match;
    }

}
