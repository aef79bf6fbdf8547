/*
 * Adapts the spreadsheet component to Swing's table model so that a JTable can read and write its
 * cells. Row and column counts come from the component. Reads return the cell view objects
 * themselves, which WmiSpreadsheetCellRenderer recognises and draws. Writes go in one of two
 * directions: setValueAt changes the spreadsheet model, and setOutputAt changes a cell view's
 * output and notifies the table listeners. When the component is null, the table reports zero rows
 * and zero columns.
 */
package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;
import com.tallezo.worksheet.view.WmiSpreadsheetCellView;
import com.tallezo.worksheet.view.WmiSpreadsheetView;

import java.awt.Toolkit;

import javax.swing.table.AbstractTableModel;

public class WmiSpreadsheetAccessor extends AbstractTableModel {

    /**
     * May be null; most methods check it and then act as an empty table.
     */
    private WmiSpreadsheetComponent component;


    public WmiSpreadsheetAccessor(WmiSpreadsheetComponent component)
    {
        super();
        this.component = component;
    }


    public int getColumnCount()
    {
        // Zero when there is no component, so a JTable shows no columns.
        return (this.component != null) ? this.component.getColumnCount() : 0;
    }


    public int getRowCount()
    {
        return (this.component != null) ? this.component.getRowCount() : 0;
    }


    /**
     * Looks the cell up in the view, not the model. It returns null when the component, the view
     * or the cell is missing.
     */
    protected WmiSpreadsheetCellView getCellAt(int row, int col)
    {
        WmiSpreadsheetCellView result = null;

        WmiSpreadsheetView sv = (this.component != null) ? this.component.getSpreadsheetView() : null;
        if (sv != null) {
            result = sv.findCell(row, col);
        }
        return result;
    }

    protected void setTrackChanges(boolean track)
    {
        //Nothing to do
    }

    /**
     * Returns the WmiSpreadsheetCellView itself rather than a plain value. The cell renderer tests
     * it with instanceof and paints it directly.
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        return this.getCellAt(rowIndex, columnIndex);
    }


    /**
     * Null when the model has no cell at that position.
     */
    public WmiSpreadsheetCellInput getCellInput(int row, int col) throws WmiNoReadAccessException
    {
        WmiSpreadsheetCellAttributeSet as = this.getCellAttributes(row, col);
        return (as != null) ? as.getInput() : null;
    }

    /**
     * Goes through the model's findCell rather than the view, and casts its results to the
     * spreadsheet types. WmiNoReadAccessException from getAttributesForRead passes up to callers
     * of getCellInput.
     */
    private WmiSpreadsheetCellAttributeSet getCellAttributes(int row, int col) throws WmiNoReadAccessException
    {
        WmiSpreadsheetCellModel cellModel = ((WmiSpreadsheetModel)this.component.getSpreadsheetView()
            .getModel()).findCell(row, col);

        return (cellModel != null) ? (WmiSpreadsheetCellAttributeSet)cellModel.getAttributesForRead() :
            null;
    }


    /**
     * Every cell reports itself editable, whatever its position.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return true;
    }

    /**
     * Reads output from the cell view; null when no view exists at that position.
     */
    public Object getOutputAt(int rowIndex, int columnIndex)
    {
        WmiSpreadsheetCellView cellView = this.getCellAt(rowIndex, columnIndex);
        return (cellView != null) ? cellView.getOutput() : null;
    }


    /**
     * Negative indices are ignored without any message. Out-of-range errors from the model are
     * logged and not rethrown. Unlike setOutputAt, this method fires no table event itself.
     */
    public void setValueAt(Object aValue, int row, int column)
    {
        if (row < 0 || column < 0) {
            // Don't do anything with bad indices
            return;
        }

        WmiSpreadsheetView sv = (this.component != null) ? this.component.getSpreadsheetView() : null;
        if (sv != null) {
            WmiSpreadsheetModel spreadModel = (WmiSpreadsheetModel)sv.getModel();
            try {
                spreadModel.setValueAt(aValue, row, column);
            }
            catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
        }
    }


    public void setOutputAt(Object aValue, int row, int column)
    {
        WmiSpreadsheetCellView cellView = this.getCellAt(row, column);
        if (cellView != null) {
            cellView.setOutput(aValue);
            // Notifies table listeners so the JTable redraws just this cell with its new output.
            this.fireTableCellUpdated(row, column);
        }
        else {
            // No valid cell view, just issue a beep to let the user know
            Toolkit.getDefaultToolkit().beep();
        }
    }

}
