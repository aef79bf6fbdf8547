package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.ContextToolBar;

public class WmiSpreadsheetContextToolBar extends ContextToolBar {
    /**
     * Adds the fill and evaluate-selection buttons in that order. Unlike the sketch toolbar, it
     * does not wait for a view. The other overrides only delegate.
     */
    protected void populateToolBar() {
        this.addCommandButton("Spreadsheet.Fill.Detailed");
        this.addCommandButton("Spreadsheet.EvalSelect");
    }

    /**
     * Refreshes this tool bar for the given view.
     *
     * @param view the <code>WmiView</code> this tool bar is refreshed for.
     */
    public void refreshForView(WmiView view) {
        super.refreshForView(view);
    }

    /**
     * Sets this <code>WmiSpreadsheetContextToolBar</code> to reflect the state
     * of the active spreadsheet region.
     *
     * @param view the <code>WmiView</code> of the spreadsheet that is being edited.
     */
    public void updateForView(WmiView view) {
        super.updateForView(view);
    }

    public void clear() {
        super.clear();
    }
}
