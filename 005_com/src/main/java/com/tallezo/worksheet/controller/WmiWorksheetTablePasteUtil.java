package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableColumnModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTableRowModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

/**
 * This utility class performs pasting of table structures into the WmiWorksheetView.
 * The methods and static values defined in this class cover the different
 * types of structural pastes that can be performed:
 *
 * <UL>
 *  <LI>row insertion - inserts a group of table rows into a table model</LI>
 *  <LI>column insertion - inserts a group of table columns into a table model</LI>
 *  <LI>cell replacement - replaces cells (typically done by DragAndDrop)</LI>
 *
 * </UL>
 *
 */
public class WmiWorksheetTablePasteUtil
{

    private static final String DIALOG_RESOURCE_PATH = "com.tallezo.worksheet.controller.edit.resources.Edit";
    private static final String REPLACE_CELL_CONTENT = "Replace_Cell_Content_Label";
    private static final String INSERT_ROW = "Insert_Row_Label";
    private static final String INSERT_ROWS = "Insert_Rows_Label";
    private static final String INSERT_COLUMN = "Insert_Column_Label";
    private static final String INSERT_COLUMNS = "Insert_Columns_Label";
    private static final String INSERT_SUBTABLE = "Insert_Subtable_Label";

    /**
     * FAILED_PASTE_INDEX and CANCEL_PASTE_INDEX are not bits, and CANCEL_PASTE_INDEX also serves
     * as the empty mask. The other four are single bits that combine into an allowed-insert mask.
     */
    public static final int FAILED_PASTE_INDEX = -1;
    public static final int CANCEL_PASTE_INDEX = 0;
    public static final int ROW_INSERT_INDEX = 0x1;
    public static final int COLUMN_INSERT_INDEX = 0x2;
    public static final int REPLACE_INSERT_INDEX = 0x4;
    public static final int SUBTABLE_INSERT_INDEX = 0x8;

    /**
     * Margins and padding in pixels for the button grid built by makeCompactGrid.
     */
    private static final int LEFT_MARGIN = 5;
    private static final int TOP_MARGIN = 5;
    private static final int X_PADDING = 5;
    private static final int Y_PADDING = 5;

    private static WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(DIALOG_RESOURCE_PATH);

    /**
     * Performs a structural table paste operation within the specified table. This method figures
     * out which of the different insertion options are allowed at the current insertion point
     * and then chooses the correct option. If the option set is ambiguous, it bring up a dialog
     * to allow the user to choose.
     *
     * @param view the <CODE>WmiMathDocumentView</CODE> in which the table is being pasted
     * @param table the <CODE>WmiTableModel</CODE> of the table to be pasted into the view
     * @param insertionPoint the <CODE>WmiModel</CODE> which specifies the point within the view
     *        at which the table is being pasted
     * @param simple if true, an ambiguous option set is resolved to a subtable insert
     *        without showing the <CODE>WmiTablePasteDialog</CODE>.
     */
    public static int pasteTable(WmiMathDocumentView view, WmiTableModel table, WmiModel insertionPoint, boolean simple) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // During drag and drop only one option is kept: the first valid one in the order row,
        // column, replace. The subtable insert is offered only when none of them is valid. The
        // mask then holds a single bit, so the second pasteTable never shows the dialog.
        boolean ddIsActive = view.getClipboardManager().isActiveDragAndDrop();
        int allowedInserts = CANCEL_PASTE_INDEX;
        if (isValidRowInsertPosition(table, insertionPoint)) {
            if (ddIsActive) {
                allowedInserts = ROW_INSERT_INDEX;
            } else {
                allowedInserts |= ROW_INSERT_INDEX;
            }
        }
        if (isValidColumnInsertPosition(table, insertionPoint)) {
            if (ddIsActive) {
                if (allowedInserts == CANCEL_PASTE_INDEX) {
                    allowedInserts = COLUMN_INSERT_INDEX;
                }
            } else {
                allowedInserts |= COLUMN_INSERT_INDEX;
            }
        }
        if (isValidCellReplacePosition(table, insertionPoint)) {
            if (ddIsActive) {
                if (allowedInserts == CANCEL_PASTE_INDEX) {
                    allowedInserts = REPLACE_INSERT_INDEX;
                }
            } else {
                allowedInserts |= REPLACE_INSERT_INDEX;
            }
        }
        // Outside drag and drop the subtable bit is always added. Any other valid bit therefore
        // makes the mask ambiguous, and it goes to the dialog, or to a subtable insert when simple
        // is true.
        if (allowedInserts == CANCEL_PASTE_INDEX || !ddIsActive) {
            allowedInserts |= SUBTABLE_INSERT_INDEX;
        }

