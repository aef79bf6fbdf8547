package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.controller.tools.rtable.WmiRTableSpreadsheet;
import com.tallezo.worksheet.controller.tools.rtable.WmiRTableSpreadsheetListener;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRTableBrowserModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Hashtable;

import javax.swing.BorderFactory;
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
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * EC version of the RT spreadsheet interface.  It supports vectors as well
 * as matrices.
 */
public class WmiECRTableSpreadsheet extends WmiRTableSpreadsheet {

    private static final long serialVersionUID = -7177165740307238209L;
    
    // Above this many rows or columns, no header names are generated
    public static final int MAX_HEADER = 10000;  

    private static final int SPACE = 2;  // extra space for the row header

    // exposing the fill colour so that it's easy to get the row header to
    // match the rest of the spreadsheet   	
    private static final Color FILL = new Color(245, 245, 245);
    /**
     * BORDER is shared by the row header renderer and the width measurement in getLabelWidth, so
     * changing it affects both.
     */
    private static final Border BORDER = BorderFactory.createBevelBorder(BevelBorder.RAISED, FILL.brighter(), FILL.darker());
    
    private WmiView containerView = null;

    // The cell last pressed with the mouse, -1 when none
    private int lastRowClicked = -1;
    private int lastColumnClicked = -1;
 
    public WmiECRTableSpreadsheet( WmiRTableSpreadsheetListener listenerWmiView, WmiECRTableDescriptor descriptor, 
                                   String[] rowNames, String[] colNames, int[] colWidths) {
    	super( listenerWmiView, descriptor, rowNames, colNames, colWidths);

        // record the container view
    	if (listenerWmiView instanceof WmiView) {
            // When the listener is not a WmiView, containerView stays null. getValueAt then always
            // returns null and popups are not routed to the document.
            this.containerView = (WmiView) listenerWmiView;
        }
    	
    	// Add a focus listener to the text editor for this table
    	if ((editor != null) && (editor.getComponent() != null)) {
            editor.getComponent().addFocusListener(new CellFocusAdapter());
        }
        
    }    
    
    // Clear the cached data so that the values are retrieved again from the Kernel.
    void clearCachedData() {
        if (data != null) {
            // clear the cached Table data so the values get re-fetched from the Kernel
            Arrays.fill(data, null );
            if (isEditing()) { // reset the editor component value
               // The editing cell is captured so the deferred update only touches the editor if
               // the same cell is still being edited when it runs.
               final int r = editingRow;
               final int c = editingColumn;
               TableCellEditor tce = getCellEditor();
			   if (tce instanceof DefaultCellEditor) {
			       DefaultCellEditor dce = (DefaultCellEditor) tce;
			       Component dceComp = dce.getComponent();
			       if (dceComp instanceof JTextComponent) {
			           final JTextComponent editingTF = (JTextComponent) dceComp;
			           SwingUtilities.invokeLater(new Runnable() {
			        	   public void run() {
			        	        if (isEditing()) { // check again to be sure
                                    if ((r == editingRow) && (c == editingColumn)) {
                                       // This read goes through the cleared cache, so it may
                                       // request the value from the kernel and return null at
                                       // first.
                                       Object newValue = getValueAt(r, c); 
                                       String valueText = (newValue != null) ? String.valueOf(newValue) : null;
                                       editingTF.setText(valueText);
			                       }
			        	   		}	   	
		                       }			        	       			   		
			                 }); 
			       } 
	           }
           }
       }    
    }    
       
    protected void setTableModel() {
        setModel( new ECTableModel());
    }
 

    /**
     * In this case, the conversion is simple.  If the table is a row vector,
     * then switch the rows and columns
     */
    protected void adjustForRowVector() {
        // The counts are swapped so a row vector shows as one row with nColumns taken from the
        // former row count.
        if (descriptor.isRowVector()) {
            nColumns = nRows;
            nRows = descriptor.getXMax();
        }
    }    
    
    
    /**
     * Get the list of default names (for row and col headers)
     * @param n    number of names to generate
     * @return     array of names, or null if n exceeds MAX_HEADER
     */
    public static String[] getDefaultNames( int n ) {
    	String[] names = null;
    	// Names are 1-based, so n = 3 gives "1", "2" and "3". n = 0 gives an empty array, a
    	// negative n throws NegativeArraySizeException, and n above MAX_HEADER gives null.
    	if (n <= MAX_HEADER) {
            names = new String[n];
            for (int i=0; i<n; i++)
                names[i] = Integer.toString(i+1);
    	}
        return names;
    }     
    

