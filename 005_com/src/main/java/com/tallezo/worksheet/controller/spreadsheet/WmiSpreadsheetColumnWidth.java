package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiSpreadsheetColumnModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.event.ActionEvent;

/**
 * Prompts for a column width and applies it to every selected column, both in the document model
 * and in the spreadsheet component.
 */
public class WmiSpreadsheetColumnWidth extends WmiSpreadsheetCommand
{

    /**
     * Create a new command, using the given String as the command's name.
     */
    public WmiSpreadsheetColumnWidth()
    {
        super("Spreadsheet.Column.Width");
    }

    /**
     * Entry point for the command-agent. Prompts for a new width and applies it
     * to all selected columns of the active spreadsheet.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (spreadsheet == null) {
            return;
        }

        // Get the list of currently selected columns and the width
        // of the first
        int[] columns = spreadsheet.getSelectedColumns();

        // With no selected column, no prompt is shown.
        if (columns.length > 0)
        {
            // The prompt is prefilled with the first selected column's width, although other
            // selected columns may differ.
            int currentWidth = spreadsheet.getColumnWidth(columns[0]);
            String initialValue = Integer.toString(currentWidth);
            boolean isOK = false;
            // Re-prompts after each invalid entry. Leaves only by cancel (return) or by the break
            // after the update.
            while (!isOK)
            {
                // initialValue stays the current width across retries, so rejected text is not
                // shown again.
                String input = getInput("Column_Width", "Column_Width_Enter_New_Width", initialValue);

                if (input == null)
                {
                    // User cancelled the dialog
                    return;
                }

                int newWidth = 0;
                try
                {
                    // Non-numeric text, empty text, or a number beyond int range such as
                    // "3000000000" throws here and gets the invalid-width message.
                    newWidth = Integer.parseInt(input);
                    // Accepted range is 1 to 500 inclusive. The message below repeats these bounds
                    // as strings, so change both together.
                    if ((newWidth < 1) || (newWidth > 500))
                    {
                        // error in input
                        WmiMessageDialog errorMessageDialog = new WmiMessageDialog(getResourcePath());
                        errorMessageDialog.setMessageType(64);
                        errorMessageDialog.setTitle("Column_Width_Error");
                        errorMessageDialog.setMessage("Column_Width_Out_Of_Range", new String[]{"1", "500"});
                        errorMessageDialog.showDialog();
                        isOK = false;
                        continue;
                    }
                } catch (Exception exception)
                {
                    // error in input
                    WmiMessageDialog errorMessageDialog = new WmiMessageDialog(getResourcePath());
                    errorMessageDialog.setMessageType(64);
                    errorMessageDialog.setTitle("Column_Width_Error");
                    errorMessageDialog.setMessage("Column_Width_Invalid_Width");
                    errorMessageDialog.showDialog();
                    isOK = false;
                    continue;
                }

                try
                {
                    WmiSpreadsheetView spreadsheetView = spreadsheet.getSpreadsheetView();
                    WmiSpreadsheetModel spreadsheetModel = (WmiSpreadsheetModel) spreadsheetView.getModel();

                    // Update the width of each selected column
                    for (int i = 0; i < columns.length; i++)
                    {
                        WmiSpreadsheetColumnModel columnModel = findColumn(spreadsheetModel, columns[i]);
                        if (columnModel != null)
                        {
                            WmiSpreadsheetColumnModel.WmiSpreadsheetColumnAttributeSet columnAttr = (WmiSpreadsheetColumnModel.WmiSpreadsheetColumnAttributeSet) columnModel
                                .getAttributes();
                            columnAttr.setWidth(newWidth);
                            columnModel.setAttributes(columnAttr);
                        }
                        // The component's own width is set as well as the model attribute.
                        spreadsheet.setColumnWidth(columns[i], newWidth);
                    }

                    // The whole document view is invalidated so layout reflects the new widths.
                    spreadsheetView.getDocumentView().invalidateAll(spreadsheetView);

                    WmiMathDocumentModel docModel = spreadsheetModel.getDocument();
                    // The update runs once, after all selected columns have changed.
                    docModel.update(getResource(5));

                } catch (WmiNoReadAccessException ex)
                {
                    // the required read lock on the model was not held
                    WmiErrorLog.log(ex);
                } catch (WmiNoUpdateAccessException ex)
                {
                    // the required write lock on the model was not held
                    WmiErrorLog.log(ex);
                } catch (WmiNoWriteAccessException ex)
                {
                    // the required write lock on the model was not held
                    WmiErrorLog.log(ex);
                }

                // Reached whether or not the update threw, so a lock failure ends the command
                // without re-prompting.
                break;
            }
        }
    }

    /*
     * Find the spreadsheet column at the given index in the given spreadsheet If the column doesn't exist, then a new
     * column is created and appended to the spreadsheet
     */
    private WmiSpreadsheetColumnModel findColumn(WmiSpreadsheetModel spreadsheetModel, int columnIndex)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // A missing column is created and appended at the end of the children. Its index comes
        // from the attribute, not from its position.
        WmiSpreadsheetColumnModel columnModel = spreadsheetModel.findColumn(columnIndex);
        if (columnModel == null)
        {
            // column doesn't exist -- create and
            // add it to the spreadsheet
            WmiMathDocumentModel docModel = spreadsheetModel.getDocument();
            columnModel = new WmiSpreadsheetColumnModel(docModel);
            WmiSpreadsheetColumnModel.WmiSpreadsheetColumnAttributeSet attr = new WmiSpreadsheetColumnModel.WmiSpreadsheetColumnAttributeSet();
            attr.setIndex(columnIndex);
            columnModel.setAttributes(attr);
            spreadsheetModel.appendChild(columnModel);
        }
        return columnModel;
    }

    /**
     * Return true if there is an active spreadsheet.
     */
    public boolean isEnabled(WmiView v)
    {
        WmiSpreadsheetComponent source = WmiSpreadsheetComponent.getActiveSpreadsheet();
        return (source != null);
    }
}
