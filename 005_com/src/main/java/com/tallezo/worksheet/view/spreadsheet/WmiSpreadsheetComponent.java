/*
 * Presents a spreadsheet view as a Swing table: the constructor reads row and column counts and
 * sizes from the spreadsheet view, then installs one shared cell editor and renderer, a row
 * header, drag-and-drop support and mouse, focus and key listeners. Selection changes made in the
 * table are copied into the spreadsheet model as a bounding rectangle under a write lock. A static
 * field records which spreadsheet component last gained focus or a selection. Evaluation calls are
 * forwarded to the model's evaluator when one exists. Focus requests are filtered through
 * shouldGrabFocus, and key bindings are intercepted to add Home, End, Enter and accelerator
 * handling.
 */
package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.connection.WmiSpreadsheetEvaluator;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;
import com.tallezo.worksheet.view.WmiSpreadsheetCellView;
import com.tallezo.worksheet.view.WmiSpreadsheetView;

import java.awt.Color;
import java.awt.Point;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * This subclass of JTable encapsulates the view of a spreadsheet region.
 * It defines the layout of the rows, columns, headers and the spreadsheet cells,
 * and it handles selection.
 */
public class WmiSpreadsheetComponent extends JTable implements FocusListener
{

    /**
     * Default width for each column
     */
    public static final int COLUMN_WIDTH_DEFAULT = 65;

    /**
     * Default height for each row
     */
    public static final int ROW_HEIGHT_DEFAULT = 25;

    /**
     * Minimum height for a row
     */
    public static final int MIN_ROW_HEIGHT = 2;

    /**
     * Minimum width for a column
     */
    public static final int MIN_COLUMN_WIDTH = 2;

    /*
     * Used for getColumnAlphabeticName
     */
    private static final int ALPHABET_LENGTH = 26;

    /*
     * Used for getColumnAlphabeticName
     */
    private static final int ALPHABET_BASE_CHAR = 65; // 'A'

    /**
     * Shared by all instances: set to a component by focusGained, by changeSelection when it
     * leaves both a row and a column selected, and by updateActiveSpreadsheet; cleared by
     * clearSelection and by changeSelection when nothing is selected.
     */
    private static WmiSpreadsheetComponent activeSpreadsheet = null;

    /**
     * Source of the row and column counts, sizes and cell views; it is null only while the JTable
     * superclass constructor runs, which is why several methods check it.
     */
    private WmiSpreadsheetView spreadsheetView;

    /**
     * Table model for the whole grid, created in initialize with a reference back to this
     * component.
     */
    private WmiSpreadsheetAccessor accessor = null;

    private WmiSpreadsheetCellRenderer cellRenderer = null;

    private WmiSpreadsheetContextListener cxtListener = null;

    private WmiSpreadsheetCellResizeListener cellResizeListener = null;

    private WmiSpreadsheetColumnResizeListener columnResizeListener = null;

    private WmiSpreadsheetRowResizeListener rowResizeListener = null;

    private WmiSpreadsheetColumnSelectListener columnSelectListener = null;

    private WmiSpreadsheetRowSelectListener rowSelectListener = null;

    private WmiSpreadsheetRowHeader rowHeader = null;

    private WmiSpreadsheetCellEditor editor = null;

    /**
     * Only stored and returned here; setResizing and isResizing are the sole accessors in this
     * class.
     */
    private boolean resizing = false;

    /**
     * True between a successful editCellAt and editingStopped or editingCanceled; getCellEditor
     * reports the editor only while this is set.
     */
    private boolean isInEdit = false;

    /**
     * Kept by FocusMouseListener; while a button is held down over the table, focus requests are
     * granted.
     */
    private boolean mouseDown = false;

    /**
     * True only while editingStopped runs the superclass logic, so focus requests made as the
     * editor is removed are granted.
     */
    private boolean editorRemoving = false;

    // the first focus request after creation is always granted
    private boolean firstCreated = true;

    /**
     * Whether the last Enter key binding seen was a press, so processKeyBinding can tell a press
     * from a release.
     */
    private boolean enterKeyDown = false;
    /**
     * Set only when the document view supplies a clipboard manager; otherwise the table accepts no
     * drops.
     */
    private DropTarget target = null;
    /**
     * Enclosing instance for SpreadsheetDropListener, whose superclass is an inner class of the
     * clipboard manager.
     */
    private WmiClipboardManager clipMan = null;