    /**
     * Indicates column margin changed.  This handles the changes only when the
     * listeners aren't inhibited
     */
    public void columnMarginChanged( ChangeEvent e ) {

        // Margin changes are handled only inside a WmiEmbeddedComponentView; otherwise they are
        // dropped, including the superclass handling.
        if (containerView instanceof WmiEmbeddedComponentView) {
            // ignore margin changes while the listeners are inhibited
            if (!((WmiEmbeddedComponentView)containerView).getListenersInhibited()) {
                super.columnMarginChanged(e);
        
                // update the Model column widths
        	    updateModelColumnWidths();
            }
        }
    }
    

    /**
     * Set the widths of the columns so the RTable (proxy) model can reset itself
     */
    protected void updateModelColumnWidths() {
    	WmiView view = containerView;
    	// Update the RTable (proxy) model
    	if (view instanceof WmiECRTableBrowserView) {
    	  WmiECRTableBrowserModel model = (WmiECRTableBrowserModel) view.getModel();
    	  int[] modelWidths = null;   
    	  WmiEmbeddedComponentAttributeSet attrs = getModelAttributes( model );
    	  if (attrs != null)
    		  modelWidths = attrs.getColumnWidths();
    	  else 
    		  modelWidths = new int[0];
    	  int[] viewWidths = getActualColumnWidths();
    	  
    	  // The write lock and document update are taken only when the view widths differ from the
    	  // stored widths.
    	  if (!Arrays.equals( modelWidths, viewWidths ) ) {
    		  boolean canWrite = WmiModelLock.writeLock( model, true);
    		  // set the current values
    		  if (canWrite) {
    			 try {
                   attrs.setColumnWidths( viewWidths );
                   model.setAttributes( attrs );
                   WmiMathDocumentModel doc = model.getDocument();
                   doc.update(null);
    			 }
                 catch( WmiNoWriteAccessException nwae ) {
                    WmiErrorLog.log(nwae);
                 }
                 catch( WmiNoUpdateAccessException nuae ) {
                	 WmiErrorLog.log(nuae);
                 }
                 finally {
                    WmiModelLock.writeUnlock(model);
                 }
    		  }
    	  }
    	} 
    }
    
    
    
    protected WmiEmbeddedComponentAttributeSet getModelAttributes( WmiECRTableBrowserModel model ) {
    	  
    	// Get the attributes of the browser model
		WmiEmbeddedComponentAttributeSet attrs = null;    		  
		// attrs stays null when the read lock is not granted or the read fails.
		boolean canRead = WmiModelLock.readLock( model, true);
	    if( canRead ) {
	        try {
                attrs = (WmiEmbeddedComponentAttributeSet) model.getAttributes();
	        }
	        catch( WmiNoReadAccessException nrae ) {
	            WmiErrorLog.log(nrae);
            }
	        finally {
                WmiModelLock.readUnlock(model);
            }
	     }
 	     return attrs;
    }
    
    
    /**
     * Method that returns the current column widths.
     * 
     * @return the current column widths
     */
    protected int[] getActualColumnWidths() {
        TableColumnModel tcm = getColumnModel();
        int[] widths = new int[tcm.getColumnCount()];
        for (int i = 0; i<widths.length; i++) {
            widths[i] = tcm.getColumn(i).getWidth();
        }
        return widths;
    }    
    

    public void setColumnWidths( int[] colWidths ) {
        TableColumnModel tcm = getColumnModel();
        // A null array or one whose length differs from the column count is ignored entirely.
        if ((colWidths == null) || (colWidths.length != tcm.getColumnCount())) {
            return;
        }
    	for( int col=0; col<tcm.getColumnCount(); col++ ) {
            TableColumn column = tcm.getColumn(col);
            int width = column.getWidth();
    		if (width != colWidths[col]) {
                // The preferred width is set too, so a later layout keeps the requested width.
                column.setPreferredWidth( colWidths[col] );
                column.setWidth( colWidths[col] );
    		}
    	}
    }
     
    
    /**
     * Creates the default table header.
     */
    public void createTableHeader() {
    	this.setTableHeader( createDefaultTableHeader());
    }      
    

