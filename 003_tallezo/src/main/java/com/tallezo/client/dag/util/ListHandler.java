/*
 * Describes a list or set node as its name, adding the element count when it is a BranchDag with
 * more than one element.
 */
package com.tallezo.client.dag.util;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;

/*
 * The name of the node type followed by the number of elements
 */
class ListHandler extends StringHandler {

    private final DagStringWalker walker;

    ListHandler(DagStringWalker walker) {

        this.walker = walker;
    }

    protected String describe(WalkNode wn) {
        Dag dag = wn.getDag();

        // A single-element or leaf node yields only the name.
        if ((dag instanceof BranchDag) && dag.getLength() > 1) {
            Dag first = dag.getChild(0);
            return walker.nameOf(dag) + " with " + dag.getLength() + " elements";
        }

        return walker.nameOf(dag);
    }
}
