package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * <p>Title: WmiSelectParagraph</p>
 * <p>Description: Selects the entire paragraph that contains the current position
 * marker.</p>
 */
public class WmiSelectParagraph extends WmiNavigationCommand
{
    private static final long serialVersionUID = 0L;

    /**
     * Constructs a WmiSelectParagraph.  All command implementations should have some constructor like this.
     * This constructor will register the WmiSelectParagraph to handle the command
     * id, "select.paragraph".
     */
    public WmiSelectParagraph()
    {
        super("select.paragraph");
    }

    /**
     * Handles the whole command itself rather than through the base doCommand, so it never beeps
     * or repeats. It walks up from the marker's view to the nearest WmiParagraphView. With no
     * marker or no enclosing paragraph, nothing happens.
     */
    public void doCommand(ActionEvent event)throws WmiNoReadAccessException
    {
        // Get the view of where the event occurred. If null,
        // just forget about it
        WmiView eventView = this.getView(event);
        if (eventView != null) {
            WmiPositionMarker marker = eventView.getDocumentView().getPositionMarker();
            if (marker != null) {
                // Get the position view from the marker, and search to
                // find the paragraph just above it
                eventView = marker.getView();
                WmiParagraphView paragraphView = null;

                while (eventView != null) {
                    if (eventView instanceof WmiParagraphView) {
                        paragraphView = (WmiParagraphView)eventView;
                        break;
                    }
                    eventView = eventView.getParentView();
                }

                // Use our view navigator to select the paragraph
                if (paragraphView != null) {
                    // Offset 0 and selection mode true; the navigator only serves to select the
                    // paragraph view.
                    WmiViewNavigator navigator = new WmiViewNavigator(paragraphView, 0, true);
                    navigator.select(paragraphView);
                }
            }
        }
    }

    /**
     * All the work is in doCommand. Under the base doCommand, returning false would count as no
     * movement.
     */
    public boolean updatePosition(WmiViewNavigator navigator)throws WmiNoReadAccessException
    {
        return false;
    }
}
