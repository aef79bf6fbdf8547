package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

import java.util.Iterator;

/**
 * A default mechanism for laying out the matrix notation.
 * Positions of sub boxes specified by passing in static row and column numbers.  
 * <pre><code>
 *
 *  +---------+
 *  |  +   +  |  
 *  |  _   _  |
 *  |  |   |  |
 *  |  _   _  |
 *  |  |   |  |
 *  ________
 * </pre></code>
 * 
 */
public class MatrixLayoutBox extends DefaultLayoutBox
{

	/**
	 * A convenience constant that designates the fill order of
	 * the composite as column traversal and thereby matrix population.
	 */
	final public static int COLUMN_FILL_ORDER = 0;

	/**
	 * A convenience constant that designates the fill order of
	 * the composite as row traversal and thereby matrix population.
	 */
	final public static int ROW_FILL_ORDER = 1;

    /**
     * A convenience constant for specifying no justification.
     */
    final public static int LEFT_JUSTIFY = 0;

    /**
     * A convenience constant for specifying center justification.
     */
    final public static int CENTER_JUSTIFY = 1;

    /**
     * A convenience constant for specifying right justification.
     */
    final public static int RIGHT_JUSTIFY = 2;
    
	/**
	 * Specifies the number of rows in the matrix
	 */
	private int rows;
	
	/**
	 * Specifies the number of columns in the matrix
	 */
	private int cols;

    /**
     * When adding elements of the matrix, record which one is next added.
     */
    private int nextIndex;
    
    /**
     * Fill order of the matrix either columns or rows first
     */
    private int fillOrder;

    /**
     * Specifies the justification of matrix entries in columns.
     */
    private int justification;

    /**
     * The pixels of separation between rows.  The default value
     * is 1.
     */
    private int rowSeparator = 1;

    /**
     * The pixels of separation between columsn.  The default value
     * is 2.
     */
    private int columnSeparator = 2;

	/**
 	 * An entry in this space specifies the view associated
	 * with the parameter captured in the row and or column at a
	 * point in the array.  May be null in the case that there is no
	 * view filling the position
	 *
	 * The insert order should be from left to right within rows then down
	 */
	LayoutBox[] elements;

    /**
     * Extra offset added to the computed baseline
     */
    private double baselineFudgeFactor = 0;

    
	/**
	 * Constructor creates a nXm matrix.
	 * @param rows the number of rows in the matrix
	 * @param cols the number of cols in the matrix
	 * @param fillOrder the order in which children are added
	 */
	public MatrixLayoutBox(int rows, int cols, int fillOrder)
    {
        // Every slot starts out null. Layout and sizing read every slot, so all rows * cols cells
        // must be added before applyLayout() or computeSize().
        super("Matrix");		
		this.rows = rows;
		this.cols = cols;
		this.fillOrder = fillOrder;
		justification = LEFT_JUSTIFY;
		
        nextIndex = 0;
		
		elements = new LayoutBox[rows * cols];

        setLineBreaker(LineBreakerFactory.newLineBreaker(5));
    }

    /**
     * Accessor
     * @return rows the number of rows in this matrix 
     */
	public int getRows()
	{
		return rows;
	}

    /**
     * Accessor
     * @return columns the number of columns in this matrix 
     */
	public int getColumns()
	{
		return cols;
	}

	/**
	 * Signal that this box does have children
     * @return hasChildren
     */
	public boolean hasChildren()
	{
		return true;
	}

	/**
	 * Determine the number of cells in the matrix
	 * @return size of the matrix.  elements length less changing
	 */
	public int numChildren()
	{
		// This counts slots, not added children. Empty slots are included, and getChildren()
		// yields them as null.
		return elements.length;
	}

	/**
	 * Fetch a specific cell
	 * @param idx the position in the matrix translated to a 
	 * @return child if no child at that position then null is returned
	 */
	public LayoutBox getChild(int idx)
	{
		// An index at or past the end gives null; a negative index throws
		// ArrayIndexOutOfBoundsException.
		return (idx < elements.length ) ?
			elements[idx] :
			null;
	}

