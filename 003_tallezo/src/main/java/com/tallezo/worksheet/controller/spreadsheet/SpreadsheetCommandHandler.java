package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.MapleExpression;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.model.WmiSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;

import java.awt.Point;

/**
 * Base class for spreadsheet command handlers. A <code>SpreadsheetCommandHandler</code>
 * is meant to handle individual commands coming from the kernel. The dispatcher
 * (<code>SpreadsheetCommandDispatcher</code>) holds one handler per command name.
 */
public abstract class SpreadsheetCommandHandler
{

    /**
     * Implicitly create a SpreadsheetCommandHandler.
     */
    protected SpreadsheetCommandHandler()
    {
    }

    /**
     * Evaluate the Spreadsheet Command. Read the spreadCommand passed in, and
     * using the sheet passed in and make the necessary changes on the sheet.
     * If the result of an evaluation needs to return to the kernel, then it
     * must be passed back in the result.
     * <p/>
     * This method must check all the permissions for modifying the sheet.
     *
     * @param spreadCommand  this is the kernel Spread Command to evaluate
     * @param sheet          this is the sheet on which to carry out the evaluation.
     * @param result         this is where the result of the evaluation should go
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public abstract void evaluate(Dag spreadCommand, WmiSpreadsheetModel sheet, MapleExpression result) throws WmiNoReadAccessException,
        WmiNoWriteAccessException;

    /**
     * Returns null when the read fails; the failure is reported rather than thrown. The lock is
     * held only for the duration of this call.
     */
    protected WmiSpreadsheetAttributeSet getSheetProperties(WmiSpreadsheetModel model) throws WmiNoReadAccessException
    {
        WmiSpreadsheetAttributeSet spreadsheetSettings = null;
        try {
            // lock the model for read
            WmiModelLock.readLock(model, true);
            spreadsheetSettings = (WmiSpreadsheetAttributeSet)model.getAttributesForRead();
        } catch (WmiNoReadAccessException ex2) {
            ExceptionDialog.report(ex2);
        } finally {
            WmiModelLock.readUnlock(model);
        }
        return spreadsheetSettings;
    }

    /**
     * Returns null when there is no cell at (row, col) or the read fails. Each call takes and
     * releases its own lock.
     */
    protected WmiSpreadsheetCellAttributeSet getCellModel(WmiSpreadsheetModel model, int row, int col) throws WmiNoReadAccessException
    {
        WmiSpreadsheetCellAttributeSet cellModel = null;
        try {
            // lock the model for read
            WmiModelLock.readLock(model, true);
            WmiSpreadsheetCellModel cell = model.findCell(row, col);
            if (cell != null) {
                cellModel = (WmiSpreadsheetCellAttributeSet)cell.getAttributesForRead();
            }
        } catch (WmiNoReadAccessException ex2) {
            ExceptionDialog.report(ex2);
        } finally {
            WmiModelLock.readUnlock(model);
        }
        return cellModel;

    }

    /**
     * Always returns a string dag, which is a single space when the cell has no model.
     */
    protected Dag getCellFormulaDag(WmiSpreadsheetModel model, int row, int col) throws WmiNoReadAccessException
    {

        String strFormula = null;
        WmiSpreadsheetCellAttributeSet cellModel = getCellModel(model, row, col);
        if (cellModel != null) {
            // grab the formula
            strFormula = cellModel.getInput().toString();
        }
        return DagUtil.createStringDag((strFormula != null) ? strFormula : " ");
    }

    /**
     * Valid references satisfy 0 <= row < getRows() and 0 <= col < getColumns(). With 10 rows, row
     * 9 passes and row 10 fails. A null point or unreadable settings gives false.
     */
    protected boolean isInRange(WmiSpreadsheetModel model, Point cellPoint) throws WmiNoReadAccessException
    {
        // get the sheet properties
        boolean isInRange = false;
        WmiSpreadsheetAttributeSet spreadsheetProperties = getSheetProperties(model);
        if (spreadsheetProperties != null && cellPoint != null) {
            int row = cellPoint.x;
            int col = cellPoint.y;
            isInRange = row >= 0 &&
                row < spreadsheetProperties.getRows() &&
                col >= 0 &&
                col < spreadsheetProperties.getColumns();
        }
        return isInRange;
    }

}
