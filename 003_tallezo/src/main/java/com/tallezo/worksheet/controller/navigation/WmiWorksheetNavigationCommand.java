package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * This is a base class for all commands that manipulate the idea of
 * 'selecting' different Worksheet content. This particular selection
 * command is specific to the idea of selecting math, text, and table cells.
 */
public abstract class WmiWorksheetNavigationCommand extends WmiCommand
{

    protected WmiWorksheetNavigationCommand(String id)
    {
        super(id);
    }

    /**
     * Does nothing without a view or when the selection is not a worksheet interval. The document
     * view is cast to a worksheet view, so it must be one.
     */
    public void execute(ActionEvent e) throws NoReadAccessException
    {
        WmiView view = this.getView(e);
        if (view != null){
            WmiWorksheetView worksheetView = (WmiWorksheetView)view.getDocumentView();
            WmiSelection selection = worksheetView.getSelection();
            if (selection instanceof WmiWorksheetInterval) {
                this.applyToInterval((WmiWorksheetInterval)selection);
            }
        }
    }
    
    /**
     * Enabled only while a worksheet interval holds a table selection, so these commands act on
     * table cells alone. A null view or document view disables them.
     */
    public boolean acceptsView(WmiView view)
    {
        boolean isTableSelected = false;
        WmiMathDocumentView documentView = (view != null) ? view.getDocumentView() : null;
        if (documentView != null) {
            WmiSelection selection = documentView.getSelection();
            if (selection instanceof WmiWorksheetInterval) {
                isTableSelected = ((WmiWorksheetInterval)selection).isTableSelection();
            }
        }
        
        return isTableSelected;
    }

    /**
     * @return true if this command only works if there is a selection
     */
    public boolean requiresSelection()
    {
        return false;
    }

    /**
     * Gets the name of the resource bundle containing the labels for this command.
     */
    protected String getBundleName()
    {
        return "com.tallezo.worksheet.controller.navigation.resources.WorksheetNavigation"; //$NON-NLS-1$
    }

    /**
     * 
     * apply the command on an interval
     */
    protected abstract void applyToInterval(WmiWorksheetInterval interval) throws NoReadAccessException;
}
