/*
 * Inserts a new table row at the cursor in a math document. insertMathAt clears the selection and
 * looks for a table cell (MTD) above the model under the position marker. Outside a table it
 * builds a two-row table with one cell per row and puts it in the current element's place. One row
 * holds the element and the other a highlighted placeholder. Inside a table, insertRowIntoTable
 * adds a full row of placeholder cells below the cursor's row. Both paths point the cursor at a
 * new placeholder and then call applyEdit.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathElement;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;

public class WmiInsertTableRowCommand extends InsertMathStructureCommand {

    public WmiInsertTableRowCommand() {
	super("Insert.Tablerow");
    }

    protected boolean insertMathAt(WmiMathDocumentView view, MathContext context) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException, NoUpdateAccessException {
        // Stays false with no position marker or when the current element is not found in its
        // parent.
        boolean retVal = false;
        DocumentModel model = (DocumentModel) view.getModel();
        WmiPositionMarker pm = view.getPositionMarker();
        
        if (pm != null) {
            view.setSelection(null);
            
            int offset = pm.getOffset();
            ModelNode currentElem = pm.getView().getModel();
            CompositeModel baseNode = MathTreeUtils.findAncestorWithTag(currentElem, ModelType.MTD);
            
            
            if (baseNode == null) {
                // the base isn't a table cell

                // the table structure
                MathContainer tableNode = new MathContainer(model);

                // the two rows
                MathContainer.MathRowGroup leftRowNode = new MathContainer.MathRowGroup(model);                    
                MathContainer.MathRowGroup rightRowNode = new MathContainer.MathRowGroup(model);                    

                // the two cells
                MathContainer.MathCell leftCellNode = new MathContainer.MathCell(model);                    
                MathContainer.MathCell rightCellNode = new MathContainer.MathCell(model);

                // With offset 0 the first row gets the empty cell and the second row the element's
                // cell, so the new row lands above the element. Otherwise the element stays in the
                // first row and the placeholder row goes below it.
                if (offset == 0) {
                    // Insert the new position before the current element
                    leftRowNode.insertChild(rightCellNode);
                    rightRowNode.insertChild(leftCellNode);
                }
                else {
                    // Insert the new position after the current element
                    leftRowNode.insertChild(leftCellNode);
                    rightRowNode.insertChild(rightCellNode);                                                                    
                }

                // create the placeholder equation
                MathElement emptyPlaceHolder = createHighlightedPlaceholder(model, context);
                // Only the right cell is given a placeholder; the left cell receives the current
                // element after the table is in place.
                rightCellNode.insertChild(emptyPlaceHolder);                

                tableNode.insertChild(leftRowNode);
                tableNode.insertChild(rightRowNode);
                
                // The parent and index are read before the table replaces the element in that
                // slot.
                CompositeModel parent = currentElem.getGroup();
                int index = parent.indexOf(currentElem);
                
                // If the element is not found in its parent, the table is discarded and no edit is
                // applied.
                if (index >= 0) {
                    parent.setAt(tableNode, index);

                    leftCellNode.insertChild(currentElem);
                    setPositionUpdateTarget(view, emptyPlaceHolder);
                    model.applyEdit(getActionName(5));
                    retVal = true;
                }
            }
            else {
                // the parent IS a table
                retVal = insertRowIntoTable(view, baseNode, context);
            }
            
        }
        return retVal;
    }

    /**
     * baseNode must be a table cell inside a row inside the table. Every row must have the same
     * child count as the cursor's row. One pass checks this and finds the cursor row's index; on a
     * mismatch nothing is inserted and false is returned.
     */
    private boolean insertRowIntoTable(WmiMathDocumentView view, ModelNode baseNode, MathContext context) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException, NoUpdateAccessException {
        boolean retVal = true;
        CompositeModel rowNode = baseNode.getGroup();
        CompositeModel tableNode = rowNode.getGroup();
        DocumentModel model = baseNode.getOwner();
        int tableRows = tableNode.size2();
        int tableCols = rowNode.size2();
        int curRow;
        int row;

        // if the table is not rectangular, we may not be able to add a row
        row = -1;
        for (curRow = 0; curRow < tableRows; curRow++) {
            CompositeModel row2 = (CompositeModel) tableNode.getChild(curRow);
            if (row2.size2() != tableCols) {
                retVal = false;
                break;
            }

            // The row whose node is the cursor cell's parent gives the index at which the new row
            // is placed.
            if (baseNode.getGroup() == row2) {
                row = curRow;
            }
        }

        // row stays -1 only when the cursor's row is not among the table's children; then nothing
        // is inserted.
        if (retVal && row >= 0) {
            CompositeModel[] rowNodes = new CompositeModel[tableCols];
            // The new row always goes directly below the cursor's row. For example, with the
            // cursor in row 0 of a 3-row table, the new row takes index 1 and the old rows 1 and 2
            // move to 2 and 3.
            row++;
            int curCol;

            // The cell count comes from the cursor's row, which the check above made equal to
            // every row's.
            for (curCol = 0; curCol < tableCols; curCol++) {
                MathElement content = createHighlightedPlaceholder(model, context);

                rowNodes[curCol] = new MathContainer.MathCell(model);
                rowNodes[curCol].insertAt(content, 0);
            }

            try {
                // If building the row group throws InvalidModelInitException, it is reported
                // through ExceptionDialog, and the cursor target and applyEdit are skipped.
                tableNode.insertAt(new MathContainer.MathRowGroup(model, rowNodes), row);
                // rowNodes[0].getChild(0) is the placeholder in the new row's first cell.
                setPositionUpdateTarget(view, rowNodes[0].getChild(0));
                model.applyEdit(getActionName(5));

            } catch (InvalidModelInitException imie) {
                ExceptionDialog.report(imie);
            }
        }
        return retVal;
    }
}