    /**
     * Converts a zero-based column index to letters by repeatedly taking the remainder mod 26 as
     * the next letter from the right and moving on with index / 26 - 1. Example: 0 gives "A", 25
     * gives "Z", and 27 gives 27 % 26 = 1 ("B") then 27 / 26 - 1 = 0 ("A"), so "AB". A negative
     * index skips the loop and gives an empty string.
     */
    public static String getColumnAlphabeticName(int index)
    {
        String name = "";

        for (int i = index; i >= 0; i = i / ALPHABET_LENGTH - 1)
        {
            // The remainder lies in 0..25, and adding 65 maps it onto 'A'..'Z'.
            char ch = (char)(i % ALPHABET_LENGTH);
            ch += ALPHABET_BASE_CHAR;
            name = ch + name;
        }

        return name;
    }

    public static WmiSpreadsheetComponent getActiveSpreadsheet()
    {
        return activeSpreadsheet;
    }

    /**
     * The view must be assigned before initialize, since initialize reads counts and sizes from
     * it.
     */
    public WmiSpreadsheetComponent(WmiSpreadsheetView spreadsheetView)
    {
        super();
        this.spreadsheetView = spreadsheetView;
        this.initialize();
    }

    public WmiSpreadsheetRowHeader getRowHeader()
    {
        return this.rowHeader;
    }

    /**
     * Order matters: the editor and renderer must exist before the columns that share them, and
     * the row header must exist before addListeners attaches listeners to it.
     */
    private void initialize()
    {
        int rowCount = this.spreadsheetView.getRowCount();
        int columnCount = this.spreadsheetView.getColumnCount();

        // apparently this editor can be the same for all cells, so I only need one.
        this.editor = new WmiSpreadsheetCellEditor();
        // Editing ends when focus moves from the editor to anything other than this table.
        this.editor.getComponent().addFocusListener(new StopEditingFocusListener());

        // Create a new accessor, which will be the table model for the entire spreadsheet
        this.accessor = new WmiSpreadsheetAccessor(this);
        // Setting the model happens before rows are sized, because row heights are tracked per row
        // of the current model.
        this.setModel(accessor);

        // On the mac, use a darker shade of grey to make the gridlines more visible
        if (RuntimePlatform.isMac()) {
        	setGridColor(Color.GRAY);
        }

        for (int i = 0; i < rowCount; i++)
        {
            // Goes through the override below, which also updates the row header in the
            // spreadsheet view.
            this.setRowHeight(i, this.spreadsheetView.getRowHeight(i));
        }
        this.cellRenderer = new WmiSpreadsheetCellRenderer(this);

        WmiMathDocumentView docView = spreadsheetView.getDocumentView();
        if(docView!= null)
        {
        	WmiClipboardManager cmg =docView.getClipboardManager();
        	if(cmg != null)
        	{
        		clipMan = cmg;
        		// clipMan must be assigned first, because the drop listener's constructor uses it
        		// as the enclosing instance of its superclass.
        		target = new DropTarget(this, new SpreadsheetDropListener(this));
        	}
        }

        // Columns are built by hand so each gets its width from the spreadsheet view, the minimum
        // width, and the shared editor and renderer.
        for (int i = 0; i < columnCount; i++)
        {
            TableColumn column = new TableColumn(i);
            column.setPreferredWidth(this.spreadsheetView.getColumnWidth(i));
            column.setMinWidth(WmiSpreadsheetComponent.MIN_COLUMN_WIDTH);
            column.setCellEditor(this.editor);
            column.setCellRenderer(this.cellRenderer);
            // Both preferred and current width are set, since auto-resizing is turned off below
            // and nothing else would size the column.
            column.setWidth(this.spreadsheetView.getColumnWidth(i));
            addColumn(column);
        }

        // Turned off after the columns are added, so a structure change in the model does not
        // replace these hand-built columns with default ones.
        setAutoCreateColumnsFromModel(false);

        this.getTableHeader().setReorderingAllowed(false);
        this.setAutoResizeMode(AUTO_RESIZE_OFF);

        this.rowHeader = new WmiSpreadsheetRowHeader(this);

        // Multiple intervals with both row and column selection allowed lets a rectangular block
        // of cells be selected.
        this.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        this.getTableHeader().getColumnModel().setColumnSelectionAllowed(true);
        this.setRowSelectionAllowed(true);
        this.setColumnSelectionAllowed(true);

        // add the mouse listeners
        this.addListeners();
        
        // Done before updateUI, which reinstalls the look and feel on this table.
        fixActionMap(getActionMap());

        // calls updateUI on this object which results in a call to setUI
        this.updateUI();
        
        // A keystroke that starts editing also moves focus into the editor component.
        setSurrendersFocusOnKeystroke(true);
    }
    
