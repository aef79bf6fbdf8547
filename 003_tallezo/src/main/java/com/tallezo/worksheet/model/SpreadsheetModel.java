/*
 * Holds a spreadsheet's cells, column-width entries and row-height entries as children, and
 * indexes them in a map keyed by packed (row, column) pairs. setCell opens an undo group, then,
 * under the document write lock, creates, updates or removes the cell at a position and commits
 * its formula. replaceRange keeps a map in step with child changes by dropping the keys of
 * replaced children and adding those of new ones. Copies read their master's map, and applyEdit
 * points a copy's map at the master's. Snapshots capture one map for undo and another for redo and
 * swap them back in.
 */
package com.tallezo.worksheet.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.ModelBaseSnapshot;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.worksheet.connection.UndoCancelledException;
import com.tallezo.worksheet.connection.UndoSupport;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidthAttributes;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeightAttributes;
import com.tallezo.worksheet.model.spreadsheet.Formula;

import java.util.HashMap;
import java.util.Map;

public class SpreadsheetModel extends ElementContainer {
    // cached undo manager
    private UndoSupport undoSupport = null;
    /**
     * Four margin values; setMargins overwrites them and getOffsetMargins returns shifted copies.
     */
    private int[] margins = new int[4];
    /**
     * Maps CellKey to child model. Cells are keyed by their row and column, column-width entries
     * by row 0xFFFF, and row-height entries by column 0xFFFF.
     */
    private Map cells = new HashMap();
    /**
     * Plain flag set through setUpdating; nothing in this class reads it except isUpdating.
     */
    private boolean updating = false;

    public SpreadsheetModel(WmiMathDocumentModel owner) {
        super(owner);
    }

    /**
     * The clone gets its own HashMap with the same entries, so a later put or remove on one map
     * leaves the other unchanged; the child objects themselves are shared.
     */
    protected Object clone() throws CloneNotSupportedException {
        SpreadsheetModel clone = (SpreadsheetModel) super.clone();
        clone.cells = new HashMap(this.cells);

        return clone;
    }

    /**
     * Returns null, after reporting the error, if cloning is refused.
     */
    public SpreadsheetModel copy() {
        SpreadsheetModel result = null;

        try {
            result = (SpreadsheetModel) clone();
        } catch (CloneNotSupportedException cnse) {
            ExceptionDialog.report(cnse);
        }

        return result;
    }

    protected WmiAttributeSet createAttributes() {
        return new SpreadsheetSettings();
    }

    public ModelType getType() {
        return WorksheetModelTypes.SPREADSHEET;
    }

    /**
     * Falls back to "Spreadsheet" when the attributes are not SpreadsheetSettings or cannot be
     * read.
     */
    public String getSheetName() {
        String sheetName = "Spreadsheet";

        try {
            WmiAttributeSet attrs = getAttributes();
            if (attrs instanceof SpreadsheetSettings) {
                sheetName = ((SpreadsheetSettings) attrs).getName();
            }
        } catch (WmiNoReadAccessException nrae) {
            ExceptionDialog.report(nrae);
        }

        return sheetName;
    }


    /**
     * With no owning document the sheet counts as editable; otherwise the document's canModify
     * decides.
     */
    public boolean isEditable() throws WmiNoReadAccessException {
        // set editable to the result of canModify()
        boolean editable = true;

        WmiMathDocumentModel doc = getOwner();
        if (doc != null) {
            editable = doc.canModify(this);
        }

        return editable;
    }

    // Returns the cell at (row, col) or null if the cell (conceptually) contains no model element
    public SpreadsheetCell getCell(final int row, final int col) throws WmiNoReadAccessException {
        checkReadable();
        // A copy looks up positions in its master's map rather than its own.
        Map cellMap = isCopy() ? ((SpreadsheetModel) master).cells : cells;

        // Example: row 3, column 5 looks up key (3 << 16) | 5 = 196613; the result is null when no
        // entry exists.
        SpreadsheetCell result = (SpreadsheetCell) cellMap.get(new CellKey(row, col));

        return result;
    }

