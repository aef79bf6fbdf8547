package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;

import java.io.IOException;

/**
 * Exports a table within the LATEX file 
 *
 */
public class WmiLATEXTableExportAction
    implements WmiExportAction
{

    /**
     * Sets up the table for export. First it scans the table model to
     * fill the data of the table cells and also find the cell dimensions
     * of the table.
     * Then it processes all the cells of the table for displaying on 
     * LATEX format
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        WmiTableModel tableModel = (WmiTableModel)model;
        int rows = tableModel.computeRowCount();
        int columns = tableModel.computeColumnCount();
        // Tables are treated row-wise unless the model asks for column-wise traversal.
        boolean rowWise = !tableModel.useColumnwiseTraversal();
        
        int beginX = 0;
        int beginY = 0;

        int table_i, table_j;
        int pages_i, pages_j;
        
        // Column-wise tables are stored transposed, so the outer index is the column. A 2x3 table
        // then writes (r0,c0), (r1,c0), (r0,c1) and so on.
        if (rowWise) {
            table_i = rows;
            table_j = columns;
            pages_i = tableModel.computeRowCount();
            pages_j = tableModel.computeColumnCount();
        } else {
            table_i = columns;
            table_j = rows;
            pages_i = tableModel.computeColumnCount();
            pages_j = tableModel.computeRowCount();
        }
        
        // Slots that no cell occupies stay null and are skipped later.
        WmiTableCellModel[][] table = new WmiTableCellModel[table_i][];
        for (int i=0; i< table_i; i++) {
            table[i] = new WmiTableCellModel[table_j];
        }
        
        WmiTableModel.WmiTableCellIterator cellIt = new WmiTableModel.WmiTableCellIterator(tableModel);
        while (cellIt.hasNext())
        {
            WmiTableModel.WmiTableCellIteratorNode current = cellIt.next();
            WmiTableCellModel cell = current.getCell();
            int x = current.getColumnIndex();
            int y = current.getRowIndex();
            // x is the column and y the row. The transpose matches the array dimensions, so each
            // index stays in range.
            if (rowWise) {
                table[y][x] = cell;
            } else {
                table[x][y] = cell;
            }
        }
        
        // With the begin offsets at 0, the loops cover the whole array, pages_i by pages_j.
        int iMin = beginY;
        int iMax = pages_i;
        int jMin = beginX;
        int jMax = pages_j;

        for (int i=iMin; i<iMax; i++) {
            for (int j=jMin; j<jMax; j++) {
                WmiTableCellModel cell = table[i][j];
                if (cell != null) {
                    ((WmiLATEXFormatter)formatter).processModel(cell);
                }
            }
        }
    }

    /**
     * Does nothing
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException
    {
    }

    /**
     * Specifies that child models should not be processed.
     *
     * @return  <code>false</code>.
     */
    public boolean processChildModels()
    {
        // The cells are already written by openModel through processModel.
        return false;
    }
}
