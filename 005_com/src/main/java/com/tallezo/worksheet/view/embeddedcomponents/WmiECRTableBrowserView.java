/*
 * Shows a kernel-side table as a scrollable spreadsheet embedded in a worksheet, sized from the
 * component's attributes. Layout waits until file loading ends and a descriptor built from the
 * model's "handle" attribute is initialized; until then a runnable keeps requeuing itself on the
 * Swing event thread. On worksheet change events 4 and 10, the view asks the kernel to evaluate
 * its variable and that variable's address. RTableHandleAdapter captures the returned integer
 * handle and, at evaluation end, stores it in the model and either refreshes the current table or
 * builds a new descriptor. notifyKernelCallsComplete swaps in a rebuilt spreadsheet and writes
 * names and visible counts back to the model.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetChangeListener;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.WmiWorksheetContainerController;
import com.tallezo.worksheet.controller.file.WmiPrinterView;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.controller.tools.rtable.WmiRTableAccessException;
import com.tallezo.worksheet.controller.tools.rtable.WmiRTableSpreadsheetListener;
import com.tallezo.worksheet.controller.view.palettes.WmiVariableManagerPalette;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRTableBrowserModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumnModel;

/**
 * Scrollable viewport for RTable spreadsheet.
 * 
 */
public class WmiECRTableBrowserView extends WmiEmbeddedComponentView implements WmiRTableSpreadsheetListener,
		WmiWorksheetChangeListener {

	public static final String NEW_RTABLE = "rtable(";

	public static final String COMMAND_PREFIX = "addressof(";

	public static final String COMMAND_SUFFIX = ");";

	/**
	 * Computed once when the class loads, from a default scroll bar; it is added to fullWidth or
	 * fullHeight whenever a vertical or horizontal bar is expected.
	 */
	private static final int SCROLL_WIDTH = new JScrollBar().getPreferredSize().width;

	/**
	 * Null until createViewComponent runs for a WmiECRTableBrowserModel; recreateSpreadsheet later
	 * replaces it and releases the old one.
	 */
	protected WmiECRTableSpreadsheet _rtableBrowser;

	/**
	 * The empty pane made here is returned by createViewComponent when the model is not a browser
	 * model; otherwise it is replaced by a pane wrapping the spreadsheet.
	 */
	private JScrollPane _scroller = new JScrollPane();

	/**
	 * Kernel expression that revalidateImage evaluates; updateComponent compares it with the
	 * attribute to decide whether a re-evaluation is needed.
	 */
	private String variable = "";

	private boolean showRowHeader = true;

	private boolean showColumnHeader = true;

	private boolean isEnabled = true;

	private boolean isVisible = true;

	/**
	 * fullWidth and fullHeight are what getRequestedSize reports; both stay 0 until
	 * updateComponent or the layout height estimate sets them.
	 */
	private int fullWidth; // bounds width + borders

	private int fullHeight; // bounds height + borders

	// cached attribute values
	private String[] columnNames;

	private String[] rowNames;

	private int visibleRows;

	private int visibleColumns;

	/**
	 * Built by isItSafeToLayout from the "handle" attribute and consumed, then cleared, by
	 * createViewComponent.
	 */
	private WmiECRTableDescriptor _pendingDescriptor;
	
	/**
	 * Read and written only through the synchronized accessors below, because the deferred layout
	 * runnable and layoutView both touch it.
	 */
	private boolean isLayoutPending = false;

	public WmiECRTableBrowserView(WmiModel model, WmiMathDocumentView parentView) {
		super(model, parentView);
		WmiWorksheet.getInstance().addWorksheetListener(this);
	}

	public WmiECRTableBrowserView(WmiModel model, WmiMathDocumentView parentView, WmiCompositeView parent) {
		super(model, parentView, parent);
		WmiWorksheet.getInstance().addWorksheetListener(this);
	}

	private synchronized boolean isLayoutPending() {
		return isLayoutPending;
	}
	
	private synchronized void setLayoutPending(boolean pending) {
		isLayoutPending = pending;
	}
	
	/**
	 * Returns true only when no file is loading and the pending descriptor reports itself
	 * initialized; bit 0 of REQUIRED holds that test, so any positive value means safe.
	 */
	private synchronized boolean isItSafeToLayout() throws WmiNoReadAccessException {
		boolean isSafe = false;
		
		// Defer layout until the file has finished loading
		if (!WmiWorksheetFileLoader.isLoading()) {
			int REQUIRED = 0;
			if (_pendingDescriptor == null) {
				String handle = String.valueOf(getModel().getAttributes().getAttribute("handle"));
				_pendingDescriptor = createDescriptor(handle);
			}
			REQUIRED |= _pendingDescriptor.isInitialized() ? 1 : 0;
			isSafe = (REQUIRED > 0);
		}
		
		return isSafe;
	}
	
	@Override
	public void layoutView() throws WmiNoReadAccessException {
		// Printing cannot defer to the event queue, so a print view polls up to 10 times at 500
		// ms, blocking for at most about five seconds, before taking the normal path.
		if(getDocumentView() instanceof WmiPrinterView) {
			int retryCount = 0;
			while (!isItSafeToLayout() && retryCount < 10) {
				try {
					Thread.sleep(500);
				} catch(InterruptedException e) {
					WmiConsoleLog.error("Interrupted while waiting to print data table");
				}
				retryCount++;
			}
		}

		// A deferred layout is already queued; returning here keeps a second runnable from being
		// scheduled.
		if (isLayoutPending()) {
			return;
		}
		
		if (isItSafeToLayout()) {
			super.layoutView();
			setLayoutPending(false); // the layout pending flag has just been ignored, so reset it
		} else {
			// Set before queuing so later layoutView calls return early until the runnable
			// finishes the layout.
			setLayoutPending(true);

			// Runs on the event thread under a document read lock and requeues itself until layout
			// is safe; it stops silently once the model has been released.
			Runnable pendingLayout = new Runnable() {
				public void run() {
					WmiModel model = getModel();
					if (model == null) {
						return; // model was released
					}
					WmiMathDocumentModel document = model.getDocument();
					WmiModelLock.readLock(document, true);
					try {
						if (isItSafeToLayout()) {
							WmiECRTableBrowserView.super.layoutView();
							setLayoutPending(false); // the layout pending flag has just been ignored, so reset it
						} else { // reschedule the runnable
							SwingUtilities.invokeLater(this);
						}
					} catch (WmiNoReadAccessException e) {
						WmiErrorLog.log(e);
					} finally {
						WmiModelLock.readUnlock(document);
					}
				}
			};
			// Reserve an estimated height until the real layout can run
			if(getHeight() == 0) {
				// Builds the spreadsheet early so header height and column count can be measured;
				// this consumes and clears _pendingDescriptor, so the next safety check builds a
				// fresh one from the handle.
				WmiEmbeddedComponentAttributeSet attributes = getECAttributes();
				createViewComponent(attributes);
				int headerHeight = ((_rtableBrowser.getTableHeader()) == null)?0:_rtableBrowser.getTableHeader().getPreferredSize().height;
				// Estimate of 25 pixels per row: for example 5 visible rows and a 20-pixel header
				// request 145, before insets and any horizontal scroll bar.
				int requestedHeight = attributes.getVisibleRows() * 25 + headerHeight;
				Insets scrollInsets = _scroller.getInsets();
				fullHeight = requestedHeight + scrollInsets.top + scrollInsets.bottom;
				if (_rtableBrowser.getColumnCount() > attributes.getVisibleColumns() || isWidthConstrained()) {
					fullHeight += SCROLL_WIDTH;
				}
				setHeight(fullHeight);
			}
			SwingUtilities.invokeLater(pendingLayout);
		}
	}
	
	@Override
	protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet attributes) {
		if (getModel() instanceof WmiECRTableBrowserModel) {

			this.visibleRows = attributes.getVisibleRows();
			this.visibleColumns = attributes.getVisibleColumns();

			this.columnNames = attributes.getColumnNames();
			this.rowNames = attributes.getRowNames();
			this.variable = attributes.getVariable();

			WmiECRTableDescriptor desc = _pendingDescriptor;
			if (desc == null) {
				desc = createDescriptor(attributes.getAddress());
			}
			_pendingDescriptor = null;
			pauseForPrintView();		
			
			_rtableBrowser = new WmiECRTableSpreadsheet(this, desc, columnNames, rowNames, attributes.getColumnWidths());
			_scroller = new JScrollPane(_rtableBrowser);

			_scroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			_scroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

			this.initializeRowHeader(attributes.getRowHeader());
			this.initializeColumnHeader(attributes.getColumnHeader());
		}

		return _scroller;
	}

	/**
	 * Overridden to remove this view from the WmiWorksheetChangeListener
	 * registry.
	 */
	public void release() {

		WmiWorksheet.getInstance().removeWorksheetListener(this);

		super.release();
	}

	/**
	 * Records the flag but only ever adds a header; removal is handled by setRowHeader.
	 */
	protected void initializeRowHeader(boolean enabled) {

		this.showRowHeader = enabled;
		if (enabled) {
			_rtableBrowser.addRowHeader();
		}
	}

	/**
	 * Records the flag but only ever removes the header; adding one is handled by setColumnHeader.
	 */
	protected void initializeColumnHeader(boolean enabled) {

		this.showColumnHeader = enabled;
		if (!enabled) {
			_rtableBrowser.setTableHeader(null);
		}
	}

	protected int getBaselineOffset() {
		return 0;
	}

	protected void updateComponent() throws WmiNoReadAccessException {
		WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet) getModel()
				.getAttributesForRead();

		updateComponent(attributes, getComponentZoomFactor());
	}

	/**
	 * Applies attributes to the existing spreadsheet and does nothing before a descriptor is
	 * initialized. The invalidate flag collects changes that need a fresh kernel evaluation: the
	 * variable, column header visibility, and visible row or column counts.
	 */
	private void updateComponent(WmiEmbeddedComponentAttributeSet attributes, int zoomFactor) {

		if(!isDescriptorInitialized()) {
			return; // Nothing has been created yet
		}
		addListenerInhibit();

		boolean invalidate = false;
		// prevent layout bounds from changing mid-draw
		synchronized (_scroller.getTreeLock()) {
			this.isEnabled = attributes.getEnabled();
			this.isVisible = attributes.getVisible();
			_scroller.setEnabled(isEnabled);
			_scroller.setVisible(isVisible);
			if (!this.variable.equals(attributes.getVariable())) {
				this.variable = attributes.getVariable();
				invalidate = true; // change in variable
			}
			if (!Arrays.equals(this.columnNames, attributes.getColumnNames())) {
				this.columnNames = attributes.getColumnNames();
				TableColumnModel columnModel = _rtableBrowser.getColumnModel();
				// Columns without a supplied name get their 1-based index: 3 columns with names
				// {"a"} show "a", "2", "3".
				for (int i = 0; i < columnModel.getColumnCount(); i++) {
					String name = i < this.columnNames.length ? this.columnNames[i] : String.valueOf(i + 1);
					columnModel.getColumn(i).setHeaderValue(name);
				}
			}
			if (!Arrays.equals(this.rowNames, attributes.getRowNames())) {
				_rtableBrowser.updateRowNames(attributes.getRowNames());
				// Re-adds the row header after the names change, since it is built from those
				// names.
				this.initializeRowHeader(this.showRowHeader);
			}
			this.rowNames = attributes.getRowNames();

			// setRowHeader compares with the old showRowHeader, so it must run before the field is
			// overwritten; otherwise no change would be seen.
			this.setRowHeader(attributes.getRowHeader());
			this.showRowHeader = attributes.getRowHeader();

			if (this.showColumnHeader != attributes.getColumnHeader()) {
				invalidate = true;
			}
			// Same ordering rule as the row header: the change test and the setter both read the
			// old showColumnHeader.
			this.setColumnHeader(attributes.getColumnHeader());
			this.showColumnHeader = attributes.getColumnHeader();
			_rtableBrowser.setColumnWidths(attributes.getColumnWidths());

			int rowCount = _rtableBrowser.getRowCount();
			int columnCount = _rtableBrowser.getColumnCount();

			int rowHeight = _rtableBrowser.getRowHeight();

			if (this.visibleRows != attributes.getVisibleRows()) {
				invalidate = true;
			}
			this.visibleRows = attributes.getVisibleRows();

			int headerHeight = ((_rtableBrowser.getTableHeader()) == null) ? 0 : _rtableBrowser.getTableHeader()
					.getPreferredSize().height;
			int requestedHeight;
			if (this.showColumnHeader) {
				// For example 10 visible rows at 16 pixels plus a 20-pixel header request 180;
				// without a column header the header height is left out.
				requestedHeight = (this.visibleRows * rowHeight) + headerHeight;
			} else {
				requestedHeight = this.visibleRows * rowHeight;
			}

			if (this.visibleColumns != attributes.getVisibleColumns()) {
				invalidate = true;
			}
			this.visibleColumns = attributes.getVisibleColumns();
			int requestedWidth = getVisibleWidth(this.visibleColumns, attributes.getColumnWidths());

			_rtableBrowser
					.setPreferredScrollableViewportSize(new Dimension(requestedWidth, requestedHeight));

			Insets scrollInsets = _scroller.getInsets();

			// the full size of the scroll pane, to include borders, scroll bars
			fullWidth = requestedWidth + scrollInsets.left + scrollInsets.right;
			fullHeight = requestedHeight + scrollInsets.top + scrollInsets.bottom;
			// More rows than visible means a vertical bar: 20 rows with 10 visible widen fullWidth
			// by SCROLL_WIDTH.
			if (rowCount > attributes.getVisibleRows()) {
				fullWidth += SCROLL_WIDTH;
			}
			// isWidthConstrained reads the fullWidth just computed, so this test must follow the
			// width calculation.
			if (columnCount > attributes.getVisibleColumns() || isWidthConstrained()) {
				fullHeight += SCROLL_WIDTH;
			}

			setTooltipIfChanged(attributes);

			// A disabled component is forced read-only whatever the editable attribute says.
			_rtableBrowser.setEditable(attributes.getEditable());
			if(!isEnabled) {
				_rtableBrowser.setEditable(isEnabled);
			}
		}
		// The kernel re-evaluation is started only after the tree lock and listener inhibit are
		// released.
		removeListenerInhibit();
		_scroller.repaint();

		if (invalidate) {
			revalidateImage();
		}
	}

	/**
	 * True when a positive break width exists and fullWidth exceeds it minus both resize-marker
	 * borders: with a 400 limit and 3-pixel borders, 395 is constrained and 394 is not; a limit of
	 * 0 or less never constrains.
	 */
	protected boolean isWidthConstrained() {

		int requiredWidth = WmiWorksheetContainerController.getBreakWidthConstraint(this);
		int resizeThickness = 2 * getResizeMarkerBorderThickness();

		if (requiredWidth > 0 && fullWidth > requiredWidth - resizeThickness) {
			return true;
		}
		return false;
	}

	/**
	 * False while the document loads from file or the kernel adapter runs startup code; with no
	 * document view or a non-worksheet model it reports true.
	 */
	protected boolean isStartupComplete() {
		// Check if we're loading from file.
		boolean result = true;
		WmiMathDocumentView docView = getDocumentView();
		if (docView != null) {
			WmiModel docModel = docView.getModel();
			if (docModel instanceof WmiWorksheetModel) {
				WmiWorksheetModel wsModel = (WmiWorksheetModel) docModel;
				WmiWorksheetKernelAdapter adapter = wsModel.getKernelListener();
				if (docView.isLoadingFromFile() || adapter.isExecutingStartupCode()) {
					result = false;
				}
			}
		}
		return result;
	}

	/**
	 * Sums the row header width and the first numVisibleCols column widths; when widths are
	 * missing or too few, each column counts as 65, so a 40-wide header with 3 columns gives 235.
	 */
	protected int getVisibleWidth(int numVisibleCols, int[] columnWidths) {
		int chars = 0;

		if (this.showRowHeader) {
			chars = _rtableBrowser.getRowHeaderMaxWidth();
		}

		if (columnWidths != null && columnWidths.length >= numVisibleCols) {
			for (int i = 0; i < numVisibleCols; i++) {
				chars += columnWidths[i];
			}
		} else {
			// fall back to a default width per column
			int aveWidth = 65;
			chars += aveWidth * numVisibleCols;
		}

		return chars;
	}

	/**
	 * Acts only when the flag differs from showRowHeader and leaves that field unchanged, so
	 * callers must update it themselves.
	 */
	public void setRowHeader(boolean enabled) {

		if (this.showRowHeader != enabled) {
			if (enabled) {
				if (_rtableBrowser != null) {
					_rtableBrowser.addRowHeader();
				}
			} else {
				if (_scroller != null) {
					_scroller.setRowHeaderView(null);
				}
			}
		}
	}

	/**
	 * Like setRowHeader, it acts only on a change and does not update showColumnHeader.
	 */
	public void setColumnHeader(boolean enabled) {
		if (this.showColumnHeader == enabled) {
			return;
		}

		if (_rtableBrowser != null) {
			if (enabled) {
				_rtableBrowser.createTableHeader();
			} else {
				_rtableBrowser.setTableHeader(null);
			}
		}
	}

	public Dimension getRequestedSize() throws WmiNoReadAccessException {

		return new Dimension(fullWidth, fullHeight);
	}

	/**
	 * Get the spreadsheet component in this scrollpane.
	 */
	public WmiECRTableSpreadsheet getTable() {
		return _rtableBrowser;
	}

	/**
	 * Stores a non-empty handle in the model when it differs from the current one, taking the
	 * write lock inside the read lock and updating the document. Returns true only when the write
	 * happened; null, empty or unchanged handles return false. Access errors are logged and both
	 * locks are released in finally.
	 */
	private boolean updateAddress(String tableHandle) {
		if (tableHandle != null && !tableHandle.isEmpty()) {
			boolean writeLocked = false;
			WmiModel model = getModel();
			WmiModelLock.readLock(model, true);
			try {
				if (!tableHandle.equals(model.getAttributes().getAttribute("handle"))) {
					WmiModelLock.writeLock(model, true);
					writeLocked = true;

					model.addAttribute("handle", tableHandle);
					if (model.getDocument() != null) {
						model.getDocument().update(null);
					}
				}
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} catch (WmiNoWriteAccessException e) {
				WmiErrorLog.log(e);
			} catch (WmiNoUpdateAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				if (writeLocked) {
					WmiModelLock.writeUnlock(model);
				}
				WmiModelLock.readUnlock(model);
			}
			return writeLocked;
		}
		return false;
	}

	/**
	 * Sends two evaluations: the variable itself through the document's kernel listener, and its
	 * address command through a fresh RTableHandleAdapter that captures the resulting handle.
	 */
	public void revalidateImage() {
		WmiMathDocumentView view = getDocumentView();
		if (view != null) {
			WmiModel hostModel = view.getModel();
			if (hostModel instanceof WmiWorksheetModel) {
				WmiWorksheetModel docModel = (WmiWorksheetModel) hostModel;
				int kernelID = docModel.getKernelID();
				KernelProxy kernel = KernelProxy.getInstance();
				kernel.internalEvaluate(kernelID, docModel.getKernelListener(), variable + ";");
				kernel.internalEvaluate(kernelID, new RTableHandleAdapter(), getAddressOfCommand(variable));
			}
		}
	}

	/**
	 * Must run on the event thread. When the handle needed no model write and matches the current
	 * descriptor's table ID, only cached cell data is dropped and repainted; otherwise a new
	 * descriptor is built, which is given this view as it is constructed.
	 */
	private void revalidateImageOnAWT(String tableHandle) {
		assert (SwingUtilities.isEventDispatchThread());

		if (tableHandle != null) {
			if (!updateAddress(tableHandle) && _rtableBrowser != null && _rtableBrowser.getDescriptor() != null && _rtableBrowser
					.getDescriptor().getTableID().equals(tableHandle)) {
				// The handle is unchanged and matches the current table, so just refresh it
				_rtableBrowser.clearCachedData();
				_rtableBrowser.repaint();
			} else { // need to create a descriptor
				createDescriptor(tableHandle);
			}
		}
	}
	
	/**
	 * Returns null when the model is gone or construction throws WmiRTableAccessException, which
	 * is logged; a model outside a worksheet gets a new, detached WmiWorksheetModel.
	 */
	private WmiECRTableDescriptor createDescriptor(String tableHandle) {
		WmiECRTableBrowserModel model = (WmiECRTableBrowserModel) this.getModel();
		if (model == null) {
			return null;
		}
		WmiWorksheetModel docModel;
		if (model.getDocument() instanceof WmiWorksheetModel) {
			docModel = (WmiWorksheetModel) model.getDocument();
		} else { // fall back to a detached worksheet model
			docModel = new WmiWorksheetModel();
		}
		WmiECRTableDescriptor descriptor = null;
		try {
			descriptor = new WmiECRTableDescriptor(docModel, this, tableHandle);
		} catch (WmiRTableAccessException ex) {
			WmiErrorLog.log(ex);
		}
		return descriptor;
	}

	/**
	 * Off the event thread it reposts itself and requeues whenever writeLock(document, false)
	 * fails. On the event thread it skips print views, null descriptors and the pending one, and
	 * drops results whose handle no longer matches the model; the return inside try still releases
	 * the read lock.
	 */
	public void notifyKernelCallsComplete(final String rtableHandle, final WmiECRTableDescriptor newDescriptor) {
		if(SwingUtilities.isEventDispatchThread()) {
			if (!isPrintView() && newDescriptor != null && newDescriptor != _pendingDescriptor) {
				WmiModel model = getModel();
				WmiModelLock.readLock(model, true);
				try {
					if(!rtableHandle.equals(getModel().getAttributesForRead().getAttribute("handle"))) {
						return;
					}
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.readUnlock(getModel());
				}
				recreateSpreadsheet(newDescriptor);
			}
			if (viewComponent != null) {
				viewComponent.revalidate();
				viewComponent.repaint();
			}
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					WmiModel model = getModel();
					WmiMathDocumentModel document = (model != null) ? model.getDocument() : null;
					if(document == null) {
						return; // model was released
					}
					if(WmiModelLock.writeLock(document, false)) {
						try {
							notifyKernelCallsComplete(rtableHandle, newDescriptor);
						} catch(Exception ex) {
							WmiErrorLog.log(ex);
						} finally {					
							WmiModelLock.writeUnlock(document);
						}
					} else {
						SwingUtilities.invokeLater(this);
					}
				}
			});
		}
	}
	
	/**
	 * Sleeps 50 ms only for print views; an interruption is ignored.
	 */
	protected void pauseForPrintView() {
		if (isPrintView()) {
			// Give the data a short moment to arrive before printing
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}		
	}

	protected boolean isPrintView() {
		// With no document view attached, the view is treated as a print view.
		return getDocumentView() != null ? getDocumentView().isPrintView() : true;
	}

	public static String getAddressOfCommand(String variable) {
		// The single argument is used twice: "M" produces "M;addressof(M);".
		return String.format("%1$s;addressof(%1$s);", variable);
	}

	public void invalidateImage() {
		if (_rtableBrowser != null && _rtableBrowser.getDescriptor() instanceof WmiECRTableDescriptor) {
			recreateSpreadsheet((WmiECRTableDescriptor) _rtableBrowser.getDescriptor());
		}
	}

	protected Long getLongAddress(String newAddress) {
		// Unparseable or null input yields -1, for example "abc" gives -1 and "42" gives 42.
		Long result = new Long(-1);
		try {
			result = new Long(newAddress);
		} catch (NumberFormatException nfe) {
		}
		return result;
	}

	/**
	 * Event-thread only and a no-op for an uninitialized descriptor. Scroll position, editability
	 * and the live column widths carry over to the rebuilt spreadsheet; then, if the model write
	 * lock is free, name arrays are resized to the new counts and written back.
	 */
	protected void recreateSpreadsheet(WmiECRTableDescriptor descriptor) {

		assert (SwingUtilities.isEventDispatchThread());

		if(!descriptor.isInitialized()) {
			return;
		}
		
		if (getModel() instanceof WmiECRTableBrowserModel) {
			WmiECRTableBrowserModel model = (WmiECRTableBrowserModel) getModel();
			Point viewPosition = _scroller.getViewport().getViewPosition();
			boolean isEditable = _rtableBrowser.getEditable();
			int[] columnWidths = _rtableBrowser.getActualColumnWidths();
			_rtableBrowser.release();
			_rtableBrowser = new WmiECRTableSpreadsheet(this, descriptor, columnNames, rowNames, columnWidths);

			this.initializeColumnHeader(this.showColumnHeader);
			_rtableBrowser.setEditable(isEditable);
			
			_scroller.setViewportView(_rtableBrowser);
			_scroller.getViewport().setViewPosition(viewPosition);

			// The row header is installed after the new spreadsheet is placed in the scroller's
			// viewport.
			this.initializeRowHeader(this.showRowHeader);		
			if(WmiModelLock.writeLock(model, false)) {
				try {
					WmiMathDocumentModel docModel = model.getDocument();
					if (docModel != null) {
						int rows = _rtableBrowser.getRowCount();
						int columns = _rtableBrowser.getColumnCount();
						WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet) model.getAttributes();
						attributes.setColumnNames(getNewNames(attributes.getColumnNames(), columns));
						attributes.setRowNames(getNewNames(attributes.getRowNames(), rows));
						// Visible counts are clamped only after startup and once the descriptor is
						// ready: 8 visible columns on a 5-column table become 5.
						if (isStartupComplete() && descriptor.isReady()) {
							if (attributes.getVisibleColumns() > columns) {
								attributes.setVisibleColumns(columns);
							}
							if (attributes.getVisibleRows() > rows) {
								attributes.setVisibleRows(rows);
							}
						}
						model.setAttributes(attributes);
						docModel.update(null);
					}
				} catch (WmiNoUpdateAccessException e) {
					WmiErrorLog.log(e);
				} catch (WmiNoWriteAccessException e) {
					WmiErrorLog.log(e);
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.writeUnlock(model);
				}
			}
			
			_rtableBrowser.invalidate();
			_scroller.invalidate();
			_scroller.validate();

			this.getDocumentView().repaint();
		}
	}

	/**
	 * Null arrays and arrays already the right length come back unchanged; otherwise the overlap
	 * is copied onto default names, so {"a","b","c"} resized to 5 keeps a, b, c plus two defaults,
	 * and resized to 2 gives a, b.
	 */
	protected String[] getNewNames(String[] oldNames, int currentNumber) {
		String[] newNames = oldNames;
		if (oldNames != null && oldNames.length != currentNumber) {
			newNames = WmiECRTableSpreadsheet.getDefaultNames(currentNumber);
			int minimumLength = Math.min(currentNumber, oldNames.length);
			System.arraycopy(oldNames, 0, newNames, 0, minimumLength);
		}
		return newNames;
	}

	protected void modifyValidityOnUpdateView() throws WmiNoReadAccessException {
		invalidate(1);

		markInvalid(2);
	}

	public void worksheetPropertyChange(WmiWorksheetChangeEvent event) {

		// Only events 4 and 10 trigger a refresh of the table contents
		switch (event.getID()) {
		case 4: // pass-thru
		case 10:
			// Ignore changes from the variable manager.
			if (isEnabled && isActive() && isDescriptorInitialized() && !(event.getSource() instanceof WmiVariableManagerPalette)) {
				// Need to force an update.
				this.revalidateImage();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * True only when a spreadsheet exists, has a descriptor, and that descriptor reports
	 * initialized.
	 */
	protected boolean isDescriptorInitialized() {
		boolean isInitalized = _rtableBrowser != null && _rtableBrowser.getDescriptor() != null;
		if (isInitalized) {
			isInitalized = _rtableBrowser.getDescriptor().isInitialized();
		}
		return isInitalized;
	}

	/**
	 * True only when the active worksheet is a frame window whose active view is this view's
	 * document view.
	 */
	protected boolean isActive() {
		boolean isActive = false;
		WmiWorksheetWindow activeWindow = WmiWorksheet.getInstance().getActiveWorksheet();
		if (activeWindow instanceof WmiWorksheetFrameWindow) {
			if ( ((WmiWorksheetFrameWindow) activeWindow).getActiveView() == this.getDocumentView() ) {
				isActive = true;
			}
		}
		return isActive;
	}
	
	/**
	 * Used to store the RTable address.
	 */
	protected class RTableHandleAdapter extends KernelAdapter {

		String rtableHandle;

		public RTableHandleAdapter(){
		}

		/**
		 * Normalizes the result and keeps the first child's data when it is an integer;
		 * non-integer results leave rtableHandle unset, and the event is always reported handled.
		 */
		public boolean processRealMath(KernelEvent evt) {
			Dag dag = evt.getDag();
			if (dag != null) {
				dag = DagBuilder.normalize(dag);
				if (dag.getLength() > 0) {
					Dag addrDag = dag.getChild(0);
					if (DagUtil.isInt(addrDag)) {
						rtableHandle = addrDag.getData();
					}
				}
			}
			return true;
		}

		/**
		 * When the RTable has finished evaluating the value of the address from
		 * the kernel, revalidate the image.
		 */
		public boolean processComputationStateChange(KernelEvent evt) {
			String eventType = evt.getStreamName();
			// Nothing is scheduled when no integer handle arrived; otherwise the update runs on
			// the event thread, retrying until the document write lock is free.
			if ("EVALEND".equals(eventType) && rtableHandle != null) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						WmiModel model = WmiECRTableBrowserView.this.getModel();
						WmiMathDocumentModel document = (model != null) ? model.getDocument() : null;
						if(document == null) {
							return; // model was released
						}
						if(WmiModelLock.writeLock(document, false)) {
							try {
								revalidateImageOnAWT(rtableHandle);
							} catch(Throwable throwable) {
								WmiErrorLog.log(throwable);
							} finally {
								WmiModelLock.writeUnlock(document);
							}
						} else {
							SwingUtilities.invokeLater(this);
						}
					}
				});
			}
			return true;
		}
	}
}
