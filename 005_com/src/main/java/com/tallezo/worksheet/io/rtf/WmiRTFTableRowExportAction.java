/*
 * Writes the RTF row and cell definitions for each table row while a worksheet is exported, and
 * works from the grid that WmiRTFTableExportAction builds for the table currently on top of its
 * stack. openModel pushes the row, and for an outermost table it writes the row borders (\trowd)
 * and one cell definition (\cellx) per grid slot. It then writes cell separators for the leading
 * slots that are covered by cells spanning down from rows above. closeModel pops the row and ends
 * it with \row; for a nested table it writes the row and cell definitions inside \nesttableprops
 * and ends with \nestrow. BorderEvaluator decides each cell's four borders from the table's
 * "exterior" and "interior" attributes and the "separator" attributes of columns and rows.
 */
package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.util.Stack;

public class WmiRTFTableRowExportAction implements WmiExportAction
{

    /**
     * Pushed in openModel and popped in closeModel, so the top is always the innermost open row.
     * It is static, so every instance and every nesting level shares it. Nesting decisions use the
     * depth of the table stack, not the size of this one.
     */
    private static Stack rows = new Stack(); // stores WmiTableRowModels

    /**
     * Writes the row and cell border definitions of a table row and the cell
     * separators of vertically merged cells at the start of the row.
     * 
     * @throws IOException
     *             from formatter
     * @throws WmiNoReadAccessException
     *             from calls to getTag, indexOf or getAttributesForRead
     */
    @Override
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {

        // Models that fail this check, and other formatters, pass through with nothing written.
        if (formatter != null && model != null && formatter instanceof WmiRTFWorksheetFormatter)
        {
            if (model instanceof WmiAbstractArrayCompositeModel && model.getTag().equals(WmiWorksheetTag.TABLE_ROW))
            {
                WmiAbstractArrayCompositeModel row = (WmiAbstractArrayCompositeModel) model;
                // Relies on WmiRTFTableExportAction.openModel having pushed the enclosing table
                // before its rows are opened, so the top of that stack is this row's table.
                WmiAbstractArrayCompositeModel table = WmiRTFTableExportAction.getCurrentTable();
                rows.push(row);

                // If depth is 1 (not nested) then we should write
                // out the borders
                // If depth is > 1, then we are a nested table, and this row gets written later
                String str = "";
                // Depth 1 is an outermost table, whose row definition must come before the row's
                // content. A nested row's definition is written later, in closeModel.
                if (WmiRTFTableExportAction.getDepth() <= 1)
                {
                    str += getTableBorders(table);
                    str += getCellBorders(row);
                }

                // \itap carries the nesting level. For example, a row of a table nested one level
                // deep gets \itap2.
                str += "\\pard\\intbl\\itap" + WmiRTFTableExportAction.getDepth() + " ";

                WmiRTFTableExportAction.CellElement[][] tableArray = WmiRTFTableExportAction.getTableArray();
                if (tableArray != null)
                {
                    // write out the cells in tableArray that are covered by cells from rows above
                    int numCols = 0;
                    // With no tables the grid is empty, numCols stays 0 and the separator loop
                    // below is skipped.
                    if (tableArray.length > 0)
                    {
                        numCols = tableArray[0].length;
                    }
                    // The table's children list the column models first and then the rows, so
                    // subtracting the column count gives the grid row. For example, with 3 columns
                    // the child at index 5 is grid row 2.
                    int rowIndex = table.indexOf(row) - numCols;
                    int colIndex = 0;
                    // Only the run of covered slots at the start of the row is handled here. The
                    // loop stops at the first slot that holds a cell starting in this row.
                    while (colIndex < numCols && tableArray[rowIndex][colIndex] == null)
                    {
                        // keep track of the current row in case we're nulled
                        // out
                        int currRow = rowIndex;
                        // Walks upward until it reaches the cell that spans down into this slot.
                        while (currRow >= 0 && tableArray[currRow][colIndex] == null)
                        {
                            // Keep checking previous until we hit rowspan'd
                            // cell above
                            currRow--;
                        }

                        // No cell owns this slot in any row above, so it is skipped and gets no
                        // separator.
                        if (currRow < 0)
                        {
                            colIndex++;
                        }
                        else
                        {
                            // Nested tables end cells with \nestcell, and the outermost table ends
                            // them with \cell.
                            if (WmiRTFTableExportAction.getDepth() > 1)
                            {
                                // write the nested cell separator
                                str += "\\nestcell ";
                            }
                            else
                            {
                                // write the cell separator
                                str += "\\cell ";
                            }

                            WmiTableModel.WmiTableCellIteratorNode node = tableArray[currRow][colIndex].getNode();
                            if (node != null)
                            {
                                WmiAttributeSet attrSet = node.getCell().getAttributesForRead();
                                if (attrSet instanceof WmiTableCellAttributeSet)
                                {
                                    // Advances past every column the spanning cell covers, so one
                                    // separator is written per spanning cell. A cell covering
                                    // columns 0 and 1 sends colIndex from 0 to 2.
                                    colIndex += ((WmiTableCellAttributeSet) attrSet).getColumnSpan();
                                }
                                else
                                {
                                    WmiErrorLog.log(new Exception("Invalid (non-cell) attribute set"));
                                    colIndex++;
                                }
                            }
                            else
                            {
                                WmiErrorLog.log(new Exception("CellNode is null for row " + currRow + ", column"
                                        + colIndex));
                                colIndex++;
                            }
                        }

                    }

                }
                // The whole row start is written in one call, after the borders and separators
                // have been collected.
                formatter.writeBinary(str);
            }

        }
    }