    /**
     * Override in order to place value in the R table and run the
     * modification notifications.
     */
    public void setValueAt( Object value, int row, int col ) {
        
        TableModel tm = this.getModel();
        
        int r = this.convertRowIndexToModel( row );
        int c = this.convertColumnIndexToModel( col );
        
        Object oldVal = tm.getValueAt( r, c);
        // Two nulls count as unchanged. A null old value with a non-null new one counts as
        // changed; otherwise equals decides.
        boolean changed = ((oldVal != null) || (value != null)); 
        if (changed) {
            changed = (oldVal == null) ? true : !oldVal.equals(value);
        }
        
        if (changed) {
            // The table model receives model indices, while the notifications below receive view
            // indices.
            tm.setValueAt( value, r, c);
            
            // send notification
            recordCellModification(row,col);    // record changes in a structured format 
            runCellModifiedCode(row,col);       // Execute user-specified code when cell is modified
            runTableModifiedCode();             // Execute user-specified code when table is modified
        }
    }    
    
            
    protected WmiView getContainerView() {
    	return this.containerView;
    }

    /**
     * The row of the cell last pressed with the mouse, or -1.
     */
    public int getLastRowClicked() {
        return lastRowClicked;
    }

    /**
     * The column of the cell last pressed with the mouse, or -1.
     */
    public int getLastColumnClicked() {
        return lastColumnClicked;
    }
    
    
    /**
     * @see java.awt.Component#processMouseEvent(java.awt.event.MouseEvent)
     */
    protected void processMouseEvent( MouseEvent e ) {
        // The cell under a press is kept for the commands of the right-click menu; -1 off the cells.
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            lastRowClicked = rowAtPoint(e.getPoint());
            lastColumnClicked = columnAtPoint(e.getPoint());
        }
        // override so that right-click menus can be displayed
        WmiView parent = this.getContainerView();
        WmiMathDocumentView view = (parent == null) ? null : parent.getDocumentView();
        // Popup triggers go to the document view and are consumed, so the table itself never
        // handles them.
        if (WmiMouseInputAdapter.isPopupTrigger(e) && (view != null)) {
            view.notifyPopupRequest(parent, e);
            e.consume();
            return;
        }
        super.processMouseEvent(e);
    }    
    
    /**
     * @return The browser model for this component
     */
    private WmiECRTableBrowserModel getBrowserModel() {
        WmiECRTableBrowserModel browserModel = null;
        WmiView view = this.getContainerView();
        if (view != null) {
            Object model = view.getModel();
            browserModel = (model instanceof WmiECRTableBrowserModel) ? (WmiECRTableBrowserModel)model : null;
        }
        return browserModel;
    }
    
    /**
     * Record a cell modification in the browser model.
     * Row and column are passed starting with 1 for the first row/col
     */
    private void recordCellModification( int row, int col ) {
        WmiECRTableBrowserModel browserModel = getBrowserModel();
        if (browserModel != null) {
            WmiModelLock.writeLock( browserModel, true);
            try {
                // The browser model receives 1-based indices, e.g. view cell (0, 2) becomes (1,
                // 3).
                browserModel.notifyCellEdit(row+1, col+1);
            }
            catch( WmiNoReadAccessException nrae ) {
                WmiErrorLog.log(nrae);
            }
            catch( WmiNoWriteAccessException nwae ) {
                WmiErrorLog.log(nwae);
            }
            finally {
                WmiModelLock.writeUnlock(browserModel);
            }
        }
    }
    
    /**
     * Execute the user-specified code for a modified cell.
     * The code is looked up by the key "row,col".
     */
    private void runCellModifiedCode( int row, int col ) {
        WmiECRTableBrowserModel browserModel = getBrowserModel();
        if (browserModel != null) {
            if (WmiModelLock.readLock( browserModel, true)) {
                try {
                    WmiEmbeddedComponentAttributeSet attrs = (WmiEmbeddedComponentAttributeSet) browserModel.getAttributesForRead();
                    Hashtable cellCode = attrs.getCellCode();
                    if ((cellCode != null) && (!cellCode.isEmpty())) {
                        // The key uses the 0-based view indices, e.g. "0,2" for the first row and
                        // third column, unlike the 1-based indices given to notifyCellEdit.
                        String code = (String) cellCode.get("" + row + "," + col);
                        browserModel.executeCellCode(code);
                    }
                }
                catch( WmiNoReadAccessException nrae ) {
                    WmiErrorLog.log(nrae);
                }
                finally {
                    WmiModelLock.readUnlock(browserModel);
                }
            }
        }        
    }

    /**
     * Notify the browser model that the table contents have changed.
     */
    private void runTableModifiedCode() {
        WmiECRTableBrowserModel browserModel = getBrowserModel();
        if (browserModel != null) {
            if (WmiModelLock.readLock( browserModel, true)) {
                try {
                    browserModel.notifyContentsChanged();
                }
                catch( WmiNoReadAccessException nrae ) {
                    WmiErrorLog.log(nrae);
                }
                catch( WmiNoWriteAccessException nwae ) {
                    WmiErrorLog.log(nwae);
                }
                finally {
                    WmiModelLock.readUnlock(browserModel);
                }
            }
        }        
    }
    
    
    public void addRowHeader() {
 	    // check to see if this is contained by a scroll pane
    	Container parent = this.getParent();
    	// The table normally sits in the scroll pane's viewport, so the search moves up one level.
    	// Outside a scroll pane no row header is created.
    	if (parent instanceof JViewport) {
    	   parent = parent.getParent();
    	}
    	if (parent instanceof JScrollPane) {
    		rowHeader = new WmiRowHeaderTable();
    		JScrollPane scrollPane = (JScrollPane) parent;
    		scrollPane.setRowHeaderView(rowHeader);
    	}
    }
    
    public int getRowHeaderMaxWidth() {
    	if (rowHeader instanceof WmiRowHeaderTable)
    	   return ((WmiRowHeaderTable)rowHeader).getHeaderMaxWidth();
    	else
    	   return 0;	
    	
    }
    
	protected void releaseRowHeader() {
	    if (rowHeader instanceof WmiRowHeaderTable) {
		    ((WmiRowHeaderTable)rowHeader).release();
		    // The reference is dropped only after release, so a later addRowHeader builds a new
		    // header.
		    rowHeader = null;
	    }
    }    
	
	protected int getHeight( int[] low, int[] high ) {
	    int height = 0;
		// Until the descriptor is initialized, height and width are 0.
		if (descriptor.isInitialized()) {
	        if (descriptor.getDimensionCount() > 1) {
	            height = super.getHeight( low, high);
	        } else {
		        if (descriptor.isRowVector()) {
		            // A 1-D row vector is one row high; a column vector spans high minus low plus
		            // one rows, e.g. low 1 and high 5 give 5.
		            height = 1;
		        } else {
		            height = high[0] - low[0] + 1;    // 1 based indexing
		        }
		    }
	    }
		return height;
	}			
	
	
	protected int getWidth( int[] low, int[] high) {
	    int width = 0;
	    if (descriptor.isInitialized()) {
	        if (descriptor.getDimensionCount() > 1) {
	            width = super.getWidth( low, high );
	        } else {
		        if (descriptor.isRowVector()) {
		            width = high[0] - low[0] + 1;  // 1 based indexing
		        } else {
		            width = 1;
		        }
		    }
	    }
		return width;
	}
	
	
    public class CellFocusAdapter extends FocusAdapter {
        
        public void focusGained(FocusEvent e) {
        	// Anything selected within the document must be deselected
        	// when focus gained on the embedded RTableSpreadsheet
        	if (containerView != null) {
        		// Clearing the position marker removes any selection in the surrounding document
        		// while the cell editor has focus.
        		WmiMathDocumentView dview = containerView.getDocumentView();
        		if (dview != null)
        			dview.setPositionMarker(null);
        	}
        	
            // select all of the text
            Component comp = e.getComponent();
            if (comp instanceof JTextField) {
               JTextField field = (JTextField) comp;
               // Selecting all lets typing replace the cell's whole value.
               field.selectAll();
            }
        }

        public void focusLost(FocusEvent e) {
            // Edits are flushed when focus leaves for anything but the table itself, so moving
            // between cells does not flush.
            if (e.getOppositeComponent() != WmiECRTableSpreadsheet.this) {
                flush();
            }
        }
    }
	  
    
    protected class ECTableModel extends WmiRTableSpreadsheetModel {

        private static final long serialVersionUID = 1651334043338610082L;
        
        private final static int TILE_SIZE = 50;
        
        protected Rectangle pending = new Rectangle();
        
        private ECTableModel() {
            super();
        }
        
        public Object getValueAt( int row, int col ) {
            // values not yet cached are requested from the kernel in tiles;
            // cached strings are returned immediately

            if ((descriptor == null) || !(descriptor.isInitialized()) || (containerView == null) || 
                (containerView.getDocumentView() == null)) {
                // Nothing is fetched until the descriptor is initialized and the table is attached
                // to a document view.
                return null;
            }

            String stringValue = null;

            if (data != null) {
                // search for the value first - it may already exist
                int i = col * nRows + row;
                // The cache is column-major: a cell sits at col * nRows + row, so with 10 rows the
                // cell at row 2, column 3 is data[32]. CellStoreAdapter.handleError uses the same
                // formula, and the two must stay in step.
                if (i < data.length) {
                    WmiMathDocumentView view = containerView.getDocumentView();
                    if ((data[i] == null) && (view != null)) {
                        // A kernel request is sent only when the cell lies outside the pending
                        // rectangle, so repeated reads during one paint do not each start an
                        // evaluation.
                        if (!pending.contains(col, row) && (view.getModel() instanceof WmiWorksheetModel)) {
                            WmiWorksheetModel model = (WmiWorksheetModel)view.getModel();
                            KernelProxy kernel = KernelProxy.getInstance();
                            int id = model.getKernelID();
                            
                            int[] low = getLow(row, col);
                            int[] high = getMaxTileSize(low);  // this is the extent to fetch in the case of very large RT models

                            String expr = WmiECRTableSpreadsheet.this.getCellValueCommand( low, high);                           
                            
                            // Each request gets its own Rectangle, and the adapter empties that
                            // same object when values arrive. A rectangle replaced by a later
                            // request is left untouched.
                            pending = new Rectangle(col, row, TILE_SIZE, TILE_SIZE);   // remember pending value
                            kernel.internalEvaluate(id, new CellValueAdapter(row, col, low, high, pending), expr );
                        }
                        
                        // give the kernel 90 milliseconds to respond
                        try {
                            // This sleep runs for every uncached cell, even when no new request
                            // was sent, so it blocks the calling thread for 90 ms per uncached
                            // cell. If the reply has not arrived, null is returned and the EVALEND
                            // repaint shows the value later.
                            Thread.sleep(90);
                        }
                        catch( InterruptedException ex ) {
                            WmiErrorLog.log(ex);
                        }
                    }

                    stringValue = data[i];
                }
            }
            // return the entire value here
            return stringValue;
        }
        
        public void setValueAt( Object value, int row, int col) {            
            // Generate the modified R table
            if (  (descriptor == null) || !(descriptor.isInitialized()) ){
                return;
            }
            
            String strOld = getCachedValue(row, col);     // may be null
            String strValue = (value != null) ? value.toString() : null;
            
            // update only if changes made
            boolean changed = ((strValue != null) && !strValue.equals(strOld)); 
            if (changed) {
                // keep track of the value (modify locally)
                setCachedValue( value, row, col);
                
                WmiModel model = containerView.getDocumentView().getModel();
                if (model instanceof WmiWorksheetModel) {
                    KernelProxy kernel = KernelProxy.getInstance();
                    int id = ((WmiWorksheetModel)model).getKernelID();
                    
                    // Replace the local data copy in maple with new data
                    int[] position = descriptor.getPosition(row, col);

                    // The cache keeps the text as typed; only the kernel command receives the
                    // normalized form.
                    strValue = normalizeValue(strValue);
                    
                    String expr = WmiECRTableSpreadsheet.this.getCellStoreCommand(position, strValue);

                    // The adapter keeps the previous text so a failed store can restore it in the
                    // cache.
                    kernel.evaluate(id, new CellStoreAdapter(row, col, strOld), expr );
                }
            }
        }      
        
        // returns the 1-based start indices of a reading tile
        protected int[] getLow( int row, int col) {        
            // Indices sent to the kernel are 1-based. A vector uses a single index, taken from the
            // column for a row vector and from the row otherwise.
            int[] low = new int[] { row+1, col+1 };
            if (descriptor.getDimensionCount() == 1) {
                if (descriptor.isRowVector()) {
                    low = new int[] { col+1 };
                } else {
                    low = new int[] { row+1 };
                }
            }           
            return low;
        }
        
        // returns the end indices of the reading tile, limited by the table size
        protected int[] getMaxTileSize( int[] low ) {
            int[] max = new int[2];
            if (descriptor.getDimensionCount() == 1) {
                if (descriptor.isRowVector()) {
                    // The tile end is low plus TILE_SIZE, capped at the count. With 120 entries,
                    // low 1 gives 51 and low 101 gives 120.
                    max = new int[] { (low[0]+TILE_SIZE <= nColumns) ? low[0]+TILE_SIZE : nColumns };
                } else {
                    max = new int[] { (low[0]+TILE_SIZE <= nRows) ? low[0]+TILE_SIZE : nRows };
                }
            } else {
               // For matrices each axis is capped on its own, so a tile near the last row can
               // still span TILE_SIZE columns.
               max[0] = ((low[0]+TILE_SIZE) <= nRows) ? low[0]+TILE_SIZE : nRows;
               max[1] = ((low[1]+TILE_SIZE) <= nColumns) ? low[1]+TILE_SIZE : nColumns;
            }
            return max;
        }        
    }
   

    /**
     * Special version of the cell value adapter for the Component.
     * This listens for REALMATH, errors, and EVALEND
     */
    protected class CellValueAdapter extends KernelAdapter {
        
        int row;
        int col;
        int[] low;
        int[] high;
        
        Rectangle pending;
        
        public CellValueAdapter( int row, int col, int[] low, int[] high, Rectangle pending) {
            this.row = row;
            this.col = col;
            this.low = low;
            this.high = high;
            
            this.pending = pending;   // remember which value is pending
        }
        
        public boolean processRealMath( KernelEvent event ) {
            boolean processed = WmiECRTableSpreadsheet.this.processRTableValues( event.getDag(), row, col, low, high);
            
            // clear the pending region
            pending.setBounds( new Rectangle() );
            // Emptying the pending rectangle lets cells in this tile be requested again if their
            // values are still missing.
            return processed;
        }
        
        /**
         * The pending rectangle is not cleared on error, so cells in the tile are not requested
         * again until a later request replaces it.
         */
        public boolean processError( KernelEvent event ) {
            WmiConsoleLog.error(DagUtil.processError(event));
            return true;
        }
        
        public boolean processComputationStateChange( KernelEvent event ) {
            String stream = event.getStreamName();
            if ("EVALEND".equals(stream)) {
                // The repaint makes the table read the cache again, which now holds the values
                // stored by processRTableValues.
                WmiECRTableSpreadsheet.this.repaint();
            }
            return true;
        }
    }
    
    
    protected class CellStoreAdapter extends KernelAdapter {

        int row;
        int column;
        String oldValue;
        
        public CellStoreAdapter( int row, int col, String oldValue) {
            this.row = row;
            this.column = col;
            this.oldValue = oldValue;
        }
        
        public boolean processRealMath( KernelEvent event ) {
            // A reply with no result is treated like an error and triggers the revert.
            if (event.getDag() == null) {
                handleError();
                return false;
            }
            return true;
        }
        
        public boolean processError( KernelEvent event ) {
            handleError();
            return true;
        }
        
        protected void handleError() {
            // revert to the old value
            int i = column * nRows + row;
            // When the previous value was null, the revert leaves the cell uncached, so the next
            // read fetches it from the kernel again.
            data[i] = oldValue;
            reportError();
        }
        
        protected void reportError() {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    Toolkit.getDefaultToolkit().beep();
                    WmiMessageDialog dialog = new WmiMessageDialog("com.tallezo.worksheet.controller.tools.rtable.resources.RTable");
                    dialog.setTitle("RTable_Browse_Error");
                    dialog.setMessage("Cant_change_value");
                    dialog.setMessageType( 102 );
                    dialog.show();
                }
            });
        }        
    }
    