	/**
     * Add a child in a given position to the being specified position.
	 * The position is specified by the ne
     * @param newChild the child to be added - positions will
     *     be assigned based on the fill order
	 */
    public void addChild(LayoutBox newChild)
    {
		/*
		 * The nextIndex counter is used to count the number of children
		 * added to this box.  This is important because fill is allowed to occur
		 * from row to column as one is add cells.
		 */
		if (nextIndex < elements.length) {

			// A child added after all rows * cols slots are taken is dropped without error.
			if (fillOrder == ROW_FILL_ORDER) {			
				/*
				 * When the row fill order is in force children are added to
				 * the next consequtive slot in the matix.
				 */
				elements[nextIndex] = newChild;
			} else {
				// Column fill goes down a column before moving right, but storage stays row-major.
				// For 2 rows by 3 columns, adds 0, 1, 2 and 3 land in slots 0, 3, 1 and 4.
				int targetRow = nextIndex % rows;
				int targetCol = nextIndex / rows;
				int targetIndex = (targetRow * cols) + targetCol;
			
				/*
				 * Unlike row fill order a count of filled slots across columns
				 * so the filled slot does not necessarily correspond to the ninth element
				 * in the list.
				 */
				elements[targetIndex] = newChild;
			}
        }

		// The counter advances even for a dropped child.
		nextIndex++;

		/*
		 * Not the valid childrne have been added to the list
		 * so the valid flag needs to be reset.
		 */
        validate(false);
    }


	/**
	 * Required method to answer the iterator of views
	 */
    public Iterator getChildren()
    {
		return new MatrixLayoutIterator(this);
    }

	/**
	 * Method that reinitializes the origin of this
	 * element in a positive direction.
	 */
    public void setTheFirstOrigin()
    {
	// This needs at least one slot, and slot 0 must be filled.
	elements[0].setOrigin(0, 0);
    }


	/**
	 * This method computes the bounding box for the client and is makes
	 * sure that the view accurately represents the true points for all
	 * views.  Remember that the origin should be placed at 0,0.
	 */
    public void computeSize()
    {
		/*
		 * If no children exist delay initlize of any measurements
		 * and just keep what was initilized in the constructor
		 */
		if (numChildren() > 0) {
			/*
			 * Seed initial values to the first item to make sure
			 * that all parent points are identified.
			 */
			LayoutBox element = getChild(0);

			// numChildren() is rows * cols, so only a matrix with zero slots skips this block.
			// Every slot must hold a box, since the loops below read each one.
			double topLeftX = element.getXorig();
			double bottomRightX = topLeftX + element.getWidth();

			double topLeftY = element.getYorig();
			double bottomRightY = topLeftY + element.getHeight();

			for (int idx = 0; idx < elements.length; idx++) {
				element = elements[idx];

				if (element.getXorig() < topLeftX) {
					topLeftX = element.getXorig();
				}

				if (element.getYorig() < topLeftY) {
					topLeftY = element.getYorig();
				}

				if (element.getXorig() + element.getWidth() > bottomRightX) {
					bottomRightX = element.getXorig() + element.getWidth();
				}

				if (element.getYorig() + element.getHeight() > bottomRightY) {
					bottomRightY = element.getYorig() + element.getHeight();
				}
			}

			/*
			 * Make sure that the origin for the bounding box is always placed at 0,0
			 * Child boxes need to be translated.
			 */
			if (topLeftX != 0 || topLeftY != 0) {
				// This shifts all cells so the top-left corner lands on 0,0 while keeping the
				// extent. For example, a topLeftX of -3 moves every cell, and bottomRightX, right
				// by 3.
				LayoutPoint offset = new LayoutPoint(-1 * topLeftX, -1 * topLeftY);

				for (int idx = 0; idx < elements.length; idx++) {
					elements[idx].translateOrigin(offset);
				}

				bottomRightX -= topLeftX;
				bottomRightY -= topLeftY;
				
				topLeftX = 0;
				topLeftY = 0;
			}

            /*
             * Finally set the height and width
             */
            setSize(bottomRightX - topLeftX, bottomRightY - topLeftY);
            // The baseline sits at mid-height plus the fudge factor; a height of 40 with a factor
            // of 2 gives 22.
            setBaseline(((bottomRightY - topLeftY) / 2) + baselineFudgeFactor);

            /*
             * Finally the origin is to be calculated
             */
            setOrigin(topLeftX, topLeftY);

            // Both corner values are 0 by this point, so the origin set above is always 0,0.
            validate(true);
        }

    }

