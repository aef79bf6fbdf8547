package com.tallezo.worksheet.command.tool;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDagData;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This JTable represents an actual spreadsheet view of the RTable data
 * passed in from the spreadsheet tools dialog.  The X axis is mapped to
 * the horizontal column vectors while the Y axis is mapped to the vertical
 * row vectors.
 *
 */

public class RTableSpreadsheet extends JTable {

    /**
     * Width of the row header labels, which show the Y indices.
     */
    public static final int FIRST_COLUMN_WIDTH = 30;
    public static final int COLUMN_WIDTH_DEFAULT = 65;
    public static final int ROW_HEIGHT_DEFAULT = 25;

    /**
     * The number of cell updates that can be pending in the update queue
     */
    protected static final int UPDATE_QUEUE_LIMIT = 100;

    /**
     * The surrounding scroller
     */
    private JScrollPane scroller;

    /**
     * The data stored in the spreadsheet
     */
    private String[] data = null;

    /**
     * The data-model of the RTable described by this object
     */
    private RTableDescriptor descriptor;

    /**
     * The dimension of the spreadsheet
     */
    private int nRows, nColumns;

    /**
     * While true, queued fetches are combined into one ranged query. It is turned off permanently
     * once a combined result cannot be used.
     */
    private boolean enableCellUpdateMerge;

    /**
     * Private inner class used for asyncronously evaluating RTABLE_QUERY
     * commands to retrieve individual elements of the RTable this spreadsheet
     * is currently viewing.
     *
     */
    private static class CellUpdater extends BlockingEvaluation {

        int[] low, high;
        int row, column;
        private final RTableSpreadsheet spreadsheet;

        /**
         * The same array serves as low and high, so getCommand emits a single index for each
         * dimension.
         */
        private CellUpdater(RTableSpreadsheet spreadsheet, int[] low, int row, int column) {
            super(spreadsheet.descriptor.getDocument().getKernelID(),
                    spreadsheet.descriptor.getDocument().getKernelListener());
            this.spreadsheet = spreadsheet;
            this.high = this.low = low;
            this.row = row;
            this.column = column;
        }

        private CellUpdater(RTableSpreadsheet spreadsheet, int[] low, int[] high,
                    int row, int column) {
            super(spreadsheet.descriptor.getDocument().getKernelID(),
                    spreadsheet.descriptor.getDocument().getKernelListener());
            this.spreadsheet = spreadsheet;
            this.low = low;
            this.high = high;
            this.row = row;
            this.column = column;
        }

        public int[] getLow() { return low; }

        public int[] getHigh() { return high; }

        public int getRow() { return row; }

        public int getColumn() { return column; }

        protected String getCommand() {
            StringBuffer command = new StringBuffer();
            command.append("RTABLE_QUERY(");
            command.append(spreadsheet.descriptor.getTableID());
            command.append(",'retrieve'");

            // Each dimension is written either as a single index or as a range. For example, low
            // {1,2} and high {1,5} give RTABLE_QUERY(id,'retrieve',1,2..5);
            for (int i = 0; i < low.length; i++) {
                command.append(",");
                command.append(low[i]);
                if (low[i] != high[i]) {
                    command.append("..");
                    command.append(high[i]);
                }
            }
            command.append(");");
            return command.toString();
        }

