/*
 * Adds a column to a math table at the caret, or wraps the caret's model in a new one-row table
 * when the caret is not inside a table cell. performInsert looks for a table-cell ancestor of the
 * marker's model. Without one, it builds a two-cell row holding the model and a placeholder; with
 * one, it passes the cell to insertColumn. insertColumn refuses rows of unequal length, then adds
 * a placeholder cell at the same position in every row. In both paths caret offset 0 puts the new
 * cell before the current one, and any other offset puts it after.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel.WmiMathTableDataModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel.WmiMathTableRowModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;

/**
 * Inserts a new column into a table.  If the table does not yet exist,
 * it will be created.
 */
public class WmiInsertTableColumnCommand extends InsertMathStructureCommand {

    static final long serialVersionUID = 0;
    
    /**
     * The same string the no-argument constructor passes as the command name.
     */
    public static final String COMMAND_NAME = "Insert.Tablecolumn";

    public WmiInsertTableColumnCommand() {
        super("Insert.Tablecolumn");
    }

    public WmiInsertTableColumnCommand(String commandName) {
        super(commandName);
    }

    public WmiInsertTableColumnCommand(String commandName, boolean symbolicIdentifiers) {
        super(commandName, symbolicIdentifiers);
    }
    
    /**
     * Returns true only when a table or column was actually inserted; false when there is no
     * position marker, the target is not found in its parent, or the table is not rectangular.
     */
    protected boolean performInsert(WmiMathDocumentView view, WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException,
        WmiModelIndexOutOfBoundsException, WmiNoUpdateAccessException {
        boolean insertSucceeded = false;
        WmiMathDocumentModel doc = (WmiMathDocumentModel) view.getModel();
        WmiPositionMarker marker = view.getPositionMarker();
        if (marker != null) {
            // The selection is cleared before any model change, even if the insert later fails.
            view.setSelection(null);
            int markerOffset = marker.getOffset();
            WmiModel markerModel = marker.getView().getModel();
            // Find the table cell, if any, that contains the marker
            WmiCompositeModel cellModel = WmiModelSearcher.findFirstAncestor(
                markerModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_TABLE_CELL));
            if (cellModel == null) {
                // The caret isn't in a table.
                // We build a one-row table with two cells, replace the target model with it,
                // and move the target model into one cell.  The other cell gets a placeholder
                // and goes before or after the target depending on the marker offset.
                WmiMathTableModel table = new WmiMathTableModel(doc);
                WmiMathTableRowModel row = new WmiMathTableRowModel(doc);
                WmiMathTableDataModel leftRowData = new WmiMathTableDataModel(doc);
                WmiMathTableDataModel rightRowData = new WmiMathTableDataModel(doc);
                // At offset 0 the placeholder cell is appended first, so it lands left of the
                // target's cell; the variable names describe the non-zero case.
                if (markerOffset == 0) {
                    row.appendChild(rightRowData);
                    row.appendChild(leftRowData);
                } else {
                    row.appendChild(leftRowData);
                    row.appendChild(rightRowData);
                }
                WmiMathModel placeholder = this.createTablePlaceholder(doc, context);
                rightRowData.appendChild(placeholder);
                table.appendChild(row);
                // The target's index is read from its current parent before anything moves, so the
                // table takes exactly that slot.
                WmiCompositeModel parent = markerModel.getParent();
                int originalChildIndex = parent.indexOf(markerModel);
                // If the target is not found among its parent's children, the table built above is
                // dropped and false is returned.
                if (originalChildIndex >= 0) {
                    parent.replaceChild(table, originalChildIndex);
                    // The target is moved into its cell only after the table has replaced it in
                    // the parent.
                    leftRowData.appendChild(markerModel);
                    this.selectModel(view, placeholder);
                    doc.update(getResource(5));
                    insertSucceeded = true;
                }
            } else {
                // The new column goes before or after the column of this cell
                // depending on the caret's position.
                insertSucceeded = this.insertColumn(view, cellModel, context, markerOffset == 0);
            }
        }
        return insertSucceeded;
    }
    
    /**
     * left true puts the new column before cellModel's column, false after it; cellModel's parent
     * is taken as the row and the row's parent as the table.
     */
    private boolean insertColumn(WmiMathDocumentView view, WmiModel cellModel, WmiMathContext context, boolean left)
        throws WmiNoReadAccessException, WmiNoWriteAccessException,
        WmiModelIndexOutOfBoundsException, WmiNoUpdateAccessException {
        boolean result = true;
        WmiCompositeModel row = cellModel.getParent();
        WmiCompositeModel table = row.getParent();
        WmiMathDocumentModel doc = cellModel.getDocument();
        // Every row is compared against the cell count of the row that holds cellModel.
        int rowCount = table.getChildCount();
        int columnCount = row.getChildCount();
        // First make sure we have a rectangular table
        for (int i = 0; i < rowCount; i++) {
            WmiCompositeModel tableRow = (WmiCompositeModel) table.getChild(i);
            if (tableRow.getChildCount() != columnCount) {
                result = false;
                break;
            }
        }
        if (result) {
            // Example: with three columns and the cell at index 1, left gives index 1 and right
            // gives 2; either way each row ends with four cells.
            int index = row.indexOf(cellModel);
            if (!left) {
                index++;
            }
            // Kept so the first placeholder can be selected afterwards; rowCount is at least 1
            // because the cell's own row belongs to the table.
            WmiModel[] placeholders = new WmiModel[rowCount];
            for (int i = 0; i < rowCount; i++) {
                placeholders[i] = this.createTablePlaceholder(doc, context);
                WmiCompositeModel tableRow = (WmiCompositeModel) table.getChild(i);
                WmiMathTableDataModel data = new WmiMathTableDataModel(doc);
                data.addChild(placeholders[i], 0);
                tableRow.addChild(data, index);
            }
            // Selects the placeholder in the table's first row, not necessarily the caret's row.
            this.selectModel(view, placeholders[0]);
            doc.update(getResource(5));
        }
        return result;
    }
}