/**
 * The RowHeaderCellRenderer provides a simple extension of 
 * the DefaultTableCellRenderer to produce the correct 
 * row labels.  There are no icons or special editor features.
 */
protected class RowHeaderCellRenderer extends DefaultTableCellRenderer {

 private static final long serialVersionUID = -1338889565332612031L;
 
 // exposing the fill colour so that it's easy to get the row header to
 // match the rest of the spreadsheet
 private final Color FILL = new Color(245, 245, 245);
 
 public RowHeaderCellRenderer(int maxWidth) {
	 super();
	 // remove the line border, but keep a bit of a border so we can 
	 // keep the hover over feature
	 this.setBackground(FILL);
	 this.setHorizontalAlignment(SwingConstants.CENTER);
	 this.setBorder( BORDER );
 }
 
 /**
  * Override the super.getTableCellRendererComponent to show
  * the row label for the row header.  
  * 
  */
 public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	 String rowname = getRowHeaderLabel( row);
	 this.setText(rowname);
	 return this;
 }
}

/**
 * The RowHeaderTableModel follows the simple extension of having only one column
 * and the number of rows of the parent table.  The actual data the
 * header is less important than the 1-1 correspondence with the rows in the parent table.
 */
protected class RowHeaderTableModel extends AbstractTableModel {

