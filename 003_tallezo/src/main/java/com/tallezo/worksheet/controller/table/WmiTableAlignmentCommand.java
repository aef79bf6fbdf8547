package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Abstract command that sets the Table attribute "alignment". The subclasses provide the actual
 * value to be used.
 *
 */
public abstract class WmiTableAlignmentCommand extends WmiWorksheetTableCommand{
    
    /**
     * Instantiates a new 'abstract' command with the given tag.
     * 
     * @param tag - the command tag
     */
    public WmiTableAlignmentCommand(String tag) {
        super(tag);
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.table.WmiWorksheetTableCommand#execute(java.awt.event.ActionEvent)
     */
    public void execute(ActionEvent ae) throws NoReadAccessException, NoWriteAccessException {
        boolean handled = false;
        WmiMathDocumentView sourceView = getMathDocumentView(ae);
        if (null != sourceView) {
            WmiPositionMarker pm  = sourceView.getPositionMarker();
            WmiSelection sel = sourceView.getSelection();
            // Acts only when there is a caret and no selection. Any other state changes nothing
            // and falls through to the beep below.
            if ((null != pm) && (null == sel)) {
                WmiTableModel tableModel = (WmiTableModel)getTableView(pm.getView()).getModel();
                //this is the actual functionality of Table Alignment:
                tableModel.setAttribute("alignment", getAlignmentValue()); 
                DocumentModel model = (DocumentModel)sourceView.getModel();
                try {
                    // The attribute change is committed by applyEdit. If that throws
                    // NoUpdateAccessException, the error is reported and handled stays false, so
                    // the user also hears a beep.
                    model.applyEdit(getEditDescription(5));
                    sourceView.repaint();
                    handled = true;
                } catch (NoUpdateAccessException e) {
                    ExceptionDialog.report(e);
                }
            }
        }

        // Beeps on every path that did not finish: no document view, no caret, an active
        // selection, or a failed update.
        if (!handled) {
            Toolkit.getDefaultToolkit().beep();        
        }    
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean isEnabled(WmiView sourceView) {
        // Enabled for any non-null view; the caret and selection checks are made only in execute.
        if (sourceView != null) {
            return true;
        } else {
            return false;
        }
    }
    

    /**
     * (Sub)class-implemented method that provides the actual (constant) string value or keyword 
     * (e.g. "right" for subclass WmiTableAlignRight) that is used in the logic for this command.
     *  
     * @return - the alignment constant keyword
     */
    protected abstract Object getAlignmentValue();

}
