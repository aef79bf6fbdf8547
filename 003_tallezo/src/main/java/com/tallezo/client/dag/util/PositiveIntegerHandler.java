package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.LeafDag;

/*
 * Handles printing positive integers; integers with too many
 * digits to display inline are shown by their type name.
 */
class PositiveIntegerHandler extends StringHandler {

    private final DagStringWalker walker;

    PositiveIntegerHandler(DagStringWalker walker) {

        this.walker = walker;
    }

    protected String describe(WalkNode wn) {
        Dag dag = wn.getDag();

        // ignore if digit length would be greater than 15
        if ((dag instanceof LeafDag) && (dag.getData().length() <= 15))
            return dag.getData();

        // Up to 15 digits print as they are, one more than the negative case allows; anything else
        // prints "Positive Integer".
        return walker.nameOf(dag);
    }
}
