/*
 * Lays out one table row by placing its cell views left to right, skipping any columns still
 * covered by row-spanning cells from earlier rows, and then aligning the cells vertically
 * according to the row's "align" attribute. The table view's active-cell slots are shared state:
 * each row reads the slots left by earlier rows and writes its own spanning cells into them, so
 * rows must be laid out in order from the top. setRow must assign this row's index before layout,
 * because every span check compares against it. When layout is already valid, only the active-cell
 * bookkeeping is replayed.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableRowAttributeSet;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * This is a container view to hold a row of cells (WmiTableCellView).
 *
 * @see com.tallezo.mathdoc.view.WmiTableCellView
 */

public class WmiTableRowView extends WmiArrayCompositeView
{
    /**
     * Stays -1 until setRow is called; compared against each spanning cell's rowIndex + rowSpan.
     */
    private int row = -1;

    /**
     * Defaults to true and is read by cell views through drawSeparator to choose the border style
     * between rows.
     */
    private boolean separator = true;

    public WmiTableRowView(WmiModel m, WmiMathDocumentView dv)
    {
        super(m, dv);
    }

    /**
     * When the table is inside a constraining view, the available height
     * (less the table margins) is divided evenly among the rows.
     */
    public int getHeightConstraint() {
        int height = super.getHeightConstraint();
        WmiTableView tableView = (WmiTableView) getParentView();
        WmiCompositeView wrapper = tableView != null ? tableView.getParentView() : null;

        // Example: a 300 px constraint, margins of 10 and 10, and 4 rows give (300 - 20) / 4 = 70
        // per row; Math.max keeps a table with zero rows from dividing by zero.
        if (wrapper instanceof TableConstrainingView) {
            height = (height - (tableView.getTopMargin() + tableView.getBottomMargin()))/Math.max(1, tableView.getRowCount());
        }

        return height;
    }

    public void layoutView() throws WmiNoReadAccessException
    {
        if (!this.isLayoutValid()) {
            int n = this.getChildCount();
            // Kept so the previous height can be restored when no cell sets a new one.
            int oldHeight = this.height;
            boolean invalidRowHeight = false;

            // Accumulate children according to horizontal layout logic.
            width = 0;
            height = 0;
            WmiTableView tableView = (WmiTableView) this.getParentView();

            // Determine alignment
            WmiModel rowModel =	getModel();
            WmiAttributeSet attrs = rowModel != null ? rowModel.getAttributesForRead() : null;
            Object val = attrs != null ? attrs.getAttribute("align") : null;
            int alignmentIndex = this.getAlignmentIndex(val);

            // The separator flag changes only when the attribute is present; otherwise the earlier
            // value stays.
            val = attrs != null ? attrs.getAttribute("separator") : null;
            if (val instanceof Boolean) {
                this.separator =  val.equals(Boolean.TRUE);
            } else if (val != null) {
                separator = val.toString().compareToIgnoreCase("true") == 0;
            }

            // alignment data
            int baseline = 0;
            int belowBaseline = 0;
            int currColumn = 0;
            for (int i = 0; i < n; i++) {
                // A cell from an earlier row with rowIndex 0 and rowSpan 2 still covers row 1 (0 +
                // 2 > 1), so its columns and width are skipped. At row 2 the test 2 > 2 fails and
                // the column is free again.
                WmiTableCellView cell = tableView.getActiveCell(currColumn);
                while (cell != null && cell.getRowIndex() + cell.getRowSpan() > this.row) { // Offset if there's a row spanning cell from a previous row.
                    currColumn += cell.getColumnSpan();
                    this.width += cell.getWidth();
                    cell = tableView.getActiveCell(currColumn);
                }
                // Process the valid design children of the row.
                WmiTableCellView tableCell = (WmiTableCellView) this.getChild(i);
                // Column and row must be set before layoutView, because the cell's break width,
                // borders and height depend on them.
                tableCell.setColumn(currColumn);
                tableCell.setRow(this.row);
                tableCell.layoutView();
                // Make sure active rowspan cells are recorded properly.
                if (tableCell.getRowSpan() > 1) {
                    tableView.setActiveCell(currColumn, tableCell);
                } else {
                    tableView.setActiveCell(currColumn, null);
                }
                // Position the cell.
                currColumn += tableCell.getColumnSpan();
                tableCell.setHorizontalOffset(this.width);
                this.width += tableCell.getWidth();
                // Conditions for growing a row. Row spanning cells should not effect the row height.
                if (tableCell.getRowSpan() == 1) {
                    if (tableCell.getHeight() > this.height) {
                        height = tableCell.getHeight();
                        invalidRowHeight = true;
                    } else if (tableCell.getHeight() == 0) { // hack for empty cells
                        invalidRowHeight = true;
                    }
                    if (tableCell.getBaseline() > baseline) {
                        baseline = tableCell.getBaseline();
                    }
                    if ((tableCell.getHeight() - tableCell.getBaseline()) > belowBaseline) {
                        belowBaseline = tableCell.getHeight() - tableCell.getBaseline();
                    }
                }
            }

            // For non-negative heights the flag stays false only when no single-row cell exists,
            // and then the row keeps its old height.
            if (!invalidRowHeight) {
                height = oldHeight;
            }
            // Now that the width and height have been calculated, set the vertical alignment of cells.
            switch(alignmentIndex) {
                case 0:
                    this.alignTop();
                    break;
                case 1:
                    this.alignCenter();
                    break;
                case 2:
                    this.alignBottom();
                    break;
                default:
                    this.alignBaseline(baseline, belowBaseline);
                    break;
            }
            this.addNavigationLinks();
            // Navigation links are set before the superclass layout runs.
            super.layoutView();
        } else {
            // Layout is valid; only keep the table's active row spanning cells up to date
            this.updatePendingRows();
        }
    }

