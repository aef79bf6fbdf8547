package com.tallezo.client.dag.util;

/* Default do-nothing NodeVisitor that can be registered to
 * types on which no operation should be performed */
class NoOpVisitor implements NodeVisitor {

    // visit() does nothing
    public void visit(WalkNode w, WalkState s) {
    }
}
