/*
 * Shows the cells of a kernel-side table in a Swing JTable, fetching cell text lazily and writing
 * edits back through kernel commands. The model answers each cell from a column-major string
 * cache; a missing cell returns null and queues a CellUpdater, which UpdateQueue drains later on
 * the event thread. For tables with more than one dimension, queued reads are merged into one
 * bounding-box retrieve whose result processRTableValues spreads back into the cache, and the
 * table then repaints. Edits go through setValueAt to a CellStoreUpdater, which stores the value
 * in the kernel and, on success, in the cache before notifying the listener.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDagData;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.FocusListener;
import java.util.EventObject;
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
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class WmiRTableSpreadsheet extends JTable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Width, in pixels, of each row-header label; the height comes from ROW_HEIGHT_DEFAULT.
     */
    public static final int FIRST_COLUMN_WIDTH = 40; 
    public static final int COLUMN_WIDTH_DEFAULT = 65;
    public static final int ROW_HEIGHT_DEFAULT = 25;
    
    /**
     * Capacity of the UpdateQueue ring buffer; once it is full, each new push discards the oldest
     * pending read.
     */
    protected static final int UPDATE_QUEUE_LIMIT = 250;
    private WmiRTableSpreadsheetListener browser;
    /**
     * Cell-text cache in column-major order, indexed as column * nRows + row; a null entry means
     * the value has not been fetched yet.
     */
    protected String[] data = null;
    protected WmiRTableDescriptor descriptor;
    /**
     * Displayed row and column counts, taken after adjustForRowVector may have swapped them.
     */
    protected int nRows;
    protected int nColumns;
    /**
     * When true, UpdateQueue collects pending reads into one merged retrieve instead of running
     * each read alone; it is switched off for good when a retrieve returns no usable result.
     */
    protected boolean enableCellUpdateMerge;
    /**
     * One editor shared by every column, so selectAll in editCellAt and stopCellEditing in flush
     * always act on the active cell.
     */
    protected DefaultCellEditor editor;
    protected boolean isEditable = true;
    protected WmiLPrintOptions lprintOptions = new WmiLPrintOptions();


    protected String[] columnNames = null;
    
    protected String[] rowNames = null;
    
    protected JPanel rowHeader = null;
    
    public WmiRTableSpreadsheet(WmiRTableSpreadsheetListener browser, WmiRTableDescriptor descriptor)
    {
        this(browser, descriptor, null, null, null);
    }
    
    /**
     * columnNames, rowNames and columnWidths may each be null or shorter than the table; missing
     * entries fall back to index labels and COLUMN_WIDTH_DEFAULT.
     */
    public WmiRTableSpreadsheet(WmiRTableSpreadsheetListener browser, WmiRTableDescriptor descriptor, String[] columnNames, String[] rowNames, int[] columnWidths)
    {
        this.columnNames = columnNames;
        this.rowNames = rowNames;
        this.browser = browser;
        this.descriptor = descriptor;
        
        this.nRows = this.descriptor.getHeight();
        this.nColumns = this.descriptor.getWidth();
        
        // This must run before the cache is sized, because it may swap nRows and nColumns.
        this.adjustForRowVector();
        
        // initialize array to be data's default size
        this.data = new String[this.nRows * this.nColumns];

        // Only tables with more than one dimension start with merged updates enabled.
        this.enableCellUpdateMerge = this.descriptor.getDimensionCount() > 1;
        
        if (RuntimePlatform.isMac()) {
            // make cell boundaries visible
            setGridColor(Color.GRAY);
        }

        // Automatic column creation is turned off because the loop below builds every TableColumn
        // by hand with its width and the shared editor.
        this.setAutoCreateColumnsFromModel(false);
        this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        // Overridable hook, called during construction, so a subclass can install its own model.
        setTableModel();

        this.setRowHeight(ROW_HEIGHT_DEFAULT);
        
        editor = new DefaultCellEditor(new JTextField());
        // A single click starts editing instead of the default double click.
        editor.setClickCountToStart(1);
        TableColumn currentColumn = null;
        for (int i = 0; i < this.nColumns; i++) {
            currentColumn = new TableColumn(i);
            
            // see if user has a preferred size for this column
            if(columnWidths != null && i < columnWidths.length) {
                currentColumn.setPreferredWidth(columnWidths[i]);
                currentColumn.setWidth(columnWidths[i]);
            } else { 
                currentColumn.setPreferredWidth(COLUMN_WIDTH_DEFAULT);
                currentColumn.setWidth(COLUMN_WIDTH_DEFAULT);
            }
            currentColumn.setCellRenderer(new DefaultTableCellRenderer());
            currentColumn.setCellEditor(editor);
            addColumn(currentColumn);
        }
        if (tableHeader != null) {
	        tableHeader.setReorderingAllowed(false);
	        tableHeader.getColumnModel().setColumnSelectionAllowed(false);
        }
        this.setRowSelectionAllowed(false);
        this.setColumnSelectionAllowed(false);
        
        // These print options control how kernel results are turned into cell text by
        // DagBuilder.lPrint in processRTableValues.
        this.lprintOptions.setLPrintRTableIDForm(true);

        this.lprintOptions.setInLineIfPossible(true);

        this.lprintOptions.setDisplayConstructors(false);
    }

	protected void setTableModel() {
		this.setModel(new WmiRTableSpreadsheetModel());
	}
    
    /**
     * For a row vector the counts are swapped, so the vector is shown vertically: a descriptor of
     * height 1 and width 5 gives 5 rows and 1 column. The x dimension is also pointed at the y
     * dimension so that width calculations follow the new layout.
     */
    protected void adjustForRowVector()
    {
        if (this.descriptor.isRowVector())
        {
            this.nColumns = this.nRows;
            this.nRows = this.descriptor.getWidth();
            this.descriptor.setXDimension(this.descriptor.getYDimension());
        }
    }
    
    /**
     * After the normal edit start, all existing text is selected, so typing replaces the old value
     * instead of adding to it.
     */
    public boolean editCellAt(int row, int col, EventObject e)
    {
        boolean result = super.editCellAt(row, col, e);
        
        if (editor != null) {
            Component component = editor.getComponent();
            
            if (component instanceof JTextField) {
                ((JTextField)component).selectAll();
            }
        }
        
        return result;
    }

    public WmiRTableDescriptor getDescriptor()
    {
        return this.descriptor;
    }
    
    public void updateRowNames(String[] rowNames)
    {
        this.rowNames = rowNames;
    }
    
    public Object[] getData()
    {
        return this.data;
    }
    
    /**
     * Row labels count from the descriptor's y minimum, or from its x minimum for a row vector.
     * For example, with YMin 1, row 0 is labelled "1", unless rowNames has a non-null entry at
     * that row.
     */
    protected String getRowHeaderLabel(int row) 
    {
    	int labelIndex = row + this.getDescriptor().getYMin();
    	if(this.descriptor.isRowVector()){
    		labelIndex = row + this.getDescriptor().getXMin();
    	}
        String label = Integer.toString(labelIndex);
        
        if(rowNames != null && rowNames.length > row && rowNames[row] != null){
            label = this.rowNames[row];
        }
        return label;
    }
    
    /**
     * This only has an effect once the table sits inside a JScrollPane, directly or through its
     * viewport; otherwise no header is created. The header is built once from the current row
     * count and labels.
     */
    public void addRowHeader(){
        Container parent = this.getParent();
        if (parent instanceof JViewport) {
            parent = parent.getParent();
        }
        if(parent instanceof JScrollPane){
            this.rowHeader = new WmiRowHeader(this);
            ((JScrollPane)parent).setRowHeaderView(this.rowHeader);
        }
    }
    
    /**
     * Commits any edit in progress, which sends it through the model's setValueAt.
     */
    public void flush()
    {
        if (this.editor != null) {
            this.editor.stopCellEditing();
        }
    }
    
    /**
     * Releases the data structures used by this object.  Once it has been
     * released, it should no longer be used.
     */
    public void release()
    {
        this.browser = null;
        
        this.releaseArray(this.columnNames);
        this.releaseArray(this.data);
        this.descriptor = null;
        // This also nulls the shared editor, so later editCellAt and flush calls skip all editor
        // work.
        this.removeEditorFocusListeners();
        this.releaseRowHeader();
        this.releaseArray(this.rowNames);
        
        System.gc();
    }
    
    protected void releaseArray(String[] array)
    {
        if (array != null) {
            for (String element : array) {
                element = null;
            }
        }
        
        array = null;
    }
    
    protected void removeEditorFocusListeners()
    {
        if (this.editor != null) {
            Component component = this.editor.getComponent();
            
            if (component != null) {
                FocusListener[] listeners = component.getFocusListeners();
                if (listeners != null) {
                    // we've got some listeners.  Remove them.
                    for (FocusListener listener : listeners) {
                        component.removeFocusListener(listener);
                    }
                }

            }
        }
        
        this.editor = null;
    }
    
    protected void releaseRowHeader()
    {
        this.rowHeader = null;
    }
    
    /**
     * @return - the editability of this spreadsheet
     */
    public boolean getEditable()
    {
        return this.isEditable;
    }

    /**
     * Sets the editability of this spreadsheet.  This routine can be used to set an entire spreadsheet as editable
     * or not.
     * 
     * @param editable - the new editability of this spreadsheet
     */
    public void setEditable(boolean editable)
    {
        this.isEditable = editable;
    }

    /**
     * Builds a retrieve command with one argument per dimension, written as a range lo..hi when
     * the bounds differ. For example, start {1,2} and end {1,4} give
     * RTABLE_QUERY(id,'retrieve',1,2..4);. end must have at least as many entries as start. With
     * no descriptor the result is ";", and with a null start or end it is an empty string.
     */
    protected String getCellValueCommand(int[] start, int[] end)
    {
        StringBuffer command = new StringBuffer();
        
        if (this.descriptor == null) {
            command.append(';');
        } else if (start != null && end != null) {
            
            command.append("RTABLE_QUERY(");
            command.append(this.descriptor.getTableID());
            command.append(",\'retrieve\'");
            
            int numDimensions = start.length;
            for (int i = 0; i < numDimensions; i++) {
                command.append(',');
                command.append(start[i]);
                
                if (start[i] != end[i]) {
                    command.append("..");
                    command.append(end[i]);
                }
            }
            
            command.append(");");
        }
        
        return command.toString();
    }
    
    /**
     * Produces RTABLE_QUERY(id,'store',p1,...,pn,value); where the value has already been
     * normalized by CellStoreUpdater; descriptor must be non-null.
     */
    protected String getCellStoreCommand(int[] position, String newValue)
    {
        StringBuffer command = new StringBuffer();
        
        command.append("RTABLE_QUERY(");
        command.append(this.descriptor.getTableID());
        command.append(",\'store\'");
        
        int numDimensions = position.length;
        for (int i = 0; i < numDimensions; i++) {
            command.append(',');
            command.append(position[i]);
        }
        command.append(',');
        command.append(newValue);
        command.append(");");
        
        return command.toString();
    }
    
    /**
     * Null, empty, or any-case "NULL" input becomes the quoted 'NULL'; every other value is passed
     * through unchanged.
     */
    protected String normalizeValue(String value)
    {
        String normalized = value;
        if (value == null || value.length() == 0 || "NULL".equalsIgnoreCase(value)) {
            normalized = "\'NULL\'";
        }
        
        return normalized;
    }
    
    /**
     * Writes a retrieve result into the cache starting at (row, column). A table result fills a
     * width-by-height block, a single value fills one cell, and a non-Dag result either turns
     * merging off or, when merging is already off, marks the cell with "_". The method always
     * returns true.
     */
    protected boolean processRTableValues(Object results, int row, int column, int[] start, int[] end)
    {
        if (this.descriptor == null) {
            return true;
        }
        
        // Transposition is needed when the descriptor's y dimension index is higher than its x
        // dimension index, so the result data is read in the other order.
        boolean transpose = (this.descriptor.getYDimension() > this.descriptor.getXDimension());
        
        // Column-major cache index: with nRows 3, cell (row 1, column 2) maps to 7.
        int index = column * this.nRows + row;
        if (results instanceof Dag) {

            // extract the display data from the result
            Dag dag = DagUtil.getDisplayDataFromPrintslash((Dag)results);

            // unwrap a typeset wrapper
            if (dag.getType() == 29 && dag.getLength() > 0)
            {
                dag = dag.getChild(0);
            }

            // rtable result
            if (dag.getType() == 38) {
                
                int j, k;
                int jj;
                
                indices_loop:
                {
                    j = k = 0;
                    jj = 0;
                    RtableDag rDag = (RtableDag)dag;

                    
                    // this is the map from x,y to a 1D array 
                    RtableDagData rddag = (RtableDagData)rDag.getTableData();
                    // If the table result has no data, merging is switched off and the cache is
                    // left as it is, so the cells stay null and will be queried again one by one.
                    if (rddag == null) {
                        this.enableCellUpdateMerge = false;
                        break indices_loop;
                    }
                    int height = this.getHeight(start, end);
                    int width = this.getWidth(start, end);
                    
                    
                    for (int i = 0; i < width; i++) {
                        for (int j2 = 0; j2 < height; j2++) {
                            // j is the destination in the cache, and jj is the source position in
                            // the result data. For width 2 and height 3, i=1, j2=0 gives jj = 3
                            // normally and jj = 1 when transposed.
                            j = (column + i) * this.nRows + j2 + row;
                            jj = 0;
                            
                            if (transpose) {
                                // dimensions are swapped, so transpose
                                jj = j2 * width + i;
                            } else {
                                jj = i * height + j2;
                            }
                            
                            this.data[j] = DagBuilder.lPrint(rddag.getDagAt(jj), this.lprintOptions);
                        }
                    }
                }

                
            } else {
                // single value
                
                this.data[index] = DagBuilder.lPrint(dag, this.lprintOptions);

            }
            
        } else {
            // A failed merged read only switches merging off; the cells stay null, so their next
            // repaint queues separate reads, which can then mark failures with "_".
            if (this.enableCellUpdateMerge) {
                // just merge updates
                this.enableCellUpdateMerge = false;
            } else {

                this.data[index] = "_";
                
            }
        }
        
        return true;
    }
    
    /**
     * This and getWidth give inclusive extents along the descriptor's y or x dimension; for
     * example start 2 and end 4 give 3.
     */
    protected int getHeight(int[] start, int[] end)
    {
        int yDimension = this.descriptor.getYDimension();
        return end[yDimension] - start[yDimension]+1;
    }
    
    protected int getWidth(int[] start, int[] end)
    {
        int xDimension = this.descriptor.getXDimension();
        return end[xDimension] - start[xDimension]+1;
    }
    
    public static class WmiRowHeader extends JPanel
    {
        private static final long serialVersionUID = 1L;

        public WmiRowHeader(WmiRTableSpreadsheet spreadSheet)
        {
            Dimension rowHeaderDim = new Dimension(FIRST_COLUMN_WIDTH, WmiRTableSpreadsheet.ROW_HEIGHT_DEFAULT);
            // One fixed-size label is created per model row, so rows added later are not reflected
            // in the header.
            int rowCount = spreadSheet.getRowCount();
            this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    
            for (int i = 0; i < rowCount; i++)
            {
                String labelText = spreadSheet.getRowHeaderLabel(i);
                JLabel rowHeaderEntry = new JLabel(labelText);
                rowHeaderEntry.setMaximumSize(rowHeaderDim);
                rowHeaderEntry.setMaximumSize(rowHeaderDim);
                rowHeaderEntry.setPreferredSize(rowHeaderDim);
                rowHeaderEntry.setHorizontalAlignment(SwingConstants.CENTER);
                rowHeaderEntry.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
                this.add(rowHeaderEntry);
            }
        }
    }
    
    /**
     * Asynchronous read of one cell or a range. low and high are the bounds passed to the retrieve
     * command, and row and column give where in the cache the result lands. Both constructors read
     * the descriptor's document, so the descriptor must still be set.
     */
    private class CellUpdater extends BlockingEvaluation
    {
        int[] low;
        int[] high;
        int row;
        int column;
        
        private CellUpdater(int[] position, int row, int column)
        {
            // For a single position, low and high are the same array, which gives a retrieve
            // without ranges.
            super(descriptor.getDocument().getKernelID(), descriptor.getDocument().getKernelListener());
            this.high = position;
            this.low = position;
            this.row = row;
            this.column = column;
        }
        
        private CellUpdater(int[] start, int[] end, int row, int column)
        {
            super(descriptor.getDocument().getKernelID(), descriptor.getDocument().getKernelListener());
            this.low = start;
            this.high = end;
            this.row = row;
            this.column = column;
        }
        
        public int[] getLow()
        {
            return this.low;
        }
        
        public int[] getHigh()
        {
            return this.high;
        }
        
        public int getRow()
        {
            return this.row;
        }
        
        public int getColumn()
        {
            return this.column;
        }
        
        @Override
        protected String getCommand()
        {
            return getCellValueCommand(this.low, this.high);
        }
        
        @Override
        protected void update()
        {
            processRTableValues(this.getResult(), this.row, this.column, this.low, this.high);
        }
    }
    
    /**
     * Writes one edited value to the kernel. The value is normalized in the constructor, so the
     * cache and the command both see the same text.
     */
    private class CellStoreUpdater extends BlockingEvaluation
    {
        private int[] position;
        int row;
        int column;
        String value;
        
        private CellStoreUpdater(int[] position, int row, int column, String newValue)
        {
            super(descriptor.getDocument().getKernelID(), descriptor.getDocument().getKernelListener());
            this.position = position;
            this.row = row;
            this.column = column;
            value = normalizeValue(newValue);
        }
        
        @Override
        protected String getCommand()
        {
            return getCellStoreCommand(this.position, this.value);
        }
        
        @Override
        protected void update()
        {
            Object results = this.getResult();
            if (results instanceof Dag) {
                // succesful, update internal value
                int index = column * nRows + row;
                data[index] = this.value;
                browser.invalidateImage();
            } else {
                // error. sound error sound and show dialog
                Toolkit.getDefaultToolkit().beep();
	            WmiMessageDialog errorMessage = new WmiMessageDialog("com.tallezo.worksheet.controller.tools.rtable.resources.RTable"); //$NON-NLS-1$
	            errorMessage.setTitle("RTable_Browse_Error");
	            errorMessage.setMessage("Cant_change_value");
	            errorMessage.setMessageType(102);
	            errorMessage.show();
            }
        }
    }
    
    /**
     * Ring buffer of pending reads, drained last in, first out on the event thread. push may be
     * called many times during one paint pass, but isRunning means only one run is scheduled until
     * the queue has been drained.
     */
    private class UpdateQueue implements Runnable
    {
        private CellUpdater[] updates = new CellUpdater[UPDATE_QUEUE_LIMIT];
        private int stackTop = 0;
        private int stackBase = 0;
        private volatile boolean isRunning = false;
        
        public void push(CellUpdater update)
        {
            synchronized (this.updates) {
                // When stackTop wraps around onto stackBase the buffer is full, so stackBase moves
                // forward and the oldest entry is dropped.
                this.updates[this.stackTop++] = update;
                if (this.stackTop == UPDATE_QUEUE_LIMIT) {
                    this.stackTop = 0;
                }
                
                if (this.stackTop == this.stackBase) {
                    this.stackBase++;
                    if (this.stackBase == UPDATE_QUEUE_LIMIT) {
                        this.stackBase = 0;
                    }
                }
            }
            
            // This check is outside the lock, and isRunning is volatile so the flag set by run on
            // the event thread is visible here.
            if (!this.isRunning) {
                this.isRunning = true;
                
                SwingUtilities.invokeLater(this);
            }
        }
        
        public CellUpdater pop()
        {
            CellUpdater result = null;
            
            synchronized (this.updates) {
                // An empty buffer is detected by stackTop equal to stackBase, and null is
                // returned; popping takes the newest entry, wrapping below 0 to the last slot.
                if (this.stackTop != this.stackBase) {
                    this.stackTop--;
                    if (this.stackTop < 0) {
                        this.stackTop = UPDATE_QUEUE_LIMIT - 1;
                    }
                    result = this.updates[this.stackTop];
                }
            }
            
            return result;
        }

        public void run()
        {
            int minRow = 0;
            int minColumn = 0;
            
            CellUpdater currentUpdate = this.pop();
            Vector currentUpdateVector = new Vector();
            
            while (currentUpdate != null) {
                // The merge flag is read on each pop, because a processed read can switch it off
                // while the queue is being drained.
                if (enableCellUpdateMerge) {
                    currentUpdateVector.add(currentUpdate);
                } else {
                    currentUpdate.internalProcess();
                }
                
                currentUpdate = this.pop();
            }
            
            // The merged request covers the bounding box of all collected bounds, placed at the
            // smallest row and column. For example, reads at (1,2) and (3,1) become a retrieve of
            // 1..3,1..2 placed at the lower row and column.
            if (currentUpdateVector.size() > 0) {
                
                // we encountered the case where the update will be for the whole table. We merge the
                //   updates in order to only load the whole table in once.
                CellUpdater current = (CellUpdater) currentUpdateVector.get(0);
	
                int[] currentLow = current.getLow();
                int[] currentHigh = current.getHigh();
                // The bounds are copied, because single-cell updaters share one array for low and
                // high and must not be changed in place.
                int[] wholeLow = new int[currentLow.length];
                int[] wholeHigh = new int[currentLow.length];
                
                for (int i = 0; i < wholeLow.length; i++) {
                    wholeLow[i] = currentLow[i];
                    wholeHigh[i] = currentHigh[i];
                }
                minRow = current.getRow();
                minColumn = current.getColumn();
                
                // merge the bounds of all pending updates
                for (int i = 1; i < currentUpdateVector.size(); i++) {
                    current = (CellUpdater) currentUpdateVector.get(i);
                    currentLow = current.getLow();
                    currentHigh = current.getHigh();
                    for (int j = 0; j < wholeLow.length; j++) {
                        if (currentLow[j] < wholeLow[j]) {
                            wholeLow[j] = currentLow[j];
                        }
                        if (currentHigh[j] > wholeHigh[j]) {
                            wholeHigh[j] = currentHigh[j];
                        }
                    }
                    if(current.getRow() < minRow) {
                        minRow = current.getRow();
                    }
                    if(current.getColumn() < minColumn) {
                        minColumn = current.getColumn();
                    }
                }
                
                if (WmiRTableSpreadsheet.this.descriptor != null && WmiRTableSpreadsheet.this.descriptor.getDocument() != null) {
                    // send the merged query to Maple
	                current = new CellUpdater(wholeLow, wholeHigh, minRow, minColumn);
	                current.internalProcess();
                }
            }
            
            // isRunning is cleared before the repaint, so null cells seen during the repaint can
            // schedule a new run.
            this.isRunning = false;
            
            WmiRTableSpreadsheet.this.repaint();
        }
    }

