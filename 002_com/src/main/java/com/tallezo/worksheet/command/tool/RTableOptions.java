package com.tallezo.worksheet.command.tool;

import com.tallezo.util.StringTools;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This JTable represents the basic RTable options.  Each dimension of the
 * RTable is shown, and the user is allowed to select which of the dimensions
 * is to represent the X axis of the spreadsheet and which is to represent
 * the Y axis of the spreadsheet.  Additionally, each dimension, other than
 * those selected as the X and Y axes, can be given a fixed value that applies
 * to all cells in the spreadsheet.
 *
 */

public class RTableOptions extends JTable {

    /**
     * Resource bundle for column headers and error text; setValueAt loads the same name again
     * directly.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.command.tool.resources.Tool";

    public static final int OPTIONS_TABLE_COLUMNS = 4;
    public static final int DIMENSION_COLUMN = 0;
    public static final int VERTICAL_COLUMN = 1;
    public static final int HORIZONTAL_COLUMN = 2;
    public static final int FIXED_COLUMN = 3;

    /**
     * Used as preferred, minimum and maximum width, so options columns cannot be resized.
     */
    public static final int COLUMN_WIDTH_DEFAULT = 65;
    public static final int ROW_HEIGHT_DEFAULT = 25;

    /**
     * The data-model of the RTable described by this object
     */
    private RTableDescriptor descriptor;

    /**
     * The BrowserDialog in which this JTable is being shown.  This is used to
     * make sure that this table receives events that require redrawing
     * other components of the dialog.
     */
    private RTableBrowser.BrowserDialog browser;

    /**
     * The dimension of the table model
     */
    private int nRows, nColumns;

    /**
     * Constructor.
     * @param browser   The BrowserDialog in which this table resides.  This is
     *                  needed so that when this table changes its properties,
     *                  any views that depend on those properties can be
     *                  force to reflect those changes by calling
     *                  <code>resetViews()</code>.
     * @param descriptor  The data-model of the RTable
     */
    public RTableOptions(RTableBrowser.BrowserDialog browser, RTableDescriptor descriptor) {

        // Set references to the descriptor and browser
        this.descriptor = descriptor;
        // Kept so that every edit in the model can call resetViews() and refresh the dialog's
        // other views.
        this.browser = browser;

        // This table will have as many rows as there are dimensions, and
        // has 3 or 4 columns.  4 columns if the RTable is greater than
        // 2 dimensional, otherwise 3 columns.
        this.nRows = descriptor.getDimensionCount();
        // The Fixed column is created only for more than two dimensions; with two or fewer
        // dimensions the table has only Dimension, Row and Column.
        this.nColumns = (nRows > 2) ? 4 : 3;

        // Disable column re-ordering.  We don't want it to look like the
        // user can rearrange columns in this table.
        this.setAutoCreateColumnsFromModel(false);
        this.getTableHeader().setReorderingAllowed(false);
        this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Create the table model for this JTable
        OptionsModel model = new OptionsModel(this);
        this.setModel(model);
        this.setRowHeight(RTableOptions.ROW_HEIGHT_DEFAULT);

        // Add the appropriate columns
        TableCellEditor editor = null;
        for (int i = 0; i < nColumns; i++) {
            // Create the column
            TableColumn column = new TableColumn(i);
            column.setPreferredWidth(COLUMN_WIDTH_DEFAULT);
            column.setMinWidth(COLUMN_WIDTH_DEFAULT);
            column.setMaxWidth(COLUMN_WIDTH_DEFAULT);

            // Assign the default cell renderer
            column.setCellRenderer(createCellRenderer(i));

            // Assign the default cell editor (if any)
            editor = createCellEditor(i);
            // The Dimension column gets no editor; the model also reports it as not editable.
            if (editor != null) {
                column.setCellEditor(editor);
            }

            addColumn(column);
        }

        // Enable column and row highlighting
        TableColumnModel columnModel = getTableHeader().getColumnModel();
        columnModel.setColumnSelectionAllowed(true);
        this.setRowSelectionAllowed(true);
        this.setColumnSelectionAllowed(true);
    }

    /**
     * Gets the resource bundle for this object
     *
     * @return  ResourceBundle  The ResourceBundle for this class
     */
    private ResourceBundle getResourceBundle() {
        return StringTools.getResourceBundle(RESOURCES);
    }