	//
	// MATRIX elements
	//

    /**
     * If a linebreaker is be used, the rows and columns of the Matrix
     * will never be broken up.  This method sets the number of pixels
     * that are used as a gap between those rows and columns.
     *
     * Note : this method should be called before applyLayout()
     *        If called afterward, applyLayout() must be called before
     *        a computeSize() would take place.
     * @param rowSep separation between rows
     * @param colSep separation between columns.
     */
    public void setSeparators(int rowSep, int colSep)
    {
        rowSeparator = rowSep;
        columnSeparator = colSep;
    }

    /**
     * @return the number of pixels between rows in this matrix
     */
    public int getRowSeparator()
    {
        return rowSeparator;
    }

    /**
     * @return the number of pixels between columns in this 
     * matrix
     */
    public int getColumnSeparator()
    {
        return columnSeparator;
    }

    public void setBaselineFudgeFactor(double newFudgeFactor)
    {
        // This is added to the half-height baseline in computeSize() and shows on the next
        // computeSize().
        baselineFudgeFactor = newFudgeFactor;
    }

    /**
     * Allows the user to define the cell-justification for the matrix
     *
     * Note : this method should be called before applyLayout()
     *        If called afterward, applyLayout() must be called before
     *        a computeSize() would take place.
     * @param justify one of LEFT_JUSTIFY, CENTER_JUSTIFY, or 
     * RIGHT_JUSTIFY
     */
    public void setJustification(int justify)
    {
        justification = justify;
    }

    /**
     * @see AbstractBranchLayoutBox.applyLayout
     */
    public void applyLayout()
    {
        if (!isLayoutValid()) {
            setOrigin(0, 0);
            
            // Lay out the cells themselves before positioning them
            // in the rows and columns of the matrix.
            
            for (int i = 0; i < elements.length; i++) {
                // Leaf cells are skipped; only boxes with children have a layout to apply.
                if (elements[i] != null && elements[i].hasChildren()) {
                    elements[i].applyLayout();
                }
            }
            // insertCells() must come first, because computeSize() normalises the positions it
            // sets.
            insertCells();
            computeSize();
        }
    }

