package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeHolder;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.RowInfo;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.event.ActionEvent;
import java.util.HashMap;

/**
 * Implements a dialog box, which prompts the user for the height of a spreadsheet row.
 */
public class WmiSpreadsheetRowHeight extends WmiSpreadsheetCommand
{

    /**
     * Creates a new instance of WmiSpreadsheetRowHeight
     */
    public WmiSpreadsheetRowHeight()
    {
        super("Spreadsheet.Row.Height");
    }

    /**
     * Asks for one height and applies it to every selected row. Nothing changes when there is no
     * active spreadsheet or no row is selected, and cancelling the prompt returns before the model
     * is touched.
     */
    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (spreadsheet == null) {
            return;
        }
        int[] selection = spreadsheet.getSelectedRows();

        // there must be a minimum of one row selected
        if (selection.length <= 0) {
            // we do nothing
            return;
        }

        // get the row height at the first selected index as the default value
        int originalWidth = spreadsheet.getRowHeight(selection[0]);
        // This value is the prefilled default in the prompt, so accepting it unchanged still
        // passes through the range check below.
        String widthStr = Integer.toString(originalWidth);
        int newWidth;

        // Continue prompting for input until the user enters a valid row height or cancels
        while (true) {
            // get the user input
            String userInput = promptForInput("Row_Height", "Row_Height_Enter_New_Height", widthStr);
            if (userInput == null) {
                // if the userInput is null it means the user has cancelled the request, so we return.
                return;
            }

            // convert the string to an integer
            try {
                // parseInt throws on empty, non-numeric or overflowing text. The catch below
                // reports that as an invalid height, and the loop asks again.
                newWidth = Integer.parseInt(userInput);
                // The accepted range is 1 to 500 inclusive. For example, 0 or 501 shows the
                // out-of-range message and re-prompts, while 1 and 500 are accepted.
                if (!(newWidth < 1 || newWidth > 500)) {
                    break;
                }
                // user input was out of the valid range
                MessageDialog messageDialog = new MessageDialog(getResourceName());
                messageDialog.setMessageType(64);
                messageDialog.setTitle("Row_Height_Error");
                // The bounds shown to the user are the same literals as the check above, so the
                // two must be changed together.
                messageDialog.setMessage("Row_Height_Out_Of_Range", new String[]{
                            Integer.toString(1),
                            Integer.toString(500)});
                messageDialog.showAndGetResult();
            } catch (Exception ex) {
                // there was an error converting the string to an integer
                MessageDialog messageDialog = new MessageDialog(getResourceName());
                messageDialog.setMessageType(64);
                messageDialog.setTitle("Row_Height_Error");
                messageDialog.setMessageKey("Row_Height_Invalid_Height");
                messageDialog.showAndGetResult();
            }
        }
        // now commit the edit to the model
        try {
            SpreadsheetModel model = (SpreadsheetModel) spreadsheet.getSpreadsheetView().getModel();
            // Each selected row gets both its stored RowInfo height and its displayed height set
            // to the same value.
            for (int i = 0; i < selection.length; i++) {
                RowInfo rowInfo = getOrCreateRowInfo(model, selection[i]);
                if (rowInfo != null) {
                    // The height is changed on a copy and then handed back through setAttributes,
                    // so the model sees the change as a new attribute set.
                    AttributeHolder attr = (AttributeHolder)rowInfo.getAttributesCopy();
                    attr.setHeight(newWidth);
                    rowInfo.setAttributes(attr);
                }
                // The displayed height is set even when no RowInfo was returned for the row.
                spreadsheet.setRowHeight(selection[i], newWidth);
            }
            // A single edit is applied after the loop, so the whole selection is committed at once
            // rather than row by row.
            model.getOwner().applyEdit(createEdit(5));

        } catch (NoReadAccessException ex) {
            ExceptionDialog.report(ex);
        } catch (NoUpdateAccessException ex2) {
            ExceptionDialog.report(ex2);
        } catch (NoWriteAccessException ex3) {
            ExceptionDialog.report(ex3);
        }
    }

    /**
     * Returns the model's RowInfo for the row, creating and registering one first if none exists.
     * A new record carries the given index and a height of 25 until the caller overwrites it.
     */
    private RowInfo getOrCreateRowInfo(SpreadsheetModel model, int index) throws NoReadAccessException, NoWriteAccessException
    {
        RowInfo info = model.getRowHeight(index);        
        if (info == null) {
            DocumentModel parentModel = model.getOwner();
            info = new RowInfo(parentModel);
            // create AttributeHolder
            AttributeHolder newAttributes = new AttributeHolder()
                {
                    int index = 0;
                    // This is the height a freshly created row record reports before the caller
                    // sets the new height.
                    int height = 25;

                    public AttributeAccessor[] getAccessors()
                    {
                        return RowInfo.attributes;
                    }

                    protected HashMap getAccessorMap()
                    {
                        return RowInfo.attributeMap;
                    }

                    protected void setAccessorMap(HashMap map)
                    {
                        // This writes the static RowInfo.attributeMap, so it affects every holder
                        // that reads that shared map, not just this instance.
                        RowInfo.attributeMap = map;
                    }

                    public int getIndex()
                    {
                        return index;
                    }

                    public int getHeight()
                    {
                        return height;
                    }

                    public void setIndex(int i)
                    {
                        index = i;
                    }

                    public void setHeight(int i)
                    {
                        height = i;
                    }

                    public HashMap getDefaultValues()
                    {
                        return null;
                    }
                };
            newAttributes.setIndex(index);
            info.setAttributes(newAttributes);
            // The record is added to the model before it is returned, so the caller's height
            // change lands on a record the model holds.
            model.addRowInfo(info);
        }
        return info;
    }

    public boolean isEnabled2(WmiView view)
    {
        // if there is no active spreadsheet, this menu item must be disabled
        return WmiSpreadsheetComponent.getActiveSpreadsheet() != null;
    }
}