    /**
     * Creates a default cell renderer for a given column in this JTable
     * @param column    The column in this table
     * @return TableCellRenderer representing the renderer to use
     * for that column
     */
    private TableCellRenderer createCellRenderer(int column) {
        TableCellRenderer renderer = null;

        switch (column) {

            case DIMENSION_COLUMN:
                renderer = new DefaultTableCellRenderer();
                break;

            case HORIZONTAL_COLUMN:
            case VERTICAL_COLUMN:
                renderer = new AxisCellRenderer();
                break;

            default:
                renderer = new DefaultTableCellRenderer();
                break;
        }

        return renderer;
    }

    /**
     * Creates a default cell editor for the given column in this table
     * @param column  The column in this table
     * @return TableCellEditor representing the editor to use
     * for that column
     */
    private TableCellEditor createCellEditor(int column) {
        DefaultCellEditor editor = null;

        switch (column) {

            case DIMENSION_COLUMN:
                editor = null;
                break;

            case VERTICAL_COLUMN:
            case HORIZONTAL_COLUMN:
                editor = new DefaultCellEditor(new JCheckBox());
                break;

            default:
                editor = new DefaultCellEditor(new JTextField());
                break;
        }

        return editor;
    }

    /**
     * AxisCellRenderer renders X or Y axis selection as a button group check
     * box
     *
     */
    protected class AxisCellRenderer implements TableCellRenderer {

        /**
         * One check box is shared by every cell in the column and is reconfigured on each call.
         */
        private JCheckBox box = new JCheckBox();

