package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.LeafDag;

/*
 * Handles printing negative integers; integers with too many
 * digits to display inline are shown by their type name.
 */
class NegativeIntegerHandler extends StringHandler {

    private final DagStringWalker walker;

    NegativeIntegerHandler(DagStringWalker walker) {

        this.walker = walker;
    }

    /**
     * The label holds only digits, so the sign is added here; label "42" prints "-42".
     */
    protected String describe(WalkNode wn) {
        Dag dag = wn.getDag();

        // ignore if digit length would be 15 or more
        if ((dag instanceof LeafDag) && (dag.getData().length() < 15))
            return "-"+dag.getData();

        // Non-leaf Dags and labels of 15 or more digits print "Negative Integer".
        return walker.nameOf(dag);
    }
}
