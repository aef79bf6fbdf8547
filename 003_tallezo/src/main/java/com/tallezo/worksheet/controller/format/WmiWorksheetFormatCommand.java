package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.model.TableCell;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

/**
 * Applies a style attribute to document selection.
 */
public abstract class WmiWorksheetFormatCommand extends WmiCommand {

    /**
     * Constructor.
     * @param name
     */
    public WmiWorksheetFormatCommand(String name) {
        super(name);
    }

    protected String getResourceBundleName() {
        return "com.tallezo.worksheet.controller.format.resources.Format"; //$NON-NLS-1$
    }

    /**
     * Applies a style attribute to a worksheet selection (in the interval).
     * @param interval The current worksheet selection (i.e. the interval ranges
     * from the beginning of the selection to the end of the selection).
     */
    public void applyToInterval(WmiWorksheetInterval interval) {
        // Passing null leaves the choice of value to the subclass.
        applyToIntervalWithValue(interval, null);
    }

    /**
     * Applies a style attribute to a worksheet selection (in the interval), with
     * a specified attribute value. Only table selections are handled here.
     * If attributeValue is null, it is up to the derived implementation
     * to define the value.
     * @param interval The current worksheet selection.
     * @param attributeValue The value to assign to the attribute (can be null).
     */
    public void applyToIntervalWithValue(WmiWorksheetInterval interval, Object attributeValue) {
        // A selection that is not a table selection is left unchanged.
        if (interval.isTableSelection()) {
            // Cycle through all table cells in the selection.
            WmiTableView tableView = interval.getTable();
            // Filled by getTableBounds. Indexes 0 and 1 go on as top and bottom row, 2 and 3 as
            // left and right column. Nothing is applied without a table view or readable bounds.
            int bounds[] = new int[4];
            if (tableView != null && interval.getTableBounds(bounds)) {
                applyToTable(tableView, bounds[2], bounds[3], bounds[0], bounds[1],
                    attributeValue);
            }
        }
    }

    /**
     * Applies a style attribute to a table selection.
     * @param tableView The table view (for the table being operated on).
     * @param leftCell The left-most cell in the table selection.
     * @param rightCell The right-most cell in the table selection.
     * @param topRow The top-most row in the table selection.
     * @param bottomRow The bottom-most row in the table selection.
     * @param attributeValue The value to assign to the attribute (can be null).
     */
    private void applyToTable(WmiTableView tableView, int leftCell, int rightCell, int topRow,
                    int bottomRow, Object attributeValue) {
        int numChildren = tableView.getChildCount();
        // Rows loop
        for (int r = 0; r < numChildren; r++) {
            WmiView childView = tableView.getChild(r);

            if (childView instanceof WmiTableRowView) {
                WmiTableRowView rowView = (WmiTableRowView) childView;
                int row = rowView.getRow();
                if (row >= topRow && row <= bottomRow) {
                    // Columns loop
                    applyToRow(rowView, leftCell, rightCell, attributeValue);
                }
            }
        }
    }

    /**
     * Applies a style attribute to a table row selection.
     * @param rowView The current row view.
     * @param leftCell The left-most cell in the table selection.
     * @param rightCell The right-most cell in the table selection.
     * @param attributeValue The value to assign to the attribute (can be null).
     */
    private void applyToRow(WmiTableRowView rowView, int leftCell, int rightCell, Object attributeValue) {
        int numChildren = rowView.getChildCount();
        for (int c = 0; c < numChildren; c++) {
            // Every child of a row is cast to a cell view. Columns are matched by column index,
            // with both ends inclusive.
            WmiTableCellView cellView = (WmiTableCellView) rowView.getChild(c);
            int column = cellView.getColumnIndex();
            if (column >= leftCell && column <= rightCell) {
                applyToModel((TableCell) cellView.getModel(), attributeValue);
            }
        }
    }

    /**
     * Applies the style attribute to a table cell. By default the value is
     * ignored and the cell is passed on to applyToModelElement().
     * @param cell The table cell model.
     * @param attributeValue The value to assign to the attribute.
     */
    public void applyToModel(TableCell cell, Object attributeValue) {
        // The value is dropped here, so a subclass must override this method to use it.
        applyToModelElement(cell);
    }

    /**
     * Applies the style attribute to a table cell. Does nothing by default;
     * derived classes override it.
     * @param cell The table cell model.
     */
    public void applyToModelElement(TableCell cell) {
    }
}
