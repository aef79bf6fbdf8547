/*
 * Adapts CompositeModel to the generic search's child interface, so the tree searches in
 * MathTreeUtils can index children, count them and tell leaves from containers. Read-lock failures
 * are wrapped in WmiSearchException, and the callers unwrap them back into NoReadAccessException.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.util.SearchAlgorithms;
import com.tallezo.util.WmiSearchException;

class ContainerChildOperation implements
    SearchAlgorithms.ChildOperation {

    public Object getChild(Object parent, int index)
        throws WmiSearchException {
        CompositeModel aggregate = (CompositeModel) parent;
        ModelNode child = null;

        try {
            child = aggregate.getChild(index);
        } catch (NoReadAccessException nre) {
            throw new WmiSearchException(nre);
        }

        return child;
    }

    public int getChildCount(Object parent) throws WmiSearchException {
        CompositeModel aggregate = (CompositeModel) parent;
        int childCount = 0;

        try {
            childCount = aggregate.count();
        } catch (NoReadAccessException nre) {
            throw new WmiSearchException(nre);
        }

        return childCount;
    }

    public boolean hasChildren(Object node) {
        // Any non-composite node is treated as a leaf, and so is null.
        return node instanceof CompositeModel;
    }

}
