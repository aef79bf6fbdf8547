/*
 * Holds a table column's width, which the containing table view sets through setWidth, and reports
 * the column model's weight as its proportional width.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableColumnModel;

public class WmiTableColumnView extends WmiGenericView
{

    public WmiTableColumnView(WmiModel model, WmiMathDocumentView dv)
    {
        super(model, dv);
    }

    // The width of the column is determined by the TableView that contains it.
    public void setWidth(int w)
    {
        width = w;
    }

    public int getProportionalWidth() throws WmiNoReadAccessException
    {
        WmiTableColumnModel model = (WmiTableColumnModel) getModel();
        // Returned unchanged, with no scaling to pixels.
        int columnWeight = model.getColumnWeight();

        return columnWeight;
    }
}
