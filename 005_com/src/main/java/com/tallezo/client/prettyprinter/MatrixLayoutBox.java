package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

import java.util.Iterator;

/**
 * A <code>LayoutBox</code> that lays out its children according to rows and
 * columns.
 */
public class MatrixLayoutBox extends DefaultLayoutBox
{
    /**
     * Identifies a "column first" ordering for filling the array cells.
     */
    public static final int COLUMN_FILL_ORDER = 0;

    /**
     * Identifies a "row first" ordering for filling the array cells.
     */
    public static final int ROW_FILL_ORDER = 1;

    /**
     * Identifies that matrix elements should be line up at their left edges.
     */
    public static final int LEFT_JUSTIFY = 0;

    /**
     * Identifies that matrix elements should be line up at their center lines.
     */
    public static final int CENTER_JUSTIFY = 1;

    /**
     * Identifies that matrix elements should be line up at their right edges.
     */
    public static final int RIGHT_JUSTIFY = 2;

    private int rows;
    private int cols;
    private int nextIndex;
    private int fillOrder;
    private int justification;
    private int rowSeparator = 1;
    private int columnSeparator = 2;
    /**
     * Cells are stored row-major: the cell at (row, col) is at index row * cols + col, whatever
     * the fill order.
     */
    LayoutBox[] elements;
    private double baselineFF = 0.0; //fudge factor for the baseline

    /**
     * Conctructor.
     *
     * @param rows  the number of rows
     * @param cols  the number of columna
     * @param fillOrder  the order in which added children fill the cells
     */
    public MatrixLayoutBox(int rows, int cols, int fillOrder)
    {
        super("Matrix");
        this.rows = rows;
        this.cols = cols;
        this.fillOrder = fillOrder;
        justification = LEFT_JUSTIFY;
        this.nextIndex = 0;
        // Every slot starts as null and stays null until addChild fills it.
        this.elements = new LayoutBox[rows * cols];
        this.setLineBreaker(LineBreakerFactory.newLineBreaker(5));
    }

    /**
     * Returns the number of  number of rows
     */
    public int getRows()
    {
        return rows;
    }

    /**
     * Returns the number of  number of columns
     */
    public int getColumns()
    {
        return cols;
    }

    /**
     * A matrix always reports that it has children.
     *
     * @return  true indicating we have children always
     */
    public boolean hasChildren()
    {
        // Returns true even when no child has been added, so callers may meet null cells.
        return true;
    }

    /**
     * This method overrides the default implementation  to return the size
     * of the layout array
     *
     * @return  the neumber of children
     */
    public int numChildren()
    {
        // Counts every cell, filled or not, so it is always rows * cols.
        return this.elements.length;
    }

    /**
     *  Obtain a layout box under this box.
     *
     *
     *  @param  i  int, position of the child.
     *
     *  @return  The child node, null if there is no child in that position.
     */
    public LayoutBox getChild(int i)
    {
        // Indices past the end give null, but a negative index throws
        // ArrayIndexOutOfBoundsException.
        if(i < this.elements.length)
        {
            return this.elements[i];
        }
        return null;
    }

    /**
     * Adds a <code>LayoutBox</code> element to the matrix.  Elements
     * are added in an order dependent on the fill order passed to the
     * constructor.
     *
     * @param box  the <code>LayoutBox</code> to add
     */
    public void addChild(LayoutBox box)
    {
        int row;
        int col;
        int index;

        // Children beyond rows * cols are dropped without error, but nextIndex still advances.
        if (this.nextIndex < this.elements.length)
        {
            if (this.fillOrder == ROW_FILL_ORDER)
            {
                this.elements[this.nextIndex] = box;
            }
            else
            {
                // Column fill walks down each column in turn. For rows=2 and cols=3, nextIndex 3
                // gives row 1, col 1 and array index 4. This is never reached when rows is 0,
                // because the array is then empty.
                row = this.nextIndex%this.rows;
                col = this.nextIndex/this.rows;
                index = row * this.cols + col;
                this.elements[index] = box;
            }
        }
        this.nextIndex++;

        // Marks the layout as invalid so the next applyLayout repositions every cell.
        this.validate(false); // Add children invalidates the actual layout
    }

    /**
     * This method overrides the default implementation  to return
     * an iterator over the children.
     *
     * @return  an iterator over the children
     */
    public Iterator getChildren()
    {
        return new MatrixLayoutIterator(this);
    }

    /**
     * Visits cells in storage (row-major) order whatever the fill order was, including null cells.
     * remove() does nothing.
     */
    static private class MatrixLayoutIterator  implements Iterator
    {
        private MatrixLayoutBox parent;
        private int offset = 0;

        private MatrixLayoutIterator(MatrixLayoutBox parent)
        {
            this.parent = parent;
        }

        /**
         * Determine whether this iteration has more elements.
         *
         * @return true if there are more children, otherwise false.
         */
        public boolean hasNext()
        {
            return (offset < parent.numChildren());
        }

