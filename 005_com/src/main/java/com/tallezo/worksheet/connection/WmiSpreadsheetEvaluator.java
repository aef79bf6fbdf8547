package com.tallezo.worksheet.connection;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellReference;

import java.awt.Point;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

public class WmiSpreadsheetEvaluator {

    private WmiSpreadsheetModel model;

    // Each referenced cell maps to the set of cells that depend on it.
    private HashMap<Point, Set<Point>> references = new HashMap<Point, Set<Point>>();

    // Temporary search structures used only in finding circularity.
    private LinkedList<Point> searchQueue = null;
    private HashSet<Point> searchedSet = null;
    /**
     * Non-null only between beginEvaluation and endEvaluation; evaluate uses it to tell whether it
     * runs inside a sequence.
     */
    private Thread kernelEvaluationThread = null;
    private KernelEvaluationRunnable kernelEvaluationRunnable = null;
    /**
     * Cells requested in the current sequence, in request order; endEvaluation expands them into
     * kernelEvaluationList.
     */
    private LinkedList<Point> pendingEvaluationList = new LinkedList<Point>();
    private LinkedList<Point> kernelEvaluationList = new LinkedList<Point>();

    // Evaluations in progress, kept so that their threads can be interrupted.
    private LinkedList<SpreadsheetCellEvaluation> currentEvaluations = new LinkedList<SpreadsheetCellEvaluation>();
    /**
     * Guards currentEvaluations, which the worker thread and the interrupting thread both touch.
     */
    private Object currentEvalsMonitor = new Object();

    private boolean isEvaluatingAll = false;

    /**
     * Raised if an evaluation sequence is started while a previous one is in progress.
     *
     */
    public static class ConcurrentEvaluationException extends Exception {
        private static final long serialVersionUID = 0;

        /**
         * Constructor
         */
        public ConcurrentEvaluationException() {}

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#toString()
         */
        public String toString() {
            return "ConcurrentEvaluationException";
        }
    }

    /**
     * Class to serve the general purpose of evaluating cells
     *
     *
     */
    private class SpreadsheetCellEvaluation extends BlockingEvaluation {

        // / The value of the cell
        private String value = null;

        // / The location of the cell
        private int row = -1;
        private int column = -1;

        // / The document
        private WmiWorksheetModel doc = null;

        // / Listener to handle non 2D Math results
        private SpreadsheetFilteringListener filteringListener = null;

        private Thread thread = null;


        /**
         * Constructor
         *
         * @param doc
         *            The worksheet document
         * @param listener
         *            The listener
         * @param value
         *            The value of the cell
         * @param row
         *            The row
         * @param column
         *            The column
         * @param thread
         *            The thread performing the evaluation
         */
        private SpreadsheetCellEvaluation(WmiWorksheetModel doc, KernelListener listener, String value, int row, int column, Thread thread) {

            super(doc.getKernelID(), listener);

            this.doc = doc;
            this.row = row;
            this.column = column;
            this.value = value;

            this.filteringListener = new SpreadsheetFilteringListener();
            this.thread = thread;
        }

        protected String getCommand() {
            return this.value;
        }

        /**
         * Kernel events go through the filtering listener rather than the listener passed to the
         * constructor.
         */
        public KernelListener getParentListener() {
            return this.filteringListener;
        }

        protected boolean formatErrorResults() {
            return true;
        }

        protected void update() {
            Object result = this.getResult();

            // Result type -1 is set by interruptCurrentEvaluations, and both -1 and 2 leave the
            // cell output untouched. Type 0 is also set by the filtering listener, so a non-math
            // result is shown as "Error, cannot display result in spreadsheet".
            switch (this.getResultType()) {
                case -1:
                case 2:
                    // do nothing
                    break;
                case 0:
                    // Add a label for the error
                    String eresult = "Error, " + (String) result;
                    WmiSpreadsheetEvaluator.this.model.setOutputAt(eresult, row, column);
                    break;
                case 5:
                case 6:
                case 7:
                    String value = "Error, cannot plot in spreadsheet";
                    WmiSpreadsheetEvaluator.this.model.setOutputAt(value, row, column);
                    break;
                default:
                    WmiSpreadsheetEvaluator.this.model.setOutputAt(result, row, column);
                    break;
            }
        }

