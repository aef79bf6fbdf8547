/*
 * Sets one attribute on the node: the accessor is fixed at construction, and apply stores whatever
 * computeValue derives from the statement Dag, null included.
 */
package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;

public abstract class PropertyAction implements ReaderAction {

    protected AttributeAccessor attribute;

    protected PropertyAction(AttributeAccessor attribute) {
        this.attribute = attribute;
    }

    /**
     * Receives the whole statement Dag; implementations read their arguments from its child 1.
     */
    protected abstract Object computeValue(Dag dagTree);

    public void apply(WmiModel node, Dag dagTree, DrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Object value = computeValue(dagTree);

        node.setAttribute(attribute, value);
    }
}
