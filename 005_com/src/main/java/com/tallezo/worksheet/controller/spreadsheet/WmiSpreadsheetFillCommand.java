package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.connection.WmiSpreadsheetEvaluator;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * This is a base class for commands such as "Fill Right", etc.
 */
public class WmiSpreadsheetFillCommand
    extends WmiSpreadsheetCommand
{
    /**
     * These are the values direction() may return. The base direction() returns -1, which matches
     * neither.
     */
    protected final static int FILL_HORIZONTAL = 0;
    protected final static int FILL_VERTICAL = 1;

    /**
     * Comparisons in this class use compareTo, so the scale of this zero does not matter.
     */
    protected final static BigDecimal DECIMAL_ZERO = new BigDecimal(BigInteger.ZERO.doubleValue());
    /**
     * Constructor, as required by the parent class.
     * @param id The identifier for this action.
     */
    public WmiSpreadsheetFillCommand(String id)
    {
        super(id);
    }

    /**
     * Returns a constant name shared by the fill commands.
     */
    public String getActionName()
    {
        return "Spreadsheet Fill"; //$NON-NLS-1$
    }

    /**
     * Creates an array of integers describing the fill position: the fixed row or column, the first
     * cell and the last cell along the fill direction.
     * @param selectedRows The currently selected rows
     * @param selectedColumns The currently selected column
     * @param position The current iteration of the command: column for fill down/up, row for fill right/left
     * @return The array which contains the required postion information
     */
    protected int[] createArray(int[] selectedRows, int[] selectedColumns, int position)
    {
        // Subclasses override this. fill indexes elements 0 to 2 of the result directly, so it
        // must return at least three elements.
        return null;
    }

    /**
     * fill reads element 0 as the fixed row or column, 1 as the first cell and 2 as the last cell
     * along the fill direction.
     */
    protected int[] createArray(int row, int column, int position)
    {
        int[] position_data = new int[3];
        position_data[0] = row;
        position_data[1] = column;
        position_data[2] = position;

        return position_data;
    }

    /**
     * Obtains the <code>WmiSpreadsheetCellInput</code> that represents the "seed" value for an generic fill
     * operation. The value should be returned as is, without trying to evaluate it.
     * @param selectedRows The currently selected rows
     * @param selectedColumns The currently selected columns
     * @param position The current iteration of the command: column for fill down/up, row for fill right/left
     * @return The input for this spreadsheet cell
     */
    protected WmiSpreadsheetCellInput getInputAt(WmiSpreadsheetComponent component, int[] selectedRows, int[] selectedColumns, int position)
        throws WmiNoReadAccessException
    {
        return null;
    }

    /**
     * A simple variant of the getInputAt() method that returns the output, rather than the input.
     * @param selectedRows The currently selected rows
     * @param selectedColumns The currently selected columns
     * @param position The current iteration of the command: column for fill down/up, row for fill right/left
     * @return The output at the specified location
     */
    protected Object getOutputAt(WmiSpreadsheetComponent component, int[] selectedRows, int[] selectedColumns, int position)
    {
        return null;
    }

    /**
     * Obtains the current direction that the fill is occuring. This can be either one of the static
     * integer constants <code>FILL_HORIZONTAL</code> or <code>FILL_VERTICAL</code>
     */
    protected int direction()
    {
        // -1 matches neither fill constant. isEnabled then falls to its default case.
        return -1;
    }

    /**
     * Obtains the translation to apply to shift cells. This can be useful for references when copying the seed
     * value, as the value being operated on is likely to be elsewhere in the spreadsheet. This uses cell coordinates,
     * so the return value is actually an array, which as per general control format is [rows, columns].
     * @return The translation required
     */
    protected int[] getCellTranslation()
    {
        // fill reads elements 0 and 1 directly. [0, 0] means references are copied unchanged.
        return null;
    }


    /**
     * Equivalent to a fill right/fill down operation. If the seed value is numeric and the step is non-zero,
     * each filled cell gets the seed value plus a multiple of the step. If the fill should stop at a value,
     * the flag to indicate such is set true and <code>limit</code> is used; otherwise <code>limit</code> is
     * ignored. If the seed is not numeric, its input is copied with its references translated.
     * @param step The increment between each iteration
     * @param limit The value at which to limit the recurrance
     * @param shouldStop Flag indicating that the operation should stop when limit is reached.
     * @param component The spreadsheet component under operation
     */
    public void fill(BigDecimal step, BigDecimal limit, boolean shouldStop, WmiSpreadsheetComponent component)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if(component == null) {
            return;
        }

        int[] selectedRows = component.getSelectedRows();
        int[] selectedColumns = component.getSelectedColumns();
        WmiSpreadsheetEvaluator evaluator = component.getEvaluator();
        int loopCount;

        // If another evaluation is running, the error is logged and the fill is skipped with no
        // cell changed.
        try {
            // the fill is carried out within a single evaluation of the spreadsheet
            evaluator.beginEvaluation(getResource(5));
        } catch(WmiSpreadsheetEvaluator.ConcurrentEvaluationException e) {
            WmiErrorLog.log(e);
            return;
        }

        try {
        WmiSpreadsheetModel model = (WmiSpreadsheetModel)component.getSpreadsheetView().getModel();

        // There is one pass per selected column for vertical fills and one per selected row
        // otherwise.
        if(direction() == FILL_VERTICAL) {
            loopCount = selectedColumns.length;
        } else {
            loopCount = selectedRows.length;
        }

        for(int i = 0; i < loopCount; i++) {
            int[] cellValue = createArray(selectedRows, selectedColumns, i);
            WmiSpreadsheetCellInput inputValue = getInputAt(component, selectedRows, selectedColumns, i);
            Object outputValue = getOutputAt(component, selectedRows, selectedColumns, i);
            boolean isNumber = false;
            boolean boundsMatched;
            BigDecimal seedValue = DECIMAL_ZERO;

            // The seed counts as a number only when the step is non-zero and its output prints as
            // a decimal. A failed cast or parse means the input is copied instead. A zero step
            // always copies.
            if(inputValue != null && step.compareTo(DECIMAL_ZERO) != 0) {
                try {
                    String output = DagBuilder.lPrint((Dag)outputValue);
                    seedValue = new BigDecimal(output);
                    isNumber = true;
                } catch(Exception e) {
                    // not a number
                    isNumber = false;
                }
            }

            //retrieving the values is valid for both kinds of fill.
            int seedCell = cellValue[0];
            int fillSeedCell = cellValue[1];
            // The walk steps +1 when the first cell is before the last, otherwise -1. When they
            // are equal, the step is -1 and the single cell is still filled.
            int step_value = (fillSeedCell < cellValue[2]) ? 1 : -1;
            int loopRequirements = cellValue[1];
            int itCount = 0;

            int terminalCell = cellValue[2];
            // the translation applied to references of the copied input. This value may be [0, 0] so use it blindly.
            int[] translation = getCellTranslation();
            int translationY = translation[0];
            int translationX = translation[1];

            while ((step_value == 1) ? loopRequirements <= terminalCell : loopRequirements >= terminalCell) {
                // The value is seed + (itCount + 1) * step, so seed 10 with step 2 writes 12, 14,
                // 16.
                BigDecimal newValue = seedValue.add((new BigDecimal(Integer.toString(itCount + 1))).multiply(step));
                int targetRow = 0;
                int targetColumn = 0;
                // For a positive step, the limit is met while value <= limit. For a negative step,
                // it is met while value >= limit.
                boundsMatched = (step.compareTo(DECIMAL_ZERO) > 0) ? newValue.compareTo(limit) <= 0 : newValue.compareTo(limit) >= 0;

                switch(direction()) {
                    case FILL_HORIZONTAL: {
                        targetRow = seedCell;
                        targetColumn = loopRequirements;
                        break;
                    }
                    case FILL_VERTICAL: {
                        targetRow = loopRequirements;
                        targetColumn = seedCell;
                        break;
                    }
                }

                if (isNumber) {
                    // Past the limit, an increasing walk stops. A decreasing walk leaves the cell
                    // unchanged and continues.
                    if (shouldStop && !boundsMatched) {
                        // the limit has been passed
                        if (step_value == 1) {
                            break;
                        }
                    } else {
                        try {
                            model.setValueAt(newValue.toString(), targetRow, targetColumn, false);
                        } catch(WmiModelIndexOutOfBoundsException e1) {
                            WmiErrorLog.log(e1);
                        }
                    }
                } else {
                    // inputValue is replaced each pass, so translations accumulate. With
                    // translation [0, 1], the k-th filled cell has its references shifted k
                    // columns.
                    if (inputValue != null && (translationX != 0 || translationY != 0)) {
                        inputValue = inputValue.translateReferences(translationX, translationY);
                    }

                    try {
                        model.setValueAt(inputValue, targetRow, targetColumn, false);
                    } catch(WmiModelIndexOutOfBoundsException e1) {
                        WmiErrorLog.log(e1);
                    }
                }
                itCount++;
                loopRequirements+= step_value;
            }
        }

        // A refused update is logged, and the evaluation is still ended.
        try {
            // ensure that the model has a chance to update the view
            model.getDocument().update(null);
        } catch(WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        }
        } finally {
            evaluator.endEvaluation();
        }

    }

    /**
     * A zero step makes every target a copy of the seed input. The zero limit and false stop flag
     * are then unused.
     */
    public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        fill(DECIMAL_ZERO, DECIMAL_ZERO, false, component);
    }

    public boolean isEnabled(WmiView view)
    {

        boolean isEnabled = false;
        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();

        if (spreadsheet != null) {
            // enabled when more than one cell is selected along the fill direction
            switch (direction()) {
                case FILL_HORIZONTAL: {
                    isEnabled = (spreadsheet.getSelectedColumnCount() > 1) ? true : false;
                    break;
                }
                case FILL_VERTICAL: {
                    isEnabled = (spreadsheet.getSelectedRowCount() > 1) ? true : false;
                    break;
                }
                // When direction() matches neither constant, more than one selected cell on either
                // axis enables the command.
                default:
                    isEnabled = (spreadsheet.getSelectedColumnCount() > 1 || spreadsheet.getSelectedRowCount() > 1) ? true : false;
            }
        }
        return isEnabled;
    }
}
