package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.CellElement;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.SpanAttributes;
import com.tallezo.mathdoc.model.TableCell;

import java.io.IOException;
import java.util.Stack;

/**
 * The purpose of this import handler is to provide table cell widths to the output stream.
 */

public class TableCellRtfWriter implements ModelImportHandler {
    // Stack of previous widths, restored when a cell ends
    private static Stack widthStack = new Stack();

    /**
     * Finds the grid column where this cell starts in the current row by identity with the node.
     * It saves the writer width on widthStack and sets the cell's width; endModel restores it, so
     * nested cells unwind in order.
     */
    public void beginModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException {
        if (writer != null && node != null && writer instanceof RtfWriter && node instanceof TableCell) {
            ElementContainer table = TableRtfWriter.currentTable();
            ElementContainer x = RtfTableState.getTable();

            RtfTableState.TableCell[][] tableArray = RtfTableState.getCellGrid();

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
                       tableArray[currentRow][currentColumn].getElement().getCell() != node)) {
                    currentColumn++;
                }

                if (tableArray[currentRow][currentColumn] != null) {
                    widthStack.push(new Integer(RtfWriter.getWidth()));
                    RtfWriter.setWidth((tableArray[currentRow][currentColumn].getWidth()));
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
     * merge from above. Leading covered columns are emitted by TableRtfWriter.beginModel.
     */
    public void endModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
        if (writer != null && node != null && writer instanceof RtfWriter && node instanceof TableCell) {

            if (RtfTableState.getNestingLevel() > 1) {
                writer.writeRaw("\\nestcell ");
            } else {
                writer.writeRaw("\\cell ");
            }

            // Determine the current location of the cell in the table array so that cells
            // covered by a vertical merge can be closed as well.
            ElementContainer table = TableRtfWriter.currentTable();
            ElementContainer x = RtfTableState.getTable();

            // Check for vertical merge of following cells
            // Set column over if there is a column span; set row up if there is a row span
            RtfTableState.TableCell[][] tableArray = RtfTableState.getCellGrid();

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
                                                              currentColumn].getElement().getCell() != node )) {
                    currentColumn++;
                }

                // Moves past every column this cell spans before looking for covered columns.
                currentColumn += ((SpanAttributes) node.getAttributes()).getColumnspan();

                // Stops at the next slot this row owns; only the run of null slots right after
                // this cell is closed here.
                while (currentColumn < squareness && tableArray[currentRow][currentColumn] == null) {
                    // Find the vertical merge start which determines the vertical span
                    int findRow = currentRow;

                    while (findRow > 0 && tableArray[findRow][currentColumn] == null) {
                        findRow--;
                    }

                    if (findRow >= 0) {

                        if (RtfTableState.getNestingLevel() > 1) {
                            writer.writeRaw("\\nestcell ");
                        } else {
                            writer.writeRaw("\\cell ");
                        }

                        // If the search reaches row 0 without finding a cell, the column advances
                        // by one so the loop still ends.
                        if (tableArray[findRow][currentColumn] != null) {
                            CellElement currentCellElement = tableArray[findRow][currentColumn].getElement();
                            // Adjust for column span
                            if (currentCellElement.getCell() != null &&
                                currentCellElement.getCell().getAttributes() instanceof SpanAttributes) {
                                SpanAttributes cellTest = (SpanAttributes) currentCellElement.getCell().getAttributes();

                                currentColumn += cellTest.getColumnspan();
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

            // Restores the width saved by beginModel for this cell.
            if (widthStack.peek() != null) {
                RtfWriter.setWidth(((Integer) widthStack.pop()).intValue());
            } else {
                ExceptionDialog.report(new Exception("Have popped widths too many times."));
            }
        }
    }

    public boolean isRecursive() {
        return true;
    }

}