    /**
     * Removes the cut, copy and paste actions from the given action map.
     */
    protected void fixActionMap(ActionMap map) {
    	map.remove("cut");
    	map.remove("copy");
    	map.remove("paste");
    }

    /**
     * Counts come from the spreadsheet view rather than the table model; a call from the JTable
     * constructor, before the view is stored, sees null and gets 0.
     */
    public int getRowCount()
    {
        return this.spreadsheetView != null ? this.spreadsheetView.getRowCount() : 0;
    }

    /**
     * Each listener is created once and reused; the context listener is shared by the table body,
     * the column header and the row header, so a popup can start from any of them.
     */
    private void addListeners()
    {
        if (this.cxtListener == null)
        {
            this.cxtListener = new WmiSpreadsheetContextListener(this);
        }
        // Shares the mouse events of the table body with FocusMouseListener and the cell resize
        // listener added below.
        this.addMouseListener(this.cxtListener);

        this.addMouseListener(new FocusMouseListener());

        this.addFocusListener(this);

        if (this.columnSelectListener == null)
        {
            this.columnSelectListener = new WmiSpreadsheetColumnSelectListener(this);
        }
        this.getTableHeader().addMouseListener(this.columnSelectListener);
        this.getTableHeader().addMouseMotionListener(this.columnSelectListener);

        this.getTableHeader().addMouseListener(this.cxtListener);

        if (this.rowSelectListener == null)
        {
            this.rowSelectListener = new WmiSpreadsheetRowSelectListener(this);
        }
        this.rowHeader.addMouseListener(this.rowSelectListener);
        this.rowHeader.addMouseMotionListener(this.rowSelectListener);

        this.rowHeader.addMouseListener(this.cxtListener);

        if (this.cellResizeListener == null)
        {
            this.cellResizeListener = new WmiSpreadsheetCellResizeListener(this);
        }
        this.addMouseListener(this.cellResizeListener);
        this.addMouseMotionListener(this.cellResizeListener);

        JTableHeader header = this.getTableHeader();
        if (this.columnResizeListener == null)
        {
            this.columnResizeListener = new WmiSpreadsheetColumnResizeListener(this);
        }
        header.addMouseListener(this.columnResizeListener);
        header.addMouseMotionListener(this.columnResizeListener);

        if (this.rowResizeListener == null)
        {
            this.rowResizeListener = new WmiSpreadsheetRowResizeListener(this);
        }
        this.rowHeader.addMouseListener(this.rowResizeListener);
        this.rowHeader.addMouseMotionListener(this.rowResizeListener);
        
        // Key events also go to the key listener of the controller the document view's factory
        // provides for this spreadsheet view.
        addKeyListener(this.getSpreadsheetView().getDocumentView().
            getViewFactory().getController(this.getSpreadsheetView()).getKeyListener());
    }

    public WmiSpreadsheetView getSpreadsheetView()
    {
        return this.spreadsheetView;
    }

    public void forceModelResync()
    {
        if (this.spreadsheetView != null)
        {
            this.spreadsheetView.syncModelToViewComponent();
        }
    }

    public void setResizing(boolean b)
    {
        this.resizing = b;
    }

    public boolean isResizing()
    {
        return this.resizing;
    }

    /**
     * Returns null outside an edit, even though the one editor instance stays installed on every
     * column.
     */
    public TableCellEditor getCellEditor()
    {
        return this.isInEdit ? this.editor : null;
    }

    /**
     * Checks whether the point (x = column, y = row) lies inside the table.
     */
    public boolean isValidReference(Point ref)
    {
        // The point holds the column in x and the row in y.
        return this.isValidReference(ref.x, ref.y);
    }

    /**
     * Checks whether the given column and row lie inside the table.
     */
    public boolean isValidReference(int column, int row)
    {
        return (column >= 0 && column < this.getColumnCount() && row >= 0 && row < this.getRowCount());
    }

    /**
     * Returns true if the cell at the given position exists and is stale.
     */
    public boolean isStale(int row, int column)
    {
        // A missing cell, or no view at all, counts as not stale.
        WmiSpreadsheetCellView cell = null;
        boolean stale = false;
        if (this.spreadsheetView != null)
        {
            cell = this.spreadsheetView.findCell(row, column);
            if (cell != null)
            {
                stale = cell.isStale();
            }
        }
        return stale;
    }

