package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.List;

/**
 *  This is a container view that lays out its child content and draws its
 *  portion of the table as defined by the value of <code>rowSpan</code> and
 *  <code>columnSpan</code>.
 *
 * @see com.tallezo.mathdoc.model.WmiTableCellModel
 */
public class WmiTableCellView extends WmiRowView implements WmiCellView
{
    /**
     * The default size of the blank margin at the top and left side of each cell.
     */
    public static final int CELL_BORDER = 5;
    private static final String DEBUG_NAME = "Cell";
    public static final int MINIMUM_CELL_WIDTH = 11;

    /**
     * When false, layout gives the cell zero width, height and baseline and draw paints nothing.
     * The value comes from the model's "visible" attribute, and a missing attribute means visible.
     */
    private boolean isVisible = true;

    /**
     * Both stay -1 until the enclosing row view assigns them during its own layout, and that
     * happens before the cell's layoutView is called.
     */
    private int row = -1;
    private int column = -1;

    private int rowSpan = 1;
    private int columnSpan = 1;

    // Set by the extractBorderStyle function below.
    private int borders = 0;

    private int backgroundStyle = 0;
    private Color fillColor = WmiTableCellAttributeSet.DEFAULT_FILL_COLOR;

    private boolean columnSeparator = false;

    /**
     * Applied on both the left and right sides, so it is subtracted twice from the break width,
     * but only once on the height.
     */
    private int padding = CELL_BORDER;

    public WmiTableCellView(WmiModel m, WmiMathDocumentView docView)
    {
        super(m, docView, DEBUG_NAME);
    }

    /**
     * Background and borders are drawn on the unclipped graphics first. Content is then drawn on a
     * clipped copy, which is disposed so the clip does not leak to the caller.
     */
    public void draw(Graphics g, WmiRenderContext renderContext, Rectangle repaintRegion)
    {
        if (this.isVisible) {
            // draw the backgrounds and borders outside the clip
            this.drawStub(g, renderContext, repaintRegion);

            // clip this region because the composite view prints without clipping
            Graphics2D g2 = (Graphics2D) g.create();
            g2.clipRect(x + renderContext.getHorizontalOffset(),  y + renderContext.getVerticalOffset(), width, height);
            super.draw(g2, renderContext, repaintRegion);
            g2.dispose();
        }
    }

    /**
     * Nothing is drawn unless a TABLE ancestor view exists. The stroke and colour changed here are
     * restored before returning.
     */
    public void drawStub(Graphics g, WmiRenderContext renderContext, Rectangle repaintRegion) {
        WmiTableView tableView = (WmiTableView) WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchModelTag(WmiModelTag.TABLE));

