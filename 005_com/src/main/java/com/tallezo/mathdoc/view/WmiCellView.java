package com.tallezo.mathdoc.view;

/**
 * A table cell. Content inside it, such as a nested math table, breaks its lines at the cell's
 * width.
 */
public interface WmiCellView extends WmiCompositeView
{
    /**
     * @return the width at which the content of the cell is broken into lines
     */
    public int getBreakWidth();
}
