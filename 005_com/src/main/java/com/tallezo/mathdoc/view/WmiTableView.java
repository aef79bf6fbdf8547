package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiContainerController;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.plot.PlotMainView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

public class WmiTableView extends WmiNumberedArrayCompositeView {

    /*
     * Default margins used to show the table in doc
     */
    public static final int TABLE_TOP_MARGIN = 0;
    public static final int TABLE_BOTTOM_MARGIN = 4;
    
    /*
     * Values used to draw the table border.
     */
    public static final Stroke BORDER_STROKE = new BasicStroke(1);
    public static final Color VISIBLE_BORDER_COLOR = Color.BLACK;
    public static final Color FOCUS_BORDER_COLOR = Color.LIGHT_GRAY;

    /**
     * Each side has its own bit so sides can be combined with OR; ALL_SIDES does not include
     * DYNAMIC_BORDER.
     */
    public static final int LEFT_SIDE = 0x1;
    public static final int TOP_SIDE = 0x2;
    public static final int RIGHT_SIDE = 0x4;
    public static final int BOTTOM_SIDE = 0x8;
    public static final int DYNAMIC_BORDER = 0x10;
    public static final int ALL_SIDES = LEFT_SIDE | TOP_SIDE | RIGHT_SIDE | BOTTOM_SIDE;
    
    /*
     * The table that currently has focus.
     */
    protected static WmiTableView focusedTable = null;
    
    /*
     * Cached values
     */
    private int[] columnWidth = null;
    private int[] rowHeight = null;
    private WmiTableCellView[] rowBuilder = null;
    private ArrayList<WmiTableCellView> multiRowCells = null;
    
    private int columns = 0;
    private int rows = 0;
    
    private int borders = ALL_SIDES;

    /*
     * Cache table attributes that are relevant to the display.
     */
    private boolean showGroups = true;
    private boolean showInput = true;
    private boolean showLabels = true;
    private boolean useRandomRowOrder = false;
    private ArrayList<Integer> rowOrderList;
    private int pagebreak = 0x0;
    
    private int leftIndent = 0;
    
    /*
     * Computed left and right x coordinates to display
     * a horizontally centered of right aligned table.
     * The left closest to 0 and the right the 
     * farthest from 0.
     */
    private int leftX;
    private int rightX;
    
    private boolean mutable = true;
    
