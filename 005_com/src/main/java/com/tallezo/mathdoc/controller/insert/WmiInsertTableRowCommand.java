package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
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
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;

/**
 * A command for inserting a row in a Maple table structure.  
 *
 */
@SuppressWarnings("nls")
public class WmiInsertTableRowCommand extends InsertMathStructureCommand
{
    static final long serialVersionUID = 0;
    public static final String COMMAND_NAME = "Insert.Tablerow";

    /**
     * Default constructor using the default name.
     * 
     */
    public WmiInsertTableRowCommand()
    {
        super(WmiInsertTableRowCommand.COMMAND_NAME);
    }

    /**
     * Constructor allowing the command name to be specified.
     * 
     * @param name The name of the command.
     */
    public WmiInsertTableRowCommand(String name)
    {
        super(name);

    }

    /**
     * Constructor allowing the command name to be specified along with whether or not the command is enabled.
     * 
     * @param name The name of the command.
     * @param isEnabled Determines whether or not the command is enabled.
     */
    public WmiInsertTableRowCommand(String name, boolean isEnabled)
    {
        super(name, isEnabled);

    }

    /**
     * Performs the actual command.
     * 
     * @param view
     *            the worksheet view
     * @param mathContext
     *            the math context
     * @return Indicates whether the command actually did something.
     * @exception com.tallezo.mathdoc.exception.WmiNoReadAccessException
     *                Thrown if a model can not be read or checked for post-read-lock because of access rights.
     */
    @Override
    protected boolean performInsert(WmiMathDocumentView view, WmiMathContext mathContext) throws WmiNoReadAccessException,
            WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoUpdateAccessException
    {
        boolean didPopup = false;
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiPositionMarker marker = view.getPositionMarker();
        if (marker != null)
        {
            // clear the current selection before inserting
            view.setSelection(null);
            // The caret offset decides whether the new row goes above (offset 0) or below the
            // current content.
            int npos = marker.getOffset();
            WmiModel child = marker.getView().getModel();
            WmiCompositeModel cell = WmiModelSearcher.findFirstAncestor(child,
                    WmiModelSearcher.matchModelTag(WmiModelTag.MATH_TABLE_CELL));
            // The caret is not inside a table cell, so the current model is wrapped in a new
            // two-row, one-column table.
            if (cell == null)
            {
                WmiMathTableModel table = new WmiMathTableModel(document);
                WmiMathTableModel.WmiMathTableRowModel row = new WmiMathTableModel.WmiMathTableRowModel(document);
                WmiMathTableModel.WmiMathTableRowModel dummyRow = new WmiMathTableModel.WmiMathTableRowModel(document);
                WmiMathTableModel.WmiMathTableDataModel tableCell = new WmiMathTableModel.WmiMathTableDataModel(document);
                WmiMathTableModel.WmiMathTableDataModel dummyCell = new WmiMathTableModel.WmiMathTableDataModel(document);
                // At offset 0 the placeholder cell sits in the first row and the existing content
                // in the second; otherwise the content is on top and the placeholder row below.
                if (npos == 0)
                {
                    row.appendChild(dummyCell);
                    dummyRow.appendChild(tableCell);
                }
                else
                {
                    row.appendChild(tableCell);
                    dummyRow.appendChild(dummyCell);
                }
                WmiMathModel replacement = createTablePlaceholder(document, mathContext);
                dummyCell.appendChild(replacement);
                table.appendChild(row);
                table.appendChild(dummyRow);
                WmiCompositeModel parent = child.getParent();
                // The index is taken before the table replaces the child; an index below zero
                // leaves the document unchanged and the command returns false.
                int index = parent.indexOf(child);
                if (index >= 0)
                {
                    parent.replaceChild(table, index);
                    // The child is moved into the cell only after the table has taken its slot in
                    // the parent.
                    tableCell.appendChild(child);
                    this.selectModel(view, replacement);
                    document.update(this.getResource(5));
                    didPopup = true;
                }
            }
            else
            {
                didPopup = this.insertRow(view, cell, mathContext);
            }
        }
        return didPopup;
    }
    /**
     * Inserts a row of placeholder cells directly below the row holding the cell. Returns whether
     * every row has the same column count.
     */
    private boolean insertRow(WmiMathDocumentView view, WmiModel cell,
            WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoUpdateAccessException
    {
        //
        // A row is only inserted if every row of the table has the same number of columns
        //
        boolean isInsertable = true;
        WmiCompositeModel row = cell.getParent();
        WmiCompositeModel table = row.getParent();

        WmiMathDocumentModel document = cell.getDocument();
        int numberRows = table.getChildCount();
        int numberColumns = row.getChildCount();
        int index = -1;
        for (int i = 0; i < numberRows; i++)
        {
            // Every table child is expected to be a composite row.
            WmiCompositeModel current = (WmiCompositeModel) table.getChild(i);
            if (current.getChildCount() != numberColumns)
            {
                // incomplete rows or columns: do not insert
                isInsertable = false;
                break;
            }
            if (cell.getParent() == current)
            {
                index = i;
            }
        }
        if (isInsertable && index >= 0)
        {
            // The new row goes right after the caret's row, e.g. a caret in row 0 of 3 gives
            // insertion index 1.
            index++;
            // One data cell per column, each holding a placeholder at position 0.
            WmiCompositeModel[] tableCells = new WmiCompositeModel[numberColumns];
            for (int i = 0; i < numberColumns; i++)
            {
                WmiMathModel replacement = createTablePlaceholder(document, mathContext);
                tableCells[i] = new WmiMathTableModel.WmiMathTableDataModel(document);
                tableCells[i].addChild(replacement, 0);
            }
            try {
                WmiMathTableModel.WmiMathTableRowModel newRow = new WmiMathTableModel.WmiMathTableRowModel(document, tableCells);
                table.addChild(newRow, index);                
                // The caret moves to the placeholder in the first column of the new row.
                this.selectModel(view, tableCells[0].getChild(0));
                document.update(this.getResource(5));
            } catch (WmiInvalidModelInitializationException e) {
                // If the row cannot be built, the error is only logged and the document is not
                // updated.
                WmiErrorLog.log(e);
            }
        }
        return isInsertable;
    }

}
