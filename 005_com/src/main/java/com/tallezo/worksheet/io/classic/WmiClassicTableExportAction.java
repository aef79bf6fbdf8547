/*
 * Exports a table's cells through the classic worksheet formatter in the table's traversal order,
 * instead of letting the exporter walk the children. Cells from the table iterator are placed in a
 * grid whose outer index is the row for row-wise traversal or the column for column-wise
 * traversal. The grid is then walked outer index first, and each non-null cell goes to
 * processModel.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;

import java.io.IOException;

public class WmiClassicTableExportAction implements WmiExportAction {

	public void closeModel(WmiExportFormatter exportFormatter, WmiModel context) throws WmiNoReadAccessException {
		return;
	}

	public void openModel(WmiExportFormatter exportFormatter, WmiModel context) throws WmiNoReadAccessException, IOException {
		// Anything other than a table model exported by the classic formatter produces no output.
		if (exportFormatter == null || context == null || !(exportFormatter instanceof WmiClassicWorksheetFormatter) ||
				!(context instanceof WmiTableModel)) {
			return;
		}

		WmiTableModel tableModel = (WmiTableModel) context;
		int rowCount = tableModel.computeRowCount();
		int colCount = tableModel.computeColumnCount();

		int rowStart = 0;
		int colStart = 0;
		int rowEnd = 0;
		int colEnd = 0;
		WmiTableCellModel[][] cellGrid = null;

		boolean rowwiseTraversal = !tableModel.useColumnwiseTraversal();
		if (rowwiseTraversal) {
			rowEnd = rowCount;
			colEnd = colCount;
			cellGrid = new WmiTableCellModel[rowCount][];

			for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
				cellGrid[rowIndex] = new WmiTableCellModel[colCount];
			}
		} else {
			// Column-wise traversal: the grid is indexed by column first.
			rowEnd = colCount;
			// For a table with 2 rows and 3 columns traversed column-wise, the grid is 3 by 2, so
			// cells come out column 0 rows 0–1, then column 1, then column 2.
			colEnd = rowCount;
			cellGrid = new WmiTableCellModel[colCount][];

			for (int colIndex = 0; colIndex < colCount; colIndex++) {
				cellGrid[colIndex] = new WmiTableCellModel[rowCount];
			}
		}

		// Now we get to actually collect our cells
		WmiTableModel.WmiTableCellIterator iterator = new WmiTableModel.WmiTableCellIterator(tableModel);
		while (iterator.hasNext()) {
			WmiTableModel.WmiTableCellIteratorNode node = iterator.next();
			WmiTableCellModel cell = node.getCell();
			int col = node.getColumnIndex();
			int row = node.getRowIndex();
			if (rowwiseTraversal) {
				cellGrid[row][col] = cell;
			} else {
				cellGrid[col][row] = cell;
			}
		}

		// Finally, we export the cells in traversal order.
		WmiClassicWorksheetFormatter classicWorksheetFormatter = (WmiClassicWorksheetFormatter) exportFormatter;
		for (int rowIndex = rowStart; rowIndex < rowEnd; rowIndex++) {
			for (int colIndex = colStart; colIndex < colEnd; colIndex++) {
				WmiTableCellModel cell = cellGrid[rowIndex][colIndex];
				// Grid positions for which the iterator reported no cell stay null and are
				// skipped.
				if (cell != null) {
					classicWorksheetFormatter.processModel(cell);
				}
			}
		}
	}

	/**
	 * The exporter must not export the children again, because openModel has already processed
	 * every cell.
	 */
	public boolean processChildModels() {
		return false;
	}

}
