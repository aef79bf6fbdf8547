package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.event.ActionEvent;

/**
 * Abstract base class for all table selection commands.
 * 
 */
public abstract class WmiTableSelectionCommand extends WmiWorksheetTableCommand {

    /**
     * Create a new instance of a command object.  The key word
     * must be supplied.  It is passed to the super class constructor.
     * 
     * @param key the command keyword.
     */
    protected WmiTableSelectionCommand(String key) {
        super(key);
    }


    /*
     * (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView docView = getSourceDocument(e);
        if (docView != null) {
            int[] extremeBounds = new int[4];
            WmiTableView tableView = getTableCellSelection(docView, extremeBounds);

            if (tableView != null) { // protect against null pointer exceptions
                // Each subclass reshapes the user's rectangle here before the interval is built
                // from it.
                updateBounds(tableView, extremeBounds);
                // Here, we define a context-less selection.  This we do simply by wrapping our TableView in a
                // WmiWorksheetInterval. Since we know the table view,
                // and the bounds we just defined, we can define a selection without needing any context
                WmiSelection selection = new WmiWorksheetInterval(docView, tableView,
                        extremeBounds);
                // The dirty regions and the whole document view are repainted after setting the
                // selection, so the new highlight is drawn.
                docView.setSelection(selection);
                selection.repaintDirtyRegions();
                docView.repaint();

            }
        }
    }


    /*
     * (non-Javadoc)
     * @see
     * com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.
     * mathdoc.view.WmiView)
     */
    public boolean isEnabled(WmiView view) {
        // Enabled for any view. doCommand does nothing when no table cell selection is found.
        return view != null;
    }
    
    
    /**
     * Update the selection bounds array according to the particular command.
     * The updated values will then be used as the selection bounds.
     * 
     * @param tableView the view of the table being selected.
     * @param extremeBounds the selection bounds array.
     */
    public abstract void updateBounds(WmiTableView tableView, int[] extremeBounds);

}
