package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * This JTable provides the dimension options for rendering the
 * RTable in the browser.
 *
 */
public class WmiRTableOptions extends JTable {

    public static final int OPTIONS_TABLE_COLUMNS = 4;
    public static final int DIMENSION_COLUMN = 0;
    public static final int VERTICAL_COLUMN = 1;
    public static final int HORIZONTAL_COLUMN = 2;
    public static final int FIXED_COLUMN = 3;

    public static final int COLUMN_WIDTH_DEFAULT = 65;
    public static final int ROW_HEIGHT_DEFAULT = 25;

    private WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(
            "com.tallezo.worksheet.controller.tools.rtable.resources.RTable");

    private WmiRTableDescriptor descriptor;
    private WmiRTableBrowserCommand.WmiBrowserDialog browser;

    private int nRows;
    private int nColumns;

    /**
     * Construct the options table which is linked to the
     * given descriptor for rendering the RTable.
     *
     * @param browser The browser
     * @param descriptor A descriptor for the RTable
     */
    public WmiRTableOptions(WmiRTableBrowserCommand.WmiBrowserDialog browser, WmiRTableDescriptor descriptor) {

        this.descriptor = descriptor;
        this.browser = browser;
        // The row count is read once here, so the descriptor must already be initialized.
        // Otherwise getDimensionCount() is 0 and the table has no rows.
        this.nRows = descriptor.getDimensionCount();
        // The Fixed column appears only with more than two dimensions. With two or fewer, every
        // dimension is on an axis. Example: 3 dimensions give 4 columns, 2 give 3.
        this.nColumns = (nRows > 2)?OPTIONS_TABLE_COLUMNS : OPTIONS_TABLE_COLUMNS - 1;

        // must be set before adding columns from model
        setAutoCreateColumnsFromModel(false);

        // disable column reordering and automatic resizing
        getTableHeader().setReorderingAllowed(false);
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // set the model and dimensions for the table
        setModel(new OptionsModel());
        setRowHeight(ROW_HEIGHT_DEFAULT);

        // add the columns and specify the dimensions
        // dimension column is not rendered as a check box
        // but as a label instead

        TableColumn column = null;
        for (int i = 0; i < nColumns; i++) {
            column = new TableColumn(i);
            // Min and max equal the preferred width, so columns stay at 65 pixels.
            column.setPreferredWidth(COLUMN_WIDTH_DEFAULT);
            column.setMinWidth(COLUMN_WIDTH_DEFAULT);
            column.setMaxWidth(COLUMN_WIDTH_DEFAULT);

            // assign the cell renderers and editors. Some columns require a check box since
            // values are guaranteed to be Boolean.TRUE or Boolean.FALSE. All
            // others deal with integer values which are checked in a text field.
            column.setCellRenderer(createCellRenderer(i));
            // The dimension column gets no editor and keeps the table default. isCellEditable also
            // refuses it.
            TableCellEditor editor = createCellEditor(i);
            if (editor != null) {
                column.setCellEditor(editor);
            }

            addColumn(column);
        }

        getTableHeader().getColumnModel().setColumnSelectionAllowed(true);
        setRowSelectionAllowed(true);
        setColumnSelectionAllowed(true);
    }

    private TableCellRenderer createCellRenderer(int column){
        TableCellRenderer renderer = null;
        switch (column){
            case VERTICAL_COLUMN:
            case HORIZONTAL_COLUMN:
                renderer = new AxisCellRenderer();
                break;
            default:
                renderer = new DefaultTableCellRenderer();
                break;
        }
        return renderer;
    }