        // Only 'draw' the table if it's visible. If there's no table,
        //  that's bad news.
        if (this.isVisible && tableView != null) {

            // standard trick: cast the Graphics object
            // to a Graphics2D to access its enhanced functionality
            Graphics2D g2d = (Graphics2D)g;
            Stroke oldStroke = g2d.getStroke();

            Color oldColor = g.getColor();
            g2d.setStroke(WmiTableView.BORDER_STROKE);

            // Grab the selection highlighter, if necessary.
            WmiSelection s = renderContext.getSelection();
            WmiHighlightPainter painter = null;
            Color highlightColor = null;
            if (renderContext.isLayerActive(32768) && (s != null)) {
                painter = s.getSelectionHighlighter();
                highlightColor = painter != null ? this.getDocumentView().getColor(3) : null;
            }

            // Grab some of the extrema data
            int minX = x + renderContext.getHorizontalOffset();
            int minY = renderContext.getVerticalOffset();
            int maxX = minX + width;
            // getCellHeight sums every spanned row, so a row-spanning cell's bottom edge lands
            // below its last row, not its first.
            int maxY = minY + this.getCellHeight();

            boolean drawFocused = tableView.hasFocus();

            if (renderContext.isLayerActive(1) &&
                this.backgroundStyle == 1) {

                Color oldBackground = g.getColor();
                g.setColor(this.fillColor);
                // In row 0 the fill starts one pixel lower, which leaves the top pixel row at minY
                // unpainted.
                g.fillRect(minX, minY + (row == 0 ? 1 : 0), width, this.getCellHeight());
                g.setColor(oldBackground);
            }
            // The first row gets no top edge from this block. Every later row draws its top edge,
            // which can be suppressed when the row has no separator in "group" mode.
            if (this.row > 0) {
                int drawStyle = 2;
                if ((this.borders & 0x10) != 0) {
                    WmiTableRowView rowView = (WmiTableRowView) getParentView();
                    if (rowView != null && !rowView.drawSeparator()) {
                        drawStyle = 0;
                    }
                }
                WmiTableView.drawBorder(g, this.borders, drawStyle, drawFocused, minX, minY, maxX, minY, painter, highlightColor);
            }
            // The bottom edge is decided by the row just after the span. For example, a cell in
            // the row at index 2 with rowSpan 2 checks the row at index 4. If there is no such
            // row, no bottom edge is drawn here. An index of -1 stays negative and is skipped.
            if ((this.borders & 0x10) != 0) {
                int drawStyle = 0;
                int index = tableView.indexOf((WmiTableRowView) this.getParentView());
                if (index >= 0) {
                    index += this.rowSpan;
                }
                if (index > 0 && index < tableView.getChildCount()) {
                    WmiTableRowView rowView = (WmiTableRowView) tableView.getChild(index);
                    if (rowView != null && rowView.drawSeparator()) {
                        drawStyle = 8;
                    }
                    WmiTableView.drawBorder(g, this.borders, drawStyle, drawFocused, minX, maxY, maxX, maxY, painter, highlightColor);
                }
            }
            // Column 0 follows the table's border style bit 1. Other columns use the column
            // separator only in "group" mode and otherwise always draw the left edge.
            if (this.column == 0) {
                int drawStyle = (tableView.getBorderStyleIndex() & 1) != 0 ? 1 : 0;

                WmiTableView.drawBorder(g, this.borders, drawStyle, drawFocused, minX, minY, minX, maxY, painter, highlightColor);
            } else {
                int drawStyle = (this.borders & 0x10) != 0 && tableView.getChild(this.column) != null ?
                    (this.columnSeparator ? 1 : 0) :
                    1;
                WmiTableView.drawBorder(g, this.borders, drawStyle, drawFocused, minX, minY, minX, maxY, painter, highlightColor);
            }
            // The right edge is drawn by the cell that reaches the last column, or by the last
            // visible cell when every later cell in the row is hidden.
            if (this.column + this.columnSpan == tableView.getColumnCount() || this.isLastVisibleCellInRow()) {
                int drawStyle = (tableView.getBorderStyleIndex() & 4) != 0 ? 4 : 0;
                WmiTableView.drawBorder(g, this.borders, drawStyle, drawFocused, maxX, minY, maxX, maxY, painter, highlightColor);
            }

            g.setColor(oldColor);
            g2d.setStroke(oldStroke);
        }
    }

    /**
     * True only when this cell is visible and every cell in the row with a larger column index is
     * hidden. If there are no later cells, the result is the cell's own visibility.
     */
    protected boolean isLastVisibleCellInRow()
    {
        boolean isLast = this.isVisible;
        int column = this.getColumnIndex();
        WmiTableRowView row = (WmiTableRowView) WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchModelTag(WmiModelTag.TABLE_ROW));
        List<WmiTableCellView> cells = row.getCells();
        for (WmiTableCellView cell : cells) {
            if (cell.getColumnIndex() > column) {
                isLast &= !cell.isVisible();
            }
        }
        return isLast;
    }

    // only for row views
    protected boolean isVisible()
    {
        return this.isVisible;
    }

    /**
     * A column change moves where the cell paints, so the whole view is invalidated rather than
     * just its layout.
     */
    public void setColumn(int column) throws WmiNoReadAccessException
    {
        if (column != this.column) {
            // Since we have moved, we might need to be repainted..
            this.column = column;

            // Invalidate the entire view rather than just marking the layout invalid.
            this.getDocumentView().invalidateAll(this);
        }
    }

    /*
     * Keeps the row value up-to-date.
     */
    public void setRow(int row)
    {
        if (row != this.row) {
            this.row = row;
            markInvalid(1);
        }
    }

    public void layoutView() throws WmiNoReadAccessException
    {
        // This runs on every call, even when the layout is valid, so a single resizable child can
        // never be resized by the user.
        if (this.getChildCount() == 1 &&
            this.getChild(0) != null &&
            this.getChild(0) instanceof WmiResizableContainerView) {

            ((WmiResizableContainerView) this.getChild(0)).setUserResizable(false);
        }
        if (!this.isLayoutValid()) {
            WmiTableCellModel cellModel = (WmiTableCellModel) this.getModel();

            if (cellModel != null) {
                WmiTableCellAttributeSet attrs = (WmiTableCellAttributeSet) cellModel.getAttributesForRead();
                Object val = attrs.getAttribute("visible");
                // Any value other than "true" (ignoring case) hides the cell.
                this.isVisible = val == null ? true : Boolean.valueOf(val.toString()).booleanValue();

                if (this.isVisible) {
                    int oldColumnSpan = this.columnSpan;
                    if (attrs != null) {
                        rowSpan = attrs.getRowSpan();
                        columnSpan = attrs.getColumnSpan();
                        backgroundStyle = attrs.getBackgroundStyle();
                        fillColor = attrs.getFillColor();
                        padding = attrs.getPadding();
                    }

                    // if the cell is out of range for some reason,
                    // make sure it gets drawn where it can be seen
                    if (rowSpan < 1) {
                        rowSpan = 1;
                    }
                    if (columnSpan < 1) {
                        columnSpan = 1;
                    }

                    // If the column span has changed, invalidate the children so they
                    //  are laid out again at the new width.
                    if (columnSpan != oldColumnSpan && oldColumnSpan != -1) {
                        for (int i = 0; i < this.length; i++) {
                            WmiView view = this.getChild(i);
                            this.getDocumentView().invalidateAll(view);
                        }
                    }
                }
            }
            // This runs for hidden cells too, so the borders always match the current table
            // attributes.
            this.extractBorderStyle();

            if (this.isVisible) {
                this.validateChildren();
                super.layoutView();
            }
            if (this.isVisible) {
                // For example, two spanned columns of 100 and 80 with padding 5 give a break width
                // of 170, and the width is 170 + 10 = 180, matching the columns. If the columns
                // sum to no more than 10, the break width falls back to 400 and the width becomes
                // 410.
                width = getBreakWidth() + padding * 2;
                height += padding;
            } else {
                width = 0;
                height = 0;
                // The zero baseline keeps a hidden cell from raising the row's baseline alignment.
                setBaseline(0);
            }

            // Should we render a 'column separator'?
            this.extractColumnSeparator();
        }
    }

    /*
     * Determines which borders of this cell are drawn, based on the table's 'interior' attribute.
     */
    public void extractBorderStyle() throws WmiNoReadAccessException {
        // The cell model must have a TABLE ancestor, because the search result is dereferenced
        // directly.
        WmiAttributeSet tableAttrs = WmiModelSearcher.findFirstAncestor(this.getModel(),
                WmiModelSearcher.matchModelTag(WmiModelTag.TABLE)).getAttributesForRead();
        Object val = tableAttrs != null ? tableAttrs.getAttribute("interior") : null;

        // A missing or unrecognised interior value leaves the borders as they were.
        if (val != null) {
            String s = val.toString();

            if (s.equals("all")) {
                // Everything. Period.
                this.borders = 15;
            } else if (s.equals("none")) {
                WmiTableView tableView = (WmiTableView) WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchModelTag(WmiModelTag.TABLE));
                this.borders = 0;
                // This depends on column and columnSpan, so it gives the right result only after
                // the row has assigned them.
                if (this.column == 0 && (tableView.getBorderStyleIndex() & 1) != 0) {
                    this.borders |= 1;
                }
                if (this.column + this.columnSpan == tableView.getColumnCount() && (tableView.getBorderStyleIndex() & 4) != 0) {
                    this.borders |= 4;
                }
            } else if (s.equals("group")) {
                this.borders = 31;
            }
        }
    }

    /**
     * The table's child at this column index is taken as the column view. A Boolean true or the
     * string "true" (any case) enables the separator, and anything else leaves it false.
     */
    private void extractColumnSeparator() throws WmiNoReadAccessException
    {
        this.columnSeparator = false;

        /*
         * First, find the column
         */
        WmiTableView tableView = (WmiTableView) WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchModelTag(WmiModelTag.TABLE));
        WmiView columnView = tableView.getChild(this.column);

        if (columnView != null) {
            WmiModel columnModel = columnView.getModel();
            WmiAttributeSet attrs = columnModel != null ? columnModel.getAttributesForRead() : null;
            Object separator = attrs != null ? attrs.getAttribute("separator") : null;
            if (separator instanceof Boolean) {
                this.columnSeparator = ((Boolean) separator).equals(Boolean.TRUE);
            } else if (separator != null) {
                this.columnSeparator = (separator.toString().compareToIgnoreCase("true") == 0);
            }
        }
    }

    /**
     * Returns the left indent for the view.
     *
     * @return the left indent, if any, for this view, in pixels
     */
    public int getLeftIndent()
    {
        return this.padding;
    }

    /**
     * Returns the top margin for the view.
     *
     * @return the top margin, if any, for this view, in pixels
     */
    public int getTopMargin()
    {
        return this.padding;
    }

    /**
     * This is the sum of the spanned column widths minus padding on both sides. It falls back to
     * 400 when there is no table or the result is zero or less.
     */
    public int getBreakWidth()
    {
        int totalWidth = 0;

        // The ancestor may not have been found, in which case use a default value
        WmiTableView tableView = (WmiTableView) WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchModelTag(WmiModelTag.TABLE));
        if (tableView != null) {
            for (int i = 0; i < this.columnSpan; i++) {
                totalWidth += tableView.getColumnWidth(this.column + i);
            }

            // subtract out the margins on both sides
            totalWidth -= (this.padding * 2);
        }

        if (totalWidth <= 0) {
            // Default value
            totalWidth = 400;
        }
        return totalWidth;
    }

    /**
     * This counts the TABLE_CELL siblings before this view, ignoring spans, so a preceding
     * two-column cell adds only 1. It returns -1 when the parent is not a row view or does not
     * contain this view.
     */
    protected int computeColumnIndex()
    {
        int columnIndex = -1;
        WmiCompositeView parent = this.getParentView();
        if (parent instanceof WmiTableRowView) {
            int index = parent.indexOf(this);
            if (index >= 0) {
                columnIndex = 0;
                for (int i = 0; i < index; i++) {
                    WmiView view = parent.getChild(i);
                    WmiModel model = view != null ? view.getModel() : null;
                    WmiModelTag tag = model != null ? model.getTag() : null;
                    if (tag == WmiModelTag.TABLE_CELL) {
                        columnIndex++;
                    }
                }
            }
        }
        return columnIndex;
    }

    /**
     * This sums the heights of rows row through row + rowSpan - 1. It returns 0 without a table.
     */
    public int getCellHeight()
    {
        int totalHeight = 0;

        // The ancestor may not have been found, in which case the height is 0
        WmiTableView tableView = (WmiTableView) WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchModelTag(WmiModelTag.TABLE));
        if (tableView != null) {
            for (int i = 0; i < this.rowSpan; i++) {
                totalHeight += tableView.getRowHeight(this.row + i);
            }
        }
        return totalHeight;
    }

    /**
     * The vertical position is always 0, with the height covering every spanned row.
     */
    public Rectangle getBounds()
    {
        // The bounds cover the total height of all rows spanned by this cell.
        return new Rectangle(this.x, 0, this.width, this.getCellHeight());
    }

    public void updateView() throws WmiNoReadAccessException
    {
        super.updateView();
    }

    public int getRowIndex()
    {
        return this.row;
    }

    public int getColumnIndex()
    {
        return this.column;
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
     * includeIndent has no effect; the break width is always returned.
     */
    public int getWidthConstraint(boolean includeIndent)
    {
        return this.getBreakWidth();
    }
}
