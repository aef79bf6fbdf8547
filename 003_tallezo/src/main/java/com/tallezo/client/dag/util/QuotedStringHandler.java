package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.LeafDag;

/*
 * Shows the string in double quotes, or the name of the node type if it is too long
 */
class QuotedStringHandler extends StringHandler {

    private final DagStringWalker walker;

    QuotedStringHandler(DagStringWalker walker) {

        this.walker = walker;
    }

    protected String describe(WalkNode wn) {
        Dag dag = wn.getDag();

        // 13 characters plus the two quotes keeps the output to at most 15 characters.
        if ((dag instanceof LeafDag) && (dag.getData().length() <= 13))
            return '\"'+dag.getData()+'\"';

        return walker.nameOf(dag);
    }
}
