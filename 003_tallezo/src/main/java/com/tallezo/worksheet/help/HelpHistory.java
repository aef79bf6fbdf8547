package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.components.HistoryBuffer;
import com.tallezo.worksheet.components.PositionTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Point;

import javax.swing.SwingUtilities;

/**
 * Extends the behaviour of the history mechanism so that moving through the
 * history shows the referenced help topic and restores its scroll position
 */
public class HelpHistory extends HistoryBuffer {

    private HelpHost context;

    public HelpHistory(HelpHost context) {
        super();
        this.context = context;
    }

    /**
     * Moves back one element in the history, shows its topic and scrolls to
     * the stored position. If there is no previous element, nothing happens
     */
    public void skipInvalidBackward() {
        // back returns null at the oldest element, and then nothing is shown or scrolled.
        PositionTag tag = back();
        if (tag != null) {
            HelpTopic currTopic = (HelpTopic) tag.getPayload();
            context.showTopic(context, currTopic);
            // Read after moving, so this is the position stored with the element just reached.
            final Point p = currentPoint();
            // Kept final so the deferred Runnable can capture p and view.
            final WmiWorksheetView view = context.getWorksheetView();
            // queue the movement back to the location requested
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    view.setVisibleRegion(p.x, p.y);
                }
            });

        }
    }

    /**
     * Forward counterpart of skipInvalidBackward; does nothing at the newest element.
     */
    public void skipInvalidForward() {
        PositionTag tag = forward();
        if (tag != null) {
            HelpTopic currTopic = (HelpTopic) tag.getPayload();
            context.showTopic(context, currTopic);
            final Point p = currentPoint();
            final WmiWorksheetView view = context.getWorksheetView();
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    view.setVisibleRegion(p.x, p.y);
                }
            });
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.components.HistoryBuffer#getCapacity()
     */
    protected int getCapacity() {
        WmiResourcePackage rb = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.help.resources.HelpWin");
        String maxDepthString = rb.getStringForKey("HELPWIN_historySize");
        int maxDepth;
        try {
            // Any non-numeric resource value falls back to the base capacity. A zero or negative
            // number is returned unchanged.
            maxDepth = Integer.parseInt(maxDepthString);
        } catch (NumberFormatException e) {
            // Fall back to the default capacity
            maxDepth = super.getCapacity();
        }
        return maxDepth;
    }
}
