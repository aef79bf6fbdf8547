/*
 * Palette command for the drawing canvas properties palette, enabled only when the inherited check
 * passes and the document's position marker sits on a drawing canvas view.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.drawing.WmiDrawingCanvasView;

public class WmiCanvasPropertiesCommand extends WmiDrawingPaletteCommand
{
    public WmiCanvasPropertiesCommand()
    {
        super("Drawing.CanvasProperties");
    }

    public boolean isEnabled(WmiView activeView)
    {
        boolean enabled = super.isEnabled(activeView);

        if (enabled) {
            WmiPositionMarker positionMarker = activeView.getDocumentView().getPositionMarker();
            // With no position marker the view stays null, and instanceof on null is false, so the
            // command disables.
            WmiPositionedView view = positionMarker != null ? positionMarker.getView() : null;

            enabled = view instanceof WmiDrawingCanvasView;
        }

        return enabled;
    }

    protected String getPaletteName()
    {
        return "DrawingCanvasProperties";
    }

}
