package com.tallezo.worksheet.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.worksheet.connection.WmiSpreadsheetEvaluator;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;

import java.util.HashMap;
import java.util.Map;

/**
 * The model that specifies an area within the document that is editable, input-able, and renderable like a spreadsheet.
 * <p>
 * The model maintains a subscript cache of all of its cell, column and row models.
 * 
 */
public class WmiSpreadsheetModel extends WmiAbstractArrayCompositeModel
{

    /**
     * Number of entries in a selection: start row, start column, end row, end column, in that
     * order.
     */
    public final static int SELECTION_BOUNDARIES = 4;

    private static final String UNDO_CELL_EDIT = "Spreadsheet Cell Edit";

    /**
     * Marks the missing coordinate in a cache key. Column keys are (NULL_VALUE, index) and row
     * keys are (index, NULL_VALUE), so a cell index equal to 0xFFFF would share a key with a row
     * or column.
     */
    private static final int NULL_VALUE = 0xFFFF;

    /**
     * A model-local reference to the evaluation engine.
     */
    private WmiSpreadsheetEvaluator evaluator = null;

    /**
     * Selection representational data.
     */
    private int[] selectionBounds = new int[SELECTION_BOUNDARIES];

    /**
     * The subscript reference cache.
     */
    private Map cellMap = new HashMap();

    /**
     * If enabled, the spreadsheet can auto-resize, unless it is within a table cell.
     */
    private boolean autoResizeFlag = false;

    /**
     * Constructor.
     * 
     * @param document
     *            the parent document
     */
    public WmiSpreadsheetModel(WmiMathDocumentModel document)
    {
        super(document);
    }

    /**
     * Creates a shallow copy of the model. The clone receives its own copy of the cache map.
     */
    protected Object clone() throws CloneNotSupportedException
    {
        WmiSpreadsheetModel clone = (WmiSpreadsheetModel) super.clone();
        // The map is copied so that cache changes on the clone do not reach this model. The cell,
        // row and column models it holds are still shared.
        clone.cellMap = new HashMap(this.cellMap);
        return clone;
    }

