package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

import java.util.Iterator;

/**
 * Slots form groups of rows consecutive cells. Each group sits side by side on a common baseline,
 * and the groups stack downwards.
 */
public class GridBox extends CompositeBox2 {
	private int columns;
	private int rows;
	private int cursor;
	private int fillOrder;
	private int alignment;
	private int horizontalGap = 1;
	private int verticalGap = 2;

	/**
	 * Slots stay null until filled. Bounds and column layout read every slot, so all slots must be
	 * filled first.
	 */
	Node2[] cells;

	private double baselineOffset = 0; // amount added to the computed ascent

	public GridBox(int columns, int rows, int fillOrder){
		super("Matrix");
		this.columns = columns;
		this.rows = rows;
		this.fillOrder = fillOrder;
		alignment = 0;
		cursor = 0;
		cells = new Node2[rows*columns];
		setLineBreaker(LineBreakerFactory.getBreaker(5));
	}


	public boolean hasChildren() {
		// GridBox is a composite node
		return true;
	}

	public int getChildCount(){
		return cells.length;
	}

	public Node2 getChild(int index){
		return index < cells.length ? cells[index] : null;
	}

	/**
	 * With 3 columns and 2 rows and a fillOrder other than 1, cursors 0 to 5 land in slots 0, 2,
	 * 4, 1, 3, 5.
	 */
	public void addChild(Node2 child ){

		if (cursor < cells.length){
			if (fillOrder == 1){
				// put in across
				cells[cursor] = child;
			}else{
				// progress in down then across ( COLUMN then ROW)
				int c = cursor % columns;
				int r = cursor / columns;
				int index = c*rows + r;
				cells[index] = child;
			}
		}
		// Past the last slot the child is dropped, but the cursor still advances.
		cursor++;
		this.setLayoutValid(false);
	}

	public Iterator childIterator(){
		return new MatrixIterator(this);
	}

	public void computeBounds(){
		if (getChildCount() > 0){
			// check the first child
			Node2 child1 = getChild(0);
			double xLeft = child1.getX();
			double xRight = child1.getX() + child1.getWidth();
			double yTop = child1.getY();
			double yBottom = child1.getY() + child1.getHeight();
			int baseline = 0;
			// the matrix boundary is constructed from the outside edges
			// of the children cells, ie determine the size of the envelope
			for (int i=0; i < cells.length; i++){
				Node2 child = cells[i];
				if (child.getX() < xLeft){
					xLeft = child.getX();
				}
				if (child.getY() < yTop){
					yTop = child.getY();
				}
				if (child.getX() +  child.getWidth() > xRight){
					xRight = child.getX() + child.getWidth();
				}
				if ((child.getY() + child.getHeight()) > yBottom){
					yBottom = child.getY() + child.getHeight();
				}
			}
			// adjust if needed
			if (xLeft != 0 || yTop != 0){
				Point offset = new Point(-xLeft, -yTop);
				for (int i=0; i < cells.length; i++){
					cells[i].applyOffset(offset);
				}
				xRight -= xLeft;
				xLeft = 0;
				yBottom -= yTop;
				yTop = 0;
			}
			setSize(xRight - xLeft, yBottom - yTop);
			// yBottom now equals the height. For example, height 20 with offset 3 gives ascent 13.
			setAscent((yBottom)/2. + baselineOffset);
			setPosition (xLeft, yTop);
			setLayoutValid(true);
		}
	}

	public void setGaps(int hGap, int vGap){
		horizontalGap = hGap;
		verticalGap = vGap;
	}

	public void setBaselineOffset(double offset){
		baselineOffset = offset;
	}

	public void setAlignment(int align){
		alignment = align;
	}

	public void layout() {
		if (!isLayoutDone()) {

			setPosition(0,0);
			for (int i=0; i < cells.length; i++) {
				if (cells[i] != null && cells[i].hasChildren()){
					cells[i].layout();
				}
			}
			layoutColumns();
			computeBounds();
		}
	}

	private void layoutColumns(){
		int y1 = 0;
		int x1 = 0;
		int cellNo = 0;

		// align the baselines within each group of cells, stack the groups
		// vertically, then position the cells horizontally
		if (columns > 0 && rows > 0){
			// Indexed by position within a group and shared across groups, so each position takes
			// the widest cell of any group.
			double[] widths = new double[rows]; //column widths
			double totalHeight = 0;
			double baseline_i = 0;
			double rowBottom = 0;
			double yPrev = 0;
			double dy = 0;   // increment of y
			double yMin = 0;
			double yMax = 0;
			double yTop = 0;

			for (int i=0; i < columns; i++){
				int rowLeft = i*rows;
				int cellNum = rowLeft;
				Node2 child = cells[rowLeft];

				// determine baseline
				baseline_i = child.getAscent();
				double yRef = baseline_i;
				yMin = 0;
				yMax = child.getHeight();
				yTop = 0;

				if (child.getWidth() > widths[0]){
					widths[0] = child.getWidth();
				}

				// align each cell's baseline with the first cell's baseline
				int r = 0;
				while(r < rows){
					child = cells[cellNum++];
					// baseline
					child.setPosition(0,yRef - child.getAscent());
					child.getX();

					// Compute yTop --> smallest value of yOffset

					if (child.getY() < yTop){
						yTop = child.getY();
					}
					r++;
				}

				// make the top of the group be at zero
				// and shift all the baselines down accordingly

				if (yTop < 0){
					cellNum = rowLeft;
					Point offset = new Point(0, -yTop);
					for (int cell=0;cell < rows;cell++){
						cells[cellNum++].applyOffset(offset);
					}
				}

				// determine widths and vertical extent in one pass
				r = 0;
				cellNum = rowLeft;
				while(r < rows){
					child = cells[cellNum++];
					//The column width is determined by the largest entry

					if (child.getWidth() > widths[r]){
						widths[r] = child.getWidth();
					}

					if (child.getY() < yMin){
						yMin = child.getY();
					}

					if ((child.getY()+ child.getHeight()) > yMax){
						yMax = child.getY()+ child.getHeight();
					}
					r++;
				}

				// shift the group down below the previous ones
				if (yPrev != 0){
					Point yDelta = new Point(0,yPrev);
					cellNum = rowLeft;
					for (int k=0;k < rows; k++){
						cells[cellNum++].applyOffset(yDelta);
					}
				}
				// horizontalGap spaces the groups vertically; an extent of 18 with gap 1 moves the
				// next group 19 down. verticalGap spaces cells within a group.
				dy = yMax - yMin + horizontalGap;
				yPrev += dy;
				totalHeight += dy;// increase total by distance between max and min + gap
			}

			// Now adjust width of the columns
			for (int i = 0; i < columns; i++){
				int ii = i*rows;
				double xCol = 0;
				for (int j=0; j < rows; j++){
					double yCur = cells[ii].getY();
					double xRel = 0;  // relative alignment right =>  width of itself
					// Alignment 0 keeps cells left, 1 centres them and any other value aligns them
					// right. Width 12 and cell 8 give offsets 0, 2 and 4.
					if (alignment != 0){
						xRel = widths[j] - cells[ii].getWidth();
						if(alignment == 1){
							xRel /=2;
						}
					}
					cells[ii++].setPosition(xCol + xRel, yCur);
					xCol += widths[j]+verticalGap; // move the left position to the next cell
				}
			}

		}
	}
}
