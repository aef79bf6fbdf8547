/*
 * Lays out and draws one row of a math table: each cell child is placed horizontally and
 * vertically from the column widths, row heights and spacing held by the enclosing table view, and
 * vertical rules are drawn between cells. When a row is initialised inside a table whose side
 * attribute starts with "left", an empty label cell is put in front of its children. layoutView
 * first reads the row's alignment attributes into per-row state, then finds the tallest cell and
 * the largest baseline, sets horizontal offsets, then vertical offsets, and finally links
 * neighbouring cells for navigation. A cell's alignment falls back from the cell to the row, then
 * to the table, then to a fixed default. draw relies on the table metrics and on the offsets set
 * by the last layout.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonSplitableInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.ArrayList;

/**
 * The row of a table.
 */
public class WmiMathTableRowView extends WmiNonSplitableInlineView{

    /**Row alignment of this row.*/
    private Integer rowAlignment =  WmiMathTableView.ALIGN_STYLE_UNSET;

    /**
     * Alignment per child cell, indexed by child position and rebuilt on each layout by
     * getColumnAlignment(attrSet); getColumnAlignment(int) reads it, so any index past its size
     * throws IndexOutOfBoundsException.
     */
    private ArrayList<Integer> columnAlignments = new ArrayList<Integer>();

    /**Maximum height of the row.*/
    private int maxHeight = 0;

    /** Maximum baseline of the row */
    private int cellMaxBaseline = 0;

    /** Specify if row is a Label row*/
    private boolean isLabelRow = false;

    /**
     *  AlignGroups, each group is a list of alignments.
     */
    private ArrayList<ArrayList<Integer>> alignGroupAlignments = new ArrayList<ArrayList<Integer>>();

    /**
     * Constructor
     * @param modelArg: The model
     * @param documentView: The document view
     */
    public WmiMathTableRowView(WmiModel modelArg, WmiMathDocumentView documentView){
        super(modelArg, documentView);
    }

    /**
     * Indicates whether this row is a Label Row
     * @return {@code true} if this row is a Label row
     */
    public boolean isLabelRow(){
        return isLabelRow;
    }

    /**
     * Set if the row is a Label Row.
     * @param isLabelRowArg
     */

    public void setLabelRow(boolean isLabelRowArg){
        isLabelRow = isLabelRowArg;
    }

    /**
     * Get's my enclosing table view
     */
    private WmiMathTableView getTableView(){
        WmiCompositeView parentView = getParentView();

        // Null when the row is not directly inside a table view; layoutView then does nothing, and
        // draw returns early when layer 2 is active.
        return (parentView instanceof WmiMathTableView) ? (WmiMathTableView)parentView : null;
    }

