/*
 * Writes shapes, lines, strokes and text containers whose nodes hold point data. write declines
 * nodes without data, and collect adds the data after whatever the parent class collected.
 * toDataDag turns each point of the ArrayView into an x/y pair, plus an optional CLOSED marker.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;

/**
 * Adds a DATA(...) argument holding the node's points after the attributes; the node must be a
 * G2DDataModel.
 */
public class PointsDagWriter extends ListDagWriter {

    /**
     * The attributes array goes to ListDagWriter unchanged and fixes the argument order.
     */
    public PointsDagWriter(AttributeAccessor[] attributes) {
        super(attributes);
    }

    /**
     * Returning null here makes ChildrenDagWriter leave the node out of its parent's CHILDREN, so
     * shapes without data vanish from the output.
     */
    public Dag write(DagWriterContext context, WmiCompositeModel model, WmiModel node) throws WmiNoReadAccessException {
        // Nodes without point data produce no dag
        if (((G2DDataModel) node).copy() != null) {
            return super.write(context, model, node);
        } else {
            return null;
        }
    }

    protected void collect(DagWriterContext context, WmiCompositeModel model, WmiModel node, java.util.List list) throws WmiNoReadAccessException {
        super.collect(context, model, node, list);
        writePoints(context, model, node, list);
    }

    protected void writePoints(DagWriterContext context, WmiCompositeModel model, WmiModel node, java.util.List list) throws WmiNoReadAccessException {
        list.add(toDataDag(((G2DDataModel) node).copy()));
    }

    private static Dag toDataDag(ArrayView c) {
        Dag dag;
        if (c == null) {
            // With no view, DATA is written with a null argument array.
            dag = DagWriterContext.call("DATA", (Dag[]) null);
        } else {
            // A closed path gets one extra slot for the CLOSED marker: three closed points give
            // four arguments, three pairs and then CLOSED.
            Dag[] dags = new Dag[c.getPointCount(0) + (c.isClosed() ? 1 : 0)];
            for (int i1 = 0; i1 < c.getPointCount(0); i1++) {
                float x = c.getX(i1);
                float y = c.getY(i1);
                Dag x_dag = DagUtil.createFloatDag(x);
                Dag y_dag = DagUtil.createFloatDag(y);
                // one x/y pair per point
                dags[i1] = Dag.create(30, new Dag[]{x_dag, y_dag}, null, false);
            }
            if (c.isClosed()) {
                dags[dags.length - 1] = NameDagFactory.newNameLeaf("CLOSED");
            }
            dag = DagWriterContext.call("DATA", dags);
        }
        return dag;
    }

}