    private TableCellEditor createCellEditor(int column){
        TableCellEditor editor = null;
        switch(column){
            case DIMENSION_COLUMN: // dimension column has no editor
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

    protected class AxisCellRenderer implements TableCellRenderer {

        private JCheckBox box;

        protected AxisCellRenderer() {
            this.box = new JCheckBox();
            this.box.setBackground(Color.white);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // One check box is shared by every cell. A null value leaves it as it was last drawn.
            if (value != null) {
                box.setSelected(value.equals(Boolean.TRUE));
            }
            return box;
        }
    }

    private class OptionsModel extends AbstractTableModel {

        public int getRowCount() {
            return nRows;
        }


        public int getColumnCount() {
            return nColumns;
        }


        public String getColumnName(int column) {
            String name = null;
            if (column == DIMENSION_COLUMN) {
                name = resources.getStringForKey("Dimension");
            } else if (column == HORIZONTAL_COLUMN) {
                name = resources.getStringForKey("Column");
            } else if (column == VERTICAL_COLUMN) {
                name = resources.getStringForKey("Row");
            } else if (column == FIXED_COLUMN) {
                name = resources.getStringForKey("Fixed");
            }
            return name;
        }

        public boolean isCellEditable(int row, int column) {
            boolean editable = false;

            // operation depends on the column.
            switch (column) {

                // dimension column is not editable...
                case DIMENSION_COLUMN:
                    break;

                // vertical, horizontal and fixed values are editable.
                // horizontal and vertical can only have the value True
                // or False. The fixed can be checked for an integer value.
                case HORIZONTAL_COLUMN:
                case VERTICAL_COLUMN:
                case FIXED_COLUMN:
                    editable = true;
                    break;
            }
            return editable;
        }

        public Object getValueAt(int row, int column) {
            Object obj = null;
            switch (column) {
                case DIMENSION_COLUMN:
                    // Labels are one-based while the descriptor's dimension indices are
                    // zero-based. Example: row 0 shows "1".
                    obj = Integer.toString(row + 1);
                    break;

                case VERTICAL_COLUMN:
                    obj = descriptor.getYDimension() == row ? Boolean.TRUE : Boolean.FALSE;
                    break;

                case HORIZONTAL_COLUMN:
                    obj = descriptor.getXDimension() == row ? Boolean.TRUE : Boolean.FALSE;
                    break;

                case FIXED_COLUMN: {
                    // dimensions corresponding to the horizontal or vertical axis have no fixed value
                    if (row == descriptor.getXDimension() || row == descriptor.getYDimension()) {
                        obj = null;
                    } else {
                        obj = Integer.toString(descriptor.getFixedValue(row));
                    }
                }
            }
            return obj;
        }


        /**
         * Only a TRUE check box value acts. Unchecking is ignored, so an axis moves only by
         * checking another row, and the descriptor then swaps the other axis to keep them
         * distinct.
         */
        public void setValueAt(Object obj, int row, int column) {
            // column value determines what needs to be set
            boolean isCorrect = false;
            switch (column) {
                // horizontal column value needs to be set
                case HORIZONTAL_COLUMN:
                    if (obj != null && obj.equals( Boolean.TRUE)) {
                        descriptor.setXDimension(row);
                        repaint();
                    }
                    break;

                case VERTICAL_COLUMN:
                    if (obj != null && obj.equals(Boolean.TRUE)) {
                        descriptor.setYDimension(row);
                        repaint();
                    }
                    break;

                // value object is assumed to be an integer
                case FIXED_COLUMN:
                    // A null, a non-integer, or a value outside the inclusive range is rejected
                    // with a beep and a dialog, and the fixed value is not stored. Example: range
                    // 1..4, entering 5 is rejected.
                    try {
                        int value = Integer.parseInt(obj.toString());
                        if (value >= descriptor.getDimensionMinimum(row) && value <= descriptor.getDimensionMaximum(row)) {
                            isCorrect = true;
                            descriptor.setFixedValue(row, value);
                            repaint();
                        }
                    } catch (Exception e) {
                        // ignore error
                    }
                    if (!isCorrect) {
                        Toolkit.getDefaultToolkit().beep();
                        WmiMessageDialog dlg = new WmiMessageDialog("com.tallezo.worksheet.controller.tools.resources.Tools");
                        dlg.setTitle("RTable_Browse_Error");
                        dlg.setMessage("Value_outside_range");
                        dlg.setMessageType(102);
                        dlg.show();
                    }
            }

            // need to refresh the visual components of the dialog
            browser.resetViews();
        }
    }
}
