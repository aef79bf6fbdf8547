package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.view.WmiPlotView;

import java.awt.event.MouseEvent;

/**
 * This class houses the mouse handling for plot views.
 */
public class PlotMouseHandler extends MouseInputHelper
{
    // reference back to the original view
    private WmiPlotView plotView = null;


    public PlotMouseHandler(WmiPlotView view)
    {
        this.plotView = view;
    }


    /**
     * Common entry point for all mouse presses.  Resets the position
     * marker and raises popup requests.
     */
    public void mousePressed(MouseEvent e)
    {
        if (this.plotView == null || this.plotView.getDocumentView() == null)
        {
            return;
        }

        // The marker resets on every press, whether or not it raises a popup.
        this.plotView.setPositionMarker(0);

        // Checked on both press and release, because the trigger is a press on Mac and a release
        // elsewhere.
        if (isPopupTrigger(e))
        {
            // Notify the Document view that a popup menu request has been made.
            // Note this happens on platform specific events
            this.plotView.getDocumentView().notifyPopupRequest(this.plotView, e);
            // The event is consumed, so later listeners do not also treat it as a click.
            e.consume();
            return;
        }

    }


    /**
     * The mouse has been released.  See whether anything needs to be
     * done about this based on what kind of event this is.
     */
    public void mouseReleased(MouseEvent e)
    {
        if (this.plotView == null || this.plotView.getDocumentView() == null)
        {
            return;
        }

        if (isPopupTrigger(e))
        {
            // Notify the Document view that a popup menu request has been made.
            // Note this happens on platform specific events
            this.plotView.getDocumentView().notifyPopupRequest(this.plotView, e);
            e.consume();
            return;
        }
    }

}