    /**
     * Widths below MIN_COLUMN_WIDTH are raised to it; for example a request of 0 gives a column 2
     * pixels wide.
     */
    public void setColumnWidth(int column, int width)
    {
        TableColumn col = this.getColumnModel().getColumn(column);
        if (width < MIN_COLUMN_WIDTH)
        {
            width = MIN_COLUMN_WIDTH;
        }
        col.setPreferredWidth(width);
        col.setWidth(width);
    }

    public int getColumnWidth(int column)
    {
        TableColumn col = this.getColumnModel().getColumn(column);
        return col.getWidth();
    }

    /**
     * Keeps the row header in step with the table; skipped when no view is set.
     */
    public void setRowHeight(int row, int height)
    {
        super.setRowHeight(row, height);
        if (this.spreadsheetView != null)
        {
            this.spreadsheetView.updateRowHeader(row, height);
        }
    }

    public WmiSpreadsheetEvaluator getEvaluator()
    {
        // Returns null if there is no view or its model has no evaluator; the evaluation methods
        // below then do nothing.
        WmiSpreadsheetModel spreadsheetModel = (this.spreadsheetView != null) ? (WmiSpreadsheetModel)this.spreadsheetView.getModel() : null ;
        WmiSpreadsheetEvaluator evaluator = (spreadsheetModel != null) ? spreadsheetModel.getEvaluator() : null;
        
        return evaluator;
    }

    /**
     * Thrown when the evaluator refuses to start because another evaluation is running.
     */
    public void beginEvaluation() throws WmiSpreadsheetEvaluator.ConcurrentEvaluationException
    {
        WmiSpreadsheetEvaluator evaluator = this.getEvaluator();
        if (evaluator != null)
        {
            evaluator.beginEvaluation();
        }
    }

    public void endEvaluation() throws WmiNoReadAccessException
    {
        WmiSpreadsheetEvaluator evaluator = this.getEvaluator();
        if (evaluator != null)
        {
            evaluator.endEvaluation();
        }

    }

