package com.tallezo.mathdoc.model;

import com.tallezo.util.SearchAlgorithms;

class AnyTagMatchCondition implements
    SearchAlgorithms.MatchCondition {

    private ModelNode excluded = null;
    private ModelType[] tags = null;

    AnyTagMatchCondition(ModelNode excluded, ModelType[] tags) {
        this.excluded = excluded;
        this.tags = tags;
    }

    /**
     * An empty tag array never matches, and neither does excluded. The cast runs only for a
     * non-excluded object, so a non-ModelNode there throws ClassCastException.
     */
    public boolean matchesCondition(Object object) {

        boolean match = false;

        /*
         * Match instance of ModelNode with one of the tags in our list
         * of tags. Once any match is found,
         * the boolean condition is set to true and evaluation stops.
         */
        for (int i = 0; i < tags.length; i++) {
            match |= object != excluded
                     && ((ModelNode) object).getType() == tags[i];

            if (match) {
                break;
            }
        }

        return match;
    }

}
