package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WmiContextToolBar;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Spreadsheet context toolbar with two fixed buttons. It builds its tools at once, whatever the
 * view.
 */
public class WmiSpreadsheetContextToolBar extends WmiContextToolBar
{

    public WmiSpreadsheetContextToolBar(int nid, WmiWorksheetView view)
    {
        super(nid, false);
        resetTools();
    }

    protected void buildTools()
    {
        // Setup the Auto-fill and evaluate-selected buttons.
        addButtonTool("Spreadsheet.Fill.Detailed");
        addButtonTool("Spreadsheet.EvalSelect");
    }

    public void enterContext(WmiView view)
    {
        super.enterContext(view);
    }

    public void resyncToView(WmiView view)
    {
        super.resyncToView(view);

    }

    public void releaseResources()
    {
        super.releaseResources();
    }


    /**
     * No choice of a composite toolbar stands for spreadsheets, so this toolbar is not mapped.
     */
    public WmiCompositeToolBar.ToolBarChoice getAssociatedChoice() {
        return null;
    }
}
