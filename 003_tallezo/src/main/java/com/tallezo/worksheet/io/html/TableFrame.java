package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiTableColumnModel;
import com.tallezo.mathdoc.model.WmiTableModel;

import java.util.Vector;

/**
 * One entry of TableWriter's table stack: the width given to a table, the weights of its columns
 * and the cell iterator that TableCellWriter advances once per cell.
 */
class TableFrame
{
    private int width;

    private int totalWeight = 0;

    private Vector columnWeights = new Vector();

    private WmiTableModel.WmiTableCellIterator iterator;

    /**
     * The first computeColumnCount children of the table are its column models. A read failure
     * is reported and leaves the columns read so far.
     */
    TableFrame(WmiTableModel table, int width)
    {
        this.width = width;
        try
        {
            int columnCount = table.computeColumnCount();
            for (int i = 0; i < columnCount; i++)
            {
                int weight = ((WmiTableColumnModel) table.getChild(i)).getColumnWeight();
                columnWeights.addElement(new Integer(weight));
                totalWeight += weight;
            }
            iterator = new WmiTableModel.WmiTableCellIterator(table);
        }
        catch (WmiNoReadAccessException e)
        {
            ExceptionDialog.report(e);
        }
    }

    int getWidth()
    {
        return width;
    }

    /**
     * The column's share of the table width by weight, truncated, minus one: weights 1, 2, 1 with a
     * width of 600 give 149, 299 and 149.
     */
    int getColumnWidth(int index)
    {
        return (int) (((Integer) columnWeights.elementAt(index)).doubleValue() / totalWeight * width) - 1;
    }

    WmiTableModel.WmiTableCellIterator getIterator()
    {
        return iterator;
    }
}
