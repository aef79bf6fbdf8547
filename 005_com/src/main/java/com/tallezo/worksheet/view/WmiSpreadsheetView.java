package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiOnePointResizer;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.WmiWorksheetContainerController;
import com.tallezo.worksheet.model.WmiSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellModel;
import com.tallezo.worksheet.model.WmiSpreadsheetColumnModel;
import com.tallezo.worksheet.model.WmiSpreadsheetColumnModel.WmiSpreadsheetColumnAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiSpreadsheetRowModel;
import com.tallezo.worksheet.model.WmiSpreadsheetRowModel.WmiSpreadsheetRowAttributeSet;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetRowHeader;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.plaf.BorderUIResource;

/**
 * A spreadsheet view contains a spreadsheet. The view contains
 * the WmiSpreadsheetComponent, which presents the user interface.
 */
public class WmiSpreadsheetView extends WmiResizableContainerView {
    /**
     * The Swing panel that shows the grid is added to the document view itself, not to this view.
     * It is kept over this view's area, inset by 2 pixels on each side, so it is 4 pixels narrower
     * and shorter than the view.
     */
    private static final String RESIZE = "Resize Spreadsheet";
    private static final int FIXED_SPREADSHEET_ZOOM = 100;

    // The panel holding the label and the scrolling spreadsheet component
    private JPanel panel = null;

    /**
     * Filled only by layoutView from the model, with defaults where the model has no entry. Null
     * until the first layout.
     */
    private int[] rowHeights = null;
    private int[] columnWidths = null;
    private WmiSpreadsheetComponent component = null;
    private JLabel label = null;
    private JScrollPane scrollPane = null;
    private WmiSpreadsheetRowHeader rowHeader = null;
    /**
     * Absolute offset at which the panel was last placed. Null forces syncPosition to place it
     * again on the next draw.
     */
    private Point origin = null;

    private int columns = 0, rows = 0;
    private boolean showHeaders = false;
    private String name = null;

    // Controls the syncing of the selection model during calls to syncViewComponentToModel()
    private boolean updateSelectionOnSync = true;

    // The horizontal and vertical scroll values
    private int scrollX = 0;
    /**
     * Cached scroll positions read from the model. The scroll listeners compare against them so
     * that only real changes are written back.
     */
    private int scrollY = 0;

    /**
     * Create a spreadsheet view with the specified model, and an already
     * created container view.
     */
    public WmiSpreadsheetView(WmiModel model, WmiMathDocumentView documentView) {
        this(model, documentView, null);
    }

