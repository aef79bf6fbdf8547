package com.tallezo.client.dag.util;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;

/*
 * The name of the node type followed by the order of the series
 */
class SeriesHandler extends StringHandler {

    private final DagStringWalker walker;

    SeriesHandler(DagStringWalker walker) {

        this.walker = walker;
    }

    protected String describe(WalkNode wn) {
        Dag dag = wn.getDag();

        if ((dag instanceof BranchDag) && dag.getLength() > 1) {
            // The last child holds the order; its label prints as given, e.g. "Series of order 6".
            Dag order = dag.getChild(dag.getLength() - 1);
            return walker.nameOf(dag) + " of order " + order.getData();
        }

        return walker.nameOf(dag);
    }
}
