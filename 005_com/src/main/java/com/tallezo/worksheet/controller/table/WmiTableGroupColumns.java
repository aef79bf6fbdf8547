package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * Groups the selected columns by setting separators at the group's edges and clearing those inside
 * it.
 */
public class WmiTableGroupColumns
	extends WmiWorksheetTableMutableCommand
{

	public WmiTableGroupColumns()
	{
		super("Table.Group.Columns");
	}


	@Override
	public void doCommand(ActionEvent ae)
	throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
    	WmiMathDocumentView docv = this.getSourceDocument(ae);
        if (docv != null){
            // When the Table.Select.Columns command exists, it runs first, so the column range
            // read below comes from the selection it leaves.
            WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns");
            if (command != null){
                command.doCommand(ae);
            }
    		int[] index = new int[4];
    		WmiTableView tableView = this.getTableCellSelection(docv, index);

    		if(tableView != null){
    			int firstCol = index[2];
    			int lastCol = index[3];

    			// we need to set the separator, which follows the
    			// spanned column (or cell, for those tables that do
    			// have such things)
    			setSeparator(tableView, firstCol, true);
    			// lastCol + 1 may be past the last column; setSeparator then does nothing.
    			setSeparator(tableView, lastCol + 1, true);

    			// we need to clear the seprator from in between the
    			// columns, so they act as a group
    			for (int i = firstCol + 1; i <= lastCol; i++){
    				setSeparator(tableView, i, false);
    			}

                // we need to invalidate everything, because if we take away a
                // separator, we have to repaint part of the left and right
                // table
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
     * index is a column index of the table view. Indices at or past the column count are skipped
     * without error.
     */
    private void setSeparator(WmiTableView table, int index, boolean value)
    throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiView view = table.getColumn(index);
        if (view != null){
            WmiModel model = view.getModel();
            if (model != null){
                model.addAttribute("separator", value ? Boolean.TRUE : Boolean.FALSE);
            }
        }
    }
}