        /**
         * Obtain the next value (LayoutBox).
         */
        public Object next()
        {
            LayoutBox result = parent.getChild(offset);
            offset++;
            return result;
        }

        /**
         * Not implemented by this iteration. Use the LayoutBox replace methods instead.
         * The <code>Iterator</code> method
         * remove() is not implemented for this <code>LayoutBox</code>.
         */
        public void remove()
        {
        }
    }

    /**
     * Places the first element at (0, 0).
     */
    public void setTheFirstOrigin()
    {
        // Throws if the matrix has no cells or the first cell was never filled.
        this.elements[0].setOrigin(0f, 0f);
    }

    /**
     * Compute and alter the dimensions of a layout box node from the
     * positions and sizes of the elements.
     */
    public void computeSize()
    {

        double newWidth = 0f;
        double newHeight = 0f;

        // If there are elements, set up for the adjust/accumulate operation
        if (this.numChildren() > 0)
        {

            LayoutBox box;
            LayoutPoint point;

            // Every cell must be non-null here; an unfilled cell causes a NullPointerException in
            // this loop.
            box = this.getChild(0);
            double minYorig;
            double minXorig;
            double maxX;
            double maxY;
            minXorig = box.getXorig();
            maxX = minXorig + box.getWidth();
            minYorig = box.getYorig();
            maxY = minYorig + box.getHeight();

            // Now accumulate over each of the elements, and compute
            // vectors for each location.
            for (int i=0; i < this.elements.length; ++i)
            {
                box = this.elements[i];

                if (box.getXorig() < minXorig) minXorig = box.getXorig();
                if (box.getYorig() < minYorig) minYorig = box.getYorig();
                if ((box.getXorig() + box.getWidth()) > maxX)
                {
                    maxX = box.getXorig() + box.getWidth();
                }
                if ((box.getYorig() + box.getHeight()) > maxY)
                {
                    maxY = box.getYorig() + box.getHeight();
                }
            }

            // If the mininum X or Y is not zero, then shift everything
            if ((minXorig != 0f) || (minYorig != 0f))
            {
                point = new LayoutPoint(-minXorig, -minYorig);
                for (int i=0; i < this.elements.length; ++i)
                {
                    this.elements[i].translateOrigin(point);
                }
                maxX -= minXorig;
                maxY -= minYorig;
                minYorig = 0;
                minXorig = 0;
            }
            newWidth = maxX - minXorig;
            newHeight = maxY - minYorig;
            this.setSize(newWidth, newHeight);
            // The baseline is the vertical midpoint plus the fudge factor, not taken from any
            // cell. Height 40 with a fudge factor of 2 gives 22.
            double baseline = newHeight/2f;
            baseline += this.baselineFF;
            this.setBaseline(baseline);
            this.setOrigin(minXorig, minYorig);

            // Marks the layout as valid, so applyLayout skips work until a child is added again.
            this.validate(true);
        }
    }

    /**
     * Sets the separators for the rows and columns.
     *
     * @param  rowSeparator the amount of vertical space (in pixels)
     *                      between rows
     * @param  columnSeparator the amount of horizontal space (in pixels)
     *                         between columns
     */
    public void setSeparators(int rowSeparator, int columnSeparator)
    {
        this.rowSeparator = rowSeparator;
        this.columnSeparator = columnSeparator;
    }

    /**
     * Gets the row separator.
     *
     * @return the amount of vertical space (in pixels) between rows
     */
    public int getRowSeparator(){
        return this.rowSeparator;
    }

    /**
     * Get the column separator.
     *
     * @return the amount of horzontal space (in pixels) between columns
     */
    public int getColumnSeparator(){
        return this.columnSeparator;
    }

    /**
     * Sets baseline fudge factor, which is just an offset to apply to the
     * baseline
     * @param baselineFF an offset to apply to the baseline
     */
    public void setBaselineFudgeFactor(double baselineFF){
        this.baselineFF = baselineFF;
    }

    /**
     * Sets a justification value to be applied along the rows of the matrix
     * during layout.
     *
     * @param justification the value to apply
     */
    public void setJustification(int justification)
    {
        this.justification = justification;
    }

    /**
     * Applies layout to all the children of the matrix.
     */
    public void applyLayout()
    {
        if (!this.isLayoutValid())
        {
            this.setOrigin(0.0, 0.0);
            LayoutBox box;

            for (int i=0; i < this.elements.length; ++i)
            {
                // Null cells are skipped here, but insertCells and computeSize still need every
                // cell to be filled.
                box = this.elements[i];
                if (   (box != null)
                    && box.hasChildren())
                {
                    // Children are laid out first so their sizes and baselines are final before
                    // insertCells reads them.
                    box.applyLayout();
                }
            }

            // insertCells places the cells relative to each other. computeSize must run after it
            // to normalise the origin and set the size.
            insertCells();
            computeSize();
        }
    }

