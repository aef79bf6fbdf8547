/*
 * Sets the width of every selected spreadsheet column to a number the user types. execute seeds
 * the prompt with the first selected column's current width and keeps asking until the input is an
 * integer from 1 to 500 or the prompt is cancelled. It then records the width in each column's
 * ColumnFormat in the spreadsheet model, creating one through getColumnFormat when none exists,
 * sets the same width on the component, redraws the document and applies the edit.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.AttributeHolder;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.ColumnFormat;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.event.ActionEvent;
import java.util.HashMap;

public class WmiSpreadsheetColumnWidth extends WmiSpreadsheetCommand {

    /**
     * Creates a new <code>WmiSpreadsheetColumnWidth</code> command.
     */
    public WmiSpreadsheetColumnWidth() {
        super("Spreadsheet.Column.Width");
    }

    public void execute(ActionEvent ae) throws NoReadAccessException, NoWriteAccessException {
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (component == null) {
            return;
        }
        int[] selectedColumns = component.getSelectedColumns();
        int selectCount = selectedColumns.length;
        // The default is 0 only when nothing is selected, and in that case the loop below never
        // runs.
        int defaultWidth = selectCount > 0 ? component.getColumnWidth(selectedColumns[0]) : 0;
        if (selectCount > 0) {
            while (true) {
                String defaultValue = Integer.toString(defaultWidth);
                String result = this.promptForInput("Column_Width", "Column_Width_Enter_New_Width", defaultValue);
                if (result == null) {
                    // This is a "cancel" out of the prompt.
                    break;
                }
                int inputWidth = 0;
                try {
                    inputWidth = Integer.parseInt(result);
                    // Bounds are inclusive, so 1 and 500 are accepted while 0 or 501 show the
                    // range message and return to the prompt with the original default.
                    if (inputWidth < 1 || inputWidth > 500) {
                        MessageDialog dialog = new MessageDialog(this.getResourceName());
                        dialog.setMessageType(64);
                        dialog.setTitle("Column_Width_Error");
                        dialog.setMessage("Column_Width_Out_Of_Range", new String[] {"1", "500"});
                        dialog.showAndGetResult();

                        continue;
                    }
                } catch (Exception e) {
                    // Reached when the text is not an integer, such as "12px" or an empty entry;
                    // the user is told and asked again.
                    MessageDialog dialog = new MessageDialog(this.getResourceName());
                    dialog.setMessageType(64);
                    dialog.setTitle("Column_Width_Error");
                    dialog.setMessageKey("Column_Width_Invalid_Width");
                    dialog.showAndGetResult();

                    continue;
                }
                try {
                    WmiSpreadsheetView view = component.getSpreadsheetView();
                    SpreadsheetModel model = (SpreadsheetModel)view.getModel();
                    for (int i = 0; i < selectCount; i++) {
                        // Each column's ColumnFormat holds the width in the model, while
                        // setColumnWidth below changes what the component shows.
                        ColumnFormat columnFormat = this.getColumnFormat(model, selectedColumns[i]);
                        if (columnFormat != null) {
                            AttributeHolder attributeHolder = (AttributeHolder)columnFormat.getAttributeHolder();
                            attributeHolder.setWidth(inputWidth);
                            columnFormat.setAttributeHolder(attributeHolder);
                        }
                        component.setColumnWidth(selectedColumns[i], inputWidth);
                    }
                    // Invalidating the whole document view redraws it with the new widths, and
                    // applyEdit is then called on the owning document with the command's localized
                    // name.
                    view.getDocumentView().invalidateAll(view);
                    model.getOwner().applyEdit(this.getLocalizedName(5));
                } catch (NoReadAccessException e) {
                    ExceptionDialog.report(e);
                } catch (NoUpdateAccessException e) {
                    ExceptionDialog.report(e);
                } catch (NoWriteAccessException e) {
                    ExceptionDialog.report(e);
                }
                // Any outcome other than bad input ends the loop, including a reported access
                // failure, so an access error is not retried.
                break;
            }
        }
    }

    /**
     * Returns the model's ColumnFormat for the column, or creates one whose holder starts at width
     * 65 and the given column index, and inserts it as a child of the spreadsheet model before
     * returning it.
     */
    private ColumnFormat getColumnFormat(SpreadsheetModel model, int index) throws NoReadAccessException, NoWriteAccessException {
        ColumnFormat columnFormat = model.getColumnWidth(index);
        if (columnFormat == null) {
            DocumentModel document = model.getOwner();
            columnFormat = new ColumnFormat(document);
            // The holder keeps column and width in its own fields and serves the shared attribute
            // tables from ColumnFormat.
            AttributeHolder attributeHolder = new AttributeHolder(){
                int column = 0;
                int width = 65;

                public AttributeAccessor[] getAttributes(){
                    return ColumnFormat.attributeAccessors;
                }

                protected HashMap getAttributeMap(){
                    return ColumnFormat.attributeMap;
                }

                protected void setAttributeMap(HashMap set){
                    ColumnFormat.attributeMap = set;
                }

                public int getColumn(){
                    return this.column;
                }

                public int getWidth(){
                    return this.width;
                }

                public void setColumn(int column){
                    this.column = column;
                }

                public void setWidth(int width){
                    this.width = width;
                }

                public HashMap getAttributeNames() {
                    return null;
                }
            };
            attributeHolder.setColumn(index);
            columnFormat.setAttributeHolder(attributeHolder);
            model.insertChild(columnFormat);
        }
        return columnFormat;
    }

    public boolean isEnabled(WmiView view) {
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        return (component != null);
    }

}
