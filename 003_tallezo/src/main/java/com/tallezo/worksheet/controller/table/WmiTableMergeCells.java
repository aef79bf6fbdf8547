package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.ComponentModel;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.SpanAttributes;
import com.tallezo.mathdoc.model.TableCell;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiDefaultSelectionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.event.ActionEvent;

/**
 * The implementation of the Merge Cells command of the table editing commands.
 */
public class WmiTableMergeCells extends WmiWorksheetTableMutableCommand {

    /**
     * Construct an identified instance of a WmiTableMergeCells
     */
    public WmiTableMergeCells() {
        super("Table.Merge");
    }

    /**
     * Implementation takes the current contents of the table selection and 
     * merges the cells into the top-left cell. The merge is marked by
     * "rowspan" and "columnspan" attributes on the merged cell; the contents
     * of the other cells are appended to the top-left cell and those cells
     * are removed, as are rows left empty.
     */
    public void execute(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView docView = getDocumentView(evt);
        if (docView != null) {
            // getSelectedTable fills bounds as top row, bottom row, left column, right column.
            int[] bounds = new int[4];
            WmiTableView tableView = getSelectedTable(docView, bounds);
            if (tableView != null) {
                int rightColumn = bounds[3];
                int bottomRow = bounds[1];
                int leftColumn = bounds[2];
                int topRow = bounds[0];
                // A single-cell selection cannot be merged; isEnabled applies the same test.
                if (rightColumn > leftColumn || bottomRow > topRow) {
                    WmiTableCellView cellView = tableView.findCell(topRow, leftColumn);
                    ModelNode cellModelNode = cellView != null ? cellView.getModel() : null;
                    if (cellModelNode != null) {
                        // Contents move before the span attributes are set, and each source cell
                        // is removed from its row as it is moved.
                        mergeCellContents(tableView, (TableCell) cellModelNode, leftColumn, rightColumn, topRow, bottomRow);

                        // Rows 1 to 3 and columns 0 to 1 give rowspan 3 and columnspan 2.
                        cellModelNode.setAttribute("rowspan", new Integer(bottomRow - topRow + 1));
                        cellModelNode.setAttribute("columnspan", new Integer(rightColumn - leftColumn + 1));
                        try {
                            // Rows emptied by the merge are removed, and this can lower the
                            // rowspan just set. With three columns, merging all of rows 1 and 2
                            // empties row 2, and the merged cell's rowspan drops from 2 to 1.
                            removeEmptyRows(tableView);
                        } catch (ModelIndexOutOfBoundsException e) {
                            ExceptionDialog.report(e);
                        }

                        // Final selection: all the nodes from the first child in table
                        // cell to the last.
                        TableCell tableCell = (TableCell) cellModelNode;
                        // The new selection runs from the first to the last child of the merged
                        // cell, so it covers the combined contents.
                        ModelNode selectionStart = tableCell.getChild(0);
                        ModelNode selectionEnd = tableCell.getChild(tableCell.size2() - 1);

                        Object oldSelection = null;

                        if (cellModelNode != null) {
                            WmiWorksheetInterval selection = new WmiWorksheetInterval(docView, selectionStart, -1, selectionEnd, -1);
                            // The selection is installed as a pending handler instead of being set
                            // directly.
                            docView.setPendingPositionUpdateHandler(new WmiDefaultSelectionUpdateHandler(docView, selection));
                        }

                        // install the undo mark
                        DocumentModel docModel = cellModelNode.getDocument();
                        try {
                            // A single undo entry covers the content moves, the span attributes
                            // and the row removal.
                            docModel.update(getUndoDescription(5));
                        } catch (NoUpdateAccessException e) {
                            ExceptionDialog.report(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * This method determines if the current selection is eligible for a merge
     * operation to occur.
     * 
     * @param view
     *            a WmiView describing the context, used to access the view.
     * @return true if this command is currently enabled.
     */
    public boolean isEnabled(WmiView view) {
        // The base check requires a selected, mutable table; this command also requires more than
        // one cell.
        boolean enabled = super.isEnabled(view);
        if (view != null && enabled) {
            enabled = false;
            WmiMathDocumentView docView = view.getDocumentView();
            int[] bounds = new int[4];
            if (getSelectedTable(docView, bounds) != null) {
                // no merge can take place if all selected cells are in the
                // same place.
                int rightColumn = bounds[3];
                int bottomRow = bounds[1];
                int leftColumn = bounds[2];
                int topRow = bounds[0];
                if (rightColumn > leftColumn || bottomRow > topRow) {
                    enabled = true;
                }
            }
        }

        return enabled;
    }

    /**
     * This method merges the content of the specified cells into the target
     * cell (the anchor, or 'top-left') cell of a span block.
     * 
     * @param tableView
     *            WmiTableView describing the table on which the merging is to
     *            occur.
     * @param targetCell
     *            TableCell which will be the top-left cell of the span block.
     * @param startingColumn
     *            int representing the left-most column of the selection region.
     * @param endingColumn
     *            int representing the right-most column of the selection
     *            region.
     * @param startingRow
     *            int representing the top-most row of the selection region.
     * @param endingRow
     *            int representing the bottom-most row of the selection region.
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private void mergeCellContents(WmiTableView tableView, TableCell targetCell, int startingColumn, int endingColumn, int startingRow, int endingRow) throws NoReadAccessException,
            NoWriteAccessException {
        for (int row = startingRow; row <= endingRow; row++) {
            for (int column = startingColumn; column <= endingColumn; column++) {
                // Loop values never fall below the starting values, so this test skips only the
                // top-left target cell.
                if (column <= startingColumn && row <= startingRow) {
                    // don't do the target cell self-merge
                    continue;
                }

                // find the cell at this location, if it exists.
                WmiTableCellView cellView = tableView.findCell(row, column);
                // Positions with no cell view are skipped.
                TableCell currentCell = cellView != null ? (TableCell) cellView.getModel() : null;
                if (currentCell != null) {
                    moveContents(targetCell, currentCell);
                }
            }
        }
    }

    /**
     * This method determines if the cell (or any of its contents) contains any
     * text.
     * 
     * @param multicellModel
     *            TableCell containing possible content to be moved
     * @return boolean: true if the cell contains no content.
     * @throws NoReadAccessException
     */
    private boolean isBlankCell(TableCell multicellModel) throws NoReadAccessException {
        // Only a chain of single children is followed. A cell with two or more children counts as
        // non-blank even when each child is empty. An empty composite counts as blank, and a
        // non-text leaf counts as non-blank. For example, a cell holding one child that holds one
        // empty text node is blank.
        boolean isEmpty = true;
        ModelNode currentNode = multicellModel;

        /* 
         * Run down the first children of the cell checking to see if
         * there is any text content.
         */
        while (currentNode != null) {
            if (currentNode instanceof CompositeModel) {
                CompositeModel compositeModel = (CompositeModel) currentNode;
                int length = compositeModel.size2();
                if (length == 0) {
                    // if the length is zero, we are done.
                    currentNode = null;
                } else if (length == 1) {
                    // if the length is one, we will drill down.
                    currentNode = compositeModel.getChild(0);
                } else {
                    // bail if the length is more than one
                    isEmpty = false;
                    currentNode = null;
                }
            } else {
                // if the node is not a composite node, we are finished with
                // our search
                if (currentNode instanceof TextNode) {
                    // we have to decide whether the string is empty
                    TextNode textContainer = (TextNode) currentNode;
                    isEmpty = textContainer.length() == 0;
                } else {
                    // node was not empty in a legitimate way
                    isEmpty = false;
                }
                currentNode = null;
            }
        }

        return isEmpty;
    }

    /**
     * Moves the contents of the source cell to the end of the target cell,
     * unless the source is blank, and then removes the source cell from its
     * parent.
     * 
     * @param targetCell
     *            TableCell to which the contents should be transferred
     * @param sourceCell
     *            TableCell contents of which are to be appended at the
     *            end of targetCell
     * @throws NoReadAccessException
     *             if there are document access errors
     * @throws NoWriteAccessException
     *             if there are document access errors
     */
    private void moveContents(TableCell targetCell, TableCell sourceCell) throws NoReadAccessException, NoWriteAccessException {
        int currentChildCount = sourceCell.size2();
        int currentDestChildCount = targetCell.size2();
        // The contents of a blank source are dropped, not moved, so merging empty cells adds
        // nothing to the target.
        ModelNode[] relocatedNodes = isBlankCell(sourceCell) ? null : new ModelNode[currentChildCount];

        if (relocatedNodes != null) {
            // Children are collected first and then inserted in one call, which keeps their order.
            for (int i = 0; i < currentChildCount; i++) {
                relocatedNodes[i] = sourceCell.getChild(i);
            }
        }

        try {
            if (relocatedNodes != null) {
                // The insert index is the target's child count before the move, so contents are
                // appended after the existing children.
                targetCell.insertAllAt(relocatedNodes, currentDestChildCount);
            }
            // The source cell is removed whether or not it was blank.
            CompositeModel parent = sourceCell.getGroup();
            int index = parent.indexOf(sourceCell);
            if (index >= 0) {
                parent.removeAt(index);
            }
        } catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        }
    }

    /**
     * This method removes empty rows from the table model.
     * 
     * @param tableView
     *            source view providing the table to process
     */
    private void removeEmptyRows(WmiTableView tableView) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        WmiTableModel tableModel = (WmiTableModel) tableView.getModel();
        int columnCount = tableModel.getColumnCount();
        int rowCount = tableModel != null ? tableModel.size2() : 0;
        // Rows are visited bottom-up, so removing row i does not shift the rows still to be
        // visited.
        for (int i = rowCount - 1; i >= 0; i--) {
            // for every empty row, adjust the rowspan attributes of the
            // rows above it, then remove it.
            ModelNode rowNode = tableModel.getChild(i);
            if (rowNode instanceof ComponentModel) {
                ComponentModel rowModel = (ComponentModel) rowNode;
                if (rowModel.size2() == 0) {
                    // Walking upward, spans are reduced in each row; the walk stops after the
                    // first row whose cell count equals the column count, and that row is itself
                    // adjusted.
                    for (int j = i - 1; j >= 0; j--) {
                        if (!adjustSpans(tableModel, columnCount, j, i)) {
                            break;
                        }
                    }
                    // The row is removed only after the spans above it are reduced, so the indices
                    // used in the adjustment stay valid.
                    tableModel.removeAt(i);
                }
            }
        }
    }

    /**
     * This method adjusts any cells in the provided row whose rowspan attribute
     * is too great. Specifically, if the rowspan is greater than the
     * difference between the two rows, the rowspan is reduced by 1.
     * 
     * @param tableModel
     *            The table model to process
     * @param columnCount
     *            The number of columns in the table model.
     * @param rowToAdjust
     *            The row to adjust.
     * @param rowDiff
     *            The index of the empty row
     * @return true if the given row is a ComponentModel whose cell count
     *         differs from the column count, false otherwise
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private boolean adjustSpans(WmiTableModel tableModel, int columnCount, int rowToAdjust, int rowDiff) throws NoReadAccessException, NoWriteAccessException {
        boolean incompleteRow = false;
        ModelNode rowNode = tableModel.getChild(rowToAdjust);
        if (rowNode instanceof ComponentModel) {
            ComponentModel rowModel = (ComponentModel) rowNode;
            int cellCount = rowModel.size2();
            // A row with fewer or more cells than columns keeps the upward walk in removeEmptyRows
            // going.
            incompleteRow = cellCount != columnCount;
            for (int cellIndex = 0; cellIndex < cellCount; cellIndex++) {
                ModelNode cellNode = rowModel.getChild(cellIndex);
                AttributeSet3 attributeSet = cellNode.getAttributes();
                if (attributeSet instanceof SpanAttributes) {
                    SpanAttributes spanAttributeSet = (SpanAttributes) attributeSet;

                    // If the number of rows we span > number row diff then
                    // adjust
                    int rowSpan = spanAttributeSet.getRowSpan();
                    // rowDiff minus rowToAdjust is the distance to the empty row. With the empty
                    // row at 3, a cell in row 1 with rowspan 3 reaches it and drops to 2; a cell
                    // with rowspan 2 does not reach it and is left unchanged.
                    if (rowSpan > rowDiff - rowToAdjust) {
                        // The attribute set is copied, changed and set back instead of being
                        // modified in place.
                        SpanAttributes newSpanAttributeSet = (SpanAttributes) cellNode.copyAttributes();
                        newSpanAttributeSet.setRowSpan(rowSpan - 1);
                        cellNode.setAttributes(newSpanAttributeSet);
                    }
                }
            }
        }
        return incompleteRow;
    }
}
