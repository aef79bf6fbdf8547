/*
 * Works out the inline CSS border declarations for one table cell from the table's exterior and
 * interior attributes and the cell's position. The constructor reads the cell, its row and its
 * table from the iterator node and caches the two attribute strings. borderStyle then joins one
 * declaration per side, chosen first by whether that side lies on the table's outer edge and
 * otherwise by the interior setting. The edge tests rely on the table's children listing its
 * columns first and its rows after them, so a column number doubles as a child index and a row's
 * child index is offset by the column count.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTableRowModel;

/**
 * CellBorders calculates the border style for the cell in question.
 */
class CellBorders
{
    /**
     * Stays empty when the table has no interior attribute. An empty value matches none of the
     * interior cases, so non-edge right and top sides get no declaration, while left and bottom
     * get none.
     */
    private String interiorBorder = "";

    /**
     * Stays empty when absent, and an empty exterior is treated like all, so every outer edge is
     * drawn solid by default.
     */
    private String exteriorBorder = "";

    private WmiTableCellModel cell = null;

    private WmiTableRowModel row = null;

    private WmiTableModel table = null;

    /**
     * Logical column where the cell starts, taken from the iterator node rather than from the cell
     * model.
     */
    private int columnIndex;


    CellBorders(final WmiTableModel.WmiTableCellIteratorNode iter)
    {
        cell = iter.getCell();
        try
        {
            WmiCompositeModel par = cell.getParent();
            if (par instanceof WmiTableRowModel)
            {
                row = (WmiTableRowModel) par;
            }
            else
            {
                ExceptionDialog.report(new Exception("Invalid Parent of Cell"));
            }

            par = cell.getParent().getParent();
            if (par instanceof WmiTableModel)
            {
                table = (WmiTableModel) par;
            }
            else
            {
                ExceptionDialog.report(new Exception("Invalid Parent of Row"));
            }

            // A read failure in this block is reported and leaves both border strings empty, which
            // gives the default solid outer borders.
            WmiAttributeSet attr = table.getAttributesForRead();
            Object extb = (attr != null) ? attr.getAttribute("exterior") : null;
            if (extb != null)
            {
                exteriorBorder = extb.toString();
            }

            Object intb = (attr != null) ? attr.getAttribute("interior") : null;
            if (intb != null)
            {
                interiorBorder = intb.toString();
            }

        }
        catch (WmiNoReadAccessException e)
        {
            ExceptionDialog.report(e);
        }

        // Set outside the try, so the column is known even when attribute reading fails.
        columnIndex = iter.getColumnIndex();

    }


    public String borderStyle()
    {
        String borderStyle = "";

        // Only when both settings are all does one shorthand cover every side. Any other
        // combination builds the four sides separately, in right, left, top, bottom order.
        if ((interiorBorder.equals("all")) && (exteriorBorder.equals("all")))
        {
            borderStyle += "border:solid;";
        }
        else
        {
            borderStyle += rightBorder();
            borderStyle += leftBorder();
            borderStyle += topBorder();
            borderStyle += bottomBorder();
        }
        return borderStyle;
    }


    private String rightBorder()
    {
        String border = "";
        if (isRightEdge())
        {
            // The outer right edge is drawn for all, right, vertical or an empty exterior; any
            // other exterior value, such as horizontal, leaves it off.
            if ((exteriorBorder.equals("all")) || (exteriorBorder.equals("right")) || (exteriorBorder.equals("vertical")) || (exteriorBorder.equals("")))
            {
                border = "border-right:solid;";
            }
            else
            {
                border = "border-right:none;";
            }
        }
        else if (interiorBorder.equals("all"))
        {
            border = "border-right:solid;";
        }
        else if (interiorBorder.equals("none"))
        {
            border = "border-right:none;";
        }
        else if (interiorBorder.equals("group"))
        {
            // With group interiors the right border follows the separator of the column just after
            // the cell's span. Example: a cell at column 1 spanning 2 checks table child 3, which
            // is column 3 because columns come first among the children.
            try
            {
                WmiTableCellAttributeSet attr = (WmiTableCellAttributeSet) cell.getAttributesForRead();
                WmiAttributeSet attributes = table.getChild(columnIndex + attr.getColumnSpan()).getAttributesForRead();
                Object separator = attributes != null ? attributes.getAttribute("separator") : null;
                // Only a separator whose string form is true draws the line; a missing or false
                // value gives none.
                if ((separator != null) && (separator.toString().equals(Boolean.TRUE.toString())))
                {
                    border = "border-right:solid;";
                }
                else
                {
                    border = "border-right:none;";
                }
            }
            catch (WmiNoReadAccessException e)
            {
                ExceptionDialog.report(e);
            }
        }

        return border;
    }


