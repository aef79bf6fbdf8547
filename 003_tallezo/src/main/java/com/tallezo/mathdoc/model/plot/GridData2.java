package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.controller.plot.PlotAxisDefaultGridlinesCommand;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

/**
 * Gridline values for a grid of rowCount rows by columnCount columns.
 */
public class GridData2 extends PlotElement {

    protected int rowCount = 0;
    protected int columnCount = 0;


    /**
     * Constructs a gridline model
     *
     * @param document the document model for the gridline.
     */
    public GridData2(DocumentModel document) {
        super(document);
    }

    /**
     * This method is called to get the type of this object.
     *
     * @return the type.
     */
    public ModelType getType() {
        return PlotComponentType.plot2dGridline;
    }


    /**
     * Data is laid out as [row][coordinate][column], with the coordinate index taken from dim.
     * With 3 rows, the valid row indexes are 0 to 2.
     */
    public double getValue(int row, int col, PlotAxisDefaultGridlinesCommand.PlotCoordinate dim) throws NullPointerException,
                                                                        ArrayIndexOutOfBoundsException {

        // Bounds come from rowCount and columnCount, not from the array lengths. The counts must
        // therefore be kept in step with data whenever either changes.
        checkRow(row);
        checkColumn(col);

        // The data is indexed by row, then coordinate, then grid index.
        return data[row][dim.getIndex()][col];
    }


    /**
     * @return the rowCount
     */
    public int getRowCount() {
        return rowCount;
    }

    /**
     * @return the columnCount
     */
    public int getColumnCount() {
        return columnCount;
    }

    /**
     * Sets the rowCount to the provided value
     * @param rowCount the rowCount to set
     */
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    /**
     * Sets the count of columns.  Columns here refer to locations in the grid along an axis.
     * @param columnCount the columnCount to set
     */
    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    private void checkRow(int row) throws NullPointerException, ArrayIndexOutOfBoundsException {
        if (this.data == null) {
            throw new NullPointerException("data is null");
        }

        if (row < 0 || row > rowCount - 1) {
            throw new ArrayIndexOutOfBoundsException(row);
        }
    }

    private void checkColumn(int col) throws NullPointerException, ArrayIndexOutOfBoundsException {
        if (this.data == null) {
            throw new NullPointerException("data is null");
        }

        // An empty data array is rejected for every column index.
        if (data.length < 1 || col < 0 || col > columnCount - 1) {
            throw new ArrayIndexOutOfBoundsException(col);
        }
    }

    public int getCellCount() {
        // For example, 4 rows by 5 columns gives 20.
        return (rowCount * columnCount);
    }

    public int getOrdinal() {
        return getCellCount();
    }

    public int getDimension() {
        return 2;
    }
}