    /**
     * {@inheritDoc}
     *
     */
    protected void initializeView(WmiCompositeModel m) throws WmiNoReadAccessException{
        // The superclass runs first so that children and length already hold the model's cells
        // before the label cell is put in front of them.
        super.initializeView(m);

        WmiMathTableModel tableModel = null;
        // Only a row whose model parent is itself a table model gets a label cell; any other row
        // keeps its children unchanged.
        if (m.getParent() instanceof  WmiMathTableModel) {
            tableModel = (WmiMathTableModel)m.getParent();
        }
        if (tableModel != null) {
            WmiMathTableModel.WmiMathTableAttributeSet attrs = (WmiMathTableModel.WmiMathTableAttributeSet)tableModel.getAttributesForRead();
            if (m.getTag() == WmiModelTag.MATH_TABLE_ROW) {
                // A side value starting with "left" (as MathML's "left" or "leftoverlap") puts
                // labels before the row's cells, so the label has to be child 0.
                if (attrs.getSide().startsWith("left")) {
                    // The new array is one slot longer and the existing cells are copied from
                    // index 1 onward, which leaves index 0 free for the label.
                    WmiView[] tempVector = new WmiView[getChildCount()+1];
                    System.arraycopy(children, 0, tempVector, 1, getChildCount());

                    // Add a label before first view
                    WmiMathDocumentModel document = m.getDocument();
                    // The label is an empty text model wrapped in a table data model, so it is a
                    // real cell view with no visible content.
                    WmiTextModel textModel = new WmiTextModel(document);
                    WmiMathTableModel.WmiMathTableDataModel dataModel = new WmiMathTableModel.WmiMathTableDataModel(document, textModel);
                    WmiMathTableCellView cellView = new WmiMathTableCellView(dataModel, getDocumentView());
                    // The cell builds its content and is parented to this row before it is stored,
                    // so it takes part in layout and drawing like the model's own cells.
                    cellView.updateView();
                    cellView.setParentView(this);
                    tempVector[0] = cellView;
                    // length is kept in step with the enlarged children array.
                    length++;
                    children = tempVector;
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    public void layoutView() throws WmiNoReadAccessException {
        // All work is skipped while the layout is still valid; markValid at the end sets that
        // state again.
        if (!isLayoutValid()) {

            //without an enclosing table there is nothing to lay out yet
            WmiMathTableView parent = getTableView();
            if (parent == null){
                return;
            }

            int cellViewCount = getChildCount();
            maxHeight = 0;

            int numberOfCells = 0;
            // numberOfCells becomes 1 only for a matrix with line-broken cells; in that case the
            // row's size is the plain sum of its cells here, and the size set at the end of this
            // method is skipped.
            if (parent.isMatrix()) {
                if (parent.cellLinebroken) {
                    numberOfCells = 1;
                }
            }

            this.width = 0;
            if (numberOfCells != 0) {
                for (int i = 0; i < cellViewCount; i++) {
                    WmiMathTableCellView cellView = (WmiMathTableCellView)getChild(i);
                    // Example: two cells 30 and 40 wide with a column spacing of 5 each give a row
                    // width of 80.
                    this.width += cellView.getWidth()+parent.getColumnSpacing(i);
                    maxHeight = maxHeight > cellView.getHeight() ? maxHeight : cellView.getHeight();
                }
                height = maxHeight;
            }

            WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet attr = (WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet)getModel().getAttributesForRead();
            // These calls rebuild rowAlignment and columnAlignments from the row's attributes; the
            // offset passes below rely on them being current.
            getRowAlignment(attr);
            getColumnAlignment(attr);

            //Retrieve the maximum baseline of all its children
            cellMaxBaseline = 0;
            for (int i = 0; i < cellViewCount; i++) {
                WmiView cellView = getChild(i);
                if (cellView instanceof WmiMathTableCellView) {
                    WmiMathTableCellView child = (WmiMathTableCellView)cellView;
                    // When the table holds alignment elements, each cell is laid out again;
                    // invalidating first makes that layout recompute instead of returning early.
                    if (((WmiMathTableModel)parent.getModel()).containsAlignmentElement()) {
                        //invalidate first!
                        child.invalidate(1);
                        child.layoutView(false, true);
                    }
                    if (child.getChildCount() > 0) {
                        WmiView wmiView = child.getChild(0);
                        // The baseline of a cell's first child stands for the cell's baseline; the
                        // largest one over all cells becomes the row's shared baseline.
                        int childBaseline = ((WmiPositionedView)wmiView).getBaseline();
                        if (childBaseline > cellMaxBaseline) {
                            cellMaxBaseline = childBaseline;
                        }
                    }
                    maxHeight = maxHeight > child.getHeight() ? maxHeight : child.getHeight();
                }
            }

            // totalWidth ends as the largest right edge reached by any cell and becomes the row
            // width in the ordinary case.
            int totalWidth = 0;

            //Sweep the children to compute the horizontal offsets.
            for (int i = 0; i < cellViewCount; i++) {
                WmiView cellView = getChild(i);
                if (cellView instanceof WmiMathTableCellView) {
                    WmiMathTableCellView child = (WmiMathTableCellView)cellView;
                    int columnSpan = child.getColumnSpan();
                    int columnNumber = child.getColumnIndex();
                    int childWidth = child.getWidth();
                    int anchorX = 0;
                    int columnWidth = Integer.MAX_VALUE;

                    if (parent != null) {
                        // Compute the total width
                        for (int col = 0; col < columnNumber; col++) {
                            // anchorX is the sum of the widths and spacings of the columns before
                            // this cell. Example: widths 20 and 30 with spacing 4 each put a cell
                            // in column 2 at 24 + 34 = 58.
                            anchorX += parent.getMaximumColumnWidth(col) + parent.getColumnSpacing(col);
                        }
                        // Special case for Labeled Rows - if the cell is the label make the anchorX
                        // the distance to the beginning of the label.
                        if ( this instanceof WmiMathTableLabeledRowView &&
                                columnNumber == (getChildCount()-1) ) {
                            anchorX = 0;
                            for (int col = 0; col < parent.getMaxNumberOfColumns(); col++) {
                                anchorX += parent.getMaximumColumnWidth(col) + parent.getColumnSpacing(col);
                            }
                        }

                        // A spanning cell's width covers every column it spans plus the spacing in
                        // between. Example: span 2 at column 1 gives width(1) + width(2) +
                        // spacing(2).
                        columnWidth = parent.getMaximumColumnWidth(columnNumber);
                        for (int col = columnNumber + 1; col < (columnNumber + columnSpan); col++) {
                            columnWidth += parent.getMaximumColumnWidth(col) + parent.getColumnSpacing(col);
                        }
                        if (anchorX + columnWidth > totalWidth) {
                            totalWidth = anchorX + columnWidth;
                        }
                    } else {
                        totalWidth = Integer.MAX_VALUE;
                    }

                    // Horizontal alignment resolves from cell, then row, then table, then center;
                    // the row step looks up the child index i, while the table step uses the
                    // column index.
                    Integer align = child.getHorizontalAlignment();
                    // If cell alignment not set, obtain alignment from row
                    if (align.equals(WmiMathTableView.ALIGN_STYLE_UNSET)) {
                        align = getColumnAlignment(i);
                    }
                    // If it is still unset, get the value from the table view
                    if (align.equals(WmiMathTableView.ALIGN_STYLE_UNSET) && parent != null) {
                        align = parent.getColumnAlignment(columnNumber);
                    }
                    // After obtaining the alignment from the default values in the row and table view
                    // if unset set it to center
                    if (align.equals(WmiMathTableView.ALIGN_STYLE_UNSET)) {
                        align = WmiMathTableView.ALIGN_STYLE_CENTER;
                    }
                    int offset = anchorX;
                    // Example: a column 50 wide and a cell 30 wide give anchorX + 10 when centered
                    // and anchorX + 20 when right-aligned; left and any other value keep anchorX.
                    // A cell at least as wide as its column is never shifted.
                    if (align.equals(WmiMathTableView.ALIGN_STYLE_CENTER)) {
                        if (childWidth < columnWidth) {
                            offset += (columnWidth - childWidth) / 2;
                        }
                    } else if (align.equals(WmiMathTableView.ALIGN_STYLE_RIGHT)) {
                        if (childWidth < columnWidth) {
                            offset += columnWidth - childWidth;
                        }
                    }

                    child.setHorizontalOffset(offset);
                }
            }

            for (int i = 0; i < cellViewCount; i++) {
                WmiView cellView = getChild(i);
                if (cellView instanceof WmiMathTableCellView) {
                    WmiMathTableCellView child = (WmiMathTableCellView)cellView;
                    int rowNumber = child.getRowIndex();

                    int rowSpan = child.getRowSpan();
                    int offset = 0;
                    int rowHeight = Integer.MAX_VALUE;

                    if (parent != null) {
                        // maxHeight is raised to the table's height for this row, so bottom,
                        // center and axis alignment measure against the full row height, not just
                        // the tallest cell here.
                        rowHeight = parent.getMaximumRowHeight(rowNumber);
                        if (rowHeight > maxHeight) {
                            maxHeight = rowHeight;
                        }
                        // Take into account row spacing
                        if (rowSpan > 1) {
                            // For a spanning cell, rowHeight also takes in the heights and spacing
                            // of the further rows it covers.
                            for (int row = rowNumber + 1; row < (rowNumber + rowSpan); row++) {
                                rowHeight += parent.getMaximumRowHeight(row) + parent.getRowSpacing(row);
                            }
                        }
                    } else {
                        maxHeight = Integer.MAX_VALUE;
                    }

                    // Vertical alignment resolves from cell, then row, then table row, then
                    // baseline.
                    Integer align = child.getVerticalAlignment();
                    // If cell alignment not set, obtain alignment from row
                    if (align.equals(WmiMathTableView.ALIGN_STYLE_UNSET)) {
                        align = rowAlignment;
                    }
                    // If it is still unset, get the value from the table view
                    if (align.equals(WmiMathTableView.ALIGN_STYLE_UNSET) && parent != null) {
                        align = parent.getRowAlignment(rowNumber);
                    }
                    // After obtaining the alignment from the default values in the row and table view
                    // if unset, set it to baseline
                    if (align.equals(WmiMathTableView.ALIGN_STYLE_UNSET)) {
                        align = WmiMathTableView.ALIGN_STYLE_BASELINE;
                    }

                    if (align.equals(WmiMathTableView.ALIGN_STYLE_TOP)) {
                        // Top alignment moves the cell up by the space above its first text view,
                        // and in row 0 down again by the table's frame spacing; with no text view
                        // the offset stays 0.
                        WmiTextView view = (WmiTextView)WmiViewSearcher.findFirstDescendantForward(
                            child, WmiViewSearcher.matchViewClass(WmiTextView.class));
                        if (view != null) {
                            offset = view.computeSpaceAbove()*(-1);
                            if (rowNumber == 0) {
                                offset += parent.getFrameSpacing(1);
                            }
                        }
                    } else if (align.equals(WmiMathTableView.ALIGN_STYLE_BOTTOM)) {
                        // Example: a row height of 40 and a cell 25 high give 15 for bottom and 7
                        // for center, since the integer division rounds down.
                        offset = maxHeight-child.getHeight();
                    } else if (align.equals(WmiMathTableView.ALIGN_STYLE_CENTER)) {
                        offset = (maxHeight - child.getHeight())/2;
                    } else if (align.equals(WmiMathTableView.ALIGN_STYLE_BASELINE)) {
                        // Example: a row baseline of 18 and a cell baseline of 12 move the cell
                        // down by 6, which puts the baselines level.
                        WmiView wmiView0 = child.getChild(0);
                        if (wmiView0 != null && wmiView0 instanceof WmiPositionedView) {
                            int childBaseline = ((WmiPositionedView)child.getChild(0)).getBaseline();
                            // Align the baseline of the cell with the maximum baseline of all the cells
                            offset = cellMaxBaseline-childBaseline;
                        }
                    } else if (align.equals(WmiMathTableView.ALIGN_STYLE_AXIS)) {
                        // Axis alignment is handled the same way as center.
                        offset = (maxHeight - child.getHeight())/2;
                    }

                    child.setVerticalOffset(offset);
                }
            }

            // Links are rebuilt on every layout, so cells added or removed since the last pass are
            // linked correctly.
            addNavigationLinks();

            // In the ordinary case the row takes the table-based height and the widest column
            // extent found above.
            if (numberOfCells == 0) {
                //set the layout metrics
                height = maxHeight;
                this.width = totalWidth;
            }

            //flag the layout as valid
            this.markValid(1);
            checkRepaint();
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    public void adjustVerticalLayout() throws WmiNoReadAccessException{
        // Does nothing; every cell's vertical offset is already set inside layoutView.
        return;
    }

    /**
     * Draw the drawn borders.
     * @param g Graphics to be drawn again.
     * @param rc RenderContext to be drawn again.
     * @param clip Rectangle.
     */
    public void draw(Graphics g, WmiRenderContext rc, Rectangle clip){
        //Draw border of cells
        if(rc.isLayerActive(2)){
            // Column rules are drawn only when layer 2 is active; the inherited drawing at the end
            // still runs for every other layer.
            Graphics2D g2d = (Graphics2D)g;
            int x = 0;
            int width = 0;

            WmiMathTableView parent = getTableView();
            if (parent == null) {
                return;
            }
            // The row's position among the table's children selects the frame and spacing rules
            // used below.
            int rowNumber = parent.indexOf(this);
            if (parent != null && !parent.cellLinebroken) {
                // label rows draw no lines unless the cells are line broken
                if ( isLabelRow() ) {
                    return;
                }
            }

            int numCells = 0;
            int labelCell = 0;
            numCells = getChildCount();
            // In tables with labels, right-side labels are left out of the cell count, while a
            // left-side label is only flagged through labelCell so that child 0 draws no rule.
            if ( parent != null && parent.containsLabeledRow() ) {

                if ( parent.getSide() == WmiMathTableView.RIGHT_SIDE || parent.getSide() == WmiMathTableView.RIGHT_OVERLAP_SIDE ) {
                    // If side right then there are three types of rows,
                    // a row like {"0", "x", "+"}, {"", "y", "="} and a
                    // labeled row {"(1)", "x", "y"}, hence subtract two
                    // from the count of cells.
                    if ( this instanceof WmiMathTableLabeledRowView ) {
                        numCells -= 2;
                    } else {
                        numCells--;
                    }
                } else {
                    labelCell = 1;
                }
            }

            if (parent != null) {
                for (int i = 0; i < numCells; i++) {
                    Integer columnLineStyle = parent.getColumnLineStyle(i);
                    if (columnLineStyle != WmiMathTableView.LINE_STYLE_NONE) {

                        // The child position is turned into a table column index, since spanned
                        // cells before it make the two differ.
                        int columnIndex = parent.getColumnIndex(rowNumber, i);
                        // No line after the last column
                        if (columnIndex == parent.getMaxNumberOfColumns() - 1){
                            continue;
                        }
                        WmiMathTableCellView wmiView = (WmiMathTableCellView)getChild(i);

                        // if we span cell the width is different!
                        int columnSpan = wmiView.getColumnSpan();
                        // For a spanning cell, widths and spacings are summed up to the end of the
                        // span, clamped to the table's column count, and the rule goes half a
                        // spacing back from the last gap. Example: span 2 at column 0 with widths
                        // 20 and 30 and spacings 4 and 4 gives width 50 and x 6, a rule at 56.
                        if ( columnSpan > 1 ) {
                            int start = columnIndex;
                            int end  = columnIndex + columnSpan < parent.getMaxNumberOfColumns()
                                ?  columnIndex+columnSpan : parent.getMaxNumberOfColumns();
                            width = 0;
                            x = 0;
                            for ( int k = 0; k < end; k++ ) {
                                width += parent.getMaximumColumnWidth(k);
                                x += parent.getColumnSpacing(k);
                            }
                            x = x-parent.getColumnSpacing(end-1)/2;

                        } else {
                            width = 0;
                            x = 0;
                            // Example: a single cell in column 0 with width 20 and spacing 4 gives
                            // width 20 and x 2, a rule at 22.
                            for (int k = 0; k <= columnIndex; k++) {
                                width += parent.getMaximumColumnWidth(k);
                                x += parent.getColumnSpacing(k);
                            }
                            x = x-parent.getColumnSpacing(columnIndex)/2;
                        }
                        // The rule's x position in device terms adds the render context's offset
                        // and this row's own horizontal offset to the table-relative position.
                        int columnSpacing = x + width + rc.getHorizontalOffset() + getHorizontalOffset();

                        int hOffset = 0;

                        //Store the stroke
                        Stroke oldStroke = g2d.getStroke();
                        // Dashed rules use a 1-pixel stroke with 1.5-unit dashes; the previous
                        // stroke is put back after each column, whether or not a line was drawn.
                        if (columnLineStyle == WmiMathTableView.LINE_STYLE_DASHED) {
                            //set up a dashed stroke
                            float dash[] = {1.5f};
                            int baseWidth = 1;
                            g2d.setStroke(new BasicStroke(baseWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dash, 1.0f));
                        }

                        //Draw the vertical line
                        int middleHeight = 0; //extra height to fill space between rows
                        int extraHeight = 0;
                        //Draw top and bottom frame spacing if necessary
                        if (parent.indexOf(this) == 0) {
                            hOffset = rc.getVerticalOffset() + parent.getFrameSpacing(1);
                            // The line between the first and second rows
                            if (parent.getChildCount() > 1) {
                                int spacing = parent.getRowSpacing(parent.indexOf(this))/2;
                                middleHeight = spacing+parent.getFrameSpacing(1);
                            } else {
                                //The table has only one row
                                middleHeight = parent.getFrameSpacing(1)*2;
                            }

                        } else if (parent.indexOf(this) == parent.getChildCount() - 1) {
                            // Bottom view
                            int spacing = parent.getRowSpacing(parent.indexOf(this) - 1)/2;
                            // The last row starts half of the spacing above it higher up and ends
                            // short by the frame spacing.
                            extraHeight = spacing;
                            hOffset = rc.getVerticalOffset() + getVerticalOffset() - spacing;
                            middleHeight = parent.getFrameSpacing(1)*-1;
                        } else {

                            //Special case labeld rows - which are labelled on the right!
                            int spacing = parent.getRowSpacing(parent.indexOf(this));
                            extraHeight = spacing;
                            // A middle row reaches its full row spacing; the second row of a table
                            // with non-overlapped labels starts at the context offset and adds
                            // twice the frame spacing.
                            if ( parent.containsLabeledRow() && !parent.drawOverlappedLabel() && !isLabelRow() && parent.indexOf(this) == 1) {
                                hOffset = rc.getVerticalOffset();
                                middleHeight = parent.getFrameSpacing(1)*2;
                            } else {
                                hOffset = rc.getVerticalOffset()+getVerticalOffset()-(spacing/2+1);
                            }
                        }
                        int height = 0;
                        int rowSpan = wmiView.getRowSpan();
                        // A rule beside a spanning cell covers each spanned row and the spacing
                        // after each of them, except after the table's final row.
                        if (rowSpan > 1) {
                            for (int j = 0; j < rowSpan; j++) {
                                height += parent.getMaximumRowHeight(rowNumber+j);
                                if (rowNumber+j < parent.getNumberOfRows() - 1) {
                                    height += parent.getRowSpacing(rowNumber+j);
                                }
                            }
                        } else {
                            height = getHeight();
                        }
                        // only draw if not last cell or if last cell have non zero
                        // width
                        if ((i + columnSpan) < parent.getMaxNumberOfColumns() &&
                            parent.getCellWidth(rowNumber, columnIndex) != 0 ) {
                            // do not draw if we are drawing the left label
                            if (i != 0 || labelCell == 0) {
                                // if not a label row
                                if ( !isLabelRow ) {
                                    g2d.drawLine(columnSpacing, hOffset, columnSpacing, hOffset+height+middleHeight+extraHeight);
                                }
                            }
                        }
                        g2d.setStroke(oldStroke);
                    }
                }
            }
        }
        // The cells themselves are drawn by the inherited draw after the rules.
        super.draw(g, rc, clip);
    }

    /**
     * Getter
     * @return Row maximum height.
     */
    public int getMaxHeight(){
        // Height from the last layout, already raised to the table's height for this row.
        return maxHeight;
    }

    /**
     * Setter
     * @param maxHeightArg Set the maximum height of the row.
     */
    public void setMaxHeight(int maxHeightArg){
        // A value set here is replaced the next time layoutView runs.
        maxHeight = maxHeightArg;
    }

    /**
     * Getter
     * @return Return the maximum baseline of the row.
     */
    public int getMaxBaseline(){
        // Largest first-child baseline among the cells, as found by the last layout.
        return cellMaxBaseline;
    }

    /**
     * Get the rowAlignment by the attribute in attrSet.
     * @param attrSet The attribute set.
     */
    private void getRowAlignment(WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet attrSet){
        // A null attribute is treated as empty, so it and any unknown word leave the row unset and
        // let cells fall back to the table's alignment.
        String attr = attrSet.getRowAlign() != null ? attrSet.getRowAlign() : "";
        if(attr.equals("top"))
            rowAlignment =  WmiMathTableView.ALIGN_STYLE_TOP;
        else if (attr.equals("bottom"))
            rowAlignment =  WmiMathTableView.ALIGN_STYLE_BOTTOM;
        else if (attr.equals("center"))
            rowAlignment = WmiMathTableView.ALIGN_STYLE_CENTER;
        else if (attr.equals("baseline"))
            rowAlignment =  WmiMathTableView.ALIGN_STYLE_BASELINE;
        else if (attr.equals("axis"))
            rowAlignment =  WmiMathTableView.ALIGN_STYLE_AXIS;
        else
            rowAlignment =  WmiMathTableView.ALIGN_STYLE_UNSET;
    }

    /**
     * The column alignment is a space-separated list matched to cells by child index; cells past
     * the end repeat the last parsed value. Example: "left right" over four cells gives left,
     * right, right, right, while unknown or empty tokens give unset.
     */
    private void getColumnAlignment(WmiMathTableModel.WmiMathTableAttributeSet attrSet){
        String attr = attrSet.getColumnAlign() != null ? attrSet.getColumnAlign() : "";
        String[] attrs = attr.split(" ");
        Integer colAlign = WmiMathTableView.ALIGN_STYLE_UNSET;
        // rebuilt on every layout
        columnAlignments.clear();
        for (int i = 0; i < getChildCount(); i++) {
            if (i < attrs.length) {
                if (attrs[i].equals("left")) {
                    columnAlignments.add(i, WmiMathTableView.ALIGN_STYLE_LEFT);
                } else if (attrs[i].equals("right")) {
                    columnAlignments.add(i, WmiMathTableView.ALIGN_STYLE_RIGHT);
                } else if (attrs[i].equals("center")) {
                    columnAlignments.add(i, WmiMathTableView.ALIGN_STYLE_CENTER);
                } else {
                    columnAlignments.add(i, WmiMathTableView.ALIGN_STYLE_UNSET);
                }
                colAlign = columnAlignments.get(i);
            } else {
                columnAlignments.add(colAlign);
            }
        }
    }

    /**
     * Get the group alignment
     * @param attrSet The attribute set.
     */
    public void getAlignGroupAlignments(WmiMathTableModel.WmiMathTableAttributeSet attrSet){
        // The group alignment is split at braces, and each non-blank piece becomes one group of
        // words. Example: "{left right} {center}" yields [left, right] and [center]. Any other
        // word, including an empty token from a leading space, counts as decimal point.
        String attr = attrSet.getGroupAlign() != null ? attrSet.getGroupAlign() : "";
        String[] groups = attr.split("[\\{\\}]");
        alignGroupAlignments.clear();

        for(int i = 0; i < groups.length; i++){
            if(!groups[i].trim().equals("")){
                ArrayList<Integer> group = new ArrayList<Integer>();
                String[] attrs = groups[i].split(" ");
                for(int j = 0; j < attrs.length; j++){
                    if(attrs[j].equals("left")){
                        group.add(WmiMathTableView.ALIGN_STYLE_LEFT);
                    }else if(attrs[j].equals("right")){
                        group.add(WmiMathTableView.ALIGN_STYLE_RIGHT);
                    }else if(attrs[j].equals("center")){
                            group.add(WmiMathTableView.ALIGN_STYLE_CENTER);
                    }else{
                        group.add(WmiMathTableView.ALIGN_STYLE_DECIMALPOINT);
                    }
                }
                alignGroupAlignments.add(group);
            }
        }
    }

    public ArrayList<Integer> getAlignGroupAlignments(int groupIndex){
        // Returns null for an index past the last group, so callers need to check for null.
        return (groupIndex < alignGroupAlignments.size() ?  alignGroupAlignments.get(groupIndex) : null);
    }

    public Integer getColumnAlignment(int col) {
        // Looks up the alignment by child position, not by table column index.
        return columnAlignments.get(col);
    }


    /**
     * {@inheritDoc}
     *
     */
    public void addNavigationLinks(){
        // The first cell's slot 2 and the last cell's slot 3 are cleared, but only when the first
        // child is a table cell, so the row's ends do not keep stale links.
        int cellViewNumber = getChildCount();
        if(cellViewNumber > 0){
            WmiView child = this.getChild(0);
            if(child instanceof WmiMathTableCellView){
                ((WmiMathTableCellView)child).setNextView(null, 2);
                child = this.getChild(cellViewNumber - 1);
                if(child instanceof WmiMathTableCellView)
                    ((WmiMathTableCellView)child).setNextView(null, 3);
            }
        }

        // Each pair of neighbouring cells is linked both ways: the left cell's slot 3 points to
        // the right cell, and the right cell's slot 2 points back.
        for(int i = 0; i < cellViewNumber - 1; i++){
            WmiView child1 = this.getChild(i);
            WmiView child2 = this.getChild(i + 1);
            if(child1 instanceof WmiMathTableCellView && child2 instanceof WmiMathTableCellView){
                WmiMathTableCellView tableChild1 = (WmiMathTableCellView)child1;
                WmiMathTableCellView tableChild2 = (WmiMathTableCellView)child2;
                tableChild1.setNextView(tableChild2, 3);
                tableChild2.setNextView(tableChild1, 2);
            }
        }
    }

}