    private boolean isRightEdge()
    {
        boolean isEdge = false;
        try
        {
            WmiTableCellAttributeSet attr = (WmiTableCellAttributeSet) cell.getAttributesForRead();
            // True when the span reaches the last column. Example: with 4 columns, a cell at
            // column 2 spanning 2 gives 2 + 2 = 4, which meets the count.
            isEdge = ((columnIndex + attr.getColumnSpan() >= table.computeColumnCount()));
        }
        catch (WmiNoReadAccessException e)
        {
            ExceptionDialog.report(e);
        }

        return isEdge;
    }


    private String leftBorder()
    {
        // Starts at none, unlike rightBorder, so a non-edge left side with an unrecognised
        // interior value still gets an explicit declaration.
        String border = "border-left:none;";

        if (isLeftEdge())
        {
            if ((exteriorBorder.equals("all")) || (exteriorBorder.equals("left")) || (exteriorBorder.equals("vertical")) || (exteriorBorder.equals("")))
            {
                border = "border-left:solid;";
            }
            else
            {
                border = "border-left:none;";
            }
        }
        else if (interiorBorder.equals("all"))
        {
            border = "border-left:solid;";
        }
        else if (interiorBorder.equals("none"))
        {
            border = "border-left:none;";
        }
        else if (interiorBorder.equals("group"))
        {
            try
            {
                // Uses the separator on the cell's own starting column, the same column the cell
                // to its left reads for its right border, so both sides of the line agree.
                WmiAttributeSet attributes = table.getChild(columnIndex).getAttributesForRead();
                Object separator = attributes != null ? attributes.getAttribute("separator") : null;
                if ((separator != null) && (separator.toString().equals(Boolean.TRUE.toString())))
                {
                    border = "border-left:solid;";
                }
                else
                {
                    border = "border-left:none;";
                }
            }
            catch (WmiNoReadAccessException e)
            {
                ExceptionDialog.report(e);
            }
        }

        return border;
    }


    private boolean isLeftEdge()
    {
        boolean isEdge = false;
        // Only the starting column counts: a cell at column 0 is on the left edge whatever its
        // span.
        isEdge = (columnIndex == 0);
        return isEdge;
    }


    private String topBorder()
    {
        // Unrecognised interior values leave the top side with no declaration at all.
        String border = "";

        if (isTopEdge())
        {
            if ((exteriorBorder.equals("all")) || (exteriorBorder.equals("top")) || (exteriorBorder.equals("horizontal")) || (exteriorBorder.equals("")))
            {
                border = "border-top:solid;";
            }
            else
            {
                border = "border-top:none;";
            }
        }
        else if (interiorBorder.equals("all"))
        {
            border = "border-top:solid;";
        }
        else if (interiorBorder.equals("none"))
        {
            border = "border-top:none;";
        }
        else if (interiorBorder.equals("group"))
        {
            try
            {
                // For group interiors the separator comes from the row, so one row attribute sets
                // the line above every cell in that row.
                WmiAttributeSet attributes = row.getAttributesForRead();
                Object separator = attributes != null ? attributes.getAttribute("separator") : null;
                if ((separator != null) && (separator.toString().equals(Boolean.TRUE.toString())))
                {
                    border = "border-top:solid;";
                }
                else
                {
                    border = "border-top:none;";
                }
            }
            catch (WmiNoReadAccessException e)
            {
                ExceptionDialog.report(e);
            }
        }

        return border;
    }


    private boolean isTopEdge()
    {
        // Example: with 3 columns the first row is child 3, so it alone matches.
        boolean isEdge = false;

        try
        {
            // the table's children start with its columns, so the first row follows them
            isEdge = table.indexOf(row) == table.computeColumnCount();
        }
        catch (WmiNoReadAccessException e)
        {
            ExceptionDialog.report(e);
        }

        return isEdge;
    }


    private String bottomBorder()
    {
        // Interior bottom lines are never set here. Only the outer edge is decided and every other
        // cell gets none, which leaves the line between rows to the top border of the row below.
        String border = "border-bottom:none;";

        if (isBottomEdge())
        {
            if ((exteriorBorder.equals("all")) || (exteriorBorder.equals("bottom")) || (exteriorBorder.equals("horizontal")) || (exteriorBorder.equals("")))
            {
                border = "border-bottom:solid;";
            }
            else
            {
                border = "border-bottom:none;";
            }
        }

        return border;
    }


    private boolean isBottomEdge()
    {
        boolean isEdge = false;

        try
        {
            WmiTableCellAttributeSet attr = (WmiTableCellAttributeSet) cell.getAttributesForRead();
            // Example: 3 columns and 2 rows make 5 children. A cell in the second row (child 4)
            // with row span 1 gives 4 + 1 = 5, the last row, and so does a cell in the first row
            // (child 3) spanning 2.
            isEdge = (table.indexOf(row) + attr.getRowSpan() == table.getChildCount());
        }
        catch (WmiNoReadAccessException e)
        {
            ExceptionDialog.report(e);
        }

        return isEdge;
    }
}