    public WmiTableView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);
    }
    
    /**
     * Draws the fig, content and label.
     * 
     * @param g graphics context.
     * @param c target rendering context.
     * @param bounds clipping rectangle.
     */
    public void draw(Graphics g, WmiRenderContext c, Rectangle bounds ) {
        // Draw table rows
        c.push( x, y );
        int count = this.getChildCount();
        for ( int i = 0; i < count; i++ ) {
            WmiView child = this.getChild( i );
            WmiModel model = (child != null) ? child.getModel() : null;
            WmiModelTag tag = (model != null) ? model.getTag() : null;
            if ( tag == WmiModelTag.TABLE_ROW ) {
                ((WmiTableRowView)child).draw(g, c, bounds);
            }
            // next() runs for every child, not only rows, so the render context advances once per
            // child position.
            c.next();
        }
        c.pop();
        
        // Layer 2 holds the stub (border and label)
        if (c.isLayerActive(2)) {
            this.drawStub(g, c, bounds);
        }
    }

    /**
     * Draws the table border and label.
     * 
     * @param g graphics context.
     * @param c target rendering context.
     * @param bounds clipping rectangle.
     */
    public void drawStub( Graphics g, WmiRenderContext c, Rectangle bounds ) {
        
        Graphics2D g2 = (Graphics2D)g;
        Stroke origStroke = g2.getStroke();
        Color origColor = g.getColor();
        
        g2.setStroke(BORDER_STROKE);
        
        int xOffset = c.getHorizontalOffset();
        int yOffset = c.getVerticalOffset();
        
        // leftX and rightX are kept in fields because getX positions the caption from them, so
        // drawLabel must run after they are computed here.
        leftX = xOffset + x + this.leftIndent;
        int topY = yOffset + y + getTopMargin();  
        // The right edge excludes the left indent that adjustAlignment added to width and the
        // width of hidden columns, so the border ends at the last visible column.
        rightX = leftX + width - this.leftIndent - getHiddenColumnWidth();   
        int bottomY = topY + height - getTopMargin() - getBottomMargin();
        
        boolean hasFocus = this.hasFocus();
        WmiSelection sel = c.getSelection();
        WmiHighlightPainter highlight = sel != null ? sel.getSelectionHighlighter() : null;

        // Document color 3 is the selection highlight color
        Color highlightColor = highlight != null ? this.getDocumentView().getColor(3) : null;

        // Only the top and bottom edges are drawn here. A table without any visible cell draws
        // neither.
        if (this.isTableVisible()) {
            drawBorder(g, borders, TOP_SIDE, hasFocus, leftX, topY, rightX, topY, highlight, highlightColor);
            drawBorder(g, borders, BOTTOM_SIDE, hasFocus, leftX, bottomY, rightX, bottomY, highlight, highlightColor);
        }

        this.drawLabel(g, c, this);
        
        // drawLine leaves its color on the shared Graphics, so the original color and stroke are
        // restored before returning.
        g2.setColor(origColor);
        g2.setStroke(origStroke);
    }
    
    /**
     * Returns true if this table should be visible.
     * 
     * @return <code>true</code> if this table should be visible, <code>false</code> otherwise.
     */
    protected boolean isTableVisible() {
        // Any visible cell anywhere in the table makes it visible; a table with no cells counts as
        // invisible.
        for (WmiView view : WmiViewSearcher.collectDescendants(this, WmiViewSearcher
                .matchViewClass(WmiTableCellView.class))) {
            WmiTableCellView cellView = (WmiTableCellView) view;
            if (cellView.isVisible()) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Returns the total width of all columns that are not displayed.
     * 
     * @return the width of the invisible cells in the first row that has a visible cell.
     */
    protected int getHiddenColumnWidth() {
        // Only the first row with a visible cell is measured. Rows that are entirely hidden are
        // skipped, and if every row is hidden the result is 0.
        List rowList = this.getRows();
        int hiddenWidth = 0;
        
        
        for (Iterator iter = rowList.iterator(); iter.hasNext();) {
            WmiTableRowView row = (WmiTableRowView) iter.next();
            if (!row.isAnyCellVisible()) {
                // Do not check entirely invisible rows
                // in case the first row(s) are invisible
                continue;
            }
            List cellList = row.getCells();
            for (Iterator iterator = cellList.iterator(); iterator.hasNext();) {
                WmiTableCellView cell = (WmiTableCellView) iterator.next();
                if (!cell.isVisible()) {
                    hiddenWidth += this.getColumn(cell.getColumnIndex()).getWidth();
                }
            }

            // All cells of the first visible row have been visited,
            // so stop visiting columns.
            break;
        }
        
        return hiddenWidth;
    }
    
    protected String getNumberedCategoryType() {
        return "table";
    }
    
    /**
     * Depends on leftX and rightX from the last drawStub call.
     */
    protected int getX(WmiRenderContext rc, WmiTextLayout textLayout, WmiPositionedView labeledObjectView) {
        
        int x = 0;
        
        // Alignment index defaults to 0 (left); an index other than 0, 1 or 2 leaves x at 0.
        switch (this.getIndex("captionalignment", 0)) {
            case 0:
                // left alignment
                x = this.leftX;
                break;

            // Centering example: leftX 10, rightX 210 and a label 50 wide give x = 10 + 100 - 25 =
            // 85.
            case 1:
                // left + (right - left)/2 - (label_width/2)
                // left + width/2 - label_width/2
                x = this.leftX + ((this.rightX - this.leftX)/2) - (textLayout.getWidth()/2);
                break;
                
            case 2:
                // right alignment
                x = this.rightX - textLayout.getWidth();
                break;
        }
        
        return x;
    }
    
    protected int getY(WmiRenderContext rc, WmiTextLayout textLayout, WmiPositionedView labeledObjectView) {
        
        int y = 0;
        
        // Position index defaults to 1, which offsets the label by the labeled view's height.
        // Index 0 uses the label's own height, and any other index gives 0.
        switch (getIndex("captionposition", 1)) {
            case 0:
                y = rc.getVerticalOffset() + textLayout.getHeight();
                break;
            case 1:
                y = rc.getVerticalOffset() + labeledObjectView.getHeight();
                break;
        }
        
        return y;
    }

    /**
     * Wrapper around <code>drawLine</code> that determines if
     * the line should be drawn at all.  If it should, then it is
     * drawn in the visible or focus border color, and in the
     * highlight color where it crosses the selection highlight.
     */
    public static void drawBorder(Graphics g, int borders, int side, 
    		boolean hasFocus,
            int x1, int y1, int x2, int y2, WmiHighlightPainter highlight, Color highlightColor)
    {
        Color stroke = null;

        // A side whose bit is set in borders always uses the visible color. An unset side is drawn
        // only while the table has focus, in the focus color.
        if ( (borders & side) != 0 ) {
            stroke = VISIBLE_BORDER_COLOR;
        }
        else if (hasFocus) {
            stroke = FOCUS_BORDER_COLOR;
        }

        if (stroke != null) {
            // Lines are split around the highlight only when both a highlight painter and its
            // color exist.
            if (highlight != null && highlightColor != null) {
                if (y1 == y2) {
                    //Horizontal line

                    int leftBoundary = highlight.getLeftBoundary(y1);
                    int rightBoundary = highlight.getRightBoundary(y1);

                    // A line entirely outside the highlight is drawn in one piece.
                    if (rightBoundary <= x1 || leftBoundary >= x2) {
                        drawLine(g, x1, y1, x2, y2, stroke);
                    } else {

                        // Otherwise the line is split. For a line from x 0 to 100 and a highlight
                        // from 30 to 60, the parts 0–30 and 60–100 use the border color and 30–60
                        // uses the highlight color.
                        if (x1 < leftBoundary && x2 > leftBoundary) {
                            //Draw in front of
                            drawLine(g, x1, y1, leftBoundary, y2, stroke);
                        }
                        if (x2 > rightBoundary && rightBoundary > x1) {
                            //Draw behind
                            drawLine(g, rightBoundary, y1, x2, y2, stroke);
                        }

                        // The highlighted part is clipped to the line's own ends when the
                        // highlight reaches beyond them.
                        leftBoundary = (leftBoundary < x1) ? x1 : leftBoundary;
                        rightBoundary = (rightBoundary > x2) ? x2 : rightBoundary;

                        drawLine(g, leftBoundary, y1, rightBoundary, y2, highlightColor);
                    }

                } else {
                    //Vertical Line

                    if (x1 == x2) {
                        
                        int topBoundary = highlight.getTopBoundary(x1);
                        int bottomBoundary = highlight.getBottomBoundary(x1);
                        
                        if (bottomBoundary <= y1 || topBoundary >= y2) {
                            drawLine(g, x1, y1, x2, y2, stroke);
                        } else {
                            
                            if (y1 < topBoundary && y2 > topBoundary) {
                                //Draw in front of
                                drawLine(g, x1, y1, x2, topBoundary, stroke);
                            }
                            if (y2 > bottomBoundary && bottomBoundary > y1) {
                                //Draw behind
                                drawLine(g, x1, bottomBoundary, x2, y2, stroke);
                            }
                            
                            topBoundary = (topBoundary < y1) ? y1 : topBoundary;
                            bottomBoundary = (bottomBoundary > y2) ? y2 : bottomBoundary;
                            
                            drawLine(g, x1, topBoundary, x2, bottomBoundary, highlightColor);
                            
                        }
                        
                    }
                }
                
            } else {
                drawLine(g, x1, y1, x2, y2, stroke);
            }
        }
    }
    
    public static void drawLine(Graphics g, int x1, int y1, int x2, int y2, Color color) {
        g.setColor(color);
        g.drawLine(x1 , y1, x2, y2);
    }
    
    // accessor for the exterior border style flags
    public int getBorderStyleIndex() {
    	return borders;
    }
    
    /**
     * Overriden to perform the following tasks:
     * - Layout all rows in the table
     * - Compute all column widths
     * - Adjust row and cell heights if there are row-spanning cells
     */
    public void layoutView() throws WmiNoReadAccessException {
        // Attributes are re-read only when the layout is invalid, but mutable is recomputed on
        // every call.
        if (!this.isLayoutValid()) {
            this.layoutGroupLabel();
            
            WmiAttributeSet attrSet = this.getModel().getAttributesForRead();
            if (attrSet != null) {
                // TODO: need a better mechanism than invalidateLayout to
                // listen for table attribute changes.
                this.showGroups = this.parseBooleanAttribute(attrSet, "showgroup");
                this.showInput = this.parseBooleanAttribute(attrSet, "showinput");
                this.showLabels = this.parseBooleanAttribute(attrSet, "showlabel");
                this.useRandomRowOrder = this.parseBooleanAttribute(attrSet, "randomized");
                // rowOrderList is reloaded only when randomized is true; otherwise the previous
                // value stays but is not read.
                if (this.useRandomRowOrder) {
                    this.rowOrderList = this.getRowOrderList(attrSet);
                }
                
            }
            
            this.extractBorderStyle();
            this.extractPagebreakOption();
    
            // Order matters. Column widths come first, since alignment widens the width they set
            // and the rows are laid out to those widths. Navigation links read the row count set
            // during row layout.
            boolean hasChanged = this.computeColumnWidths();
            this.adjustAlignment();

            // Determine whether the table contains any cells that span more than
            // 1 row or more than 1 column.  If so, force layout of the rows.
            boolean containsMergedCell = this.containsMergedCell();
            
            // A merged cell, or any change in column widths, forces every row to be invalidated
            // and relaid out.
            this.layoutRowsAndAlignPlots(hasChanged || containsMergedCell);
            
            // Align the rows with the table alignment
            this.alignRows();
            
            this.addNavigationLinks();
            super.layoutView();
        }
        // the table is mutable unless every cell holds only a resizable container.
        mutable = !isEntirelyResizable();
    }
    
    private ArrayList<Integer> getRowOrderList(WmiAttributeSet attrSet) {
        Object value = attrSet != null ? attrSet.getAttribute("randomizedroworder") : null;
        // A value that is not an ArrayList fails this cast.
        return (ArrayList<Integer>) value;
    }
    
    /**
     * Extracts the Pagebreak option for the table.
     *
     */
    private void extractPagebreakOption() throws WmiNoReadAccessException { 
        WmiAttributeSet attrSet = this.getModel().getAttributesForRead();
        Object rawValue = (attrSet != null) ? (attrSet.getAttribute("pagebreak")) : null;
        // A missing attribute keeps the previous setting; unrecognised text turns page breaks off.
        if(rawValue != null) {
            String type = rawValue.toString();
            if(type.equals("row")) {
                pagebreak = 1;
            } else if(type.equals("cell")) {
                pagebreak = 2;
            } else {
                // off
                pagebreak = 0;
            }
        }
    }
    
    /**
     * Extracts the Exterior option for the table and sets up the necessary flags so the 
     * TableView is aware of how it should paint.
     *
     */
    private void extractBorderStyle() throws WmiNoReadAccessException {
        WmiAttributeSet attrSet = this.getModel().getAttributesForRead();
        Object rawValue = (attrSet != null) ? (attrSet.getAttribute("exterior")) : null;
        // A missing or unrecognised value leaves borders unchanged; it starts as ALL_SIDES.
        if (rawValue != null) {
            String type = rawValue.toString();
            if ( type.equals("all") ) {
                borders = (LEFT_SIDE | TOP_SIDE | RIGHT_SIDE | BOTTOM_SIDE);
            }
            else if ( type.equals("none") ) {
                borders = 0;
            }
            else if ( type.equals("left") )  {
                borders = LEFT_SIDE;
            }
            else if ( type.equals("top")  ) {
                borders = TOP_SIDE;
            }
            else if ( type.equals("right")  ) {
                borders = RIGHT_SIDE;
            }
            else if( type.equals("bottom") ) {
                borders = BOTTOM_SIDE;
            }
            else if ( type.equals("horizontal") ) {
                borders = (TOP_SIDE | BOTTOM_SIDE);
            }
            else if ( type.equals("vertical") ) {
                borders = (LEFT_SIDE | RIGHT_SIDE);
            }
        }
    }
   
    private boolean parseBooleanAttribute(WmiAttributeSet attrSet, String attrTag) {
        // Missing attributes count as true. A non-Boolean value is true only if its text is
        // exactly "true", so "TRUE" reads as false.
        boolean value = true;
        Object attrValue = (attrSet != null) ? attrSet.getAttribute(attrTag) : null;
        if ( attrValue instanceof Boolean ) {
            value = attrValue.equals(Boolean.TRUE);
        }
        else if ( attrValue != null ) {
            value = attrValue.toString().equals("true");
        }
        return value;
    }
    
    private boolean computeColumnWidths()
    throws WmiNoReadAccessException {
        boolean hasChanged = false;
        int childCount = this.getChildCount();
        WmiTableModel tableModel = (WmiTableModel) this.getModel();
        
        // The requested width is capped by a positive break-width constraint; 0 or less means no
        // cap.
        int requestedTableWidth = tableModel.getAdjustedWidth(this.getZoomFactor(), this.getLinebreakWidth());
        int maxWidth = this.getBreakWidthConstraint();
        if (maxWidth > 0 && maxWidth < requestedTableWidth) {
            requestedTableWidth = maxWidth;
        }
        
        int total = 0;

        // Compute the total of the proportional widths of all columns
        // so the table width can be divided among them accordingly
        this.columns = 0;
        for ( int pos = 0; pos < childCount; pos++ ) {
            WmiView child = this.getChild( pos );
            WmiModel model = (child != null) ? child.getModel() : null;
            WmiModelTag tag = (model != null) ? model.getTag() : null;
            if ( tag == WmiModelTag.TABLE_COLUMN ) {
                total += ((WmiTableColumnView)child).getProportionalWidth();
                this.columns++;
            }
        }
        
        // Check if it's necessary to allocate more slots
        // for the column width cache
        if ( columnWidth == null || this.columns != columnWidth.length ) {
            // A new array starts as zeros and hasChanged is already set, so a change in column
            // count always relays out the rows.
            hasChanged = true;
            this.columnWidth = new int[this.columns];
        }

        // Compute the width of each column        
        int col = 0;
        double cumulativeWidth = 0;
        int actualCumulativeWidth = 0;
        for ( int pos = 0; pos < childCount; pos++ ) {
            WmiView child = this.getChild( pos );
            WmiModel model = (child != null) ? child.getModel() : null;
            WmiModelTag tag = (model != null) ? model.getTag() : null;
            if ( tag == WmiModelTag.TABLE_COLUMN ) {

                double exactWidth = requestedTableWidth * ((WmiTableColumnView)child).getProportionalWidth()
                    / (total * 1.0);
                
                // Every column is at least 11 wide, so with many narrow columns the widths can add
                // up to more than the requested table width.
                if(exactWidth < 11) {
                    exactWidth = 11;
                }
                cumulativeWidth += exactWidth;
                // Rounding the running total rather than each width keeps rounding errors from
                // piling up. A width of 100 split over three equal columns gives exact widths of
                // 33.33 each, and the columns get 33, 34 and 33, which add up to exactly 100.
                int nw = (int) Math.round(cumulativeWidth - actualCumulativeWidth);
                actualCumulativeWidth += nw;
                ((WmiTableColumnView)child).setWidth(nw);
                ((WmiTableColumnView)child).layoutView();
                
                // Any column whose rounded width changed marks the layout as changed, which forces
                // the rows to be relaid out.
                if ( nw != this.columnWidth[col] ) {
                    hasChanged = true;
                    this.columnWidth[col] = nw;
                }
                col++;
            }
        }
        
        // The table width is the requested width, not the sum of the rounded column widths, so the
        // two can differ when the 11 minimum applies.
        this.width = requestedTableWidth;
        
        return hasChanged;
    }
    
    protected int getBreakWidthConstraint() {
        return WmiContainerController.getBreakWidthConstraint(this);
    }
    
    /**
     * Align this view based on the alignment attribute of the table by
     * computing the left indent and widening the table to the line break
     * width where needed.
     */
    private void adjustAlignment() throws WmiNoReadAccessException {
        // Runs after computeColumnWidths because it reads and widens the width set there;
        // alignRows later applies the indent to the rows.
        WmiModel tableModel = this.getModel();
        WmiAttributeSet attrSet = tableModel.getAttributesForRead();
        Object value = attrSet.getAttribute("alignment");
        if (value != null) {
            // Centering adds only the left half of the spare width to width. A 400 wide table in a
            // 600 wide line gets an indent of 100 and a width of 500.
            if (value.equals("center")) {
                int mw = this.getLinebreakWidth();
                if (mw > this.width) {
                    int wi = (mw - this.width) / 2;
                    this.leftIndent = wi;
                    this.width += wi;
                } else {
                    this.leftIndent = 0;
                }
            } else if (value.equals("right")) {
                int mw = this.getLinebreakWidth();
                if (mw > this.width) {
                    // Right alignment shifts the table by all the spare width and widens it to the
                    // full line: 400 in 600 gives an indent of 200 and a width of 600.
                    int wi = mw - this.width;
                    this.leftIndent = wi;
                    this.width = mw;
                } else {
                    this.leftIndent = 0;
                }
            } else {
                this.leftIndent = 0;
            }
            
            // Repaints whenever the attribute is present, even if the indent is unchanged.
            this.getDocumentView().repaint();
        }
    }
    
    private void alignRows() {
        // Revise the child rows to align with the alignment of the
        // table.
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WmiView child = this.getChild(i);
            if (child instanceof WmiTableRowView) {
                ((WmiTableRowView)child).setHorizontalOffset(this.leftIndent);
            }
        }
    }
    
    protected void layoutRows(boolean invalidated)
    throws WmiNoReadAccessException {
        // One slot more than the column count is kept. The array is reallocated only when too
        // small; otherwise it is cleared so cells from the previous layout are not returned by
        // getActiveCell.
        if ( rowBuilder == null || rowBuilder.length <= this.getColumnCount()) {
            rowBuilder = new WmiTableCellView[this.getColumnCount() + 1]; 
        } else {
            Arrays.fill(rowBuilder, null);
        }
        // setActiveCell appends to this list, so it is emptied before each layout to avoid holding
        // a spanning cell twice.
        if (multiRowCells != null) {
            multiRowCells.clear();
        }
        int count = this.getChildCount();
        this.rows = 0;
        List rowViews = new ArrayList();
        for ( int i = 0; i < count; i++ ) {
            WmiView child = this.getChild(i);
            WmiModel model = (child != null) ? child.getModel() : null;
            WmiModelTag tag = (model != null) ? model.getTag() : null;
            if ( tag == WmiModelTag.TABLE_ROW ) {
                WmiTableRowView row = (WmiTableRowView)child;
                if(!this.useRandomRowOrder) {
                    row.setRow(this.rows++);
                } else {
                    // The row number given is the position of the child's sequential index in
                    // rowOrderList. With [2, 0, 1], the first row child becomes row 1. An index
                    // missing from the list gives -1.
                    row.setRow(this.rowOrderList.indexOf(new Integer(this.rows++)));
                }
                if ( invalidated ) {
                    // Forces a relayout of the row
                    this.getDocumentView().invalidateAll( row );
                }
                // Collect the row for layout
                rowViews.add(row);
            }
        }
        
        // Layout all of the rows in the table.  Do this
        // BEFORE computing vertical layout because
        // some of the components will almost certainly
        // change size as a result of the change in their
        // column width
        for (Iterator iter = rowViews.iterator(); iter.hasNext();) {
            WmiTableRowView row = (WmiTableRowView) iter.next();
            row.layoutView();
        }
        
        this.computeVerticalLayout();

        // Invoke a 2nd time because the first time ensures all cells are the
        // height they would be if the rowSpan=1.  In the case of a non-empty
        // rowSpan > 1, then the computed row heights will need to increase to
        // account for the multiple rows the cell spans.
        if(multiRowCells != null && multiRowCells.size() > 0) {
            if(this.adjustLayoutForRowSpan()) {
                // if the layout was adjusted, recompute.
                this.computeVerticalLayout();
            }
        }
    }

    /**
     * Computes the vertical layout of this table.        
     */    
    private void computeVerticalLayout() {

        // Height adds up as top margin, then every row's height, then bottom margin.
        this.height = getTopMargin();

        int count = this.getChildCount();

        // The cache is reallocated only when the row count changes; otherwise every slot is
        // overwritten below.
        if (rowHeight == null || rows != rowHeight.length)
            rowHeight = new int[this.rows];

        // Assumes the row views are the last children, after the column views. With 3 columns and
        // 2 rows, the rows sit at child positions 3 and 4.
        int offset = this.getChildCount() - this.getRowCount();
        int row = 0;
        for ( int pos = 0; pos < count; pos++ ) {
            WmiView child = this.getChild( pos );
            WmiModel model = (child != null) ? child.getModel() : null;
            WmiModelTag tag = (model != null) ? model.getTag() : null;
            if ( tag == WmiModelTag.TABLE_ROW ) {
                // the child returned sometimes is the wrong row
                // view because when we switch the order the children are
                // messed up. so we need to normalize the index for the child.
                if(this.useRandomRowOrder) {
                    // With random order, position row uses the child at offset +
                    // rowOrderList[row], so rowHeight is indexed by displayed position. For
                    // rowOrderList [1, 0] and offset 3, position 0 takes child 4.
                    child = this.getChild(offset + this.rowOrderList.get(row).intValue());
                }
                int ht = ((WmiTableRowView)child).getHeight();
                
                rowHeight[row++] = ht;                
                
                this.height += ht;
            }

        }

        // Second pass: each row is placed directly below the previous one in displayed order,
        // starting below the top margin.
        int yOffset = getTopMargin();
        row = 0;

        for ( int pos = 0; pos < count; pos++ ) {

            WmiView child = this.getChild( pos );
            WmiModel model = (child != null) ? child.getModel() : null;
            WmiModelTag tag = (model != null) ? model.getTag() : null;
            if ( tag == WmiModelTag.TABLE_ROW ) {
                if(this.useRandomRowOrder) {
                    child = this.getChild(offset + this.rowOrderList.get(row).intValue());
                }
                ((WmiTableRowView)child).setVerticalOffset(yOffset);
                yOffset += this.rowHeight[row++];
            }
        }
        this.height += getBottomMargin();
        
    }
    
    /**
     * Returns 0 for an index outside the cached widths or before the first layout.
     */
    public int getColumnWidth( int column ) {
        int width = 0;
        if ( columnWidth != null ) {
            if ( columnWidth.length > column && column >= 0 ) {
                width = columnWidth[column];
            }
        }

        return width;
    }

    /**
     * Returns 0 for an index outside the cached heights or before the first layout.
     */
    public int getRowHeight( int row ) {
        
        int height = 0;
        if ( rowHeight != null ) {
            if ( rowHeight.length > row && row >= 0 ) {
            height = rowHeight[row];
        }
        }
        
        return height;
        
    }
    
    /**
     * Returns null before the first layout or for a column at or beyond the column count.
     */
    public WmiTableCellView getActiveCell( int column ) {
        WmiTableCellView cell = null;
        
        if ( rowBuilder != null ) {
            if ( column < columns ) {
                cell = rowBuilder[column];
            }
        }
        
        return cell;
    }
    
    /**
     * Records cell as active for the column. Every cell spanning more than one row is kept for the
     * row-span adjustment, even when rowBuilder is not yet allocated.
     */
    public void setActiveCell( int column, WmiTableCellView cell ) {
        
        if ( rowBuilder != null ) {
            if ( column < columns ) {
                rowBuilder[column] = cell;
            }
        }
        
        // Only cache cells with rowSpan > 1 (> 1 row)
        int rowSpan = (cell == null) ? 1 : cell.getRowSpan();
        if (rowSpan > 1) {
            if (multiRowCells == null) {
                multiRowCells = new ArrayList<WmiTableCellView>();
            }
            multiRowCells.add(cell);
        }
    }
    
    public int getColumnCount() {
        return this.columns;
    }
    
    public int getRowCount() {
        return this.rows;
    }
    
    /**
     * Returns null when column is negative or not less than the number of column children.
     */
    public WmiTableColumnView getColumn( int column ) {
        WmiTableColumnView result = null;
        int counter = 0;
        int childCount = this.getChildCount();
        for ( int pos = 0; pos < childCount; pos++ ) {
            
            WmiView child = this.getChild( pos );
            WmiModel model = (child != null) ? child.getModel() : null;
            WmiModelTag tag = (model != null) ? model.getTag() : null;
            if ( tag == WmiModelTag.TABLE_COLUMN ) {
                if (counter == column ) {
                    result = (WmiTableColumnView)child;
                    break;
                }
                counter++;
            }
        }
        return result;
    }
    
    public List<WmiTableRowView> getRows() {
        List<WmiTableRowView> rowList = new ArrayList<WmiTableRowView>();
        
        int childCount = this.getChildCount();
        for (int pos = 0; pos < childCount; pos++) {
            
            WmiView child = this.getChild(pos);
            if (child instanceof WmiTableRowView) {
                rowList.add((WmiTableRowView)child);
            }
        }
        
        return rowList;
    }
    
    /**
     * Finds a table cell at the specified row and column and returns it.
     * @param rowIndex Row index (0-based) 
     * @param columnIndex Column index (0-based)
     * @return The cell, if found. Otherwise null.
     */
    public WmiTableCellView findCell(int rowIndex, int columnIndex) {
        // If several rows report the same index, a match in a later row replaces an earlier one;
        // the result is null when nothing matches.
        WmiTableCellView ret = null;
        
        List<WmiTableRowView> rows = getRows();
        for(final WmiTableRowView vR : rows) {
            if(vR.getRow() == rowIndex) {
                // This is the row to search
                List<WmiTableCellView> cells = vR.getCells();
                for(final WmiTableCellView vC : cells) {
                    if(vC.getColumnIndex() == columnIndex) {
                        ret = vC;
                        break;
                    }                    
                }
            }     
        }       
        
        return ret;
    }
    
    /**
     * Stops scanning at the first cell spanning more than one row or column.
     */
    private boolean containsMergedCell() {
        
        boolean containsMergedCell = false;
        int childCount = this.getChildCount();
        for ( int pos = 0; pos < childCount && containsMergedCell == false; pos++ ) {
            WmiView child = this.getChild( pos );
            if ( child instanceof WmiTableRowView ) {
                WmiTableRowView rowView = (WmiTableRowView)child;
                int rowChildCount = rowView.getChildCount();
                for (int rowPos = 0; rowPos < rowChildCount && containsMergedCell == false; rowPos++) {
                    child = rowView.getChild( rowPos );
                    if ( child instanceof WmiTableCellView ) {
                        WmiTableCellView cellView = (WmiTableCellView)child;
                        if (cellView.getRowSpan() > 1 || cellView.getColumnSpan() > 1) {
                            containsMergedCell = true;
                        }
                    }
                }
            }
        }
        
        return containsMergedCell;
    }

    /**
     * Finds the row and column indexes of the 
     * most bottom-right cell on the table and returns them to the user
     *   
     * Note: this doesn't include spanning cells in the calculation
     * 
     * @param bounds -- A pre-allocated array to hold the values.
     *                  the values will be int[4] as follows:
     *                  int[0] = start-row (always 0)
     *                  int[1] = start-column (always 0)
     *                  int[2] = end-row
     *                  int[3] = end-column
     */
    public void getExtremeBounds(int[] bounds) {
        
        // A null array, or one shorter than 4, is rejected with IllegalArgumentException.
        if((bounds == null) || (bounds.length < 4)) {
            throw new IllegalArgumentException("WmiTableView.getExtremeBounds argument must have length at least 4");
        } else {

            // start-row, start-column
            bounds[0] = 0;
            bounds[1] = 0;

            // end-row
            int endRow = 0;
            WmiTableRowView lastRow = null;
            int childCount = this.getChildCount();
            for(int pos = 0; pos < childCount; ++pos) {
                WmiView cv = this.getChild(pos);
                if(cv instanceof WmiTableRowView) {
                    WmiTableRowView tr = (WmiTableRowView) cv;
                    // The row with the highest row index wins, and the later child wins on ties.
                    // endColumn is then taken from that row alone.
                    if(tr.getRow() >= endRow) {
                        endRow = tr.getRow();
                        lastRow = tr;
                    }
                }
            }

            // end-column
            int endColumn = 0;
            if(lastRow != null) {
                childCount = lastRow.getChildCount();
                for(int pos = 0; pos < childCount; ++pos) {

                    // Every child of that row must be a cell view.
                    WmiTableCellView tc = (WmiTableCellView) lastRow.getChild(pos);
                    if(tc.getColumnIndex() >= endColumn) {
                        endColumn = tc.getColumnIndex();
                    }
                }
            }

            bounds[2] = endRow;
            bounds[3] = endColumn;

        }
    }

    /**
     * Causes row-height to be adjusted to accommodate any cells that
     * span more than 1 row (any cells with rowSpan > 1).
     * 
     * Note that as row heights change, the positions and heights of
     * cells to the right of or below a row-spanning cell may also change.
     * 
     * @return true if the row height is changed, false otherwise.
     */
    private boolean adjustLayoutForRowSpan() {
        // Cells are handled in list order, so a later spanning cell sees heights already enlarged
        // for earlier ones.
        boolean styleChanged = false;

        // Adjust the heights of any rows that contain cells with a rowSpan > 1.
        
        for(int index = 0; index < multiRowCells.size(); index++) {       
            WmiTableCellView cell = multiRowCells.get(index);
            
            // Add the heights of the rows that the cell spans.
            int spanHeight = 0;
            int rowSpan = cell.getRowSpan();
            int startRow = cell.getRowIndex();
            // Assumes all of the cell's rows lie within rowHeight; a span reaching past the last
            // row would index outside the array.
            for ( int row = 0; row < rowSpan; row++ ) {
                spanHeight += this.rowHeight[startRow + row];
            }

            // The total height of the cell must fit into all of the rows it spans.
            int cellHeight = cell.getHeight();
            if ( spanHeight < cellHeight ) {
                for ( int row = 0; row < rowSpan; row++ ) {
                    // Each spanned row grows in proportion to its current height: rows of 20 and
                    // 30 under a cell 100 high become 40 and 60. Rounding each row separately can
                    // leave the sum slightly off the cell height.
                    this.rowHeight[startRow + row] = Math.round(((float)this.rowHeight[startRow + row] * cellHeight) / spanHeight);
                    styleChanged = true;
                }
            }
        }
        
        // Rows take their new heights without relaying out their cells.
        int rowViewIndex = 0;
        int childCount = this.getChildCount();
        for ( int childIndex = 0; childIndex < childCount; childIndex++ ) {
            WmiView child = this.getChild( childIndex );
            WmiModel model = (child != null) ? child.getModel() : null;
            WmiModelTag tag = (model != null) ? model.getTag() : null;
            if ( tag == WmiModelTag.TABLE_ROW ) {
                // Reset the height of each row.  Do not adjust any of the cells.
                // Just use the cell heights computed while laying out the rows.
                ((WmiTableRowView)child).setHeight( this.rowHeight[rowViewIndex++] );
            }
        }
        // Each spanning cell is then sized to exactly the sum of the rows it covers. This can
        // exceed its own height when another spanning cell enlarged those rows.
        for (int index = 0; index < multiRowCells.size(); index++) {
            WmiTableCellView cell = multiRowCells.get(index);
            int spanHeight = 0;
            int rowSpan = cell.getRowSpan();
            int startRow = cell.getRowIndex();
            for ( int row = 0; row < rowSpan; row++ ) {
                spanHeight += this.rowHeight[startRow + row];
            }
            cell.setHeight(spanHeight);
        }
        
        return styleChanged;
    }
    

    /**
     * The label's height is added as extra margin whenever a label is displayed.
     */
    public int getTopMargin() {
        if( displayedLabel != null ) {
            // make room for the label
            return getStaticTopMargin() + displayedLabel.getHeight();
        }
        return getStaticTopMargin();
        
    }
    public int getBottomMargin() {
        if( displayedLabel != null ) {
            // make room for the label
            return getStaticBottomMargin() + displayedLabel.getHeight();
        }// otherwise leave some space between the table borders and the last row
        return getStaticBottomMargin();
    }
    
    public static final int getStaticTopMargin() {
        return TABLE_TOP_MARGIN;
    }
    public static final int getStaticBottomMargin() {
        return TABLE_BOTTOM_MARGIN;
    }
    
    public int getLeftMargin() {
        return this.leftIndent;
    }
    
    public int getLinebreakWidth() {
        // Table is never subtracting autofit width from linebreak width
        boolean subtractAutofitWidth  = false;
        // Requires the parent view to be a WmiGenericView.
        return ((WmiGenericView)this.getParentView()).getWidthConstraint(subtractAutofitWidth);
    }
    
    /**
     * focusedTable is static, so at most one table reports focus at a time.
     */
    public boolean hasFocus() {
        return (focusedTable == this);
    }

    public boolean isInputVisible() {
        return showInput;
    }
    
    public boolean isGroupBracketVisible() {
        return showGroups;
    }
    
    public boolean isGroupLabelVisible() {
        return showLabels;
    }
    
    /**
     * Both "row" (1) and "cell" (2) allow breaks between rows; only "cell" also allows them inside
     * cells.
     */
    public boolean allowRowBreak() {
        // 0: page breaks off
        return pagebreak != 0;
    }
    
    public boolean allowCellBreak() {
        // 2: page breaks within cells
        return pagebreak == 2;
        
    }
    
    /**
     * Establishes the navigation links for each of the rows in this table
     */
    public void addNavigationLinks() {
        
        // Sized by the row count from the last layoutRows. Extra row children are ignored, and
        // missing ones leave null slots that are skipped.
        WmiPositionedView[] rows = new WmiPositionedView[this.rows];
        int count = this.getChildCount();
        int idx = 0;
        for ( int pos = 0; pos < count; pos++ ) {
            WmiView child = this.getChild( pos );
            WmiModel model = (child != null) ? child.getModel() : null;
            WmiModelTag tag = (model != null) ? model.getTag() : null;
            if ( tag == WmiModelTag.TABLE_ROW && idx < rows.length ) {
                rows[idx++] = (WmiTableRowView) child;
            }
        }

        for ( int pos = 0; pos < rows.length; pos++ ) {

            WmiPositionedView row = rows[pos];
            if ( row == null ) {
                continue;
            }

            // The last row gets no down links and the first gets no up links; a null neighbour
            // slot is passed as is.
            if( pos < rows.length-1 ) {
                WmiPositionedView nextRow = rows[pos + 1];
                // Set row below(down) links
                row.setNextView( nextRow, 1 );
                // Set last child below(down) links
                row.setNextView( nextRow, 3 );
            }
            if( pos > 0) {
                WmiPositionedView prevRow = rows[pos - 1];
                // Set row above(up) links
                row.setNextView( prevRow, 0 );
                // Set last child inside(in) link
                row.setNextView( prevRow, 2 );
            }
        }
    }
    
    /**
     * Searches for the closest cell and row to point p.  This method takes transformations
     * into account, so no translation should need to be performed before invoking
     * this method.
     * 
     * @param p the point to search for
     * @param onlyMatchInside Only compute the bounding-box and return cell/row if p is within it
     * @return An array of size 2 where array[0] = cell and array[1] = row
     */
    private WmiPositionedView[] getClosestCellAndRow(Point p, boolean onlyMatchInside) {
        
        WmiPositionedView[] ret = new WmiPositionedView[]{null, null};
        
        WmiPositionedView targetCell = null;
        WmiPositionedView closestCell = null;
        WmiTableRowView targetRow = null;
        int shortest = Integer.MAX_VALUE;
        for(int childIdx = 0; childIdx < this.length; childIdx++) {
            
            // Iterate all views - each row, 
            WmiView childRow = this.getChild(childIdx);
            if(!(childRow instanceof WmiTableRowView)) {
                continue;
            }
            // The point is shifted into the row's coordinates while its cells are tested, then
            // shifted back after each row, so the caller's Point is unchanged on return.
            WmiTableRowView rowView = (WmiTableRowView) childRow;
            
            // translate the point to take transformations into account
            p.x -= rowView.getHorizontalOffset();
            p.y -= rowView.getVerticalOffset();
            
            int rowCells = rowView.getChildCount();
            for(int cellIdx = 0; cellIdx < rowCells; ++cellIdx) {
                
                // Iterate all cells
                WmiPositionedView cellView = (WmiPositionedView) ((WmiCompositeView) childRow).getChild(cellIdx);
                
                Rectangle r = cellView.getBounds();
                // A cell containing the point ends the search at once, and its row is returned.
                if( (r != null) && r.contains( p ) ) {
                    // Target cell found
                    targetCell = cellView;
                    targetRow = rowView;
                    break;

                } else {
                    // When only inside matches count, cells not containing the point are ignored,
                    // so both results may be null.
                    if(onlyMatchInside) {
                        continue;
                    }
                    
                    // determine if this cell is the closest
                    int deltaX = 0;
                    int deltaY = 0;
                    if( r.x > p.x ) {
                        deltaX = r.x - p.x;
                    } else if( r.x + r.width < p.x ) {
                        deltaX = p.x - r.x - r.width;
                    }
                    if( r.y > p.y ) {
                        deltaY = r.y - p.y;
                    } else if( r.y + r.height < p.y ) {
                        deltaY = p.y - r.y - r.height;
                    }
                    // Squared distance from the point to the nearest edge of the cell, counting 0
                    // along an axis the point lies within. The first of equally close cells is
                    // kept.
                    int disp = (deltaX * deltaX) + (deltaY * deltaY);

                    // If this block is closer to the point than the a previous, mark it
                    if( disp < shortest ) {
                        closestCell = cellView;
                        shortest = disp;
                        targetRow = rowView;
                    }
                }
            } // for each cell in row

            // translate the point back
            p.x += rowView.getHorizontalOffset();
            p.y += rowView.getVerticalOffset();

            if(targetCell != null) {
                // no need to continue searching for the cell
                break;
            }
        } // for each row

        // return the cell and row, if found, otherwise the closes cell from any row
        ret[1] = targetRow;
        // Without a containing cell, the closest cell across all rows is returned together with
        // its row.
        ret[0] = (targetCell != null ? targetCell : closestCell);
        
        return ret;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiCompositeView#getNearestChildView(java.awt.Point)
     */
    public WmiPositionedView getNearestChildView(Point p) {
        return getClosestCellAndRow(p, false)[0];
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiCompositeView#getChildView(java.awt.Point)
     */
    public WmiPositionedView getChildView( Point p ) {        
        // Returns the row, not the cell, and null unless the point lies inside some cell.
        return getClosestCellAndRow(p, true)[1];
    }

    /*
     * Useful when a selection is being made from the start to finish
     * and if spanning cells are involved, the selection range needs
     * to be extended to include the whole range of the cells involved.
     */
    public void extendRangeForSpanningCells(WmiRowColumnRange range) {
        WmiTableCellView cell;
        int rowSpan, colSpan, startRow, endRow, startColumn, endColumn;
        boolean done = false;
        
        // Repeats until a full pass makes no change, since widening the range can bring in further
        // spanning cells. A range on row 2 widened by a cell on rows 1 to 3 may then meet a cell
        // on rows 0 and 1.
        while (!done) {
            done = true;
            for (int row = 0; row <= getRowCount(); row++) {
                for (int column = 0; column <= getColumnCount(); column++) {
                    cell = findCell(row, column);
                    if (cell != null) {
                        startRow = cell.getRowIndex();
                        startColumn = cell.getColumnIndex();
                        rowSpan = cell.getRowSpan();
                        colSpan = cell.getColumnSpan();
                        endRow = startRow + rowSpan - 1;
                        endColumn = startColumn + colSpan - 1;                        
                        
                        // Only cells spanning more than one row or column that overlap the range
                        // can widen it; all bounds are inclusive.
                        if (colSpan > 1 || rowSpan > 1) {                        
                            // if this is a spanning cell, then make sure its in the row/column range of the selection
                            if (endRow >= range.startRow && startRow <= range.endRow &&
                                endColumn >= range.startColumn && startColumn <= range.endColumn) {
                                // and if it is, then see whether the spanning cells boundaries are within the
                                // current range. If not, extend the range and run through again.
                                if ( range.startRow > startRow ) { range.startRow = startRow; done = false; }
                                if ( range.endRow < endRow ) { range.endRow = endRow; done = false; }
                                if ( range.startColumn > startColumn ) { range.startColumn = startColumn; done = false; }
                                if ( range.endColumn < endColumn )  { range.endColumn = endColumn; done = false; }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inclusive, 0-based bounds as used by findCell. As an inner class, an instance needs an
     * enclosing WmiTableView.
     */
    public class WmiRowColumnRange {
        public int startRow;
        public int startColumn;
        public int endRow;
        public int endColumn;
        
        public WmiRowColumnRange(int sR, int sC, int eR, int eC) {
            startRow = sR;
            startColumn = sC;
            endRow = eR;
            endColumn = eC;
        }
        
    };

    public boolean isMutable() {
        return mutable;
    }
    
    /**
     * Cells without children count as resizable, so a table with no cells is entirely resizable
     * and isMutable reports false.
     */
    private boolean isEntirelyResizable() {
        // is every cell in this table empty or made up of a single
        // resizable container?
        boolean mutable = true;
        int childCount = getChildCount();
        for (int rowCount = 0; rowCount < childCount; rowCount++) {
            WmiView child = getChild(rowCount);
            if (child.getModel().getTag() == WmiModelTag.TABLE_ROW) {
                WmiTableRowView row = (WmiTableRowView) child;
                for (int cellCount = 0; cellCount < row.getChildCount(); cellCount++) {
                    WmiView rowChild = row.getChild(cellCount);
                    if ((rowChild.getModel().getTag()) == WmiModelTag.TABLE_CELL) {
                        WmiCompositeView cell = (WmiCompositeView)rowChild;
                        if (cell.getChildCount() > 1) {
                            // A cell with more than one child is not
                            // only a resizable container.
                            mutable = false;
                            // The break only leaves the current row; later rows are still scanned,
                            // but mutable stays false.
                            break;
                        } else if (cell.getChildCount() == 1 && !(cell.getChild(0) instanceof WmiResizableContainerView)) {
                            mutable = false;
                            break;
                        }
                    }
                }
            }
        }
        return mutable;
    }
    
    /**
     * Lays out the rows of the table and then aligns the canvas offsets of the
     * 2-D plots in the groups given by the plotalignlists attribute.
     * 
     * @param containsMergedCell whether the rows must be invalidated before layout
     * @throws WmiNoReadAccessException
     */
    protected void layoutRowsAndAlignPlots(boolean containsMergedCell) throws WmiNoReadAccessException {
        // Reset offset values for all plots in the table to 0.
        // Plots in the same alignment group will be set to the same value later.
        int plotOffsetX = 0;
        int plotOffsetY = 0;
        // Offsets are reset to 0 before the rows are laid out, so every plot computes its own
        // offsets. Plots in an alignment group are then forced to the group's largest offsets.
        for (Iterator iter = WmiViewSearcher.searchDepthFirstForward(this, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D)).iterator(); iter.hasNext();) {
            PlotMainView plot = (PlotMainView) iter.next();
            plot.forceCanvasRangeOffsets(plotOffsetX, plotOffsetY);
        }

        this.layoutRows(containsMergedCell);

        int rowCount = this.getRowCount();
        int colCount = this.getColumnCount();

        WmiModel mod = this.getModel();
        String plotAlignLists = null;
        if (mod != null) {
            WmiAttributeSet set = mod.getAttributesForRead();
            Object temp = set.getAttribute("plotalignlists");
            plotAlignLists = (temp != null) ? temp.toString().trim() : null;
        }
        
        // Parse the plotAlignLists to build a list of groups.  Each group is an array
        // of integers whose first element is the (1-based) column and whose following
        // elements are the (1-based) rows whose plots in that column are aligned.
        //
        // The value is either "ALL", which aligns the plots of every column across all
        // rows, or a bracketed sequence of entries, each a column number followed by a
        // bracketed list of rows that is either "ALL" or at least two row numbers
        // separated by commas or spaces.
        
        if(plotAlignLists != null && plotAlignLists.length() > 0) {

            List<int[]> alignListsLists= new ArrayList<int[]>();
            
            if ("ALL".equals(plotAlignLists)) {
                // Make all plots in each column align on each row in that column
                
                for (int i = 0; i < colCount; i++) {
                    int[] andRows = new int[rowCount + 1];
                    andRows[0] = i + 1;
                    
                    for (int j = 0; j < rowCount; j++) {
                        andRows[j + 1] = j + 1;
                    }
                    alignListsLists.add(andRows);
                }
                
            } else {
                int[] andRows;
                String workString = plotAlignLists.trim();
                int start = 1;
                try {
                    if (workString.charAt(0) != '[') {
                        throw new IllegalArgumentException("Alignment argument must start with a [");
                    }
                    // First loop: while not end of string
                    while (start < workString.length()) {
                        int idx = workString.indexOf('[', start);
                        int endIdx;
                        if (idx < 0) {
                            // If non, there might be an ending ] left. If so, its the end of the line.
                            int temp = workString.indexOf(']', start);
                            if (temp >= 0) {
                                break;
                            } else {
                                // Not the end. But why is there no start token.
                                throw new IllegalArgumentException("[ expected to start list of rows.");
                            }
                        }
                        // The column number is the text between the previous closing bracket (or
                        // the opening "[") and the next "[". So entries are separated only by
                        // spaces: in "[1[1,3] 2[ALL]]" the columns read are "1" and " 2". A comma
                        // between entries makes this text non-numeric, and the
                        // NumberFormatException ends parsing.
                        int column = Integer.valueOf(workString.substring(start, idx).trim()); // substring is zero based; first char is '['
                        endIdx = workString.indexOf(']', idx);
                        if (endIdx < 0) {
                            throw new IllegalArgumentException("] expected to end list of rows.");
                        }
                        
                        String alignList = workString.substring(idx + 1, endIdx).trim();
                        // "ALL" for a column drops every earlier group for that column and
                        // replaces them with one group covering rows 1 to the row count.
                        if ("ALL".equals(alignList)) {
                            for (int i = 0; i < alignListsLists.size(); i++) {
                                int[] andRowsListTemp = alignListsLists.get(i);
                                // this applies if this single column was previously align 
                                // with other different explicit list of rows.
                                // element at offset 0 points to the column that this list is applied to 
                                // the elements following it correspond to the rows
                                if (andRowsListTemp != null && andRowsListTemp[0] == column) {
                                    alignListsLists.set(i, null);
                                }
                            }
                            
                            andRows = new int[rowCount + 1];
                            andRows[0] = column;
                            
                            for (int j = 0; j < rowCount; j++) {
                                andRows[j + 1] = j + 1;
                            }
                            alignListsLists.add(andRows);
                        } else {
                            // See if it parses to integer numbers
                            Scanner s = new Scanner(alignList);
                            // Each delimiter is a single comma or a single space, and reading
                            // stops at the first token that is not an integer. So "1, 3" yields
                            // only row 1, and that list is then ignored as too short.
                            s.useDelimiter("[, ]");
                            Set<Integer> rowSet = new HashSet<Integer>();
                            while (s.hasNextInt()) {
                                rowSet.add(s.nextInt());
                            }
                            s.close();
                            // Duplicates collapse in the set, so a list such as "1,1" counts as
                            // one row and is ignored.
                            if (rowSet.size() >= 2) {
                                // Check if any of the rows in the given list was already align with some other
                                // rows in the same column. If so simply union this new set
                                // with the group in the alignment list.
                                for (int i = 0; i < alignListsLists.size(); i++) {
                                    int[] andRowsList = alignListsLists.get(i);
                                    // element at offset 0 points to the column that this list is applied to 
                                    // the elements following it correspond to the rows
                                    if (andRowsList != null && andRowsList[0] == column) {
                                        // An earlier group for the same column that shares any row
                                        // is absorbed into rowSet and removed. So "[1[1 2] 1[2
                                        // 3]]" leaves one group of rows 1, 2 and 3 for column 1.
                                        // Groups that share no row stay separate.
                                        mergeLists(rowSet, i, alignListsLists, andRowsList);
                                    }
                                }
                                andRows = new int[rowSet.size() + 1];
                                andRows[0] = column;
                                int idx2 = 1;
                                for (Iterator iter = rowSet.iterator(); iter.hasNext(); idx2++) {
                                    andRows[idx2] = ((Integer) iter.next()).intValue();
                                }
                                alignListsLists.add(andRows);
                            } else {
                                WmiErrorLog.log(new Exception("Less than 2 rows in a list of plots to align. Ignoring."));
                            }
                        }
                        start = endIdx + 1;
                    }
                    
                } catch (NumberFormatException e) {
                    // Groups parsed before a malformed entry are kept, since the offsets are
                    // applied after this try block.
                    WmiErrorLog.log(e);
                } catch (RuntimeException e) {
                    WmiErrorLog.log(e);
                }
            }
            setOffsetsOnGroup(alignListsLists);
        }
    }
    
    private void setOffsetsOnGroup(List<int[]> alignListsLists) {
        for (int i = 0; i < alignListsLists.size(); i++) {
            try {
                int[] rows = alignListsLists.get(i);
                if (rows != null) {
                    int col = rows[0];
                    ArrayList<PlotMainView> alignList = new ArrayList<PlotMainView>();
                    for (int j = 1; j < rows.length; j++) {
                        // Row and column numbers in the attribute are 1-based, while findCell
                        // takes 0-based indexes. Numbers that match no cell are skipped.
                        WmiTableCellView cellView = findCell(rows[j] - 1, col - 1);
                        if(cellView != null) {
                            WmiView plot = WmiViewSearcher.findFirstDescendantForward(cellView, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D));
                            if (plot != null) {
                                PlotMainView plotView = (PlotMainView) plot;
                                alignList.add(plotView);
                            }
                        }
                    }
                    // Find the largest offsets among the plots in the group.
                    int maxOffsetX = 0;
                    // Starting at 0 means a group's forced offsets are never negative.
                    int maxOffsetY = 0;
                    for (Iterator iter = alignList.iterator(); iter.hasNext();) {
                        PlotMainView element = (PlotMainView) iter.next();
                        int[] offsetTemp = element.getCanvasRangeOffsets();
                        if (offsetTemp[0] > maxOffsetX) {
                            maxOffsetX = offsetTemp[0];
                        }
                        if (offsetTemp[1] > maxOffsetY) {
                            maxOffsetY = offsetTemp[1];
                        }
                    }
                    // Every plot found for the group is invalidated and given the same offsets,
                    // including the one that already had the largest.
                    for (Iterator iter = alignList.iterator(); iter.hasNext();) {
                        PlotMainView element = (PlotMainView) iter.next();
                        // 1: layout invalidation
                        PlotMainView.markInvalidAll(element, 1);
                        element.invalidate(1);
                        element.forceCanvasRangeOffsets(maxOffsetX, maxOffsetY);
                    }
                }                
            } catch (RuntimeException e) {
                // A failure in one group is logged, and the remaining groups are still aligned.
                WmiErrorLog.log(e);
            }
        }
    }
    
    /**
     * Merges list into rowSet only when they share at least one row, and then clears slot i so the
     * merged set takes its place.
     */
    private void mergeLists(Set<Integer> rowSet, int i, List<int[]> alignListsLists, int[] list) {
        int max = list.length;
        boolean foundSimilar = false;
        for (int j = 1; j < list.length && !foundSimilar; j++) {
            if (rowSet.contains(list[j])) {
                foundSimilar = true;
                for (int k = 1; k < max; k++) {
                    rowSet.add(list[k]);
                }
                // Setting null rather than removing keeps the caller's loop indexes valid; null
                // entries are skipped when offsets are applied.
                alignListsLists.set(i, null);
            }
        }
    }

    /* 
     * WmiTableView does not draw a multi-selection focused group,
     * so do nothing here.
     */
    protected void drawFocusedGroup() {
    }
}
