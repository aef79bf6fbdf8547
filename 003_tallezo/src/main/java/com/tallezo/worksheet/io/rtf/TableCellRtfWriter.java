package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;

import java.io.IOException;
import java.util.Stack;

/**
 * The purpose of this import handler is to provide table cell widths to the output stream.
 */

public class TableCellRtfWriter implements WmiExportAction {
    // Stack of previous widths, restored when a cell ends
    private static Stack widthStack = new Stack();

    /**
     * Finds the grid column where this cell starts in the current row by identity with the node.
     * It saves the writer width on widthStack and sets the cell's width; closeModel restores it, so
     * nested cells unwind in order.
     */
    public void openModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException {
        if (writer != null && node != null && writer instanceof WmiRTFWorksheetFormatter && node instanceof WmiTableCellModel) {
            WmiAbstractArrayCompositeModel table = TableRtfWriter.currentTable();
            WmiAbstractArrayCompositeModel x = WmiRTFTableExportAction.getCurrentTable();

            WmiRTFTableExportAction.CellElement[][] tableArray = WmiRTFTableExportAction.getTableArray();

            // Cell boundaries
            int currentColumn;
            int squareness = 0;

            if (tableArray != null) {
                // Determine the squareness of the table
                if (tableArray.length > 0) {
                    squareness = tableArray[0].length;
                }

                int currentRow = x.indexOf(table);

                currentColumn = 0;

                // The index in the table array is offset by the number of columns
                currentRow -= squareness;

                while (currentColumn < squareness &&
                       (tableArray[currentRow][currentColumn] == null ||
                       tableArray[currentRow][currentColumn].getNode().getCell() != node)) {
                    currentColumn++;
                }

                if (tableArray[currentRow][currentColumn] != null) {
                    widthStack.push(new Integer(WmiRTFWorksheetFormatter.getMaxWidth()));
                    WmiRTFWorksheetFormatter.setMaxWidth((tableArray[currentRow][currentColumn].getWidth()));
                } else {
                    ExceptionDialog.report(new Exception("Cell element not present. " +
                                                         "Unable to set widths"));
                }
            } else {
                ExceptionDialog.report(new Exception("Table array not found/initialized in Table Cell"));
            }
        }
    }

    /**
     * Closes this cell, then emits an empty \cell for each following column covered by a vertical
     * merge from above. Leading covered columns are emitted by TableRtfWriter.openModel.
     */
    public void closeModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
        if (writer != null && node != null && writer instanceof WmiRTFWorksheetFormatter && node instanceof WmiTableCellModel) {

            if (WmiRTFTableExportAction.getDepth() > 1) {
                writer.writeBinary("\\nestcell ");
            } else {
                writer.writeBinary("\\cell ");
            }

            // Determine the current location of the cell in the table array so that cells
            // covered by a vertical merge can be closed as well.
            WmiAbstractArrayCompositeModel table = TableRtfWriter.currentTable();
            WmiAbstractArrayCompositeModel x = WmiRTFTableExportAction.getCurrentTable();

            // Check for vertical merge of following cells
            // Set column over if there is a column span; set row up if there is a row span
            WmiRTFTableExportAction.CellElement[][] tableArray = WmiRTFTableExportAction.getTableArray();

            // Needed to determine position related to vertical merge
            if (table != null && x != null && tableArray != null) {
                // Determine the squareness of the table
                int currentColumn;
                int currentRow;
                int squareness = 0;

                if (tableArray.length > 0) {
                    squareness = tableArray[0].length;
                }

                currentRow = x.indexOf(table);

                currentColumn = 0;
                // The index in the table array is offset by the number of columns
                currentRow -= squareness;

                while (currentColumn < squareness && (tableArray[currentRow][currentColumn] == null ||
                                                      tableArray[currentRow][
                                                              currentColumn].getNode().getCell() != node )) {
                    currentColumn++;
                }

                // Moves past every column this cell spans before looking for covered columns.
                currentColumn += ((WmiTableCellAttributeSet) node.getAttributes()).getColumnSpan();

                // Stops at the next slot this row owns; only the run of null slots right after
                // this cell is closed here.
                while (currentColumn < squareness && tableArray[currentRow][currentColumn] == null) {
                    // Find the vertical merge start which determines the vertical span
                    int findRow = currentRow;

                    while (findRow > 0 && tableArray[findRow][currentColumn] == null) {
                        findRow--;
                    }

                    if (findRow >= 0) {

                        if (WmiRTFTableExportAction.getDepth() > 1) {
                            writer.writeBinary("\\nestcell ");
                        } else {
                            writer.writeBinary("\\cell ");
                        }

                        // If the search reaches row 0 without finding a cell, the column advances
                        // by one so the loop still ends.
                        if (tableArray[findRow][currentColumn] != null) {
                            WmiTableModel.WmiTableCellIteratorNode currentCellElement = tableArray[findRow][currentColumn].getNode();
                            // Adjust for column span
                            if (currentCellElement.getCell() != null &&
                                currentCellElement.getCell().getAttributes() instanceof WmiTableCellAttributeSet) {
                                WmiTableCellAttributeSet cellTest = (WmiTableCellAttributeSet) currentCellElement.getCell().getAttributes();

                                currentColumn += cellTest.getColumnSpan();
                            } else {
                                currentColumn++;
                            }

                        } else {
                            currentColumn++;
                        }
                    } else {
                        ExceptionDialog.report(new Exception("Invalid row index; cell not found"));
                    }
                }
            }

            // Restores the width saved by openModel for this cell.
            if (widthStack.peek() != null) {
                WmiRTFWorksheetFormatter.setMaxWidth(((Integer) widthStack.pop()).intValue());
            } else {
                ExceptionDialog.report(new Exception("Have popped widths too many times."));
            }
        }
    }

    public boolean processChildModels() {
        return true;
    }

}
