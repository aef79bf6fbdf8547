/*
 * Matches only the exact node object given, by reference, which lets isAncestorOf walk upward
 * looking for that node.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.util.SearchAlgorithms;

class IdentityMatchCondition implements
    SearchAlgorithms.MatchCondition {

    private ModelNode node = null;

    IdentityMatchCondition(ModelNode node) {
        this.node = node;
    }

    public boolean matchesCondition(Object candidate) {

        return candidate == node;
    }

}