        protected void update() {
            Object obj = getResult();

            // The layout of the returned block depends on whether the Y dimension index is greater
            // than the X dimension index.
            boolean vector = spreadsheet.descriptor.getYDimension() >
            spreadsheet.descriptor.getXDimension();
            // Column-major index: with 10 rows, row 3 and column 2 give 2*10+3 = 23.
            int position = column * spreadsheet.nRows + row;

            if (obj instanceof Dag) {
                // Evaluation completed successfully.  Set the table
                // element.
                Dag dag = (Dag)obj;
                // Type 29: take the first child of the result
                if (dag.getType() == 29) {
                    dag = dag.getChild(0);
                }
                // Type 38: an rtable holding a block of merged cells
                if (dag.getType() == 38) {
                    int xOffset = 0, yOffset = 0;
                    int xDim = 0, yDim = 0;
                    RtableDag rt = (RtableDag)dag;
                    RtableDagData rtData = (RtableDagData)rt.getTableData();
                    // The cells stay null and merging is now off, so the next repaint fetches them
                    // one at a time.
                    if (rtData == null)
                    {
                        //We have encountered some kind of data that we have labelled
                        //as unrenderable (sparse data or data with symbolic
                        //exponent, for example).  Turn this stuff off
                        spreadsheet.enableCellUpdateMerge = false;
                        return;
                    }
                    yDim = spreadsheet.descriptor.getYDimension();
                    // Block size along each axis is inclusive: low 2 and high 5 give 4.
                    yOffset = high[yDim] - low[yDim] + 1;
                    xDim = spreadsheet.descriptor.getXDimension();
                    xOffset = high[xDim] - low[xDim] + 1;

                    for (int x = 0; x < xOffset; x++) {
                        for (int y = 0; y < yOffset; y++) {
                            // For cell (x,y) of the block, position1 is its place in the
                            // spreadsheet cache and position2 is its place in the returned data.
                            int position1 = (column + x) * spreadsheet.nRows + y + row;
                            int position2 = 0;
                            // With xOffset 3 and yOffset 2, cell x=1, y=1 is read from 1*3+1 = 4
                            // in this layout, otherwise from 1*2+1 = 3.
                            if (vector) {
                                position2 = y * xOffset + x;
                            }
                            else {
                                position2 = x * yOffset + y;
                            }
                            spreadsheet.data[position1] = DagBuilder.lPrint(rtData.getDagAt(position2));
                        }
                    }
                }
                else {
                    spreadsheet.data[position] = DagBuilder.lPrint(dag);
                }
            }
            else {
                /*
                 * The query gave no usable result.  If merging is on, turn it
                 * off so the cells are requested one at a time; otherwise mark
                 * the cell with an underscore.
                 */
                if(spreadsheet.enableCellUpdateMerge){
                    spreadsheet.enableCellUpdateMerge = false;
                } else {
                    spreadsheet.data[position] = "_";
                }
            }
        }
    }

    /**
     * Private inner class used for asyncronously evaluating RTABLE_QUERY
     * commands to store individual elements of the RTable this spreadsheet
     * is currently viewing.
     *
     */
    private static class CellStoreUpdater extends BlockingEvaluation {

        private int[] position;
        int row, column;
        String value;
        private final RTableSpreadsheet spreadsheet;

        private CellStoreUpdater(RTableSpreadsheet spreadsheet, int[] position, int row, int column, String value) {
            super(spreadsheet.descriptor.getDocument().getKernelID(),
                    spreadsheet.descriptor.getDocument().getKernelListener());
            this.spreadsheet = spreadsheet;
            this.position = position;
            this.row = row;
            this.column = column;
            this.value = value;
        }

        protected String getCommand() {
            StringBuffer command = new StringBuffer();
            command.append("RTABLE_QUERY(");
            command.append(spreadsheet.descriptor.getTableID());
            command.append(",'store'");

            // The entered text follows the indices unchanged, so it is evaluated as written.
            for (int i = 0; i < position.length; i++) {
                command.append(",");
                command.append(position[i]);
            }
            command.append(",");
            command.append(value);
            command.append(");");
            return command.toString();
        }

        protected void update() {
            Object obj = getResult();
            if (obj instanceof Dag) {
                // On success the cache holds the text the user typed, not a value read back from
                // the table. On failure the cache is left unchanged.
                int position = column * spreadsheet.nRows + row;
                spreadsheet.data[position] = value;
            }
            else {
                // Value not valid
                Toolkit.getDefaultToolkit().beep();
                WorksheetDialog.showError("RTable_Browse_Error", "Cant_change_value", StringTools.getResourceBundle("com.tallezo.worksheet.command.tool.resources.Tool"));
            }
        }
    }

