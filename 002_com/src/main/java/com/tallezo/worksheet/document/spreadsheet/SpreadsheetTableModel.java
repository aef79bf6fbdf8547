package com.tallezo.worksheet.document.spreadsheet;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.util.Logger;
import com.tallezo.worksheet.document.KernelFilteringListener;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.Point;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

public class SpreadsheetTableModel extends AbstractTableModel {

    private MapleSpreadsheet spread;
    /**
     * Maps a referenced cell to the set of cells whose input refers to it, so each value holds the
     * dependents of its key. A key is dropped once its set becomes empty.
     */
    private HashMap references = new HashMap();
    /**
     * Keyed by Point(row, column): x holds the row and y the column throughout this class.
     */
    private HashMap cells = new HashMap();
    private int rows;
    /**
     * The largest column ever given a cell. It only grows, so removing cells never shrinks
     * getColumnCount(). It starts at -1 so an empty model has zero columns.
     */
    private int maxCol = -1;
    private String ERROR = "System Error";

    /**
     * The following variables are used in the determination of the circularity
     * of input strings.  See [isCircular(...)]
     */
    private LinkedList searchQueue = null;  //list of points to search
    private HashSet searchedSet = null;  //points that have already been searched

    /**
     * The following fields are used to line up pending evalutions from a
     * series of calls to evaluate and send them all over to the kernel
     * at once.  Calls to evaluate may be surrounded with beginEvaluation()
     * and endEvaluation() to batch them together.
     */
    private Thread kernelEvaluationThread = null;
    /**
     * This and kernelEvaluationThread are non-null only between beginEvaluation() and
     * endEvaluation(). evaluate() treats a non-null thread as an open batch.
     */
    private KernelEvaluationRunnable kernelEvaluationRunnable = null;

    /**
     * Cells passed to evaluate() while a batch is open, in call order. endEvaluation() expands
     * each into kernelEvaluationList.
     */
    private LinkedList pendingEvaluationList = new LinkedList();

    /**
     * This linked list holds the cells queued for kernel evaluation.
     * The outside table model writes this list, and a copy of it is
     * handed to the thread body when the evaluation starts. <br><br>
     *
     * The order of this list is preserved, as it determines the order
     * of evaluations.  This list will only grow until the evaluations
     * begin.
     */
    private LinkedList kernelEvaluationList = new LinkedList();

    /**
     * boolean flag indicating whether the model is in the process
     * of evaluating all cell <br><br>
     *
     * <b>Ex:</b> A re-evaluate spreadsheet action will turn this flag to true
     */
    private boolean isEvaluatingAll = false;

    /**
     * A flag which controls whether cells that are changed get marked
     * as stale.
     */
    private boolean trackChanges = true;

    /**
     * Creates a new SpreadsheetTableModel for the given spreadsheet
     * @param spread
     * @param rows
     */
    public SpreadsheetTableModel(MapleSpreadsheet spread, int rows) {
        this.spread = spread;
        this.rows = rows;
    }

    /**
     * @see javax.swing.table.AbstractTableModel#getRowCount()
     */
    public int getRowCount() {
        return this.rows;
    }

    /**
     * @see javax.swing.table.AbstractTableModel#getColumnCount()
     */
    public int getColumnCount() {
        return this.maxCol + 1;
    }

    /**
     * Returns {largest row, largest column} over the cells currently stored, or {-1, -1} when
     * there are none. Unlike getColumnCount(), this reflects removals.
     */
    public int[] getExtents() {
        int[] extents = new int[2];

        Iterator iter = getCellIterator();
        extents[0] = -1;
        extents[1] = -1;
        while(iter.hasNext()) {
            Point p = (Point)iter.next();

            extents[0] = Math.max(p.x, extents[0]);
            extents[1] = Math.max(p.y, extents[1]);
        }
        return extents;
    }

    public Iterator getCellIterator() {
        return cells.keySet().iterator();
    }

    /**
     * The table reads a cell's input object, not its evaluated output; the output comes from
     * getOutputAt().
     */
    public Object getValueAt(int row, int column) {
        return getInputAt(row, column);
    }

