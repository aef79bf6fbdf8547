package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxDimension;

public abstract class AbstractPlotMeshModel extends AbstractPlotComponentModel
    implements PlotMeshModel
{


    public AbstractPlotMeshModel(WmiMathDocumentModel _document) {
        super(_document);
    }

    public double getValue(int row, int col, GfxDimension dim)
            throws NullPointerException, ArrayIndexOutOfBoundsException {
        rowIndexCheck(row);
        colIndexCheck(col);

        // The array is indexed as row, dimension, column.
        return data.getValueD(row, dim, col);
    }

    public int getRowCount() {
        // data must be set. There is no null check here, unlike the index checks.
        return data.getStructureCount();
    }

    public int getColumnCount() {
        // Column count comes from the first row, which holds for every row because setData
        // requires rectangular data.
        if (data.getStructureCount() < 1)
            return 0;
        return data.getValueCount(0);
    }



    private void rowIndexCheck(int row)
            throws NullPointerException, ArrayIndexOutOfBoundsException {
        if (data == null)
            throw new NullPointerException("data is null");

        // Valid rows are 0 to getRowCount() - 1.
        if (row < 0 || row > getRowCount() - 1)
            throw new ArrayIndexOutOfBoundsException(row);
    }

    private void colIndexCheck(int col)
            throws NullPointerException, ArrayIndexOutOfBoundsException {
        if (data == null)
            throw new NullPointerException("data is null");

        if (data.getStructureCount() < 1 || col < 0
                || col > getColumnCount() - 1) {
            throw new ArrayIndexOutOfBoundsException(col);
        }
    }


    /**
     * The number of points in the mesh: rows times columns.
     */
    public int getDataCount() {
        // Example: 4 rows of 10 points gives 40.
        return this.getRowCount() * this.getColumnCount();
    }

    /**
     * The drawing complexity of this mesh is the number of points
     * it has.
     */
    public int calculateDrawingComplexity() {

        return this.getDataCount();
    }

    /**
     * A mesh is always a 2D feature on the plot.  The mesh model
     * can rotate and scale in space but the plot is still 2D
     *
     * @return 2, always
     */
    public int getDrawingDimension() {
        return 2;
    }

    public void setData(GfxArray dataArray)
    {
        // Rows are validated before super.setData(), so rejected data leaves the current data and
        // extents untouched. Zero or one row always passes.
        int structures = dataArray.getStructureCount();
        // data must be rectangular
        if(structures > 1)
        {
            int valueCount = dataArray.getValueCount(0);
            for (int i=1; i<structures; i++)
                if(dataArray.getValueCount(i) != valueCount)
                    throw new IllegalArgumentException("A Mesh must have rectangular data with the same number of data points in each structure.");
        }

        super.setData(dataArray);
    }
}