        return pasteTable(view, table, insertionPoint, allowedInserts, simple);
    }

    /**
     * Performs a structural table paste operation within the specified table. A mask of the possible
     * insert options must be specified as an int. This method figures out which of the different
     * insertion options are allowed at the current insertion point
     * and then chooses the correct option. If the option set is ambiguous, it bring up a dialog
     * to allow the user to choose.
     *
     * @param view the <CODE>WmiMathDocumentView</CODE> in which the table is being pasted
     * @param table the <CODE>WmiTableModel</CODE> of the table to be pasted into the view
     * @param insertionPoint the <CODE>WmiModel</CODE> which specifies the point within the view
     *        at which the table is being pasted
     * @param allowedInserts the bit mask of the allowed insertion styles. This does not guarantee
     * that the style will be used in all cases, just that the style is not invalid.
     * @param simple if true, an ambiguous option set is resolved to a subtable insert
     *        without showing the <CODE>WmiTablePasteDialog</CODE>.
     */
    public static int pasteTable(WmiMathDocumentView view, WmiTableModel table,
        WmiModel insertionPoint, int allowedInserts, boolean simple) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // Returns the constant of the paste performed, or FAILED_PASTE_INDEX when nothing was
        // pasted.
        int result = FAILED_PASTE_INDEX;
        int insertionType = CANCEL_PASTE_INDEX;
        switch (allowedInserts) {
        case ROW_INSERT_INDEX:
            result = pasteTableRows(view, table, insertionPoint);
            break;
        case COLUMN_INSERT_INDEX:
            result = pasteTableColumns(view, table, insertionPoint);
            break;
        case REPLACE_INSERT_INDEX:
            result = pasteReplaceCells(view, table, insertionPoint);
            break;
        // Nothing is changed in the model here; returning SUBTABLE_INSERT_INDEX leaves the
        // subtable insert to the caller.
        case SUBTABLE_INSERT_INDEX:
            result = allowedInserts;
            break;
        default:
            if (allowedInserts != CANCEL_PASTE_INDEX) {
                if (simple) {
                    insertionType = SUBTABLE_INSERT_INDEX;
                } else {
                    // show the dialog to allow the user to choose
                    WmiTablePasteDialog dialog = new WmiTablePasteDialog(table, allowedInserts);
                    // getInsertType is read right after show, so this relies on show returning
                    // only once the dialog has closed.
                    dialog.show();
                    insertionType = dialog.getInsertType();
                }
                // insertionType is either SUBTABLE_INSERT_INDEX or a value from the dialog's
                // styleMap, each a single bit handled by a named case, so the recursive call goes
                // no deeper. A cancelled dialog, like an empty mask, leaves result at
                // FAILED_PASTE_INDEX.
                if (insertionType != CANCEL_PASTE_INDEX) {
                    // conceivably, we shouldn't get into a recursion loop
                    // because this time, insertionType should match one of
                    // the constants handled by some other case
                    result = pasteTable(view, table, insertionPoint, insertionType, simple);
                }
            }
        }

        return result;
    }

    /**
     * This method is used to paste the rows from one table model into another.
     * The rows in the source table are simply added that those in the target table
     * at the correct position determined by the insertionPoint model. The rows
     * at the inserted into the table as a group of multiple rows.
     *
     * @param view the <CODE>WmiMathDocumentView</CODE> in which the table is being pasted
     * @param source the <CODE>WmiTableModel</CODE> whose rows are being inserted into the target table.
     * @param insertionPoint the <CODE>WmiModel</CODE> which corresponds to the location within the
     *        target table where the rows are being pasted.
     */
    public static int pasteTableRows(WmiMathDocumentView view, WmiTableModel source, WmiModel insertionPoint) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        int result = FAILED_PASTE_INDEX;
        WmiTableRowModel targetRows;
        int rowCounter;
        WmiModel child;
        WmiCompositeModel parent;

        // first, we need to figure out how the user has indicated where the table
        // should be pasted into the view
        if (insertionPoint instanceof WmiTableRowModel) {
            targetRows = (WmiTableRowModel)insertionPoint;
        } else {
            targetRows = (WmiTableRowModel)WmiModelSearcher.findFirstAncestor(
                    insertionPoint, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_ROW));
        }
        parent = targetRows.getParent();
        // A row with no parent gives -1, and then nothing is pasted.
        rowCounter = parent != null ? parent.indexOf(targetRows) : -1;

        if (rowCounter >= 0) {
            // we found the insertion position, so now we can begin the process of pasting into the table
            result = ROW_INSERT_INDEX;
            int childCount = source.getChildCount();
            // iterate through the children of the source table looking for rows that are being pasted in
            // into the target table.
            for (int i = 0; i < childCount; i++) {
                child = source.getChild(i);
                if (child instanceof WmiTableRowModel) {
                    // Source rows go in front of the target row and keep their source order,
                    // because rowCounter advances after each insert. Other source children, such
                    // as column models, are skipped.
                    parent.addChild(child, rowCounter++);
                }
            }

            // finally, perform an update so the model lets everyone else know
            // we've made changes
            try {
                // An update failure is only logged; the rows stay inserted and ROW_INSERT_INDEX is
                // still returned.
                insertionPoint.getDocument().update(resources.getStringForKey(INSERT_ROW));
            } catch (WmiNoUpdateAccessException nuae) {
                WmiErrorLog.log(nuae);
            }
        }

        return result;
    }

    /**
     * This method is used to paste the columns from one table model into another.
     * The columns in the source table are simply added that those in the target table
     * at the correct position determined by the insertionPoint model. The columns
     * at the inserted into the table as a group of multiple columns.
     *
     * @param view the <CODE>WmiMathDocumentView</CODE> in which the table is being pasted
     * @param source the <CODE>WmiTableModel</CODE> whose columns are being inserted into the target table.
     * @param insertionPoint the <CODE>WmiModel</CODE> which corresponds to the location within the
     *        target table where the columns are being pasted.
     */
    public static int pasteTableColumns(WmiMathDocumentView view, WmiTableModel source, WmiModel insertionPoint) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        WmiTableModel target;
        WmiTableCellModel cell;
        WmiTableColumnModel sourceColumn;

        // figure out how the user indicated they wanted the table placed into
        if (insertionPoint instanceof WmiTableModel) {
            target = (WmiTableModel)insertionPoint;
        } else {
            target = (WmiTableModel)WmiModelSearcher.findFirstAncestor(
                    insertionPoint, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));
        }
        if (insertionPoint instanceof WmiTableCellModel) {
            cell = (WmiTableCellModel)insertionPoint;
        } else {
            cell = (WmiTableCellModel)WmiModelSearcher.findFirstAncestor(
                    insertionPoint, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
        }

        // we're inserting columns into the existing target table, but our new
        // columns in the source table won't be aligned exactly
        WmiTableModel.WmiTableCellIterator iterator;
        iterator = new WmiTableModel.WmiTableCellIterator(target);
        // This is the insertion cell's column in grid coordinates; it stays -1 if the cell is not
        // found in the target table.
        int columnIndex = -1;
        while (iterator.hasNext()) {
            WmiTableModel.WmiTableCellIteratorNode node = iterator.next();
            if (node.getCell() == cell) {
                columnIndex = node.getColumnIndex();
                break;
            }
        }

        // Now we start incrementing rows by retrieving source and target
        // rows and inserting the cells from the source table into the
        // correct location in the target table
        int childCount, rowCount, insertionColumn;
        WmiModel child;
        WmiTableRowModel tableRowModel;

        // create two matrices that act IDs for the cells in each of the rows and
        // columns in the model
        int[][] origGeometry = createTableGeometryMatrix(source);
        int[][] dropGeometry = createTableGeometryMatrix(target);
        // gather up the column count of the source model
        int rowWidth = source.computeColumnCount();
        iterator = new WmiTableModel.WmiTableCellIterator(source);
        // This is the target's child count. Adding cells to its rows does not change it.
        childCount = target.getChildCount();

        // iterate over the rows in the target model and insert the corresponding
        // cells from the source model
        rowCount=0;
        // rowCount counts only row children, so it stays in step with the row index of both
        // geometry matrices.
        for (int i = 0; i < childCount; i++) {
            child = target.getChild(i);
            if (child instanceof WmiTableRowModel) {
                tableRowModel = (WmiTableRowModel)child;
                // insertionColumn has to be calculated differently, because
                // it's not enough to just compute the insertion point. We
                // need to actually look for the occupied locations and then
                // step through those until we get to the one starting the
                // insertion
                // So at this point, we need to look at the same row in the
                // two geometry matrices and see which entries are > 0.
                // Those that are are cells that exist
                // For each one we pass, incrementing the assumed insertion index,
                insertionColumn = 0;
                // For each target row, insertionColumn becomes the number of cells that start left
                // of columnIndex in that row. That count is the child index in the row where the
                // new cells go, since slots covered by a span hold no child. Example: a row whose
                // geometry is [1,0,1] with columnIndex 2 gives insertionColumn 1.
                for (int j = 0; j < columnIndex; j++) {
                    if (dropGeometry[rowCount][j] > 0) {
                        insertionColumn++;
                    }
                }
                // Source cells are taken from one iterator running across all rows. This relies on
                // the iterator visiting cells row by row, left to right, in the same order as this
                // geometry scan. It also needs the source to have as many rows as the target,
                // which isValidColumnInsertPosition checks; with fewer rows,
                // origGeometry[rowCount] is out of range.
                for (int k = 0; k < rowWidth; k++) {
                    if (origGeometry[rowCount][k] > 0) {
                        tableRowModel.addChild(iterator.next().getCell(), insertionColumn++);
                    }
                }
                rowCount++;
            }
        }

        insertionColumn = 0;
        // need to add the column models from the source table into the correct points in the target table
        for (int i = 0; i < childCount; i++) {
            // need to get the children of the target table that are columns, in order to
            // see where the new columns need to be inserted
            child = target.getChild(i);
            if (child instanceof WmiTableColumnModel) {
                // Here insertionColumn counts the column models seen so far. The source column
                // models go in at the point where that count reaches columnIndex, and the count is
                // used as the child index in the target.
                if (insertionColumn == columnIndex) {
                    for (int j = 0; j < rowWidth; j++) {
                        // retrieve the next column from the source table and insert it
                        sourceColumn = getColumn(source, j);
                        target.addChild(sourceColumn, insertionColumn++);
                    }
                    // Stop after the one insertion, because childCount was read before these adds
                    // and no longer matches the grown child list.
                    break;
                } else {
                    insertionColumn++;
                }
            }
        }

        // now we try to perform an update on the table and just blanket to surround
        // whatever we've done above with the label for the insert row command, for now
        try {
            insertionPoint.getDocument().update(resources.getStringForKey(INSERT_ROW));
        } catch (WmiNoUpdateAccessException nuae) {
            WmiErrorLog.log(nuae);
        }

        return COLUMN_INSERT_INDEX;
    }

    // search through the table to find the specified column and return it
    private static WmiTableColumnModel getColumn(WmiTableModel table, int index) throws WmiNoReadAccessException {
        WmiModel child;
        int columnCount = 0;
        WmiTableColumnModel column = null;
        int childCount = table.getChildCount();

        for (int i = 0; i < childCount; i++) {
            child = table.getChild(i);
            if (child instanceof WmiTableColumnModel) {
                if (columnCount++ == index) {
                    column = (WmiTableColumnModel)child;
                    break;
                }
            }
        }

        return column;
    }

    /**
     * This method is used to paste the cells from one table model into another.
     * The cells in the source table are simply added to the target table
     * at the correct position determined by the insertionPoint model. The cells
     * at the replaced individually.
     *
     * @param view the <CODE>WmiMathDocumentView</CODE> in which the table is being pasted
     * @param source the <CODE>WmiTableModel</CODE> whose cells are being inserted into the target table.
     * @param insertionPoint the <CODE>WmiModel</CODE> which corresponds to the location within the
     *        target table where the cells are being pasted.
     */
    public static int pasteReplaceCells(WmiMathDocumentView view, WmiTableModel source, WmiModel insertionPoint) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        WmiTableModel target;
        int rowIndex, columnIndex;
        WmiTableCellModel cell;

        // first, figure out where the cells that are being pasted into the
        // view are to be pasted into
        if (insertionPoint instanceof WmiTableModel) {
            target = (WmiTableModel)insertionPoint;
        } else {
            target = (WmiTableModel)WmiModelSearcher.findFirstAncestor(
                    insertionPoint, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));
        }
        if (insertionPoint instanceof WmiTableCellModel) {
            cell = (WmiTableCellModel)insertionPoint;
        } else {
            cell = (WmiTableCellModel)WmiModelSearcher.findFirstAncestor(
                    insertionPoint, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
        }

        // iterate over the model until we get to the cell that is the insertion start
        WmiTableModel.WmiTableCellIterator iterator, newIterator;
        iterator = new WmiTableModel.WmiTableCellIterator(target);
        rowIndex = -1;
        columnIndex = -1;
        while (iterator.hasNext()) {
            WmiTableModel.WmiTableCellIteratorNode node = iterator.next();
            if (node.getCell() == cell) {
                rowIndex = node.getRowIndex();
                columnIndex = node.getColumnIndex();
                break;
            }
        }
        // The first scan only located the anchor. Rewinding lets this pass visit every target cell
        // from the start, including those before the anchor in iteration order.
        iterator.rewind();

        newIterator = new WmiTableModel.WmiTableCellIterator(source);
        int rowWidth = source.computeColumnCount();
        int rowHeight = source.computeRowCount();
        WmiTableCellModel oldCell;
        WmiCompositeModel parent;
        int index;
        while (iterator.hasNext()) {
            WmiTableModel.WmiTableCellIteratorNode node = iterator.next();
            oldCell = node.getCell();
            int colIndex = node.getColumnIndex();
            int rIndex = node.getRowIndex();
            // Only cells that start inside the source-sized rectangle anchored at the insertion
            // cell are replaced. Example: a 2x2 source dropped at row 1, column 3 replaces the
            // cells starting in rows 1-2 and columns 3-4. Each replacement takes the next source
            // cell, so the source and the rectangle must have the same cell-start pattern, which
            // isValidCellReplacePosition checks; otherwise the two cell sequences do not pair up.
            if (colIndex >= columnIndex && colIndex < columnIndex+rowWidth &&
                rIndex >= rowIndex && rIndex < rowIndex + rowHeight) {
                // then the new cell can be inserted into this location
                cell = newIterator.next().getCell();
                parent = oldCell.getParent();
                // The new cell takes the old cell's position in its parent row; a negative index
                // leaves that slot unchanged.
                index = parent.indexOf(oldCell);
                if (index >= 0) {
                    parent.replaceChild(cell, index);
                }
            }
        }

        try {
            insertionPoint.getDocument().update(resources.getStringForKey(INSERT_ROW));
        } catch (WmiNoUpdateAccessException nuae) {
            WmiErrorLog.log(nuae);
        }

        return REPLACE_INSERT_INDEX;
    }

    /**
     * This method determines if the current cursor position is suitable for
     * row paste. Since it is always possible to paste rows in the table, we
     * need to make sure that the locations column definitions matches the current
     * location's column definitions. It is also possible that the insertion point
     * is in a column span (this is not possible with a column insert.
     *
     * @param source the <CODE>WmiTableModel</CODE> whose rows are being inserted into the target table.
     * @param insertionPoint the <CODE>WmiModel</CODE> which corresponds to the location within the
     *        target table where the rows are being pasted.
     */
    public static boolean isValidRowInsertPosition(WmiTableModel source, WmiModel insertionPoint) throws WmiNoReadAccessException
    {
        WmiTableModel target;
        WmiTableCellModel cell;
        WmiTableRowModel row;

        // get the target table so we can see what column definition it has
        if (insertionPoint instanceof WmiTableModel) {
            target = (WmiTableModel)insertionPoint;
        } else {
            target = (WmiTableModel)WmiModelSearcher.findFirstAncestor(
                    insertionPoint, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));
        }

        // now, get the row that we are supposedly paste the selected rows into
        // because this will give us the existing column span definition of the
        // table
        if (insertionPoint instanceof WmiTableRowModel) {
            row = (WmiTableRowModel)insertionPoint;
        } else {
            row = (WmiTableRowModel)WmiModelSearcher.findFirstAncestor(
                    insertionPoint, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_ROW));
        }

        int rowWidth = source.computeColumnCount();
        int targetWidth = target.computeColumnCount();
        // Source and target must have the same column count, and there must be a row at the
        // insertion point.
        if (rowWidth != targetWidth || row == null) {
            // if the table widths differ, we can't have a row insert position
            // or if we don't have a table row at the insertion point, then we
            // don't have a real row insert position
            return false;
        }

        int colSpan = 0;
        WmiTableCellAttributeSet attrs;
        int childCount = row.getChildCount();
        // This sums the column spans of the cells that start in this row. The sum equals the table
        // width only if no cell from a row above spans down into this row, so rows can go in front
        // of it without splitting a row span. Example: in a 3-column table, a row holding two
        // single-span cells beside a cell spanning down from above sums to 2, so the insert is
        // refused. The cast assumes every child of a row is a table cell.
        for (int i = 0; i < childCount; i++) {
            cell = (WmiTableCellModel)row.getChild(i);
            attrs = (WmiTableCellAttributeSet)cell.getAttributesForRead();
            colSpan += attrs.getColumnSpan();
        }
        return (colSpan == targetWidth);
    }

    /**
     * This method determines if the current cursor position is suitable for
     * column paste.  This means that the selected column in the view must have
     * a row span that is exactly the same size as the table being pasted.
     *
     * @param source the <CODE>WmiTableModel</CODE> whose rows are being inserted into the target table.
     * @param insertionPoint the <CODE>WmiModel</CODE> which corresponds to the location within the
     *        target table where the rows are being pasted.
     */
    public static boolean isValidColumnInsertPosition(WmiTableModel source, WmiModel insertionPoint) throws WmiNoReadAccessException
    {
        WmiTableModel target;
        WmiTableCellModel cell;

        // get the target table and the inserted cell
        if (insertionPoint instanceof WmiTableModel) {
            target = (WmiTableModel)insertionPoint;
        } else {
            target = (WmiTableModel)WmiModelSearcher.findFirstAncestor(
                    insertionPoint, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));
        }
        if (insertionPoint instanceof WmiTableCellModel) {
            cell = (WmiTableCellModel)insertionPoint;
        } else {
            cell = (WmiTableCellModel)WmiModelSearcher.findFirstAncestor(
                    insertionPoint, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
        }

        // check the width of the column being pasted, and the target table
        int columnHeight = source.computeRowCount();
        int targetHeight = target.computeRowCount();
        int targetWidth = target.computeColumnCount();
        int columnIndex = -1;
        int[] cellSpans = new int[targetWidth];
        WmiTableCellAttributeSet attrs;
        WmiTableModel.WmiTableCellIterator iterator;
        int id;
        // A column insert needs the source to have exactly as many rows as the target.
        if (columnHeight == targetHeight) {
            // then we can assume that the user is attempting to
            // paste a column here, but we must make sure it's
            // valid by calculating the row span of the selected column
            iterator = new WmiTableModel.WmiTableCellIterator(target);
            while (iterator.hasNext()) {
                WmiTableModel.WmiTableCellIteratorNode node = iterator.next();
                WmiTableCellModel c = node.getCell();
                id = node.getColumnIndex();
                attrs = (WmiTableCellAttributeSet)c.getAttributesForRead();
                // cellSpans[c] sums the row spans of the cells that start in column c. The loop
                // does not stop at the insertion cell, because all cells of that column must be
                // counted.
                cellSpans[id] += attrs.getRowSpan();
                if (c == cell) {
                    // then we've found the right column
                    columnIndex = id;
                }
            }
            // The column qualifies only if the cells starting in it cover its full height, so no
            // cell from a column to the left spans across it. Example: in a 3-row table, a column
            // with cells of row span 2 and 1 sums to 3 and passes.
            if (columnIndex >= 0 && cellSpans[columnIndex] == targetHeight) {
                // then we know the answer is yes
                return true;
            }
        }

        return false;
    }

    /**
     * This method verifies that the pasted in region is valid and the table being pasted into.
     * The geometry matrices are checked and if there are any mismatches, the paste is invalid.
     */
    public static boolean isValidCellReplacePosition(WmiTableModel source, WmiModel insertionPoint) throws WmiNoReadAccessException
    {
        WmiTableModel target;
        WmiTableCellModel cell;
        boolean result = true;
        int[][] sourceGeometry, targetGeometry;

        // get the target table and cell being pasted into
        if (insertionPoint instanceof WmiTableModel) {
            target = (WmiTableModel)insertionPoint;
        } else {
            target = (WmiTableModel)WmiModelSearcher.findFirstAncestor(
                    insertionPoint, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));
        }
        if (insertionPoint instanceof WmiTableCellModel) {
            cell = (WmiTableCellModel)insertionPoint;
        } else {
            cell = (WmiTableCellModel)WmiModelSearcher.findFirstAncestor(
                    insertionPoint, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
        }

        // create the table geometry matrices for the source and target for comparison
        sourceGeometry = createTableGeometryMatrix(source);
        targetGeometry = createTableGeometryMatrix(target);
        int rwIndex = -1;
        int clIndex = -1;
        // iterate over the target and get the coordinates and cell being pasted in
        WmiTableModel.WmiTableCellIterator iterator = new WmiTableModel.WmiTableCellIterator(target);
        while (iterator.hasNext()) {
            WmiTableModel.WmiTableCellIteratorNode node = iterator.next();
            if (node.getCell() == cell) {
                rwIndex = node.getRowIndex();
                clIndex = node.getColumnIndex();
                break;
            }
        }
        if (rwIndex < 0 || clIndex < 0) {
            // then we didn't find a cell being pasted into
            return false;
        }
        int sourceHeight = sourceGeometry.length;
        int sourceWidth = sourceHeight > 0 ? sourceGeometry[0].length : 0;
        int targetHeight = targetGeometry.length;
        int targetWidth = targetHeight > 0 ? targetGeometry[0].length : 0;
        if (rwIndex + sourceHeight > targetHeight || clIndex + sourceWidth > targetWidth) {
            // then the target table doesn't actually have space to paste the cells into
            return false;
        }

        result = true;
        for (int i = 0; i < sourceHeight; i++) {
            for (int j = 0; j < sourceWidth; j++) {
                // The source's cell-start pattern must match the target rectangle slot for slot,
                // so each source cell replaces exactly one target cell. An empty source passes
                // once the anchor is found.
                if (sourceGeometry[i][j] != targetGeometry[i+rwIndex][j+clIndex]) {
                    result = false;
                    // This break leaves only the inner loop; result stays false from here on.
                    break;
                }
            }
        }

        return result;
    }

    /**
     * This utility method removes table rows that are empty in order to successfully
     * create a *real* table.
     */
    public static void pruneEmptyRows(WmiTableModel table) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        int removeCount = 0; // count of the number of rows that are empty and should be removed
        WmiTableRowModel row;
        int childCount = table.getChildCount();
        boolean updateRequired = false;
        WmiModel child;

        // Walk backwards so that removing a row does not shift the indices still to be visited.
        // removeCount holds the run of empty rows just below the current row.
        for (int i = childCount-1; i >= 0; i--) {
            child = table.getChild(i);
            if (child instanceof WmiTableRowModel) {
                row = (WmiTableRowModel)child;
                int rowChildren = row.getChildCount();
                if (rowChildren == 0) {
                    updateRequired = true;
                    removeCount++;
                    table.removeChild(i);
                } else if (removeCount != 0) {
                    updateRequired = true;
                    // if we found a row we *don't* want to remove, then
                    // we can update all of the cells attributes which now
                    // must have their rowspans decreased by the number
                    // of rows that have been removed at this point
                    for (int j = 0; j < rowChildren; j++) {
                        WmiTableCellModel cell = (WmiTableCellModel)row.getChild(j);
                        WmiTableCellAttributeSet attrs = (WmiTableCellAttributeSet)cell.getAttributes();
                        // Example: a cell with row span 3 above two removed empty rows gets span
                        // 1. The span never drops below 1. Only the nearest non-empty row above
                        // each run of empty rows is adjusted.
                        int span = attrs.getRowSpan()-removeCount;
                        if (span < 1) {
                            span = 1;
                        }
                        attrs.addAttribute("rowspan", new Integer(span));
                    }
                    // Reset so that the next run of empty rows is counted on its own.
                    removeCount = 0;
                }
            }
        }
        if (updateRequired) {
            WmiMathDocumentModel doc = table.getDocument();
            try {
                // The update is issued only when a row was removed, and with no label.
                doc.update(null);
            } catch (WmiNoUpdateAccessException nuae) {
                WmiErrorLog.log(nuae);
            }
        }
    }

    /**
     * This method generates a 2-dimensional integer array with the rows and columns
     * of the <CODE>WmiTableModel</CODE> that was passed in. The cells in this array are
     * assigned non-zero values if a cell occupies that location in the table.
     */
    public static int[][] createTableGeometryMatrix(WmiTableModel table) throws WmiNoReadAccessException
    {
        int rowCount = table.computeRowCount();
        int colCount = table.computeColumnCount();
        // Size comes from computeRowCount and computeColumnCount; every entry starts at 0.
        int[][] range = new int[rowCount][];
        int i;

        for (i = 0; i < rowCount; i++) {
            range[i] = new int[colCount];
        }

        // iterate over the table until we hit a dropped position
        WmiTableModel.WmiTableCellIterator iterator = new WmiTableModel.WmiTableCellIterator(table);
        int colIndex, rowIndex;
        while (iterator.hasNext()) {
            WmiTableModel.WmiTableCellIteratorNode node = iterator.next();
            colIndex = node.getColumnIndex();
            rowIndex = node.getRowIndex();
            // Only the slot where a cell starts gets a 1. Slots covered by a span, or by no cell,
            // stay 0. Example: a 2x2 table whose top-left cell spans two columns gives
            // [[1,0],[1,1]].
            range[rowIndex][colIndex] = 1;
        }

        return range;
    }

    /**
     * Finds all the occupied cells in a table. The result is a matrix with each cell corresponding to a cell
     * in the table. The id number of the table cell is the value of the entry in the mergematrix, except for
     * cells that are totally blocked off by other cells. These cells have ids of -1.
     *
     * @param table A <code>WmiAbstractArrayCompositeModel</code> representing a table.
     *
     * @return 2 dimensional int array representing the merged cells.
     */
    public static int[][] createTableMergeMatrix(WmiAbstractArrayCompositeModel table) throws WmiNoReadAccessException
    {
        int i, j, rowCount = 0, columnCount = 0;
        // First, get the number of rows and columns in the table.
        for (int k=0; k<table.getChildCount(); k++) {
            if (table.getChild(k) instanceof WmiTableRowModel) {
                rowCount++;
            }
            else if (table.getChild(k) instanceof WmiTableColumnModel) {
                columnCount++;
            }
        }
        int[][] matrix = new int[rowCount][];
        for (i=0; i<rowCount; i++) {
            matrix[i] = new int[columnCount];
            for (j=0; j<columnCount; j++)
            {
                // -1 marks a slot that no cell covers.
                matrix[i][j] = -1;
            }
        }

        WmiTableModel.WmiTableCellIterator iterator = new WmiTableModel.WmiTableCellIterator(table);
        int colIndex, rowIndex, colSpan, rowSpan;
        int id = 0;
        while (iterator.hasNext()) {
            WmiTableModel.WmiTableCellIteratorNode node = iterator.next();
            colIndex = node.getColumnIndex();
            rowIndex = node.getRowIndex();
            colSpan = node.getCell().getColumnSpan();
            rowSpan = node.getCell().getRowSpan();
            // Every slot a cell spans gets that cell's id, with ids running from 0 in iteration
            // order. Example: the 2x2 table above gives [[0,0],[1,2]]. A span reaching past the
            // counted rows or columns indexes outside the matrix.
            for (i=0; i<rowSpan; i++) {
                for (j=0; j<colSpan; j++) {
                    matrix[rowIndex+i][colIndex+j] = id;
                }
            }
            id++;
        }

        return matrix;
    }

    /**
     * Indicates weither a specified location in a table is occupied by the actual first cell of the table,
     * of if it is occupied by the same cell from a previous cell (as the result of a row or column span).
     * <p>
     * The horizontal and vertical starting coordinates, x and y, specify a location in the table.  If this
     * location is occupied by the same table cell as the cell to it's immediate left, then the second cell
     * is said to be not occupied.  This should be the same result as looking to the cell above, if the two
     * have the same spans.  This procedure allows the cell position of any table to be iterated through even
     * if the table contains spans.  Note that the first cell (the top left) is always occupied.
     *
     * @param tableMergeMatrix A 2 dimensional int array representing a merge matrix of a table.  The merge
     * matrix describes the relationships between cells in a table containing spanned cells.
     * @param y The vertical location, or row, of the location in the table.
     * @param x The horizontal location, or column, of the location in the table.
     *
     * @return Boolean indicating if the specified position is occupied by the first cell.
     */
    public static boolean isOccupied(int[][] tableMergeMatrix,int y, int x) throws WmiModelIndexOutOfBoundsException
    {
        boolean notOccupied;

        // The column bound is taken from row 0, so the matrix must be rectangular. An out-of-range
        // coordinate throws with that coordinate.
        if (y < 0 || y >= tableMergeMatrix.length) {
            throw new WmiModelIndexOutOfBoundsException(null, y);
        }
        if (x < 0 || x >= tableMergeMatrix[0].length) {
            throw new WmiModelIndexOutOfBoundsException(null, x);
        }

        notOccupied = true;
        // Note that the top-least cell is always occupied.
        // Also, if a cell has a matrix entry equivalent to those above or to it's left, then these cells are not occupied.
        if (y>0 && tableMergeMatrix[y][x] == tableMergeMatrix[y-1][x]) {
            notOccupied = false;
        }
        else if (x>0 && tableMergeMatrix[y][x] == tableMergeMatrix[y][x-1]) {
            notOccupied = false;
        }

        return notOccupied;
    }


    /**
     * This utility class creates a simple <CODE>WmiWorksheetDialog</CODE> which contains
     * a simple combo box and 2 buttons OK and Cancel. The combobox should contain all of
     * the legal ways that the table can be pasted into the view, except for FAILED_PASTE_INDEX.
     * If the dialog is displayed, but cancelled, the return value of <CODE>getInsertType()</CODE>
     * will be equal to CANCEL_PASTE_INDEX.
     */
    protected static class WmiTablePasteDialog extends WmiWorksheetDialog
    {

        private JComboBox mode;
        /**
         * Stays CANCEL_PASTE_INDEX unless OK is pressed with an item selected.
         */
        private int insertType = CANCEL_PASTE_INDEX;
        /**
         * styleMap runs parallel to the combo box items: entry i holds the insert constant for
         * item i.
         */
        private ArrayList styleMap = new ArrayList();

        /**
         * Constructs a new instance of this dialog.
         *
         * @param allowedInserts a bit mask containing the allowed ways of pasting the
         * table back into the view. The constants specific to this class indicate the
         * different operations allowed with this dialog. If a paste operation is not allowed,
         * it will be ignored by the dialog.
         *
         * @see WmiWorksheetTablePasteUtil
         */
        protected WmiTablePasteDialog(WmiTableModel source, int allowedInserts)
        {
            super();
            setTitle("Paste_Table_Contents");
            // first initialize all of the components in this dialog
            initializeComponents(source, allowedInserts);
            // then lay the components out
            layoutDialog();
        }


        /**
         * For globalization, get the proper resource file
         *
         * @return a <CODE>String</CODE> containing the path
         * to the resource package being used by this class.
         */
        protected String getResourcePath()
        {
            return DIALOG_RESOURCE_PATH;
        }


        /**
         * Initializes fields. Create the combo box that will contain the different
         * options, and create the OK and Cancel buttons (inherited from
         * <CODE>WmiWorksheetDialog</CODE>)
         */
        private void initializeComponents(WmiTableModel source, int allowedInserts)
        {
            ArrayList modes = new ArrayList();

            try {
                // Options are added in the order row, column, replace, subtable. Each mode and its
                // style are added together, so the two lists stay aligned even if a read fails
                // part way.
                if ((allowedInserts & ROW_INSERT_INDEX) != 0) {
                    if (source.computeRowCount() > 1) {
                        modes.add(INSERT_ROWS);
                    } else {
                        modes.add(INSERT_ROW);
                    }
                    styleMap.add(new Integer(ROW_INSERT_INDEX));
                }
                if ((allowedInserts & COLUMN_INSERT_INDEX) != 0) {
                    if (source.computeColumnCount() > 1) {
                        modes.add(INSERT_COLUMNS);
                    } else {
                        modes.add(INSERT_COLUMN);
                    }
                    styleMap.add(new Integer(COLUMN_INSERT_INDEX));
                }
                if ((allowedInserts & REPLACE_INSERT_INDEX) != 0) {
                    modes.add(REPLACE_CELL_CONTENT);
                    styleMap.add(new Integer(REPLACE_INSERT_INDEX));
                }
                // always display the subtable choice
                modes.add(INSERT_SUBTABLE);
                styleMap.add(new Integer(SUBTABLE_INSERT_INDEX));
            } catch (WmiNoReadAccessException nrae) {
                WmiErrorLog.log(nrae);
            }
            Object[] objs = modes.toArray();
            for (int i = 0; i < objs.length; i++) {
                // The list holds resource keys, which are turned into display strings only here.
                objs[i] = resources.getStringForKey(objs[i].toString());
            }
            mode = new JComboBox(objs);

            createOKButton();
            createCancelButton();
        }


        /**
         * Adds the components to the dialog. Simple layout of the combo box and the
         * OK and Cancel buttons in this dialog.
         */
        protected void addComponents()
        {
            Container contents = getContentPane();
            contents.setLayout(new GridBagLayout());
            GridBagConstraints con = new GridBagConstraints();

            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new SpringLayout());
            // On Mac, Cancel comes before OK.
            if (RuntimePlatform.isMac()) {
                buttonPanel.add(this.cancelButton);
                buttonPanel.add(this.okButton);
            }
            else {
                buttonPanel.add(this.okButton);
                buttonPanel.add(this.cancelButton);
            }
            WmiSpringUtilities.makeCompactGrid(buttonPanel, 1, 2, LEFT_MARGIN, TOP_MARGIN, X_PADDING, Y_PADDING);

            con.gridy = 0;
            con.gridx = 0;
            con.weighty = 1;
            con.weightx = 1;
            con.gridheight = 1;
            con.gridwidth = 1;
            con.anchor = GridBagConstraints.CENTER;
            con.fill = GridBagConstraints.NONE;
            contents.add(mode, con);
            con.gridy = 1;
            con.anchor = GridBagConstraints.EAST;
            contents.add(buttonPanel, con);
            // OK is the default button, so Enter confirms the current choice.
            this.getRootPane().setDefaultButton(this.okButton);
        }


        /**
         * Override the <CODE>okAction()</CODE> method of the super class to set the
         * value of the <CODE>insertType</CODE> property and dispose of the dialog.
         */
        protected void okAction()
        {
            int index = mode.getSelectedIndex();
            // With no selection, insertType stays CANCEL_PASTE_INDEX.
            if (index >= 0) {
                insertType = ((Integer)styleMap.get(index)).intValue();
            }
            dispose();
        }


        /**
         * Only valid after the dialog has been closed by pressing the OK button.
         * Returns the current value of the insertType property.
         *
         * @return the integer corresponding to the specific type of paste operation
         * requested by the user of the dialog.
         */
        private int getInsertType()
        {
            return insertType;
        }
    }
}
