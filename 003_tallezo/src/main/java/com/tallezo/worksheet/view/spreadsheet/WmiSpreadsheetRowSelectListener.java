/*
 * Selects whole rows from the row header, always spanning column 0 to the last column. A press
 * runs the shared header handling, then records the row under the pointer; a drag selects from
 * that row to the current one; a release ends the edit and resets the recorded row to -1.
 */
package com.tallezo.worksheet.view.spreadsheet;

import java.awt.event.MouseEvent;

/**
 * A MouseListener designed to handle the selection of rows in a spreadsheet by
 *  clicking on the row header.
 */
public class WmiSpreadsheetRowSelectListener extends WmiSpreadsheetHeaderSelectListener
{
    private int pressedRow;

    public WmiSpreadsheetRowSelectListener(WmiSpreadsheetComponent component)
    {
        super(component);
    }

    public void mouseClicked(MouseEvent e)
    {
        int row = this.spreadsheetComponent.rowAtPoint(e.getPoint());
        if (this.spreadsheetComponent.getRowSelectionAllowed() && row > -1) {
            setSelection(row, 0, row, this.spreadsheetComponent.getColumnCount() - 1);
        }
    }

    public void mousePressed(MouseEvent e)
    {
        super.mousePressed(e);
        pressedRow = spreadsheetComponent.rowAtPoint(e.getPoint());
    }

    public void mouseReleased(MouseEvent e){
        super.mouseReleased(e);
        pressedRow = -1;
    }
    
    public void mouseDragged(MouseEvent e)
    {
        spreadsheetComponent.requestFocus();
        // No selection changes while a row resize is in progress.
        if (!spreadsheetComponent.isResizing()) {
            int row = this.spreadsheetComponent.rowAtPoint(e.getPoint());
            // Off any row, rowAtPoint gives -1, so the selection shrinks to the pressed row
            // instead.
            int row2 = (row == -1)?pressedRow:row;

            setSelection(pressedRow, 0, row2, this.spreadsheetComponent.getColumnCount() - 1);
        }
    }
}
