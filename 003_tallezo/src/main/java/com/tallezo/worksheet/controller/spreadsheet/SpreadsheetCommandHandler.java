package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.MapleExpression;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.worksheet.model.SpreadsheetCell;
import com.tallezo.worksheet.model.SpreadsheetCell2;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.SpreadsheetSettings;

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
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    public abstract void evaluate(Dag spreadCommand, SpreadsheetModel sheet, MapleExpression result) throws NoReadAccessException,
        NoWriteAccessException;

    /**
     * Returns null when the read fails; the failure is reported rather than thrown. The lock is
     * held only for the duration of this call.
     */
    protected SpreadsheetSettings getSheetProperties(SpreadsheetModel model) throws NoReadAccessException
    {
        SpreadsheetSettings spreadsheetSettings = null;
        try {
            // lock the model for read
            ModelLock.acquireRead(model, true);
            spreadsheetSettings = (SpreadsheetSettings)model.getAttributes();
        } catch (NoReadAccessException ex2) {
            ExceptionDialog.report(ex2);
        } finally {
            ModelLock.releaseRead(model);
        }
        return spreadsheetSettings;
    }

    /**
     * Returns null when there is no cell at (row, col) or the read fails. Each call takes and
     * releases its own lock.
     */
    protected SpreadsheetCell2 getCellModel(SpreadsheetModel model, int row, int col) throws NoReadAccessException
    {
        SpreadsheetCell2 cellModel = null;
        try {
            // lock the model for read
            ModelLock.acquireRead(model, true);
            SpreadsheetCell cell = model.getCell(row, col);
            if (cell != null) {
                cellModel = (SpreadsheetCell2)cell.getAttributes();
            }
        } catch (NoReadAccessException ex2) {
            ExceptionDialog.report(ex2);
        } finally {
            ModelLock.releaseRead(model);
        }
        return cellModel;

    }

    /**
     * Always returns a string dag, which is a single space when the cell has no model.
     */
    protected Dag getCellFormulaDag(SpreadsheetModel model, int row, int col) throws NoReadAccessException
    {

        String strFormula = null;
        SpreadsheetCell2 cellModel = getCellModel(model, row, col);
        if (cellModel != null) {
            // grab the formula
            strFormula = cellModel.getInput().toString();
        }
        return DagUtil.makeString((strFormula != null) ? strFormula : " ");
    }

    /**
     * Valid references satisfy 0 <= row < getRows() and 0 <= col < getColumns(). With 10 rows, row
     * 9 passes and row 10 fails. A null point or unreadable settings gives false.
     */
    protected boolean isInRange(SpreadsheetModel model, Point cellPoint) throws NoReadAccessException
    {
        // get the sheet properties
        boolean isInRange = false;
        SpreadsheetSettings spreadsheetProperties = getSheetProperties(model);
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