        public void interrupt() {
            this.thread.interrupt();
        }

        /**
         * Class that makes the SpreadsheetCellEvaluation interruptible and handles the case when
         * the result is not 2D Math.
         *
         *
         */
        private class SpreadsheetFilteringListener extends WmiKernelFilteringAdapter {

            /**
             * Constructor
             */
            public SpreadsheetFilteringListener() {

                super(doc.getKernelListener(), true);
            }

            protected int getKernelID() {

                return doc.getKernelID();
            }

            /**
             * Turns a result the spreadsheet cannot show into an error result before passing the
             * event on.
             */
            protected boolean handleNonMathEvent(KernelEvent e) {

                setResultType(0);
                setResult("cannot display result in spreadsheet");

                return super.handleNonMathEvent(e);
            }
        }
    }

    /**
     * Constructor
     *
     * @param model
     *            The <code>WmiSpreadsheetModel</code>
     */
    public WmiSpreadsheetEvaluator(WmiSpreadsheetModel model) {

        this.model = model;
    }

    /**
     * Convenience method to get the <code>WmiSpreadsheetCellInput</code> from a
     * <code>WmiSpreadsheetModel</code> given a row and column.
     *
     * @param row
     *            the row of the cell model to search for
     * @param column
     *            the column of the cell model to search for
     * @return the <code>WmiSpreadsheetCellInput</code> stored in the matched
     *         <code>WmiSpreadsheetCellModel</code>
     * @throws WmiNoReadAccessException
     */
    private WmiSpreadsheetCellInput getCellInput(int row, int column) throws WmiNoReadAccessException {

        return getCellAttributes(row, column).getInput();
    }

    private WmiSpreadsheetCellAttributeSet getCellAttributes(int row, int column) throws WmiNoReadAccessException {

        WmiSpreadsheetCellModel foundCell = this.model.findCell(row, column);
        return foundCell != null ? (WmiSpreadsheetCellAttributeSet) foundCell.getAttributesForRead() : null;
    }

    /**
     * Sets the stale status of the cell
     *
     * @param row
     *            Row of the cell
     * @param column
     *            Column of the cell
     * @param isStale
     *            The stale status of the cell
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private void setStale(int row, int column, boolean isStale) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        boolean previouslyStale = false;
        WmiSpreadsheetCellModel cellModel = this.model.findCell(row, column);
        if (cellModel != null) {
            WmiSpreadsheetCellAttributeSet attribs = (WmiSpreadsheetCellAttributeSet) cellModel.getAttributes();
            if (attribs.getStale())
                previouslyStale = true;
            attribs.setStale(isStale);
            cellModel.setAttributes(attribs);
        }

        // Dependents are marked only when the cell turns stale, which stops the walk at cells that
        // were already stale. If no cell exists at the position, nothing is changed but dependents
        // are still marked.
        if (isStale && !previouslyStale)
            setReferencingCellsStale(row, column);
    }

    /**
     * Add a reference to the reference list
     *
     * @param row
     *            Row of the referencing cell
     * @param column
     *            Column of the referencing cell
     * @param refRow
     *            Row of the referenced cell
     * @param refColumn
     *            Column of the referenced cell
     */
    public void addToReferenceList(int row, int column, int refRow, int refColumn) {

        // Cell which is being referenced (key)
        Point p = new Point(refRow, refColumn);

        // Cell which references the pointed to cell (value)
        Point v = new Point(row, column);

        // The row goes in x and the column in y throughout this class. Every set stored here holds
        // at least one dependent.
        if (!references.containsKey(p)) {
            HashSet<Point> set = new HashSet<Point>();
            set.add(v);
            references.put(p, set);
        }
        else {
            Set<Point> set = references.get(p);
            set.add(v);
        }
    }

    public void addToReferenceList(int row, int column, WmiSpreadsheetCellReference reference)
    {
       // Bounds are inclusive: a range over rows 1 to 2 and columns 3 to 4 adds four referenced
       // cells, each with this cell as dependent.
       for (int rowCounter = reference.getFirstRow(); rowCounter <= reference.getLastRow(); rowCounter++) {
          for (int columnCounter = reference.getFirstColumn(); columnCounter <= reference.getLastColumn(); columnCounter++) {
             this.addToReferenceList(row, column, rowCounter, columnCounter);
          }
       }
    }

