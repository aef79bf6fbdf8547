package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.model.WmiPagebreakModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Inserts a new page break at the current position marker
 *
 */
public class WmiWorksheetInsertPageBreak extends WmiWorksheetInsertCommand
{
    private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "Insert.PageBreak";

    /**
     * Creates a new instance of WmiWorksheetInsertPageBreak
     */
    public WmiWorksheetInsertPageBreak()
    {
        super(COMMAND_NAME);
    }

    /**
     * Determines whether or not this insert command can work on the current view.
     */
    public boolean isEnabled(WmiView view)
    {
        // A null view, or a view with no document view, leaves the command disabled instead of
        // throwing.
        WmiMathDocumentView documentView = (view != null) ? view.getDocumentView() : null;
        boolean enabled = false;

        if (documentView != null) {
            WmiPositionMarker marker = documentView.getPositionMarker();
            WmiSelection selection = documentView.getSelection();
            // Enabled only with a position marker and no active selection; any selection disables
            // the command.
            if (marker != null && selection == null) {
                // A page break cannot be inserted while the position marker
                // is inside a table.
                if (WmiViewSearcher.findFirstAncestor(marker.getView(),
                        WmiViewSearcher
                                .matchModelTag(WmiWorksheetTag.TABLE)) == null) {
                    enabled = true;
                }
            }
        }

        return enabled;
    }

    /**
     * Performs this insert command on the worksheet
     *
     * @param e the action event that triggered this command
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView documentView = getDocumentView(e);
        boolean didInsert = false;

        // isEnabled is checked again here, so the table and selection rules still hold when the
        // command is invoked directly.
        if (documentView != null && isEnabled(documentView)) {
            WmiMathDocumentModel model = (WmiMathDocumentModel) documentView.getModel();
            WmiPagebreakModel pageBreak = new WmiPagebreakModel(model);
            performInsertAtPositionMarker(documentView, pageBreak, false);
            didInsert = true;
        }

        // Unless we insert a page break, we must beep
        if (!didInsert) {
            // Every path that inserts nothing ends in a beep, including a missing document view.
            Toolkit.getDefaultToolkit().beep();
        }
    }

}
