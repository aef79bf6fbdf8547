package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;

/**
 * Creates an element and inserts it into the node, which must be a CompositeModel. The Dag's own
 * statements are then read into that element.
 */
public abstract class ShapeAction implements ReaderAction {

    protected abstract ModelNode createElement(DocumentModel model, Dag dagTree);

    public void apply(ModelNode node, Dag dagTree, DrawingDagReader reader) throws NoReadAccessException, NoWriteAccessException {
        CompositeModel container = (CompositeModel) node;
        ModelNode element = createElement(container.getOwner(), dagTree);
        container.insertChild(element);

        reader.read(dagTree, element);
    }
}
