/*
 * Builds MESH-labeled dags for grid plot elements. It replaces the inherited data conversion with
 * a row-by-column walk of the GridData2 values, producing a single nested list that holds one list
 * per row. In the default mode each cell becomes an [x, y, z] list. Subclasses that pass
 * singleValue true keep only the z value of each cell.
 */
package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.plot.GridData2;
import com.tallezo.mathdoc.model.plot.PlotElement;

import java.util.ArrayList;

public class MeshDagBuilder extends LabeledDagBuilder {
    private boolean singleValue = false;

    public MeshDagBuilder() {
        this("MESH", false);
    }

    protected MeshDagBuilder(String label, boolean singleValue) {
        super(label);
        this.singleValue = singleValue;
    }

    /**
     * The item must also be a GridData2. getData only decides whether rows are emitted, and the
     * values themselves come from griddata. For a 2x2 grid the default mode gives
     * [[[x,y,z],[x,y,z]],[[x,y,z],[x,y,z]]], and single-value mode gives [[z00,z01],[z10,z11]].
     */
    protected Dag[] buildDataDags(PlotElement item) throws NoReadAccessException {
        double[][][] data = item.getData();
        GridData2 griddata = (GridData2)item;
        PlotCoordinate[] coords;
        ArrayList outerList = new ArrayList();

        PlotCoordinate zComponent = PlotCoordinate.Z;
        coords = new PlotCoordinate[]{PlotCoordinate.X, PlotCoordinate.Y, zComponent};

        if (data != null) {
            for (int r = 0; r < griddata.getRowCount(); r++) {
                ArrayList innerList = new ArrayList();
                double value;

                for (int c = 0; c < griddata.getColumnCount(); c++) {
                    if (isSingleValue()) {
                        value = griddata.getValue(r, c, zComponent);
                        innerList.add(DagUtil.fromDouble(value));
                    }
                    else {
                        Dag[] dataDags = new Dag[3];

                        // We are building a list of x,y,z values
                        for (int idx = 0; idx < dataDags.length; idx++) {
                            value = griddata.getValue(r, c, coords[idx]);
                            dataDags[idx] = DagUtil.fromDouble(value);
                        }
                        innerList.add(DagUtil.makeList(dataDags));
                    }
                }
                outerList.add(DagUtil.makeList((Dag[])innerList.toArray(new Dag[0])));
            }
        }

        // Returns a one-entry array even when data is null, and in that case the entry is an empty
        // list.
        return new Dag[]{
            DagUtil.makeList((Dag[])outerList.toArray(new Dag[0]))
        };
    }

    protected boolean isSingleValue() {
        return singleValue;
    }
}