    public WmiSpreadsheetView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView container) {
        super(model, documentView, container);
    }

    /**
     * Gets the number of rows that the spreadsheet should display.
     */
    public int getRowCount() {
        return rows;
    }

    /**
     * Gets the number of columns that the spreadsheet should display.
     */
    public int getColumnCount() {
        return columns;
    }

    /**
     * Get the text label on the spreadsheet
     */
    public String getName() {
        return name;
    }

    /**
     * Get the height of the specified row.
     *
     * @return The height of the row, or zero if the row is not found.
     */
    public int getRowHeight(int row) {
        // Returns 0 for an index outside 0..rows-1, and for any index before the first layout has
        // filled the array.
        return ((row >= 0) & (row < rows)) && (rowHeights != null) ? rowHeights[row] : 0;
    }

    /**
     * Get the width of the specified column.
     *
     * @return The width of the column, or zero if the column is not found.
     */
    public int getColumnWidth(int col) {
        // Returns 0 for an index outside 0..columns-1, and for any index before the first layout
        // has filled the array.
        return ((col >= 0) & (col < columns)) && (columnWidths != null) ? columnWidths[col] : 0;
    }

    /**
     * Get the actual component that draws the spreadsheet's contents.
     */
    public WmiSpreadsheetComponent getComponent() {
        return component;
    }

    /**
     * Find the cell view that corresponds to the specified row and
     * column indices.  Returns null if no such cell view can be
     * found.
     *
     * @param row the row index.
     * @param column the column index.
     * @return The cell view that corresponds to the specified row
     *         and column indices, or null if no such cell view
     *         can be found.
     */
    public WmiSpreadsheetCellView findCell(int row, int column) {
        WmiSpreadsheetCellView cellView = null;

        // Scans the child views in order and returns the first cell whose row and column both
        // match.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++){
            WmiView child = getChild(i);
            if (child instanceof WmiSpreadsheetCellView){
                WmiSpreadsheetCellView candidate = (WmiSpreadsheetCellView)child;
                if (candidate.getRowIndex() == row && candidate.getColumnIndex() == column){
                    cellView = candidate;
                    break;
                }
            }
        }

        return cellView;
    }

    /**
     * Sync column widths and row heights from the GUI to the model.
     */
    public void syncModelToViewComponent() {
        // Any size the user changed in the Swing component is written into the model. All changes
        // are then committed with a single document update, so they form one undo step.
        boolean selectionModelDirty = false;
        String undoLabel = null;

        // don't bother checking this view if it hasn't even been created yet
        if (component != null) {
            // Check all columns first.
            int cols = getColumnCount();
            // The cached view width is the model's value, so a difference means the user resized
            // this column in the component.
            for (int i = 0; i < cols; i++) {
                // Check the view's width against the component's - if they're not the same, update the model
                int colWidth = component.getColumnWidth(i);
                if (colWidth != getColumnWidth(i)) {
                    setColumnWidth(i, colWidth);
                    undoLabel = "Spreadsheet.Column.Width.undo";
                    selectionModelDirty = true;
                }
            }

            // now check the rows
            int rows = getRowCount();
            for (int i = 0; i < rows; i++) {
                // Check the view's height against the component's - if they're not the same, update the model
                int rowHeight = component.getRowHeight(i);
                if (rowHeight != getRowHeight(i)) {
                    setRowHeight(i, rowHeight);
                    // combining width and height sizes into one undo...
                    undoLabel = undoLabel == null ? "Spreadsheet.Row.Height.undo" : "Spreadsheet.Cell.Size.undo";
                    selectionModelDirty = true;
                }
            }
        }

        // update the document if we made changes to the model
        if (selectionModelDirty) {
            // Reached only when at least one width or height was written, so an unchanged grid
            // causes no document update.
            WmiMathDocumentModel doc = (getModel().getDocument());
            try {
                WmiModelLock.writeLock(doc, true);
                // Look up the localized undo label
                if (undoLabel != null) {
                    // The label is a resource key until looked up here. If the package is missing
                    // or the lookup throws, the update goes ahead with a null label.
                    WmiResourcePackage rp = WmiResourcePackage.getResourcePackage("com/tallezo/worksheet/controller/spreadsheet/resources/Spreadsheet"); //$NON-NLS-1$
                    if (rp != null) {
                        try {
                            undoLabel = rp.getStringForKey(undoLabel);
                        } catch (Exception e) {
                            WmiErrorLog.log(e);
                            undoLabel = null;
                        }
                    } else {
                        undoLabel = null;
                    }
                }
                doc.update(undoLabel);
            } catch (WmiNoUpdateAccessException ex) {
                // BTODO: show an error
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.writeUnlock(doc);
            }
        }
    }

    /**
     * Sets the column width for the specified column and updates the model.
     * The cell children need to be invalidated so that they detect the new width
     * and cause the row to realign.
     *
     * @param colIndex the column to set.
     * @param width the width to set the specified column to.
     */
    private void setColumnWidth(int colIndex, int width) {
        WmiCompositeModel parent = (WmiCompositeModel)getModel();
        try {
            // Column models are sparse children of the spreadsheet model. A column without one
            // uses the default width.
            WmiModelLock.writeLock(parent, true);
            WmiSpreadsheetColumnModel colModel = null;
            // find a column model that already exists.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++){
                WmiModel child = parent.getChild(i);
                if (child instanceof WmiSpreadsheetColumnModel){
                    colModel = (WmiSpreadsheetColumnModel)child;
                    WmiSpreadsheetColumnAttributeSet attrs =
                        (WmiSpreadsheetColumnAttributeSet)colModel.getAttributesForRead();
                    if (attrs.getIndex() == colIndex){
                            WmiSpreadsheetColumnAttributeSet newAttrs =
                                (WmiSpreadsheetColumnAttributeSet)colModel.getAttributes();
                            newAttrs.setWidth(width);
                            colModel.setAttributes(newAttrs);
                            break;
                    } else {
                        // Cleared on a mismatch so that, after the loop, a null value means no
                        // column model has this index. Otherwise the last column model seen would
                        // be edited by mistake.
                        colModel = null;
                    }
                }
            }

            WmiMathDocumentModel document = parent.getDocument();
            // if we need to add a column model
            if (colModel == null){
                colModel = new WmiSpreadsheetColumnModel(document);
                WmiSpreadsheetColumnAttributeSet attrs =
                    (WmiSpreadsheetColumnAttributeSet)colModel.getAttributes();
                attrs.setIndex(colIndex);
                attrs.setWidth(width);
                colModel.setAttributes(attrs);
                parent.appendChild(colModel);
            }

            // Invalidate this view's layout, as we've changed its dimensions, and invalidate the
            // column's cells so that they detect the new column width.
            invalidate(1);
            // Only cells in the changed column are invalidated. setRowHeight has no matching step
            // for rows.
            invalidateCellsInColumn(colIndex);
        } catch (WmiNoReadAccessException ex) {
            // BTODO: show error message
            WmiErrorLog.log(ex);
        } catch (WmiNoWriteAccessException ex) {
            // BTODO: show error message
            WmiErrorLog.log(ex);
        } finally {
            WmiModelLock.writeUnlock(parent);
        }
    }

    /**
     * Sets the row height for the specified row and updates the model.
     *
     * @param rowIndex the row to set.
     * @param height the height to set the specified row to.
     */
    private void setRowHeight(int rowIndex, int height) {
        WmiCompositeModel parent = (WmiCompositeModel)getModel();
        try {
            WmiModelLock.writeLock(parent, true);
            WmiSpreadsheetRowModel rowModel = null;
            // find a row model that already exists.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++){
                WmiModel child = parent.getChild(i);
                if (child instanceof WmiSpreadsheetRowModel){
                    rowModel = (WmiSpreadsheetRowModel)child;
                    WmiSpreadsheetRowAttributeSet attrs =
                        (WmiSpreadsheetRowAttributeSet)rowModel.getAttributesForRead();
                    if (attrs.getIndex() == rowIndex){
                            WmiSpreadsheetRowAttributeSet newAttrs =
                                (WmiSpreadsheetRowAttributeSet)rowModel.getAttributes();
                            newAttrs.setHeight(height);
                            rowModel.setAttributes(newAttrs);
                            break;
                    } else {
                        // Cleared on a mismatch so that a null value after the loop means no row
                        // model has this index.
                        rowModel = null;
                    }
                }
            }

            WmiMathDocumentModel document = parent.getDocument();
            // if we need to add a row model
            if (rowModel == null){
                rowModel = new WmiSpreadsheetRowModel(document);
                WmiSpreadsheetRowAttributeSet attrs =
                    (WmiSpreadsheetRowAttributeSet)rowModel.getAttributes();
                attrs.setIndex(rowIndex);
                attrs.setHeight(height);
                rowModel.setAttributes(attrs);
                parent.appendChild(rowModel);
            }
            // Invalidate this view's layout, as we've changed its dimensions.
            invalidate(1);
        } catch (WmiNoReadAccessException ex) {
            // BTODO: show error message
            WmiErrorLog.log(ex);
        } catch (WmiNoWriteAccessException ex) {
            // BTODO: show error message
            WmiErrorLog.log(ex);
        } finally {
            WmiModelLock.writeUnlock(parent);
        }
    }

    /**
     * Tell the spreadsheet's cells in the given column to revalidate themselves
     * because the dimensions of their column might have changed.
     *
     * @param colIndex the index of the column that needs to be revalidated.
     * @throws WmiNoReadAccessException
     */
    private void invalidateCellsInColumn(int colIndex) throws WmiNoReadAccessException{
        WmiMathDocumentView docView = getDocumentView();
        // The column is matched against the index in the cell model's attributes, not against the
        // cell view.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++){
            WmiView child = getChild(i);
            if (child instanceof WmiSpreadsheetCellView){
                WmiSpreadsheetCellView cellView = (WmiSpreadsheetCellView)child;
                // Every cell-view child is assumed to have a WmiSpreadsheetCellModel.
                WmiSpreadsheetCellModel cellModel = (WmiSpreadsheetCellModel)child.getModel();
                WmiSpreadsheetCellAttributeSet cellAttrs =
                    (WmiSpreadsheetCellAttributeSet)cellModel.getAttributesForRead();
                if (cellAttrs.getColumnIndex() == colIndex){
                    docView.invalidateAll(cellView);
                }
            }
        }
    }

    /**
     * Sync row heights and column widths from the model to the GUI.
     */
    public void syncViewComponentToModel() {
        if (component != null) {
            // The reverse of syncModelToViewComponent: the model's sizes, cached by layoutView,
            // are pushed into the component wherever it differs.
            int cols = getColumnCount();
            for (int i = 0; i < cols; i++) {
                if (component.getColumnWidth(i) != getColumnWidth(i)) {
                    component.setColumnWidth(i, getColumnWidth(i));
                }
            }

            int rows = getRowCount();
            for (int i = 0; i < rows; i++) {
                if (component.getRowHeight(i) != getRowHeight(i)) {
                    component.setRowHeight(i, getRowHeight(i));
                }
            }

            // Cleared by the scroll listeners during their own document update, so a sync caused
            // by scrolling leaves the component's selection as it is.
            if (updateSelectionOnSync) {
                int[] selection = ((WmiSpreadsheetModel)getModel()).getSelection();
                // The selection array is ordered start row, start column, end row, end column, as
                // selectAll builds it. Autoscrolling is off only while the selection is applied
                // and is turned back on afterwards.
                component.setAutoscrolls( false );
                component.setSelection(selection[0], selection[1], selection[2], selection[3], false);
                component.setAutoscrolls( true );
            }
            String text;
            // The label is read under the component tree lock. A changed name is set later on the
            // event thread by WmiSpreadsheetNameChanger.
            synchronized (component.getTreeLock()) {
                text = label != null ? label.getText() : null;
            }
            if (text != name) {
                // we have a new spreadsheet label, replace the existing one (on the event thread, of course)
                SwingUtilities.invokeLater(new WmiSpreadsheetNameChanger(name));
            }
        }
    }

    /**
     * Create and add the Swing component that actually displays the cells'
     * contents.
     */
    private void createComponent() {
        // create the panel to add the component to
        panel = new WmiSpreadsheetPanel();
        // Called from layoutView once the view's size is known, because the panel is sized from
        // getWidth and getHeight.
        WmiMathDocumentView docView = getDocumentView();
        // make sure the printer knows that it is a view
        panel.putClientProperty("__WmiView__", this);
        // The view's panel offset is 2,2, the same inset that layoutView and syncPosition add to
        // the view's absolute offset.
        panel.putClientProperty("__WmiViewOffset__", new Point(2,2));

        // create the label and give it a border
        label = new JLabel(name, JLabel.CENTER);
        label.setBorder(new BorderUIResource(new LineBorder(Color.black)));

        component = new WmiSpreadsheetComponent(this);

        rowHeader = component.getRowHeader();
        scrollPane = new JScrollPane(component, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        // Print views never restore the scroll position and never get scroll listeners, so in them
        // scrolling is not written to the model.
        if (!docView.isPrintView()) {
            SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            // update scroll position - only do this when creating the spreadsheet, when loading a document
                            scrollPane.getHorizontalScrollBar().setValue(scrollX);
                            // The saved positions are restored before the listeners are added, so
                            // the restore itself is not written back to the model as a new scroll.
                            scrollPane.getVerticalScrollBar().setValue(scrollY);
                            scrollPane.getHorizontalScrollBar().addAdjustmentListener( new WmiSpreadsheetHorizScrollListener() );
                            scrollPane.getVerticalScrollBar().addAdjustmentListener( new WmiSpreadsheetVertScrollListener() );
                        }
                    }
                );
        }

        fillCorners(scrollPane);

        panel.setLayout(new BorderLayout());
        panel.add(label, BorderLayout.NORTH);
        panel.add(scrollPane, BorderLayout.CENTER);

        // set the size of the panel
        int border = 4;  // BTODO: find the insets
        // The view is 4 pixels larger than the panel. For example, a 400 by 300 view gives a 396
        // by 296 panel.
        int width = getWidth() - border;
        int height = getHeight() - border;
        Dimension panelSize = new Dimension(width, height);
        panel.setSize(panelSize);

        // add the panel
        synchronized( docView.getTreeLock() )
        {
            // The panel stays hidden after being added until syncPosition places it and shows it
            // on a later draw.
            docView.add(panel);
        }
        panel.setVisible(false);
        panel.invalidate();
        panel.validate();

        rowHeader.setUpdateEnabled(true);
        // Header visibility follows the model's headers attribute read during layout.
        setHeaderVisible(showHeaders);
    }

    /**
     * Adds or removes the headers to the scroll pane.
     */
    public void setHeaderVisible(boolean showHeaders) {
        // The row header is detached when hidden. The column header viewport is only hidden, and
        // it may not exist yet.
        scrollPane.setRowHeaderView(showHeaders ? rowHeader : null);
        JViewport viewport = scrollPane.getColumnHeader();
        // viewport can be null when entering the spreadsheet for the first time
        if (viewport != null) {
            viewport.setVisible(showHeaders);
        }
    }

    /**
     * Fill the corners of the scroll pane, so the row and column
     * headers look nice.
     */
    private void fillCorners(JScrollPane scrollPane) {
        // The upper left corner acts as a select-all button. It takes the model write lock for the
        // selection change.
        JButton cornerButton = new JButton();
        cornerButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                try {
                    WmiModelLock.writeLock(getModel(), true);
                    selectAll();
                } catch (WmiNoWriteAccessException ex){
                    // BTODO: show error message
                    WmiErrorLog.log(ex);
                } finally {
                    WmiModelLock.writeUnlock(getModel());
                }
            }
        });
        scrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, cornerButton);
        fillCorner(scrollPane, ScrollPaneConstants.UPPER_RIGHT_CORNER);
        fillCorner(scrollPane, ScrollPaneConstants.LOWER_LEFT_CORNER);
        fillCorner(scrollPane, ScrollPaneConstants.LOWER_RIGHT_CORNER);
        // The lower right corner, a disabled button set just above, becomes the drag handle for
        // resizing the whole view.
        Component resizeCorner = scrollPane.getCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER);
        WmiSpreadsheetResizeListener resizeListener = new WmiSpreadsheetResizeListener(resizeCorner);
        resizeCorner.addMouseListener(resizeListener);
        resizeCorner.addMouseMotionListener(resizeListener);
        resizeCorner.setCursor(Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR));
        scrollPane.addMouseListener( new WmiScrollPaneMouseListener() );
    }

    /**
     * Set the specified corner on the scroll pane.  The corner
     * component is a disabled button so it will look like the
     * rest of the scroll pane.
     */
    private void fillCorner(JScrollPane scrollPane, String corner) {
        JButton button = new JButton();
        // Disabled so the corner looks like the rest of the scroll pane and does nothing when
        // clicked.
        button.setEnabled(false);
        scrollPane.setCorner(corner, button);
    }

    public void updateRowHeader(int row, int height) {
        if (rowHeader != null) {
            // Ignored until createComponent has created the row header.
            rowHeader.updateRow(row, height);
        }
    }

    /**
     * Select all cells in the spreadsheet.
     */
    private void selectAll() throws WmiNoWriteAccessException{
        WmiSpreadsheetModel model = (WmiSpreadsheetModel)getModel();
        // Covers every cell. With zero rows or columns the end index is -1.
        model.setSelection(new int[]{0, 0, rows - 1, columns - 1}, true);

        try{
            // A null undo label is passed to this update.
            model.getDocument().update(null);
        } catch (WmiNoUpdateAccessException ex){
            WmiErrorLog.log(ex);
            // BTODO: show error message
        }
    }

    /**
     * See {@link WmiView#shouldConstrainPrintSize()}
     *
     * @return true
     */
    public boolean shouldConstrainPrintSize() {
        return true;
    }

    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView documentView) {
        return new WmiOnePointResizer(documentView);
    }

    /**
     * Set the position of the position marker to either before or
     * after the view.  The position supplied should be either
     * LEADING or TRAILING.
     *
     * This version is being overridden to clear the selection
     * without clearing the cursor marker.
     *
     * @param position LEADING or TRAILING
     */
    public void setPositionMarker(int position) {
        super.setPositionMarker(position);
        WmiMathDocumentView view = getDocumentView();
        WmiClipboardManager clipboardManager = view.getClipboardManager();

        // The document selection is cleared unless a drag and drop is in progress, so an active
        // drag is not cancelled.
        if ( (view != null) &&
             (clipboardManager != null) &&
             (!clipboardManager.isActiveDragAndDrop()) ) {
            view.setSelection(null);
        }
    }

    /**
     * Layout this view.  Recalculate the height and width, as well
     * as the height and width of all children views.
     *
     * This method updates size values; however, it does not layout
     * the contained spreadsheet or it's text label.  If the layout
     * is valid, this method will return immediately, so draw() calls
     * must call layoutView() before the view is guaranteed to be laid
     * out.
     */
    public void layoutView() throws WmiNoReadAccessException {
        // Everything below runs only while the layout is invalid, so later calls return without
        // touching the panel.
        if (!isLayoutValid()) {
            WmiModel model = getModel();
            WmiAttributeSet attrs = ( model != null ? model.getAttributesForRead() : null );
            if (attrs instanceof WmiSpreadsheetAttributeSet) {
                WmiSpreadsheetAttributeSet sheetAttrs = (WmiSpreadsheetAttributeSet)attrs;
                columns = sheetAttrs.getColumns();
                rows = sheetAttrs.getRows();
                this.width = sheetAttrs.getWidth();
                this.height = sheetAttrs.getHeight();
                name = sheetAttrs.getName();
                showHeaders = sheetAttrs.getHeaders();
                scrollX = sheetAttrs.getScrollX();
                scrollY = sheetAttrs.getScrollY();
                if (model instanceof WmiSpreadsheetModel) {
                    extractColumnWidths((WmiSpreadsheetModel)model);
                    extractRowHeights((WmiSpreadsheetModel)model);
                }
            }

            validateChildren();

            // need to always do this
            super.layoutView();

            // A positive break width narrower than the stored width clamps the view. The marker is
            // then told about the new width.
            int breakWidth = WmiWorksheetContainerController.getBreakWidthConstraint(this);

            if (breakWidth > 0  && breakWidth < this.width) {
                this.width = breakWidth;
                if (this.marker != null) {
                    this.marker.updateView(this);
                }
            }

            checkRepaint();

            // once the view has been calculated, and checkRepaint() has been called,
            // create the component if it doesn't exist yet
            if (component == null){
                // Created lazily on the first layout, after the size is known and checkRepaint has
                // run.
                createComponent();
                forceRepaint();
            }

            if (panel != null) {
                // The panel sits 2 pixels inside the view's absolute position and is 4 pixels
                // smaller, matching createComponent.
                Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(this);
                absoluteOffset.x += 2;
                absoluteOffset.y += 2;

                Dimension size = panel.getSize();
                int border = 4; // BTODO: figure out the insets
                int preferredHeight = this.getHeight() - border;
                int preferredWidth = this.getWidth() - border;

                boolean doValidate = false;
                // The panel is revalidated only when its position or size actually changed.
                if (absoluteOffset.x != panel.getX() ||
                        absoluteOffset.y != panel.getY()) {
                    panel.setLocation(absoluteOffset);
                    doValidate = true;
                }
                if (size.width != preferredWidth ||
                        size.height != preferredHeight) {
                    panel.setSize(preferredWidth, preferredHeight);
                    doValidate = true;
                }
                if (doValidate) {
                    panel.invalidate();
                    panel.validate();
                }
                setHeaderVisible(showHeaders);
                // Runs after the panel has its final size, so the model's widths, heights and
                // selection reach a laid-out component.
                syncViewComponentToModel();
                forceRepaint();
            }
        }
    }

    private void extractColumnWidths(WmiSpreadsheetModel parent) throws WmiNoReadAccessException {
        // set all values to the default width first
        columnWidths = new int[columns];
        // Columns without a column model keep the default width of 65.
        Arrays.fill(columnWidths, 65);
        for (int i = 0; i < columns; i++) {
            // then walk the model and set values where the model tells us to
            // could be merged with the row loop, but this is a little easier to read
            WmiSpreadsheetColumnModel model = parent.findColumn(i);
            if (model != null) {
                WmiSpreadsheetColumnAttributeSet attribs = (WmiSpreadsheetColumnAttributeSet)model.getAttributesForRead();
                columnWidths[i] = attribs.getWidth();
            }
        }
    }

    /**
     * Find the column width stored in the model for the given column
     */
    public int extractColumnWidth(WmiSpreadsheetModel parent, int columnIndex) throws WmiNoReadAccessException {
        // start with the default width
        int width = 65;
        // then use the value stored in the model, if any
        WmiSpreadsheetColumnModel model = parent.findColumn(columnIndex);
        // A single-column version of extractColumnWidths with the same default of 65.
        if (model != null) {
            WmiSpreadsheetColumnAttributeSet attribs = (WmiSpreadsheetColumnAttributeSet)model.getAttributesForRead();
            width = attribs.getWidth();
        }

        return width;
    }

    private void extractRowHeights(WmiSpreadsheetModel parent) throws WmiNoReadAccessException {
        // set all values to the default height first
        rowHeights = new int[rows];
        // Rows without a row model keep the default height of 25.
        Arrays.fill(rowHeights, 25);
        for (int i = 0; i < rows; i++) {
            // then walk the model and set values where the model tells us to
            WmiSpreadsheetRowModel model = parent.findRow(i);
            if (model != null) {
                WmiSpreadsheetRowAttributeSet attribs = (WmiSpreadsheetRowAttributeSet)model.getAttributesForRead();
                rowHeights[i] = attribs.getHeight();
            }
        }
    }

    /**
     * Find the row height stored in the model for the given row
     */
    public int extractRowHeight(WmiSpreadsheetModel parent, int rowIndex) throws WmiNoReadAccessException {
        // start with the default height
        int height = 25;
        // then use the value stored in the model, if any
        WmiSpreadsheetRowModel model = parent.findRow(rowIndex);
        if (model != null) {
            WmiSpreadsheetRowAttributeSet attribs = (WmiSpreadsheetRowAttributeSet)model.getAttributesForRead();
            height = attribs.getHeight();
        }

        return height;
    }

    /**
     * Draw the this view on the supplied graphics context.
     */
    public void draw(Graphics graphics, WmiRenderContext renderContext, Rectangle clipRegion) {
        // The view draws only on layer 2. All other layers are left to other views.
        if (renderContext.isLayerActive(2)) {
            // While this view is being resized, the live panel is hidden and a plain box with the
            // spreadsheet name is painted in its place.
            if (resizingHold == this) {
                if (panel.isVisible()) {
                    panel.setVisible(false);
                }
                // The marker's bounds give the current resize outline.
                Rectangle bounds = marker.getBounds();
                graphics.setColor(getDocumentView().getBackground());
                graphics.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
                FontMetrics fm = graphics.getFontMetrics();

                Rectangle2D rect = fm.getStringBounds(name, graphics);
                // Centres the name in the box. For example, a 200 wide box and a 50 wide string
                // start the text 75 pixels in.
                int offsetX = bounds.x + (int)(bounds.width - rect.getWidth()) / 2;
                // The baseline is half of the box height plus the text height. For example, 100
                // and 14 give a baseline 57 pixels down.
                int offsetY = bounds.y + (int)(bounds.height + rect.getHeight()) / 2;
                graphics.setColor(Color.GRAY);
                graphics.drawString(name, offsetX, offsetY);
            } else {
                int horizontalOffset = renderContext.getHorizontalOffset() + getHorizontalOffset() ;
                int verticalOffset = renderContext.getVerticalOffset() + getVerticalOffset();
                // check the position of the component
                if (origin != null &&
                        (origin.x != horizontalOffset || origin.y != verticalOffset)) {
                    // The view has moved since the panel was last placed, so the panel has to be
                    // placed again.
                    origin = null;
                }
                // make sure to move the component if necessary
                syncPosition();
                // print the panel when not drawing to the screen, or in a print view
                if (!renderContext.isScreenDraw() || getDocumentView().isPrintView()) {
                    // For printing, the panel is moved to the drawing offset, printed there, and
                    // put back at its screen bounds.
                    if (graphics instanceof Graphics2D) {
                        Rectangle panelBounds = panel.getBounds();
                        panel.setBounds(horizontalOffset, verticalOffset, panelBounds.width, panelBounds.height);
                        panel.print(graphics);
                        panel.setBounds(panelBounds.x, panelBounds.y, panelBounds.width, panelBounds.height);
                    }
                }
            }
        }
    }

    /**
     * Check the absolute offset of this view against the panel.
     * Move the panel if they are not equal.
     */
    private void syncPosition() {
        // The panel is repositioned only when a repaint was flagged, its position is unknown, or
        // it is hidden.
        if (getForceRepaint() || getCheckRepaint() || origin == null ||
                (panel != null && !panel.isVisible())) {
            Point offset = WmiViewUtil.getAbsoluteOffset(this);
            WmiMathDocumentView documentView = getDocumentView();
            if (panel != null) {
                Rectangle bounds = panel.getBounds();
                int border = 2;  // BTODO: figure out the insets

                if (bounds.x != offset.x + border||
                        bounds.y != offset.y + border) {
                    // Both the old and the new bounds are repainted, so no stale copy of the panel
                    // is left on screen.
                    documentView.repaint(bounds);
                    bounds.x = offset.x + border;
                    bounds.y = offset.y + border;
                    panel.setBounds(bounds);
                    documentView.repaint(bounds);
                }
                // The panel becomes visible only here, after it has been placed.
                panel.setVisible(true);
                documentView.validate();
                origin = offset;
            }
        }
        // The paint flags are reset whether or not the panel moved.
        resetPaintFlags();
    }

    /**
     * Empty because the Swing panel draws the spreadsheet contents.
     */
    protected void drawContents(Graphics graphics, int x, int y) {}

    /**
     * Gets the GUI height of the view.
     */
    protected int getContentsVisibleHeight() throws WmiNoReadAccessException {
        // The model's height plus the 4 pixel border. A stored height of 296 gives 300. A height
        // that is not a number is logged, and 4 is returned.
        int border = 4;
        WmiModel model = getModel();
        if (model != null) {
            WmiAttributeSet attr = model.getAttributes();
            if (attr != null) {
                Object height = attr.getAttribute("height");
                if (height != null) {
                    try {
                        border += Integer.parseInt(height.toString());
                    } catch (NumberFormatException ex) {
                        // BTODO: display error message?
                        WmiErrorLog.log(ex);
                    }
                }
            }
        }

        // The inverse of resizeModel, which subtracts the same 4 pixels before storing.
        return border;
    }

    /**
     * Gets the GUI width of the view.
     */
    protected int getContentsVisibleWidth() throws WmiNoReadAccessException {
        // The model's width plus the 4 pixel border. A width that is not a number is logged, and 4
        // is returned.
        int border = 4;
        WmiModel model = getModel();
        if (model != null) {
            WmiAttributeSet attr = model.getAttributes();
            if (attr != null) {
                Object width = attr.getAttribute("width");
                if (width != null) {
                    try {
                        border += Integer.parseInt(width.toString());
                    } catch (NumberFormatException ex) {
                        // BTODO: display error message?
                        WmiErrorLog.log(ex);
                    }
                }
            }
        }

        return border;
    }

    /**
     * A value of -2 leaves that dimension unchanged. When both are -2, nothing happens at all.
     */
    public void resizeModel(int width, int height, boolean updateDocument) {
        // -2 means the dimension is left unchanged
        if (width != -2 || height != -2) {
            WmiModel model = getModel();
            // The panel is hidden while resizing. draw paints a placeholder until syncPosition
            // shows it again.
            if (panel != null) {
                panel.setVisible(false);
            }
            if (model != null) {
                WmiMathDocumentModel document = model.getDocument();
                // Nothing is changed if the document write lock is not obtained.
                if (document != null && WmiModelLock.writeLock(document, true)) {
                    try {
                        if (height != -2) {
                            // subtract off the size of the insets
                            int border = 4;  // BTODO: find the insets
                            // set the height to be smaller than this view
                            // this prevents an extra bounding line from drawing on the screen
                            height -= border;
                            // The view size minus 4 is stored. For example, dragging to 300 stores
                            // 296, which getContentsVisibleHeight turns back into 300.
                            model.addAttribute("height", new Integer(height));
                        }
                        if (width != -2) {
                            // subtract off the size of the insets
                            int border = 4;  // BTODO: find the insets
                            // set the width to be smaller than this view
                            // this prevents an extra bounding line from drawing on the screen
                            width -= border;
                            model.addAttribute("width", new Integer(width));
                        }
                        // With updateDocument false, the attributes change without a document
                        // update or undo entry.
                        if (updateDocument) {
                            try {
                                document.update(RESIZE);
                            } catch (WmiNoUpdateAccessException ex) {
                                WmiErrorLog.log(ex);
                            }
                        }
                    } catch (WmiNoWriteAccessException ex) {
                        WmiErrorLog.log(ex);
                    } finally {
                        WmiModelLock.writeUnlock(document);
                    }
                }
            }
        }
    }

    /**
     * Release all resources owned by this view
     */
    public void release(){
        // The panel belongs to the document view, so it is removed from there before the view
        // itself is released.
        if (panel != null) {
            WmiMathDocumentView docView = getDocumentView();
            if (docView != null) {
                synchronized( docView.getTreeLock() )
                {
                    // remove the panel from the document view
                    docView.remove(panel);
                }
            }
        }
        super.release();
    }

    /**
     * Resize the spreadsheet so that the width and height are
     * exactly large enough to show the intersection of the
     * last rows and columns shown.  The width and height of the
     * grid area are at least 30.
     */
    public void resizeToGrid(String label) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Requires the component to exist. Callers must also hold the model write lock, because
        // this method takes none.
        Rectangle viewRect = scrollPane.getViewport().getViewRect();
        Point topLeft = new Point((int)viewRect.getX(), (int)viewRect.getY());
        // The bottom right corner is moved in by one pixel so that it hits the last visible cell
        // rather than the one after it.
        Point bottomRight = new Point((int)(viewRect.getX() + viewRect.getWidth()) - 1,
                (int)(viewRect.getY() + viewRect.getHeight()) - 1);
        int startCol = component.columnAtPoint(topLeft);
        int startRow = component.rowAtPoint(topLeft);
        int endCol = component.columnAtPoint(bottomRight);
        int endRow = component.rowAtPoint(bottomRight);

        Dimension dim = component.getIntercellSpacing();
        int spacingY = (int)dim.getHeight();
        int spacingX = (int)dim.getWidth();

        int startX = 0;
        int startY = 0;
        // this may not be super efficient
        for (int i = 0; i < startCol; i++) {
            // The left edge of the first visible column. The viewport is scrolled back to it at
            // the end, so the grid starts on a column boundary.
            startX += columnWidths[i];
        }
        for (int i = 0; i < startRow; i++) {
            startY += rowHeights[i];
        }

        // Sum of the widths of the visible columns plus one intercell spacing. For example, three
        // 65 wide columns with spacing 1 give 196.
        int defaultWidth = 0;
        int defaultHeight = 0;
        for (int i = startCol; i <= endCol; i++) {
            defaultWidth += columnWidths[i];
        }
        defaultWidth += spacingX;
        for (int i = startRow; i <= endRow; i++) {
            defaultHeight += rowHeights[i];
        }
        defaultHeight += spacingY;

        int scrollWidth = scrollPane.getVerticalScrollBar().getPreferredSize().width;
        int scrollHeight = scrollPane.getHorizontalScrollBar().getPreferredSize().height;

        // At least the first visible column and at least 30, plus the vertical scroll bar width.
        int targetWidth = Math.max(Math.max(columnWidths[startCol], defaultWidth), 30) + scrollWidth;
        int targetHeight = Math.max(Math.max(rowHeights[startRow], defaultHeight), 30) + scrollHeight;

        // The label sits above the scroll pane, so its height is added too.
        targetHeight += this.label.getHeight();

        if (showHeaders) {
            // Header sizes count only when headers are shown.
            targetWidth += scrollPane.getRowHeader().getWidth();
            targetHeight += scrollPane.getColumnHeader().getHeight();
        }

        // resize the model
        WmiSpreadsheetModel sheet = (WmiSpreadsheetModel)getModel();
        WmiMathDocumentModel document = sheet.getDocument();

        // The new size is stored in the model and committed with the caller's undo label.
        try {
            WmiSpreadsheetAttributeSet attributes = (WmiSpreadsheetAttributeSet)sheet.getAttributes();
            attributes.setHeight(targetHeight);
            attributes.setWidth(targetWidth);
            sheet.setAttributes(attributes);
            document.update(label);
        } catch (WmiNoUpdateAccessException ex) {
            WmiErrorLog.log(ex);
        }
        // Run after the update, so the scroll is applied to the resized viewport.
        scrollPane.getViewport().setViewPosition(new Point(startX, startY));
    }

    /**
     * Override WmiCompositeView, since this is a terminal view.
     */
    public WmiPositionedView getViewForNavigation(int direction, Point point) {
        // Navigation never steps into the cells of this view.
        return null;
    }


    /**
     * Spreadsheet views always have a zoom factor of 100%.
     * 
     * @return The 100% value
     */
    public int getZoomFactor() {
        // Fixed at 100 whatever the document zoom is.
        return FIXED_SPREADSHEET_ZOOM;
    }


    /**
     * The component that draws the spreadsheet
     */
    private class WmiSpreadsheetPanel extends JPanel
    {
        /**
         * handle repainting
         */
        public void paint( Graphics g )
        {
            // The panel paints only when it sits exactly 2 pixels inside the view's absolute
            // position. A panel not yet moved by syncPosition paints nothing.
            Point offset = WmiViewUtil.getAbsoluteOffset(WmiSpreadsheetView.this);

            int border = 2; // BTODO: figure out the insets
            offset.x += border;
            offset.y += border;

            Rectangle bounds = getBounds();
            if (bounds != null && offset != null && bounds.x == offset.x && bounds.y == offset.y)
            {
                super.paint( g );
            }
        }

        public void print(Graphics graphics) {
            // Prints the label, headers and visible grid using the saved scroll position, without
            // the scroll bars.
            JViewport columnHeader = scrollPane.getColumnHeader();
            JViewport rowHeader = scrollPane.getRowHeader();

            // use the location in the graphics to make sure we print on the right pages
            Rectangle bounds = getBounds();
            // The scroll bar sizes are taken off, so the printed area and its frame leave them
            // out.
            bounds.width -= scrollPane.getVerticalScrollBar().getWidth();
            bounds.height -= scrollPane.getHorizontalScrollBar().getHeight();
            int scrollX = WmiSpreadsheetView.this.scrollX;
            int scrollY = WmiSpreadsheetView.this.scrollY;
            // The existing clip is intersected with the panel bounds when it is rectangular, and
            // replaced by them otherwise. It is restored before the frame is drawn.
            Shape oldClip = graphics.getClip();
            if (oldClip instanceof Rectangle2D) {
                Rectangle tempRect = new Rectangle();
                Rectangle2D.intersect((Rectangle2D)oldClip, bounds, tempRect);
                graphics.setClip(tempRect);
            } else {
                graphics.setClip(bounds);
            }

            // set the offset
            graphics.translate(bounds.x, bounds.y);

            // draw the column header and corner buttons
            if (showHeaders) {
                // Column header: right of the row header, below the label, shifted left by the
                // horizontal scroll.
                graphics.translate((rowHeader.getWidth() - scrollX), label.getHeight());
                columnHeader.print(graphics);
                // Moves to the row header position: left edge, below the label and column header,
                // shifted up by the vertical scroll.
                graphics.translate(-rowHeader.getWidth() + scrollX, columnHeader.getHeight() - scrollY);
                rowHeader.print(graphics);
                // Back to just below the label for the corner button. The next step returns to the
                // panel origin, so these four moves add up to zero.
                graphics.translate(0, -columnHeader.getHeight() + scrollY);
                scrollPane.getCorner(ScrollPaneConstants.UPPER_LEFT_CORNER).print(graphics);
                graphics.translate(0, -label.getHeight());
            }

            // remember the stroke and color
            Stroke stroke = ((Graphics2D)graphics).getStroke();
            // The stroke and color are saved here and restored after the frame is drawn.
            Color oldColor = graphics.getColor();
            ((Graphics2D)graphics).setStroke(new BasicStroke(1.0f));
            graphics.setColor(panel.getBackground());
            // draw the label
            graphics.fillRect(0, 0, label.getWidth(), label.getHeight());
            // The label's area is filled with the panel background first, then the label is
            // painted over it.
            label.paint(graphics);

            // draw the table itself
            graphics.translate(-bounds.x, -bounds.y);
            // The part of the table to print is the scrolled area below the label. It is reduced
            // by the header sizes when headers are shown.
            Rectangle viewRect =
                new Rectangle(scrollX, scrollY, bounds.width, bounds.height - label.getHeight());
            // move the graphics to the right place
            if (showHeaders) {
                // Maps the table's scroll position to the panel's top left corner, past the label
                // and any headers.
                graphics.translate(bounds.x - viewRect.x + rowHeader.getWidth(),
                        bounds.y - viewRect.y + columnHeader.getHeight() + label.getHeight());
                viewRect.width -= rowHeader.getWidth();
                viewRect.height -= columnHeader.getHeight();
            } else {
                graphics.translate(bounds.x - viewRect.x,
                        bounds.y - viewRect.y + label.getHeight());
            }
            // size the table to the visible area
            component.setBounds(viewRect);

            // modify the clip region
            Shape tableClip = graphics.getClip();
            // The table clip is the current clip narrowed to the visible cell area.
            if (tableClip instanceof Rectangle2D) {
                Rectangle tempRect = new Rectangle();
                Rectangle2D.intersect((Rectangle2D)tableClip, viewRect, tempRect);
                graphics.setClip(tempRect);
            } else {
                graphics.setClip(viewRect);
            }

            // and print it
            component.clearSelection();
            // The selection is cleared before painting, so the printed grid shows no highlight.
            component.paint(graphics);
            // restore the graphics
            graphics.setClip(tableClip);
            // Undoes the table translation exactly, so the frame and the caller get the original
            // coordinates.
            if (showHeaders) {
                graphics.translate(-bounds.x + viewRect.x - rowHeader.getWidth(),
                        -bounds.y + viewRect.y - (columnHeader.getHeight() + label.getHeight()));
            } else {
                graphics.translate(-bounds.x + viewRect.x,
                        -bounds.y + viewRect.y - label.getHeight());
            }
            graphics.setClip(oldClip);
            // draw the bounding rectangle
            ((Graphics2D)graphics).setStroke(new BasicStroke(1.0f));
            graphics.setColor(Color.BLACK);
            // The frame is drawn in the caller's coordinates around the reduced panel bounds.
            graphics.drawRect(bounds.x, bounds.y, bounds.width, bounds.height);
            // restore the stroke
            ((Graphics2D)graphics).setStroke(stroke);
            graphics.setColor(oldColor);
        }
    }

    /**
     * Forwards mouse events from the resize corner to the view's own handlers, converted from
     * corner coordinates to view coordinates.
     */
    private class WmiSpreadsheetResizeListener implements MouseListener, MouseMotionListener
    {
        /**
         * The last view size seen while the panel was visible. It is reused while the panel is
         * hidden during a resize, so the translation stays fixed for the whole drag.
         */
        int oldWidth = 0;
        int oldHeight = 0;
        Component component;

        private WmiSpreadsheetResizeListener(Component component) {
            this.component = component;
        }

        public void mouseClicked(MouseEvent event) {
        }

        public void mouseEntered(MouseEvent event) {
        }

        public void mouseExited(MouseEvent event) {
            // Each event is shifted for the handler and shifted back afterwards, so other
            // listeners see the original coordinates.
            Point offset = getTranslation();
            event.translatePoint(offset.x, offset.y);
            onMouseExited(event);
            event.translatePoint(-offset.x, -offset.y);
        }

        public void mousePressed(MouseEvent event) {
            // Pressing the corner first moves the position marker to 0 before the press is
            // handled.
            setPositionMarker(0);
            Point offset = getTranslation();
            event.translatePoint(offset.x, offset.y);
            onMousePressed(event);
            event.translatePoint(-offset.x, -offset.y);
        }

        public void mouseReleased(MouseEvent event) {
            Point offset = getTranslation();
            event.translatePoint(offset.x, offset.y);
            onMouseReleased(event);
            event.translatePoint(-offset.x, -offset.y);
        }

        public void mouseDragged(MouseEvent event) {
            Point offset = getTranslation();
            event.translatePoint(offset.x, offset.y);
            onMouseDragged(event);
            event.translatePoint(-offset.x, -offset.y);
        }

        public void mouseMoved(MouseEvent event) {
            Point offset = getTranslation();
            event.translatePoint(offset.x, offset.y);
            onMouseMoved(event);
            event.translatePoint(-offset.x, -offset.y);
        }

        public Point getTranslation() {
            if (panel.isVisible()) {
                oldWidth = WmiSpreadsheetView.this.getWidth();
                oldHeight = WmiSpreadsheetView.this.getHeight();
            }
            // The offset of the corner within the view. For example, a 400 by 300 view with a 15
            // by 15 corner gives 385,285.
            return new Point(oldWidth - component.getWidth(),
                    oldHeight - component.getHeight());
        }
    }

    /**
     * Applies a label text on the event thread. The name is captured when the object is created.
     */
    private class WmiSpreadsheetNameChanger implements Runnable
    {
        private String name;

        private WmiSpreadsheetNameChanger( String name )
        {
            this.name = name;
        }

        public void run()
        {
            synchronized( component.getTreeLock() )
            {
                // Changed under the component tree lock, the same lock syncViewComponentToModel
                // reads the label under.
                label.setText(name);
            }
        }
    }

    /**
     * Writes a changed scroll bar value into the model under the key from getKey and commits it as
     * a document update.
     */
    private abstract class WmiSpreadsheetScrollListener implements AdjustmentListener
    {
        /**
         * Scroll changes caused by a grid resize in progress are not recorded.
         */
        public void adjustmentValueChanged(AdjustmentEvent e) {
            // don't respond to these events if we're resizing the grid.
            if( ! component.isResizing() )
            {
                WmiModel model = WmiSpreadsheetView.this.getModel();
                // The model lock is tried without waiting. If it is not obtained, the scroll is
                // not recorded.
                if ( WmiModelLock.writeLock( model, false ) )
                {
                    try {
                        model.addAttribute(getKey(), new Integer(e.getValue()));
                        WmiMathDocumentModel document = model.getDocument();
                        // Keeps the sync triggered by this update from applying the model's
                        // selection to the component again.
                        updateSelectionOnSync = false;
                        document.update( "Scroll Spreadsheet" );
                    }
                    catch (WmiNoWriteAccessException ex) {
                        WmiErrorLog.log(ex);
                    }
                    catch (WmiNoUpdateAccessException ex) {
                        WmiErrorLog.log(ex);
                    }
                    finally
                    {
                        // Always restored, even when the write or update fails.
                        updateSelectionOnSync = true;
                        WmiModelLock.writeUnlock( model );
                    }
                }
            }
        }

        protected abstract WmiAttributeKey getKey();
    }

    private class WmiSpreadsheetHorizScrollListener extends WmiSpreadsheetScrollListener
    {
        public void adjustmentValueChanged( AdjustmentEvent e )
        {
            // Only a value different from the cached position is recorded. The cache is updated
            // after the model write.
            if( scrollX != e.getValue() )
            {
                super.adjustmentValueChanged( e );
                scrollX = e.getValue();
            }
        }

        protected WmiAttributeKey getKey()
        {
            return WmiSpreadsheetAttributeSet.SCROLL_POSITION_X_KEY;
        }
    }

    private class WmiSpreadsheetVertScrollListener extends WmiSpreadsheetScrollListener
    {
        public void adjustmentValueChanged( AdjustmentEvent e )
        {
            if( scrollY != e.getValue() )
            {
                super.adjustmentValueChanged( e );
                scrollY = e.getValue();
            }
        }

        protected WmiAttributeKey getKey()
        {
            return WmiSpreadsheetAttributeSet.SCROLL_POSITION_Y_KEY;
        }
    }

    private class WmiScrollPaneMouseListener extends MouseAdapter
    {
        public void mouseEntered( MouseEvent e )
        {
            scrollPane.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR ) );
        }
    }
}
