/*
 * Exposes a plot model's values on a grid addressed by x and y data index and read per dimension,
 * together with its row, column and data counts.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.graphics.GfxDimension;

public interface PlotMeshModel extends PlotModel {

    public abstract double getValue(int xDataIndex, int yDataIndex, GfxDimension dimension) throws NullPointerException,
        ArrayIndexOutOfBoundsException;

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract int getDataCount();

}
