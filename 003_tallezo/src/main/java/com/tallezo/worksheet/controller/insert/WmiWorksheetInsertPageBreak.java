package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.SpreadsheetDeleteCommand;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Inserts a page break at the cursor location
 *
 */
public class WmiWorksheetInsertPageBreak extends WmiWorksheetInsertCommand {

    /**
     * Constructs a new WmiWorksheetInsertPageBreak command.
     */
    public WmiWorksheetInsertPageBreak() {
        super("Insert.PageBreak");
    }

    /**
     * Determines if this command is valid for a given view.
     * A page break can only be inserted when nothing is selected and the
     * cursor is not inside a table.
     *
     * @param view the view to check
     * @return true if the command can be performed on the specified view,
     * false if it cannot.
     */
    public boolean isApplicableTo(WmiView view) {
        WmiMathDocumentView documentView = null;
        boolean validApplicationTarget = false;

        if (view != null) {
            documentView = view.getDocumentView();
        }

        if (documentView != null) {
            WmiPositionMarker positionMarker = documentView.getPositionMarker();
            WmiSelection selection = documentView.getSelection();
            // Any selection rules the command out, even an empty-looking one, because only a null
            // selection passes.
            if (positionMarker != null && selection == null) {
                WmiView ancestor = WmiViewUtil.findAncestorOfTag(positionMarker.getView(), ModelType.TABLE);
                validApplicationTarget = (ancestor == null);
            }
        }

        return validApplicationTarget;
    }

    /**
     * Called when this command is invoked.
     *
     * @param e the triggering event
     * @throws NoReadAccessException  if the model is not readable
     * @throws NoWriteAccessException if the model is not writable
     */
    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView view = getView(e);
        boolean inserted = false;

        // Applicability is checked again here, so an invocation on a view that does not qualify
        // only beeps and changes nothing.
        if (view != null && isApplicableTo(view)) {
            SpreadsheetDeleteCommand pageBreak = new SpreadsheetDeleteCommand((DocumentModel) view.getModel());
            // The node goes before the position marker.
            insertModelBeforeMarker(view, pageBreak, false);
            inserted = true;
        }

        // Every path that does not insert ends in a beep.
        if (!inserted) {
            Toolkit.getDefaultToolkit().beep();
        }
    }

}
