package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics2d.PositionedObject;

/**
 * Adds a DATA(...) argument holding the node's points after the attributes; the node must be a
 * PositionedObject.
 */
public class PointsDagWriter extends ListDagWriter {

    public PointsDagWriter(AttributeAccessor[] attributes) {
        super(attributes);
    }

    public Dag write(DagWriterContext context, CompositeModel model, ModelNode node) throws NoReadAccessException {
        // Nodes without point data produce no dag
        if (((PositionedObject) node).copy() != null) {
            // Output order is the attribute arguments, then DATA, then whatever subclasses append.
            return super.write(context, model, node);
        } else {
            return null;
        }
    }

    protected void collect(DagWriterContext context, CompositeModel model, ModelNode node, java.util.List list) throws NoReadAccessException {
        super.collect(context, model, node, list);
        writePoints(context, model, node, list);
    }

    protected void writePoints(DagWriterContext context, CompositeModel model, ModelNode node, java.util.List list) throws NoReadAccessException {
        list.add(toDataDag(((PositionedObject) node).copy()));
    }

    /**
     * A null view gives DATA with no point pairs.
     */
    private static Dag toDataDag(ArrayView c) {
        Dag dag;
        if (c == null) {
            dag = DagWriterContext.call("DATA", (Dag[]) null);
        } else {
            // A closed shape gets one extra slot at the end for the CLOSED marker, so 4 points
            // closed give 5 entries.
            Dag[] dags = new Dag[c.getPointCount(0) + (c.isClosed() ? 1 : 0)];
            // Only the points of index 0 are written.
            for (int i1 = 0; i1 < c.getPointCount(0); i1++) {
                float x = c.getX(i1);
                float y = c.getY(i1);
                Dag x_dag = DagUtil.fromFloat(x);
                Dag y_dag = DagUtil.fromFloat(y);
                // one x/y pair per point
                dags[i1] = Dag.create(30, new Dag[]{x_dag, y_dag}, null, false);
            }
            if (c.isClosed()) {
                // Fills the extra slot reserved above.
                dags[dags.length - 1] = NameDagFactory.newNameLeaf("CLOSED");
            }
            dag = DagWriterContext.call("DATA", dags);
        }
        return dag;
    }

}
