/*
 * Builds a NodePath from the integer list in the argument list of the statement's first argument,
 * pushing the values in order, and passes it with the node, cast to PointSetShape, to applyPin.
 * Subclasses decide which pin the path becomes; nothing is located here.
 */
package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.graphics2d.PointSetShape;

public abstract class PinAction implements ReaderAction {

    public void apply(WmiModel node, Dag dagTree, DrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Dag pathDag = DrawingDagReader.childAt(dagTree, 0).getChild(1);

        NodePath path = new NodePath();
        for (int i = 0; i < pathDag.getLength(); i++) {
            int index = DagUtil.parseInt(pathDag.getChild(i));
            path.push(index);
        }

        applyPin(reader, (PointSetShape) node, path);
    }

    protected abstract void applyPin(DrawingDagReader reader, PointSetShape model, NodePath path);
}