    /**
     * Writes the end of the row, including the table properties of a nested
     * table row.
     * 
     * @throws IOException
     *             from the formatter
     */
    @Override
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        if (formatter != null && model != null && formatter instanceof WmiRTFWorksheetFormatter)
        {
            if (model instanceof WmiAbstractArrayCompositeModel && model.getTag().equals(WmiWorksheetTag.TABLE_ROW))
            {
                WmiAbstractArrayCompositeModel row = (WmiAbstractArrayCompositeModel) model;
                WmiAbstractArrayCompositeModel table = WmiRTFTableExportAction.getCurrentTable();
                // The row is popped first. The table stack still holds this row's table, because
                // the table closes after its rows, so getDepth counts it.
                rows.pop();

                // we're in close row, so emit a \row and be done
                String str = "";
                // end row naturally
                if (WmiRTFTableExportAction.getDepth() > 1)
                {
                    // we need to write nested info
                    str += "{\\*\\nesttableprops ";
                    // Nested rows give their table and cell definitions at the row's end, inside
                    // \nesttableprops. The trailing \pard\intbl\itap with depth minus one returns
                    // output to the enclosing table's cell.
                    str += getTableBorders(table);
                    str += getCellBorders(row);

                    // end the nested row and return to the enclosing table level
                    str += "\\nestrow }{\\nonesttables\\par}" + "\\pard\\intbl\\itap"
                            + (WmiRTFTableExportAction.getDepth() - 1) + " ";
                }
                else
                {
                    // Ends an outermost row, whose definition was already written in openModel.
                    str += "\\row ";
                }

                formatter.writeBinary(str);

            }
        }
    }

    @Override
    public boolean processChildModels()
    {
        return true;
    }

    /**
     * Returns the current row, which should contain row attributes, which
     * should contain border info to write, as well as the list of cells.
     */
    protected static WmiAbstractArrayCompositeModel getCurrentRow()
    {
        // Returns null when no row is open, instead of letting the stack throw on peek.
        if (rows.empty())
        {
            return null;
        }
        return (WmiAbstractArrayCompositeModel) rows.peek();
    }

    /**
     * Helper method for determining appropriate row borders to use, using the
     * table's exterior attribute
     */
    private String getTableBorders(WmiAbstractArrayCompositeModel table)
    {
        String str = "";
        int padding = 0; // default
        // Starts a new row definition with a zero gap between cells and a zero left offset.
        str += "\n\\trowd\\trgaph" + padding + "\\trleft-" + padding + " ";

        // Write borders based on exterior
        String exterior = "";
        try
        {
            WmiAttributeSet attrSet = table.getAttributesForRead();

            // A missing attribute set or attribute leaves exterior empty.
            Object obj = (attrSet != null) ? attrSet.getAttribute("exterior") : null;
            if (obj != null)
            {
                exterior = obj.toString();
            }
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }

        // Set the borders: 0.5pt
        // The exterior setting determines which borders to display
        if (exterior.equals("") || exterior.equals("all") || exterior.equals("top")
                || exterior.equals("horizontal"))
        {
            // An empty exterior behaves like "all", "horizontal" selects top and bottom, and
            // "vertical" selects left and right. Any other value, such as "none", emits no row
            // borders.
            str += "\n\\trbrdrt\\brdrs\\brdrw10 "; // emit top border
        }

        if (exterior.equals("") || exterior.equals("all")
                || exterior.equals("bottom")
                || exterior.equals("horizontal"))
        {
            str += "\n\\trbrdrb\\brdrs\\brdrw10 "; // emit bottom border
        }

        if (exterior.equals("") || exterior.equals("all")
                || exterior.equals("right") || exterior.equals("vertical"))
        {
            str += "\n\\trbrdrr\\brdrs\\brdrw10 "; // emit right border
        }

        if (exterior.equals("") || exterior.equals("all")
                || exterior.equals("left") || exterior.equals("vertical"))
        {
            str += "\n\\trbrdrl\\brdrs\\brdrw10 "; // emit left border
        }

        return str;
    }

    /**
     * Helper method for listing the appropriate borders and right edges for
     * each cell of the row
     */
    private String getCellBorders(WmiAbstractArrayCompositeModel row)
    {
        String str = "";

        WmiTableModel.WmiTableCellIteratorNode node = null;
        try
        {
            WmiAbstractArrayCompositeModel table = WmiRTFTableExportAction.getCurrentTable();
            WmiRTFTableExportAction.CellElement[][] tableArray = WmiRTFTableExportAction.getTableArray();

            if (tableArray != null)
            {
                // now write out the cells
                int numCols = 0;
                if (tableArray.length > 0)
                {
                    numCols = tableArray[0].length;
                }
                // Uses the same child-index-to-grid-row mapping as openModel: the column children
                // come first.
                int rowIndex = table.indexOf(row) - numCols;
                int colIndex = 0;

                // The \cellx values are cumulative right edges, so each cell's width is added to
                // the running total.
                int width = 0; // width will get fixed bit by bit
                while (colIndex < numCols)
                {
                    // test this col index
                    int currRow = rowIndex;
                    // A null slot means the position is covered by a cell from a row above, or is
                    // empty.
                    WmiRTFTableExportAction.CellElement element = tableArray[currRow][colIndex];
                    boolean countSpan = false;
                    if (element == null)
                    {
                        countSpan = true;
                        currRow = rowIndex;
                        // Stops at row 0, so the topmost grid row is the last one examined.
                        while (currRow > 0 && tableArray[currRow][colIndex] == null)
                        {
                            // Keep checking previous until we hit rowspan'd
                            // cell above
                            // check this col index
                            currRow--;
                            // Takes the element that owns the slot from the upper row.
                            element = tableArray[currRow][colIndex];
                        }
                    }

                    // If no owner is found, the column gets no \cellx and is skipped.
                    if (element != null)
                    {
                        node = element.getNode();
                        if (node != null && node.getCell() != null
                                && node.getCell().getAttributesForRead() instanceof WmiTableCellAttributeSet)
                        {

                            WmiTableCellAttributeSet attrSet = (WmiTableCellAttributeSet) node.getCell()
                                    .getAttributesForRead();

                            // Emit appropriate cell border values using attrSet and colSpan
                            BorderEvaluator evaluator = new BorderEvaluator(node, row, table);
                            // The node is the owning cell, possibly from a row above, while row is
                            // the current row. The evaluator therefore mixes the owner's column
                            // and spans with this row's position.
                            str += evaluator.getBorderString();

                            // \clvmgf marks the first cell of a vertical merge. It is written only
                            // when the slot's own cell starts here and spans more than one row.
                            if (!countSpan && (attrSet.getRowSpan() > 1))
                            {
                                str += "\\clvmgf "; // start vertical merge
                            }

                            // Covered slots continue the merge that the owning cell started.
                            if (countSpan)
                            {
                                str += "\\clvmrg"; // merge with the cell above
                                // it
                            }

                            // convert the width from points to twips
                            width += Math.round(element.getWidth() * 20.0);

                            // Points become twips at 20 per point. For example, widths of 100pt
                            // and 150pt give \cellx2000 and then \cellx5000.
                            str += "\\cellx" + width + " "; // cell end

                            // skip to next (unspanned) col
                            colIndex += attrSet.getColumnSpan();
                        }
                        else
                        {
                            // The column is still advanced by one, so a bad cell cannot stall the
                            // loop.
                            WmiErrorLog.log(new Exception("Node/cell/attributes not appropriate found for cell"));
                            colIndex++;
                        }
                    }
                    else
                    {
                        colIndex++;
                    }
                }
            }
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }

        return str;
    }

    /**
     * Simple internal private class for determining the borders to use for a
     * given table cell.
     */
    private static class BorderEvaluator
    {

        private static final String RIGHT_BORDER = "\\clbrdrr\\brdrw10\\brdrs ";

        private static final String TOP_BORDER = "\\clbrdrt\\brdrw10\\brdrs ";

        private static final String BOTTOM_BORDER = "\\clbrdrb\\brdrw10\\brdrs ";

        private static final String LEFT_BORDER = "\\clbrdrl\\brdrw10\\brdrs ";

        /**
         * Stays empty when the table has no "interior" attribute. An empty interior adds no inner
         * borders, while an empty exterior acts like "all".
         */
        private String interior = "";

        private String exterior = "";

        private WmiTableCellModel cell = null;

        private WmiAbstractArrayCompositeModel row = null;

        private WmiAbstractArrayCompositeModel table = null;

        private int colIndex;

        /**
         * Taken from the top grid row, so it is 0 when no table is on the stack.
         */
        private int numColumns; // of the entire table

        private BorderEvaluator(WmiTableModel.WmiTableCellIteratorNode node, WmiAbstractArrayCompositeModel row,
                WmiAbstractArrayCompositeModel table)
        {
            this.cell = node.getCell();
            this.row = row;
            this.table = table;

            WmiRTFTableExportAction.CellElement[][] tableArray = WmiRTFTableExportAction.getTableArray();
            // Determine number of columns using the rowArray, not the table
            this.numColumns = 0;
            if (tableArray.length > 0)
            {
                numColumns = tableArray[0].length;
            }

            try
            {
                WmiAttributeSet attrSet = table.getAttributesForRead();
                Object obj = (attrSet != null) ? attrSet.getAttribute("exterior") : null;
                if (obj != null)
                {
                    this.exterior = obj.toString();
                }

                obj = (attrSet != null) ? attrSet.getAttribute("interior") : null;
                if (obj != null)
                {
                    this.interior = obj.toString();
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }

            // The column of the owning cell, which for a covered slot is the column where the
            // spanning cell starts.
            this.colIndex = node.getColumnIndex();
        }

        public String getBorderString()
        {
            String str = "";

            // Both settings "all" give every side a border, so the per-side checks are skipped.
            if (this.interior.equals("all") && this.exterior.equals("all"))
            {
                // Optimization for all borders
                str += RIGHT_BORDER + LEFT_BORDER + TOP_BORDER + BOTTOM_BORDER;
            }
            else
            {
                str += calcRight();
                str += calcLeft();
                str += calcTop();
                str += calcBottom();
            }
            return str;

        }

        private String calcRight()
        {
            String str = "";

            // Outer edges follow the exterior rules, and inner edges follow the interior rules.
            if (isFarRight())
            {
                if (this.exterior.equals("all") || this.exterior.equals("right")
                        || this.exterior.equals("vertical") || this.exterior.equals(""))
                {
                    str += RIGHT_BORDER;
                }
            }
            else
            {
                // Just internally right border
                if (this.interior.equals("all"))
                {
                    str += RIGHT_BORDER;
                }
                else if (this.interior.equals("none"))
                {
                    // nothing
                }
                else if (this.interior.equals("group"))
                {
                    try
                    {
                        WmiTableCellAttributeSet cellAttrs = (WmiTableCellAttributeSet) cell.getAttributesForRead();
                        int colSpan = cellAttrs.getColumnSpan();

                        // Column models are the first children of the table, so this is the column
                        // just right of the cell. For example, colIndex 1 with span 2 reads child
                        // 3. A "separator" on it means a new group starts there.
                        WmiAttributeSet attrSet = table.getChild(colIndex + colSpan).getAttributesForRead();
                        Object obj = null;
                        if (attrSet != null)
                        {
                            obj = attrSet.getAttribute("separator");
                        }

                        // The value is compared as text, so both a Boolean true and the string
                        // "true" match.
                        if (obj != null && obj.toString().equals(Boolean.TRUE.toString()))
                        {
                            // nextcol is new group
                            str += RIGHT_BORDER;
                        }
                    }
                    catch (WmiNoReadAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }
                }
            }

            return str;
        }

        private boolean isFarRight()
        {
            boolean isFarRight = false;
            int colSpan = 0;
            try
            {
                // The cast is safe only because getCellBorders builds an evaluator only for cells
                // whose attributes are a WmiTableCellAttributeSet. For example, colIndex 2 with
                // span 1 in 3 columns gives 3 >= 3, so the cell is far right.
                WmiTableCellAttributeSet cellAttrs = (WmiTableCellAttributeSet) cell.getAttributesForRead();
                colSpan = cellAttrs.getColumnSpan();

                // check the last cell
                isFarRight = (colIndex + colSpan) >= numColumns;
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }

            return isFarRight;
        }

        private String calcLeft()
        {
            String str = "";
            if (isFarLeft())
            {
                if (this.exterior.equals("all") || this.exterior.equals("left")
                        || this.exterior.equals("vertical") || this.exterior.equals(""))
                {
                    str += LEFT_BORDER;
                }
            }
            else
            {
                // Just internally left border
                if (this.interior.equals("all"))
                {
                    str += LEFT_BORDER;
                }
                else if (this.interior.equals("none"))
                {
                    // nothing
                }
                else if (this.interior.equals("group"))
                {
                    try
                    {
                        // For the left edge the cell's own column is read: a separator there means
                        // this column starts a group.
                        WmiAttributeSet attrSet = table.getChild(colIndex).getAttributesForRead();
                        Object obj = null;
                        if (attrSet != null)
                        {
                            obj = attrSet.getAttribute("separator");
                        }

                        if (obj != null && obj.toString().equals(Boolean.TRUE.toString()))
                        {
                            // this col is new group
                            str += LEFT_BORDER;
                        }
                    }
                    catch (WmiNoReadAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }
                }
            }

            return str;
        }

        private boolean isFarLeft()
        {
            boolean isFarLeft = false;
            // check the first cell
            isFarLeft = (colIndex == 0);

            return isFarLeft;
        }

        private String calcTop()
        {
            String str = "";

            // The first row follows the exterior rules. Other rows draw their top edge from the
            // interior rules and stand for the line between rows.
            if (isTop())
            {
                if (this.exterior.equals("all") || this.exterior.equals("top")
                        || this.exterior.equals("horizontal") || this.exterior.equals(""))
                {
                    str += TOP_BORDER;
                }
            }
            else
            {
                // Just internally top border
                if (this.interior.equals("all"))
                {
                    str += TOP_BORDER;
                }
                else if (this.interior.equals("none"))
                {
                    // nothing
                }
                else if (this.interior.equals("group"))
                {
                    try
                    {
                        // In group mode a row marked as a separator starts a new group, so it gets
                        // a top line.
                        WmiAttributeSet attrSet = row.getAttributesForRead();
                        Object obj = null;
                        if (attrSet != null)
                        {
                            obj = attrSet.getAttribute("separator");
                        }

                        if (obj != null && obj.toString().equals(Boolean.TRUE.toString()))
                        {
                            // start of new group
                            str += TOP_BORDER;
                        }
                    }
                    catch (WmiNoReadAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }

                }
            }
            return str;
        }

        /**
         * Whether the row is the first row of the table, which follows the
         * column children.
         */
        private boolean isTop()
        {
            boolean isTop = false;
            try
            {
                // The first row sits right after the column children. For example, with 3 columns
                // it is child index 3.
                isTop = (table.indexOf(row) == this.numColumns);
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            return isTop;
        }

        private String calcBottom()
        {
            String str = "";

            // Only the outer bottom edge is drawn here. Lines between rows come only from calcTop
            // of the row below.
            if (isBottom())
            {
                if (this.exterior.equals("all") || this.exterior.equals("bottom")
                        || this.exterior.equals("horizontal") || this.exterior.equals(""))
                {
                    str += BOTTOM_BORDER;
                }
            }

            return str;
        }

        private boolean isBottom()
        {
            boolean isBottom = false;
            // A cell reaches the bottom when its row index plus its row span equals the child
            // count. For example, with 3 columns and 4 rows there are 7 children: a row at index 6
            // with span 1 qualifies, and so does a row at index 5 with span 2.
            try
            {
                // check the last cell by case
                isBottom = table.indexOf(row)
                        + ((WmiTableCellAttributeSet) cell.getAttributesForRead()).getRowSpan() == table
                        .getChildCount();
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            return isBottom;
        }

    }
}
