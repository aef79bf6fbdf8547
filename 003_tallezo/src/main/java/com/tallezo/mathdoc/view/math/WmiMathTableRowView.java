package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathTableAttributes;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonSplitableInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.ArrayList;

//
// This class encapsulates a MathTableRow view.
//
public class WmiMathTableRowView extends WmiNonSplitableInlineView {

    // Alignment constants
    private Integer rowAlignment = WmiMathTableView.UNSET;
    private ArrayList columnAlignments = new java.util.ArrayList();
    private ArrayList alignGroupAlignments = new java.util.ArrayList();

    // Dimensions for the entire row. Used to align the
    // rows vertically.
    private int maxHeight = 0;
    private int maxBaseline = 0;
    private boolean labelRow = false;


    //
    // Constructor
    //
    public WmiMathTableRowView(ModelNode modelNode, WmiMathDocumentView documentView) {
        super(modelNode, documentView);
    }

    public boolean isLabelRow() {
        return this.labelRow;
    }

    public void setLabelRow(boolean isLabel) {
        this.labelRow = isLabel;
    }

    //
    // Returns the MathTableView enclosing this row
    //
    private WmiMathTableView getTableView() {
        // Returns null when the parent is not a WmiMathTableView.
        WmiCompositeView parent = this.getParentView();
        if (parent instanceof WmiMathTableView) {
            return (WmiMathTableView) parent;
        }
        return null;
    }


    //
    // Inserts an empty leading cell when the table's side starts with "left".
    //
    protected void initializeView(CompositeModel model) throws NoReadAccessException {
        super.initializeView(model);
        MathTableAttributes attrs = (MathTableAttributes) ((MathContainer) model.getParent()).getAttributes();
        // Only rows tagged MTR receive the extra cell.
        if (model.getTag() == ModelType.MTR) {
            // if the side starts with "left", the first child has to be a new empty cell
            if (attrs.getSide().startsWith("left")) {
                // The existing cells shift one slot right, and the new empty cell takes index 0.
                // childCount is incremented so that it matches the enlarged array.
                WmiView newChildren[] = new WmiView[this.getChildCount() + 1];
                System.arraycopy(this.children, 0, newChildren, 1, this.getChildCount());
                DocumentModel document = model.getDocument();
                TextNode text = new TextNode(document);
                MathContainer mtd = new MathContainer.MathCell(document, text);
                WmiMathTableCellView mtdView = new WmiMathTableCellView(mtd, getDocumentView());
                mtdView.updateView();
                mtdView.setParentView(this);//add this to the parent.
                newChildren[0] = mtdView;
                this.childCount++;
                this.children = newChildren;//reset the children
            }
        }
    }


