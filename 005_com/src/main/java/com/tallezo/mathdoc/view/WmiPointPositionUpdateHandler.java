package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

import java.awt.Point;

/**
 * An update handler that attempts to position the caret at a specific point
 * in the view hierarchy.
 * 
 * The method that this handler is called by *must* be called after the layout
 * is complete, else there is no way of determining where the caret ought to
 * go to.
 * 
 */
public class WmiPointPositionUpdateHandler implements WmiPositionUpdateHandler
{

    private WmiMathDocumentView docView;
    private Point point;

    /**
     * Constructs a new WmiPointPositionUpdateHandler
     * @param docView The doc view that is being edited
     * @param point The location at which the position should be set
     */
    public WmiPointPositionUpdateHandler(WmiMathDocumentView docView, Point point)
    {
        this.docView = docView;
        this.point = point;
    }

    /**
     * @see com.tallezo.mathdoc.view.WmiPositionUpdateHandler#updatePosition()
     */
    public void updatePosition() throws WmiNoReadAccessException
    {
        // The search needs completed layout. If no view is near the point, the caret is left where
        // it was.
        WmiViewPosition vp = WmiViewUtil.findNearestView(this.docView, this.point);
        if(vp != null)
        {
            vp.getView().setPositionMarker(vp.getOffset());
            // The marker is read back from the document view after being set and is scrolled into
            // view only if present.
            WmiPositionMarker pm = this.docView.getPositionMarker();
            if(pm != null)
            {
                pm.scrollVisible();
            }
        }
    }


}