 private static final long serialVersionUID = -9210281957148108204L;

 public RowHeaderTableModel() {
 }

 public int getRowCount() {
    return nRows;
 }
 
 public int getColumnCount() {
    return 1;
 }
 
 public boolean isCellEditable(int row, int column) {
   return true;
 }
 
 public void setValueAt(Object value, int row, int column) {
	 // AbstractTableModel.setValueAt stores nothing, so the edited label lives only in the browser
	 // model's "rownames" attribute and is read back through getRowHeaderLabel.
	 super.setValueAt(value, row, column);
	 
	 // update the attribute set and document model
	 WmiECRTableBrowserModel model = getBrowserModel();
	 if (model == null) return;
	 // Beyond MAX_HEADER rows, header edits are dropped and the names are never written to the
	 // model.
	 if (nRows > WmiECRTableSpreadsheet.MAX_HEADER) {
		return;	// don't do anything, the headers are fixed
	 } else {
	    boolean canWrite = WmiModelLock.writeLock( model, true);
	    if( canWrite ) {
	        try {
                WmiAttributeSet attrs = model.getAttributes();
                Object name = (String[]) attrs.getAttribute("rownames");
                if (name instanceof String[]) {
                	String[] rowNames = (String[]) name;
                	String[] expandedNames = null;
                	// it's possible that the number of rows has grown but the headers haven't
                	if (row >= rowNames.length) {
                		// expand
        			    expandedNames = new String[ nRows ];
        			    // copy
        			    for( int i=0; i<rowNames.length; i++)
        			    	expandedNames[i] = rowNames[i];
        			    // fill in the rest
        			    for( int i=rowNames.length; i<nRows; i++)
        			    	expandedNames[i] = Integer.toString( i );
        			    // reset the attribute set names field 
        			    
        			    rowNames = expandedNames;
                	}
        			
            	    // Only the edited slot is replaced; the array grows to nRows only when row
            	    // lies past its end.
            	    rowNames[row] = value.toString();
        			attrs.addAttribute( "rownames", rowNames);
        			model.setAttributes( attrs );

        			// force the document to update itself
        			WmiMathDocumentModel doc = model.getDocument();
        			if (doc != null)
        			  doc.update(null);
                }	    
	        }
	        catch( WmiNoReadAccessException nrae ) {
	            WmiErrorLog.log(nrae);
            }
	        catch( WmiNoWriteAccessException nwae ) {
	            WmiErrorLog.log(nwae);
            }
	        catch( WmiNoUpdateAccessException nuae ) {
	        	WmiErrorLog.log(nuae);
	        }
	        finally {
                WmiModelLock.writeUnlock(model);
            }
	     }
	 }
 }
 
 
 public Object getValueAt(int row, int column) {
	 return getRowHeaderLabel( row);  // handles all the logic
 }
}