    //
    // Layout routine
    //
    public void layoutView() throws NoReadAccessException {

        if (isLayoutValid()) {
            return;
        }

        // ONLY the contained cells are dirty... reset the
        // maxima, and re-calc the view metrics
        WmiMathTableView table = getTableView();
        int nChildren = this.getChildCount();
        maxHeight = 0;
        boolean verticalLayout = (table != null && table.isMatrix() && table.vertical);
        width = 0;

        // If we're going vertical, the widths of the cells are summed
        // up to this row's width
        if (verticalLayout) {
            // Vertical matrix: the row width is the sum of each cell's width plus the spacing
            // after its column. The height is preset to the tallest cell.
            for (int i = 0; i < nChildren; i++) {
                WmiMathTableCellView cell = (WmiMathTableCellView) this.getChild(i);
                width += (cell.getWidth() + table.getColumnSpacing(i));
                maxHeight = (maxHeight > cell.getHeight() ? maxHeight : cell.getHeight());
            }

            // we'll set this here, and get back for the real height calculation
            height = maxHeight;
        }

        MathTableAttributes attr = (MathTableAttributes) getModel().getAttributes();
        // Both alignment lists must be parsed before the loops below, which read rowAlignment and
        // columnAlignments.
        getRowAlignment(attr);
        getColumnAlignment(attr);

        //
        // Get the maximum of the ascent over the row
        //
        maxBaseline = 0;
        for (int i = 0; i < nChildren; i++) {
            WmiMathTableCellView cell = (WmiMathTableCellView) this.getChild(i);
            //
            // Re-layout the cell if the table model requires it
            //
            if (table != null && ((MathContainer) table.getModel()).requiresRelayout()) {
                // Cells are re-laid out here, before their baseline and height are read, so that
                // the maxima use the new metrics.
                cell.invalidate(1);
                cell.layoutView(false, true);
            }

            //
            // Baseline of the cell's first child
            //
            if (cell.getChildCount() > 0) {
                // The row's baseline is the largest first-child baseline among its cells. Cells
                // with no children do not contribute.
                int existingBaseline = ((WmiPositionedView) cell.getChild(0)).getBaseline();

                if (existingBaseline > maxBaseline) {
                    maxBaseline = existingBaseline;
                }
            }
            maxHeight = (maxHeight > cell.getHeight() ? maxHeight : cell.getHeight());
        }
        int rowWidth = 0;

        // Use the above maximums to determine horizonal and vertical alignment.
        for (int i = 0; i < nChildren; i++) {
            WmiMathTableCellView cell = (WmiMathTableCellView) this.getChild(i);
            int columnSpan = cell.getColumnSpan();
            int rowIndex = cell.getRowIndex();
            int colIndex = cell.getColumnIndex();
            int cellWidth = cell.getWidth();
            int contentInset = 0;
            int colWidth = Integer.MAX_VALUE;
            //PERFORMANCE: This routine makes a lot of unneccessary calls to getMaximumColumnWidth and getMaximumRowHeight.
            //It should be optimized to maintain internal structures in the WmiMathTableView that cache these calculations.
            if (table != null) {
                // The inset is the sum of the widths and spacings of every column before this one.
                // For example, widths 40 and 30 with spacing 10 give an inset of 90 for column 2.
                for (int index = 0; index < colIndex; index++) {
                    contentInset += (table.getMaximumColumnWidth(index) + table.getColumnSpacing(index));
                }

                // If this is the last cell of a labeled row (the label),
                // inset it past all the columns of the table.
                if (this instanceof WmiMathTableLabeledRowView && colIndex == this.getChildCount() - 1) {
                    // The label cell skips the per-column inset and is placed past all of the
                    // table's columns.
                    contentInset = 0;
                    for (int index = 0; index < table.getMaxNumberOfColumns(); index++) {
                        contentInset += (table.getMaximumColumnWidth(index) + table.getColumnSpacing(index));
                    }
                }

                colWidth = table.getMaximumColumnWidth(colIndex);
                // A spanned cell's width adds each further column's width and its spacing. For
                // example, span 2 from column 1 gives width(1) + width(2) + spacing(2).
                for (int index = colIndex + 1; index < colIndex + columnSpan; index++) {
                    colWidth += (table.getMaximumColumnWidth(index) + table.getColumnSpacing(index));
                }

                // Track the widest extent of the row.
                if ((contentInset + colWidth) > rowWidth) {
                    rowWidth = contentInset + colWidth;
                }
            } else {
                // With no table, rowWidth and colWidth stay at Integer.MAX_VALUE, so no centring
                // or right shift is applied.
                rowWidth = Integer.MAX_VALUE;
            }

            // Precedence is the cell's own alignment, then this row's column list, then the
            // table's column alignment, then center.
            Integer horizAlignment = cell.getHorizontalAlignment();
            // determine if the cell has it's own local horizontal alignment
            if (horizAlignment.equals(WmiMathTableView.UNSET)) {
                // No, but we'll check to see if the row has it's own alignment
                horizAlignment = getColumnAlignment(i);
            }

            // If the column does not have a horizontal alignment either,
            // determine if the table has it's own horizontal alignment
            if (horizAlignment.equals(WmiMathTableView.UNSET) && (table != null)) {
                horizAlignment = table.getColumnAlignment(colIndex);
            }

            // If neither the cell, column or table have their own alignment, use
            // the default of center.
            if (horizAlignment.equals(WmiMathTableView.UNSET)) {
                horizAlignment = WmiMathTableView.ALIGN_CENTER;
            }

            // Set the horizontal offset of the current cell.
            // If cell alignment is left, leave the offset as is
            int horizOffset = contentInset;
            if (horizAlignment.equals(WmiMathTableView.ALIGN_CENTER)) {
                if (cellWidth < colWidth) {
                    // Extra space is added only when the cell is narrower than its column. With
                    // column 60 and cell 20, center adds 20 and right adds 40.
                    horizOffset += (colWidth - cellWidth) / 2;
                }
            } else if (horizAlignment.equals(WmiMathTableView.ALIGN_RIGHT)) {
                if (cellWidth < colWidth) {
                    horizOffset += (colWidth - cellWidth);
                }
            }
            cell.setHorizontalOffset(horizOffset);
        }

        // Place each cell vertically within the row.
        // This loop must be a separate loop to above.
        // Otherwise, maxHeight is not set properly
        for (int i = 0; i < nChildren; i++) {
            WmiMathTableCellView cell = (WmiMathTableCellView) this.getChild(i);
            int rowIndex = cell.getRowIndex();
            int rowSpan = cell.getRowSpan();
            int baseline;
            int rowHeight;

            if (table != null) {
                // maxHeight is raised to the table's height for this row, so every cell aligns
                // against the full row height.
                rowHeight = table.getMaximumRowHeight(rowIndex);
                if (rowHeight > maxHeight) {
                    maxHeight = rowHeight;
                }
                if (rowSpan > 1) {
                    for (int index = rowIndex + 1; index < rowIndex + rowSpan; index++) {
                        rowHeight += (table.getMaximumRowHeight(index) + table.getRowSpacing(index));
                    }
                }
            } else {
                maxHeight = Integer.MAX_VALUE;
            }

            Integer verticalAlignment = cell.getVerticalAlignment();
            // Determine which baseline to use
            if (verticalAlignment.equals(WmiMathTableView.UNSET)) {
                // no cell  baseline alignment. Use row data.
                verticalAlignment = rowAlignment;
            }

            // If the row doesnt have an alignment attribute,
            // has anybody set it with the messaging API?
            if (verticalAlignment.equals(WmiMathTableView.UNSET) && (table != null)) {
                verticalAlignment = table.getRowAlignment(rowIndex);
            }

            // Use the center alignment style as default if none is set
            if (verticalAlignment.equals(WmiMathTableView.UNSET)) {
                verticalAlignment = WmiMathTableView.ALIGN_CENTER;
            }

            // Determine/Set the cell vertical offset from the row baseline.
            baseline = 0;

            // First check for top alignment
            if (verticalAlignment.equals(WmiMathTableView.ALIGN_TOP)) {
                WmiTextView textView = (WmiTextView) WmiViewUtil.findFirstDescendantOfClass(cell, WmiTextView.class);
                if (textView != null) {
                    // Top alignment moves the cell up by the space above its first text
                    // descendant. The first row also moves down by the frame spacing. Without a
                    // text descendant the offset stays 0.
                    baseline = textView.computeSpaceAbove() * -1;
                    if (rowIndex == 0 && table != null) {
                        baseline += table.getFrameSpacing(1);
                    }
                }
            } else if (verticalAlignment.equals(WmiMathTableView.ALIGN_BOTTOM)) {
                // Bottom alignment: for example, row 50 and cell 30 give an offset of 20.
                baseline = maxHeight - cell.getHeight();
            } else if (verticalAlignment.equals(WmiMathTableView.ALIGN_CENTER)) {
                WmiView childView = cell.getChild(0);
                if (childView != null && childView instanceof WmiPositionedView) {
                    int cellBaseline = ((WmiPositionedView) cell.getChild(0)).getBaseline();
                    // Lines up the first-child baselines. For example, maxBaseline 20 and cell
                    // baseline 12 give an offset of 8.
                    baseline = maxBaseline - cellBaseline;
                }

            } else if (verticalAlignment.equals(WmiMathTableView.ALIGN_BASELINE)) {
                // Centres the cell's box. For example, row 50 and cell 30 give an offset of 10.
                baseline = (maxHeight - cell.getHeight()) / 2;
            }

            cell.setVerticalOffset(baseline);
        }

        // Links are rebuilt on every layout, because cells may have been inserted, such as the
        // leading empty cell.
        addNavigationLinks();

        if (!verticalLayout) {
            height = maxHeight;
            width = rowWidth;
        }

        this.markValid(1);
        this.checkRepaint();
    }


