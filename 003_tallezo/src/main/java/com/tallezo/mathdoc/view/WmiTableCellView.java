/*
 * Lays out and paints one table cell. layoutView reads the row and column span from the cell
 * model's attributes and clamps each to at least 1. It then derives a border bit mask from the
 * enclosing table model's "interior" attribute and lays out the children against a break width
 * summed from the table's column widths. draw paints the inherited content clipped to the cell
 * rectangle, then paints the borders through drawStub using the parent row's, the next row's and
 * this cell's separator flags. The row view sets the indices through setColumn and setRow before
 * it calls layoutView, so the border and width calculations see current values.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TableCell;
import com.tallezo.mathdoc.model.SpanAttributes;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;

/**
 * A view that represents a single cell of a table row.
 * 
 */
public class WmiTableCellView extends WmiRowView implements WmiCellView
{

    /**
     * Both indices stay -1 until the owning row assigns them, while both spans start at 1 and are
     * reloaded from the model on each layout.
     */
    private int rowIndex = -1;
    private int columnIndex = -1;
    private int rowSpan = 1;
    private int columnSpan = 1;
    /**
     * Bit mask passed to WmiTableView.drawBorder: "all" gives 15, and "group" gives 31, which adds
     * bit 0x10 so that row and column separator flags decide the interior lines; "none" keeps only
     * bit 1 or 4 for an outer left or right edge.
     */
    private int borderStyle = 0;
    /**
     * Reloaded from the column view's attribute at the end of every layout, and read in drawStub
     * only when borderStyle has bit 0x10.
     */
    private boolean separator = false; // indicates that a vertical cell separator
    // should be drawn
    
    /**
     * Construct the cell creating the view anchored to the model anchor at the document view location
     */
    public WmiTableCellView(ModelNode model, WmiMathDocumentView view)
    {
        super(model, view, "Cell");

    }

    public void draw(Graphics g, WmiRenderPath renderPath, Rectangle dirty)
    {
        // The clip is saved and restored around the content so that the border lines drawn
        // afterwards are not cut to the cell rectangle.
        Shape oldClip = ((Graphics2D)g).getClip();
        int x;
        int y;
    	// The clip adds verticalOffset and uses this.height, so it follows the cell's aligned
    	// content box rather than the full spanned row height.
    	x = renderPath.getHorizontalOffset() + horizontalOffset;
    	y = renderPath.getVerticalOffset() + verticalOffset;
        ((Graphics2D)g).clipRect(x, y, width, height);
        super.draw(g, renderPath, dirty);
        ((Graphics2D)g).setClip(oldClip);
        // Borders are painted after the clip is restored so that lines lying exactly on the cell
        // edges stay visible.
        this.drawStub(g, renderPath, dirty);
    }

    public void drawStub(Graphics g, WmiRenderPath renderPath, Rectangle dirty)
    {
        // Without a table ancestor nothing is painted.
        WmiTableView tablev = 
            (WmiTableView)WmiViewUtil.findAncestorOfTag(this, ModelType.TABLE);
        if (tablev != null)
        {
            Graphics2D g2 = (Graphics2D)g;
            Stroke oldStroke = g2.getStroke();
            Color oldPenColor = g.getColor();
            g2.setStroke(WmiTableView.THIN_STROKE);
            WmiSelection renderPathSelection = renderPath.getSelection();
            // The painter and pen colour are non-null only when the render path carries a
            // selection with a highlighter.
            WmiHighlightPainter painter = 
                (renderPathSelection != null) ?
                renderPathSelection.getSelectionHighlighter() : null;
            Color penColor = (painter != null) ?
                                  getDocumentView().getColor(3) : null;
            int left = renderPath.getHorizontalOffset() + horizontalOffset;
            // top omits verticalOffset and bottom uses getCellHeight, so the border box spans the
            // whole row, or rows, whatever the cell's vertical alignment.
            int top = renderPath.getVerticalOffset();
            int right = left + width;
            int bottom = top + getCellHeight();
            boolean inFocusTable = tablev.hasFocus();
            // Draw the top border
            if (rowIndex > 0)
            {
                // Cells in the first row get no top line here; in group mode toFrom drops from 2
                // to 0 when the parent row's separator is off.
                int toFrom = 2;
                if ((borderStyle & 0x10) != 0)
                {
                    WmiTableRowView row = (WmiTableRowView)this.getParentView();
                    if (row != null)
                    {
                        if (!row.drawSeparator())
                        {
                            toFrom = 0;
                        }
                    }
                }
                WmiTableView.drawBorder(g, borderStyle, toFrom, inFocusTable,
                    left, top, right, top, painter, penColor);
            }
            // Draw the bottom border
            if ((borderStyle & 0x10) != 0)
            {
                //Row separator
                int toFrom = 0;
                // The parent row's index is advanced by rowSpan to the row just below the cell;
                // for example, a row at index 2 with rowSpan 2 checks child 4, and if the table
                // has 4 children no bottom line is drawn.
                WmiTableRowView row = (WmiTableRowView)this.getParentView();
                int ndx = tablev.indexOf(row);
                if (ndx >= 0)
                {
                    ndx += rowSpan;
                }
                if (ndx > 0 && ndx < tablev.getChildCount())
                {
                    // not the last row
                    WmiTableRowView nextRow = (WmiTableRowView)tablev.getChild(ndx);
                    if (nextRow != null)
                    {
                        if (nextRow.drawSeparator())
                        {
                            toFrom = 8;
                        }
                    }
                    WmiTableView.drawBorder(g, borderStyle, toFrom, inFocusTable,
                        left, bottom, right, bottom, painter, penColor);
                }
            }
            // Draw the left border
            if (columnIndex == 0)
            {
                // The outer left edge is drawn only when bit 1 of the table's border style index
                // is set.
                int toFrom = 1;
                if ((tablev.getBorderStyleIndex() & 1) == 0)
                {
                    toFrom = 0;
                }
                WmiTableView.drawBorder(g, borderStyle, toFrom, inFocusTable,
                    left, top, left, bottom, painter, penColor);
            }
            else
            {
                // draw a separator
                int toFrom = 1;
                // Interior left edges default to toFrom 1, and in group mode they follow this
                // cell's column separator flag when the table has a child at columnIndex.
                if ((borderStyle & 0x10) != 0)
                {
                    if (tablev.getChild(columnIndex) != null)
                    {
                        toFrom = separator ? 1 : 0;
                    }
                }
                WmiTableView.drawBorder(g, borderStyle, toFrom, inFocusTable,
                    left, top, left, bottom, painter, penColor);
            }
            // Draw the right border
            if (columnIndex + columnSpan == tablev.getColumnCount())
            {
                // The outer right edge applies only when the span reaches the last column, for
                // example columnIndex 2 with columnSpan 2 in a 4-column table; it is gated by bit
                // 4.
                int toFrom = 4;
                if ((tablev.getBorderStyleIndex() & 4) == 0)
                {
                    toFrom = 0;
                }
                WmiTableView.drawBorder(g, borderStyle, toFrom, inFocusTable,
                    right, top, right, bottom, painter, penColor);
            }
            g.setColor(oldPenColor);
            g2.setStroke(oldStroke);
        }
    }        
    
