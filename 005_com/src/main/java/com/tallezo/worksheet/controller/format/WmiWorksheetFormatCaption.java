/*
 * Implements the caption command, which opens a caption dialog for the document shown by the
 * event's view. When the caret sits inside a table, that table view is passed to the dialog;
 * otherwise the dialog gets null. Nothing happens if there is no document view or it has no model.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;

/**
 * The WmiWorksheetFormatCaption action opens the caption dialog.
 */
public class WmiWorksheetFormatCaption extends WmiWorksheetFormatCommand
{

    private static final long serialVersionUID = 1L;
    public static final String COMMAND_NAME = "Format.Caption";


    public WmiWorksheetFormatCaption()
    {
        super(COMMAND_NAME);
    }


    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView docView = getDocumentView(e);
        if (docView != null) {
            // The cast assumes the view's model is a math document model; any other model type
            // throws here.
            WmiMathDocumentModel doc = (WmiMathDocumentModel) docView.getModel();

            if (doc != null) {
                // This is null when the caret is outside any table, and the dialog is opened with
                // null in that case.
                WmiTableView tableView = getActiveTable(docView);
                WmiCaptionDialog captionDialog = new WmiCaptionDialog(doc, true, tableView);
                // Packing sizes the dialog to its contents before it is made visible.
                captionDialog.pack();
                captionDialog.setVisible(true);
            }

        }
    }


    public boolean isEnabled(WmiView protectionView)
    {
        // Enabled whenever a protection view is present.
        return protectionView != null;
    }

    
    /**
     * Convenient method to return the active table, if any
     * @param docView The document view
     * @return the table view containing the caret, or null
     */
    protected WmiTableView getActiveTable(WmiMathDocumentView docView){
        WmiCompositeView ancestorView =
            WmiViewSearcher.findFirstAncestor(
                    docView.getCaret().getView(),
                    WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE));
        // An ancestor matched by the table tag that is not a table view, or no ancestor at all,
        // both fall through to null.
        if (ancestorView instanceof WmiTableView){
            return (WmiTableView)ancestorView;
        } else return null;
        
        
    }

}
