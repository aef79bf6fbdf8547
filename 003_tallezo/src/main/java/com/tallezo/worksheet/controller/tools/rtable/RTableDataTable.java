/*
 * Displays one two-dimensional slice of an rtable in a Swing table, with one column per index of
 * the primary dimension and one row per index of the secondary dimension. The row and column
 * counts and the column-major cache of printed cell values are fixed from the RTableDimensions at
 * construction, so later changes to the chosen dimensions do not resize this table.
 * RTableDataModel reads and fills that cache through the package-level static accessors, and
 * retrieval queries may clear the multiDimensional flag to switch from block requests to
 * single-cell requests.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class RTableDataTable extends JTable {

    // reference to the browser dialog
    private WmiRTableBrowserCommand.WmiBrowserDialog browser;

    // rtable values...
    private String[] cellValues = null;

    // dimensions.
    private RTableDimensions dimensions;

    private int rowCount;

    private int columnCount;

    private boolean multiDimensional;

    private DefaultCellEditor cellEditor;

    /**
     * Print options shared with RetrieveValuesQuery when turning returned Dags into cell text.
     */
    WmiLPrintOptions printOptions = new WmiLPrintOptions();

    public RTableDataTable(WmiRTableBrowserCommand.WmiBrowserDialog browser, RTableDimensions dimensions) {

        super();

        this.browser = browser;
        this.dimensions = dimensions;
        this.columnCount = dimensions.getPrimarySpan();
        this.rowCount = dimensions.getSecondarySpan();
        // Example: primary bounds 1..4 and secondary bounds 1..3 give 4 columns, 3 rows and 12
        // cache slots, all null until fetched.
        this.cellValues = new String[columnCount * rowCount];
        this.multiDimensional = (dimensions.getDimensionCount() > 1) ? true : false;

        if (RuntimePlatform.isMac()) {
            setGridColor(Color.GRAY);
        }

        // Turned off before setModel so the columns added below are not replaced by ones generated
        // from the model.
        setAutoCreateColumnsFromModel(false);

        // keep the columns in place
        JTableHeader tableHeader = getTableHeader();
        tableHeader.setReorderingAllowed(false);
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        setModel(new RTableDataModel(this));
        setRowHeight(25);
        // One editor is shared by every column, and a single click starts editing.
        cellEditor = new DefaultCellEditor(new JTextField());
        cellEditor.setClickCountToStart(1);

        TableColumn column = null;

        for (int i = 0; i < columnCount; i++) {
            column = new TableColumn(i);
            column.setPreferredWidth(55 + 10);
            column.setCellRenderer(new DefaultTableCellRenderer());
            column.setCellEditor(cellEditor);

            addColumn(column);
        }

        tableHeader.getColumnModel().setColumnSelectionAllowed(false);
        setRowSelectionAllowed(false);
        setColumnSelectionAllowed(false);

        printOptions.setInLineIfPossible(true);
        // lPrint writes operators infix, the form the old verbose option chose.

    }

    public RTableDimensions getDimensions() {
        return dimensions;
    }

    public void refreshRowHeader() {

        Container tmp = this.getParent();  // viewport
        // The table sits in a viewport inside a scroll pane; the header is set only when that pane
        // is found, so calling this before the table is added has no effect.
        if (tmp instanceof JViewport) {
            tmp = tmp.getParent();  // scrollpane
        }

        if (tmp instanceof JScrollPane) {

            // one label per row, numbered from the secondary lower bound
            ((JScrollPane) tmp).setRowHeaderView(new JPanel() {
                {
                    // Labels are 25 pixels high, matching setRowHeight above, so each label lines
                    // up with its row.
                    Dimension labelSize = new Dimension(40, 25);
                    int headerRows = RTableDataTable.this.getRowCount();
                    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
                    int firstIndex = RTableDataTable.this.getDimensions().getSecondaryLower();
                    for (int i = 0; i < headerRows; i++) {
                        JLabel label = new JLabel(Integer.toString(i + firstIndex));
                        label.setMaximumSize(labelSize);
                        label.setMaximumSize(labelSize);
                        label.setPreferredSize(labelSize);
                        label.setHorizontalAlignment(JLabel.CENTER);
                        label.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
                        add(label);
                    }
                }
            });  // set row header

        }

    }

    public void stopEditing() {

        if(cellEditor != null) {
            // Stopping the edit commits the typed text through the model's setValueAt, which sends
            // the store query.
            cellEditor.stopCellEditing();
        }
    }

    static int rowCountOf(RTableDataTable table) {
        return table.rowCount;
    }

    static int columnCountOf(RTableDataTable table) {
        return table.columnCount;
    }

    static RTableDimensions dimensionsOf(RTableDataTable table) {
        return table.dimensions;
    }

    static String[] cellValuesOf(RTableDataTable table) {
        return table.cellValues;
    }

    static boolean isMultiDimensionalOf(RTableDataTable table) {
        return table.multiDimensional;
    }

    static WmiRTableBrowserCommand.WmiBrowserDialog browserOf(RTableDataTable table) {
        return table.browser;
    }

    /**
     * Cleared by RetrieveValuesQuery when a block retrieval fails or returns no data.
     */
    static boolean setMultiDimensional(RTableDataTable table, boolean multiDimensional) {
        table.multiDimensional = multiDimensional;
        return multiDimensional;
    }

}