    /**
     * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
     */
    public void setValueAt(Object value, int row, int column) {
        // Selection snapshots taken before and after the change form the undo record handed to the
        // document.
        SpreadsheetMemento before = this.spread.getMementoForSelection();
        this.setInputAt(value, row, column);
        SpreadsheetMemento after = this.spread.getMementoForSelection();

        SpreadsheetEditUpdate edit = new SpreadsheetEditUpdate(0,
                                                 "Spreadsheet Cell Edit",
                                                 this.spread,
                                                 before,
                                                 after);
        this.spread.getDocument().editUpdate(edit);
    }

    /**
     * Retrieves a Cell for the corresponding coordinate
     * @param row
     * @param column
     * @return Returns the MapleSpreadsheetCell
     */
    protected MapleSpreadsheetCell getCellAt(int row, int column) {
        return (MapleSpreadsheetCell) this.cells.get(new Point(row,column));
    }

    /**
     * Inserts a new Cell at the corresponding coordinate
     * @param row
     * @param column
     */
    protected void setCellAt(int row, int column, MapleSpreadsheetCell cell) {
        // A null cell removes the entry; maxCol is left unchanged.
        if (cell == null) {
            this.cells.remove(new Point(row, column));
        } else {
            cell.setDefaultCellOptions(this.spread.getDefaultCellOptions());
            this.cells.put(new Point(row, column), cell);
            this.maxCol = Math.max(this.maxCol, column);
        }
    }

    /**
     * When false, setInputAt() neither marks the cell stale nor evaluates it, and setOutputAt()
     * does not mark dependents stale.
     */
    protected void setTrackChanges(boolean trackChanges) {
        this.trackChanges = trackChanges;
    }

    /**
     * Sets the command at the corresponding coordinate and computes for any existing
     * reference
     * @param obj
     * @param row
     * @param column
     */
    public void setInputAt(Object obj, int row, int column) {
        // Drops this cell from every dependent set first, so references from the old input never
        // survive. They are re-added below only for a valid new input.
        this.removeReferences(row, column);

        SpreadsheetInput newInput = null;
        // A blank or whitespace-only string, or an object of any other type, leaves newInput null.
        if (obj instanceof String) {
            if( ((String)obj).trim().length() > 0) {
                newInput = new SpreadsheetInput((String) obj, this.spread, row, column);
            }
        } else if (obj instanceof SpreadsheetInput) {
            newInput = (SpreadsheetInput) obj;
        }

        boolean needCleanup = false;

        Point loc = new Point(row, column);
        MapleSpreadsheetCell cell = (MapleSpreadsheetCell) this.cells.get(loc);

        if (cell != null) {
            // Only a literal null removes the cell, and only when it has no options. A blank
            // string keeps the cell with a null input. Dependents are marked stale before the
            // removal.
            if (cell.getCellOptions() == null && obj == null) {
                needCleanup = true;
                this.setReferencingCellsStale(row, column);
                this.cells.remove(loc);
            } else {
                // The old output is cleared because it belonged to the previous input.
                cell.setInput(newInput);
                cell.setOutput(null);
            }
        } else if (newInput != null){
            cell = new MapleSpreadsheetCell(newInput);
            cell.setDefaultCellOptions(this.spread.getDefaultCellOptions());
            this.cells.put(loc, cell);
            this.maxCol = Math.max(this.maxCol, column);
        }

        // Relies on the cell having just been stored with newInput, since addToReferenceList(int,
        // int) reads the input back from the model.
        if (newInput != null && newInput.isValid()) {
            this.addToReferenceList(row, column);
        }

        // A removed cell or a null input is not evaluated. The cell is non-null here because a
        // non-null newInput always ends up in a stored cell.
        if ( !needCleanup &&
             newInput != null &&
             this.trackChanges) {

            cell.setStale(true);
            this.evaluate(row, column);
        }
    }

    /**
     * Returns an entry from a cell
     * @param row
     * @param column
     */
    public Object getInputAt(int row, int column) {
        MapleSpreadsheetCell cell = (MapleSpreadsheetCell) this.cells.get(new Point(row, column));
        return (cell != null) ? cell.getInput() : null;
    }

