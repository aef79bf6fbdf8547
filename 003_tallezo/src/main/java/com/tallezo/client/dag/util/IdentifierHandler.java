package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.LeafDag;

/*
 * Shows the identifier itself, or the name of the node type if it is too long
 */
class IdentifierHandler extends StringHandler {

    private final DagStringWalker walker;

    IdentifierHandler(DagStringWalker walker) {

        this.walker = walker;
    }

    protected String describe(WalkNode wn) {
        Dag dag = wn.getDag();

        // Names of up to 15 characters print as they are; longer or non-leaf ones print
        // "Identifier".
        if ((dag instanceof LeafDag) && (dag.getData().length() <= 15))
            return dag.getData();

        return walker.nameOf(dag);
    }
}