    public SpreadsheetColumn getColumnWidth(final int col) throws WmiNoReadAccessException {
        checkReadable();
        Map cellMap = isCopy() ? ((SpreadsheetModel) master).cells : cells;

        // Column-width entries share the cell map under row 0xFFFF.
        SpreadsheetColumn result = (SpreadsheetColumn) cellMap.get(new CellKey(0xFFFF, col));

        return result;
    }

    public SpreadsheetRow getRowHeight(final int row) throws WmiNoReadAccessException {
        checkReadable();
        Map cellMap = isCopy() ? ((SpreadsheetModel) master).cells : cells;

        // Row-height entries share the cell map under column 0xFFFF.
        SpreadsheetRow result = (SpreadsheetRow) cellMap.get(new CellKey(row, 0xFFFF));

        return result;
    }

    // Returns the UndoManager used by the sheet
    public UndoSupport getUndoManager() {
        // Created lazily on first use; setCell creates it the same way.
        if (undoSupport == null) {
            undoSupport = new UndoSupport(this);
        }

        return undoSupport;
    }

    /**
     * Sets the contents of a cell;
     * Implemented here to support undo/redo
     * @param value new content of the cell, or null to remove the cell
     * @param row
     * @param col
     * @throws com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException if row or col is out of range
     */
    public void setCell(Object value, int row, int col) throws WmiModelIndexOutOfBoundsException {
        this.setCell(value, row, col, true);
    }


    /**
     * Sets the contents of a cell;
     * Implemented here to support undo/redo
     * @param value new content of the cell, or null to remove the cell
     * @param row
     * @param col
     * @param updateRepresentation - apply the edit to the document when a new cell is created
     * @throws com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException if row or col is out of range
     */
    public void setCell(Object value, int row, int col, boolean updateRepresentation) throws WmiModelIndexOutOfBoundsException {
        // Reads the settings under a read lock on the sheet. If the lock or the read fails,
        // settings stay null and the range checks below are skipped.
        SpreadsheetSettings settings = null;
        if (WmiModelLock.readLock(this, true)) {
            try {
                settings = (SpreadsheetSettings) getAttributes();
            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                WmiModelLock.readUnlock(this);
            }
        }
        if (settings != null) {
            // Accepted rows run from 0 through getRows() and columns from 0 through getColumns(),
            // both ends included.
            if (row < 0 || row > settings.getRows()) {
                throw new WmiModelIndexOutOfBoundsException(this, row);
            }
            if (col < 0 || col > settings.getColumns()) {
                throw new WmiModelIndexOutOfBoundsException(this, col);
            }
        }

        if (undoSupport == null) {
            undoSupport = new UndoSupport(this);
        }
        boolean newUndo = false;
        // An undo group is opened only for a non-null value. newUndo records whether one was
        // opened, so it is closed once: in the finally block, or in the else branch when the write
        // lock is not obtained.
        if (value != null) {
            try {
                undoSupport.beginUndo("Spreadsheet Cell Edit");
                newUndo = true;
            } catch (UndoCancelledException uce) {
                // no new undo group was opened
            }
        }

        WmiMathDocumentModel doc = getOwner();
        // Runs before the write lock is taken, for every value, including null.
        undoSupport.prepareCell(row, col);

        if (WmiModelLock.writeLock(doc, true)) {
            try {
                SpreadsheetCell cell = this.getCell(row, col);
                // Four cases: an existing cell with null is removed; an existing cell with a value
                // gets a new, stale formula; a missing cell with a value is created; a missing
                // cell with null is left alone.
                if (cell != null) {
                    if (value == null) {
                        // We have deleted the contents of the cell.  Remove its model.
                        WmiCompositeModel group = cell.getGroup();
                        int index = group.indexOf(cell);
                        if (index >= 0) {
                            // Remove it from the document
                            group.removeAt(index);
                        }
                        // Add a pending-change record
                        doc.applyEdit(null);
                    } else {
                        // Commit the new Formula to the attributes
                        SpreadsheetCell2 newAtts = (SpreadsheetCell2) cell.getAttributesCopy();
                        // Marking the input stale makes the next evaluating getDisplayString
                        // render the new formula instead of reusing the cached value.
                        newAtts.setStale(true);
                        newAtts.setInput(new Formula(this, value.toString(), row, col));

                        // Copy the attributes into the model.
                        cell.copyFrom(newAtts);
                        // Clearing the dirty flag first lets commitToSheet record the new formula
                        // even if the cell was committed before.
                        cell.clearDirty();
                        cell.commitToSheet();

                        // Add a pending-change record
                        doc.applyEdit(null);
                        undoSupport.cellCommitted(row, col);
                    }
                } else {
                    // updateRepresentation matters only in this branch, where it decides whether a
                    // pending-change record is added for the new cell.
                    if (value != null) {
                        // Create a new cell
                        SpreadsheetCell newCell = new SpreadsheetCell(doc);

                        // Initialize the attributes
                        SpreadsheetCell2 newAtts = (SpreadsheetCell2) newCell.getAttributesCopy();
                        newAtts.setRow(row);
                        newAtts.setColumn(col);
                        newAtts.setInput(new Formula(this, value.toString(), row, col));
                        newAtts.setStale(true);

                        // Copy the attributes into the model.
                        newCell.copyFrom(newAtts);

                        // Add the model to the sheet
                        insertChild(newCell);
                        // Committed only after insertion, because commitToSheet reaches the undo
                        // support through the cell's group, which is this sheet.
                        newCell.commitToSheet();

                        // Add a pending-change record if requested
                        if (updateRepresentation) {
                            doc.applyEdit(null);
                        }

                        undoSupport.cellCommitted(row, col);
                    }
                }
            } catch (WmiNoReadAccessException nrae) {
                ExceptionDialog.report(nrae);
            } catch (WmiNoWriteAccessException nwae) {
                ExceptionDialog.report(nwae);
            } catch (WmiNoUpdateAccessException nuae) {
                ExceptionDialog.report(nuae);
            } catch (WmiModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            } finally {
                // The undo group is closed before the write lock is released.
                if (newUndo) {
                    undoSupport.endUndo();
                }
                WmiModelLock.writeUnlock(doc);
            }
        } else if (newUndo) {
            undoSupport.endUndo();
        }
    }