    /**
     * Sets an output of an entry in a cell
     * @param obj
     * @param row
     * @param column
     */
    public void setOutputAt(Object obj, int row, int column) {
        MapleSpreadsheetCell cell = (MapleSpreadsheetCell) this.cells.get(new Point(row, column));

        if (cell != null) {

            // Dependents are marked stale before the new output is stored. A cell removed while
            // its evaluation ran is ignored.
            if (this.trackChanges && this.isReferenced(row, column)) {
                this.setReferencingCellsStale(row, column);
            }

            cell.setOutput(obj);
            this.fireTableCellUpdated(row, column);
        }
    }

    /**
     * Returns an output depending on the row and column
     * @param row
     * @param column
     * @return output
     */
    public Object getOutputAt(int row, int column) {
         MapleSpreadsheetCell cell = (MapleSpreadsheetCell) this.cells.get(new Point(row, column));
        return (cell != null) ? cell.getOutput() : null;
    }

    /**
     * Returns true if the cell is editable
     */
    public boolean isCellEditable(int row, int column) {
        return true;    //all cells are editable
    }

    public boolean cellContainsOutput(int row, int column) {
        MapleSpreadsheetCell cell = (MapleSpreadsheetCell) this.cells.get(new Point(row, column));
        return (cell != null) ? (cell.getOutput() != null) : false;
    }


    /**
     * Creates a new Reference and add it to the reference list
     * @param r1
     * @param c1
     * @param r2
     * @param c2
     */
    public void addToReferenceList(int r1, int c1, int r2, int c2) {
        // The key is the referenced cell (r2, c2) and the value gains the referencing cell (r1,
        // c1). A duplicate pair is absorbed by the set.
        Point p = new Point(r2, c2);
        Point val = new Point(r1, c1);
        if (!this.references.containsKey(p)) {
            HashSet pointsSet = new HashSet();
            pointsSet.add(val);
            this.references.put(p, pointsSet);
        } else {
            ((HashSet) this.references.get(p)).add(val);
        }
    }

    /**
     * An overload function to add the given object to the reference list.  It breaks
     * the ref object into distinct references in the same manner as all refs must be
     * broken.
     * @param r1
     * @param c1
     * @param ref
     */
    public void addToReferenceList(int r1, int c1, SpreadsheetReference ref) {
        // Bounds are inclusive: a reference spanning rows 1..2 and columns 0..1 adds four entries,
        // one per covered cell.
        for(int r = ref.getFirstRow(); r <= ref.getLastRow(); r ++) {
            for(int c = ref.getFirstColumn(); c <= ref.getLastColumn(); c ++) {
                this.addToReferenceList(r1, c1, r, c);
            }
        }
    }

    public void addToReferenceList(int r1, int c1) {
        // Requires a stored cell with a SpreadsheetInput at (r1, c1). A null input makes
        // referenceIterator() throw NullPointerException.
        SpreadsheetInput input = (SpreadsheetInput)this.getInputAt(r1, c1);
        Iterator refIter = input.referenceIterator();
        while(refIter.hasNext()) {
            SpreadsheetReference ref = (SpreadsheetReference)refIter.next();
            this.addToReferenceList(r1, c1, ref);
        }
    }

