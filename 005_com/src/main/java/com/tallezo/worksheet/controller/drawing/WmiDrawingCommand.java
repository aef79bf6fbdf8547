package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiWorksheetView;

public abstract class WmiDrawingCommand extends WmiCommand
{
    public final static String RESOURCES = "com.tallezo.worksheet.controller.drawing.resources.Drawing";
    /**
     * 1.5 times the label font size, rounded half to even. For example, 12 gives 18, 11 gives 16.5
     * which rounds to 16, and 13 gives 19.5 which rounds to 20.
     */
    protected final static int ICON_SIZE = (int)Math.rint(1.5 * WmiFontResolver.LABEL_FONT_SIZE);

    public WmiDrawingCommand(String command)
    {
        super(command);
    }


    protected String getResourcePath()
    {
        return RESOURCES;
    }


    /**
     * Determines whether the current command is applicable to the
     * current view.
     *
     * @param view the current view
     *
     * @return true if the current view is a Graphics 2D view, or if the
     *         position marker is in a Graphics 2D, image or plot view.
     */
    public boolean isEnabled(WmiView view)
    {
        boolean enabled = false;

        if (view instanceof G2DView) {
            enabled = true;
        } else if(view != null){
            // Precondition: any non-G2D view passed here must belong to a WmiWorksheetView
            // document, or this cast throws ClassCastException.
            WmiWorksheetView docView = (WmiWorksheetView)view.getDocumentView();

            WmiPositionMarker positionMarker = docView.getPositionMarker();
            if (positionMarker != null) {
                WmiPositionedView currentView = positionMarker.getView();

                // Image and plot views count as drawing targets just as Graphics 2D views do.
                if (currentView instanceof G2DView) {
                    enabled = true;
                } else if (currentView instanceof WmiImageView) {
                    enabled = true;
                } else if (currentView instanceof PlotMainView) {
                    enabled = true;
                }
            }
        }

        return enabled;
    }


    /**
     * Utility method to obtain the number of selected drawings.  If
     * no Graphics 2D drawings are selected, or if a selection does
     * not exist, then the method will return 0.
     *
     * @param docView the document that is being queried.
     *
     * @return the number of Graphics 2D drawings in the current selection.
     */
    protected int getSelectedViewCount(WmiMathDocumentView docView) {
        WmiSelection selection = null;

        if (docView != null) {
            selection = docView.getSelection();
        }

        // A null document view, a missing selection and a non-drawing selection all count as zero.
        return selection instanceof G2DSelection ? ((G2DSelection)selection).getViewCount() : 0;
    }
}
