/*
 * Groups the selected rows of a worksheet table by setting the "separator" attribute on row
 * models. doCommand first runs the command registered as "Table.Select.Rows", if there is one, and
 * only then reads the row range from getTableCellSelection. It then sets a separator on the first
 * selected row and on the row after the last one, and clears it on the rows in between. Finally it
 * invalidates the whole table view and calls the document update, so the attribute changes are
 * applied and repainted.
 */
package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public class WmiTableGroupRows
	extends WmiWorksheetTableMutableCommand
{

	public WmiTableGroupRows()
	{
		super("Table.Group.Rows");
	}


	@Override
	public void doCommand(ActionEvent ae)
	throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiMathDocumentView docv = this.getSourceDocument(ae);
		if (docv != null){
			WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows");
			if (command != null){
				command.doCommand(ae);
			}
			int[] index = new int[4];
			WmiTableView tableView = this.getTableCellSelection(docv, index);

			if(tableView != null){
				// getTableCellSelection fills index[0] and index[1] with the first and last
				// selected row numbers.
				int firstRow = index[0];
				int lastRow = index[1];

				// we need to set the separator, which follows the
				// spanned rows
				setSeparator(tableView, firstRow, true);
				// When lastRow is the table's last row, no row view has number lastRow + 1, so
				// setSeparator changes nothing.
				setSeparator(tableView, lastRow + 1, true);

				// we need to clear the seprator from in between the
				// rows, so they act as a group
				for (int i = firstRow + 1; i <= lastRow; i++){
					setSeparator(tableView, i, false);
				}

				// we need to invalidate everything, because if we take away a
				// separator, we have to repaint part of the table
				docv.invalidateAll(tableView);

				WmiMathDocumentModel docm = tableView.getModel().getDocument();

				try {
					docm.update(this.getResource(5));
				} catch (WmiNoUpdateAccessException e) {
					WmiErrorLog.log(e);
				}
			}
		}
	}

    /**
     * Scans the table view's children, skipping any that are not row views, and sets the attribute
     * on the model of the first row view whose getRow equals row; if no row view matches, nothing
     * is changed.
     */
    private void setSeparator(WmiTableView table, int row, boolean value)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        int count = table.getChildCount();
        for (int i = 0; i < count; i++){
            WmiView child = table.getChild(i);
            if (child instanceof WmiTableRowView){
                WmiTableRowView rowv = (WmiTableRowView) child;
                if (rowv.getRow() == row){
                    WmiModel rowModel = rowv.getModel();
                    if (rowModel != null){
                        rowModel.addAttribute("separator", value ? Boolean.TRUE : Boolean.FALSE);
                    }
                    break;
                }
            }
        }
    }
}
