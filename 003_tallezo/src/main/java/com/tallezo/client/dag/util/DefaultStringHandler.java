package com.tallezo.client.dag.util;

/**
 * A simple handler for the default case (i.e. no handler for a 
 * given node type).
 */
class DefaultStringHandler extends StringHandler {

    private final DagStringWalker walker;

    /* Creates an instance of the default handler. */
    DefaultStringHandler(DagStringWalker walker) {

        this.walker = walker;
    }

    /* This method generates the straight-forward name of the node. */
    protected String describe(WalkNode wn) {
        // Uses the override name when set, e.g. "Polynomial" for type 17.
        return walker.nameOfNode(wn);
    }
}
