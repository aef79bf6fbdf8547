/*
 * By default execute runs the Swing action that the active spreadsheet component maps under
 * getActionName, beeping when none is found. Column insert and delete use shiftCells instead: it
 * opens an undo step, asks the subclass's collectCells for the cells to move, then writes each at
 * the place shiftPoint gives, shifting formula references by the same offset. containsIndex and
 * countIndicesUpTo read the sorted selection for those subclasses.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.connection.UndoManager;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.spreadsheet.Formula;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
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

public class WmiSpreadsheetCommand extends WmiCommand {

    /**
     * Creates a new <code>WmiSpreadsheetCommand</code> with the specified command
     * identifier.
     *
     * @param id an identifier for the type of <code>WmiSpreadsheetCommand</code> to return.
     */
    public WmiSpreadsheetCommand(String id) {
        super(id);
    }

    /**
     * Returns null here, so a subclass that keeps the default execute must override this to name
     * an action.
     */
    public String getActionName() {
        return null;
    }

    public void execute(ActionEvent ae) throws NoReadAccessException, NoWriteAccessException {
        String actionName = this.getActionName();
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (component == null) {
            return;
        }
        Action action = component.getActionMap().get(actionName);
        if (action != null) {
            action.actionPerformed(ae);
        } else {
            // No action is mapped under that name, so the user only hears a beep.
            Toolkit kit = Toolkit.getDefaultToolkit();
            kit.beep();
        }
    }

    protected String getResourceName() {
        return "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet";
    }

    public boolean isEnabled(WmiView view) {
        return false;
    }

    /**
     * Expects indexes sorted ascending: the scan stops at the first entry larger than index, so
     * with {1, 3} and index 2 it returns false after reading 3.
     */
    protected boolean containsIndex(int[] indexes, int index) {
        for (int i=0; i<indexes.length; i++) {
            if (indexes[i] < index){
                continue;
            } else if (indexes[i] == index){
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Counts the entries not greater than index, stopping at the first larger one; with {1, 3},
     * index 2 gives 1 and index 4 gives 2.
     */
    protected int countIndicesUpTo(int[] indexes, int index) {
        int returnCount = 0;
        for (int i=0;i<indexes.length;i++) {
            if (indexes[i]>index){
                return returnCount;
            }
            returnCount++;
        }
        return returnCount;
    }

    /**
     * this function is designed to be overriden by sub-classes.
     */
    protected HashMap collectCells(WmiSpreadsheetComponent component) throws NoReadAccessException{
        return null;
    }

    /**
     * this function is designed to be overriden by sub-classes.
     */
    protected Point shiftPoint(Point previous){
        return null;
    }


    protected void shiftCells(WmiSpreadsheetComponent component) throws NoReadAccessException, NoWriteAccessException {

        String undoName = this.getLocalizedName(5);
        if (component == null) {
            return;
        }

        WmiSpreadsheetView view = component.getSpreadsheetView();
        SpreadsheetModel model = (SpreadsheetModel)view.getModel();
        DocumentModel doc = null;
        if (model != null) {
            doc = model.getOwner();
        }
        // No undo step is opened when the model has no owner or the command has no localized name.
        if (doc != null && undoName != null) {
            doc.beginUndo(undoName);
        }
        // Both column commands' collectCells clear the cells they read, so after this call the
        // source region is empty and only the map holds the old contents.
        HashMap map = this.collectCells(component);

        UndoManager undoManager = model.getUndoManager();

        WmiSpreadsheetAccessor accessor = (WmiSpreadsheetAccessor)component.getModel();
        Iterator keyIter = map.keySet().iterator();
        try {
            undoManager.begin(undoName);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        while(keyIter.hasNext()) {
            // Keys are Points with x as the row and y as the column, as collectCells builds them.
            Point previous = (Point)keyIter.next();
            Object formula = map.get(previous);
            Point target = this.shiftPoint(previous);
            // Targets outside the component's row or column count are skipped, so such a cell
            // stays only in the map.
            if (target.x < component.getRowCount() && target.y < component.getColumnCount()) {
                Formula shiftedValue = null;
                if (formula instanceof Formula) {
                    shiftedValue = (Formula)formula;
                }
                if (shiftedValue != null) {
                    // Formulas are rewritten by the move's offset, so a cell moved from column 4
                    // to 2 gets shifted(0, -2); other values are written unchanged.
                    formula = shiftedValue.shifted(target.x-previous.x, target.y-previous.y);
                }
                accessor.setValueAt(formula, target.x, target.y);
            }
        }
        undoManager.end();
    }

    public String promptForInput(String title, String msg, String defaultValue) {
        LocalizedStrings strings = LocalizedStrings.create(this.getResourceName());
        title = strings.getString(title);
        msg = strings.getString(msg);
        JOptionPane pane = new JOptionPane(msg,JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        pane.setWantsInput(true);
        if (defaultValue != null) {
            pane.setInitialValue(defaultValue);
            pane.selectInitialValue();
        }
        JDialog dialog = pane.createDialog(WmiWorksheetView.getActiveDocumentView(), title);
        dialog.setModal(true);
        dialog.show();
        String result = null;
        // When the user cancels, the input value stays JOptionPane.UNINITIALIZED_VALUE, which is
        // itself a String, so the identity check is what makes cancel return null.
        Object outcome = pane.getInputValue();
        if (outcome instanceof String) {
            if (outcome != JOptionPane.UNINITIALIZED_VALUE) {
                result = (String)outcome;
            }
        }
        return result;
    }
}
