package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.rtf.WmiRTFFormatter;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableColumnModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.util.Stack;

/**
 * Tracks the tables currently being exported so that nested tables know their depth. The row
 * action reads the top entry for table layout.
 */
public class WmiRTFTableExportAction implements WmiExportAction
{
    /**
     * Static, so one stack is shared by every instance and every export. Each table openModel must
     * be matched by its closeModel, or later tables get the wrong nesting depth.
     */
    private static Stack tables = new Stack(); // contains TableExportActionData Objects
    
    /**
     * Pushes the layout data of an incoming table model onto the table stack.
     * 
     * @throws WmiNoReadAccessException
     *             from the call to getTag
     */
    @Override
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException
    {
        // Only RTF worksheet export is handled. Other formatters and non-table models pass through
        // without touching the stack.
        if (formatter != null && model != null && formatter instanceof WmiRTFWorksheetFormatter)
        {
            if (model instanceof WmiAbstractArrayCompositeModel && model.getTag().equals(WmiWorksheetTag.TABLE))
            {
             // push WmiTableModel onto stack, then retrieve it for further processing
            	pushTable((WmiAbstractArrayCompositeModel) model);
            }
        }
    }
    
    /**
     * Pops the table from the table stack and writes an empty paragraph after it.
     * 
     * @throws IOException
     *             from formatter
     */
    @Override
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException
    {
        if (formatter != null && model != null && formatter instanceof WmiRTFWorksheetFormatter)
        {
            if (model instanceof WmiAbstractArrayCompositeModel && model.getTag().equals(WmiWorksheetTag.TABLE))
            {
                    // The pop comes before writing, so getDepth() now gives the enclosing level. A
                    // table nested one level deep leaves depth 1, and its trailing paragraph is
                    // written with \intbl\itap1. A top-level table leaves 0 and gets a plain
                    // paragraph.
                    popTable();
                    formatter.writeBinary("{\\pard\\plain");
                    if (getDepth() > 0)
                    {
                        formatter.writeBinary("\\intbl\\itap" + getDepth());
                    }
                    formatter.writeBinary("{ }\\par }");
            }
        }
    }

    @Override
    public boolean processChildModels()
    {
        // Children such as rows and nested tables are exported between openModel and closeModel,
        // so a nested table is pushed above its parent.
        return true;
    }

    protected static boolean inTables()
    {
        return (tables.size() != 0);
    }

    /**
     * The stack size equals the RTF nesting level (\itap) of the innermost open table.
     */
    protected static int getDepth()
    {
        return tables.size();
    }

    /**
     * Never returns null. With no open table, the result has zero rows.
     */
    protected static CellElement[][] getTableArray()
    {
        CellElement[][] cells = null;
        if (tables != null && !tables.empty())
        {
            cells = ((TableExportActionData) tables.peek()).getTableArray();
        }
        else
        {
            // no tables, return empty array
            cells = new CellElement[0][0];
        }
        return cells;
    }

    /**
     * Returns WmiAbstractArrayCompositeModel which should contain either
     * TableRows (if table) or TableColumns (if spreadsheet) in order
     */
    protected static WmiAbstractArrayCompositeModel getCurrentTable()
    {
        WmiAbstractArrayCompositeModel tableRowModel = null;
        if (inTables())
        {
            tableRowModel = ((TableExportActionData) tables.peek()).getTable();
        }
        return tableRowModel;
    }

    protected static void pushSpreadsheet(WmiAbstractArrayCompositeModel spreadsheetModel)
    {
        // Wrap in table data and push onto stack, as getTableArray and getCurrentTable expect
        // Assume we know row/column dims
        tables.push(new TableExportActionData(spreadsheetModel));
    }

    protected static void popSpreadsheet()
    {
        // Just pop from the stack
        tables.pop();
    }

    private static void pushTable(WmiAbstractArrayCompositeModel parent)
    {
        // Create TableExportActionData object to model this table, push it
        TableExportActionData tableData = new TableExportActionData(parent);
        // Layout is computed once, when the table opens, and reused by every row of that table.
        tables.push(tableData);
    }

    private static void popTable()
    {
        // Just pop the table data from the stack
        tables.pop();
    }

    /**
     * Simple object pairing a table cell node with its computed width.
     */
    protected static class CellElement
    {
        WmiTableModel.WmiTableCellIteratorNode node;

        int width = 0;

        private CellElement(WmiTableModel.WmiTableCellIteratorNode node, int width)
        {
            this.node = node;
            this.width = width;
        }

        public WmiTableModel.WmiTableCellIteratorNode getNode()
        {
            return node;
        }

        public int getWidth()
        {
            return width;
        }
    }

    /**
     * Simple container class for holding rowArray info while processing a
     * table or spreadsheet.
     */
    private static class TableExportActionData
    {
        /**
         * Indexed [row][column]. A null entry is a position the cell iterator did not report,
         * which the row action reads as covered by a cell spanning down from an earlier row.
         */
        private CellElement[][] tableArray;

        private WmiAbstractArrayCompositeModel table;

        private int maxWidth;