    private void insertCells()
    {
        int index = 0;

        // A matrix with no rows or no columns places nothing.
        if (rows > 0 && cols > 0) {
            double[] colWidths = new double[cols];

            double rowHeight=0, rowYStart=0, rowYJustify=0;

            for (int row = 0; row < rows ; row++) {
                int startingPoint = (row * cols);
                index = startingPoint; 
                double smallestY = 0;

                LayoutBox tempLB = elements[index];
                // Every cell in the row is aligned to the first cell's baseline. A cell with
                // baseline 5 beside a first cell with baseline 12 gets y = 7.
                double baseline = tempLB.getBaseline();
                double rowTop = 0;
                double cellLineHeight = tempLB.getHeight();

                //-------Put each cell on the current baseline
                if (tempLB.getWidth() > colWidths[0]) {
                    colWidths[0] = tempLB.getWidth();
                }
                for (int col = 0; col < cols; col++) {
                    tempLB = elements[index++];
                    tempLB.setOrigin(0, baseline - tempLB.getBaseline());

                    double yTranslation = tempLB.getYorig();

                    if (yTranslation < smallestY) {
                        smallestY = yTranslation;
                    }
                }

                // If any cell ended above the row top, the whole row moves down by that amount so
                // its highest cell sits at y = 0.
                if (smallestY < 0) {
                    index = startingPoint;

                    LayoutPoint lp = new LayoutPoint(0, -smallestY);
                    for (int col = 0; col < cols; col++) {
                        tempLB = elements[index++];
                        tempLB.translateOrigin(lp);
                    }
                }

                // Column widths are maxima over all rows, so they are final only after the last
                // row.
                index = startingPoint;
                //------Get the largest element and the height of the row.
                for (int col = 0 ; col < cols; col++) {
                    tempLB = elements[index++];

                    // Column width
                    if (tempLB.getWidth() > colWidths[col]) {
                        colWidths[col] = tempLB.getWidth();
                    }

                    // Height of column
                    double yTranslation = tempLB.getYorig();
                    if (yTranslation < rowTop) {
                        rowTop = yTranslation;
                    }

                    // cellLineHeight ends as the lowest bottom edge in the row. After the shift
                    // above no cell is above 0, so this is the row's height.
                    double lineHeight = yTranslation + tempLB.getHeight();
                    if (lineHeight > cellLineHeight) {
                        cellLineHeight = lineHeight;
                    }
                }

                // This moves the row below the rows already placed; the first row has offset 0 and
                // stays put.
                if (rowYStart != 0) {
                    LayoutPoint lp = new LayoutPoint(0, rowYStart);
                    index = row * cols;
                    for (int col=0; col < cols; col++) {
                        tempLB = elements[index++];
                        tempLB.translateOrigin(lp);
                    }
                }

                // Parameters for the next row in the matrix.
                rowHeight = cellLineHeight - rowTop + rowSeparator;
                // This is a running total of row heights plus separators. With rowSeparator 1, a
                // first row 20 high puts the second row at y = 21.
                rowYJustify += rowHeight;
                rowYStart = rowYJustify;
            }

            // Layout the entire matrix (justify the columns).
            for (int row = 0; row < rows; row++) {

                index = row * cols;
                // Each column starts after the full widths of the columns to its left plus
                // separators. Widths 30 and 10 with separator 2 start columns at 0, 32 and 44.
                double xJustify = 0;

                for (int col = 0; col < cols; col++) {
                    LayoutBox tempLB = elements[index];
                    // The vertical position from the row pass is kept; only x changes here.
                    double yvalue = tempLB.getYorig();
                    
                    double xvalue = 0;

                    // Justify entries in columns.
                    if (justification != LEFT_JUSTIFY) {
                        // Gap between elements.
                        xvalue = colWidths[col] - elements[index].getWidth();
                        // The gap is the column width less the cell width; right justify uses all
                        // of it, center half. A cell 20 wide in a column 30 wide moves 10 or 5.
                        if (justification == CENTER_JUSTIFY) {
                            // split the difference.
                            xvalue = xvalue / 2;
                        }
                    }

                    elements[index].setOrigin(xJustify + xvalue, yvalue);
                    xJustify = xJustify + colWidths[col] + columnSeparator;
                    index++;
                }
            }
        }
    }

	/**
	 * Specify a default implementation for the iteration over children.
	  */
	private static class MatrixLayoutIterator implements Iterator
	{
		private MatrixLayoutBox parent;

		private int offset = 0;

		/**
		 * Private constructor only created by 
		 * this iterator
		 */
		private MatrixLayoutIterator(MatrixLayoutBox parent)
		{
				this.parent = parent;

		}

		/**
		 * Method to answer if there are more children in the iterator
	 	 */
		public boolean hasNext()
		{
			// Every slot is walked in index order, with null for empty ones.
			return (offset < parent.numChildren());
		}

		/**
		 * Method to iterate through the children
	 	 */
		public Object next()
		{
			LayoutBox rval = parent.getChild(offset);
			offset++;

			return rval;
		}

		/**
		 * Not supported; does nothing.
	 	 */
		public void remove()
		{
		}
	}
}
