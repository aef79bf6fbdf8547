/*
 * Asks the user for a new width for the selected spreadsheet columns, applies it to each of them
 * and records an edit holding the old widths. The dialog is pre-filled with the first selected
 * column's width and repeats until an integer from 1 to 500 is entered. Cancelling the dialog, or
 * having no selected columns, changes nothing.
 */
package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetEditUpdate;

import java.awt.event.ActionEvent;

import javax.swing.event.TableModelEvent;

public class SpreadsheetColumnWidth extends SpreadsheetCommand {
    public SpreadsheetColumnWidth() {
        super("Spreadsheet.Column.Width", null);
    }

    /**
     * @see com.tallezo.worksheet.command.spreadsheet.SpreadsheetCommand#getActionName()
     */
    public String getActionName() {
        return "Spreadsheet Column Width";
    }

    /**
     * Reports that this command opens an input dialog.
     */
    public boolean hasDialog() {
        return true;
    }

    public void doCommand(ActionEvent e) {
        WorksheetDocument doc = WorksheetDocument.getActiveDocument();
        MapleSpreadsheet sheet = getSelectedSpreadsheet();
        if (sheet == null) {
            return;
        }
        int[] columns = sheet.getSelectedColumns();
        String currentWidth;
        String input;
        int width = 0;
        boolean validWidth = true;
        int[] oldSizes;

        // With no selected columns, no dialog is shown and nothing changes.
        if (columns.length > 0) {
            SpreadsheetEditUpdate u;

            currentWidth = Integer.toString(sheet.getColumnWidth(columns[0]));

            // ask again until a valid width is entered or the dialog is cancelled
            do {
                input = WorksheetDialog.getInput(getActionName(),
                        "Column_Width_Enter_New_Width", currentWidth,
                        getStaticResourceBundle());
                // A null input means the dialog was cancelled, so the method returns before any
                // width is set.
                if (input == null) {
                    return;
                }

                try {
                    // Integer.parseInt rejects text such as "12.5" or "abc" and lands in the
                    // catch; "600" parses but is out of range, while "250" ends the loop.
                    width = Integer.parseInt(input);
                    if (width < 1 || width > 500) {
                        validWidth = false;
						WorksheetDialog.showError( "Column_Width_Error",
                            "Column_Width_Out_Of_Range",
                            new String[] { "1", "500" }, getStaticResourceBundle() );
                    } else {
                        validWidth = true;
                    }
                } catch (Exception ex) {
					WorksheetDialog.showError("Column_Width_Error",
                        "Column_Width_Invalid_Width", getStaticResourceBundle());
                    validWidth = false;
                }
            } while (!validWidth);

            // Old widths are captured index-aligned with columns, before each width is
            // overwritten, so the edit can hold the prior sizes.
            oldSizes = new int[columns.length];

            for (int i = 0; i < columns.length; i++) {
                oldSizes[i] = sheet.getColumnWidth(columns[i]);
                sheet.setColumnWidth(columns[i], width);
            }

            // The edit gets the first and last selected column indexes, the old sizes and the new
            // width.
            u = new SpreadsheetEditUpdate(1, getActionName(), sheet, columns[0], columns[columns.length - 1], oldSizes, width);
            doc.editUpdate(u);
            // Notifies the table of a change spanning all rows so the new widths are redrawn.
            sheet.tableChanged(new TableModelEvent(sheet.getModel(), 0, sheet
                    .getRowCount()));
        }
    }
}