    /**
     * Private inner class used for queuing a number of pending RTABLE_QUERY
     * requests to fill in individual cells in the spreadsheet.
     *
     */
    private class UpdateQueue implements Runnable {

        private RTableSpreadsheet spreadsheet;  // The spreadsheet associated with the cells that are going to be processed
        /**
         * Empty when top equals base; one slot is always left free, so capacity is LIMIT - 1.
         */
        private CellUpdater[] updates = new CellUpdater[UPDATE_QUEUE_LIMIT];    // A circular buffer used for collecting the cell updates until they are processed
        private int stackTop = 0;   // The top of the circular queue
        private int stackBase = 0;  // The bottom of the circular queue.
        private boolean isRunning = false;  // Records if the CellUpdater is currently running or not.

        /**
         * Pushes a new CellUpdater onto this update queue.  If the queue
         * is full, the bottom (or oldest element of the circular queue is
         * removed.  If the CellUpdater is not currently running, it is started
         * to process the new queue request.
         * @param updater The CellUpdater to push onto this queue
         */
        public void push(CellUpdater updater) {
            synchronized (updates) {
                // Each push overwrites the slot at the top. If the top then meets the base, the
                // base advances and the oldest pending request is lost.
                updates[stackTop++] = updater;

                // The update queue is handled as a circular stack of updates
                // Each time a new command is added to the queue, the top
                // moves up by one.  Once the queue is full, the base moves up by one
                // to effectively remove the oldest element from the stack.
                if (stackTop == UPDATE_QUEUE_LIMIT) {
                    stackTop = 0;
                }
                if (stackTop == stackBase) {
                    if (++stackBase == UPDATE_QUEUE_LIMIT) {
                        stackBase = 0;
                    }
                }
            }

            // If the CellUpdater is not currently running then start it up
            if (!isRunning) {
                isRunning = true;
                // The queue is drained on the Swing event thread. Repeated pushes before it runs
                // share a single scheduled run.
                SwingUtilities.invokeLater(this);
            }
        }

        /**
         * This function pops and returns the CellUpdater on the top of the
         * circular queue.
         * @return CellUpdater The updater at the top of the circular queue
         * (may be null if nothing in the queue)
         */
        public CellUpdater pop() {
            CellUpdater updater = null;

            synchronized (updates) {
                if (stackTop != stackBase) {
                    // Pops from the top, so the most recently requested cells are processed first.
                    stackTop--;

                    if (stackTop < 0) {
                        stackTop = UPDATE_QUEUE_LIMIT - 1;
                    }
                    updater = updates[stackTop];
                }
            }
            return updater;
        }

