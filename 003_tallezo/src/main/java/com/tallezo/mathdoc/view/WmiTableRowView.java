/*
 * Lays out one table row. layoutView reads the row's "align" and "separator" attributes, places
 * cells left to right while skipping column slots still held by cells spanning down from earlier
 * rows, then aligns the cells vertically and links neighbours for navigation. The parent
 * WmiTableView keeps one active cell per column, shared by all rows, and each row overwrites those
 * entries with its own spanning cells. The result therefore depends on rows being processed top to
 * bottom with their indices already set through setRow. When layout is already valid,
 * updatePendingRows repeats only the active-cell bookkeeping so that later rows still see the
 * correct spans.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.AlignmentAttributes;

import java.awt.Point;

/**
 * A view that represents a single row of a table.
 * 
 */
public class WmiTableRowView extends WmiArrayCompositeView
{

    /**
     * row stays -1 until setRow, and separator defaults to true, so a row without the attribute
     * reports that its separator should be drawn.
     */
    private int row = -1;
    private boolean separator = true;

    public WmiTableRowView(ModelNode model, WmiMathDocumentView view)
    {
        super(model, view);
    }

    public void layoutView() throws NoReadAccessException
    {
        if (!isLayoutValid())
        {
            int n = this.getChildCount();
            int columnndx = 0;
            // Width and height are rebuilt from the cells on each layout.
            this.width = 0;
            this.height = 0;
            WmiTableView tablev = (WmiTableView) this.getParentView();
            int maxBelowBaseline = 0;
            int maxAboveBaseline = 0;
            ModelNode rowModel = this.getModel();
            AttributeSet3 rowAttrs = (rowModel != null) ? rowModel
                    .getAttributes() : null;
            Object align = (rowAttrs != null) ? rowAttrs.getValue("align")
                    : null;
            int alignment = this.getAlignmentIndex(align);
            Object object = (rowAttrs != null) ? rowAttrs.getValue("separator")
                    : null;
            // A Boolean or a case-insensitive "true" string sets the flag, and any other value
            // clears it; an absent attribute leaves the previous value.
            if (object instanceof Boolean)
            {
                separator = ((Boolean) object).equals(Boolean.TRUE);
            }
            else if (object != null)
            {
                String value = object.toString();
                separator = value.compareToIgnoreCase("true") == 0;
            }
            for (int i = 0; i < n; i++)
            {
                WmiTableCellView child;
                // Skips slots held by a cell from an earlier row that still covers this row and
                // adds its width to the running x offset; a cell in row 0 with rowSpan 2 gives 0 +
                // 2 > 1, so it is skipped for row 1, while for row 2, 2 > 2 is false and the slot
                // is free.
                child = tablev.getActiveCell(columnndx);
                while (child != null && child.getRowIndex() + child.getRowSpan() > this.row)
                {
                    columnndx += child.getColumnSpan();
                    this.width += child.getWidth();
                    child = tablev.getActiveCell(columnndx);
                }
                // Column and row are set before the cell lays out, because its break width and
                // borders read them.
                child = (WmiTableCellView)this.getChild(i);
                child.setColumn(columnndx);
                child.setRow(this.row);
                child.layoutView();
                // Only the starting column slot records a spanning cell; the skip loop steps over
                // its remaining columns by columnSpan.
                if (child.getRowSpan() > 1)
                {
                    tablev.setActiveCell(columnndx, child);
                }
                else
                {
                    tablev.setActiveCell(columnndx, null);
                }
                columnndx += child.getColumnSpan();
                child.setHorizontalOffset(this.width);
                this.width += child.getWidth();
                // Only single-row cells set this row's height and baseline extents, so that a
                // spanning cell does not stretch the first row it occupies.
                if (child.getRowSpan() == 1)
                {
                    if (child.getHeight() > this.height)
                    {
                        this.height = child.getHeight();
                    }
                    if (child.getBaseline() > maxAboveBaseline)
                    {
                        maxAboveBaseline = child.getBaseline();
                    }
                    if (child.getHeight() - child.getBaseline() > maxBelowBaseline)
                    {
                        maxBelowBaseline = child.getHeight()
                                - child.getBaseline();
                    }
                }
            }
            // The index comes from getAlignmentIndex (0 to 3), and any value other than 0, 1 or 2
            // uses baseline alignment.
            switch (alignment)
            {
                case 0:
                    this.alignTop();
                    break;
                case 1:
                    this.alignCenter();
                    break;
                case 2:
                    this.alignBottom();
                    break;
                default:
                    this.alignBaseline(maxAboveBaseline, maxBelowBaseline);
                    break;
            }
            this.addNavigationLinks();
            super.layoutView();
        }
        else
        {
            // Keeps the shared active-cell table current for the rows below, even though this row
            // itself needs no layout.
            this.updatePendingRows();
        }
    }

