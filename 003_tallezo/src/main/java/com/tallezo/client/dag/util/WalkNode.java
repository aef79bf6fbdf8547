/*
 * Pairs a Dag with the walker that visits it and links it to its parent, tracking its depth from
 * the root. toString gives a one-line label of identity, class name, data and child count.
 */
package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

/**
 * Each WalkNode should have exactly one Dag and one parent.
 */
public class WalkNode {

    private DagWalker visitor;
    private Dag dag;
    private int depth;
    private WalkNode parent;

    public WalkNode(Dag tree,DagWalker visitor) {
        this(tree,visitor,null);
    }

    public WalkNode(Dag tree,DagWalker visitor, WalkNode parent) {
        this.dag=tree;
        this.visitor=visitor;

        // The root is at depth 0 and each child pushed through pushChild sits one level deeper, so
        // a grandchild of the root has depth 2.
        if (parent != null) {
            this.depth = parent.depth + 1;
            this.parent = parent;
        } else {
            this.depth = 0;
        }
    }

    public Dag getDag() {
        return this.dag;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("WalkNode(");
        sb.append(System.identityHashCode(this));
        sb.append(" ) - [");
        // CLASS_NAMES is indexed by type code.
        sb.append(DagBuilder.CLASS_NAMES[dag.getType()]);
        sb.append("] ");

        String label = dag.getData();
        // Data that is null or the literal text "null" is left out of the label.
        if (label != null && !label.equals("null")) {
            sb.append("{\"");
            sb.append(label);
            sb.append("\"} ");
        }

        sb.append("(");
        int childCount = dag.getLength();
        sb.append(childCount);
        if (childCount == 1) {
            sb.append(" child) ");
        } else {
            sb.append(" children) ");
        }
        return sb.toString();
    }

    public DagWalker getVisitor() {
    	return this.visitor;
    }
}