    /**
     * Get the references from the cell input and adds them to the reference list along with the
     * referencing cell
     *
     * @param row
     *            The row
     * @param column
     *            The column
     * @throws WmiNoReadAccessException
     */
    public void addToReferenceList(int row, int column) throws WmiNoReadAccessException {

        // A cell must exist at this position; getCellAttributes returns null otherwise.
        Iterator<WmiSpreadsheetCellReference> refsIt = this.getCellInput(row, column).referenceIterator();

        while (refsIt.hasNext()) {
            this.addToReferenceList(row, column, refsIt.next());
        }
    }

    public void addToReferenceList(WmiSpreadsheetCellInput input, int row, int column) {

        Iterator<WmiSpreadsheetCellReference> refsIt = input.referenceIterator();

        while (refsIt.hasNext()) {
            this.addToReferenceList(row, column, refsIt.next());
        }
    }

    /**
     * Check to see if the given cell is referencing any other cells
     *
     * @param row
     *            Row of the cell
     * @param column
     *            Column of the cell
     * @return True if there are cells being referenced by this cell, false otherwise
     */
    public boolean isReferencing(int row, int column) {

        // References made by a cell are found by scanning every dependent set, so the cost grows
        // with the whole map.
        Iterator<Map.Entry<Point, Set<Point>>> it = references.entrySet().iterator();

        Point checkPoint = new Point(row, column);

        while (it.hasNext()) {
            Map.Entry<Point, Set<Point>> entry = it.next();
            Set<Point> set = entry.getValue();

            if (set.contains(checkPoint)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Check to see if the given cell is being referenced by any other cells
     *
     * @param row
     *            Row of the cell
     * @param column
     *            Column of the cell
     * @return True if there are cells referencing this cell, false otherwise
     */
    public boolean isReferenced(int row, int column) {

        return references.containsKey(new Point(row, column));
    }

    /**
     * Check to see if this cell is referencing any stale cells
     *
     * @param row
     *            Row of cell
     * @param column
     *            Column of cell
     * @return True if cell is referencing stale cells, false otherwise
     * @throws WmiNoReadAccessException
     */
    public boolean isReferencingStaleCells(int row, int column) throws WmiNoReadAccessException {

        Iterator<Map.Entry<Point, Set<Point>>> it = references.entrySet().iterator();

        Point checkPoint = new Point(row, column);

        while (it.hasNext()) {
            Map.Entry<Point, Set<Point>> entry = it.next();
            Set<Point> set = entry.getValue();

            if (set.contains(checkPoint)) {
                Point referencedPoint = entry.getKey();
                WmiSpreadsheetCellAttributeSet cellAttrs = getCellAttributes(referencedPoint.x, referencedPoint.y);
                // Referenced positions without a cell are skipped, not counted as stale.
                if (cellAttrs != null && cellAttrs.getStale()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Removes all references that reference the given cell
     *
     * @param row
     *            Row of the referencing cell
     * @param column
     *            Column of the referencing cell
     */
    public void removeReferences(int row, int column) {

        Iterator<Map.Entry<Point, Set<Point>>> it = references.entrySet().iterator();

        Point removePoint = new Point(row, column);

        while (it.hasNext()) {
            Map.Entry<Point, Set<Point>> entry = it.next();
            Set<Point> set = entry.getValue();

            // Drops the given cell from every dependent set, that is, the references the cell
            // itself makes; an entry keyed by the cell remains while other cells still depend on
            // it.
            set.remove(removePoint);

            // delete empty entries
            if (set.isEmpty()) {
                // No key may map to an empty set, since isReferenced only tests for the key.
                it.remove();
            }
        }
    }

    /**
     * Recursive function to check for a circular reference chain. A circular reference chain is a
     * set of cells, starting with one cell, and ending with the same cell, all referencing each
     * other. Ex. A references B, B references C, and C references A.
     *
     * @param rootCell
     *            The point of the cell to root the search at
     * @return True if the reference chain is a circular reference chain, false otherwise
     */
    private boolean recCircularCheck(Point rootCell) {

        // Breadth-first walk over the references map, one recursion level per dequeued point.
        // searchQueue and searchedSet must have been set up by isCircular; they are null at any
        // other time.
        if (searchQueue.isEmpty()) {
            // Once there are no cells left to be search we know that our search has
            // failed, so we should return false.
            return false;
        }
        else {
            if (rootCell == null) {
                return false;
            }
        }

        Point nextCell = searchQueue.removeFirst();

        // rootCell here is the cell being looked for, not where the search began; isCircular seeds
        // the queue with its own rootCell and passes the referenced cell as this argument.
        // Reaching it by following dependents means the referenced cell already depends on the
        // start, so the new reference would close a loop. If both are the same cell, the first
        // point dequeued matches and a self-reference is reported.
        if (nextCell.equals(rootCell)) {
            // We know we have a full chain of cells referencing each other and
            // end up at the first cell we searched. This means there must be
            // a circular reference.
            return true;
        }
        else {
            // searchedSet keeps each cell from being expanded twice, so the walk ends even when
            // the map already holds a loop; a cell may still be queued more than once but is only
            // expanded once.
            if (!searchedSet.contains(nextCell)) {
                Set<Point> set = references.get(nextCell);

                searchedSet.add(nextCell);

                if (set != null) {
                    Iterator<Point> it = set.iterator();

                    while (it.hasNext()) {
                        searchQueue.addLast(it.next());
                    }
                }
            }
        }

        return recCircularCheck(rootCell);
    }

    /**
     * Checks to see if there is a reference chain that is circular
     *
     * @param rootCell
     *            The point of the cell to root the search from
     * @param cell
     *            The point of the cell referenced by rootcell
     * @return True if a circular reference exists, false otherwise
     */
    private boolean isCircular(Point rootCell, Point cell) {

        searchQueue = new LinkedList<Point>();
        searchedSet = new HashSet<Point>();

        searchQueue.addLast(rootCell);

        boolean retval = recCircularCheck(cell);

        searchQueue = null;
        searchedSet = null;

        return retval;
    }

    /**
     * Cleaner wrapper for above method
     *
     * @param row
     *            Row of rootcell
     * @param column
     *            Column of rootcell
     * @param refRow
     *            Row of the cell that rootcell references
     * @param refColumn
     *            Column of the cell that rootcell references
     * @return True if a circular reference exists, false otherwise
     */
    public boolean isCircular(int row, int column, int refRow, int refColumn) {

        return this.isCircular(new Point(row, column), new Point(refRow, refColumn));
    }

    /**
     * Check to see if the cell is stale
     *
     * @param row
     *            Row of the cell
     * @param column
     *            Column of the cell
     * @return True if the cell is stale, false otherwise
     * @throws WmiNoReadAccessException
     */
    public boolean isStale(int row, int column) throws WmiNoReadAccessException {

        WmiSpreadsheetCellAttributeSet cellAttrs = this.getCellAttributes(row, column);
        // A missing cell counts as not stale, so queueForEvaluation skips referenced positions
        // that hold no cell.
        return cellAttrs == null ? false : cellAttrs.getStale();
    }

    /**
     * The purpose of this function is to set the stale status of all cells that reference the given
     * cell to be true. This function makes the recursive calls it needs to follow a chain of
     * references till the end.
     *
     * @param row
     *            Row of the cell that is being set to stale
     * @param column
     *            Column of the cell that is being set to stale
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void setReferencingCellsStale(int row, int column) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        Set<Point> set = references.get(new Point(row, column));

        if (set != null) {
            Iterator<Point> it = set.iterator();

            while (it.hasNext()) {
                Point nextPoint = it.next();
                // setStale already marks the dependents of a cell that just turned stale; this
                // explicit call also walks past cells that were already stale. Inputs marked
                // circular are not followed further, since a chain that returns to its start would
                // otherwise be walked without end.
                setStale(nextPoint.x, nextPoint.y, true);
                WmiSpreadsheetCellInput cellInput = getCellInput(nextPoint.x, nextPoint.y);
                if (cellInput != null) {
                    if (!cellInput.isCircular()) {
                        setReferencingCellsStale(nextPoint.x, nextPoint.y);
                    }
                }
            }
        }
    }

    /**
     * Called before a sequential string of evaluations is performed.
     *
     * @throws ConcurrentEvaluationException
     *             If a spreadsheet evaluation sequence is already being performed.
     */
    public synchronized void beginEvaluation() throws ConcurrentEvaluationException {

        this.beginEvaluation(null);
    }

    /**
     * Called before a sequential string of evaluations is performed if they are to appear in the
     * undo menu, supplied with the name to label that action in the undo menu.
     *
     * @param undoName
     *            The name to add to the undo menu; pass in null if no undo actions are to be
     *            performed or added.
     *
     * @throws ConcurrentEvaluationException
     *             If a spreadsheet evaluation sequence is already being performed.
     */
    public synchronized void beginEvaluation(String undoName) throws ConcurrentEvaluationException {

        if (this.model != null) {
            WmiMathDocumentModel document = this.model.getDocument();
            if (document != null && undoName != null) {
                // An undo edit is started only if none is active, so an edit already open is
                // reused rather than nested.
                if (document.getUndoManager().getActiveEdit() == null) {
                    document.startUndoableEdit(undoName);
                }
            }
        }
        // A non-null thread means a sequence is open and not yet ended. The thread is only created
        // here; endEvaluation starts it.
        if (this.kernelEvaluationThread != null) {
            throw new ConcurrentEvaluationException();
        }
        this.kernelEvaluationRunnable = new KernelEvaluationRunnable(undoName);
        this.kernelEvaluationThread = new Thread(this.kernelEvaluationRunnable, "spreadsheet evaluation thread");
        this.kernelEvaluationList.clear();
        this.pendingEvaluationList.clear();
    }

    /**
     * Called after a sequential string of evaluations is performed.
     *
     * @throws WmiNoReadAccessException
     */
    public synchronized void endEvaluation() throws WmiNoReadAccessException {

        if (this.kernelEvaluationThread != null) {
            // Pending cells are expanded only here, after every evaluate call in the sequence has
            // marked its cell stale, so shouldEvaluate sees all of them.
            while (!this.pendingEvaluationList.isEmpty()) {
                Point p = this.pendingEvaluationList.removeFirst();
                this.queueForEvaluation(p.x, p.y);
            }
            // The worker gets a copy and the field a fresh list, so the queue the thread drains is
            // never shared with the next sequence.
            this.kernelEvaluationRunnable.setQueue((LinkedList) this.kernelEvaluationList.clone());
            this.kernelEvaluationList = new LinkedList<Point>();
            this.kernelEvaluationThread.start();
        }
        // Cleared even when the thread was started, so a sequence still running in the kernel does
        // not block beginEvaluation; only an open, unstarted sequence does.
        this.kernelEvaluationThread = null;
        this.kernelEvaluationRunnable = null;
    }

    /**
     * This is a private process that actually handles the evaluation in the kernel, for a
     * particular input cell.
     *
     * This method does no bounds checking on the incoming row,column parameters.
     *
     * Preconditions: row,column are a valid index in the
     * <code>WmiSpreadsheetTableModel</code> and there is a corresponding
     * <code>WmiSpreadsheetCellModel</code> at the given location.
     *
     * @param row
     *            the row of the <code>WmiSpreadsheetCellModel</code>
     * @param column
     *            the column of the <code>WmiSpreadsheetCellModel</code>
     */
    private void kernelEvaluate(int row, int column) {

        boolean hasCommand = false;
        String evalStr = null;

        // The write lock is held only while the input is processed; the kernel call below runs
        // after it is released, so the model is not locked during a long evaluation. If the lock
        // is not obtained, the cell is skipped.
        if (WmiModelLock.writeLock(this.model, true)) {
            try {
                WmiSpreadsheetCellModel cell = this.model.findCell(row, column);

                // Only reevaluate the cell if it is still marked stale; another evaluation may
                // already have made it no longer stale.
                WmiSpreadsheetCellAttributeSet cellAttrs = getCellAttributes(row, column);
                if (cellAttrs != null) {
                    if (cellAttrs.getStale()) {
                        // processInput may clear the stale flag, so the attributes are read again
                        // below; a cell still stale after it sends nothing to the kernel. cell is
                        // non-null here because getCellAttributes returned attributes for the same
                        // position.
                        evalStr = cell.processInput(false, true);

                        WmiSpreadsheetCellAttributeSet tmp = getCellAttributes(row, column);
                        if (!tmp.getStale() && evalStr != null) {
                            evalStr = this.cleanUpKernelCommand(evalStr);

                            if (evalStr.length() > 0) {
                                hasCommand = true;
                            }
                        }

                        if (!hasCommand && !tmp.getStale()) {
                            // No kernel work to be done, but the document still must be updated.
                            WmiWorksheetModel worksheetModel = (WmiWorksheetModel)this.model.getDocument();
                            try {
                                worksheetModel.update(null);
                            } catch (WmiNoUpdateAccessException ex) {
                                WmiErrorLog.log(ex);
                            }
                        }
                    }
                }
            }
            catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            }
            catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            }
            finally {
                WmiModelLock.writeUnlock(this.model);
            }
        }

        if (hasCommand) {

            WmiWorksheetModel document = (WmiWorksheetModel)this.model.getDocument();
            SpreadsheetCellEvaluation currentEvaluation = new SpreadsheetCellEvaluation(document, null, evalStr, row, column, Thread.currentThread());

            synchronized(currentEvalsMonitor) {
                // Registered so interruptCurrentEvaluations can reach it; the evaluation holds the
                // worker thread, which is the one interrupted. After an interrupt the list is
                // already cleared and the removal below does nothing.
                currentEvaluations.add(currentEvaluation);
            }

            currentEvaluation.internalProcess();

            synchronized(currentEvalsMonitor) {
                currentEvaluations.remove(currentEvaluation);
            }

        }
    }

    private String cleanUpKernelCommand(String cmd) {

        String retval = cmd.trim();

        if (retval.length() == 0) {
            return retval;
        }

        // A trailing ':' is replaced so the result is displayed; a terminator is added if missing.
        switch (retval.charAt(retval.length() - 1)) {
            // No break here on purpose: after the colon is dropped, control falls into the default
            // case, which appends the terminator. So "x+1:" becomes "x+1;", "x+1" becomes "x+1;",
            // and "x+1;" is left as is.
            case ':':
                retval = retval.substring(0, retval.length() - 1);
            default:
                retval += ";";
                break;
            case ';':
                break;
        }

        return retval;
    }

    private boolean shouldEvaluate(int row, int column) throws WmiNoReadAccessException {

        return this.isStale(row, column);
    }

    private void queueForPendingEvaluation(int row, int column) {

        this.pendingEvaluationList.addLast(new Point(row, column));
    }

    private void queueForEvaluation(int row, int column) throws WmiNoReadAccessException {

        WmiSpreadsheetCellInput cellInput = getCellInput(row, column);
        Point point = new Point(row, column);
        if (cellInput != null) {
            // Don't continue following the references if it would cause circular processing
            // or infinite recursion.
            if (!this.kernelEvaluationList.contains(point)) {
                // A cell whose input is marked circular is queued without following its
                // references, since walking a loop here would recurse without end.
                if (!cellInput.isCircular()) {
                    Iterator<WmiSpreadsheetCellReference> refsIt = cellInput.referenceIterator();

                    while (refsIt.hasNext()) {

                        WmiSpreadsheetCellReference reference = refsIt.next();

                        for (int rowCounter = reference.getFirstRow();rowCounter <= reference.getLastRow();rowCounter++)
                        {
                            for (int columnCounter = reference.getFirstColumn();columnCounter <= reference.getLastColumn();columnCounter++)
                            {
                                if (this.shouldEvaluate(rowCounter, columnCounter)) {
                                    this.queueForEvaluation(rowCounter, columnCounter);
                                }
                            }
                        }
                    }
                }

                // Added only after its stale referenced cells have been queued, so the list is in
                // dependency order: if A1 uses B1 and both are stale, the list becomes B1 then A1,
                // and B1 is evaluated first.
                this.kernelEvaluationList.addLast(point);
            }
        }
    }

    /**
     * Method to perform a re-evaluation of a cell that is across the kernel.
     *
     * @param p
     *            the location of the <code>WmiSpreadsheetCellModel</code>
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    public void evaluate(Point p) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        this.evaluate(p.x, p.y);
    }

    public void evaluate(int row, int column) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        boolean isSolo = false;

        if (this.kernelEvaluationThread == null) {

            // Not part of an evaluation sequence, so run this one on its own.
            isSolo = true;

            try {
                this.beginEvaluation();
            }
            catch (ConcurrentEvaluationException ex) {
                WmiErrorLog.log(ex);
                return;
            }
        }

        // Inside a sequence a cell is only marked stale and held as pending; the kernel work
        // starts at endEvaluation. Positions with no cell are ignored.
        try {
            if (this.getCellAttributes(row, column) != null) {
                this.setStale(row, column, true);
                this.queueForPendingEvaluation(row, column);
            }
        }
        finally {
            if (isSolo) {
                this.endEvaluation();
            }
        }
    }

    /**
     * Method to evaluate all cells in a spreadsheet.
     *
     * @param undoName
     *            The name for the parent undo of all evaluations, or null for none.
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    public void evaluateAll(String undoName) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        if (this.model == null) {
            return;
        }

        int numChildren = 0;

        // The model stays write-locked while every cell is marked and queued.
        if (WmiModelLock.writeLock(this.model, true)) {
            try {
                this.isEvaluatingAll = true;

                this.beginEvaluation(undoName);

                numChildren = this.model.getChildCount();

                for (int i = 0; i < numChildren; i++) {
                    WmiModel childModel = this.model.getChild(i);

                    if (childModel instanceof WmiSpreadsheetCellModel) {
                        WmiSpreadsheetCellAttributeSet attribs = (WmiSpreadsheetCellAttributeSet) childModel.getAttributesForRead();

                        this.evaluate(attribs.getRowIndex(), attribs.getColumnIndex());
                    }
                }
                this.endEvaluation();
            }
            catch (ConcurrentEvaluationException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.writeUnlock(this.model);
                this.isEvaluatingAll = false;
            }
        }
    }

    public void interruptCurrentEvaluations() {
        synchronized(currentEvalsMonitor) {
            for(SpreadsheetCellEvaluation evaluation : currentEvaluations) {
                // Mark the evaluation as interrupted so that no result is written to the cell.
                evaluation.setResultType(-1);
                evaluation.interrupt();
            }
            currentEvaluations.clear();
        }
    }

    private class KernelEvaluationRunnable implements Runnable {

        // / The queue of cells to evaluate
        private LinkedList queue = null;

        private String undoName;

        /**
         * Constructor
         */
        private KernelEvaluationRunnable(String undoName) {
            this.undoName = undoName;
        }

        /**
         * Set the queue to use in the <code>run()</code>
         *
         * @param queue
         *            The queue of cell locations to evaluate
         */
        public void setQueue(LinkedList queue) {

            this.queue = queue;
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Runnable#run()
         */
        public void run() {

            // The queue may be null or empty; the closing update below still runs, and with it the
            // end of any undo edit.
            if (this.queue != null) {
                while (!this.queue.isEmpty()) {

                    Point next = (Point) this.queue.removeFirst();
                    kernelEvaluate(next.x, next.y);
                }
            }

            // Make the final graphics update of all cells on the AWT thread.
            //
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    WmiMathDocumentModel document = model.getDocument();
                    if (WmiModelLock.writeLock(document, true)) {
                        try {
                            // The auto-resize flag is on only for the duration of this update.
                            model.setAutoResizeFlag(true);
                            document.update(undoName);
                            model.setAutoResizeFlag(false);

                            // May have a parent undo edit to end
                            //
                            if (undoName != null) {
                                if (model != null) {
                                    if (document != null) {
                                        document.endUndoableEdit();
                                    }
                                }
                            }
                            if (document instanceof WmiWorksheetModel) {
                                ((WmiWorksheetModel) document).invalidateFactoryContext();
                            }
                        }
                        catch (WmiNoUpdateAccessException ex) {
                            WmiErrorLog.log(ex);
                        }
                        finally {
                            WmiModelLock.writeUnlock(document);
                        }
                    }
                }
            });
        }
    }

}