    protected boolean isAnyCellVisible()
    {
        List<WmiTableCellView> cells = this.getCells();
        for (WmiTableCellView cell : cells) {
            if (cell.isVisible()) {
                return true;
            }
        }
        return false;
    }

    protected int getVisibleWidth()
    {
        int width = 0;
        List<WmiTableCellView> cells = this.getCells();
        for (WmiTableCellView cell : cells) {
            if (cell.isVisible()) {
                width += cell.getWidth();
            }
        }
        return width;
    }

    public List<WmiTableCellView> getCells()
    {
        List<WmiTableCellView> rowCells = new ArrayList<WmiTableCellView>();
        int n = this.getChildCount();
        for (int i = 0; i < n; i++) {
            WmiView child = this.getChild(i);
            if (child instanceof WmiTableCellView) {
                rowCells.add((WmiTableCellView) child);
            }
        }
        return rowCells;
    }

    /**
     * Repeats the skip-and-record steps of layoutView without touching any size, so the active
     * cells stay correct for the rows below even when this row is not laid out again.
     */
    private void updatePendingRows()
    {
        int n = this.getChildCount();
        WmiTableView tableView = (WmiTableView) this.getParentView();
        int currColumn = 0;
        for (int i = 0; i < n; i++) {
            WmiTableCellView cell = tableView.getActiveCell(currColumn);
            while (cell != null && cell.getRowIndex() + cell.getRowSpan() > this.row) { // Offset if there's a row spanning cell from a previous row.
                currColumn += cell.getColumnSpan();
                cell = tableView.getActiveCell(currColumn);
            }
            WmiTableCellView tableCell = (WmiTableCellView) this.getChild(i);
            // Make sure active rowspan cells are recorded properly.
            if (tableCell.getRowSpan() > 1) {
                tableView.setActiveCell(currColumn, tableCell);
            } else {
                tableView.setActiveCell(currColumn, null);
            }
            currColumn += tableCell.getColumnSpan();
        }
    }

    private void alignTop()
    {
        int n = this.getChildCount();
        for (int i = 0; i < n; i++) {
            WmiTableCellView tableCell = (WmiTableCellView) this.getChild(i);
            tableCell.setVerticalOffset(0);
        }
    }

    /**
     * Example: a row 40 high and a cell 30 high give a vertical offset of (40 - 30) / 2 = 5.
     */
    private void alignCenter()
    {
        int n = this.getChildCount();
        for (int i = 0; i < n; i++) {
            WmiTableCellView tableCell = (WmiTableCellView) this.getChild(i);
            tableCell.setVerticalOffset((this.height - tableCell.getHeight())/2);
        }
    }

    private void alignBottom()
    {
        int n = this.getChildCount();
        for (int i = 0; i < n; i++) {
            WmiTableCellView tableCell = (WmiTableCellView) this.getChild(i);
            // Cells taller than the row get a negative offset.
            tableCell.setVerticalOffset(this.height - tableCell.getHeight());
        }
    }

    /**
     * Example: a row baseline of 20 and a cell with baseline 12 and height 18 give a top offset of
     * 8 and a bottom of 18 - 12 + 20 = 26, and the row grows to 26 if it was shorter.
     */
    private void alignBaseline(int baseline, int belowBaseline)
    {
        int n = this.getChildCount();
        int bottomHeight, topHeight;
        for (int i = 0; i < n; i++) {
            WmiTableCellView tableCell = (WmiTableCellView) this.getChild(i);
            topHeight = baseline - tableCell.getBaseline();
            bottomHeight = tableCell.getHeight() - tableCell.getBaseline() + baseline;
            tableCell.setVerticalOffset(topHeight);
            if (bottomHeight > this.height) {
                this.height = bottomHeight;
            }
        }
    }

    // This method will allow the row to expand
    // the height of the row to allow text height changes to propagate
    public void setHeight(int h)
    {
        this.height = h;
    }


    public void setRow(int row)
    {
        // Layout is invalidated only when the index actually changes, so setting the same index
        // repeatedly costs nothing.
        if (row != this.row) {
            this.row = row;
            this.markInvalid(1);
        }
    }


    /**
     * Links each pair of neighbouring children both ways, the left one forward with 3 and the
     * right one back with 2; every child is cast to a positioned view.
     */
    public void addNavigationLinks() {
        for (int i = 0; i < this.length - 1; i++) {
            WmiPositionedView view1 = (WmiPositionedView) this.getChild(i);
            WmiPositionedView view2 = (WmiPositionedView) this.getChild(i + 1);
            if (view1 != null) {
                view1.setNextView(view2, 3);
            }
            if (view2 != null) {
                view2.setNextView(view1, 2);
            }
        }
    }

    public WmiPositionedView getNearestChildView(Point p)
    {
        return getNearestChildView(p, 2);
    }

    public int getRow()
    {
        return this.row;
    }

    /**
     * A null value, or one that matches none of the first four ALIGNMENT_VALUES, yields 0, which
     * layoutView treats as top alignment.
     */
    protected int getAlignmentIndex(Object o)
    {
        int index = 0;
        if (o != null) {
            String s = o.toString();
            for (int i = 0; i < 4; i++) {
                if (s.equals(WmiTableRowAttributeSet.ALIGNMENT_VALUES[i])) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    public boolean drawSeparator()
    {
        return this.separator;
    }

    /**
     * A marker with no methods: a table whose parent implements it has the height constraint split
     * evenly among its rows.
     */
    public static interface TableConstrainingView {

    }
}