    public void evaluate(int row, int column) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiSpreadsheetEvaluator evaluator = this.getEvaluator();
        if (evaluator != null)
        {
            evaluator.evaluate(row, column);
        }
    }

    public void evaluateAll(String command) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiSpreadsheetEvaluator evaluator = this.getEvaluator();
        if (evaluator != null)
        {
            evaluator.evaluateAll(command);
        }
    }

    public void evaluateSelection() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        this.evaluateSelection(null);
    }

    /**
     * Evaluates every pairing of a selected row with a selected column inside one begin/end pair.
     * Example: rows {1, 2} and columns {0, 3} give cells (1,0), (1,3), (2,0) and (2,3). A
     * concurrent evaluation is logged rather than thrown.
     */
    public void evaluateSelection(String command) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        try
        {
            WmiSpreadsheetEvaluator evaluator = this.getEvaluator();
            if (evaluator != null)
            {
                evaluator.beginEvaluation(command);

                int[] selRows = this.getSelectedRows();
                int[] selCols = this.getSelectedColumns();
                for (int i = 0; i < selRows.length; i++)
                {
                    for (int j = 0; j < selCols.length; j++)
                    {
                        // Goes through this.evaluate, so the null check on the evaluator is
                        // repeated for each cell.
                        this.evaluate(selRows[i], selCols[j]);
                    }
                }
                evaluator.endEvaluation();
            }
        }
        catch (WmiSpreadsheetEvaluator.ConcurrentEvaluationException ex)
        {
            WmiErrorLog.log(ex);
        }
    }

    /**
     * Currently a stub.
     */
    public boolean isCircular(int row1, int col1, int row2, int col2)
    {
        return false;
    }

    public WmiSpreadsheetCellView getCellAt(int row, int column)
    {
        return (this.spreadsheetView != null) ? this.spreadsheetView.findCell(row, column) : null ;
    }

    /**
     * Reads the cell's input from its model attributes; an empty cell with no view gives null.
     */
    public WmiSpreadsheetCellInput getInputAt(int row, int column) throws WmiNoReadAccessException
    {
        WmiSpreadsheetCellInput input = null;
        WmiSpreadsheetCellView cellView = this.getCellAt(row, column);
        if (cellView != null)
        {
            // Reading the attributes needs read access to the cell model, which is where
            // WmiNoReadAccessException can come from.
            WmiSpreadsheetCellAttributeSet attributes = (WmiSpreadsheetCellAttributeSet)cellView.getModel().getAttributesForRead();
            input = attributes.getInput();
        }

        return input;
    }

    public Object getOutputAt(int row, int column)
    {
        Object output = null;
        WmiSpreadsheetCellView cellView = this.getCellAt(row, column);
        if (cellView != null)
        {
            output = cellView.getOutput();
        }

        return output;
    }

    /**
     * Inverse calculation of a spreadsheet's system of letter columns into number-based column
     * representation.
     *
     * @param col an alphabetic representation of the columns of a spreadsheet
     * @return an integer column count starting at zero
     */
    public static int getColumnNumber(String col)
    {
        // The string is read from its last character to its first, weighting each letter by a
        // rising power of 26.
        int number = 0;
        int count = 0;

        col = col.toUpperCase();
        for (int i = col.length() - 1; i >= 0; i--)
        {
            char ch = col.charAt(i);
            if (Character.isLetter(ch))
            {
                // Each letter adds 26^count times its one-based alphabet position. Example: "AB"
                // gives 2 + 26 * 1 = 28, and the final - 1 returns 27, matching
                // getColumnAlphabeticName(27). An empty string returns -1.
                number += (int)(Math.pow(ALPHABET_LENGTH, count) * ((ch - ALPHABET_BASE_CHAR) + 1));
            }
            else
            {
                // Any non-letter stops the loop, and after the final subtraction the method
                // returns -2.
                number = -1;
                break;
            }
            count++;
        }

        return number - 1;
    }


    /**
     * Selects the block from (startRow, startCol) to (endRow, endCol) and copies it to the model.
     */
    public void setSelection(int startRow, int startCol, int endRow, int endCol)
    {
        this.setSelection(startRow, startCol, endRow, endCol, true);
    }

    public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend)
    {
        this.changeSelection(rowIndex, columnIndex, toggle, extend, true);
    }

    /**
     * First selects the end cell alone, then extends to the start cell, so the start cell ends up
     * as the lead. Row and column selection are turned off during the two calls and turned back on
     * afterwards.
     */
    public void setSelection(int startRow, int startCol, int endRow, int endCol, boolean updateModel)
    {
        this.setRowSelectionAllowed(false);
        this.setColumnSelectionAllowed(false);

        this.changeSelection(endRow, endCol, false, false, updateModel);
        this.changeSelection(startRow, startCol, false, true, updateModel);

        this.setRowSelectionAllowed(true);
        this.setColumnSelectionAllowed(true);
    }

    /**
     * Runs the normal JTable selection change, then optionally writes the new selection to the
     * model as [top row, left column, bottom row, right column]. The selected index arrays are in
     * ascending order, so their first and last entries form the bounding box; with several
     * intervals the model receives the rectangle spanning all of them.
     */
    public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend, boolean updateModel)
    {
        super.changeSelection(rowIndex, columnIndex, toggle, extend);

        if (updateModel)
        {
            int[] rows = this.getSelectedRows();
            int[] cols = this.getSelectedColumns();

            int[] selection = new int[4];

            // With no selected row or column the model is left unchanged.
            if (rows != null && rows.length > 0 && cols != null && cols.length > 0)
            {
                selection[0] = rows[0]; // top-left-row
                selection[1] = cols[0]; // top-left-col

                selection[2] = rows[rows.length - 1]; // bottom-right-row
                selection[3] = cols[cols.length - 1]; // bottom-right-col

                WmiSpreadsheetModel model = (WmiSpreadsheetModel)this.spreadsheetView.getModel();
                try
                {
                    // The model is changed only under its write lock; the finally block releases
                    // the lock even when the write fails.
                    WmiModelLock.writeLock(model, true);
                    model.setSelection(selection, false);
                }
                catch (WmiNoWriteAccessException ex)
                {
                    WmiErrorLog.log(ex);
                }
                finally
                {
                    WmiModelLock.writeUnlock(model);
                }
            }
        }

        // Any selection makes this component active; an empty one clears the shared field, even if
        // it pointed at another component.
        WmiSpreadsheetComponent.activeSpreadsheet =
            (this.getSelectedColumnCount() > 0 && this.getSelectedRowCount() > 0) ? this : null  ;
    }

    public void clearSelection()
    {
        super.clearSelection();
        this.activeSpreadsheet = null;
    }

    /**
     * Finds the cell with the greatest row index, and within that row the greatest column index,
     * then selects it. Example: cells at (2,5), (4,1) and (4,3) give (4,3). Child order does not
     * matter, and with no cell views the selection goes to (0,0).
     */
    protected void selectBottomRightMostNonEmptyCell()
    {
        int maxRow = 0;
        int maxCol = 0;
        int childCount = spreadsheetView.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            WmiView child = spreadsheetView.getChild(i);
            if (child instanceof WmiSpreadsheetCellView)
            {
                WmiSpreadsheetCellView cell = (WmiSpreadsheetCellView)child;
                if ((cell.getRowIndex() == maxRow) && cell.getColumnIndex() > maxCol)
                {
                    // update the maximum column
                    maxCol = cell.getColumnIndex();
                }
                else if (cell.getRowIndex() > maxRow)
                {
                    // update the maximum row and column
                    maxRow = cell.getRowIndex();
                    maxCol = cell.getColumnIndex();
                }
            }
        }
        this.setSelection(maxRow, maxCol, maxRow, maxCol);
    }

    /**
     * Scans the cell views in the lead selected row for the greatest column index and selects that
     * cell; with no cell in that row it selects column 0.
     */
    protected void selectRightMostNonEmptyCellInCurrentRow()
    {
        int targetCol = 0;
        int targetRow = this.getSelectedRow();
        int childCount = spreadsheetView.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            WmiView child = spreadsheetView.getChild(i);
            if (child instanceof WmiSpreadsheetCellView)
            {
                WmiSpreadsheetCellView cell = (WmiSpreadsheetCellView)child;
                if (cell.getRowIndex() == targetRow)
                {
                    if (cell.getColumnIndex() > targetCol)
                    {
                        targetCol = cell.getColumnIndex();
                    }
                }
            }
        }
        this.setSelection(targetRow, targetCol, targetRow, targetCol);
    }

    /**
     * Walks up from the given view to the nearest spreadsheet view and makes its component active,
     * or clears the active field if there is none. A null view leaves the field unchanged.
     */
    public static void updateActiveSpreadsheet(WmiView view)
    {
        WmiSpreadsheetComponent spreadsheet = null;
        if (view != null)
        {
            WmiSpreadsheetView spreadsheetView = null;
            if (view instanceof WmiSpreadsheetView)
            {
                spreadsheetView = (WmiSpreadsheetView)view;
            }
            else
            {
                spreadsheetView = (WmiSpreadsheetView) WmiViewSearcher.findFirstAncestor(
                    view, WmiViewSearcher.matchViewClass(WmiSpreadsheetView.class));
            }

            if (spreadsheetView != null)
            {
                spreadsheet = spreadsheetView.getComponent();
            }
        }

        if (view != null)
        {
            WmiSpreadsheetComponent.activeSpreadsheet = spreadsheet;
        }
    }

    
    /**
     * Focus makes this the active spreadsheet and resets the view's position marker to 0.
     */
    public void focusGained(FocusEvent e)
    {
        WmiSpreadsheetComponent.activeSpreadsheet = this;
        this.getSpreadsheetView().setPositionMarker(0);
    }

    
    public void focusLost(FocusEvent e)
    {
        // inform the document view to paint itself again, as it has
        // no idea that its subview has just lost focus.
        if (this.spreadsheetView != null)
        {
            WmiMathDocumentView docView = this.spreadsheetView.getDocumentView();
            if (docView != null)
            {
                docView.repaint();
            }
        }
    }

    /**
     * Records whether editing actually started so getCellEditor can report the editor.
     */
    public boolean editCellAt(int row, int column, EventObject e)
    {
        this.isInEdit = super.editCellAt(row, column, e);
        return this.isInEdit;
    }

    public boolean editCellAt(int row, int column)
    {
        this.isInEdit = super.editCellAt(row, column);
        return this.isInEdit;
    }

    /**
     * Sets editorRemoving while the superclass commits and removes the editor, so focus requests
     * from that step pass shouldGrabFocus. Exceptions from the superclass are logged, and isInEdit
     * is cleared in every case.
     */
    public void editingStopped(ChangeEvent e)
    {
        try
        {
            this.editorRemoving = true;
            super.editingStopped(e);
        }
        catch (Exception ex)
        {
            // errors from the superclass are logged and otherwise ignored
            WmiErrorLog.log(ex);
        }
        finally
        {
            this.editorRemoving = false;
        }
        this.isInEdit = false;
    }

    public void editingCanceled(ChangeEvent e)
    {
        super.editingCanceled(e);
        this.isInEdit = false;
    }

    /**
     * The first call after construction always says yes and clears the flag; after that a request
     * is granted only while a mouse button is down or the editor is being removed.
     */
    private boolean shouldGrabFocus()
    {
        if (this.firstCreated)
        {
            this.firstCreated = false;
            return true;
        }
        return mouseDown || this.editorRemoving;
    }

    
    /**
     * All four requestFocus variants are filtered the same way, so other focus requests are
     * ignored by this table.
     */
    public void requestFocus()
    {
        if (this.shouldGrabFocus())
        {
            super.requestFocus();
        }
    }

    
    public boolean requestFocus(boolean temporary)
    {
        // shouldGrabFocus is evaluated first, so a call that clears firstCreated happens even when
        // the superclass then refuses focus.
        return this.shouldGrabFocus() && super.requestFocus(temporary);
    }

    
    public boolean requestFocusInWindow()
    {
        return this.shouldGrabFocus() && super.requestFocusInWindow();
    }

    protected boolean requestFocusInWindow(boolean temporary)
    {
        return this.shouldGrabFocus() && super.requestFocusInWindow(temporary);
    }

    /**
     * When not editing, handles shortcut keys and control (command on the Mac)
     * accelerators before the table's own bindings. The Enter key moves the
     * selection to the next row, or to the previous row with Shift.
     */
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e,
        int condition, boolean pressed) {
    	
    	boolean handled = false;

        // a series of exceptions to the normal action
        boolean passToSuper = true;
        // When not editing: a shortcut key is handled here; any key with the platform accelerator
        // modifier is sent as a command on press and never reaches the table's bindings; Delete
        // and Backspace are withheld from the table; other keys pass on.
        if (!isEditing()) {
        	if (processShortcutKey(e)) {
        		handled = true;
        		passToSuper = false;
        	} else if (RuntimePlatform.isMac() ? e.isMetaDown() : e.isControlDown()) {
        		if (e.getID() == KeyEvent.KEY_PRESSED) {
	        		// The command proxy is looked up from the key event; if none matches, the
	        		// keystroke is dropped without action.
	        		WmiCommand controller = WmiCommand.getCommandProxy(e);
	        		if (controller != null)
	        		{
	        			controller.actionPerformed(new ActionEvent(e.getSource(), e.getModifiers(), controller.toString()));
	        			e.consume();
	        			handled = true;
	        		}
        		}
	        	passToSuper = false;
        	}
        	// don't pass these two keys
        	else {
        		passToSuper = ks.getKeyCode()!=KeyEvent.VK_DELETE && ks.getKeyCode()!=KeyEvent.VK_BACK_SPACE;
        	}
        	
        	
        } 
        	
        // Enter is never passed to the superclass, even while editing, and moves the selection one
        // row down, or up with Shift.
        if (ks.getKeyCode()==KeyEvent.VK_ENTER) {
        	passToSuper = false;
			// there is no reason to process key repeats for this case
        	if ((!enterKeyDown || pressed) && condition==WHEN_FOCUSED) {
				String key = e.isShiftDown() ? "selectPreviousRow" : "selectNextRow";
				Action a = getActionMap().get(key);
				if (a!=null) {
					SwingUtilities.notifyAction(a, ks, e, this, e.getModifiers());
				}
			}
        	// Records this binding's press state for the check above.
        	enterKeyDown = pressed;
        }
        
        
        if (passToSuper) {
        	handled = super.processKeyBinding(ks, e, condition, pressed);
        }
		
		return handled;
	}
    
    /**
     * Handles the given key event if its key code is one of our shortcut keys
     * @param e the key event
     * @return true if the key event was handled, false otherwise
     */
    protected boolean processShortcutKey(KeyEvent e) {
    	// control on Windows and Linux, command on the Mac
		boolean isControlOrMeta = RuntimePlatform.isMac() ? e.isMetaDown() : e.isControlDown();
    	boolean used = false;
    	int keyCode = e.getKeyCode();
    	switch (keyCode) {
			case KeyEvent.VK_HOME:
				if (isControlOrMeta) {
					setSelection(0, 0, 0, 0);
				} else {
					int row = getSelectedRow();
					setSelection(row, 0, row, 0);
				}
				used = true;
				e.consume();
				break;
			case KeyEvent.VK_END:
				if (isControlOrMeta) {
	                this.selectBottomRightMostNonEmptyCell();
				} else {
					this.selectRightMostNonEmptyCellInCurrentRow();
				}
				used = true;
				e.consume();
				break;
			case KeyEvent.VK_BACK_SPACE:
				// This checks the Control key on every platform, not the Mac command key.
				if (e.isControlDown()) {
					this.setSelection(this.getSelectedRow(),
									  this.getSelectedColumn(),
									  this.getSelectedRow(),
									  this.getSelectedColumn());
					used = true;
					e.consume();
				}
				break;
		}
    	return used;
    }
    
    /**
     * Drop handling for the table: while dragging, the selection follows the pointer in the table
     * only; on drop the model selection is set to the target cell before the clipboard manager's
     * drop handling runs.
     */
    private class SpreadsheetDropListener extends WmiClipboardManager.MathDocumentDropListener

    {
    	WmiSpreadsheetComponent spread = null;

    	public SpreadsheetDropListener(WmiSpreadsheetComponent spr) {
    		// Qualified superclass constructor call: the superclass is an inner class of the
    		// clipboard manager, so clipMan supplies its enclosing instance.
    		WmiSpreadsheetComponent.this.clipMan.super();
    		spread = spr;
    	}

    	/**
    	 * Every drag over the table is accepted.
    	 */
    	protected boolean isDropAcceptable(DropTargetDragEvent dtde)
    	{
            return true;
    	}

    	/**
    	* Move the selection along with the drop site.
    	*/
    	public void dragOver(DropTargetDragEvent dtde)
    	{
            Point p = translatePointToIndices(dtde.getLocation());
            int r = p.y;
            int c = p.x;
            // updateModel is false, so dragging moves only the table selection and leaves the
            // model alone.
            WmiSpreadsheetComponent.this.setSelection( r, c, r, c, false);
            super.dragOver(dtde);
    	}


        public void drop(DropTargetDropEvent dtde) {
            /* Convert drop site to the internal spreadsheet cell location.
               Set the selection prior to the superclass finishing the drop. */
            Point p = translatePointToIndices(dtde.getLocation());
            int r = p.y;
            int c = p.x;
            WmiSpreadsheetModel sm = (WmiSpreadsheetModel)getSpreadsheetView().getModel();
            try {
                // The failure is dropped silently and the drop still proceeds.
                sm.setSelection(new int[] {r, c, r, c}, true);
            }
            catch (Exception ex) {
            }
            super.drop(dtde);
        }


    	/**
    	 * Turns a pixel point into a cell by subtracting column widths, then row heights, until
    	 * the remainder fits inside one. Example: widths 65 and 65 with x = 100 give column 1,
    	 * since 100 - 65 = 35 fits in 65. A point past the last column or row falls back to index
    	 * 0. The result holds the column in x and the row in y.
    	 */
    	private Point translatePointToIndices(Point p)
    	{
            int c = 0;
            int x = p.x;
            int r = 0;
            int y = p.y;
            int len = WmiSpreadsheetComponent.this.getColumnCount();
            for (int i = 0; i < len; i++) {
                int curLen = WmiSpreadsheetComponent.this.getColumnWidth(i);
                if (curLen > x) {
                    c = i;
                    break;
                }
                else {
                    x -= curLen;
                }
            }
            len = WmiSpreadsheetComponent.this.getRowCount();
            for (int i = 0; i < len; i++) {
                int curLen = WmiSpreadsheetComponent.this.getRowHeight(i);
                if (curLen > y) {
                    r = i;
                    break;
                }
                else {
                    y -= curLen;
                }
            }

            return new Point (c, r);
        }

    	/**
    	 * Makes this spreadsheet view the document's focused view, then stores the document's
    	 * position marker in the inherited marker field.
    	 */
    	protected void updateMarkerPosition(Point p)
    	{
            WmiSpreadsheetView view = getSpreadsheetView();
            WmiMathDocumentView docView = view.getDocumentView();
            docView.setFocusedView(view);
           this.marker = view.getDocumentView().getPositionMarker();
    	}
    }

    /**
     * Tracks whether a mouse button is held down over the table.
     */
    private class FocusMouseListener extends MouseAdapter {

    	/**
    	 * Sets the flag that lets shouldGrabFocus grant focus while the button is held.
    	 */
    	public void mousePressed(MouseEvent e) {
    		mouseDown = true;
    	}

    	public void mouseReleased(MouseEvent e) {
    		mouseDown = false;
    	}
    }
    
    /**
     * Stops editing when the cell editor loses focus to a component other than the table.
     */
    private class StopEditingFocusListener extends FocusAdapter{
    	
    	public void focusLost(FocusEvent e) {
    		// A null opposite component, such as focus leaving the window, also stops editing.
    		if (e.getOppositeComponent()!=WmiSpreadsheetComponent.this) {
    			editingStopped(null);
    		}
    	}
    }

    
}