    /**
     * This method calls clone but casts the return object to a WmiSpreadsheetModel, and provides a reasonable default
     * (null) in case of exception.
     */
    public WmiSpreadsheetModel createCopy()
    {
        // Stays null if cloning fails, so callers must check the result.
        WmiSpreadsheetModel result = null;
        try {
            result = (WmiSpreadsheetModel) this.clone();
        } catch (CloneNotSupportedException e) {
            WmiErrorLog.log(e);
        }

        return result;
    }

    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiSpreadsheetAttributeSet();
    }

    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.SPREADSHEET;
    }

    /**
     * Retrieves the spreadsheets name
     * 
     * @return the spreadsheet's name
     */
    public String getName()
    {
        // Returned when the attributes are not a spreadsheet set or cannot be read.
        String name = "Spreadsheet";
        try {
            WmiAttributeSet attrs = this.getAttributesForRead();
            if (attrs instanceof WmiSpreadsheetAttributeSet) {
                name = ((WmiSpreadsheetAttributeSet) attrs).getName();
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        return name;
    }

    public boolean isVisible() throws WmiNoReadAccessException
    {
        boolean visible = true;
        WmiMathDocumentModel doc = getDocument();
        if (doc != null) {
            // A spreadsheet with no document counts as visible.
            visible = !doc.isHidden(this);
        }
        return visible;
    }

    /**
     * Finds a cell in the spreadsheet using its row and column
     * 
     * @param row
     *            the row of the cell
     * @param col
     *            the column of the cell
     * @return the cell found at the cell address (row, col), or null if no such cell exists
     * @throws WmiNoReadAccessException
     *             if a read access lock is not obtained
     */
    public WmiSpreadsheetCellModel findCell(int row, int col) throws WmiNoReadAccessException
    {
        this.verifyReadLock();

        // While an edit is pending, lookups use the pending cache, so cells added in the open edit
        // are found before update() commits them.
        return (WmiSpreadsheetCellModel) (this.usePending() ? ((WmiSpreadsheetModel) this.pending).cellMap : this.cellMap).get(new CellCachePoint(row, col));
    }

    /**
     * Finds a column in the spreadsheet using its column index
     * 
     * @param index
     *            the index of the column to retrieve
     * @return the <code>WmiSpreadsheetColumnModel</code> with the given index
     * @throws WmiNoReadAccessException
     *             if a read access lock is not obtained
     */
    public WmiSpreadsheetColumnModel findColumn(int index) throws WmiNoReadAccessException
    {
        this.verifyReadLock();

        return (WmiSpreadsheetColumnModel) (this.usePending() ? ((WmiSpreadsheetModel) this.pending).cellMap : this.cellMap).get(new CellCachePoint(NULL_VALUE, index));
    }

    /**
     * Finds a row in the spreadsheet using its row index
     * 
     * @param index
     *            the index of the row to retrieve
     * @return the <code>WmiSpreadsheetRowModel</code> with the given index
     * @throws WmiNoReadAccessException
     *             if a read access lock is not obtained
     */
    public WmiSpreadsheetRowModel findRow(int index) throws WmiNoReadAccessException
    {
        this.verifyReadLock();

        return (WmiSpreadsheetRowModel) (this.usePending() ? ((WmiSpreadsheetModel) this.pending).cellMap : this.cellMap).get(new CellCachePoint(index, NULL_VALUE));
    }

    /**
     * Retrieves the evaluation engine for the spreadsheet. Initializes the evaluation engine if necessary.
     * 
     * @return a <code>WmiSpreadsheetEvaluator</code>
     */
    public WmiSpreadsheetEvaluator getEvaluator()
    {
        // Created lazily and kept for the life of the model. setValueAt creates it the same way.
        if (this.evaluator == null) {
            this.evaluator = new WmiSpreadsheetEvaluator(this);
        }
        return this.evaluator;
    }

    /**
     * Sets the value of a cell within the spreadsheet to the given object. If value is null or the empty string, the
     * cell (and its model) will be deleted if the cell exists; no cell model will be created.
     * 
     * @param value
     *            the value the cell should now have
     * @param row
     *            the row of the cell
     * @param column
     *            the column of the cell
     * @throws WmiModelIndexOutOfBoundsException
     */
    public void setValueAt(Object value, int row, int column) throws WmiModelIndexOutOfBoundsException
    {
        setValueAt(value, row, column, true);
    }

    /**
     * Sets the value of a cell within the spreadsheet to the given object. If value is null or the empty string, the
     * cell (and its model) will be deleted if the cell exists; no cell model will be created.
     * <p>
     * The update flag allows one to suppress immediate update when a new cell is created.
     * 
     * @param value
     *            the value the cell should now have
     * @param row
     *            the row of the cell
     * @param column
     *            the column of the cell
     * @param update
     *            immediate update suppression
     * @throws WmiModelIndexOutOfBoundsException
     */
    public void setValueAt(Object value, int row, int column, boolean update) throws WmiModelIndexOutOfBoundsException
    {
        WmiSpreadsheetAttributeSet attrs = null;

        // Attributes are read under this model's read lock, which is released before the document
        // write lock below is taken. If the lock is not obtained, attrs stays null and the bounds
        // checks are skipped.
        if (WmiModelLock.readLock(this, true)) {
            try {
                attrs = (WmiSpreadsheetAttributeSet) this.getAttributesForRead();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(this);
            }
        }

        if (attrs != null) {
            // Accepted range is 0 through getRows() inclusive. For example, with 10 rows, row 10
            // passes and row 11 throws.
            if (row < 0 || row > attrs.getRows()) {
                throw new WmiModelIndexOutOfBoundsException(this, row);
            }
            if (column < 0 || column > attrs.getColumns()) {
                throw new WmiModelIndexOutOfBoundsException(this, column);
            }
        }

        // Make sure the evaluator exists before attempting to use it:
        if (this.evaluator == null) {
            this.evaluator = new WmiSpreadsheetEvaluator(this);
        }

        boolean evaluationInProgress = false;
        // A null value never opens an evaluation. If another evaluation is already running, this
        // call neither opens nor ends one.
        if (value != null) {
            try {
                this.evaluator.beginEvaluation(UNDO_CELL_EDIT);
                evaluationInProgress = true;
            } catch (WmiSpreadsheetEvaluator.ConcurrentEvaluationException e) {
                evaluationInProgress = false;
            }
        }

        // Runs for every value, including an empty one, and before the write lock. This drops only
        // the references this cell makes, so cells that reference it keep their links.
        WmiMathDocumentModel document = this.getDocument();
        // remove this cell's reference to the dag; only cells that
        // reference this cell will remain.
        this.evaluator.removeReferences(row, column);
        if (WmiModelLock.writeLock(document, true)) {
            try {
                WmiSpreadsheetCellModel cell = this.findCell(row, column);
                //
                // In the case where cell exists, we are either
                //
                // #1 removing the cells value
                // #2 changing the cells value
                //
                if (cell != null) {
                    // Whitespace-only strings count as empty, so "  " deletes the cell rather than
                    // storing blank input.
                    if (this.isEmpty(value)) {
                        WmiCompositeModel cellParent = cell.getParent();
                        int childIndex = cellParent.indexOf(cell);
                        if (childIndex >= 0) {
                            cellParent.removeChild(childIndex);
                        }
                        document.update(null);
                    } else {
                        // Get and configure attribute set
                        WmiSpreadsheetCellAttributeSet attrs2 = (WmiSpreadsheetCellAttributeSet) cell.getAttributes();
                        // Marking the cell stale makes the evaluator recompute it instead of
                        // reusing old output.
                        attrs2.setStale(true);
                        attrs2.setInput(new WmiSpreadsheetCellInput(this, value.toString(), row, column));
                        cell.setAttributes(attrs2);
                        // Clear the cells dependency cache, this cell
                        // has just been modified.
                        cell.invalidateDependencyCache();
                        // Recompute dependencies
                        cell.checkDependencies();
                        // For an existing cell the document is always updated before evaluation.
                        // For a new cell it happens only when update is true.
                        document.update(null);
                        this.evaluator.evaluate(row, column);
                    }
                    //
                    // In the case where cell does not exist, we are
                    // either
                    //
                    // #1 creating a cell for the first time
                    //
                } else {
                    // An empty value for a cell that does not exist does nothing; no model is
                    // created.
                    if (!this.isEmpty(value)) {
                        // Make cell model
                        cell = new WmiSpreadsheetCellModel(document);
                        // Configure attribute set
                        WmiSpreadsheetCellAttributeSet attrs2 = (WmiSpreadsheetCellAttributeSet) cell.getAttributes();
                        attrs2.setRowIndex(row);
                        attrs2.setColumnIndex(column);
                        attrs2.setInput(new WmiSpreadsheetCellInput(this, value.toString(), row, column));
                        attrs2.setStale(true);
                        cell.setAttributes(attrs2);
                        // Append as child
                        this.appendChild(cell);
                        // Recompute dependencies
                        cell.checkDependencies();
                        if (update) {
                            document.update(null);
                        }
                        this.evaluator.evaluate(row, column);
                    }
                }
                // Ends only an evaluation this call opened, keeping begin and end paired.
                if (evaluationInProgress) {
                    evaluationInProgress = false;
                    this.evaluator.endEvaluation();
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            } finally {
                // An evaluation this call opened is still ended when the block above stops early.
                if (evaluationInProgress) {
                    this.endOpenEvaluation();
                }
                WmiModelLock.writeUnlock(document);
            }
        } else if (evaluationInProgress) {
            this.endOpenEvaluation();
        }
    }

    /**
     * Ends the evaluation opened by setValueAt, logging any error.
     */
    private void endOpenEvaluation()
    {
        try {
            this.evaluator.endEvaluation();
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Returns <code>true</code> if the given value is considered empty; <code>false</code> otherwise.
     * 
     * @param value
     *            the value to test for emptiness
     * @return <code>true</code> if the given value is considered empty (<code>null</code> or empty string);
     *         <code>false</code> otherwise
     */
    protected boolean isEmpty(Object value)
    {
        boolean result = false;

        if (value == null) result = true;
        // Only String values can be empty apart from null. Any other object, whatever its
        // toString, counts as a value.
        if (value instanceof String && ((String) value).trim().length() == 0) result = true;

        return result;
    }

    /**
     * Sets the output of a cell within the spreadsheet to the given object. No damage is done to the validity of the
     * cell's input, but the dependency tree is notified of an update.
     * 
     * @param value
     *            the value the cell's output should now have
     * @param row
     *            the row of the cell
     * @param col
     *            the column of the cell
     */
    public void setOutputAt(Object value, int row, int col)
    {
        // Locks this model, not the document. The cell at (row, col) is expected to exist and its
        // output to be a Dag or null.
        if (WmiModelLock.writeLock(this, true)) {
            try {
                WmiSpreadsheetCellModel cell = this.findCell(row, col);
                Dag currentOutput = (Dag) cell.getOutput();
                cell.setOutput(value);
                boolean outputUpdated = true;
                // A first output, where the current one is null, always counts as a change.
                if (currentOutput != null) {
                    outputUpdated = !currentOutput.equals(value);
                }
                // do not update the cells that reference this cell
                // if the new value is the same as the current value
                if (outputUpdated) {
                    // Referencing cells go stale only when the output really changed. This stops
                    // unchanged results from rippling through dependents.
                    this.evaluator.setReferencingCellsStale(row, col);
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(this);
            }
        }
    }

    /**
     * Returns a copy of the current selection.
     * 
     * @return an int[] containing the boundaries of the selection
     */
    public int[] getSelection()
    {
        return getSelection(0);
    }

    /**
     * Returns the current selection.
     * 
     * @param offset
     *            a value to add to each of the boundary values of the selection (i.e. (startRow + offset, startCol +
     *            offset, endRow + offset, endCol + offset)). This is useful when computing view selection information.
     * @return an int[] containing the boundaries of the selection
     */
    public int[] getSelection(int offset)
    {
        // Returns a copy, so callers cannot change the stored selection. Example: stored {2, 3, 5,
        // 6} with offset 1 gives {3, 4, 6, 7}.
        int[] selectionCopy = new int[selectionBounds.length];

        for (int i = 0; i < selectionCopy.length; i++) {
            selectionCopy[i] = selectionBounds[i] + offset;
        }

        return selectionCopy;
    }

    /**
     * Sets the selection for the spreadsheet.
     * 
     * @param newSelection
     *            an <code>int[]</code> specifying the new selection
     * @param displayModifiedState
     *            whether or not this model should be marked as modified and dirty for save
     * @throws WmiNoWriteAccessException
     */
    public void setSelection(int[] newSelection, boolean displayModifiedState) throws WmiNoWriteAccessException
    {
        // Copies exactly four entries. A shorter array throws ArrayIndexOutOfBoundsException,
        // extra entries are ignored, and the caller keeps its own array.
        System.arraycopy(newSelection, 0, selectionBounds, 0, SELECTION_BOUNDARIES);
        if (displayModifiedState) {
            getDocument().markDirty(this);
        }
    }

    /**
     * For a given cell model, fetches its coordinates in cell cache format
     * 
     * @param cell
     *            the cell model to fetch coordinates for
     * @return a <code>CellCachePoint</code> wrapping the coordinates of the given cell
     * @throws WmiNoReadAccessException
     */
    private Object getCellCoordinates(WmiModel cell) throws WmiNoReadAccessException
    {
        // Any other model type gets key (0, 0), the same key as the cell at row 0, column 0.
        int r = 0;
        int c = 0;

        if (cell instanceof WmiSpreadsheetCellModel) {
            WmiSpreadsheetCellAttributeSet as = (WmiSpreadsheetCellAttributeSet) cell.getAttributesForRead();
            r = as.getRowIndex();
            c = as.getColumnIndex();
        } else if (cell instanceof WmiSpreadsheetColumnModel) {
            WmiSpreadsheetColumnModel.WmiSpreadsheetColumnAttributeSet as = (WmiSpreadsheetColumnModel.WmiSpreadsheetColumnAttributeSet) cell.getAttributesForRead();
            r = NULL_VALUE;
            c = as.getIndex();
        } else if (cell instanceof WmiSpreadsheetRowModel) {
            WmiSpreadsheetRowModel.WmiSpreadsheetRowAttributeSet as = (WmiSpreadsheetRowModel.WmiSpreadsheetRowAttributeSet) cell.getAttributesForRead();
            r = as.getIndex();
            c = NULL_VALUE;
        }

        return new CellCachePoint(r, c);
    }

    /**
     * Replaces the children of this composite model with the given new children.
     * 
     * @param newChildren
     *            the <code>WmiModel[]</code> of children to set into this model
     * @param startIndex
     *            an <code>int</code> specifying the start index of a range to be replaced
     * @param endIndex
     *            an <code>int</code> specifying the number of children to be replaced
     */
    public void replaceChildren(WmiModel[] newChildren, int startIndex, int endIndex) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {

        // before we make this call, we'll save off the existing
        // children so we can make any updates to the cache.
        //
        WmiModel[] oldChildren = null;
        // endIndex is a count, not an end position. For example, startIndex 3 with endIndex 2
        // saves children 3 and 4. They must be saved before super replaces them.
        if (endIndex > 0) {
            oldChildren = new WmiModel[endIndex];
            System.arraycopy(this.children, startIndex, oldChildren, 0, endIndex);
        }

        super.replaceChildren(newChildren, startIndex, endIndex);

        // Only the pending cache is changed here. update() makes it the committed cache.
        if (this.pending != null) {
            try {
                Map pendingMap = ((WmiSpreadsheetModel) this.pending).cellMap;
                // Old keys are removed before new ones are added, so a child replaced at the same
                // coordinates ends up mapped to its new model.
                if (oldChildren != null) {
                    for (int i = 0; i < oldChildren.length; i++) {
                        pendingMap.remove(this.getCellCoordinates(oldChildren[i]));
                    }
                }
                if (newChildren != null) {
                    for (int i = 0; i < newChildren.length; i++) {
                        pendingMap.put(this.getCellCoordinates(newChildren[i]), newChildren[i]);
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    public WmiUndoableEdit createUndoableEdit()
    {
        // Captures both the committed and the pending caches so undo and redo can restore the
        // cache that matches the children.
        return new WmiSpreadsheetModelEdit(this, this.cellMap, (this.pending != null) ? ((WmiSpreadsheetModel) this.pending).cellMap : this.cellMap);
    }

    public void update(String name) throws WmiNoUpdateAccessException
    {
        this.verifyUpdateLock();
        // The pending cache must be adopted before super.update, while pending is still available.
        if (this.pending != null) this.cellMap = ((WmiSpreadsheetModel) this.pending).cellMap;
        super.update(name);
    }

    /**
     * Sets an internal flag indicating that this spreadsheet should resize to fit its contents.
     *
     * @param autoResize
     *          set to true if this spreadsheet should auto resize
     */
    public void setAutoResizeFlag(boolean autoResize)
    {
        this.autoResizeFlag = autoResize;
    }

    /**
     * Specifies if the spreadsheet can resize to fit the content within it.
     * <p>
     * A spreadsheet cannot resize if it is within a table cell. If the spreadsheet exists within a table
     * cell, any setting for the autoResizeFlag is ignored.
     *
     * @return true if this spreadsheet can resize
     */
    public boolean canAutoResize()
    {
        boolean existsWithinTableCell = false;

        try
        {
            // If the ancestors cannot be read, the error is logged and the spreadsheet is treated
            // as not inside a table cell.
            WmiModel tableCellParent = WmiModelSearcher.findFirstAncestor(this, WmiModelSearcher.matchModelTag(WmiModelTag.TABLE_CELL));
            existsWithinTableCell = tableCellParent != null;
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }

        return autoResizeFlag && !existsWithinTableCell;
    }

    /**
     * Overridden to prevent the child components of this model from being implicitly included in a selection
     */
    public boolean isCrossBoundarySubselectable()
    {
        return false;
    }

    /**
     * Removes the given cell from the cache that tracks cell models.
     * @param model The model that should be removed from the cache
     */
    public void removeCell(WmiSpreadsheetCellModel model){
    	// Removes a single mapping to this model, and only from the committed cache; the pending
    	// cache is left unchanged.
    	cellMap.values().remove(model);
    }
    
    /**
     * Undoable edit for spreadsheet cache updates.
     * 
     */
    protected static class WmiSpreadsheetModelEdit extends WmiUndoableCompositeModelEdit
    {

        /**
         * The committed cache at the time the edit was created; undo() restores it.
         */
        Map oldMap;

        /**
         * The pending cache, or the committed one if nothing was pending; redo() installs it.
         */
        Map newMap;

        public WmiSpreadsheetModelEdit(WmiSpreadsheetModel model, Map oldMap, Map newMap)
        {
            super(model);
            this.oldMap = oldMap;
            this.newMap = newMap;
        }

        /**
         * Assigns the new cell cache, then calls the superclass redo.
         */
        public void redo() throws WmiNoUpdateAccessException
        {
            ((WmiSpreadsheetModel) this.getModel()).cellMap = this.newMap;
            // The cache is swapped before super.redo so lookups made during the redo see the
            // matching cache.
            super.redo();
        }

        /**
         * Assigns the old cell cache, then calls the superclass undo.
         */
        public void undo() throws WmiNoUpdateAccessException
        {
            ((WmiSpreadsheetModel) this.getModel()).cellMap = this.oldMap;
            // Same order as redo: the cache is restored before the children.
            super.undo();
        }

    }

    /**
     * Special hashcode class for point management into spreadsheet grid.
     * 
     */
    private static class CellCachePoint
    {

        /**
         * Row in the high 16 bits, column in the low 16 bits.
         */
        int code;

        public CellCachePoint(int x, int y)
        {
            // Example: (1, 2) gives 65538. A y value above 0xFFFF would spill into x's bits and
            // collide with other keys.
            this.code = (x << 16) | y;
        }

        public boolean equals(Object comp)
        {
            boolean result = false;
            if (comp instanceof CellCachePoint) {
                result = this.code == ((CellCachePoint) comp).code;
            }
            return result;
        }

        public int hashCode()
        {
            // The packed code itself is the hash, so equal keys always hash alike.
            return this.code;
        }

    }

}