    /**
     * Replaces a cell's output with a DAG only when it differs from the DAG the cell shows now; a
     * cell with no DAG counts as changed. Runs under the sheet's write lock and expects a cell to
     * exist at the position.
     */
    public void setCellDag(Object value, int row, int col) {
        if (WmiModelLock.writeLock(this, true)) {
            try {
                SpreadsheetCell cell = this.getCell(row, col);
                boolean changed = true;
                Dag dag = (Dag) cell.getDag();
                if (dag != null) {
                    changed = (!dag.equals(value));
                }

                if (changed) {
                    cell.setValue(value);
                    undoSupport.cellUpdated(row, col);
                }
            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            } catch (WmiNoWriteAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                WmiModelLock.writeUnlock(this);
            }
        }
    }

    public int[] getMargins() {
        return getOffsetMargins(0);
    }

    /**
     * Returns a new array on each call, with offset added to every margin. For margins {5, 5, 10,
     * 10} and offset 2 the result is {7, 7, 12, 12}; getMargins is the zero-offset case.
     */
    public int[] getOffsetMargins(int offset) {
        int[] margins = new int[4];

        for (int i = 0; i < margins.length; i++) {
            margins[i] = this.margins[i] + offset;
        }

        return margins;
    }

    /**
     * Copies exactly the first four values, so the argument needs at least four entries. With
     * pending set, the sheet is also passed to the owner's addPending.
     */
    public void setMargins(int[] margins, boolean pending) throws WmiNoWriteAccessException {
        System.arraycopy(margins, 0, this.margins, 0, 4);
        if (pending) {
            getOwner().addPending(this);
        }
    }

