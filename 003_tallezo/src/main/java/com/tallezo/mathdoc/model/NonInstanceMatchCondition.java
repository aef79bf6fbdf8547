/*
 * Matches anything that is not an instance of the given class. With CompositeModel it finds
 * leaves, and null counts as a match.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.util.SearchAlgorithms;

class NonInstanceMatchCondition implements
    SearchAlgorithms.MatchCondition {

    private Class type = null;

    NonInstanceMatchCondition(Class instanceType) {
        this.type = instanceType;
    }

    public boolean matchesCondition(Object object) {

        return (!type.isInstance(object));
    }

}
