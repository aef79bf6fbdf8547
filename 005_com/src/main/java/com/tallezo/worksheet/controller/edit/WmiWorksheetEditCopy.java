/*
 * Extends the document copy so that, once the normal copy has run, the drawing context's copy
 * count is reset from the clipboard contents and then incremented for the canvas view at the
 * position marker. This happens only when the clipboard holds the worksheet drawing flavor and a
 * drawing context exists; with no marker the view passed is null, and an
 * UnsupportedOperationException is logged rather than thrown.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCopy;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;

import java.awt.datatransfer.Transferable;

public class WmiWorksheetEditCopy extends WmiMathDocumentEditCopy {
    private static final long serialVersionUID = 1L;

    protected void postCopy(WmiMathDocumentView documentView) throws WmiNoReadAccessException {
        super.postCopy(documentView);
        
        WmiPositionMarker marker = documentView.getPositionMarker();
        
        try {
            G2DDrawingContext context = documentView.getDrawingContext();
            
            if (context != null) {
                WmiPositionedView view = null;
                if(marker != null){
                    //if there is a marker, get the corresponding canvas view
                    view = context.getCanvasView(marker.getView());
                }
                //if not, view stays null
                
                Transferable transferable = this.getClipboard().getContents(null);
                // Clipboard contents of any other flavor leave the copy count unchanged.
                if (transferable.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_DRAWING_FLAVOR)) {
                    context.resetNumCopies(transferable);
                    context.incrementNumCopies((G2DCanvasView)view);
                }
            }
            
        } catch (UnsupportedOperationException e) {
            WmiErrorLog.log(e);
        }
    }
}