        /**
         * This method processes the queued CellUpdaters, either one at a time
         * or merged into a single request covering all of them.
         */
        public void run() {
            CellUpdater updater = pop();
            Vector updaters = new Vector();

            // Drains the whole queue in one pass; cells requested during processing are queued for
            // a later run.
            while (updater != null) {
                if (enableCellUpdateMerge) {
                    updaters.add(updater);
                }
                else {
                    updater.process();
                }
                updater = pop();
            }

            if (updaters.size() > 0) {
                // Update Arrays
                CellUpdater update1 = (CellUpdater)updaters.get(0);
                int[] newLow = update1.getLow();
                int[] newHigh = update1.getHigh();
                int lengthDims = newLow.length;
                // Copies are widened instead of the first updater's arrays; for a single-cell
                // updater one array is both low and high.
                int[] newLow2 = new int[lengthDims];
                int[] newHigh2 = new int[lengthDims];
                for (int i = 0; i < lengthDims; i++) {
                    newLow2[i] = newLow[i];
                    newHigh2[i] = newHigh[i];
                }
                int newRow = update1.getRow();
                int newColumn = update1.getColumn();

                // The merged request is the bounding box of all queued cells. For example, cells
                // at (row 2, col 1) and (row 4, col 3) give one query starting at row 2, column 1.
                for (int i = 1; i < updaters.size(); i++) {
                    CellUpdater update2 = (CellUpdater)updaters.get(i);
                    newLow = update2.getLow();
                    newHigh = update2.getHigh();

                    // Update the lowest and highest positions
                    for (int j = 0; j < lengthDims; j++) {
                        if (newLow[j] < newLow2[j]) {
                            newLow2[j] = newLow[j];
                        }
                        if (newHigh[j] > newHigh2[j]) {
                            newHigh2[j] = newHigh[j];
                        }
                    }
                    if (update2.getRow() < newRow) {
                        newRow = update2.getRow();
                    }
                    if (update2.getColumn() < newColumn)
                    {
                        newColumn = update2.getColumn();
                    }
                }
                CellUpdater updaterNew = new CellUpdater(RTableSpreadsheet.this, newLow2,
                        newHigh2, newRow, newColumn);
                updaterNew.process();
            }
            // Repainting asks for the cells again; any still null are queued anew.
            isRunning = false;
            RTableSpreadsheet.this.repaint();
        }
    }

    /**
     * The row header that displays the dimension of the rows for spreadsheet
     *
     */
    public static class RowHeader extends JPanel {

        public RowHeader(RTableSpreadsheet spreadsheet) {
            Dimension preferredSize = new Dimension(FIRST_COLUMN_WIDTH,
                    ROW_HEIGHT_DEFAULT);
            int rows = spreadsheet.getRowCount();

            this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
            // Labels start at the Y minimum, so with YMin 1 and 3 rows they read 1, 2, 3.
            int offset = spreadsheet.getDescriptor().getYMin();

            for (int i = 0; i < rows; i++) {
                JLabel label = new JLabel(Integer.toString(i + offset));
                label.setMaximumSize(preferredSize);
                label.setMaximumSize(preferredSize);
                label.setPreferredSize(preferredSize);
                label.setHorizontalAlignment(JLabel.CENTER);
                label.setBorder(BorderFactory.createBevelBorder(
                        BevelBorder.RAISED));
                add(label);
            }
        }
    }

    /**
     * The data-model for the spreadsheet.
     *
     */
    private static class SpreadsheetModel extends AbstractTableModel {

        // The queue that is used to store the pending CellUpdaters
        UpdateQueue queue;
        private final RTableSpreadsheet spreadsheet;

        /**
         * Constructor
         */
        private SpreadsheetModel(RTableSpreadsheet spreadsheet) {
            this.spreadsheet = spreadsheet;
            // One queue per model; it is an inner instance bound to this spreadsheet.
            queue = spreadsheet.new UpdateQueue();
        }

        /**
         * Gets the number of rows in this table model
         * @return int The number of rows in this table model
         */
        public int getRowCount() {
            return spreadsheet.nRows;
        }

        /**
         * Gets the number of columns in this table model
         * @return int The number of columns in this table model
         */
        public int getColumnCount() {
            return spreadsheet.nColumns;
        }

        /**
         * Determines the name of the indicated column
         * @param column The column whose name is being requested
         * @return String The name of the column
         */
        public String getColumnName(int column) {
            // Headers are offset by the X minimum, so with XMin 0 column 0 is named "0".
            return Integer.toString(column +
                    spreadsheet.descriptor.getXMin());
        }

        /**
         * Indicates whether or not a cell at the specified location
         * is either editable or not.
         * @param row The row of the cell
         * @param column The column of the cell
         * @return boolean If true then the cell is editable
         */
        public boolean isCellEditable(int row, int column) {
            return true;
        }

