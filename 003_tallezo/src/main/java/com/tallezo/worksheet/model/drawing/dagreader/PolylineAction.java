package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.GraphicsArrays;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;

/**
 * Sets the node's graphic to the point array found under child 1 of the Dag. The node must be a
 * G2DDataModel.
 */
public class PolylineAction implements ReaderAction {

    public void apply(WmiModel node, Dag dagTree, DrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Dag dagArray = dagTree.getChild(1);
        Dag lastElement = dagArray.getChild(dagArray.getLength() - 1);
        // a trailing CLOSED marker is not a point; it closes the polyline
        boolean isClosed =
                lastElement.getType() == 8 &&
                lastElement.getData().equals("CLOSED");

        // For example, three point pairs followed by CLOSED make four children and a size of 3.
        int size =
                isClosed ?
                        dagArray.getLength() - 1 :
                        dagArray.getLength();

        // Row 0 holds the x values and row 1 the y values, one column per point.
        float[][] xy = new float[2][size];
        for (int i = 0; i < size; i++) {
            Dag pair = dagArray.getChild(i);
            // Only x's type is checked; y is always read the same way as x.
            Dag xDag = pair.getChild(0);
            Dag yDag = pair.getChild(1);

            // float coordinates; otherwise they are read as integers
            if (xDag.getType() == 4) {
                xy[0][i] = DagUtil.parseFloat(xDag);
                xy[1][i] = DagUtil.parseFloat(yDag);
            } else {
                xy[0][i] = DagUtil.parseInt(xDag);
                xy[1][i] = DagUtil.parseInt(yDag);
            }
        }

        ArrayView array = GraphicsArrays.createView(xy, isClosed);

        ((G2DDataModel) node).setGraphic(array);
    }
}
