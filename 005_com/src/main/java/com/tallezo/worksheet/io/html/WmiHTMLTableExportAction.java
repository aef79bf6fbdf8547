package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableColumnModel;
import com.tallezo.mathdoc.model.WmiTableModel;

import java.io.IOException;
import java.util.Stack;
import java.util.Vector;

/**
 * Writes the table element and keeps a static stack of per-table width data, so nested tables,
 * columns and cells look up the innermost open table.
 */
public class WmiHTMLTableExportAction implements WmiExportAction {
    
    /**
     * Static, so it is shared by every instance; each push in openModel must be matched by the pop
     * in closeModel, or later lookups read the wrong table.
     */
    private static Stack tables = new Stack();

    /**
     * Perform export-specific formatting translations and look up any extra data
     * necessary to convert a model to its corresponding text representation in
     * the exporter's format.
     *
     * @param formatter the formatter involved in writing the model
     * @param model     the child model to be processed
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model)
            throws WmiNoReadAccessException, IOException {
        if (formatter != null && model != null &&
            formatter instanceof WmiHTMLWorksheetFormatter && model instanceof WmiTableModel) {
            
            // Pass the maximum table width avaliable to the table and all its descendents
            // the actual table cell width is computed by taking the requested weight of
            // a row up to the maximum table width that we pass in
            int maxWidth = 0;
            int rawWidth = 0;
            rawWidth = WmiHTMLWorksheetFormatter.getMaxWidth();
            
            // We use the min value of output region or window 
            if(rawWidth > WmiHTMLWorksheetFormatter.mathFormattingWidth)
            	rawWidth = WmiHTMLWorksheetFormatter.mathFormattingWidth;
            
            WmiTableModel table = (WmiTableModel)model;
            
            // See what the HTML tage specifies, this takes precedence over the column weights
            String strTblTagWidth = table.getAttributesForRead().getAttribute("width").toString();
            
            // A percentage scales the clamped width: a limit of 600 with "50%" gives 300.
            if(strTblTagWidth.endsWith("%")){
                double tableSize = Double.valueOf(strTblTagWidth.substring(0,strTblTagWidth.length()-1))/100;
                rawWidth = (int)(rawWidth * tableSize);
            }else {
                // Any other value is taken as an absolute width and replaces the computed limit; a
                // non-numeric value throws NumberFormatException.
                rawWidth = (int)Double.parseDouble(strTblTagWidth);
            } 
            
            // Now all the col model parents inherite the allotted space
            formatter.writeBinary(new StringBuilder()
                                .append("\n<p><table style=\"")
                                .append(  "empty-cells:show;")
                                .append(  "border-collapse:collapse;")
                                .append(  "border:none;")
                                .append(  "border-color:black;")
                                .append(  "border-width:1;")
                                .append("\" width=").append(rawWidth)
                                .append(">")
                                .toString());
            // Creates a stack of tables to keep track of nested tables
            pushTable(table, rawWidth);
        }
    }

    /**
     * Perform export-specific closing, if necessary, of the child model. For
     * example, XML would perform any necessary closing tags.
     *
     * @param formatter the formatter involved in writing the model
     * @param model     the child model to be processed
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model)
            throws IOException {
        if (formatter != null && model != null &&
            formatter instanceof WmiHTMLWorksheetFormatter && model instanceof WmiTableModel) {
            // Popping here keeps the stack in step with the push in openModel, including for
            // nested tables.
            popTable();
            formatter.writeBinary("\n</table></p>\n");
        }
    }

    
    /**
     * Determines if the formatter should continue processing model
     * descendants
     *
     * @return true if all childModels should be processed, false otherwise
     */
    public boolean processChildModels() {
        return true;
    }
    
    
    
    protected static boolean inTables()
    {
        return tables.size() != 0;
    }
    
    /**
     * Returns 0 outside any table, and -1 while no cell has been taken with nextCell.
     */
    protected static int getCurrentCellWidth()
    {
        int width = 0;
        if(inTables())
            width = ((TableExportActionData)tables.peek()).getCellWidth();
        
        return width;
    }
    
    /**
     * Peeking an empty Stack throws EmptyStackException, so this needs an open table.
     */
    protected static WmiTableModel.WmiTableCellIteratorNode nextCell()
    {
        return ((TableExportActionData)tables.peek()).nextCell();
    }
    
    /**
     * Returns 0 outside any table.
     */
    protected static int getColumnWidth(int index)
    {
        int width = 0;
        if(inTables())
            width = ((TableExportActionData)tables.peek()).getColumnWidth(index);
        
        return width;
    }
    
    private static void pushTable(WmiTableModel tbl, int maxTableWidth)
    {
        tables.push(new TableExportActionData(tbl, maxTableWidth));
    }
    
    private static void popTable()
    {
        tables.pop();
    }
    
    /**
     * Per-table state: column weights, their total, the width limit, and a cell iterator whose
     * position decides which columns getCellWidth sums.
     */
    private static class TableExportActionData 
    {
        private int colIndex = 0;
        private int maxWidth = 0;
        private int totalTableWidth = 0;
        private WmiTableCellModel lastCell = null;
        private Vector columns = new Vector();
        
        private WmiTableModel.WmiTableCellIterator cellIterator;
        
        TableExportActionData(WmiTableModel table, int maxWidth) 
        {
            int colCount;
            try {
                // The first colCount children are taken as column models; if reading fails, the
                // weights and total cover only the columns read so far.
                colCount = table.computeColumnCount();
                for(int i=0; i<colCount; i++){
                    WmiTableColumnModel colModel = (WmiTableColumnModel)table.getChild(i);
                    int columnWt = colModel.getColumnWeight();
                    columns.addElement(new Integer(columnWt));
                    totalTableWidth += columnWt;
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            this.maxWidth = maxWidth;
            try {
                cellIterator = new WmiTableModel.WmiTableCellIterator(table);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
        
        public int getCellWidth() 
        {
            if(lastCell == null)
                return -1;
            
            int width = 0;
            int colSpan = 0;
            try {
                // If the attributes can't be read the span stays 0 and the width comes out as -1.
                colSpan = ((WmiTableCellAttributeSet)lastCell.getAttributesForRead()).getColumnSpan();
            } catch (WmiNoReadAccessException e1) {
                WmiErrorLog.log(e1);
            }
            for (int i = 0; i < colSpan; i++)
                width += getColumnWidth(colIndex + i);
            // Sums the spanned columns and subtracts one: spanned widths 149 and 299 give 447.
            return width - 1;
        }
        
        public int getColumnWidth(int index)
        {
            // The column's share of the limit, truncated, minus one: weights 1, 2, 1 (total 4)
            // with a limit of 600 give 149, 299 and 149.
            return (int)(((Integer)columns.elementAt(index)).doubleValue() / new Double(totalTableWidth) * maxWidth) -1;
        }
        
        public WmiTableModel.WmiTableCellIteratorNode nextCell()
        {
            // Records the cell and its starting column so getCellWidth covers that cell's span.
            WmiTableModel.WmiTableCellIteratorNode node = cellIterator.next();
            lastCell = node.getCell();
            colIndex = node.getColumnIndex();
            return node;
        }
    }   
}
