package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;

/*
 * The name of the node type followed by the number of elements
 */
class ExpseqHandler extends StringHandler {

    private final DagStringWalker walker;

    ExpseqHandler(DagStringWalker walker) {

        this.walker = walker;
    }

    protected String describe(WalkNode wn) {
        Dag dag = wn.getDag();
        return walker.nameOf(dag) + " with " +dag.getLength() + " elements";
    }

    public void visit(WalkNode wn, WalkState state) {
        // Empty and single-child sequences print nothing; the single child is walked into and
        // describes itself.
        if (wn.getDag().getLength() > 1)
            super.visit(wn, state);
    }
}
