/*
 * Callback that the explorer tree invokes with the path of a clicked row.
 */
package com.tallezo.worksheet.workbook.explorer.tree;

import javax.swing.tree.TreePath;

public interface WmiExplorerTreeClickListener{
	/**
	 * Called on mouse press, only when the press lands on a row.
	 */
	public void onClick(TreePath path);
}
