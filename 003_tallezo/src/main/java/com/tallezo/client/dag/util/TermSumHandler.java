package com.tallezo.client.dag.util;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;

/*
 * The name of the node type followed by the number of terms
 */
class TermSumHandler extends StringHandler {

    private final DagStringWalker walker;

    TermSumHandler(DagStringWalker walker) {

        this.walker = walker;
    }

    protected String describe(WalkNode wn) {
        Dag dag = wn.getDag();

        if ((dag instanceof BranchDag) && dag.getLength() > 1) {
            // Children come in pairs, so 6 children give "Sum with 3 terms".
            int terms = dag.getLength() / 2;
            return walker.nameOf(dag) + " with " + terms + " terms";
        }

        return walker.nameOf(dag);
    }
}
