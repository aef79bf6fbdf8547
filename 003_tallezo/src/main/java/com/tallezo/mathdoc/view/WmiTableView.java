/*
 * Lays out and paints a table whose children are column views and row views. layoutView reads the
 * model attributes for visibility flags, row randomization, exterior border and page breaking. It
 * then divides the width among the columns, applies an alignment offset, lays out and stacks the
 * rows, stretches rows under cells that span several rows, and links neighbouring rows for
 * navigation. Row layout clears activeCells and rowSpanCells first, so spanning cells passed to
 * setActiveCell during that layout drive the later height adjustment. draw paints the rows, then
 * the top and bottom border lines, splitting them where a selection highlight crosses; the static
 * focusedTable decides which table shows grid-colored lines.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiContainerController;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.WmiTableModel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.Arrays;

public class WmiTableView extends WmiArrayCompositeView {
	public static final Stroke THIN_STROKE = new BasicStroke(1.0f);
	
	public static final Color BORDER_COLOR = Color.BLACK;
	
	public static final Color GRID_COLOR = Color.LIGHT_GRAY;
	
	/**
	 * Width in pixels of each column, in column order; rebuilt when the column count changes and
	 * compared on each layout to detect changed widths.
	 */
	private int[] columnWidths = null;

	/**
	 * Height of each row slot, filled by computeVerticalLayout and possibly scaled by
	 * adjustLayoutForRowSpan.
	 */
	private int[] rowHeights = null;

	/**
	 * Shared by all tables; hasFocus compares against it, and a focused table draws faces that are
	 * not in its border style in GRID_COLOR.
	 */
	protected static WmiTableView focusedTable = null;

	/**
	 * One slot per column plus one, reset at the start of each row layout.
	 */
	private WmiTableCellView[] activeCells = null;
	
	/**
	 * Cells with a row span above one, collected by setActiveCell since the last row layout.
	 */
	private ArrayList rowSpanCells = null;

	private int columnCount = 0;
	
	private int rowCount = 0;
	
	/**
	 * Bit mask of exterior faces as assigned in extractBorderStyle: 1 left, 2 top, 4 right, 8
	 * bottom; 0xF means all four.
	 */
	private int borderStyle = 0xF;
	
	private boolean showGroup = true;
	
	private boolean showInput = true;
	
	private boolean showLabel = true;
	
	private boolean randomized = false;
	
	/**
	 * Holds Integer row numbers; read only when randomized is set.
	 */
	private ArrayList randomizedRowOrder;

	
	/**
	 * 0 forbids page breaks, 1 allows breaks between rows, 2 also allows breaks inside cells.
	 */
	private int pageBreakOption = 0;

	/**
	 * Horizontal shift applied to rows for center or right alignment; adjustAlignment also adds it
	 * into width.
	 */
	private int alignmentOffset = 0;

	/**
	 * Recomputed on every layoutView call, including when the layout was already valid.
	 */
	private boolean mutable = true;

	public WmiTableView(ModelNode model, WmiMathDocumentView documentView) {
		super(model, documentView);
	}
	
	public void draw(Graphics g, WmiRenderPath path, Rectangle bounds) {
		// The pushed offsets make child positions relative to this table; path.next advances once
		// per child, row or not, so the path stays in step with child indices.
		path.push(this.horizontalOffset, this.verticalOffset);
		
		
		
		int max = this.getChildCount();
		
		for (int i = 0; i < max; i++) {
			WmiView child = (WmiView) this.getChild(i);
			ModelNode node = (child != null) ? child.getModel() : null;
			ModelType type = (node != null) ? node.getType() : null;
			if (type == ModelType.TABLE_ROW) {
				((WmiTableRowView) child).draw(g, path, bounds);
			}
			path.next();
		}
		path.pop();
		
		// Called after pop, so the path offsets are the parent's again and drawStub adds this
		// view's own offsets itself.
		this.drawStub(g, path, bounds);
	}
	
	
	public void drawStub(Graphics g, WmiRenderPath path, Rectangle bounds) {
		Graphics2D g2d = (Graphics2D) g;
		
		Stroke oldStroke = g2d.getStroke();
		Color oldColor = g.getColor();
		g2d.setStroke(THIN_STROKE);
		
		// Because adjustAlignment adds alignmentOffset into width, right ends at the table's own
		// edge. Example: available 500 and table 300, centered, give offset 100 and width 400, so
		// right = left + 300.
		int left = path.getHorizontalOffset() + this.horizontalOffset + this.alignmentOffset;
		int top = path.getVerticalOffset() + this.verticalOffset + this.getTopMargin();
		int right = left + this.width - this.alignmentOffset;
		// top and bottom exclude the 4-pixel margins, so the lines sit inside the view's box.
		int bottom = top + this.height - this.getTopMargin() - this.getBottomMargin();
		boolean focus = this.hasFocus();
		WmiSelection selection = path.getSelection();
		WmiHighlightPainter painter = (selection != null) ? selection.getSelectionHighlighter() : null;
		// The highlight color is looked up only when a selection highlighter exists; otherwise
		// both lines draw in the border or grid color.
		Color highlightColor = painter != null ? getDocumentView().getColor(3) : null;
		// 2 is the top face, 8 the bottom face of the border style
		drawBorder(g, this.borderStyle, 2, focus, left, top, right, top, painter, highlightColor);
		drawBorder(g, this.borderStyle, 8, focus, right, bottom, left, bottom, painter, highlightColor);
		
		g.setColor(oldColor);
		g2d.setStroke(oldStroke);
	}
	
	/**
	 * Draws one border face: black when its bit is in borderStyle, light gray when the table has
	 * focus, nothing otherwise. With a highlighter, only horizontal or vertical lines are drawn,
	 * split around the selection.
	 */
	public static void drawBorder(Graphics g, int borderStyle, int border, boolean focus,
			int x1, int y1, int x2, int y2, WmiHighlightPainter painter, Color highlightColor) {
		Color color = null;
		if ((borderStyle & border) != 0) {
			color = BORDER_COLOR;
		} else if (focus) {
			color = GRID_COLOR;
		}
		if (color != null) {
			if ((painter != null) && (highlightColor != null)) {
				// Horizontal case. Example: a line from x 0 to 100 under a selection spanning 30
				// to 60 draws 0–30 and 60–100 in the border color and 30–60 in the highlight
				// color; a selection wholly outside draws the whole line once.
				if (y1 == y2 ) {
					int my = y1;
					int leftSel = (int) painter.getLeftBoundary(my);
					int rightSel = (int) painter.getRightBoundary(my);
					if (rightSel <= x1 || leftSel >= x2) {
						drawLine(g, x1, y1, x2, y2, color);
					} else {
						if ((x1 < leftSel) && (x2 > leftSel)) {
							drawLine(g, x1, y1, leftSel, y2, color);
						}
						if ((x2 > rightSel) && (rightSel > x1)) {
							drawLine(g, rightSel, y1, x2, y2, color);
						}
						// Clamp the selection to the line so the highlighted part never extends
						// past the border's ends.
						if (leftSel < x1) {
							leftSel = x1;
						}
						if (rightSel > x2) {
							rightSel = x2;
						}
						drawLine(g, leftSel, y1, rightSel, y2, highlightColor);
					}
				} else if (x1 == x2) {
					int mx = x1;
					int topSel = (int) painter.getTopBoundary(mx);
					int bottomSel = (int) (painter.getBottomBoundary(mx));
					if (bottomSel <= y1 || topSel >= y2) {
						drawLine(g, x1, y1, x2, y2, color);
					} else {
						if ((y1 < topSel) && (y2 > topSel)) {
							drawLine(g, x1, y1, x2, topSel, color);
						}
						if ((y2 > bottomSel) && (bottomSel > y1)) {
							drawLine(g, x1, bottomSel, x2, y2, color);
						}
						if (topSel < y1) {
							topSel = y1;
						}
						if (bottomSel > y2) {
							bottomSel = y2;
						}
						drawLine(g, x1, topSel, x2, bottomSel, highlightColor);
					}
				}
			} else {
				drawLine(g, x1, y1, x2, y2, color);
			}
		}
	}

	/**
	 * Leaves the color set on g; callers such as drawStub restore the previous color.
	 */
	public static void drawLine(Graphics g, int x1, int y1, int x2, int y2, Color color) {
		g.setColor(color);
		g.drawLine(x1, y1, x2, y2);
	}
	
	public int getBorderStyleIndex() {
		return this.borderStyle;
	}
	
	/**
	 * Steps run in a fixed order: computeColumnWidths sets width, which adjustAlignment reads; the
	 * column count it finds sizes activeCells in layoutRows; alignRows needs the offset from
	 * adjustAlignment; addNavigationLinks needs rowCount from layoutRows.
	 */
	public void layoutView() throws NoReadAccessException{
		if (!this.isLayoutValid()) {
			AttributeSet attrs = this.getModel().getAttributes();
			if (attrs != null) {
				// Each flag becomes true when its attribute is absent, but only when the attribute
				// set itself exists; without one the fields keep their previous values.
				this.showGroup = parseBooleanAttribute(attrs, "showgroup");
				this.showInput = parseBooleanAttribute(attrs, "showinput");
				this.showLabel = parseBooleanAttribute(attrs, "showlabel");	
				this.randomized = parseBooleanAttribute(attrs, "randomized");
				if (randomized) {
					this.randomizedRowOrder = (ArrayList) ((attrs != null) ? attrs.getValue("randomizedroworder") : null);
				}
			}
			this.extractBorderStyle();
			this.extractPagebreakOption();
			// True when any column width or the column count changed, which makes layoutRows
			// invalidate every row.
			boolean adjustHeights = this.computeColumnWidths();
			this.adjustAlignment();
			this.layoutRows(adjustHeights);
			this.alignRows();
			
			this.addNavigationLinks();
			super.layoutView();
		}
		
		// A table whose every cell is empty or holds a single resizable container is reported as
		// not mutable.
		this.mutable = !this.isEntirelyResizable();
	}

	/**
	 * Maps "row" to 1, "cell" to 2 and any other string to 0; a missing attribute leaves the
	 * previous option.
	 */
	private void extractPagebreakOption() throws NoReadAccessException {
		Object value = null;
		AttributeSet attrs = this.getModel().getAttributes();
		if (attrs != null) {
			value = attrs.getValue("pagebreak");
		}
		if (value != null) {
			String style = value.toString();
			if (style.equals("row")) {
				this.pageBreakOption = 1;
			} else if (style.equals("cell")) {
				this.pageBreakOption = 2;
			} else {
				this.pageBreakOption = 0;
			}
		}
	}

	/**
	 * "horizontal" sets the top and bottom bits (2|8 = 10), "vertical" the left and right bits
	 * (1|4 = 5). An unrecognised string or a missing attribute leaves the current style, initially
	 * all four faces.
	 */
	private void extractBorderStyle() throws NoReadAccessException {
		Object value = null;
		AttributeSet attrs = this.getModel().getAttributes();
		if (attrs != null) {
			value = attrs.getValue("exterior");
		}
		if (value != null) {
			String style = value.toString();
			if (style.equals("all")) {
				this.borderStyle = 0xF;
			} else if (style.equals("none")) {
				this.borderStyle = 0;
			} else if (style.equals("left")) {
				this.borderStyle = 1;
			} else if (style.equals("top")) {
				this.borderStyle = 2;
			} else if (style.equals("right")) {
				this.borderStyle = 4;
			} else if (style.equals("bottom")) {
				this.borderStyle = 8;
			} else if (style.equals("horizontal")) {
				this.borderStyle = 10;
			} else if (style.equals("vertical")) {
				this.borderStyle = 5;
			}
		}
	}
	
	/**
	 * A missing attribute means true; a Boolean is used as is, and any other value is true only
	 * when its string form is exactly "true".
	 */
	private boolean parseBooleanAttribute(AttributeSet attrs, String attributeName) {
		boolean include = true;
		Object value = (attrs != null) ? attrs.getValue(attributeName) : null;
		if (value instanceof Boolean) {
			include = value.equals(Boolean.TRUE);
		} else if (value != null) {
			include = value.toString().equals("true");
		}
		return include;
	}

	
	/**
	 * Splits maxWidth among the column views in proportion to their proportional widths, with an
	 * 11-pixel floor per column, and lays each column out at its width. Returns true if the count
	 * or any width changed.
	 */
	private boolean computeColumnWidths() throws NoReadAccessException {
		boolean adjusted = false;
		
		int childCount = this.getChildCount();
		
		// The model width is capped by the break-width constraint when that constraint is positive
		// and smaller.
		int maxWidth = ((WmiTableModel) this.getModel()).computeWidth(this.getZoomFactor(), this.getLinebreakWidth());
		int constraint = this.getBreakWidthConstraint();
		if (constraint > 0 && constraint < maxWidth) {
			maxWidth = constraint;
		}
		int totalProportional = 0;
		
		// Count the columns and find the total proportional width
		this.columnCount = 0;
		for (int i = 0; i < childCount; i++) {
			WmiView child = (WmiView) this.getChild(i);
			ModelNode node = (child != null) ? child.getModel() : null;
			ModelType type = (node != null) ? node.getType() : null;
			if (type == ModelType.TABLE_COLUMN) {
				totalProportional += ((WmiTableColumnView) child).getProportionalWidth();
				this.columnCount++;
			}
		}
		
		if (this.columnWidths == null || this.columnCount != this.columnWidths.length) {
			this.columnWidths = new int[this.columnCount];
			adjusted = true;
		}
		
		int col = 0;
		
		double width = 0.0;
		int totalRoundedWidth = 0;
		for (int i = 0; i < childCount; i++) {
			WmiView child = (WmiView) this.getChild(i);
			ModelNode node = (child != null) ? child.getModel() : null;
			ModelType type = (node != null) ? node.getType() : null;
			if (type == ModelType.TABLE_COLUMN) {
				double proportion = maxWidth * ((WmiTableColumnView) child).getProportionalWidth() / (totalProportional * 1.0);
				// minimum column width
				if (proportion < 11.0) {
					proportion = 11.0;
				}
				// Rounding the running total, not each column, keeps the sum equal to maxWidth.
				// Example: 100 pixels over three equal columns gives 33, then round(66.67 − 33) =
				// 34, then round(100 − 67) = 33, total 100. The 11-pixel floor can push the sum
				// above maxWidth, yet width is still set to maxWidth.
				width += proportion;
				int w = (int) Math.round(width - totalRoundedWidth);
				totalRoundedWidth += w;
				((WmiTableColumnView) child).setWidth(w);
				((WmiTableColumnView) child).layoutView();
				if (w != this.columnWidths[col]) {
					adjusted = true;
					this.columnWidths[col] = w;
				}
				col++;
			}
		}
		
		this.width = maxWidth;

		return adjusted;
	}

	protected int getBreakWidthConstraint() {
		return WmiContainerController.computeAvailableWidth(this);
	}

	/**
	 * Centering adds half the spare line-break width as the offset and grows width by it; right
	 * alignment uses all the spare width and sets width to the available width. Example: available
	 * 500 and width 300 give offset 100 and width 400 when centered, offset 200 and width 500 when
	 * right-aligned. Any other value zeroes the offset; with no attribute the previous offset
	 * stays.
	 */
	private void adjustAlignment() throws NoReadAccessException{
		AttributeSet attrs = this.getModel().getAttributes();
		Object align = (attrs != null) ? attrs.getValue("alignment") : null;
		if (align != null) {
			if (align.equals("center")) {
				int available = this.getLinebreakWidth();
				if (available > this.width) {
					this.alignmentOffset = (available - this.width)/2;
					this.width += this.alignmentOffset;
				} else {
					this.alignmentOffset = 0;
				}
			} else if (align.equals("right")) {
				int available = this.getLinebreakWidth();
				if (available > this.width) {
					this.alignmentOffset = (available - this.width);
					this.width = available;
				} else {
					this.alignmentOffset = 0;
				}
			} else { // left
				this.alignmentOffset = 0;
			}
		}
	}

	/**
	 * Only row children are shifted; column children keep their offsets.
	 */
	private void alignRows() {
		int max = this.getChildCount();
		for (int i = 0; i < max; i++) {
			WmiView child = (WmiView) this.getChild(i);
			if (child instanceof WmiTableRowView) {
				((WmiTableRowView) child).setHorizontalOffset(this.alignmentOffset);
			}
		}
	}

	private void layoutRows(boolean adjusted) throws NoReadAccessException {
        // Reuses the array when it is longer than the column count, clearing stale cells;
        // otherwise allocates columnCount + 1 slots.
        if (this.activeCells != null && this.activeCells.length > this.getColumnCount()) {
            Arrays.fill(this.activeCells, null);
        } else {
            this.activeCells = new WmiTableCellView[this.getColumnCount() + 1];
        }
        if (this.rowSpanCells != null) {
            this.rowSpanCells.clear();
        }
        
		int childCount = this.getChildCount();

		this.rowCount = 0;

		
		for (int i = 0; i < childCount; i++) {
			WmiView child = (WmiView) this.getChild(i);
			ModelNode node = (child != null) ? child.getModel() : null;
			ModelType type = (node != null) ? node.getType() : null;
			if (type == ModelType.TABLE_ROW) {
				WmiTableRowView row = (WmiTableRowView) child;
				// With randomization, a row's number is the position of its child order in
				// randomizedRowOrder. Example: order [2, 0, 1] numbers the first row child 1, the
				// second 2 and the third 0.
				if (!randomized) {
					row.setRow(this.rowCount++);
				} else {
					row.setRow(randomizedRowOrder.indexOf(new Integer(this.rowCount++)));
				}
				// Column widths changed, so the row's cached layout is invalidated before it lays
				// out again.
				if (adjusted) {
					this.getDocumentView().invalidateAll(row);
				}
				row.layoutView();
			}
		}

		// Spanning cells are handled only after every row has its own height; if
		// adjustLayoutForRowSpan scales any row, offsets and total height are computed again.
		this.computeVerticalLayout();
		
		if (this.rowSpanCells != null && this.rowSpanCells.size() > 0) {
			if (this.adjustLayoutForRowSpan()) {
				this.computeVerticalLayout();
			}
		}
	}

	/**
	 * Sums row heights into height between the top and bottom margins, then gives each row a
	 * vertical offset equal to the running total. Example: margins of 4 and rows of 20 and 30 give
	 * offsets 4 and 24 and height 58.
	 */
	private void computeVerticalLayout() {
		
		this.height = this.getTopMargin();
		
		int childCount = this.getChildCount();
		
		// Reallocated only when the row count changed; otherwise every slot is overwritten below.
		if (this.rowHeights == null || this.rowCount != this.rowHeights.length) {
			this.rowHeights = new int[this.rowCount];
		}
		
		// this is the number of column children
		int skip = this.getChildCount() - this.getRowCount();
		

		int row = 0;
		for (int i = 0; i < childCount; i++) {
			WmiView child = (WmiView) this.getChild(i);
			ModelNode node = (child != null) ? child.getModel() : null;
			ModelType type = (node != null) ? node.getType() : null;
			if (type == ModelType.TABLE_ROW) {
				// When randomized, slot k is filled by the child at skip +
				// randomizedRowOrder.get(k), so rows are stacked in randomized order; this index
				// relies on the non-row children coming before all rows.
				if (randomized) {
					child = (WmiView) this.getChild(skip + ((Integer) randomizedRowOrder.get(row)).intValue());
				}
				int rowHeight = ((WmiTableRowView) child).getHeight();
				this.rowHeights[row++] = rowHeight;
				this.height += rowHeight;
			}
		}		
		
		int runningHeight = this.getTopMargin();
		int j=0;
		for (int i = 0; i < childCount; i++) {
			WmiView child = (WmiView) this.getChild(i);
			ModelNode node = (child != null) ? child.getModel() : null;
			ModelType type = (node != null) ? node.getType() : null;
			if (type == ModelType.TABLE_ROW) {
				if (randomized) {
					child = (WmiView) this.getChild(skip + ((Integer) randomizedRowOrder.get(j)).intValue());
				}
				((WmiTableRowView) child).setVerticalOffset(runningHeight);
				runningHeight += this.rowHeights[j++];
			}
		}		
		this.height += this.getBottomMargin();

	}
	
	/**
	 * Indices out of range, or any index before the first layout, give 0 rather than an exception.
	 */
	public int getColumnWidth(int index) {
		int w = 0;
		if (this.columnWidths != null && this.columnWidths.length > index && index >= 0) {
			w = this.columnWidths[index];
		}
		return w;
	}
	
	public int getRowHeight(int index) {
		int h = 0;
		if (this.rowHeights != null && this.rowHeights.length > index && index >= 0) {
			h = this.rowHeights[index];
		}
		return h;
	}
	
	/**
	 * Returns null before the first row layout or when the index is not below columnCount.
	 */
	public WmiTableCellView getActiveCell(int columnIndex) {
		return (this.activeCells != null && columnIndex < this.columnCount) ? this.activeCells[columnIndex] : null;
	}
	
	/**
	 * A cell with a row span above one is recorded for the spanning adjustment even when its
	 * column index is outside the array.
	 */
	public void setActiveCell(int columnIndex, WmiTableCellView view) {
		if (this.activeCells != null && columnIndex < this.columnCount) {
			this.activeCells[columnIndex] = view;
		}
        int rowSpan = (view == null) ? 1 : view.getRowSpan();
        if (rowSpan > 1) {
            if (this.rowSpanCells == null) {
                this.rowSpanCells = new ArrayList();
            }
            this.rowSpanCells.add(view);
        }
	}
	
	public int getColumnCount() {
		return this.columnCount;
	}
	
	public int getRowCount() {
		return this.rowCount;
	}
	
	/**
	 * index counts only column children, so 0 is the first column whatever other children come
	 * before it.
	 */
	public WmiTableColumnView getColumn(int index) {
		WmiTableColumnView column = null;
		
		int childCount = this.getChildCount();
		
		int col = 0;
		for (int i = 0; i < childCount; i++) {
			WmiView child = (WmiView) this.getChild(i);
			ModelNode node = (child != null) ? child.getModel() : null;
			ModelType type = (node != null) ? node.getType() : null;
			if (type == ModelType.TABLE_COLUMN) {
				if (col == index) {
					column = (WmiTableColumnView) child;
					break;
				}
				col++;
			}
		}
		
		return column;
	}
	
	/**
	 * Matches the row by its assigned row number, which under randomization differs from child
	 * order, then scans that row's children for the column index; null when either is not found.
	 */
	public WmiTableCellView findCell(int rowIndex, int columnIndex) {
		WmiTableCellView match = null;
		int childCount = this.getChildCount();
		
		WmiTableRowView row = null;
		for (int i = 0; i < childCount; i++) {
			WmiView child = (WmiView) this.getChild(i);
			if (child instanceof WmiTableRowView) {
				if (((WmiTableRowView) child).getRow() == rowIndex) {
					row = (WmiTableRowView) child;
					break;
				}
			}
		}
		
		if (row != null) {
			int cellCount = row.getChildCount();
			for (int j = 0; j < cellCount; j++) {
				WmiTableCellView cell = (WmiTableCellView) row.getChild(j);
				if (cell.getColumnIndex() == columnIndex) {
					match = cell;
					break;
				}
			}
		}
		
		return match;
	}
	
	/**
	 * Fills bounds with 0, 0, the highest row number and the highest column index in that row.
	 * Among rows with equal numbers the last one wins; with no rows both maxima stay 0.
	 */
	public void getExtremeBounds(int[] bounds) {
		if (bounds == null || bounds.length < 4) {
			throw new IllegalArgumentException("WmiTableView.getExtremeBounds argument must have length at least 4");
		} else {
			bounds[0] = 0;
			bounds[1] = 0;
			
			int childCount = this.getChildCount();
			
			WmiTableRowView row = null;
            int max = 0;
			for (int i = 0; i < childCount; i++) {
				WmiView child = (WmiView) this.getChild(i);
				if (child instanceof WmiTableRowView) {
					if (((WmiTableRowView) child).getRow() >= max) {
						row = (WmiTableRowView) child;
						max = ((WmiTableRowView) child).getRow();
					}
				}
			}
			
            int lastColIndex = 0;
			if (row != null) {
				int cellCount = row.getChildCount();
				for (int j = 0; j < cellCount; j++) {
					WmiTableCellView cell = (WmiTableCellView) row.getChild(j);
					if (cell.getColumnIndex() >= lastColIndex) {
						lastColIndex = cell.getColumnIndex();
					}
				}
			}

			bounds[2] = max;
			bounds[3] = lastColIndex;
		}
	}
	
	/**
	 * Unlike getExtremeBounds, the strict comparison keeps the first row or cell on ties, and the
	 * result is null when there are no rows or the last row has no cells.
	 */
	public WmiTableCellView findLastCell() {
		WmiTableCellView match = null;
		
		int childCount = this.getChildCount();
		
		WmiTableRowView row = null;
		int max = -1;
		for (int i = 0; i < childCount; i++) {
			WmiView child = (WmiView) this.getChild(i);
			if (child instanceof WmiTableRowView) {
				if (((WmiTableRowView) child).getRow() > max) { 
					row = (WmiTableRowView) child;
					max = ((WmiTableRowView) child).getRow();
				}
			}
		}
		
		if (row != null) {
			int cellCount = row.getChildCount();
			max = -1;
			for (int j = 0; j < cellCount; j++) {
				WmiTableCellView cell = (WmiTableCellView) row.getChild(j);
				if (cell.getColumnIndex() > max) {
					match = cell;
					max = cell.getColumnIndex();
				}
			}
		}
		
		return match;
	}
	
    /**
     * For each spanning cell taller than the rows it covers, scales every covered row by the
     * cell's height over their sum. Example: rows of 20 and 30 under an 80-pixel cell become
     * round(20·80/50) = 32 and 48. Returns true if any row changed.
     */
    private boolean adjustLayoutForRowSpan() {
		boolean adjusted = false;

		int rowSpan;
		int rowIndex;
		int availableHeight;
		int requiredHeight;
		int cellMax;
		
		// find the maximum heights required by cell (top-based) spanning multiple rows
		// and adjust the rowheights so that at least these requirements are satisfied.
        int spanCount = this.rowSpanCells.size();
        for (int i = 0; i < spanCount; i++) {
        	WmiTableCellView cell = (WmiTableCellView) this.rowSpanCells.get(i);
        	
            availableHeight = 0;
            rowSpan = cell.getRowSpan();
            rowIndex = cell.getRowIndex();
            
        	for (int r = 0; r < rowSpan; r++) {	
        		availableHeight += this.rowHeights[rowIndex + r];
        	}
            cellMax = cell.getHeight();
        	if (availableHeight < cellMax) {
        		for (int r = 0; r < rowSpan; r++) {	
        			requiredHeight = Math.round(this.rowHeights[rowIndex + r] * cellMax / (availableHeight * 1.0f));
        			this.rowHeights[rowIndex + r] = requiredHeight;
        			adjusted = true;
        		}
        	}
        }
        
		/**
		 * We have already calculated the vertical offsets of all the rows before calling
		 * this method. Therefore, we need only set the heights here...the upper rows
		 * will be laid out correctly.
		 */
		// set row heights
		int j=0;
		// Copies the possibly scaled heights back onto the row views in child order.
		int max = this.getChildCount();
		for (int i = 0; i < max; i++) {
			WmiView child = (WmiView) this.getChild(i);
			ModelNode node = (child != null) ? child.getModel() : null;
			ModelType type = (node != null) ? node.getType() : null;
			if (type == ModelType.TABLE_ROW) {
				((WmiTableRowView) child).setHeight(this.rowHeights[j++]);
			}
		}

		// adjust internal vertical alignments within spanning cells
	    spanCount = this.rowSpanCells.size();
	    // Each spanning cell is then made exactly as tall as the rows it covers, so it fills the
	    // stretched space.
	    for (int i = 0; i < spanCount; i++) {
	    	WmiTableCellView cell = (WmiTableCellView) this.rowSpanCells.get(i);
	    	
	        availableHeight = 0;
	        rowSpan = cell.getRowSpan();
	        rowIndex = cell.getRowIndex();

	        for (int r = 0; r < rowSpan; r++) {	
        		availableHeight += this.rowHeights[rowIndex + r];
        	}

	        cell.setHeight(availableHeight);
	    }

	    
	    return adjusted;
    }
    
    public int getTopMargin() {
    	return this.getStaticTopMargin();
    }
    
    public int getBottomMargin() {
    	return this.getStaticBottomMargin();
    }
    
    /**
     * Fixed 4-pixel margin used by layout and drawing; being static, it can be read without a
     * view.
     */
    public static final int getStaticTopMargin() {
    	return 4;
    }
    
    public static final int getStaticBottomMargin() {
    	return 4;
    }
    
    /**
     * The alignment offset serves as the left margin.
     */
    public int getLeftMargin() {
    	return this.alignmentOffset;
    }
    
    public int getLinebreakWidth() {
		return this.getWidthConstraint(false);
	}
    
    public boolean hasFocus() {
    	return (focusedTable == this);
    }
    
    public boolean isInputVisible() {
    	return this.showInput;
    }
    
    public boolean isGroupBracketVisible() {
    	return this.showGroup;
    }
    
    public boolean isGroupLabelVisible() {
    	return this.showLabel;
    }

	/**
	 * Both "row" and "cell" allow breaks between rows; only "cell" allows breaks within a cell.
	 */
	public boolean allowRowBreak() {
		return (this.pageBreakOption != 0);
	}

	public boolean allowCellBreak() {
		return (this.pageBreakOption == 2);
	}

	/**
	 * Rows are linked in child order: direction codes 1 and 3 point to the next row, 0 and 2 to
	 * the previous one, and the first and last rows get links on one side only.
	 */
	public void addNavigationLinks() {
		WmiPositionedView[] rows = new WmiPositionedView[this.rowCount]; 
		int childCount = this.getChildCount();

		int row = 0;
		for (int i = 0; i < childCount; i++) {
			WmiView child = (WmiView) this.getChild(i);
			ModelNode node = (child != null) ? child.getModel() : null;
			ModelType type = (node != null) ? node.getType() : null;
			if (type == ModelType.TABLE_ROW) {
				rows[row++] = (WmiTableRowView) child;
			}
		}		
		
		// link each row to the rows below and above it
		for (row = 0; row < this.rowCount; row++) {
			WmiPositionedView first = rows[row];
			
			if (row < this.rowCount - 1) {
				WmiPositionedView below = rows[row + 1];
				first.setNextView(below, 1);
				first.setNextView(below, 3);
			}
			
			if (row > 0) {
				WmiPositionedView above = rows[row - 1];
				first.setNextView(above, 0);
				first.setNextView(above, 2);
			}
		}
	}
    
	/**
	 * Returns the first cell whose bounds contain the point, otherwise the cell with the smallest
	 * squared distance to it. The point is shifted into each row's coordinates and shifted back
	 * before the next row, so the caller's point is unchanged on return.
	 */
	public WmiPositionedView getNearestChildView(Point at) {
		WmiPositionedView nearestDescendent = null;
		WmiPositionedView nearestCousin = null;
		int nearestOffByRowX = Integer.MAX_VALUE;

		WmiTableRowView row;

		for (int r = 0; r < this.childCount; r++) {
			int dx = 0; 
			int dy = 0;
			int nearestOffByColumnX = 0;
			WmiView rowcandidate = (WmiView) this.getChild(r);
			if (rowcandidate instanceof WmiTableRowView) {
				row = (WmiTableRowView) rowcandidate;
				at.x -= row.getHorizontalOffset();
				at.y -= row.getVerticalOffset();
				int cellCount = row.getChildCount();
				for (int i = 0; i < cellCount; i++) {
					WmiPositionedView candidate = (WmiPositionedView) ((WmiCompositeView) rowcandidate).getChild(i);
					
					Rectangle b = candidate.getBounds();
					if (b != null && b.contains(at)) {
						nearestDescendent = candidate;
						break;
					}
					dx = 0;
					dy = 0;
					// dx and dy are the gaps from the point to the rectangle's nearest edge, zero
					// when the point lies within that span.
					if (b.getX() > at.getX()) {
						dx = (int) (b.getX() - at.getX()); 
					} else if (b.getX() + b.getWidth() < at.getX()) {
						dx = (int) (at.getX() - b.getX() - b.getWidth());
					}
					if (b.getY() > at.getY()) {
						dy = (int) (b.getY() - at.getY()); 
					} else if (b.getY() + b.getHeight() < at.getY()) {
						dy = (int) (at.getY() - b.getY() - b.getHeight());
					}
					int offBy = dx * dx + dy * dy;
					if (offBy < nearestOffByRowX) {
						nearestOffByRowX = offBy;
						nearestCousin = candidate;
					}
				}
				at.x += row.getHorizontalOffset();
				at.y += row.getVerticalOffset();
				if (nearestDescendent != null) {
					break;
				}
			}

		}
		if (nearestDescendent == null) {
			nearestDescendent = nearestCousin;
		}
		return nearestDescendent;
	}

	/**
	 * Grows range until no spanning cell partly overlaps it: each pass checks every cell and
	 * widens the range to cover any spanning cell that overlaps it. A wider range can reach new
	 * cells, so passes repeat until one makes no change. Example: range rows 1–1 and a cell at row
	 * 0 spanning two rows move startRow to 0.
	 */
	public void extendRangeForSpanningCells(WmiTableView.WmiRowColumnRange range) {
		boolean stable = false;
		while (!stable) {
			stable = true;
			for (int i=0; i <= this.getRowCount(); i++) {
				for (int j=0; j <= this.getColumnCount(); j++) {
					WmiTableCellView cell = ((WmiTableView) this).findCell(i, j);
					if (cell == null) {
						continue;
					}
					int row = cell.getRowIndex();
					int col = cell.getColumnIndex();
					int rowSpan = cell.getRowSpan();
					int colSpan = cell.getColumnSpan();
					if ((colSpan > 1 || rowSpan > 1)
							&& row + rowSpan - 1 >= range.startRow && row <= range.endRow
							&& col + colSpan - 1 >= range.startColumn && col <= range.endColumn) {
						if (range.startRow > row) {
							range.startRow = row;
							stable = false;
						}
						if (range.endRow < row + rowSpan - 1) {
							range.endRow = row + rowSpan - 1;
							stable = false;
						}
						if (range.startColumn > col) {
							range.startColumn = col;
							stable = false;
						}
						if (range.endColumn < col + colSpan - 1) {
							range.endColumn = col + colSpan - 1;
							stable = false;
						}
					}
				}
			}
		}
	}


	public boolean isMutable() {
		return this.mutable;
	}


	/**
	 * Returns true when every table cell holds at most one child and that
	 * child is a resizable container.
	 * 
	 * @throws NoReadAccessException
	 */
	private boolean isEntirelyResizable() throws NoReadAccessException {
		WmiView child;
		WmiView grandchild;
		WmiCompositeView cell;
		
		boolean entirelyResizable = true;

		// break leaves only the cell loop; the remaining rows are still scanned, but the result
		// stays false.
		for (int row = 0; row < this.getChildCount(); row++) {
			child = this.getChild(row);
			if (child.getModel().getType() == ModelType.TABLE_ROW) {
				WmiTableRowView rowView = (WmiTableRowView) child;
				for (int col = 0; col < rowView.getChildCount(); col++) {
					child = rowView.getChild(col);
					if (child.getModel().getType() == ModelType.TABLE_CELL) {
						cell = (WmiCompositeView) child;
						if (cell.getChildCount() > 1) {
							entirelyResizable = false;
							break;
						} else if (cell.getChildCount() == 1) {
							grandchild = cell.getChild(0);
							if (!(grandchild instanceof WmiResizableContainerView)) {
								entirelyResizable = false;
								break;
							}
						}
					}
				}
			}
		}
		return entirelyResizable;
	}
}
