/*
 * Re-lays out the frame's active view whenever the frame is resized.
 */
package com.tallezo.worksheet.components;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class WorksheetFrameResizeAdapter extends ComponentAdapter
{
    private WmiWorksheetFrameWindow frame;

    public void componentResized(ComponentEvent e)
    {
        // The frame is taken from the first resize event it comes from and kept for later events.
        if (frame == null && e.getComponent() instanceof WmiWorksheetFrameWindow) {
            frame = (WmiWorksheetFrameWindow) e.getComponent();
        }
        if (frame != null && frame.getActiveView() != null) {
            frame.getActiveView().layoutView();
        }
    }
}
