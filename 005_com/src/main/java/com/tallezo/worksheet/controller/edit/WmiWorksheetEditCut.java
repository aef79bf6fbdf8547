package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCut;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECTextAreaView;

/**
 * Cut that first lets an embedded text area or a spreadsheet handle the removal. Otherwise it
 * falls back to the inherited document cut.
 */
public class WmiWorksheetEditCut extends WmiMathDocumentEditCut
{
    private static final long serialVersionUID = 0;

    protected void postCopy(WmiMathDocumentView mdView) throws WmiNoReadAccessException
    {
        // If we have a position marker and a text area,
        // we had better cut the text!
        //
        boolean done = false;
        WmiPositionMarker marker = mdView.getPositionMarker();
        WmiPositionedView view = marker.getView();
        // A text area with selected text cuts its own text. With no document selection and a
        // bounds marker on a spreadsheet, the spreadsheet selection is deleted. In either case the
        // inherited postCopy is skipped.
        if (view instanceof WmiECTextAreaView && ((WmiECTextAreaView) view).getSelectedText() != null) {
            ((WmiECTextAreaView) view).cutText();
            done = true;
            // Text is a special case if there's something here still selected,
            // cut it.
        } else if (mdView.getSelection() == null && marker instanceof WmiBoundsMarker && view instanceof WmiSpreadsheetView) {
                WmiSpreadsheetDeleteSelection.deleteSpreadsheetSelection((WmiSpreadsheetView) view);
                done = true;
            
        }
    
        if (!done){
            super.postCopy(mdView);
        }
    }
    
    /**
     * Returns the name of the tag used to define a worksheet.
     *
     * @return a <CODE>String</CODE> value
     */
    public String getDocumentTypeTag()
    {
        return "Worksheet"; //$NON-NLS-1$
    }
}