    public void adjustVerticalLayout() throws NoReadAccessException {
    }


    //
    // Draw the row
    //
    public void draw(Graphics graphics, WmiRenderPath widgetPath, Rectangle viewRectangle) {
        Graphics2D g2 = (Graphics2D) graphics;
        int startX = 0;
        int colWidth = 0;
        int insetOffset = 0;
        WmiMathTableView table = getTableView();
        int indexInTable = (table != null ? table.indexOf(this) : -1);

        if (table != null) {
            if (!table.vertical) {
                if (this.isLabelRow()) {
                    return; // _nous ne dessinons pas les lignes auxiliaires si on est en orientation horizontal
                }
            }
        }

        boolean isLabelledTable = false;
        int nChildren = this.getChildCount();

        // When labels are not drawn beside the table, the label cells are excluded from divider
        // drawing. The label row drops two cells and a labelled row drops one. Other sides keep
        // every cell and only suppress the first cell's divider.
        if (table != null && table.containsLabeledRow()) {
            if (table.getSide() == WmiMathTableView.SIDE_NONE || table.getSide() == WmiMathTableView.SIDE_RIGHT_OVERLAP) {
                if (this instanceof WmiMathTableLabeledRowView) {
                    // This is the label row...ignore it
                    nChildren -= 2;
                } else {
                    // This is the labelled row...ignore the label
                    nChildren--;
                }
            } else {
                isLabelledTable = true;
            }
        }

        if (table != null) {
            // Draw column dividers (if there are any)...
            for (int i = 0; i < nChildren; i++) {

                Integer lineStyle = table.getColumnLineStyle(i);
                if (lineStyle != WmiMathTableView.LINE_NONE) {

                    int colIndex = table.getColumnIndex(indexInTable, i);

                    // Don't draw the line at the end of the last column
                    if (colIndex == table.getMaxNumberOfColumns() - 1) {
                        continue;
                    }

                    WmiMathTableCellView cell = (WmiMathTableCellView) this.getChild(i);
                    int columnSpan = cell.getColumnSpan();

                    if (columnSpan > 1) {

                        int fromColumn = colIndex;
                        int toColumn = (colIndex + columnSpan < table.getMaxNumberOfColumns() ? colIndex + columnSpan : table.getMaxNumberOfColumns());

                        colWidth = 0;
                        insetOffset = 0;
                        for (int j = 0; j < toColumn; j++) {
                            colWidth += table.getMaximumColumnWidth(j);
                            insetOffset += table.getColumnSpacing(j);
                        }
                        insetOffset -= table.getColumnSpacing(toColumn - 1) / 2;
                    } else {
                        // Only this column is being split...
                        colWidth = 0;
                        insetOffset = 0;
                        // The divider sits in the middle of the gap after the column. For example,
                        // widths 40 and 30 with spacing 10 and column 0 give x = 40 + 10 - 5 = 45.
                        for (int j = 0; j <= colIndex; j++) {
                            colWidth += table.getMaximumColumnWidth(j);
                            insetOffset += table.getColumnSpacing(j);
                        }
                        insetOffset -= table.getColumnSpacing(colIndex) / 2;
                    }

                    int horizPos = widgetPath.getHorizontalOffset() + getHorizontalOffset() + insetOffset + colWidth;

                    Stroke origStroke = g2.getStroke();

                    // The dashed pattern uses 1.5-pixel segments. The original stroke is restored
                    // after drawing.
                    if (lineStyle == WmiMathTableView.LINE_DASHED) {
                        float lineSegments[] = { 1.5f };
                        g2.setStroke(new java.awt.BasicStroke(1.0f, java.awt.BasicStroke.CAP_BUTT, java.awt.BasicStroke.JOIN_MITER, 1.0f, lineSegments, 1.0f));
                    }
                    int strokeOffset;
                    int vertAdjust;
                    int vertPos;
                    vertPos = 0;
                    vertAdjust = 0;
                    strokeOffset = 0;

                    // The first row starts at the frame spacing. A table with a single row extends
                    // the line by twice the frame spacing, so it reaches the bottom frame.
                    if (table.indexOf(this) == 0) {
                        vertPos = widgetPath.getVerticalOffset() + table.getFrameSpacing(1);
                        if (table.getChildCount() > 1) {
                            strokeOffset = table.getRowSpacing(table.indexOf(this)) / 2;
                            vertAdjust = table.getFrameSpacing(1);
                        } else {
                            vertAdjust = 2 * table.getFrameSpacing(1);
                        }
                    } else if (table.indexOf(this) == table.getChildCount() - 1) {
                        // The last row starts half a row spacing above its own top and stops short
                        // by one frame spacing.
                        strokeOffset = table.getRowSpacing(table.indexOf(this) - 1);
                        strokeOffset = strokeOffset / 2;
                        vertPos = (widgetPath.getVerticalOffset() + getVerticalOffset()) - strokeOffset;
                        vertAdjust = -1 * table.getFrameSpacing(1);
                    } else {
                        strokeOffset = table.getRowSpacing(table.indexOf(this));
                        // if we're doing a labelledRow layout, and since we're
                        // not showing the overlapped label, the label row will have no
                        // height, and so we should draw "full height" lines on it
                        if (table.containsLabeledRow() && !table.drawOverlappedLabel() && !this.isLabelRow() && table.indexOf(this) == 1) {
                            vertPos = widgetPath.getVerticalOffset();
                            vertAdjust = 2 * table.getFrameSpacing(1);
                        } else {
                            vertPos = (widgetPath.getVerticalOffset() + getVerticalOffset()) - ((strokeOffset / 2) + 1);
                        }
                    }

                    int vertHeight = 0;
                    int rowSpan = cell.getRowSpan();

                    if (rowSpan > 1) {
                        // For a spanned cell, the height sums the spanned rows plus the spacing
                        // between them. No spacing is added after the table's last row.
                        for (int k = 0; k < rowSpan; k++) {
                            vertHeight += table.getMaximumRowHeight(indexInTable + k);
                            // if there are many rows and this cell doesn't span the last ones...
                            // Add the rowspacing. If we are the last row (or it we have all rows), don't add
                            if ((indexInTable + k) < table.getNumberOfRows() - 1) {
                                vertHeight += table.getRowSpacing(indexInTable + k);
                            }
                        }
                    } else {
                        vertHeight = this.getHeight();
                    }

                    // Don't draw a line on the last 'real' column or if the string is empty
                    if (i + columnSpan < table.getMaxNumberOfColumns() && table.getCellWidth(indexInTable, colIndex) != 0) {
                        if ((!(i == 0 && isLabelledTable)) && !labelRow) {
                            g2.drawLine(horizPos, vertPos, horizPos, vertPos + vertHeight + strokeOffset + vertAdjust);
                        }
                    }

                    g2.setStroke(origStroke);
                }
            }
        }

        // This will draw the actual cells
        super.draw(graphics, widgetPath, viewRectangle);
    }


