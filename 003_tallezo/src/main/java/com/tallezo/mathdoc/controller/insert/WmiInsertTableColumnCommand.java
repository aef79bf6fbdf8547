/*
 * Inserts a new table column at the cursor in a math document. insertMathAt clears the selection,
 * reads the position marker and looks for a table cell (MTD) above the model under the marker.
 * Outside a table it builds a one-row, two-cell table and puts it in the current element's place.
 * The element goes into one cell and a highlighted placeholder into the other. Inside a table it
 * hands off to insertColumnIntoTable, which adds a placeholder cell to every row. Both paths point
 * the cursor at a new placeholder before calling applyEdit with the same action name.
 */
package com.tallezo.mathdoc.controller.insert;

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

public class WmiInsertTableColumnCommand extends InsertMathStructureCommand {

    public WmiInsertTableColumnCommand() {
	super("Insert.Tablecolumn");
    }

    protected boolean insertMathAt(WmiMathDocumentView view, MathContext context) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException, NoUpdateAccessException {
        // Stays false when there is no position marker or when the current element is not found in
        // its parent, so the caller can tell that nothing was inserted.
        boolean retVal = false;
        DocumentModel model = (DocumentModel)view.getModel();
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

                // the row
                MathContainer.MathRowGroup leftRowNode = new MathContainer.MathRowGroup(model);                                    

                // the two cells
                MathContainer.MathCell leftCellNode = new MathContainer.MathCell(model);                    
                MathContainer.MathCell rightCellNode = new MathContainer.MathCell(model);

                // An offset of 0 means the cursor sits at the start of the current element, so the
                // empty cell goes first and the element's cell second. Any other offset puts the
                // element first: with the cursor after x the row reads [x][placeholder].
                if (offset == 0) {
                    // Insert the new position before the current element
                    leftRowNode.insertChild(rightCellNode);
                    leftRowNode.insertChild(leftCellNode);
                }
                else {
                    // Insert the new position after the current element
                    leftRowNode.insertChild(leftCellNode);
                    leftRowNode.insertChild(rightCellNode);                                                                    
                }
                
                // create the placeholder equation
                MathElement emptyPlaceHolder = createHighlightedPlaceholder(model, context);
                rightCellNode.insertChild(emptyPlaceHolder);                

                tableNode.insertChild(leftRowNode);

                // The parent and the slot index are read before the table is placed in that slot,
                // and the element is moved into the left cell only after that.
                CompositeModel parent = currentElem.getGroup();
                int index = parent.indexOf(currentElem);
                
                // If the element is not found in its parent, the built table is dropped and no
                // edit is applied.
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

                retVal = insertColumnIntoTable(view, baseNode, context, offset == 0);
            }
        }
        return retVal;
    }
    
    /**
     * baseNode must be a table cell whose parent is a row and whose grandparent is the table.
     * Every row must have as many children as the cursor's row. If any row differs, the method
     * returns false and changes nothing.
     */
    private boolean insertColumnIntoTable(WmiMathDocumentView view, ModelNode baseNode, MathContext context, boolean before) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException, NoUpdateAccessException {
        boolean retVal = true;
        CompositeModel rowNode = baseNode.getGroup();
        CompositeModel tableNode = rowNode.getGroup();
        DocumentModel model = baseNode.getOwner();
        int tableRows = tableNode.size2();
        int tableCols = rowNode.size2();
        int curRow;

        // if the table is not rectangular, we may not be able to add a column
        
        for (curRow = 0; curRow < tableRows; curRow++) {
            CompositeModel row = (CompositeModel) tableNode.getChild(curRow);
            if (row.size2() != tableCols) {
                retVal = false;
                break;
            }
        }
        
        if (retVal) {
            ModelNode[] cells = new ModelNode[tableRows];
            // The new column index is the cursor cell's place in its row, plus one when inserting
            // after. For example, with the cursor in column 1 of a 3-column table and before
            // false, every row gets its new cell at index 2.
            int cell = rowNode.indexOf(baseNode);
            if (!before) {
                // we insert after the cell
                cell++;
            }
            for (curRow = 0; curRow < tableRows; curRow++) {
                // Each row gets a fresh MathCell holding its own placeholder; the cells array
                // keeps the placeholders, not the cells.
                cells[curRow] = createHighlightedPlaceholder(model, context);
                
                CompositeModel row = (CompositeModel) tableNode.getChild(curRow);
                MathContainer.MathCell mtd = new MathContainer.MathCell(model);
                mtd.insertAt(cells[curRow], 0);
                row.insertAt(mtd, cell);
            }
            
            // The cursor goes to the placeholder in the first row, whichever row it started in.
            setPositionUpdateTarget(view, cells[0]);
            model.applyEdit(getActionName(5));
        }
        return retVal;
    }
}
