package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.client.ClientManager;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.worksheet.controller.file.FileResourceDialog;
import com.tallezo.worksheet.model.SpreadsheetCell;
import com.tallezo.worksheet.model.SpreadsheetCell2;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * Abstract command for handling spreadsheet exports.
 * 
 * This abstract class encapsulates all the logic needed to export the
 * spreadsheet contents. All that the subclasses need to provide is the
 * format type as a string. For instance, this string may be "delimited" for
 * delimited files, "Matlab" for Matlab compatible export, or
 * "MatrixMarket" for matrix market files.
 * 
 */
public abstract class WmiSpreadsheetExportCommand extends WmiSpreadsheetCommand {

    public WmiSpreadsheetExportCommand(String key) {
        super(key);
    }

    /**
     * Returns the text placed after "target=" in the ExportMatrix command. It is appended as is,
     * without quotes.
     */
    public abstract String getFormatName();

    /**
     * Does nothing when there is no active spreadsheet or when its view has no model.
     */
    public void execute(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (spreadsheet != null) {
            WmiSpreadsheetView view = spreadsheet.getSpreadsheetView(); 
            SpreadsheetModel model = (view != null) ? (SpreadsheetModel)view.getModel() : null;
            if (model != null) {
                exportMatrix(model, getFormatName());
            }
        }
    }

    /**
     * The command is enabled whenever there is an active spreadsheet.
     */
    public boolean isEnabled2(WmiView owner) {
        return (WmiSpreadsheetComponent.getActiveSpreadsheet() != null);
    }

    /**
     * This method executes the ExportMatrix command. It uses a save dialog to
     * allow the user to choose the destination file. It then formats a message
     * to send to the kernel to perform the actual saving of the file.
     * 
     * @param model
     *            the spreadsheet model
     * @param target
     *            the target format
     */
    public void exportMatrix(SpreadsheetModel model, String target) throws NoReadAccessException, NoWriteAccessException {
        MapleFileChooser fileChooser = new FileResourceDialog(getResourceString("Export_Matrix")) {};
        Component parent;
        
        // The save dialog is parented on the top-most ancestor of the active spreadsheet rather
        // than on the spreadsheet component itself.
        parent = WmiSpreadsheetComponent.getActiveSpreadsheet();
        // walk up to the top-most parent
        while (parent.getParent() != null) {
            parent = parent.getParent();
        }

        int returnVal = fileChooser.showSaveDialog(parent);
        // Cancelling or closing the dialog returns before anything is sent to the kernel.
        if(returnVal != JFileChooser.APPROVE_OPTION) {
            return;
        }
        
        File selectedFile = fileChooser.getSelectedFile();
        
        // Backslash separators become forward slashes before the path is quoted.
        String filePath = selectedFile.getPath().replace('\\','/');
        StringBuffer command = new StringBuffer();
        command.append("ExportMatrix(");
        command.append(quote(filePath));
        command.append(", Matrix(<");

        // The bounds cover only children that are SpreadsheetCell nodes. If there are none, every
        // bound stays 0 and the loops below still visit row 0, column 0 once.
        boolean firstCell = false;
        int minRow = 0;
        int maxRow = 0;
        int minCol = 0;
        int maxCol = 0;
        int nodeCount = model.size2();
        for (int i = 0; i < nodeCount; i++) {
            ModelNode next = model.getChild(i);
            if (next instanceof SpreadsheetCell) {
                SpreadsheetCell2 attributes2 = (SpreadsheetCell2) next.getAttributes();
                int row = attributes2.getRow();
                int col = attributes2.getColumn();
                
                if (!firstCell) {
                    firstCell = true;
                    maxRow = minRow = row;
                    maxCol = minCol = col;
                } else {
                    // After seeding, min <= max always holds, so a coordinate can be below the
                    // minimum or above the maximum, never both.
                    if (row < minRow) {
                        minRow = row;
                    } else if (row > maxRow) {
                        maxRow = row;
                    }
                    if (col < minCol) {
                        minCol = col;
                    } else if (col > maxCol) {
                        maxCol = col;
                    }
                }
            }
        }
        
        // Every cell in the bounding box is written, and gaps become 0. For example, 3 at (1,1)
        // and "x" at (2,2) give Matrix(<<3|0>,<0|"x">>).
        for (int r = minRow; r <= maxRow; r++) {
            command.append("<");
            for (int c = minCol; c <= maxCol; c++) {
                SpreadsheetCell spreadsheetCell = model.getCell(r, c);
                
                Object cellValue = (spreadsheetCell != null) ? spreadsheetCell.getDag() : null;
                // A Dag is printed as kernel syntax. A String is sent as a quoted literal.
                if (cellValue instanceof Dag) {
                    Dag dag = (Dag) cellValue;
                    String dagString = DagBuilder.printDag(dag);
                    command.append(dagString);
                } else if (cellValue instanceof String) {
                    String token = (String) cellValue;
                    command.append(quote(token));
                } else if (cellValue == null) { // no input, treat as 0
                    command.append("0");
                }
                
                // "|" separates columns within a row and "," separates rows. Neither is written
                // after the last entry.
                if (c < maxCol) {
                    command.append("|");
                }
            }
            command.append(">");
            if (r < maxRow) {
                command.append(",");
            }
        }
        
        command.append(">), target=");
        command.append(target);
        command.append(", format=rectangular);");

        ClientManager clientManager = ClientManager.getInstance();
        // The command goes to the document that owns the model, so that owner must be a
        // WorksheetModel.
        WorksheetModel document = (WorksheetModel) model.getOwner();
        int documentID = document.getDocumentID();
        int userID = document.getUserID();
        clientManager.sendCommand(documentID, userID, command.toString());
    }

    /**
     * Wraps the text in double quotes. Backslashes are escaped before quotes so that the
     * backslashes added for quotes are not doubled: a"b\c becomes "a\"b\\c". A null argument
     * appends the text null between the quotes.
     */
    protected static String quote(String string) {
        StringBuffer quotedString = new StringBuffer();
        quotedString.append("\"");
        // escape characters that would otherwise end the string early
        quotedString.append(string != null ? string.replace("\\", "\\\\").replace("\"", "\\\"") : string);
        quotedString.append("\"");
        return quotedString.toString();
    }
}