        TableExportActionData(WmiAbstractArrayCompositeModel table)
        {
            this.table = table;

            // Determine the number of columns and rows of the table
            WmiTableModel.WmiTableCellIterator iterator = null;
            int numCols = 0;
            int numRows = 0;
            try
            {
                iterator = new WmiTableModel.WmiTableCellIterator(table);
                // If read access fails, both counts stay 0 and the array is empty.
                if (table instanceof WmiTableModel)
                {
                    numCols = ((WmiTableModel) table).computeColumnCount();
                    numRows = ((WmiTableModel) table).computeRowCount();
                }
                else
                {
                    // count the column and row children
                    numCols = computeTagCount(table, WmiWorksheetTag.TABLE_COLUMN);
                    numRows = computeTagCount(table, WmiWorksheetTag.TABLE_ROW);
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }

            tableArray = new CellElement[numRows][numCols];
            
            maxWidth = 0;
            // The usable width is the smaller of the formatter's max width and the math formatting
            // width.
            int margin = WmiRTFWorksheetFormatter.getMaxWidth();
            int mathWidth = WmiRTFFormatter.getMathFormattingWidth();
            if (margin > mathWidth)
            {
                margin = mathWidth;
            }

            // Get the total width of table if specified.
            String sizeString = "default"; // for querying the value from the
            // attribute set
            try
            {
                WmiAttributeSet attrSet = table.getAttributesForRead();
                Object sizeObject = attrSet.getAttribute("width");

                if (sizeObject != null)
                {
                    sizeString = sizeObject.toString();
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }

            // Calculate width of table
            if (sizeString.endsWith("%"))
            {
                // Case 1, table is given as a percentage width, eg 75%
                Double width = Double.valueOf(sizeString.substring(0, sizeString.length() - 1));
                
                // Percentages scale the margin and are not capped. With a margin of 500, "75%"
                // gives 375.
                maxWidth = (int) (margin * (width.doubleValue() / 100));
            }
            else
            {
                // Case 2, absolute size, or no size specified
                try
                {
                    // A numeric width is taken as is, then capped at the margin. "default" or any
                    // other non-number falls back to the margin.
                    maxWidth = Integer.parseInt(sizeString);
                }
                catch (NumberFormatException e)
                {
                    // No width attribute set, throws NFE
                    maxWidth = margin;
                }
                if (maxWidth > margin)
                {
                    maxWidth = margin;
                }
            }

            // Find total of weights
            int[] weights = new int[numCols];
            int total = 0;
            try
            {
                // Assumes the first numCols children are the column models. A child that is not a
                // column model keeps weight 0.
                for (int i = 0; i < weights.length; i++)
                {
                    if (table.getChild(i) instanceof WmiTableColumnModel)
                    {
                        int weight = ((WmiTableColumnModel) table.getChild(i)).getColumnWeight();
                        weights[i] = weight;
                        total += weight;
                    }
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }

            for (int i = 0; i < numRows; i++)
            {
                for (int j = 0; j < numCols; j++)
                {
                    tableArray[i][j] = null;
                }
            }

            // Entries are placed by each cell's own row and column index, so an index outside the
            // counted rows or columns throws.
            while (iterator.hasNext())
            {
                WmiTableModel.WmiTableCellIteratorNode node = iterator.next();
                int row = node.getRowIndex();
                int col = node.getColumnIndex();
                int width = 0;

                // Stays 0 if the cell has no cell attribute set, which gives the cell a width of
                // 0.
                int columnSpan = 0;
                try
                {
                    WmiAttributeSet attributes = node.getCell().getAttributesForRead();
                    if (attributes instanceof WmiTableCellAttributeSet)
                    {
                        columnSpan = ((WmiTableCellAttributeSet) attributes).getColumnSpan();
                    }

                }
                catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                }

                for (int i = 0; i < columnSpan; i++)
                {
                    // Each spanned column adds its share of maxWidth, truncated per column. With
                    // weights 1, 1, 2 (total 4) and maxWidth 400, a cell spanning the first two
                    // columns gets 100 + 100 = 200. If all weights are 0, 0/0.0 is NaN and the
                    // cast yields 0.
                    width += (int) (weights[col + i] / (new Double(total)) * maxWidth);
                }

                tableArray[row][col] = new CellElement(node, width);

            }
        }

        public int getMaxWidth()
        {
            return maxWidth;
        }

        public CellElement[][] getTableArray()
        {
            return tableArray;
        }

        public WmiAbstractArrayCompositeModel getTable()
        {
            return table;
        }

        /**
         * Helper method to compute how many children have a given tag
         */
        private int computeTagCount(WmiAbstractArrayCompositeModel parent, WmiModelTag tag)
        {
            int count = 0;

            try
            {
                // If a read fails partway through, the count reached so far is returned.
                for (int i = 0; i < parent.getChildCount(); i++)
                {
                    WmiModelTag childTag = parent.getChild(i).getTag();
                    // Tags are compared by identity, not with equals.
                    if (childTag == tag)
                    {
                        count++;
                    }
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            return count;
        }
    }

}