    public void setColumn(int columnIndex)
        throws NoReadAccessException
    {
        // A column change invalidates the whole document view, because break width and borders
        // depend on the column.
        if (columnIndex != this.columnIndex)
        {
            this.columnIndex = columnIndex;
            // We need to redraw everything
            getDocumentView().invalidateAll(this);
        }
    }

    public void setRow(int rowIndex)
    {
        if (rowIndex != this.rowIndex)
        {
            this.rowIndex = rowIndex;
            // A row change only marks this view invalid, unlike setColumn.
            this.markInvalid(1);
        }
    }    
    
    public void layoutView()
        throws NoReadAccessException
    {
        // This runs on every call, even when layout is already valid, so a sole resizable child is
        // always locked against user resizing.
        if((getChildCount() == 1) && (getChild(0) != null) && (getChild(0) instanceof WmiResizableContainerView))
        {
            ((WmiResizableContainerView)getChild(0)).setUserResizable(false);
        }
        if(!isLayoutValid())
        {
            TableCell tableCellModel = 
                (TableCell)getModel();
            if (tableCellModel != null)
            {
                SpanAttributes spanAttributes = (SpanAttributes)tableCellModel.getAttributes();
                int oldColumnSpan = this.columnSpan;
                if (spanAttributes != null)
                {
                    this.rowSpan = spanAttributes.getRowspan();
                    this.columnSpan = spanAttributes.getColumnspan();
                }
                // Spans below 1 read from the attributes are clamped to 1, so later loops over the
                // span always run at least once.
                if (this.rowSpan < 1)
                {
                    this.rowSpan = 1;
                }
                if (this.columnSpan < 1)
                {
                    this.columnSpan = 1;
                }
                if (this.columnSpan != oldColumnSpan
                    && oldColumnSpan != -1)
                {
                    // When the column span changes, each child is invalidated because the width
                    // available to it has changed.
                    int n = this.childCount;
                    for (int i = 0; i < n; i++)
                    {
                        WmiView child = this.getChild(i);
                        this.getDocumentView().invalidateAll(child);
                    }
                }
            } // otherwise the defaults are used
            // Borders and children are prepared before super.layoutView, and then the width
            // computed by the superclass is replaced by the break width plus 10; for columns of
            // 100 and 120 that gives 210 + 10 = 220.
            this.extractBorderStyle();
            this.validateChildren();
            super.layoutView();
            this.width = this.getBreakWidth() + 10;
            this.height = this.height + 5;
            this.extractColumnSeparator();
        }
    }