/**
 * Model backed by the spreadsheet's cache; every read and write goes through the descriptor's
 * position mapping and the outer class's updaters.
 */
public class WmiRTableSpreadsheetModel extends AbstractTableModel{

    private static final long serialVersionUID = 1L;

    UpdateQueue queue;
    
    protected WmiRTableSpreadsheetModel(){
        this.queue = new UpdateQueue();
    }
    
    public int getRowCount()
    {
        return nRows;
    }
    
    public int getColumnCount()
    {
        return nColumns;
    }
    
    public String getColumnName(int col)
    {
        // Headers fall back to the column index offset by the descriptor's x minimum, so with XMin
        // 1, column 0 is titled "1".
        if (columnNames != null && col < columnNames.length) {
            return columnNames[col];
        } else {
            // root table column title local position in the table ( xy min == 0 0 )
            // and get a right column header value.
            return Integer.toString(col + descriptor.getXMin());
        }
    }
    
    public boolean isCellEditable(int row, int col)
    {
        // Editability applies to the whole table, not to single cells.
        return isEditable;
    }
    
    /**
     * Returns null when the descriptor is missing or not initialized, or when the index is past
     * the cache; null here makes getValueAt queue a read.
     */
    protected String getCachedValue(int row, int col)
    {
        String value = null;
        if (descriptor != null && descriptor.isInitialized && data != null) {
            int index = col * nRows + row;
            if (index < data.length) {
                value = data[index];
            }
        }
        
        return value;
    }
    
