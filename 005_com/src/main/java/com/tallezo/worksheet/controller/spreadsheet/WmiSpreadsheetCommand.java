package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.connection.WmiSpreadsheetEvaluator;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetAccessor;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Class WmiSpreadsheetCommand - a super class for all commands operating on a spreadsheet component. It handles the
 * sending off of events to the spreadsheet by default.
 */
public class WmiSpreadsheetCommand extends WmiCommand
{

    /**
     * The Package name of the resource package for Spreadsheet commands
     */
    public static final String RESOURCES = "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet";

    /**
     * Create a new command, using the given String as the command's name.
     */
    public WmiSpreadsheetCommand(String commandName)
    {
        super(commandName);
    }

    /**
     * Subclasses that rely on the base doCommand override this to name an entry in the
     * spreadsheet's action map.
     */
    public String getActionName()
    {
        return null;
    }

    /**
     * Pass off the command to the spreadsheet.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        String actionName = getActionName();
        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (spreadsheet != null) {
            // No active spreadsheet means nothing happens. A missing action beeps instead.
            Action action = spreadsheet.getActionMap().get(actionName);
            if (action != null)
            {
                action.actionPerformed(e);
            }
            else
            {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * Return the package name for the resource bundle that contains the strings and icon for this command (at a
     * minimum).
     */
    protected String getResourcePath()
    {
        return RESOURCES;
    }

    /**
     * By default a spreadsheet command is not enabled.
     */
    public boolean isEnabled(WmiView v)
    {
        return false;
    }

    /**
     * Given a sorted set of integers, return whether or not the candidate integer is contained in the set. The
     * implementation of this method is <strong>not</strong> very sophisticated
     * 
     * @param set
     *            - a sorted array of integers
     * @param candidate
     *            - the integer you are looking for
     */
    protected boolean isInSelection(int[] set, int candidate)
    {
        // Stops at the first element not below the candidate, so the set must be sorted ascending.
        // For {2,5}, candidate 3 stops at 5 and yields false.
        for (int i = 0; i < set.length; i++)
        {
            if (set[i] < candidate)
            {
                continue;
            }
            return (set[i] == candidate);
        }
        return false;
    }

    /**
     * Given a sorted set of integers and a candidate value, count all values less than or equal to the candidate.
     * This is not very sophisticated (i.e. this is linear time).
     */
    protected int selectionOffset(int[] set, int value)
    {
        // For set {1,3}: value 0 gives 0, value 3 gives 2, value 7 gives 2. An empty set always
        // gives 0.
        int slot = 0;
        for (; slot < set.length; slot++)
        {
            if (set[slot] > value)
            {
                // the remaining elements of the selection are all greater
                return slot;
            }
        }
        return slot;
    }

    /**
     * Given a spreadsheet, retrieve all mappings from Point to Object, where the point represents a row-column
     * value, where some component of the point will be modified upon deletion or insertion of a row or column. Set the
     * value of those cells to null, and return the map.
     * 
     * @param src
     *            - the spreadsheet this operates on
     * @throws WmiNoReadAccessException
     *             - WmiNoReadAccessException
     */
    protected HashMap getAndRemoveAffectedCells(WmiSpreadsheetComponent src) throws WmiNoReadAccessException
    {
        // Subclasses used with applyCellIndexTransform must override this. A null map is
        // dereferenced there.
        return null;
    }

    /**
     * Given a point, transform the point in the manner applied to all cell references, on row or column deletion or
     * insertion.
     * 
     * @param p
     *            - a Point, representing row and column
     * @return a transformed point, representing a row/column pair in a spreadsheet
     */
    protected Point applyPointTransform(Point p)
    {
        // Subclasses used with applyCellIndexTransform must override this. A null point is
        // dereferenced there.
        return null;
    }

    /**
     * Given the input for the insertion or deletion of a cell in a spreadsheet, apply the appropriate transform to all
     * cell values (all values derived from WmiSpreadsheetCellInput have their references updated).
     * 
     * @param spreadsheet
     *            - WmiSpreadsheet component which is being operated on.
     * 
     * @throws WmiNoReadAccessException
     *             - WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     *             - WmiNoWriteAccessException
     */
    protected void applyCellIndexTransform(WmiSpreadsheetComponent spreadsheet) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        String undoableEditName = getResource(5);
        if (spreadsheet == null)
        {
            return;
        }
        WmiSpreadsheetModel spreadsheetModel = (WmiSpreadsheetModel) spreadsheet.getSpreadsheetView().getModel();
        WmiMathDocumentModel doc = spreadsheetModel != null ? spreadsheetModel.getDocument() : null;
        // A null edit name skips starting the undoable edit, but the name is still passed to
        // beginEvaluation.
        if (doc != null && undoableEditName != null)
        {
            doc.startUndoableEdit(undoableEditName);
        }
        // All affected cells are read and cleared before any is written back, so a moved cell
        // never overwrites one not yet read.
        HashMap cellMap = this.getAndRemoveAffectedCells(spreadsheet);
        WmiSpreadsheetEvaluator helper = spreadsheetModel.getEvaluator();
        WmiSpreadsheetAccessor model = (WmiSpreadsheetAccessor) spreadsheet.getModel();
        Iterator keys = cellMap.keySet().iterator();

        try
        {
            helper.beginEvaluation(undoableEditName);
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return;
        }

        try {
        // Generate the new keys and values
        while (keys.hasNext())
        {
            Point p = (Point) keys.next();
            Object value = cellMap.get(p);

            Point translatedP = applyPointTransform(p);

            // Points are (row, column). Cells moved past the last row or column are dropped and
            // their old positions stay cleared.
            if (translatedP.x >= spreadsheet.getRowCount() || translatedP.y >= spreadsheet.getColumnCount()) {
                continue;
            }
            
            WmiSpreadsheetCellInput newInput = null;

            if (value instanceof WmiSpreadsheetCellInput)
            {
                newInput = (WmiSpreadsheetCellInput) value;
            }

            if (newInput != null)
            {
                // References shift by the same delta as the cell. A cell moved from column 4 to 2
                // gets translateReferences(0, -2).
                value = newInput.translateReferences((translatedP.x - p.x), (translatedP.y - p.y));
            }
            model.setValueAt(value, translatedP.x, translatedP.y);
        }

        } finally {
        // Every write back happens between beginEvaluation and endEvaluation.
        helper.endEvaluation();
        }
    }

    /**
     * Prompt the user for a value in a modal input dialog; returns null if no value was entered
     */
    public String getInput(String titleKey, String messageKey, String value)
    {
        WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(getResourcePath());
        String title = resources.getStringForKey(titleKey);
        String message = resources.getStringForKey(messageKey);

        JOptionPane proposedOptions = null;
        proposedOptions = new JOptionPane(message, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        proposedOptions.setWantsInput(true);
        // A null value leaves the text field empty.
        if (value != null)
        {
            proposedOptions.setInitialValue(value);
            proposedOptions.selectInitialValue();
        }

        JDialog dialog =
            proposedOptions.createDialog(WmiWorksheetView.getActiveDocumentView(), title);

        // Blocks until the dialog closes, so the input value is read only after the user has
        // finished.
        dialog.setModal(true);
        dialog.show();

        Object selectedValue = proposedOptions.getInputValue();
        String intString = null;
        // Cancel or closing leaves the input as UNINITIALIZED_VALUE, which is itself a String, so
        // the identity check is needed. OK with empty text returns an empty string, not null.
        if (selectedValue instanceof String && !(selectedValue == JOptionPane.UNINITIALIZED_VALUE)) {
            intString = (String) selectedValue;
        }
        return intString;
    }
}
