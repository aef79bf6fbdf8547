/*
 * Sets the alignment attribute of a whole table, with each subclass supplying the value. doCommand
 * works only from a caret: it needs a position marker and no selection. It finds the table view
 * that encloses the marker's view, writes the value under "alignment" on the table model, then
 * updates the document and repaints. If any link is missing or the update fails, the command beeps
 * instead.
 */
package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public abstract class WmiTableAlignmentCommand extends WmiWorksheetTableCommand {
    
    public WmiTableAlignmentCommand(String cmdName){
        super(cmdName);
    }
    
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // assemble relevant information
        boolean success = false;
        WmiMathDocumentView docView = getSourceDocument(event);
        if (docView != null) {
            WmiPositionMarker m = docView.getPositionMarker();
            WmiSelection sel = docView.getSelection();
            // With an active selection the command does nothing and beeps, even if the caret is
            // inside a table.
            if (m != null && sel == null) {
                WmiTableView tableView = getTableView(m.getView());
                if (tableView != null) {
                    WmiTableModel tableModel = (WmiTableModel)tableView.getModel();
                    tableModel.addAttribute("alignment",getAlignment());
                    
                    WmiMathDocumentModel model = (WmiMathDocumentModel)docView.getModel();
                    try {
                        model.update(getResource(5));
                        docView.repaint();
                        success = true;
                    } catch (WmiNoUpdateAccessException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
        }
        // success is set only after both the update and the repaint have run, so any early exit
        // above leads to the beep.
        if(!success){
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public boolean isEnabled(WmiView view) {
        // Enabled whenever a view is given, even if no table is at the caret; doCommand beeps in
        // that case.
        boolean isEnabled = view != null;
        return isEnabled;
    }
    
    /**
     * Value stored under "alignment", such as the strings "left", "center" and "right" returned by
     * the subclasses.
     */
    protected abstract Object getAlignment();

}