    protected void setCachedValue(Object aValue, int row, int col)
    {
        // aValue must be non-null, since its toString is stored.
        if (descriptor != null && descriptor.isInitialized && data != null) {
            int index = col * nRows + row;
            if (index < data.length) {
                data[index] = aValue.toString();
            }
        }
    }
    
    public Object getValueAt(int row, int col)
    {
        if (descriptor != null && descriptor.isInitialized()) {
            // check cached value
            String value = this.getCachedValue(row, col);
            
            // A cache miss returns null now and queues a read; the repaint after the queue drains
            // shows the value. Repeated paints before then can queue the same cell again.
            if (value == null) {
                // launch a query to get this value
                int[] position = descriptor.getPosition(row, col);
                
                CellUpdater update = new CellUpdater(position, row, col);
                queue.push(update);
            }
        
            return value;
        } else {
            return null;
        }
    }
    
    /**
     * The store runs at once through internalProcess instead of through UpdateQueue, and does
     * nothing once the spreadsheet has been released.
     */
    public void setValueAt(Object aValue, int row, int col)
    {
        if (descriptor == null) {
            return;
        }
        int[] position = descriptor.getPosition(row, col);
        CellStoreUpdater update = new CellStoreUpdater(position, row, col, aValue.toString());
        update.internalProcess();
    }
    
}
}
