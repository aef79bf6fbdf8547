/*
 * Gathers laid-out boxes into horizontal rows, then stacks the finished rows vertically as one
 * box. Line breakers append to the current row with addChild, close it with finishCurrentRow,
 * which also appends a separator, and open the next with createNewRow, which seeds it with
 * indentation from the formatter's procedure count. Each row is a LineBrokenRow that wraps every
 * box in a LineBrokenRowBox placed at the row's running width. applyLayout sizes the finished rows
 * and sets their vertical origins.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.AbstractBranchLayoutBox;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.LayoutPoint;
import com.tallezo.client.prettyprinter.LayoutSwitchBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.IndentSelectionData;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LineBreakLayoutBox extends DefaultLayoutBox {

	// the finished rows (and separators between them), which will be
	// arranged vertically
	protected ArrayList childRows;
	/**
	 * This is the row still being filled. It is not in childRows until finishCurrentRow adds it,
	 * so getChild, numChildren and applyLayout do not see it.
	 */
	protected LineBrokenRow currentRow;
	protected LayoutBox firstChild = null;
	protected LayoutBox lastChild = null;
	
	protected LayoutFormatter formatter = null;
	
	protected double procWidth = 0.0;
	/**
	 * Largest baseline among the boxes added since the last createNewRow.
	 */
	protected double currentBaseline = 0.0;
	
	public static int LEFT  = 0;
	public static int RIGHT = 1;
	
	public LineBreakLayoutBox(LayoutFormatter formatter) {
		this.formatter = formatter;
		childRows = new ArrayList();
		currentRow = new LineBrokenRow();
	}
	
	/**
	 * Add <newChild> to the end of the current row of child boxes.
	 */
	public void addChild(LayoutBox newChild) {
		this.addChild(newChild, 0, 0);
	}

	public void addChild(LayoutBox newChild, double x, double y) {
		// The value -4 marks that no notation type was found, either on the box or on its first
		// child.
		int type = -4;
		if (newChild instanceof NotationLayoutBox) {
			type = ((NotationLayoutBox)newChild).getType();
		} else if (newChild.numChildren() > 0) {
			LayoutBox childBox = newChild.getChild(0);
			if (childBox instanceof NotationLayoutBox) {
				type = ((NotationLayoutBox)childBox).getType();
			}
			
		}

		if (type != -4 &&
			(type == 71 ||
			 type == 69 || 
			 type == 41 || 
			 type == 40 || 
			 type == 70 || 
			 type == 59 ||
			 type == 61 ||
			 type == 72 ||
			 type == 74) ) {
			
			// For these notation types, a row holding exactly one box, such as the indent a fresh
			// row starts with, loses that box. It gets an indent of procCount minus one column
			// separators instead, or none when the count is at most one.
			if (currentRow.numChildren() == 1) {
				currentRow.removeChild(currentRow.numChildren() - 1);
				if (formatter.getProcCount() > 1) {
					this.addIndentChild(formatter, formatter.getProcCount() - 1);
				}
				// Resetting firstChild here makes the null check below keep it rather than take
				// the new box.
				firstChild = currentRow.getChild(currentRow.numChildren() - 1);
			}
		}
		
		// firstChild is set from the first box added and is not reset by row changes; lastChild
		// always tracks the newest box.
		firstChild = firstChild == null ? newChild : firstChild;
		lastChild = newChild;
		currentRow.addChild(newChild, x, y);
		currentBaseline = Math.max(currentBaseline, newChild.getBaseline());
		
	}

	public LayoutBox getFirstChild() {
		return firstChild;
	}
	
	public LayoutBox getLastChild() {
		return lastChild;
	}
	
	/**
	 * Return the number of child rows in this table box.
	 */
	public int numChildren() {
		return childRows.size();
	}
	
	public LayoutBox getCurrentRow() {
		return currentRow;
	}

	public double getCurrentBaseline() {
		return currentBaseline;
	}
	
	public SelectionData getSelectionData() {
		SelectionData sd = null;
		if (this.getIdealLayoutBox() == this) {
			sd = super.getSelectionData();
		} else {
			LayoutBox idealLayoutBox = getIdealLayoutBox();
			sd = idealLayoutBox.getSelectionData();
		}
		
		return sd;
		
	}
	
	public boolean hasChildren() {
		return !childRows.isEmpty();
	}
	
	
	public Iterator getChildren() {
		return childRows.iterator();
	}
		

	public ArrayList getChildArray() {
		return childRows;
	}
	
	public void setProcWidth(double width) {
		procWidth = width;
	}
	
	public double getProcWidth() {
		return procWidth;
	}
	
	/**
	 * Create a new empty row. This new row will be added as a child when this
	 * table box's layout information is computed.
	 */
	public void createNewRow(LayoutFormatter formatter) {
		currentBaseline = 0.0;
		currentRow = new LineBrokenRow();
		
		IndentSelectionData sd = new IndentSelectionData();
		currentRow.setSelectionData(sd);
		
		// In a procedure, or at a nonzero procedure count, the row is indented one column
		// separator per level; otherwise it gets a one-column indent.
		int listDepth = formatter.getProcCount();
		if (formatter.isInProc() || listDepth != 0) {
			//We're in the body of a procedure, so indent one column separator per procedure level,
			//wrapped to the procedure width when one is set
			int indent = 0;
			for (int i = 0; i < listDepth; i++) {
				indent += formatter.getColumnSeparator();
			}
			// Wraps the indent back within procWidth. For example, three levels with a separator
			// of 20 give 60, which becomes 10 at procWidth 50. A procWidth of zero skips the wrap,
			// and an indent of zero adds no box.
			while (procWidth > 0 && indent > procWidth) {
				indent -= procWidth;
			}
			
			if (indent > 0) {
				this.addIndentChild(indent);
				sd.setNumIndents(1);
			}
		} else {
			this.addIndentChild(formatter, 1);
			sd.setNumIndents(1);
		}
	}

	public void createNewRow() {
		currentBaseline = 0.0;
		currentRow = new LineBrokenRow();
	}
	
	/**
	 * Adds listDepth column separators of indent and, when the row's selection data is an
	 * IndentSelectionData, counts one more indent there.
	 */
	public void addIndentChild(LayoutFormatter formatter, int listDepth) {
		LayoutBox indentBox = new IndentLayoutBox(); 
		indentBox.setSize(listDepth*formatter.getColumnSeparator(), 0);
		currentRow.addChild(indentBox, 0, 0);
		
		if (currentRow.getSelectionData() instanceof IndentSelectionData) {
			IndentSelectionData sd = (IndentSelectionData)currentRow.getSelectionData();
			sd.setNumIndents(sd.getNumIndents() + 1);
		}
	}
	
	/**
	 * Here the argument is an absolute width rather than a level count, and no indent is counted.
	 */
	public void addIndentChild(double listDepth) {
		LayoutBox indentBox = new IndentLayoutBox(); 
		indentBox.setSize(listDepth, 0);
		currentRow.addChild(indentBox);
	}
	
	public void finishCurrentRow(LayoutFormatter formatter) {
		childRows.add(currentRow);
		// The row is stored first, so the count is at least one and a separator always follows.
		// Its height is half the row separator, plus one outside a procedure when under one: a
		// separator of 1 gives 0.5 inside a procedure and 1.5 outside.
		if (this.numChildren() != 0) {
			LayoutBox separatorBox = new IndentLayoutBox();
	
			
			double separatorWidth = .5*formatter.getRowSeparator();
			if (separatorWidth < 1 &&
				!formatter.isInProc()) {
				separatorWidth = separatorWidth + 1;
			}
			
			separatorBox.setSize(0, separatorWidth);
			childRows.add(separatorBox);
		}
	}
	
	public void finishCurrentRow() {
		childRows.add(currentRow);
	}
	
	
	
	/**
	 * Return the width of the current line in pixels.
	 */
	public double getCurrentLineWidth() {
		return currentRow.getLineWidth();
	}
	
	
	/**
	 * Return the box for row number <i>, or null if <i> is
	 * too large or too small.
	 */
	public LayoutBox getChild(int i) {
		LayoutBox layoutBox = null;
		if (i >= 0 && i < childRows.size()) {
			layoutBox = (LayoutBox) childRows.get(i);
		}
		return layoutBox;
	}

	/**
	 * Call <applyLayout> on each row, and let them determine their sizes.
	 * Then stack the rows vertically and size this box to fit them.
	 */
	public void applyLayout() {
		double maxWidth = 0.0;
		double totalHeight = 0.0;

		// Rows are stacked in childRows order at x 0, each at the total height above it. For
		// example, rows of height 12 around a 0.5 separator get y 0, 12 and 12.5, for a total of
		// 24.5.
		Iterator iter = childRows.iterator();
		while (iter.hasNext()) {
			LayoutBox row = (LayoutBox) iter.next();
			if (row instanceof LineBrokenRow) {
				((LineBrokenRow)row).applyLayout();
			}
			maxWidth = Math.max(row.getWidth(), maxWidth);
			row.setOrigin(0.0, totalHeight);
			totalHeight += row.getHeight();
		}
		this.setSize(maxWidth, totalHeight);
		this.setOrigin(0, 0);
	}

	public void computeSize() {
		// Sizing is done in applyLayout.
	}
	
	/**
	 * Wraps one box placed in a row. The wrapper takes the row position while the wrapped box sits
	 * at (0,0) inside it; selection boxes, pair end points, Dag and selection data are forwarded
	 * to the wrapped box, and anchors and layout calls are ignored.
	 */
	public static class LineBrokenRowBox extends AbstractBranchLayoutBox {
		private static SelectionData sd = null;
		
		public LineBrokenRowBox(LayoutBox layoutBox, double x, double y) {
			//If layoutBox is a LayoutSwitchBox, use its child box
			if (layoutBox instanceof LayoutSwitchBox) {
				double parentXOrig = layoutBox.getXorig();
				double parentYOrig = layoutBox.getYorig();
				layoutBox = ((LayoutSwitchBox)layoutBox).getChildBox();
				layoutBox.setOrigin(parentXOrig, parentYOrig);
			}
			
			// The wrapped box's y offset moves onto the wrapper and is then cleared, so vertical
			// offsets within a row survive. x comes only from the caller, which is the row's
			// running width.
			double layoutBoxYOrig = layoutBox.getYorig();
			super.addChild(layoutBox);
			this.setOrigin(x, y + layoutBoxYOrig);
			this.setSize(layoutBox.getWidth(), layoutBox.getHeight());
			layoutBox.setOrigin(0, 0);
		}
		
		public List getSelectionBoxes() {
			return super.getChild(0).getSelectionBoxes();
		}
		
		public LayoutBox getPairEndPointBox() {
			return super.getChild(0).getPairEndPointBox();
		}
		
		public void setPairEndPointBox(LayoutBox pairEndPointBox) {
			super.getChild(0).setPairEndPointBox(pairEndPointBox);
		}
		
		public void addLayoutAnchor(LayoutAnchor anchor) {
		}

		public void applyLayout() {
		}

		public void computeSize() {
		}

		public Iterator getAnchors() {
			return null;
		}

		public Dag getDag() {
			Dag dag = null;
			LayoutBox child = null;
			if ((child = super.getChild(0)) != null) {
				dag = child.getDag();
			}
			return dag;
		}

		public SelectionData getSelectionData() {
			SelectionData sd = null;
			LayoutBox child = null;
			if ((child = super.getChild(0)) != null) {
				sd = child.getSelectionData();
			}
			return sd;
		}
		
		public void setSelectionData(SelectionData sd) {
			
		}
		
		public String toString() {
			return "row-box";
		}
	}
	
	
	/**
	 * Just an informational-only subclass.
	 */
	public static class IndentLayoutBox extends DefaultLayoutBox {
		
	}

	/**
	 * A single horizontal row. lineWidth is the sum of its boxes' widths, kept current on add and
	 * remove, and serves as both the next box's x and the row's width.
	 */
	public static class LineBrokenRow extends AbstractBranchLayoutBox {

		/**
		 * Every row reports this one shared selection data, and setSelectionData has no effect.
		 */
		private static final SelectionData sd = new StandardSelectionData(1);
		protected double lineWidth = 0.0;

		public double getLineWidth() {
			return lineWidth;
		}
		
		public void addLineWidth(double extraWidth) {
			lineWidth += extraWidth;
		}
				
		public void addChild(LayoutBox child) {
			this.addChild(child, 0, 0);
		}
		
		public void removeChild(int nChild) {
			LayoutBox childBox = super.getChild(nChild);
			lineWidth -= childBox.getWidth();
			super.removeChild(nChild);
		}
		
		/**
		 * Each box is placed at the current lineWidth, whatever x the caller passes. For example,
		 * boxes 30 and 20 wide land at x 0 and 30, leaving lineWidth 50.
		 */
		public void addChild(LayoutBox child, double x, double y) {
			super.addChild(new LineBrokenRowBox(child, lineWidth, y));
			this.addLineWidth(child.getWidth());
			this.validate(false);
		}

		public void applyLayout() {
			computeSize();
		}

		public void addLayoutAnchor(LayoutAnchor anchor) {

		}

		public void computeSize() {
			int i;
			double y;
			double maxY = 0.0;
			double minY = 0.0;
			
			int numChildren = this.numChildren();
			// firstTime stays false until a child of positive height is seen, so that child seeds
			// minY and maxY; zero-height boxes such as indents never affect the height.
			boolean firstTime = false;
			
			for (i=0; i<numChildren; i++) {
			    LayoutBox child = getChild(i);
			    
			    // Use the y origin to determine the bottom.
			    y = child.getYorig();
			    double h = child.getHeight();
			    double childMaxY = y + h;
			    
			    //Only include children with non-zero height in the size computation
			    if (h > 0) {			    
			    	if ((y < minY) || (firstTime == false)) {
			    		minY = y;
			    	}
			    
			    	// Compute the maximum y value.
			    	if ((childMaxY > maxY) || (firstTime == false)) {
			    		maxY = childMaxY;
			    	}
			    	
			    	firstTime = true;
			    }
			}
			
			//Adjust each child box's origin so that the first has origin = (0,0), adn subsequent boxes are relative to this oigin
			if (minY != 0) {
				// Every child shifts by -minY so the topmost reaches 0. For example, children at y
				// -5 with height 10 and y 0 with height 12 move to 0 and 5, and the row is 17
				// high.
				LayoutPoint layoutPoint = new LayoutPoint(0, -minY);
				
				for (i=0; i<numChildren; i++) {
					LayoutBox child = super.getChild(i);
					
					child.translateOrigin(layoutPoint);
				}
				
				maxY -= minY;
			}
			
			this.setSize(lineWidth, maxY);
			this.setOrigin(0,0);

		}

		public Iterator getAnchors() {
			return null;
		}

		public SelectionData getSelectionData() {
			return sd;
		}

		public void setSelectionData(SelectionData sd) {
		}


		public String toString() {
			return "LineBreakLayoutBox";
		}



	}

	
}