    public void extractBorderStyle()
        throws NoReadAccessException
    {
        // An absent or unrecognised "interior" value leaves borderStyle as it was from the
        // previous layout.
        AttributeSet3 attrs = MathTreeUtils.findAncestorWithTag(getModel(), ModelType.TABLE).getAttributes();
        Object object = (attrs != null) ? attrs.getValue("interior") : null;
        if (object != null)
        {
            String value = object.toString();
            if (value.equals("all"))
            {
                borderStyle = 15;
            }
            else if (value.equals("none"))
            {
                WmiTableView ttablev = 
                    (WmiTableView)WmiViewUtil.findAncestorOfTag(this, ModelType.TABLE);
                borderStyle = 0;
                // With "none", only the table's outer left and right edges survive, taken from
                // bits 1 and 4 of the table's border style index.
                if ((columnIndex == 0) &&
                    ((ttablev.getBorderStyleIndex() & 1) != 0))
                {
                    borderStyle |= 1;
                }
                if ((columnIndex + columnSpan) == ttablev.getColumnCount() &&
                    ((ttablev.getBorderStyleIndex() & 4) != 0))
                {
                    borderStyle |= 4;
                }
            }
            else if (value.equals("group"))
            {
                borderStyle = 31;
            }
        }
    }    

    private void extractColumnSeparator()
        throws NoReadAccessException
    {
        // Reset first so that a column without the attribute clears a flag left by an earlier
        // layout.
        separator = false;
        WmiTableView tableView = (WmiTableView) WmiViewUtil
                .findAncestorOfTag(this, ModelType.TABLE);
        // The column view is taken as the table child at columnIndex; a Boolean TRUE or the string
        // "true" in any case sets the flag.
        WmiView cfView = tableView.getChild(columnIndex);
        if (cfView != null)
        {
            ModelNode cfModel = cfView.getModel();
            AttributeSet3 attrs = (cfModel != null) ? cfModel.getAttributes() : null;
            Object object = (attrs != null) ? attrs.getValue("separator")
                    : null;
            if (object instanceof Boolean)
            {
                separator = ((Boolean) object).equals(Boolean.TRUE);
            }
            else if (object != null)
            {
                separator = object.toString().compareToIgnoreCase("true") == 0;
            }
        }
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    /**
     * A fixed inset of 5, matching getTopMargin, which sits inside the 10 pixels that layoutView
     * and getBreakWidth add to and subtract from the width.
     */
    public int getLeftIndent()
    {
        return 5;
    }

    public int getTopMargin()
    {
        return 5;
    }

    /**
     * Sums the widths of the spanned columns minus 10, for example 60 + 80 - 10 = 130, and falls
     * back to 400 when there is no table or the result is not positive.
     */
    public int getBreakWidth()
    {
        int breakWidth = 0;
        WmiTableView tablev = 
            (WmiTableView)WmiViewUtil.findAncestorOfTag(this, ModelType.TABLE);
        if (tablev != null)
        {
            for (int i = 0; i < columnSpan; i++)
            {
                breakWidth += tablev.getColumnWidth(columnIndex + i);
            }
            breakWidth = breakWidth - 10;
        }
        if (breakWidth <= 0)
        {
            breakWidth = 400;
        }
        return breakWidth;
    }

    /**
     * Counts the earlier siblings in the parent row whose model tag is TABLE_CELL, and returns -1
     * when the parent is not a table row or does not contain this view; cells spanning down from
     * earlier rows are not counted.
     */
    protected int computeColumnIndex()
    {
        int ndx = -1;
        WmiCompositeView row = getParentView();
        if (row instanceof WmiTableRowView)
        {
            int n = row.indexOf(this);
            if (n >= 0)
            {
                ndx = 0;
                for (int i = 0; i < n; i++)
                {
                    WmiView child = row.getChild(i);
                    ModelNode node = (child != null) ? child.getModel() : null;
                    ModelType type = (node != null) ? node.getTag() : null;
                    if (type == ModelType.TABLE_CELL)
                    {
                        ndx++;
                    }
                }
            }
        }
        return ndx;
    }

    /**
     * Adds the table's row heights from rowIndex across rowSpan, for example rows 1 and 2 for
     * rowIndex 1 with span 2, and returns 0 without a table.
     */
    public int getCellHeight()
    {
        int height = 0;
        WmiTableView tablev = 
            (WmiTableView)WmiViewUtil.findAncestorOfTag(this, ModelType.TABLE);
        if (tablev != null)
        {
            for (int i = 0; i < rowSpan; i++)
            {
                height += tablev.getRowHeight(rowIndex + i);
            }
        }
        return height;
    }
    
    /**
     * The height here is the spanned row height, not this.height.
     */
    public Rectangle getBounds()
    {
        Rectangle r = new Rectangle(horizontalOffset,
                                    verticalOffset,
                                    width,
                                    getCellHeight());
        return r;
    }    
    public void updateView()
        throws NoReadAccessException
    {
        super.updateView();
    }
    
    public int getRowIndex()
    {
        return rowIndex;
    }
    
    public int getColumnIndex()
    {
        return columnIndex;
    }
    
    public int getRowSpan()
    {
        return this.rowSpan;
    }

    public int getColumnSpan()
    {
        return this.columnSpan;
    }

    /**
     * The same break width is returned for both orientations.
     */
    public int getWidthConstraint(boolean isHorizontal)
    {
        return getBreakWidth();
    }

}
