/*
 * Base fill command that writes a run of spreadsheet cells, either copying a source cell's formula
 * or extending a numeric series from that cell's value. fillRange drives the work: for each
 * selected column or row it asks the directional hooks (computeIndices, getInput, getOutput,
 * getOffsets, getFillDirection) where the source is and which cells to visit, then writes each
 * target through the model. All writes happen between the evaluator's beginEvaluation and
 * endEvaluation calls and are committed with a single applyEdit at the end. execute runs a plain
 * copy with a zero step, and isEnabled2 checks the selection size in the fill direction.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.connection.SpreadsheetEvaluator;
import com.tallezo.worksheet.connection.SpreadsheetEvaluatorException;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.spreadsheet.Formula;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.math.BigInteger;

public class WmiSpreadsheetFillCommand extends WmiSpreadsheetCommand {
    /**
     * Built from 0.0, so it holds 0 at scale 0; it serves as the default step and stop and as the
     * base for sign checks, which use compareTo, so a value such as 0.00 also counts as zero.
     */
    protected static final BigDecimal zero = new BigDecimal(BigInteger.ZERO.doubleValue());

    public WmiSpreadsheetFillCommand(String key) {
        super(key);
    }

    public String getActionName() {
        return "Spreadsheet Fill";
    }

    /**
     * Packs the three positions fillRange reads, in this order: the row or column that stays
     * fixed, the first cell to write, and the last cell to write.
     */
    protected int[] makeIndices(int index0, int index2, int index4) {
        int[] indices = new int[3];

        indices[0] = index0; // stationary index
        indices[1] = index2; // start index
        indices[2] = index4; // end index
        
        return indices;
    }
    
    protected int[] computeIndices(int[] indices0, int[] indices1, int offset) {
        // Provided by the directional fill commands.
        return null;
    }
    
    protected Formula getInput(WmiSpreadsheetComponent spreadsheet, int[] indices0, int[] indices1, int offset) throws NoReadAccessException {
        return null;
    }
    
    protected Object getOutput(WmiSpreadsheetComponent spreadsheet, int[] indices0, int[] indices1, int offset) {
        return null;
    }

    /**
     * 1 means the fill moves along rows with the column fixed, and 0 means it moves along columns
     * with the row fixed; the switches in fillRange and isEnabled2 read it this way.
     */
    protected int getFillDirection() {
        return -1;
    }
    
    /**
     * Two entries, row offset then column offset; a non-zero pair makes fillRange shift the copied
     * formula before every write.
     */
    protected int[] getOffsets() {
        return null;
    }
    
    public void fillRange(BigDecimal step, BigDecimal stopAt, boolean stop, WmiSpreadsheetComponent spreadsheet) 
        throws NoReadAccessException, NoWriteAccessException {
        
        int startIndex, stopIndex, fixedIndex;
        // If there's no spreadsheet to fill into, just return.
        if (spreadsheet == null) {
            return;
        }
        int selectedRows[] = spreadsheet.getSelectedRows();
        int selectedColumns[] = spreadsheet.getSelectedColumns();
        SpreadsheetEvaluator evaluator = spreadsheet.getEvaluator();

        try {
            // If the evaluator cannot start, the error is reported and nothing is written.
            evaluator.beginEvaluation(getEvaluationMode(5));
        } catch (SpreadsheetEvaluatorException unsupportedKernel) {
            ExceptionDialog.report(unsupportedKernel);
            return;
        }
        SpreadsheetModel model = (SpreadsheetModel) spreadsheet.getSpreadsheetView().getModel();
        // Direction 1 makes one pass per selected column; any other direction makes one pass per
        // selected row.
        int topLevelLength = (getFillDirection() == 1) ? selectedColumns.length : selectedRows.length;
        
        for(int topLevelIndex = 0; topLevelIndex < topLevelLength; topLevelIndex++) {
            
            int[] indices = computeIndices(selectedRows, selectedColumns, topLevelIndex);
            
            fixedIndex = indices[0];
            startIndex = indices[1];
            stopIndex  = indices[2];

            // A start beyond the end walks backwards; for example, start 3 and end 1 visits 3, 2,
            // 1.
            int nextdirection = (startIndex < stopIndex) ? +1 : -1;
            
            boolean update = false;
            BigDecimal start = zero;
            
            int i = 0;
            
            int[] offsets = getOffsets();
            int rowOffset = offsets[0];
            int colOffset = offsets[1];

            Formula copiedFormula = getInput(spreadsheet, selectedRows, selectedColumns, topLevelIndex);
            Object result = getOutput(spreadsheet, selectedRows, selectedColumns, topLevelIndex);
            
            // Series mode needs a formula in the source cell and a non-zero step, and the source
            // output must print as a decimal number; a non-Dag output or unparsable text lands in
            // the catch, and the pass copies the formula instead.
            if ((copiedFormula != null) && step.compareTo(zero) != 0) {
                try {
                    // Checks below will throw an exception if it not a number
                    String dagAsString = DagBuilder.printDag((Dag)result);
                    start = new BigDecimal(dagAsString);
                    update = true;
                } catch (Exception nfe) {
                    update = false;
                }
            }

            for(int j = startIndex; (nextdirection == +1) ? j <= stopIndex : j >= stopIndex; j += nextdirection, i++) {
                // The i-th written cell gets start + (i+1)*step: with a source showing 5 and a
                // step of 2, the cells get 7, 9, 11 and so on.
                BigDecimal value = start.add((new BigDecimal(Integer.toString(i + 1))).multiply(step));
                boolean aboveZero = (step.compareTo(zero) > 0);
                // True while the value is within the stop bound; with start 5, step 2 and stop 8,
                // it is true for 7 and false for 9.
                boolean stopped = aboveZero ? (value.compareTo(stopAt) <= 0) : (value.compareTo(stopAt) >= 0);
                int fillRow = 0;
                int fillCol = 0;
                
                switch (getFillDirection()) {
                    case 1:
                        fillRow = j;
                        fillCol = fixedIndex;
                        break;
                    case 0:
                        fillRow = fixedIndex;
                        fillCol = j;
                        break;
                    default:
                        break;
                }

                try {
                    if (update) {
                        // Past the bound, a forward walk ends; a backward walk leaves that cell
                        // unwritten and moves on to the next.
                        if (stop && !stopped) {
                            if (nextdirection == +1) {
                                /*
                                 * the specified stop value has been passed, stop here.
                                 */
                                break;
                            }
                        } else {
                            /*
                             * Write the next value of the series.
                             */
                            model.setInputAt(value.toString(), fillRow, fillCol, false);
                        }
                    }
                    else {
                        // copiedFormula is reassigned, so shifts build up: the n-th written cell
                        // gets the source formula shifted n times, with colOffset passed first and
                        // rowOffset second.
                        if ((copiedFormula != null) && (rowOffset != 0 || colOffset != 0)) {
                            copiedFormula = copiedFormula.shifted(colOffset, rowOffset);
                        }
                        model.setInputAt(copiedFormula, fillRow, fillCol, false);
                    }
                } catch (ModelIndexOutOfBoundsException e) {
                    // An out-of-range cell is reported, and the loop continues with the next cell.
                    ExceptionDialog.report(e);
                }
            }
        }
        
        try {
            // One applyEdit after all passes commits the whole fill; an update-access failure is
            // reported, and the evaluator is still ended below.
            model.getOwner().applyEdit(null);
        } catch (NoUpdateAccessException e) {
            ExceptionDialog.report(e);
        }

        evaluator.endEvaluation();
    }

    /**
     * With a zero step, fillRange never enters series mode, so this only copies the source formula
     * along the selection.
     */
    public void execute(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        
        // We just throw zero, zero because the stop value will not be used.
        fillRange(zero, zero, false, spreadsheet);
    }


    /**
     * Enable the command only if more than one row or column is selected
     * in the fill direction.
     */
    public boolean isEnabled2(WmiView owner) {
        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        boolean enabled = false;
        
        if (spreadsheet != null) {
            
            // computeIndices reads the second or second-to-last selected index, so a fill needs at
            // least two rows or columns in its direction.
            switch (getFillDirection()) {
                case 0:
                    enabled = (spreadsheet.getSelectedColumnCount() > 1);
                    break;
                case 1:
                    enabled = (spreadsheet.getSelectedRowCount() > 1);
                    break;
                default:
                    enabled = spreadsheet.getSelectedColumnCount() > 1 || spreadsheet.getSelectedRowCount() > 1;
            }

        }

        return enabled;
    }

}
