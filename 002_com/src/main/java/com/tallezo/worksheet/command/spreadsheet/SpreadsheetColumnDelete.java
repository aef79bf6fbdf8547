package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetEditUpdate;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetMemento;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetTableModel;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.event.TableModelEvent;

public class SpreadsheetColumnDelete extends SpreadsheetCommand {
    /**
     * Set by getAndRemoveAffectedCells and read later by applyPointTransform and doCommand.
     */
    private int[] columns = null;

    private SpreadsheetMemento before = null;

    private SpreadsheetMemento after = null;

    public SpreadsheetColumnDelete() {
        super("Spreadsheet.Column.Delete", null);
    }

    public SpreadsheetColumnDelete(String command, String resources) {
        super(command, resources);
    }

    /**
     * @see com.tallezo.worksheet.command.spreadsheet.SpreadsheetCommand#getActionName()
     */
    public String getActionName() {
        return "Spreadsheet Column Delete";
    }

    /**
     * Collects the cells that are affected by the current command and clears
     * them in the model. The mapping is from a <code>Point</code> which
     * represents the index of the cell, to the input of that cell.
     * 
     * @param sheet
     * @return the affected cells
     */
    protected HashMap getAndRemoveAffectedCells(MapleSpreadsheet sheet) {
        // Keys are Point(row, column): x holds the row and y holds the column.
        HashMap hashMap = new HashMap();
        SpreadsheetTableModel model = (SpreadsheetTableModel) sheet.getModel();
        this.columns = sheet.getSelectedColumns();

        // save a memento of the columns that are changing
        before = sheet.getMementoForRange(0, this.columns[0]);

        // Every cell from the first selected column rightwards is cleared. Only cells outside the
        // selection are saved for reinsertion, so the contents of the selected columns are
        // dropped.
        for (int i = this.columns[0]; i < model.getColumnCount(); i++) {
            for (int j = 0; j < model.getRowCount(); j++) {
                if (!isInSelection(this.columns, i)) {
                    hashMap.put(new Point(j, i), model.getInputAt(j, i));
                }
                model.setInputAt(null, j, i);
            }
        }
        return hashMap;
    }

    /**
     * Shifts the column index of <code>p</code> left by the number of
     * selected columns before it.
     * 
     * @param p
     * @return the transformed point
     */
    protected Point applyPointTransform(Point p) {
        // Only y changes, because y holds the column index.
        return new Point(p.x, p.y - selectionOffset(this.columns, p.y));
    }

    public void doCommand(ActionEvent e) {
        WorksheetDocument doc = WorksheetDocument.getActiveDocument();
        MapleSpreadsheet sheet = getSelectedSpreadsheet();
        if (sheet == null) {
            return;
        }

        // Guards this.columns[0] in getAndRemoveAffectedCells, which would fail on an empty
        // selection.
        if (sheet.getSelectedColumnCount() < 1) {
            return;
        }

        this.applyCellIndexTransform(sheet);
        // Relies on this.columns having been set during applyCellIndexTransform.
        this.after = sheet.getMementoForRange(0,
                this.columns[0]);

        doc.editUpdate(new SpreadsheetEditUpdate(0, getActionName(), sheet,
                this.before, this.after));
        // Repaints every row, because a column change touches all rows.
        sheet.tableChanged(new TableModelEvent(sheet.getModel(), 0, sheet
                .getRowCount()));
    }

}
