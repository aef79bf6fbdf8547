package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JFileChooser;

/**
 * Abstract base class providing the support for importing
 * spreadsheets from various formats
 */
public abstract class WmiSpreadsheetImportCommand extends WmiSpreadsheetCommand
{

    /**
     * Creates a new instance of WmiSpreadsheetImportCommand with 
     * the given name for this command
     */
    public WmiSpreadsheetImportCommand(String cmdName)
    {
        super(cmdName);
    }

    /**
     * If a spreadsheet is active, execute the import on its model
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException 
    {
        // gets the active spreadsheet
        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        WmiSpreadsheetModel spreadsheetModel = null; 
        // If there is no active spreadsheet, view or model, the command does nothing.
        if(spreadsheet != null)
        {
            WmiSpreadsheetView spreadsheetView = spreadsheet.getSpreadsheetView();
            spreadsheetModel = spreadsheetView != null ? (WmiSpreadsheetModel)spreadsheetView.getModel() : null;
            if(spreadsheetModel != null)
            {                
                // performs the import
                this.importFile(spreadsheetModel, this.getFormat());                
            }
        }
    }

    /**
     * Enables the menu on a current spreadsheet
     */
    public boolean isEnabled(WmiView view)
    {
        // This checks only for an active spreadsheet, so the command can be enabled while
        // doCommand still finds no model and does nothing.
        return (WmiSpreadsheetComponent.getActiveSpreadsheet() != null);
    }


    /**
     * Abstract method to retrieve the format we wish to read
     */
    protected abstract String getFormat();

    /**
     * Imports a spreadsheet file into Maple's Spreadsheet
     */
    public void importFile(WmiSpreadsheetModel spreadsheetModel, String format) throws WmiNoReadAccessException 
    {
        JFileChooser chooser = new SpreadsheetImportChooser();
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();

        // builds the command string
        StringBuffer buffer = new StringBuffer();

        // gets a id to the spreadsheet
        String spreadSheetMetaData = null;
        WmiSpreadsheetAttributeSet attribute = ((WmiSpreadsheetAttributeSet)spreadsheetModel.getAttributesForRead());
        if(attribute != null)
        {
            // The spreadsheet's name identifies the target in the command sent to the kernel.
            spreadSheetMetaData = attribute.getName();

            // gets the filename
            if(chooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION)
            {
                // get the file path and store it correctly
                String filePath = chooser.getSelectedFile().getPath();
                // Windows separators become '/', so the quoted path holds no backslashes.
                filePath = filePath.replace('\\', '/');

                // add the command
                buffer.append("Spread:-InsertMatrixIntoSelection(");
                buffer.append(quoteString(spreadSheetMetaData));
                buffer.append(", ");
                buffer.append("ImportMatrix(");
                buffer.append(quoteString(filePath));
                buffer.append(", ");
                buffer.append("source=");
                // The format is inserted unquoted, so getFormat must return text that is valid
                // as-is for source=.
                buffer.append(format);
                buffer.append(")");
                buffer.append(");");

                // sends the command string to the kernel
                KernelProxy kernel = KernelProxy.getInstance();
                WmiWorksheetModel worksheetModel = (WmiWorksheetModel)spreadsheetModel.getDocument();
                // The command is evaluated in the kernel of the worksheet that contains the
                // spreadsheet.
                kernel.evaluate(worksheetModel.getKernelID(),
                    worksheetModel.getKernelListener(),
                    buffer.toString());
            }            
        }
        else
        {
            // The attribute could not be retrieved, the input is ill formed.
            // Beep and do nothing
            Toolkit.getDefaultToolkit().beep();
        }
    }


    /**
     * Adds quotes around a string, escaping backslashes and quotes
     * inside it.  Useful when creating Maple command.
     */
    protected static String quoteString(String str)
    {
        // A null argument yields the quoted text "null", by Java string concatenation.
        if (str != null)
        {
            // Backslashes are escaped before quotes, so the backslashes added for quotes are not
            // doubled. For example, a"b\c becomes a\"b\\c.
            str = str.replace("\\", "\\\\").replace("\"", "\\\"");
        }
        return "\"" + str + "\"";
    }


    /**
     * Spreadsheet Import dialog
     */
    protected class SpreadsheetImportChooser extends WmiFileChooser {

        protected SpreadsheetImportChooser() {
            super(WmiSpreadsheetImportCommand.this.getResource("Import_Matrix"));
        }

        public String getResourcePath() {
            return "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet";
        }
    }


}
