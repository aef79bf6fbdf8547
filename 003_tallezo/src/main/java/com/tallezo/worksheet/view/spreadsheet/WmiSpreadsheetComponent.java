/*
 * Shows a spreadsheet view as a Swing table whose data comes from an accessor model, and keeps row
 * heights, column widths, selection and evaluation in step with the view and its SpreadsheetModel.
 * initialize builds the editor, columns, row header and the mouse, focus, key and drop listeners
 * in a fixed order. Selection changes can push the selected rectangle to the model as margins
 * under a write lock. A static field records the active spreadsheet across all instances. Focus
 * requests are gated by flags set from mouse presses and edit stops, and key bindings add Home,
 * End, Enter and command shortcuts on top of JTable's own.
 */
package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.controller.DragDropController;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.connection.Evaluator;
import com.tallezo.worksheet.connection.Evaluator.EvaluationException;
import com.tallezo.worksheet.model.SpreadsheetCellAttributes;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.spreadsheet.Formula;
import com.tallezo.worksheet.view.WmiSpreadsheetCellView;
import com.tallezo.worksheet.view.WmiSpreadsheetView;

import java.awt.Color;
import java.awt.Point;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

 public class WmiSpreadsheetComponent extends JTable
   implements FocusListener
 {
   /**
    * Shared by every instance. It is set on focus gain, by selection changes and by
    * updateActiveSpreadsheet, and cleared when the selection becomes empty or is cleared.
    */
   private static WmiSpreadsheetComponent activeSpreadsheet = null;
   private WmiSpreadsheetView spreadsheetView;
   private WmiSpreadsheetAccessor accessor = null;
 
   private WmiSpreadsheetCellRenderer cellRenderer = null;
 
   private WmiSpreadsheetContextListener contextListener = null;
   private WmiSpreadsheetCellResizeListener cellResizeListener = null;
   private WmiSpreadsheetColumnResizeListener columnResizeListener = null;
   private WmiSpreadsheetRowResizeListener rowResizeListener = null;
   private WmiSpreadsheetColumnSelectListener columnSelectListener = null;
   private WmiSpreadsheetRowSelectListener rowSelectListener = null;
   private WmiSpreadsheetRowHeader rowHeader = null;
   private WmiSpreadsheetCellEditor cellEditor = null;
   private boolean resizing = false;
   /**
    * True from a successful editCellAt until the next editingStopped or editingCanceled;
    * getCellEditor returns the editor only while it is set.
    */
   private boolean cellEditing = false;
 
 
   /**
    * Written by FocusMouseListener on press and release; while it is true, focus requests are
    * honoured.
    */
   boolean mouseDown = false;
   private boolean stoppingEdit = false;
   /**
    * Lets the first focus request through whatever the other flags say.
    */
   private boolean initialFocusPending = true;
   /**
    * Records whether the last Enter binding seen was a press, so the release that follows it does
    * not move the selection a second time.
    */
   private boolean enterKeyDown = false;
 
   private DropTarget dropTarget = null;
   /**
    * Package-visible because the drop listener uses it as the enclosing instance of its
    * superclass, so it must be assigned before that listener is created.
    */
   DragDropController clipboardManager = null;
 
 
   /**
    * Builds a base-26 letter name with no zero digit: each step turns i % 26 into a letter and
    * continues with i / 26 - 1. Column 0 gives A and 25 gives Z. Column 27 gives B and then A, so
    * the result is AB. A negative column gives an empty string.
    */
   public static String getColumnAlphabeticName(int col)
   {
     String ret = "";
 
     for (int i = col; i >= 0; i = i / 26 - 1)
     {
       char letter = (char)((char)(i % 26) + 'A');
       ret = letter + ret;
     }
 
     return ret;
   }
 
   public static WmiSpreadsheetComponent getActiveSpreadsheet()
   {
     return activeSpreadsheet;
   }
 
   public WmiSpreadsheetComponent(WmiSpreadsheetView view)
   {
     this.spreadsheetView = view;
 
     initialize();
   }
 
   public WmiSpreadsheetRowHeader getRowHeader()
   {
     return this.rowHeader;
   }
 
   private void initialize()
   {
     int rows = this.spreadsheetView.getRowCount();
     int cols = this.spreadsheetView.getColumnCount();
     TableColumn tc = null;
 
     // The editor's own component gets the stop-editing listener, so moving focus from the editor
     // to another component commits the edit.
     this.cellEditor = new WmiSpreadsheetCellEditor();
     this.cellEditor.getComponent().addFocusListener(new WmiSpreadsheetComponent$StopEditingFocusListener(this));
     this.accessor = new WmiSpreadsheetAccessor(this);
 
     setModel(this.accessor);
     if (RuntimePlatform.isMac()) {
       setGridColor(Color.GRAY);
     }
 
     // Heights are copied through the overridden setRowHeight, which also passes each one to the
     // spreadsheet view's row header.
     for (int i = 0; i < rows; i++) {
       setRowHeight(i, this.spreadsheetView.getRowHeight(i));
     }
     this.cellRenderer = new WmiSpreadsheetCellRenderer(this);
 
     // Must come before the drop listener below, whose superclass is created from this controller.
     this.clipboardManager = getSpreadsheetView().getDocumentView().getClipboardManager();
     this.dropTarget = new DropTarget(this, new WmiSpreadsheetComponent$SpreadsheetDropListener(this, this));
 
     // Columns are built by hand from the view's widths, and all of them share the one editor and
     // renderer. The minimum width of 2 matches the clamp in setColumnWidth.
     for (int i = 0; i < cols; i++) {
       tc = new TableColumn(i);
       tc.setPreferredWidth(this.spreadsheetView.getColumnWidth(i));
       tc.setMinWidth(2);
       tc.setCellEditor(this.cellEditor);
       tc.setCellRenderer(this.cellRenderer);
       tc.setWidth(this.spreadsheetView.getColumnWidth(i));
       addColumn(tc);
     }
 
     // Keeps JTable from rebuilding these hand-made columns when the model changes.
     setAutoCreateColumnsFromModel(false);
 
     getTableHeader().setReorderingAllowed(false);
 
     // 0 is JTable's auto-resize-off mode, so column widths are not fitted to the viewport.
     setAutoResizeMode(0);
 
     // The row header must exist before addListeners, which attaches listeners to it.
     this.rowHeader = new WmiSpreadsheetRowHeader(this);
 
     // 2 is multiple-interval selection.
     setSelectionMode(2);
 
     getTableHeader().getColumnModel().setColumnSelectionAllowed(true);
 
     setRowSelectionAllowed(true);
     setColumnSelectionAllowed(true);
 
     addListeners();
 
     // Removes the table's cut, copy and paste actions, so its default transfer handling does not
     // run for those keys.
     fixActionMap(getActionMap());
 
     updateUI();
 
     setSurrendersFocusOnKeystroke(true);
   }
 
   protected void fixActionMap(ActionMap actionMap)
   {
     actionMap.remove("cut");
     actionMap.remove("copy");
     actionMap.remove("paste");
   }
 
   /**
    * Returns 0 while spreadsheetView is unset. That is the case while the JTable superclass
    * constructor runs, because the field is assigned only after it.
    */
   public int getRowCount()
   {
     return this.spreadsheetView != null ? this.spreadsheetView.getRowCount() : 0;
   }
 
   /**
    * Each listener is created once and then reused. The context listener is attached to the table,
    * the column header and the row header. The key listener comes from the controller that the
    * document's view factory supplies for this spreadsheet view.
    */
   private void addListeners()
   {
     if (this.contextListener == null) {
       this.contextListener = new WmiSpreadsheetContextListener(this);
     }
     addMouseListener(this.contextListener);
     addMouseListener(new WmiSpreadsheetComponent$FocusMouseListener(this));
     addFocusListener(this);
 
     if (this.columnSelectListener == null) {
       this.columnSelectListener = new WmiSpreadsheetColumnSelectListener(this);
     }
     getTableHeader().addMouseListener(this.columnSelectListener);
     getTableHeader().addMouseMotionListener(this.columnSelectListener);
     getTableHeader().addMouseListener(this.contextListener);
 
     if (this.rowSelectListener == null) {
       this.rowSelectListener = new WmiSpreadsheetRowSelectListener(this);
     }
     this.rowHeader.addMouseListener(this.rowSelectListener);
     this.rowHeader.addMouseMotionListener(this.rowSelectListener);
     this.rowHeader.addMouseListener(this.contextListener);
 
     if (this.cellResizeListener == null) {
       this.cellResizeListener = new WmiSpreadsheetCellResizeListener(this);
     }
     addMouseListener(this.cellResizeListener);
     addMouseMotionListener(this.cellResizeListener);
 
     JTableHeader header = getTableHeader();
     if (this.columnResizeListener == null) {
       this.columnResizeListener = new WmiSpreadsheetColumnResizeListener(this);
     }
     header.addMouseListener(this.columnResizeListener);
     header.addMouseMotionListener(this.columnResizeListener);
     if (this.rowResizeListener == null) {
       this.rowResizeListener = new WmiSpreadsheetRowResizeListener(this);
     }
     this.rowHeader.addMouseListener(this.rowResizeListener);
     this.rowHeader.addMouseMotionListener(this.rowResizeListener);
 
     addKeyListener(this.spreadsheetView.getDocumentView().getViewFactory().getController(this.spreadsheetView).getKeyListener());
   }
 
   public WmiSpreadsheetView getSpreadsheetView()
   {
     return this.spreadsheetView;
   }
 
   public void forceModelResync() {
     if (this.spreadsheetView != null)
       this.spreadsheetView.syncModelToViewComponent();
   }
 
   public void setResizing(boolean resizing) {
     this.resizing = resizing;
   }
 
   public boolean isResizing() {
     return this.resizing;
   }
 
   public TableCellEditor getCellEditor() {
     return this.cellEditing ? this.cellEditor : null;
   }
 
   /**
    * The point holds the column in x and the row in y.
    */
   public boolean isValidReference(Point ref)
   {
     return isValidReference(ref.x, ref.y);
   }
 
   /**
    * True only when both the column and the row fall inside the table's current bounds.
    */
   public boolean isValidReference(int column, int row)
   {
     boolean valid = false;
 
     if ((column >= 0) && (column < getColumnCount()) && (row >= 0) && (row < getRowCount()))
     {
       valid = true;
     }
 
     return valid;
   }
 
   /**
    * A cell with no view counts as not stale.
    */
   public boolean isStale(int column, int row) {
     boolean stale = false;
 
     if (this.spreadsheetView != null) {
       WmiSpreadsheetCellView cellView = this.spreadsheetView.findCell(column, row);
 
       if (cellView != null) {
         stale = cellView.isStale();
       }
     }
 
     return stale;
   }
 
   /**
    * Widths below 2 are raised to 2, and both the preferred and the current width are set.
    */
   public void setColumnWidth(int column, int width) {
     TableColumn tc = super.getColumnModel().getColumn(column);
 
     if (width < 2) {
       width = 2;
     }
 
     tc.setPreferredWidth(width);
     tc.setWidth(width);
   }
 
   public int getColumnWidth(int column) {
     TableColumn tc = super.getColumnModel().getColumn(column);
 
     return tc.getWidth();
   }
 
   /**
    * Also passes the height to the spreadsheet view's row header, a step skipped while
    * spreadsheetView is unset.
    */
   public void setRowHeight(int row, int height) {
     super.setRowHeight(row, height);
 
     if (this.spreadsheetView != null)
       this.spreadsheetView.updateRowHeader(row, height);
   }
 
   /**
    * Null when there is no spreadsheet view or its model has no evaluator, and then the evaluation
    * methods below do nothing.
    */
   public Evaluator getEvaluator()
   {
     SpreadsheetModel model = this.spreadsheetView != null ? (SpreadsheetModel)this.spreadsheetView.getModel() : null;
 
     Evaluator evaluator = model != null ? model.getEvaluator() : null;
 
     return evaluator;
   }
 
   public void beginEvaluation() throws EvaluationException {
     Evaluator evaluator = getEvaluator();
 
     if (evaluator != null)
       evaluator.begin();
   }
 
   public void endEvaluation() throws NoReadAccessException
   {
     Evaluator evaluator = getEvaluator();
 
     if (evaluator != null)
       evaluator.end();
   }
 
   public void evaluate(int column, int row) throws NoReadAccessException, NoWriteAccessException
   {
     Evaluator evaluator = getEvaluator();
 
     if (evaluator != null)
       evaluator.evaluate(column, row);
   }
 
   public void evaluateAll(String environment) throws NoReadAccessException, NoWriteAccessException
   {
     Evaluator evaluator = getEvaluator();
 
     if (evaluator != null)
       evaluator.evaluateAll(environment);
   }
 
   public void evaluateSelection()
     throws NoReadAccessException, NoWriteAccessException
   {
     evaluateSelection(null);
   }
 
   /**
    * Evaluates every cell in the cross product of the selected rows and columns between
    * beginSelection and end. Rows {1,2} with column {0} evaluate (0,1) and (0,2). An
    * EvaluationException is reported in a dialog rather than thrown.
    */
   public void evaluateSelection(String environment) throws NoReadAccessException, NoWriteAccessException {
     try {
       Evaluator evaluator = getEvaluator();
 
       if (evaluator != null) {
         evaluator.beginSelection(environment);
         int[] rows = getSelectedRows();
         int[] cols = getSelectedColumns();
 
         for (int r = 0; r < rows.length; r++) {
           for (int c = 0; c < cols.length; c++) {
             evaluate(cols[c], rows[r]);
           }
         }
         evaluator.end();
       }
     } catch (EvaluationException error) {
       ExceptionDialog.report(error);
     }
   }
 
   public boolean isCircular(int sdx, int sdy, int ddx, int ddy) {
     boolean circular = false;
 
     return circular;
   }
 
   public WmiSpreadsheetCellView getCellAt(int column, int row)
   {
     return this.spreadsheetView != null ? this.spreadsheetView.findCell(column, row) : null;
   }
 
   /**
    * Reads the input formula from the cell model's attributes; returns null for a cell with no
    * view.
    */
   public Formula getInputAt(int column, int row) throws NoReadAccessException {
     Formula f = null;
     WmiSpreadsheetCellView scv = getCellAt(column, row);
 
     if (scv != null) {
       f = ((SpreadsheetCellAttributes)scv.getModel().getAttributes()).getInput();
     }
 
     return f;
   }
 
   public Object getOutputAt(int column, int row) {
     Object output = null;
     WmiSpreadsheetCellView scv = getCellAt(column, row);
 
     if (scv != null) {
       output = scv.getOutput();
     }
 
     return output;
   }
 
   /**
    * Reverses getColumnAlphabeticName without regard to case. Letters are read from the right with
    * weights 1, 26 and 676, valued A=1 to Z=26, and 1 is subtracted at the end. AB gives 2 + 26 =
    * 28, so the result is 27. A non-letter sets the sum to -1 and stops, giving -2, and an empty
    * name gives -1.
    */
   public static int getColumnNumber(String name) {
     int number = 0;
     int offset = 0;
     name = name.toUpperCase();
     for (int i = name.length() - 1; i >= 0; i--) {
       char letter = name.charAt(i);
       if (!Character.isLetter(letter)) {
         number = -1;
         break;
       }
       number = (int)(number + Math.pow(26.0D, offset) * (letter - 'A' + 1));
       offset++;
     }
     return number - 1;
   }
 
   public void setSelection(int rowStart, int colStart, int rowEnd, int colEnd) {
     setSelection(rowStart, colStart, rowEnd, colEnd, true);
   }
 
   public void changeSelection(int row, int column, boolean update, boolean extend)
   {
     changeSelection(row, column, update, extend, true);
   }
 
   /**
    * Anchors at the end cell without extending, then extends to the start cell, so the selection
    * is the rectangle between the two. setSelection(2,1,4,3) selects rows 2 to 4 and columns 1 to
    * 3. Both selection-allowed flags are set back to true at the end.
    */
   public void setSelection(int rowStart, int colStart, int rowEnd, int colEnd, boolean doUpdate)
   {
     setRowSelectionAllowed(false);
     setColumnSelectionAllowed(false);
     changeSelection(rowEnd, colEnd, false, false, doUpdate);
     changeSelection(rowStart, colStart, false, true, doUpdate);
     setRowSelectionAllowed(true);
     setColumnSelectionAllowed(true);
   }
 
   /**
    * With doUpdate, a non-empty selection is written to the model as margins {first row, first
    * column, last row, last column}, under a write lock that is released in finally. The active
    * spreadsheet becomes this table only when both rows and columns are selected, and is cleared
    * otherwise.
    */
   public void changeSelection(int row, int column, boolean update, boolean extend, boolean doUpdate)
   {
     super.changeSelection(row, column, update, extend);
 
     if (doUpdate) {
       int[] rows = getSelectedRows();
       int[] cols = getSelectedColumns();
       SpreadsheetModel model = null;
       int[] margins = new int[4];
 
       if ((rows != null) && (rows.length > 0) && (cols != null) && (cols.length > 0))
       {
         margins[0] = rows[0];
         margins[1] = cols[0];
         margins[2] = rows[(rows.length - 1)];
         margins[3] = cols[(cols.length - 1)];
 
         model = (SpreadsheetModel)this.spreadsheetView.getModel();
         try {
           ModelLock.acquireWrite(model, true);
           model.setMargins(margins, false);
         } catch (NoWriteAccessException error) {
           ExceptionDialog.report(error);
         } finally {
           ModelLock.releaseWrite(model);
         }
       }
 
     }
 
     activeSpreadsheet = (getSelectedColumnCount() > 0) && (getSelectedRowCount() > 0) ? this : null;
   }
 
   public void clearSelection()
   {
     super.clearSelection();
     activeSpreadsheet = null;
   }
 
   /**
    * Finds the cell view with the greatest row, and within that row the greatest column. Cells at
    * (row 2, col 5), (4, 1) and (4, 3) give row 4, column 3. With no cell views, row 0 and column
    * 0 are selected.
    */
   protected void selectBottomRightMostNonEmptyCell()
   {
     int maxRow = 0;
     int maxColumn = 0;
 
     int count = this.spreadsheetView.getChildCount();
     for (int i = 0; i < count; i++) {
       WmiView child = this.spreadsheetView.getChild(i);
       if ((child instanceof WmiSpreadsheetCellView)) {
         WmiSpreadsheetCellView spreadsheetCellView = (WmiSpreadsheetCellView)child;
 
         if ((spreadsheetCellView.getRowIndex() == maxRow) && (spreadsheetCellView.getColumnIndex() > maxColumn))
         {
           maxColumn = spreadsheetCellView.getColumnIndex();
         } else if (spreadsheetCellView.getRowIndex() > maxRow) {
           maxRow = spreadsheetCellView.getRowIndex();
           maxColumn = spreadsheetCellView.getColumnIndex();
         }
       }
 
     }
 
     setSelection(maxRow, maxColumn, maxRow, maxColumn);
   }
 
   /**
    * getSelectedRow gives the first selected row. The rightmost cell view in that row is selected,
    * or column 0 when no cell view lies beyond it.
    */
   protected void selectRightMostNonEmptyCellInCurrentRow() {
     int maxColumn = 0;
 
     int row = getSelectedRow();
 
     int count = this.spreadsheetView.getChildCount();
     for (int i = 0; i < count; i++) {
       WmiView child = this.spreadsheetView.getChild(i);
       if ((child instanceof WmiSpreadsheetCellView)) {
         WmiSpreadsheetCellView spreadsheetCellView = (WmiSpreadsheetCellView)child;
 
         if ((spreadsheetCellView.getRowIndex() == row) && (spreadsheetCellView.getColumnIndex() > maxColumn))
         {
           maxColumn = spreadsheetCellView.getColumnIndex();
         }
       }
     }
 
     setSelection(row, maxColumn, row, maxColumn);
   }
 
   /**
    * Uses the view itself if it is a spreadsheet view, otherwise its nearest spreadsheet ancestor.
    * A null view leaves the active spreadsheet as it was, while a view outside any spreadsheet
    * clears it.
    */
   public static void updateActiveSpreadsheet(WmiView view) {
     WmiSpreadsheetComponent newActiveSpreadsheet = null;
 
     if (view != null) {
       WmiSpreadsheetView spreadsheetView = null;
 
       if ((view instanceof WmiSpreadsheetView))
         spreadsheetView = (WmiSpreadsheetView)view;
       else {
         spreadsheetView = (WmiSpreadsheetView)WmiViewUtil.findAncestorOfClass(view, WmiSpreadsheetView.class);
       }
 
       if (spreadsheetView != null) {
         newActiveSpreadsheet = spreadsheetView.getComponent();
       }
     }
 
     if (view != null)
       activeSpreadsheet = newActiveSpreadsheet;
   }
 
   /**
    * Gaining focus makes this the active spreadsheet and sets the view's position marker to 0.
    */
   public void focusGained(FocusEvent e)
   {
     activeSpreadsheet = this;
 
     getSpreadsheetView().setPositionMarker(0);
   }
 
   /**
    * Repaints the whole document view when focus leaves the table.
    */
   public void focusLost(FocusEvent e) {
     if (this.spreadsheetView != null) {
       WmiMathDocumentView mathDocView = this.spreadsheetView.getDocumentView();
 
       if (mathDocView != null)
         mathDocView.repaint();
     }
   }
 
   /**
    * Records whether editing actually started, which getCellEditor relies on.
    */
   public boolean editCellAt(int row, int column, EventObject e)
   {
     this.cellEditing = super.editCellAt(row, column, e);
 
     return this.cellEditing;
   }
 
   public boolean editCellAt(int row, int column) {
     this.cellEditing = super.editCellAt(row, column);
 
     return this.cellEditing;
   }
 
   /**
    * stoppingEdit stays true during the base call, so focus requests made while the edit is
    * committed are honoured. A failure is reported, the flag is reset in finally, and cellEditing
    * is cleared either way.
    */
   public void editingStopped(ChangeEvent e) {
     try {
       this.stoppingEdit = true;
       super.editingStopped(e);
     } catch (Exception ex) {
       ExceptionDialog.report(ex);
     } finally {
       this.stoppingEdit = false;
     }
 
     this.cellEditing = false;
   }
 
   public void editingCanceled(ChangeEvent e)
   {
     super.editingCanceled(e);
     this.cellEditing = false;
   }
 
   // Focus is taken the first time, and afterwards only while the mouse is down or an edit is being stopped.
   private boolean shouldGrabFocus()
   {
     if (this.initialFocusPending) {
       this.initialFocusPending = false;
       return true;
     }
 
     return (this.mouseDown) || (this.stoppingEdit);
   }
 
   /**
    * Every requestFocus variant asks shouldGrabFocus first. A refused request never reaches the
    * base method, and the first call uses up initialFocusPending.
    */
   public void requestFocus() {
     if (shouldGrabFocus())
       super.requestFocus();
   }
 
   public boolean requestFocus(boolean temporary)
   {
     return (shouldGrabFocus()) && (super.requestFocus(temporary));
   }
 
   public boolean requestFocusInWindow() {
     return (shouldGrabFocus()) && (super.requestFocusInWindow());
   }
 
   protected boolean requestFocusInWindow(boolean temporary) {
     return (shouldGrabFocus()) && (super.requestFocusInWindow(temporary));
   }
 
   /**
    * Outside editing, shortcut keys are tried first. Any other key with the platform command
    * modifier (Meta on Mac, Control elsewhere) runs the matching WmiCommand on key press (id 401)
    * and never reaches JTable. Delete (127) and Backspace (8) are also kept from JTable.
    */
   protected boolean processKeyBinding(KeyStroke keyStroke, KeyEvent event, int condition, boolean pressed)
   {
     boolean result = false;
     boolean callParent = true;
 
     if (!isEditing()) {
       if (processShortcutKey(event)) {
         callParent = false;
         result = true;
       }
       else if (RuntimePlatform.isMac() ? event.isMetaDown() : 
         event.isControlDown())
       {
         WmiCommand command;
         if (event.getID() == 401) {
           command = WmiCommand.getCommand(event);
 
           if (command != null) {
             command.actionPerformed(new ActionEvent(event.getSource(), event.getModifiers(), 
               command.toString()));
 
             event.consume();
             result = true;
           }
         }
         callParent = false;
       } else {
         callParent = (keyStroke.getKeyCode() != 127) && (keyStroke.getKeyCode() != 8);
       }
 
     }
 
     // Enter moves the selection to the next row, or to the previous one with Shift.
     if (keyStroke.getKeyCode() == 10) {
       // Enter never reaches JTable, even while a cell is being edited.
       callParent = false;
 
       // Acts only for focused-component bindings (condition 0), either on a press or on a release
       // with no press before it. A press followed by its release moves the selection once,
       // because the release finds enterKeyDown already true.
       if (((!this.enterKeyDown) || (pressed)) && (condition == 0)) {
         String command = event.isShiftDown() ? "selectPreviousRow" : "selectNextRow";
 
         Action asciiAction = getActionMap().get(command);
 
         if (asciiAction != null) {
           SwingUtilities.notifyAction(asciiAction, keyStroke, event, this, event
             .getModifiers());
         }
       }
 
       this.enterKeyDown = pressed;
     }
 
     if (callParent) {
       result = super.processKeyBinding(keyStroke, event, condition, pressed);
     }
 
     return result;
   }
 
   /**
    * Handles End (35), Home (36) and Backspace (8) with Control, and returns true only when it
    * consumed the event. With the command modifier, End selects the bottom-right non-empty cell
    * and Home the first cell. Without it, both keys work within the current row.
    */
   protected boolean processShortcutKey(KeyEvent e)
   {
     boolean processed = false;
     boolean action = RuntimePlatform.isMac() ? e.isMetaDown() : e.isControlDown();
 
     switch (e.getKeyCode()) {
     case 35:
       if (action)
         selectBottomRightMostNonEmptyCell();
       else
         selectRightMostNonEmptyCellInCurrentRow();
       processed = true;
       e.consume();
       break;
     case 36:
       if (action) {
         setSelection(0, 0, 0, 0);
       } else {
         int row = getSelectedRow();
         setSelection(row, 0, row, 0);
       }
       processed = true;
       e.consume();
       break;
     case 8:
       if (e.isControlDown()) {
         // Narrows the selection to the cell at the first selected row and first selected column;
         // this check uses Control on every platform.
         setSelection(getSelectedRow(), getSelectedColumn(), getSelectedRow(), getSelectedColumn());
         processed = true;
         e.consume();
       }
     }
 
     return processed;
   }
 }
