package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.AttributeAccessor;

/**
 * Base for actions that set one attribute on the node itself from a value computed from the Dag.
 * Whatever computeValue returns, null included, is set unchanged.
 */
public abstract class PropertyAction implements ReaderAction {

    protected AttributeAccessor attribute;

    protected PropertyAction(AttributeAccessor attribute) {
        this.attribute = attribute;
    }

    protected abstract Object computeValue(Dag dagTree);

    public void apply(ModelNode node, Dag dagTree, DrawingDagReader reader) throws NoReadAccessException, NoWriteAccessException {
        Object value = computeValue(dagTree);

        node.setAttribute(attribute, value);
    }
}