    // Private hash keys for cells and row and column attributes
    private Object cellKey(WmiModel child) throws WmiNoReadAccessException {
        // A child of any other type keeps row 0 and column 0 and so maps to the same key as the
        // cell at (0, 0).
        int row = 0, column = 0;

        if (child instanceof SpreadsheetCell) {
            SpreadsheetCell2 atts = (SpreadsheetCell2) child.getAttributes();
            row = atts.getRow();
            column = atts.getColumn();
        } else if (child instanceof SpreadsheetColumn) {
            WmiSpreadsheetColumnWidthAttributes atts = (WmiSpreadsheetColumnWidthAttributes) child.getAttributes();
            row = 0xFFFF;
            column = atts.getColumn();
        } else if (child instanceof SpreadsheetRow) {
            WmiSpreadsheetRowHeightAttributes atts = (WmiSpreadsheetRowHeightAttributes) child.getAttributes();
            row = atts.getRow();
            column = 0xFFFF;
        }

        final int finalRow = row;
        final int finalColumn = column;
        return new CellKey(finalRow, finalColumn);
    }

    /**
     * Saves the children about to be replaced before calling the base method, since afterwards the
     * element array no longer holds them.
     */
    public void replaceRange(WmiModel[] children, int offset, int length) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiModel oldChildren[] = null;

        if (length > 0) {
            oldChildren = new WmiModel[length];
            System.arraycopy(elements, offset, oldChildren, 0, length);
        }

        super.replaceRange(children, offset, length);

        // Update the cell structure, which is only done on the master
        if (master != null) {
            try {
                Map map = ((SpreadsheetModel) master).cells;

                // Remove from the map any previously stored elements
                if (oldChildren != null) {
                    for (int i = 0; i < oldChildren.length; i++) {
                        map.remove(cellKey(oldChildren[i]));
                    }
                }

                // Add them back for any new elements
                if (children != null) {
                    for (int i = 0; i < children.length; i++) {
                        map.put(cellKey(children[i]), children[i]);
                    }
                }
            } catch (WmiNoReadAccessException nrae) {
                ExceptionDialog.report(nrae);
            }
        }
    }

    public WmiUndoableEdit createSnapshot() {
        // Captures the map this sheet points to now as the undo state, and the master's map (or
        // its own, without a master) as the redo state. Each undo or redo swaps its map in before
        // running the base behaviour.
        final Map oldCells = cells;
        final Map newCells = (master != null) ? ((SpreadsheetModel) master).cells : cells;

        return new ModelBaseSnapshot(this) {
            public void undo() throws WmiNoUpdateAccessException {
                setCellMap((SpreadsheetModel) this.getModel(), oldCells);
                super.undo();
            }

            public void redo() throws WmiNoUpdateAccessException {
                setCellMap((SpreadsheetModel) this.getModel(), newCells);
                super.redo();
            }
        };
    }

    public void applyEdit(String type) throws WmiNoUpdateAccessException {
        // checkEditable runs first, so a non-editable sheet fails before its map pointer changes.
        checkEditable();

        // On a copy, adopts the master's map before the base edit is applied.
        if (master != null) {
            // Update cells pointer, which is only done on the master
            cells = ((SpreadsheetModel) master).cells;
        }

        super.applyEdit(type);
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public boolean isUpdating() {
        return updating;
    }

    /**
     * Always treated as a container, even with no children.
     */
    public boolean isLeaf() {
        return false;
    }

    public void removeCell(SpreadsheetCell cell) {
        // Removes one map entry whose value is this cell; the child list is left as it is.
        cells.values().remove(cell);
    }

    /**
     * Replaces the cell map of the given sheet.
     */
    static Map setCellMap(SpreadsheetModel get, Map newMap) {
        // Static and package-visible so the snapshot classes can swap in a stored map; returns the
        // map it set.
        get.cells = newMap;
        return newMap;
    }

    // Key of a cell, row or column entry in the cell map: row in the high 16 bits, column in the low 16 bits
    private static class CellKey {
        /**
         * Packed key used by both equals and hashCode, so two keys match exactly when their packed
         * ints match.
         */
        int key;

        CellKey(int row, int col) {
            // Distinct positions give distinct keys while row and col stay within 0 to 0xFFFF; a
            // sentinel row of 0xFFFF fills the high bits as 0xFFFF0000.
            key = row << 16 | col;
        }

        public boolean equals(Object o) {
            boolean result = false;

            if (o instanceof CellKey) {
                result = (key == ((CellKey) o).key);
            }

            return result;
        }

        public int hashCode() {
            return key;
        }
    }
}