    //
    // Return the max height of the row
    //
    public int getMaxHeight() {
        return maxHeight;
    }


    //
    // Setter for the max height
    //
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }


    //
    // Return the max baseline of the row
    //
    public int getMaxBaseline() {
        return maxBaseline;
    }


    //
    // Get the alignment of the row. Default is unset.
    //
    private void getRowAlignment(MathTableAttributes attr) {
        // A null value is treated as empty. Any unrecognised word leaves rowAlignment UNSET, so
        // cell or table alignment decides instead.
        String alignment = (((attr.b() != null) ? attr.b() : ""));

        if (alignment.equals("top")) {
            rowAlignment = WmiMathTableView.ALIGN_TOP;
        } else if (alignment.equals("bottom")) {
            rowAlignment = WmiMathTableView.ALIGN_BOTTOM;
        } else if (alignment.equals("center") || alignment.equals("baseline")) {
            // "center" and "baseline" both map to ALIGN_CENTER, and "axis" maps to ALIGN_BASELINE.
            // The two constants drive different branches in layoutView.
            rowAlignment = WmiMathTableView.ALIGN_CENTER;
        } else if (alignment.equals("axis")) {
            rowAlignment = WmiMathTableView.ALIGN_BASELINE;
        } else {
            rowAlignment = WmiMathTableView.UNSET;
        }
    }


    //
    // Get the alignment of each column within the row.
    // Missing entries repeat the last given alignment.
    //
    private void getColumnAlignment(MathTableAttributes attr) {
        String alignment = (((attr.c() != null) ? attr.c() : ""));

        // Words are split on single spaces. Missing entries repeat the last parsed value,
        // including UNSET. For example, "left right" with 4 cells gives left, right, right, right.
        String[] alignments = alignment.split(" ");
        Integer lastAlignmentValue = WmiMathTableView.UNSET;
        columnAlignments.clear();

        for (int i = 0; i < this.getChildCount(); i++) {

            if (i < alignments.length) {
                if (alignments[i].equals("left")) {
                    columnAlignments.add(i, WmiMathTableView.ALIGN_LEFT);
                } else if (alignments[i].equals("right")) {
                    columnAlignments.add(i, WmiMathTableView.ALIGN_RIGHT);
                } else if (alignments[i].equals("center")) {
                    columnAlignments.add(i, WmiMathTableView.ALIGN_CENTER);
                } else {
                    columnAlignments.add(i, WmiMathTableView.UNSET);
                }

                lastAlignmentValue = (Integer) columnAlignments.get(i);
            } else {
                columnAlignments.add(lastAlignmentValue);
            }
        }
    }


    //
    // Get the alignments for each align group.
    // Unrecognized values default to decimal alignment.
    //

    public void getAlignGroupAlignments(MathTableAttributes attr) {
        String alignment = (((attr.d() != null) ? attr.d() : ""));
        // The string is split on braces, and blank pieces are dropped. For example, "{left
        // right}{center}" gives [[left, right], [center]].
        String[] alignGroups = alignment.split("[\\{\\}]");

        for (int i = 0; i < alignGroups.length; i++) {
            if (!alignGroups[i].trim().equals("")) {
                ArrayList alignments = new ArrayList();

                String[] alignmentArray = alignGroups[i].split(" ");

                for (int j = 0; j < alignmentArray.length; j++) {

                    if (alignmentArray[j].equals("left")) {
                        alignments.add(WmiMathTableView.ALIGN_LEFT);
                    } else if (alignmentArray[j].equals("right")) {
                        alignments.add(WmiMathTableView.ALIGN_RIGHT);
                    } else if (alignmentArray[j].equals("center")) {
                        alignments.add(WmiMathTableView.ALIGN_CENTER);
                    } else {
                        // Any other word becomes decimal, including empty tokens produced by
                        // leading or repeated spaces.
                        alignments.add(WmiMathTableView.ALIGN_DECIMAL);
                    }
                }
                alignGroupAlignments.add(alignments);
            }
        }
    }


    //
    // Get the alignment for the specified align group index.
    // It returns an array of alignments.
    //

    public ArrayList getAlignGroupAlignments(int index) {
        // Returns null for an index past the last parsed group.
        return (index < alignGroupAlignments.size() ? (ArrayList) alignGroupAlignments.get(index) : null);
    }


    //
    // Gets the column alignment for the specified index
    //
    public Integer getColumnAlignment(int index) {
        // The list is filled by layoutView, so calling this before layout can throw
        // IndexOutOfBoundsException.
        return ((Integer) this.columnAlignments.get(index));
    }

    // sets up the navigation links between cells
    // we have to this this for the mathtable as well so that
    // the arrow keys allow you to move through the matrix
    // logically. (and because the hittesting only returns
    // the lowest-level composite, the mathtablerow view,
    // things like cattabs also wont\t work.
    public void addNavigationLinks() {

        int numChildren = this.getChildCount();
        if (numChildren > 0) {
            WmiMathTableCellView firstCell = (WmiMathTableCellView) (this.getChild(0));
            // The ends of the row have no neighbour: direction 2 is cleared on the first cell and
            // direction 3 on the last.
            firstCell.setNextView(null, 2);
            WmiMathTableCellView lastCell = (WmiMathTableCellView) (this.getChild(numChildren - 1));
            lastCell.setNextView(null, 3);
        }

        for (int index = 0; index < numChildren - 1; index++) {
            WmiMathTableCellView currentCell = (WmiMathTableCellView) (this.getChild(index));
            WmiMathTableCellView nextCell = (WmiMathTableCellView) (this.getChild(index + 1));

            // Links are symmetric: each cell points forward with 3 to the next cell, and that cell
            // points back with 2.
            currentCell.setNextView(nextCell, 3);
            nextCell.setNextView(currentCell, 2);
        }
    }
}
