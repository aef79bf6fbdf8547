/*
 * Imports a matrix file into the active spreadsheet. execute finds the spreadsheet model behind
 * the active component and calls importMatrix with the format name that each subclass supplies.
 * importMatrix asks the user for a file and builds one command string. That command imports the
 * file and inserts the result into the current selection of the named spreadsheet. The string is
 * sent for evaluation, through the client manager, to the kernel of the worksheet that owns the
 * spreadsheet.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.client.ClientManager;
import com.tallezo.mathdoc.dialog.ResourceFileChooser;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.SpreadsheetSettings;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JFileChooser;

public abstract class WmiSpreadsheetImportCommand extends WmiSpreadsheetCommand
{

    /**
     * Constructs a command with the given name.
     * 
     */
    public WmiSpreadsheetImportCommand(String name)
    {
        super(name);
    }


    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        // Returns quietly when there is no active spreadsheet, view or model; only the settings
        // check in importMatrix beeps.
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (component != null) {
            WmiSpreadsheetView view = component.getSpreadsheetView();
            SpreadsheetModel model = null;
            if (view != null) {
                model = (SpreadsheetModel) view.getModel();
            }
            if (model != null) {
                this.importMatrix(model, this.getFormatName());
            }
        }
    }


    public boolean isEnabled2(WmiView view)
    {
        return WmiSpreadsheetComponent.getActiveSpreadsheet() != null;
    }
    
    /**
     * The returned text goes after source= as written, without quote(), so it must read correctly
     * as it stands.
     */
    protected abstract String getFormatName();

    public void importMatrix(SpreadsheetModel model, String format) throws NoReadAccessException
    {
        // The anonymous subclass only overrides getBundleName, giving the chooser the spreadsheet
        // resource bundle.
        final JFileChooser chooser = new ResourceFileChooser(getResourceString("Import_Matrix")) {
            @Override
            public String getBundleName()
            {
                return "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet";
            }
        };

        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        // Starts as cancel and changes only once settings exist and the dialog is shown.
        int returnVal = JFileChooser.CANCEL_OPTION;

        // Without spreadsheet settings there is no sheet name to target, so the user gets a beep
        // and no dialog.
        SpreadsheetSettings settings = (SpreadsheetSettings) model.getAttributes();
        if (settings != null) {
            String name = settings.getName();
            // The active spreadsheet component parents the dialog; any result other than approve,
            // including closing it, ends the import.
            returnVal = chooser.showOpenDialog(component);
            if (returnVal != JFileChooser.APPROVE_OPTION) {
                return;
            }

            // Backslash separators become forward slashes, so C:\data\m.txt is sent as
            // C:/data/m.txt.
            String path = chooser.getSelectedFile().getPath().replace('\\', '/');

            // For a sheet named S and the format Matlab, this builds
            // Spread:-InsertMatrixIntoSelection("S", ImportMatrix("C:/data/m.txt",
            // source=Matlab));
            StringBuffer buffer = new StringBuffer();
            buffer.append("Spread:-InsertMatrixIntoSelection(");
            buffer.append(WmiSpreadsheetImportCommand.quote(name));
            buffer.append(", ImportMatrix(");
            buffer.append(WmiSpreadsheetImportCommand.quote(path));
            buffer.append(", source=");
            buffer.append(format);
            buffer.append(")");
            buffer.append(");");
            ClientManager instance = ClientManager.getInstance();
            WorksheetModel worksheetModel = (WorksheetModel) model.getOwner();
            // Runs against the kernel id and listener of the worksheet that owns the spreadsheet
            // model.
            instance.evaluate(worksheetModel.getKernelId(), worksheetModel.getKernelListener(), buffer.toString());
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }


    /**
     * Implements the string quote operation, escaping backslashes and
     * double quotes inside the string
     * 
     * @param input
     *            the string to be quoted
     * @return the quoted string
     */
    protected static String quote(String input)
    {
        String escaped = input;
        if (escaped != null) {
            // Backslashes are doubled before quotes are escaped, so the backslash added for a
            // quote is not doubled again: a"b\c becomes "a\"b\\c".
            escaped = escaped.replace("\\", "\\\\").replace("\"", "\\\"");
        }
        return ("\"" + escaped + "\"");
    }

}