        protected AxisCellRenderer() {
            super();
            box = new JCheckBox();
            box.setBackground(Color.white);
        }

        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row, int column) {
            // A null value leaves the box selected or cleared as it was for the last cell drawn.
            if (value != null) {
                box.setSelected(value.equals(Boolean.TRUE));
            }
            return box;
        }
    }

    /**
     * OptionsModel is the data-model for the RTableOptions component.  It
     * is an AbstractTableModel implementation that can be assigned to a
     * JTable to represent the basic RTable options.  Each dimension of the
     * RTable is shown, and the user is allowed to select which of the dimensions
     * is to represent the X axis of the spreadsheet and which is to represent
     * the Y axis of the spreadsheet.  Additionally, each dimension, other than
     * those selected as the X and Y axes, can have fixed value that applies
     * to all cells in the spreadsheet.
     *
     */
    private static class OptionsModel extends AbstractTableModel {

        /**
         * The RTableOptions that uses this data-model.
         */
        private final RTableOptions options;

        /**
         * Constructor.  This constructor is private since OptionsModel is
         * an inner class of RTableOptions.
         * @param options   The RTableOptions that uses this data-model.
         */
        private OptionsModel(RTableOptions options) {
            this.options = options;
        }

        /**
         * Returns the number of rows in this table model
         * @return the number of rows
         */
        public int getRowCount() {
            return options.nRows;
        }

        /**
         * Returns the number of columns in this table model
         * @return The number of columns
         */
        public int getColumnCount() {
            return options.nColumns;
        }

        /**
         * Returns the name of the indicated column
         * @param column The column in this model
         * @return The name of the column
         */
        public String getColumnName(int column) {
            // A column index outside the four known columns gets a null name.
            String columnName = null;
            switch (column) {
                case DIMENSION_COLUMN:
                    columnName = StringTools.mapString("Dimension", options.getResourceBundle());
                    break;
                case VERTICAL_COLUMN:
                    columnName = StringTools.mapString("Row", options.getResourceBundle());
                    break;
                case HORIZONTAL_COLUMN:
                    columnName = StringTools.mapString("Column", options.getResourceBundle());
                    break;
                case FIXED_COLUMN:
                    columnName = StringTools.mapString("Fixed", options.getResourceBundle());
                    break;
            }
            return columnName;
        }

        /**
         * Determines whether the indicated cell of this model is editable
         * @param row         The row of the cell
         * @param column      The column of the cell
         * @return boolean    If the indicated cell is editable, true is
         * returned, otherwise false is returned
         */
        public boolean isCellEditable(int row, int column) {
            // Only the Dimension column is read-only.
            boolean editable = false;

            switch (column) {
                case VERTICAL_COLUMN:
                case HORIZONTAL_COLUMN:
                case FIXED_COLUMN:
                    editable = true;
                    break;
            }

            return editable;
        }

        /**
         * Obtains the cell value of the indicated cell in this model
         * @param row         The row of the cell
         * @param column      The column of the column
         * @return Object     The value stored in that cell
         */
        public Object getValueAt(int row, int column) {
            Object value = null;

            switch (column) {

                // For the Y-axis column, the value returned indiciates
                // whether the indicated cell is the dimension that has been
                // selected as the dimension along the Y-axis of the spreadsheet
                case VERTICAL_COLUMN:
                    // Exactly one row shows checked in this column: the row whose index equals the
                    // descriptor's Y dimension.
                    value = (options.descriptor.getYDimension() == row) ? Boolean.TRUE : Boolean.FALSE;
                    break;

                    // For the X-axis column, the value returned indiciates
                    // whether the indicated cell is the dimension that has been
                    // selected as the dimension along the X-axis of the spreadsheet
                case HORIZONTAL_COLUMN:
                    value = (options.descriptor.getXDimension() == row) ? Boolean.TRUE : Boolean.FALSE;
                    break;

                // For the Fixed Value column, the value returned is a string representing
                // the fixed value for this dimesion.  If this dimension is the one
                // selected for the X or Y axis then no fixed value can be assigned,
                // and null is returned instead.
                case FIXED_COLUMN:
                    // For the X or Y dimension the cell is null, so nothing is drawn or offered
                    // for editing.
                    if (row != options.descriptor.getXDimension() && row != options.descriptor.getYDimension()) {
                        value = Integer.toString(options.descriptor.getFixedValue(row));
                    }
                    break;

                // The first column simply displays the dimension number.  It's just
                // a label, so no editing can be done in this column.
                case DIMENSION_COLUMN:
                    // Rows are shown counting from 1, so row 0 is labelled "1".
                    value = Integer.toString(row + 1);
                    break;
            }

            return value;
        }

        /**
         * Assigns a value to the indicated cell of this model
         * @param value       The value to store in the given cell
         * @param row         The row of the cell to assign the value to
         * @param column      The column of the cell to assign the value to
         */
        public void setValueAt(Object value, int row, int column) {
            switch (column) {

                // If this cell belongs to the Y-axis colum, and it was
                // positively select, then assign the dimension represented
                // by this row to be the dimension represented by the spreadsheet's
                // Y-axis.
                case VERTICAL_COLUMN:
                    // Clearing a check box does nothing. The axis moves only when another row is
                    // checked, so an axis is never left unassigned.
                    if (value != null && value.equals(Boolean.TRUE)) {
                        options.descriptor.setYDimension(row);
                        options.repaint();
                    }
                    break;

                // If this cell belongs to the X-axis colum, and it was
                // positively select, then assign the dimension represented
                // by this row to be the dimension represented by the spreadsheet's
                // X-axis.
                case HORIZONTAL_COLUMN:
                    if (value != null && value.equals(Boolean.TRUE)) {
                        // Repainting redraws every check box, so the row that lost the X axis is
                        // cleared.
                        options.descriptor.setXDimension(row);
                        options.repaint();
                    }
                    break;

                // If this cell belongs to the Fixed Value column, then the value
                // entered must be a valid integer.  If it is, then the dimension
                // represented by this row is given the fixed value represented by
                // the given value.
                case FIXED_COLUMN:
                    boolean set = false;
                    try {
                        // A null value throws here. It is caught and reported like any non-numeric
                        // entry.
                        int val = Integer.parseInt(value.toString());
                        // Both bounds are inclusive: with minimum 1 and maximum 5, entries 1 to 5
                        // are accepted and 0 or 6 are rejected.
                        if (val >= options.descriptor.getDimensionMinimum(row) && val <= options.descriptor.getDimensionMaximum(row)) {
                            set = true;
                            options.descriptor.setFixedValue(row, val);
                            options.repaint();
                        }
                    } catch (Exception e) {
                        // Can ignore
                    }

                    // If the fixed value was not set because the value entered
                    // was invalid, or the number was not in range, then give a
                    // warning to the user.
                    if (!set) {
                        // Value not valid
                        Toolkit.getDefaultToolkit().beep();
                        ResourceBundle rb = StringTools.getResourceBundle(RESOURCES);
                        WorksheetDialog.showError("RTable_Browse_Error", "Value_outside_range", new String[]{Integer.toString(options.descriptor.getDimensionMinimum(row)), Integer.toString(options.descriptor.getDimensionMaximum(row))}, rb);
                    }
                    break;
            }

            // Refresh the other views of the dialog so that they reflect
            // the current state of the dialog's data-model.
            options.browser.resetViews();
        }
    }
}
