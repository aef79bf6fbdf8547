package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

/**
 * Creates an element and inserts it into the node, which must be a WmiCompositeModel. The Dag's own
 * statements are then read into that element.
 */
public abstract class ShapeAction implements ReaderAction {

    protected abstract WmiModel createElement(WmiMathDocumentModel model, Dag dagTree);

    public void apply(WmiModel node, Dag dagTree, DrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiCompositeModel container = (WmiCompositeModel) node;
        WmiModel element = createElement(container.getOwner(), dagTree);
        container.insertChild(element);

        reader.read(dagTree, element);
    }
}