    /**
     * Returns true if this cell contains any reference
     * @param row
     * @param column
     * @return true if this cell contains any reference
     */
    public boolean isReferencing(int row, int column) {
        // Scans every dependent set, so the cost grows with the number of referenced cells.
        Iterator iter = this.references.entrySet().iterator();
        Point val = new Point(row, column);
        while(iter.hasNext()) {
            Map.Entry e = (Map.Entry)iter.next();
            HashSet refs = (HashSet) e.getValue();
            if (refs.contains(val)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if a cell is referenced
     * @param b1
     * @param b2
     * @return true if reference contains key b1,b2
     */
    public boolean isReferenced(int b1, int b2) {
        // True only while some cell still refers to (b1, b2), since removeReferences() drops empty
        // sets.
        return this.references.containsKey(new Point(b1,b2));
    }

    /**
     * Checks stale cells if this cell contains any reference
     * @param row
     * @param column
     * @return true if this cell contains any reference and is stale
     */
    public boolean isReferencingStaleCells(int row, int column) {
        Iterator iter = this.references.entrySet().iterator();
        Point val = new Point(row, column);
        while(iter.hasNext()) {
            Map.Entry e = (Map.Entry)iter.next();      //Get entry
            HashSet refs = (HashSet) e.getValue();     //which stores the reference set

            if (refs.contains(val)) {
                MapleSpreadsheetCell cell = (MapleSpreadsheetCell) this.cells.get(new Point(val.x, val.y));
                if ((cell != null && cell.isStale())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes references to this cell
     * @param row
     * @param column
     */
    public void removeReferences(int row, int column) {
        Iterator iter = this.references.entrySet().iterator();
        Point val = new Point(row, column);
        while(iter.hasNext()) {
            Map.Entry e = (Map.Entry)iter.next();
            HashSet refs = (HashSet) e.getValue();
            refs.remove(val);
            // Empty sets are removed so isReferenced() stays accurate. iter.remove() is needed to
            // avoid ConcurrentModificationException.
            if (refs.isEmpty()) {
                iter.remove();
            }
        }
    }

    /**
     * Circularity Checks for a given expression
     * @param chkCell
     * @return true if CIRCULAR
     */
    private boolean recCircularCheck(Point chkCell) {

        // Breadth-first walk over dependents. It returns true once chkCell is dequeued and false
        // when the queue runs dry. Each dequeued point adds one recursion frame.
        if (this.searchQueue.isEmpty() || chkCell == null) {
            return false;
        }

        //remove the next guy to search from the search queue
        Point search = (Point)this.searchQueue.removeFirst();

        //are we circular?
        if (search.equals(chkCell)) {
            return true;
        }

        //if haven't searched this point yet
        if (!this.searchedSet.contains(search)) {

            // Already-searched points are skipped, so cycles in the reference graph still let the
            // walk end.
            HashSet dependents = (HashSet) this.references.get(search);

            //we don't want to re-search this point, so include it in the searched set
            this.searchedSet.add(search);

            //if there is anything that depends on us, add them to the search queue
            if (dependents != null) {

                Iterator iter = dependents.iterator();
                while(iter.hasNext()) {

                    //add each one to the back of the list
                    this.searchQueue.addLast(iter.next());
                }
            }

        }
        return this.recCircularCheck(chkCell);
    }

    /** Checking for Circularity
     * @param cell
     * @param chkCell
     * @return true if circular
     */
    private boolean isCircular(Point cell, Point chkCell) {

        // The search state lives in fields, so this is not reentrant. It is reset to null
        // afterwards.
        this.searchQueue = new LinkedList();
        this.searchedSet = new HashSet();

        this.searchQueue.addLast(cell);
        boolean result = this.recCircularCheck(chkCell);

        //cleanup searchQueue and searchedSet
        this.searchQueue = null;
        this.searchedSet = null;

        return result;
    }

    /**
     * A utility function for isCircular.  Converts ints to Points and performs
     * isCircular(Point, Point).  See documentation for isCircular(Point, Point).
     * @param b1
     * @param b2
     * @param b1C
     * @param b2C
     * @return true if circular
     */
    public boolean isCircular(int b1, int b2, int b1C, int b2C) {
        // Example: if (1,1) refers to (0,0), then isCircular(0, 0, 1, 1) is true, since (1,1) is a
        // dependent of (0,0). A point is always circular with itself.
        return this.isCircular(new Point(b1, b2), new Point(b1C, b2C));
    }

    /**
     * Checks if this cell is out-dated. Out-dated means that the contents of
     * the cell has changed, without having been evaluated yet.
     * @param row
     * @param column
     * @return true if this cell is stale
     */
    public boolean isStale(int row, int column) {
        MapleSpreadsheetCell cell = this.getCellAt(row, column);
        return (cell != null) ? cell.isStale() : false;
    }

    /**
     * Sets out-dated the references
     * @param row
     * @param column
     */
    private void setReferencingCellsStale(int row, int column) {
        // Marks every transitive dependent stale, depth first. The spreadsheet is revalidated and
        // repainted at each level of the recursion, not just once.
        Point coord = new Point(row, column);
        HashSet pointSet = (HashSet) this.references.get(coord);
        if (pointSet != null) {
            Iterator iter = pointSet.iterator();
            while(iter.hasNext()) {
                Point t = (Point)iter.next();
                this.setStale(t.x, t.y, true);

                this.setReferencingCellsStale(t.x, t.y);
            }

        }

        this.spread.invalidate();
        this.spread.validate();
        this.spread.repaint();

    }

    /**
     * Sets out-dated stale content
     * @param row
     * @param column
     */
    public void setStale(int row, int column, boolean isStale) {
        MapleSpreadsheetCell cell = this.getCellAt(row, column);
        if (cell != null) {
            cell.setStale(isStale);
        } else {
            // With no stored cell, this only strips the point from the dependent sets via
            // setInputAt(null, ...), so a vanished dependent stops being tracked.
            this.setInputAt(null, row, column);
        }
    }

    /**
     * This method modifies the evaluation state so that evaluate() will queue up
     * evaluation requests, and that endEvaluation() may be used to send the
     * requests off to the kernel.  If this method is not called successfully,
     * endEvaluation() MUST NOT be called.  Specifically, see endEvaluation() for details.
     * <br><br>
     *
     * <b>NOTE:</b> This method is synchronized with endEvaluation().
     *
     * @throws ConcurrentEvaluationException when an evaluation is already being prepared
     */
    public synchronized void beginEvaluation() throws ConcurrentEvaluationException {
        // A non-null thread means a batch is already open.
        if (this.kernelEvaluationThread != null) {
            throw new ConcurrentEvaluationException(this);
        }

        //prepare the runnable
        this.kernelEvaluationRunnable = new KernelEvaluationRunnable();
        // Created but not started; endEvaluation() starts it with the collected queue.
        this.kernelEvaluationThread = new Thread(this.kernelEvaluationRunnable);

        //clear the queue of the class
        this.kernelEvaluationList.clear();

        this.pendingEvaluationList.clear();
    }

    /**
     * This method terminates the evaluation state and starts the evaluation of
     * the queued requests, so that a new set of evaluation requests may begin.
     * Failing to call this method after beginEvaluation() has been successfully
     * invoked prevents any further evaluations from being queued.
     */
    public synchronized void endEvaluation() {

        //regardless of mode, execute any waiting calls
        if (this.kernelEvaluationThread != null) {

             // Expanding here rather than in evaluate() means shouldEvaluate() sees the stale
             // flags set by every evaluate() call in the batch.
             while(!this.pendingEvaluationList.isEmpty()) {
                 Point activeCell = (Point)pendingEvaluationList.removeFirst();
                 this.queueForEvaluation(activeCell.x,activeCell.y);
             }

            //set up the runnable result queue before starting the thread
            //we clone the queue so that we don't have to monitor access to it
            this.kernelEvaluationRunnable.setQueue((LinkedList)this.kernelEvaluationList.clone());
            // The thread gets a clone and the model starts a fresh list, so the two never share a
            // list.
            this.kernelEvaluationList = new LinkedList();

            //execute the thread
            this.kernelEvaluationThread.start();
        }

        // Reset on every path so a later beginEvaluation() can succeed. Without a prior
        // beginEvaluation() this is all the method does.
        this.kernelEvaluationThread = null;
        this.kernelEvaluationRunnable = null;
    }

    /**
     * Builds the kernel command for the given cell and evaluates it.
     *
     * <b>NOTE:</b> Nothing is done unless the cell is stale
     *
     * @param row
     * @param col
     */
    private void kernelEvaluate(int row, int col) {

        // Called from the evaluation thread in queue order. A missing or non-stale cell is
        // skipped.
        SpreadsheetInput spreadsheetInput = (SpreadsheetInput)this.getInputAt(row, col);
        MapleSpreadsheetCell cell = (MapleSpreadsheetCell) this.cells.get(new Point(row, col));
        if ((cell != null && cell.isStale())) {
            KernelProxy.getInstance();
            String command = spreadsheetInput.processInput(this.spread); //construct command

            // The evaluation is issued only if the cell is no longer stale after processInput has
            // run. A cell still stale at this point gets no kernel call.
            if (!cell.isStale()) {
                new SpreadsheetCellEvaluation(this, this.spread.getDocument(), null, command, row, col).process();
            }
        }
    }

    /**
     * A Convenience Method.
     *
     * Checks if the evaluation of the spreadsheet cell should be done.
     * The cell must be stale, and one of the scenarios below must apply <br>
     *
     * 1. The whole spreadsheet is in the process of evaluating all cells <br>
     * 2. The cell is selected & hence in focus
     *
     * @param row
     * @param col
     */
    private boolean shouldEvaluate(int row, int col){
        // During evaluateAll() every stale cell qualifies; otherwise only stale cells that are
        // selected.
        return this.isStale(row, col) && (this.isEvaluatingAll || this.spread.isCellSelected(row,col));
    }

    /**
     * A Convenience Method
     *
     * Prepares a evaluation list of pending Spreadsheet cell objects
     * ready for evaluation. These cells will be sent off
     * to the kernel.
     *
     * @param row
     * @param col
     */
    private void queueForPendingEvaluation(int row, int col) {
        this.pendingEvaluationList.addLast(new Point(row,col));
    }

    /**
     * Prepares a evaluation list of Spreadsheet cell objects ready for evaluation
     * Also takes into account circular references.
     * <br><br>
     *
     * Additionally, if the current cell has not yet been added to the evaluation
     * list for evaluation, then it is added.
     *
     * @param row current SpreadsheetCell to add to evaluation list
     * @param col current SpreadsheetCell to add to  evaluation list
     */
    private void queueForEvaluation(int row, int col) {
        // Depth-first: stale referenced cells are queued before the cell that uses them, and cells
        // already in the list are skipped. Example: if (0,1) refers to a stale, selected (0,0),
        // evaluating (0,1) yields [(0,0), (0,1)]. An input flagged circular is queued without
        // walking its references.
        SpreadsheetInput activeInput = (SpreadsheetInput)this.getInputAt(row, col);
        Point curCell = new Point(row, col);

        if (activeInput != null && !this.kernelEvaluationList.contains(curCell)){
            if (!activeInput.isCircular()) {
                Iterator refIterator = activeInput.referenceIterator();
                while(refIterator.hasNext()){
                    SpreadsheetReference ref = (SpreadsheetReference)refIterator.next();

                    //we must evaluate all associated cells for the current cell to evaluate
                    for (int r = ref.getFirstRow(); r <= ref.getLastRow(); r ++) {
                        for (int c = ref.getFirstColumn(); c <= ref.getLastColumn(); c ++) {

                            // add the associated cell ONLY if it is stale
                            // and the evaluation should be done
                            if ( this.shouldEvaluate(r, c) ){
                                this.queueForEvaluation(r, c);
                            }
                        }
                    }
                }
            }

            //finally, add the currently cell for evaluation
            this.kernelEvaluationList.addLast(curCell);
        }
    }

    /**
     * An overloaded version of the <i>evaluate(int, int)</i> function
     * @param ref
     */
    public void evaluate(Point ref){
        this.evaluate(ref.x, ref.y);
    }

    /**
     * Marks the specified cell as stale and queues it for evaluation.
     *
     * @param row
     * @param col
     */
    public void evaluate(int row, int col){
        // Outside an open batch, a one-cell batch is opened and closed here, starting a thread for
        // just this cell. Inside a batch the cell is only added to the pending list. A missing
        // cell queues nothing.
        boolean singleEvaluation = false;
        if (this.kernelEvaluationThread == null){
            singleEvaluation = true;
            try {
                this.beginEvaluation();
            } catch (ConcurrentEvaluationException e) {
                Logger.error("Concurrent evaluation at " + row + "," + col);
                e.printStackTrace();
                return;
            }
        }

        MapleSpreadsheetCell cell = this.getCellAt(row, col);

        // set the cell to stale
        if (cell != null) {
            // we're sure that we shall need to kernel evaluate the current cell
            // so we shall need to update the stale flag
            cell.setStale(true);
            this.queueForPendingEvaluation(row, col);
        }

        if (singleEvaluation){
            this.endEvaluation();
        }
    }

    /**
     * Evaluates all Spreadsheet Cell objects in the model
     */
    public void evaluateAll() {
        Set cellsSet = this.cells.keySet();
        // Set before the batch and cleared only after endEvaluation(), because shouldEvaluate()
        // consults it while endEvaluation() expands the pending cells.
        this.isEvaluatingAll = true;

        Object[] spreadsheetCellArray = cellsSet.toArray();

        try {
            this.beginEvaluation();
                // The batch is already open, so each evaluate() only marks the cell stale and
                // records it as pending.
                for(int i = 0; i < spreadsheetCellArray.length; i++){
                    Point cellToEvaluate = (Point)spreadsheetCellArray[i];
                    this.evaluate(cellToEvaluate);
                }
            this.endEvaluation();
        } catch (ConcurrentEvaluationException e) {
            Logger.error("Concurrent evaluation");
            e.printStackTrace();
        }

        this.isEvaluatingAll = false;
    }

    public static class ConcurrentEvaluationException extends Exception {

        private final SpreadsheetTableModel tableModel;

        public ConcurrentEvaluationException(SpreadsheetTableModel tableModel) {
            this.tableModel = tableModel;
        }

        public String toString() {
            return "ConcurrentEvaluationException";
        }

    }

    /**
     * Represents the actual evaluation which occurs in the kernel
     */
    private static class SpreadsheetCellEvaluation extends BlockingEvaluation {

        private MapleSpreadsheetCell cell;
        private String value;
        private int row;
        private int column;
        private WorksheetDocument doc;
        private SpreadsheetFilteringListener filteringListener;
        private final SpreadsheetTableModel tableModel;

        private SpreadsheetCellEvaluation(SpreadsheetTableModel tableModel,
                                          WorksheetDocument doc,
                                          KernelListener listener,
                                          String value,
                                          int row,
                                          int column){
            super(doc.getKernelID(), listener);
            this.tableModel = tableModel;
            this.cell = null;
            this.value = null;
            this.row = -1;
            this.column = -1;
            this.doc = null;
            this.filteringListener = null;

            this.doc = doc;
            this.row = row;
            this.column = column;
            this.value = value;
            this.filteringListener = new SpreadsheetFilteringListener(this);
        }

        protected String getCommand() {
            return this.value;
        }

        /**
         * Kernel events reach this evaluation through the filtering listener, which turns non-math
         * results into an error result.
         */
        public KernelListener getParentListener() {
            return this.filteringListener;
        }

        protected boolean formatErrorResults() {
            return true;
        }

        protected void update() {


            Object updateVal = this.getResult();

            // Types 0 and 2 require a String result. Type 2 is appended to the cell's current
            // output, so several results of that type accumulate. Types 5 to 7 are replaced by a
            // fixed error.
            switch(this.getResultType()) {
            case 0:
                updateVal =  "Error, " + (String)updateVal ;
                this.tableModel.setOutputAt(updateVal, this.row, this.column);
                break;
            case 2:
                Object orig = this.tableModel.getOutputAt(this.row, this.column);

                String origString = (orig != null) ? ((String)orig) : "";
                this.tableModel.setOutputAt(origString + (String)updateVal, this.row, this.column);
                break;
            case 5:
            case 6:
            case 7:
                updateVal =  "Error, cannot plot in spreadsheet" ;
                this.tableModel.setOutputAt(updateVal, this.row, this.column);
                break;
            default:
                this.tableModel.setOutputAt(updateVal, this.row, this.column);
                break;
            }

        }

        private static class SpreadsheetFilteringListener extends KernelFilteringListener {

            private final SpreadsheetCellEvaluation evaluation;

            public SpreadsheetFilteringListener(SpreadsheetCellEvaluation evaluation) {
                super(evaluation.doc.getKernelListener(), true);
                this.evaluation = evaluation;
            }

            protected int getKernelID() {
                return this.evaluation.doc.getKernelID();
            }

            protected boolean handleNonMathEvent(KernelEvent kernelEvent) {

                // Example: with type 0, update() adds its prefix, giving the output "Error, cannot
                // display result in spreadsheet".
                this.evaluation.setResultType(0);
                this.evaluation.setResult("cannot display result in spreadsheet");

                return super.handleNonMathEvent(kernelEvent);
            }

        }

    }

    /**
     * Evaluates the queued cells in the kernel, in queue order
     */
    private class KernelEvaluationRunnable implements Runnable {

        private LinkedList queue = null;

        public void setQueue(LinkedList queue) {
            this.queue = queue;
        }

        /**
         * Runs on the thread made by beginEvaluation(), working through its own copy of the queue
         * in order. A null queue means there is nothing to do.
         */
        public void run() {

            if (this.queue != null) {
                while(!this.queue.isEmpty()) {
                    Point targetCell = (Point)this.queue.removeFirst();
                    SpreadsheetTableModel.this.kernelEvaluate(targetCell.x, targetCell.y);
                }
                return;
            }
        }
    }
}