public class WmiRowHeaderTable extends javax.swing.JPanel  {

  private static final long serialVersionUID = -1611377572069732852L;

  JTable rowHeaderTable;
  int maxWidth = 40;  // default minimum size = 40
  
  public WmiRowHeaderTable() {
      super();
      
      maxWidth = calculateRowHeaderWidth();
      // The header height is 25 pixels per row, matching the row height set below, e.g. 40 rows
      // give 1000 pixels.
      setPreferredSize(new Dimension(maxWidth,25*nRows));
      setMaximumSize(new Dimension(maxWidth,25*nRows));
	  this.rowHeaderTable = new JTable();
	  rowHeaderTable.setModel(new RowHeaderTableModel());
      rowHeaderTable.setRowHeight(25);
	  TableColumn col = rowHeaderTable.getColumnModel().getColumn(0);
      DefaultCellEditor modifiable = new DefaultCellEditor(new JTextField());
      modifiable.setClickCountToStart(1);
	  col.setPreferredWidth(maxWidth);
	  col.setCellRenderer(new RowHeaderCellRenderer(maxWidth));
	  col.setCellEditor(modifiable);
	  
      this.setLayout(new BorderLayout());
      this.add(this.rowHeaderTable, BorderLayout.CENTER); 
  }
  
  /**
   * This returns a fresh measurement, so a width passed to setHeaderMaxWidth is not reflected
   * here.
   */
  public int getHeaderMaxWidth() {
	  return calculateRowHeaderWidth();
  }
  public void setHeaderMaxWidth(int width) {
	maxWidth = width;	
  }
  protected int calculateRowHeaderWidth(){
  	int maxWidth = 40;
  	// Names are measured only when there is exactly one per row. Otherwise the width comes from
  	// the text of nRows. Either way it is never below 40.
  	if (WmiECRTableSpreadsheet.this.rowNames != null && WmiECRTableSpreadsheet.this.rowNames.length == WmiECRTableSpreadsheet.this.nRows) {
  		// measure each of the row names
          javax.swing.JLabel tmpLabel = new javax.swing.JLabel();
          tmpLabel.setHorizontalAlignment(SwingConstants.CENTER);
          for (String name : WmiECRTableSpreadsheet.this.rowNames) {
        	  tmpLabel.setText(name);
        	  int strWidth = getLabelWidth(tmpLabel);
        	  if(strWidth > maxWidth){
        		  maxWidth = strWidth;
        	  }  
          }

  	}else {
  		// use the row count for determining the width
             JLabel tmpLabel = new JLabel(Integer.toString(nRows));
	         int strWidth = getLabelWidth(tmpLabel);
	         if(strWidth > maxWidth){
	             maxWidth = strWidth;
	         } 
  	}
  	return maxWidth;

  }
  protected int getLabelWidth(javax.swing.JLabel label){
	  return ((int)(label.getUI().getPreferredSize(label).getWidth()) + label
              .getHorizontalAlignment() + BORDER.getBorderInsets(label).right +
              BORDER.getBorderInsets(label).left + SPACE );
  }
  /**
   * The renderer and editor are detached from the column. A second call does nothing, since
   * rowHeaderTable is then null.
   */
  public void release() {
	  if (rowHeaderTable != null) {
		  TableColumnModel tcm = rowHeaderTable.getColumnModel();
          if (tcm != null) {   
        	  TableColumn tc = tcm.getColumn(0);
              if (tc != null) {
    	          tc.setCellRenderer( null );
    	          tc.setCellEditor( null );
    	          tc = null;
              }
              tcm = null;
          }
          rowHeaderTable = null;
	   }
  }
  
  }

}
