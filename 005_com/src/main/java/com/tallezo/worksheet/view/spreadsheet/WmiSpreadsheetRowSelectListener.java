package com.tallezo.worksheet.view.spreadsheet;

import java.awt.event.MouseEvent;

/**
 * Listens to mouse events on the row header in the spreadsheet viewport.
 */
public class WmiSpreadsheetRowSelectListener extends WmiSpreadsheetHeaderSelectListener 
{
    // The row of a mouse press position
    private int mouseRow;

    // Constructs a spreadsheet row listener
    public WmiSpreadsheetRowSelectListener(WmiSpreadsheetComponent component)
    {
        super(component);
    }

    // Select the whole row when a row header is clicked
    public void mouseClicked(MouseEvent evt)
    {
        int row = this.component.rowAtPoint(evt.getPoint());
        // A header click selects the whole row, from column 0 to the last column.
        if (this.component.getRowSelectionAllowed() && row > -1) {
            this.setSelection(row, 0, row, this.component.getColumnCount() - 1);
        }
    }

    // Also store where the mouse was pressed
    public void mousePressed(MouseEvent evt)
    {
        super.mousePressed(evt);
        // Anchor row for a drag. It is reset to -1 on release.
        mouseRow = component.rowAtPoint(evt.getPoint());
    }

    public void mouseReleased(MouseEvent evt)
    {
        super.mouseReleased(evt);
        // reset the mouse row id
        mouseRow = -1;
    }

    // dragging the mouse through the row header will change the selection
    public void mouseDragged(MouseEvent evt)
    {
        component.requestFocus();

        // do nothing if we are resizing the row
        if (!component.isResizing()) {

            // check if the mouse is still on one of the rows
            int row = component.rowAtPoint(evt.getPoint());
            // Dragging off the rows falls back to the anchor, which shrinks the selection to that
            // row. The anchor may lie below the current row, so the start row can exceed the end
            // row.
            if (row == -1) {
                row = mouseRow;
            }

            // change the selection to always be the whole row
            this.setSelection(mouseRow, 0, row, component.getColumnCount() - 1);
        }
    }

}
