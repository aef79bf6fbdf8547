package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Base class for commands from the Drawing menu.
 */
public abstract class WmiDrawingCommand extends WmiCommand
{

    public WmiDrawingCommand(String commandName )
    {
        super(commandName);
    }

    @Override
    protected String getResourceBaseName()
    {
        return "com.tallezo.worksheet.controller.drawing.resources.Drawing";
    }

    /**
     * Tests whether the passed <code>view</code> is one that this command can execute.
     *
     * @param view the view to check
     * @return <code>true</code> if the view is a drawing.
     */
    @Override
    public boolean isSupportedView(WmiView view)
    {
        // A G2DView is accepted directly. Any other non-null view is judged by the view at its
        // document's position marker. A null view, or no marker, gives false.
        boolean isSupported = false;
        if (view instanceof G2DView) {
            isSupported = true;
        } else if (view != null) {
            // This could also be a vector plot, which is also implemented via
            // the G2DView interfaces
            WmiWorksheetView docView = (WmiWorksheetView) view.getDocumentView();
            // The view's document view must be a WmiWorksheetView; any other document view fails
            // the cast on the line above.
            WmiPositionMarker marker = docView.getPositionMarker();
            if (marker != null) {
                WmiPositionedView positionedView = marker.getView();
                // Image views and 2-D plots at the marker are also accepted, not just G2D views.
                if (positionedView instanceof G2DView || positionedView instanceof WmiImageView || positionedView instanceof Plot2DView) {
                    isSupported = true;
                }
            }
        }

        return isSupported;
    }


    /**
     * Determines the number of selected 2-D graphics views in the given document view.
     * 
     * @param mdv the document view whose current selection we want to test
     * @return the number of selected <code>G2dView</code>s in <code>mdv</code>
     */
    protected int getSelectedViewCount(WmiMathDocumentView mdv)
    {
        int selectedCount = 0;
        // A null document view, or a selection that is not a G2DSelection, counts as zero selected
        // views.
        WmiSelection sel = (mdv != null) ? mdv.getSelection() : null;
        if (sel instanceof G2DSelection) {
            selectedCount = ((G2DSelection) sel).getViewCount();
        }

        return selectedCount;
    }

}
