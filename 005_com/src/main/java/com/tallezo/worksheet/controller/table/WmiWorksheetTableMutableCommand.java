package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;

/**
 * An implementation of WmiWorksheetTableCommand that modifies
 * a table in some way, and should therefore be disabled if the
 * table was not mutable.  Table commands that are mutable are
 * ones that change the layout of the table; inserting and
 * deleting rows and columns for example.
 *
 */
public abstract class WmiWorksheetTableMutableCommand extends WmiWorksheetTableCommand
{
	public WmiWorksheetTableMutableCommand(String name)
	{
		super(name);
	}
	
	/**
	 * Return true if the selection is in a mutable table.  Otherwise, return false.
	 * 
	 * Note that this only looks at the first level of parent tables.
	 * 
	 */
	public boolean isEnabled(WmiView source)
	{
		// Null bounds are passed because only the table is needed. The command is enabled only
		// when the selection or marker is in a table whose view reports itself mutable.
		WmiTableView parentTable = null;
		if (source != null)
		{
			parentTable = getTableCellSelection(source.getDocumentView(), null);
		}
		return (parentTable != null && parentTable.isMutable());
	}

}
