/*
 * Shows the dimension selector for the rtable browser. It has one row per dimension, checkbox
 * columns for choosing the row and column dimensions and, for more than two dimensions, a text
 * column for fixed indices. Columns are added by hand with fixed widths, and each gets a renderer
 * and an editor picked by its model column number. RTableSelectionModel reads the dimensions,
 * resources and browser through the package-level static accessors.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class RTableSelectionTable extends JTable {

    // resourcebundle
    private WmiResourcePackage resources = WmiResourcePackage.getResourcePackage( "com.tallezo.worksheet.controller.tools.rtable.resources.RTable");

    // dimensions...
    private RTableDimensions dimensions;

    // reference back to the RTableBrowseHandle
    private WmiRTableBrowserCommand.WmiBrowserDialog browser;

    private int dimensionCount;

    private int columnCount;

    public RTableSelectionTable(WmiRTableBrowserCommand.WmiBrowserDialog browser,RTableDimensions dimensions) {
        super();

        this.dimensions = dimensions;
        this.browser = browser;
        this.dimensionCount = dimensions.getDimensionCount();
        // Only rtables with more than two dimensions have a dimension left to fix, so only they
        // get the fourth, FIXED column.
        this.columnCount = (dimensionCount > 2) ? 4 : 3;

        // Must be off before setModel so the hand-built columns below are kept.
        setAutoCreateColumnsFromModel(false);

        // keep the columns in place and at a fixed width
        JTableHeader tableHeader=getTableHeader();
        tableHeader.setReorderingAllowed(false);
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        setModel(new RTableSelectionModel(this));
        setRowHeight(25);

        TableColumn column = null;

        TableCellEditor tce;
        TableCellRenderer tcr;

        for (int i = 0; i < columnCount; i++) {
            column = new TableColumn(i);
            // Preferred, minimum and maximum widths are equal, so columns cannot be resized.
            column.setPreferredWidth(55 + 10);
            column.setMinWidth(55 + 10);
            column.setMaxWidth(55 + 10);
            tcr = createRenderer(i);
            column.setCellRenderer(tcr);
            tce = createEditor(i);
            if (tce != null) {
                column.setCellEditor(tce);
            }
            addColumn(column);
        }

        // Cell selection is enabled, since both row and column selection are on.
        tableHeader.getColumnModel ().setColumnSelectionAllowed (true);
        setRowSelectionAllowed(true);
        setColumnSelectionAllowed(true);

    }

    private TableCellRenderer createRenderer(int column) {
        TableCellRenderer toRet = null;

        switch (column) {
            case RTableSelectionModel.COLUMN:
            case RTableSelectionModel.ROW:
                // A single checkbox is reused to paint every cell in the column, its state set
                // from each cell's Boolean.
                toRet = new TableCellRenderer() {
                    private JCheckBox checkBox = new JCheckBox();

                    {
                        checkBox = new JCheckBox();
                        checkBox.setBackground(Color.white);
                    }

                    public Component getTableCellRendererComponent(JTable table,
                                                                   Object value,
                                                                   boolean isSelected,
                                                                   boolean hasFocus,
                                                                   int row,
                                                                   int column) {
                        // A null value leaves the box as the previous cell left it.
                        if (value != null) {
                            checkBox.setSelected(value.equals(Boolean.TRUE));
                        }

                        return checkBox;
                    }
                };

                break;
            default:
                toRet = new DefaultTableCellRenderer();
                break;
        }

        return toRet;
    }

    private TableCellEditor createEditor(int column) {
        TableCellEditor toRet = null;

        switch (column) {
            // Column 0 gets no editor of its own; the model marks it read-only anyway.
            case 0:
              break;
            case RTableSelectionModel.COLUMN:
            case RTableSelectionModel.ROW:
                      // A checkbox editor hands the model a Boolean, which setValueAt compares
                      // with Boolean.TRUE.
                      toRet = new DefaultCellEditor(new JCheckBox());
                      break;
            default:
                      // The text field editor hands the model a String, which setValueAt parses as
                      // an integer.
                      toRet = new DefaultCellEditor(new JTextField());
                  break;
        }

      return toRet;
    }

    static int dimensionCountOf(RTableSelectionTable table) {
        return table.dimensionCount;
    }

    static int columnCountOf(RTableSelectionTable table) {
        return table.columnCount;
    }

    static WmiResourcePackage resourcesOf(RTableSelectionTable table) {
        return table.resources;
    }

    static RTableDimensions dimensionsOf(RTableSelectionTable table) {
        return table.dimensions;
    }

    static WmiRTableBrowserCommand.WmiBrowserDialog browserOf(RTableSelectionTable table) {
        return table.browser;
    }
}
