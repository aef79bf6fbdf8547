/*
 * Gives searches a composite's components in place of its children, while the child count and the
 * leaf test are inherited unchanged.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.util.WmiSearchException;

class ComponentChildOperation extends ContainerChildOperation {

    public Object getChild(Object parent, int index)
        throws WmiSearchException {
        CompositeModel container = (CompositeModel) parent;
        ModelNode child = null;

        try {
            child = container.getComponent(index);
        } catch (NoReadAccessException nre) {
            // Wrapped so the read failure can pass through the search interface.
            throw new WmiSearchException(nre);
        }

        return child;
    }
}
