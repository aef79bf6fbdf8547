/*
 * Palette command for drawing-canvas properties. It is offered only when the base checks pass and
 * the document's position marker sits on a WmiDrawingCanvasView.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.drawing.WmiDrawingCanvasView;

public class WmiCanvasPropertiesCommand extends WmiDrawingPaletteCommand {
    public WmiCanvasPropertiesCommand() {
        super("Drawing.CanvasProperties");
    }


    public boolean isSupportedView(WmiView documentView) {
        boolean supportedView = super.isSupportedView(documentView);
        if (supportedView) {
            WmiPositionMarker marker = documentView.getDocumentView().getPositionMarker();
            // A missing position marker counts as unsupported, since a null view fails the
            // instanceof test.
            WmiView view = marker != null? marker.getView(): null;
            supportedView = view instanceof WmiDrawingCanvasView;
        }
        return supportedView;
    }


    protected String getPaletteName() {
        return "DrawingCanvasProperties";
    }
}
