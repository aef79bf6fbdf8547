/*
 * Supplies the upward step for ancestor searches by returning the node's parent.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.util.SearchAlgorithms;
import com.tallezo.util.WmiSearchException;

class ParentNodeOperation implements
    SearchAlgorithms.ParentOperation {

    public Object getParent(Object object) throws WmiSearchException {
        ModelNode node = (ModelNode) object;
        CompositeModel parent = null;
        try {
            parent = node.getParent();
        } catch (NoReadAccessException nre) {
            // The checked read failure is wrapped because the search interface declares only
            // WmiSearchException, and searchParents unwraps it again.
            throw new WmiSearchException(nre);
        }
        return parent;
    }

}