    private void updatePendingRows()
    {
        int n = this.getChildCount();
        int columnndx = 0;
        WmiTableView tablev = (WmiTableView)this.getParentView();
        WmiTableCellView child;
        for (int i = 0; i < n; i++)
        {
            child = tablev.getActiveCell(columnndx);
            // The same skip as in layoutView, but widths are not accumulated because nothing is
            // positioned.
            while (child != null && child.getRowIndex() + child.getRowSpan() > this.row)
            {
                columnndx += child.getColumnSpan();
                child = tablev.getActiveCell(columnndx);
            }
            child = (WmiTableCellView)this.getChild(i);
            if (child.getRowSpan() > 1)
            {
                tablev.setActiveCell(columnndx, child);
            }
            else
            {
                tablev.setActiveCell(columnndx, null);
            }
            columnndx += child.getColumnSpan();
        }
    }
    
    private void alignTop()
    {
        int n = this.getChildCount();
        for (int i = 0; i < n; i++)
        {
            WmiTableCellView child = (WmiTableCellView)this.getChild(i);
            child.setVerticalOffset(0);
        }
        
    }

    private void alignCenter()
    {
        int n = this.getChildCount();
        for (int i = 0; i < n; i++)
        {
            WmiTableCellView child = (WmiTableCellView)this.getChild(i);
            // Integer division splits the spare height; a row of 40 and a cell of 25 give an
            // offset of 7, and a spanning cell taller than the row gets a negative offset.
            int offset = (this.height - child.getHeight()) / 2;
            child.setVerticalOffset(offset);
        }
    }

    private void alignBottom()
    {
        int n = this.getChildCount();
        for (int i = 0; i < n; i++)
        {
            WmiTableCellView child = (WmiTableCellView)this.getChild(i);
            int offset = this.height - child.getHeight();
            child.setVerticalOffset(offset);
        }
    }
    
    private void alignBaseline(int maxASC, int maxDSC)
    {
        int n = this.getChildCount();
        for (int i = 0; i < n; i++)
        {
            WmiTableCellView child = (WmiTableCellView)this.getChild(i);
            // Each baseline is moved to maxASC and the row grows to the lowest cell bottom; with
            // maxASC 12, a cell with baseline 8 and height 20 gets offset 4 and needs a height of
            // 24.
            int vo = maxASC - child.getBaseline();
            int h = child.getHeight() - child.getBaseline() + maxASC;
            child.setVerticalOffset(vo);
            if (h > this.height)
            {
                this.height = h;
            }
        }
    }


    public void setHeight(int h)
    {
        this.height = h;
    }

    public void setRow(int row)
    {
        if (row != this.row)
        {
            this.row = row;
            this.markInvalid(1);
        }
    }

    /**
     * Links each pair of adjacent cells in both directions, using code 3 forward and code 2
     * backward.
     */
    public void addNavigationLinks()
    {
        for (int i = 0; i < (this.childCount - 1); i++)
        {
            WmiPositionedView ziv = (WmiPositionedView)this.getChild(i);
            WmiPositionedView nextZiv = (WmiPositionedView)this.getChild(i + 1);
            if (ziv != null)
            {
                ziv.setNextView(nextZiv, 3);
            }
            if (nextZiv != null)
            {
                nextZiv.setNextView(ziv, 2);
            }
        }        
    }

    public WmiPositionedView getNearestChildView(Point insertPoint)
    {
        return this.getNearestChildView(insertPoint, 2);
    }

    public int getRow()
    {
        return this.row;
    }

    /**
     * Attempts to get the alignment index from the alignment object.
     * Currently, only strings can be used as alignment indices.  Invalid
     * indices, and the missing index will return 0.
     * 
     * @param object  An index value which must represent the alignment
     *                string (currently, must be <i>String</i> object).
     * @return  The alignment index, or 0 if unable to get an alignment
     *          index.
     */
    protected int getAlignmentIndex(Object object)
    {
        int index = 0;
        if (object != null)
        {
            String alignString = object.toString();
            // The index is derived from the alignment array of strings, so
            // we look for a matching string to derive the alignment index.
            final String[] ALIGNMENTS = AlignmentAttributes.ALIGNMENTS;
            // Only the first four entries of ALIGNMENTS are compared, and a string that matches
            // none leaves index 0, the same as a match on the first entry.
            for (int i = 0; i < 4; i++)
            {
                if (alignString.equals(ALIGNMENTS[i]))
                {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }
    
    /**
     * Read by the cells of this row for their top line and by the cells of the row above for their
     * bottom line when group mode is on.
     */
    public boolean drawSeparator()
    {
        return separator;
    }
}
