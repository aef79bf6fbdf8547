package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableModel;

import java.io.IOException;
import java.util.Stack;

/**
 * Opens and closes HTML tables. A stack of frames lets cells and columns always use the innermost
 * table.
 */
public class TableWriter implements WmiExportAction
{
    /**
     * Static, so one stack is shared by every instance and every export. Each push in openModel
     * must be matched by the pop in closeModel.
     */
    private static Stack tableStack = new Stack();

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if ((writer != null) && (m != null) && (writer instanceof WorksheetHtmlExporter) && (m instanceof WmiTableModel))
        {
            int width = 0;

            width = WorksheetHtmlExporter.getMaxWidth();

            // The available width never exceeds the exporter's content width.
            if (width > WorksheetHtmlExporter.contentWidth)
            {
                width = WorksheetHtmlExporter.contentWidth;
            }

            WmiTableModel table = (WmiTableModel) m;
            // The width attribute must be present. A percentage scales the available width: 600
            // with "50%" gives 300. A plain number is used as given, regardless of the available
            // width. Non-numeric text throws NumberFormatException.
            String strw = table.getAttributesForRead().getAttribute("width").toString();
            if (strw.endsWith("%"))
            {
                strw = strw.substring(0, strw.length() - 1);
                Double percent = Double.valueOf(strw);
                width = (int) ((double) width * (percent.doubleValue() / (double) 100));
            }
            else
            {
                width = (int) Double.parseDouble(strw);
            }

            writer.writeBinary(new StringBuffer().append("\n<p><table style=\"empty-cells:show;border-collapse:collapse;").append("border:none;border-color:black;border-width:1;").append("\" width=").append(width).append(">").toString());
            // Pushed after the opening tag so the cells and columns that follow see this table as
            // current.
            pushTable(table, width);

        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiExportFormatter writer, WmiModel m) throws IOException
    {
        if ((writer != null) && (m != null) && (writer instanceof WorksheetHtmlExporter) && (m instanceof WmiTableModel))
        {
            popTable();
            writer.writeBinary("\n</table></p>\n");
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
     */
    public boolean processChildModels()
    {
        return true;
    }

    /**
     * Returns true if there are any tables in the stack.
     * 
     * @return true if tableStacks not empty
     */
    protected static boolean hasTables()
    {
        return (tableStack.size() != 0);
    }

    /**
     * Returns the current width of innermost table in progress
     * 
     * @return width of the innermost table, or 0 if there is none
     */
    protected static int currentWidth()
    {
        int width = 0;

        if (hasTables())
        {
            TableFrame top = (TableFrame) tableStack.peek();
            width = top.getWidth();
        }

        return width;
    }

    /**
     * Convenience method for getting the iterator argument.
     * 
     * @return Table Iterator of current position
     */
    protected static WmiTableModel.WmiTableCellIterator currentIterator()
    {
        // Peeking an empty stack throws EmptyStackException, so call this only between a table's
        // begin and end.
        TableFrame frame = (TableFrame) tableStack.peek();
        return frame.getIterator();
    }

    /**
     * Returns the column width, in pixels, for the corresponding logical cell column in the current table
     * 
     * @param index
     *            of column
     * @return width in pixels
     */
    protected static int columnWidth(int index)
    {
        int width = 0;
        if (hasTables())
        {
            TableFrame top = (TableFrame) tableStack.peek();
            width = top.getColumnWidth(index);
        }

        return width;
    }

    /**
     * Adds a table frame to the table stack.
     * 
     * @param table
     * @param width
     */
    private static void pushTable(WmiTableModel table, int width)
    {
        tableStack.push(new TableFrame(table, width));
    }

    /**
     * Removes the top table frame from the stack.
     */
    private static void popTable()
    {
        tableStack.pop();
    }

}