    /**
     * Inserts all the cells (children) of the matrix properly, adjusting
     * positions and sizes as appropriate so they wind up correctly located.
     */
    private void insertCells()
    {
        double minX = 0;
        double minY = 0;
        double minYorig;
        double maxH;
        LayoutBox box;
        double[] colWidths;
        double curYorig;
        double baseline;
        double height;
        double totalHeight = 0;
        double previousTotal = 0;
        double extraCol;
        int cell = 0;

        // Don't need to worry about an empty layout
        if ((this.rows > 0) && (this.cols > 0))
        {
            // Capture the width of each column so we can properly
            // figure out the matrix block as we go.
            colWidths = new double[this.cols];

            // First, align each row (ie, adjust vertical origin of each
            // cell in the row) so they all line up on the baseline.
            for (int row=0; row<this.rows; ++row)
            {
                // Bookmark the first element in the row; its baseline
                // is the reference for the row.
                int boxIndex = (row * this.cols) + 0;
                cell = boxIndex;

                minX = 0;
                minYorig = 0;

                // The first cell's baseline is the reference for the row. Each cell gets y =
                // baseline - its own baseline, so all baselines meet. Example: a reference of 10
                // and a cell baseline of 14 give y = -4, and the row is then shifted down by 4.
                box = this.elements[boxIndex];
                baseline = box.getBaseline();
                minY = 0;
                maxH = box.getHeight();

                if(box.getWidth() > colWidths[0])
                {
                    colWidths[0] = box.getWidth();
                }

                // Now align the baseline of every cell in the row
                // with the first element in the row.
                for (int col=0; col < this.cols; col++)
                {
                    box = this.elements[cell++];
                    // The x origin is reset to 0 here. The real x positions are set in the second
                    // pass, once all column widths are known.
                    box.setOrigin(0, baseline - box.getBaseline());
                    curYorig = box.getYorig();
                    minX = box.getXorig();
                    if (curYorig < minYorig)
                    {
                        minYorig = curYorig;
                    }
                }

                // Shift the row down if some cells have a negative
                // vertical origin.
                if (minYorig < 0.0)
                {
                    // Moves the whole row so its highest cell sits at y = 0.
                    cell = boxIndex;
                    LayoutPoint point = new LayoutPoint(0, -minYorig);
                    for (int col=0; col < this.cols; col++)
                    {
                        this.elements[cell++].translateOrigin(point);
                    }
                }

                // Now use the adjusted row to figure out
                // the correct column width and the row's extent.
                cell = boxIndex;
                for (int col=0; col < this.cols; col++)
                {
                    box = this.elements[cell++];
                    if(box.getWidth() > colWidths[col])
                    {
                        colWidths[col] = box.getWidth();
                    }

                    curYorig = box.getYorig();
                    if (curYorig < minY)
                    {
                        minY = curYorig;
                    }

                    curYorig += box.getHeight();
                    if (curYorig > maxH)
                    {
                        maxH = curYorig;
                    }
                }

                // Adjust the row as the total grows
                if (previousTotal != 0)
                {
                    LayoutPoint point = new LayoutPoint(0, previousTotal);
                    cell = (row * this.cols);
                    for (int col=0; col < this.cols; col++)
                    {
                        this.elements[cell++].translateOrigin(point);
                    }
                }
                // The separator is added after every row, including the last. totalHeight only
                // positions later rows; the box size comes from computeSize.
                height = (maxH - minY) + this.rowSeparator;
                totalHeight += height;
                previousTotal = totalHeight;
            }
            // This second pass must follow the first one, because a column's width depends on
            // cells in every row.
            for (int row=0; row<this.rows; ++row)
            {
                cell = row * this.cols;
                extraCol   = 0.0;

                // Adjust the columns to be the correct size
                // Change the horizontal origin of this row's cells
                for (int col=0; col < this.cols; col++)
                {
                    // Only adjust the x origin.
                    minY = this.elements[cell].getYorig();

                    // If justifying the columns, then figure out how much we need
                    // to shift each element.
                    double xShift = 0;
                    if(this.justification != LEFT_JUSTIFY)
                    {
                        // This is the spare width in the column. A column width of 30 and a cell
                        // width of 20 give a shift of 10 when right justified and 5 when centred.
                        // Any value other than LEFT_JUSTIFY or CENTER_JUSTIFY is treated as right
                        // justified.
                        xShift = colWidths[col] - this.elements[cell].getWidth();
                        if( this.justification == CENTER_JUSTIFY)
                        {
                            xShift = xShift/2.0;
                        }
                    }

                    this.elements[cell].setOrigin(xShift + extraCol, minY);

                    // Column widths of 30 and 20 with a separator of 2 place the columns at x = 0,
                    // 32 and 54.
                    extraCol += colWidths[col] + this.columnSeparator;
                    cell++;
                }
            }
        }
    }
}