        /**
         * Obtains the value stored in a particular cell of the table model
         * @param row The row of the cell
         * @param column The column of the cell
         * @return Object The value of the cell
         */
        public Object getValueAt(int row, int column) {
            String val = null;

            if (spreadsheet.data != null) {
                // Same column-major layout as the cache: column * nRows + row.
                int position = column * spreadsheet.nRows + row;

                if (position < spreadsheet.data.length) {
                    val = spreadsheet.data[position];

                    // An unfetched cell returns null now and queues a fetch. The value appears on
                    // the repaint after the query completes.
                    if (val == null) {
                        int[] pos = spreadsheet.descriptor.getPosition(row,
                                column);
                        CellUpdater updater = new CellUpdater(spreadsheet, pos, row, column);
                        queue.push(updater);
                    }
                }
            }
            return val;
        }

        /**
         * Assigns an object to the cell at the specified row and column
         * @param val The object to store in the table model
         * @param row The row of the cell
         * @param column The column of the cell
         */
        public void setValueAt(Object val, int row, int column) {
            // Stores run immediately, not through the update queue.
            int[] pos = spreadsheet.descriptor.getPosition(row, column);
            CellStoreUpdater updater = new CellStoreUpdater(spreadsheet, pos, row, column, val.toString());
            updater.process();
        }
    }

    /**
     * Constructor.
     * @param descriptor        The data-model for the RTable
     */
    public RTableSpreadsheet(RTableDescriptor descriptor) {
        super();
        this.descriptor = descriptor;

        // The dimension of the spreadsheet is the width and height of
        // the RTable it represents.
        this.nColumns = descriptor.getWidth();
        this.nRows = descriptor.getHeight();
        // Every entry starts null, so the first paint queues a fetch for each visible cell.
        data = new String[nColumns * nRows];
        // Merging of cell updates is only enabled for data with more than
        // one dimension.
        this.enableCellUpdateMerge = descriptor.getDimensionCount() > 1;
        if(RuntimePlatform.isMac()){
            setGridColor(Color.GRAY);
        }

        // The default Table Column reordering is disabled
        this.setAutoCreateColumnsFromModel(false);
        this.getTableHeader().setReorderingAllowed(false);
        this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Create the table model for this spreadsheet
        SpreadsheetModel model = new SpreadsheetModel(this);
        this.setModel(model);
        this.setRowHeight(RTableSpreadsheet.ROW_HEIGHT_DEFAULT);

        // Create all the cell renderers and editors for the columns
        TableCellRenderer renderer = null;
        // One text-field editor is shared by all columns.
        TableCellEditor editor = new DefaultCellEditor(new JTextField());
        for (int i = 0; i < nColumns; i++) {
            TableColumn column = new TableColumn(i);
            column.setPreferredWidth(COLUMN_WIDTH_DEFAULT);
            renderer = new DefaultTableCellRenderer();
            column.setCellRenderer(renderer);
            column.setCellEditor(editor);
            addColumn(column);
        }

        // Row and column selection is disabled
        TableColumnModel columnModel = getTableHeader().getColumnModel();
        columnModel.setColumnSelectionAllowed(false);
        this.setRowSelectionAllowed(false);
        this.setColumnSelectionAllowed(false);
    }

    /**
     * Gets the descriptor for this spread sheet.
     *
     * @return the data-model of the RTable
     */
    public RTableDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Gets the data for the spreadsheet.
     *
     * @return the cell values of the spreadsheet
     */
    protected Object[] getData() {
        return data;
    }

    /**
     * The function that updates the component.
     */
    public void updateSpreadsheet() {
        // Expects to sit in a viewport inside a scroll pane; otherwise nothing happens.
        Container container = this.getParent();

        if (container instanceof JViewport) {
            container = container.getParent();
        }

        if (container instanceof JScrollPane) {
            ((JScrollPane)container).setRowHeaderView(new RowHeader(this));
        }
    }
}
