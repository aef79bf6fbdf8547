/*
 * Shows a single hover tooltip with a hyperlink's target. createPopupFromEvent hides any current
 * popup and reads the link from the event's view. It builds a new popup near the mouse only if the
 * view has a window, hyperlinks are enabled and the tip setting allows it. killPopup hides the
 * popup and forgets it. Both work on one static instance under one static lock, so only the latest
 * popup is kept. Callers still have to make the returned popup visible.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.util.WmiWorksheetUrlBrowser;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

public class WmiHyperlinkInfoPopup extends WmiAbstractInfoPopup
{
    /**
     * Guards every read and write of the static popup field.
     */
    private static Object lock = new Object();
    private static WmiHyperlinkInfoPopup popup;
    private static final int VERTICAL_MOUSE_OFFSET = 20;

    /**
     * Private, so popups are built only through createPopupFromEvent.
     */
    private WmiHyperlinkInfoPopup(Container mainContainer, String hyperlinkString)
    {
        super(mainContainer);
        // Remove the tracking ID from the hyperlink string
        String trackingId = WmiWorksheetUrlBrowser.getTrackingId();
        // Removes the first occurrence of the tracking id from the displayed text: with id "XYZ",
        // "abcXYZdef" becomes "abcdef", and "abcXYZ" becomes "abc".
        int pos = hyperlinkString.indexOf(trackingId);
        if (pos >= 0) {
            String preUrl = hyperlinkString.substring(0, pos);
            if (pos + trackingId.length() < hyperlinkString.length()) {
                preUrl = preUrl + hyperlinkString.substring(pos + trackingId.length());
            }
            hyperlinkString = preUrl;
        }
        JComponent contents = this.createContents(hyperlinkString);
        // Laid out before sizing, so the popup takes the contents' preferred size.
        contents.doLayout();
        this.add(contents);
        this.setSize(contents.getPreferredSize());
    }

    public static WmiHyperlinkInfoPopup createPopupFromEvent(final MouseEvent e)
    {
        synchronized (WmiHyperlinkInfoPopup.lock) {
            if (WmiHyperlinkInfoPopup.popup != null) {
                WmiHyperlinkInfoPopup.popup.setVisibleImmediately(false);
                WmiHyperlinkInfoPopup.popup = null;
            }
            final Object source = e.getSource();
            WmiView eventView = null;
            if (source instanceof WmiView) {
                eventView = (WmiView)source;
            }
            if (eventView != null) {
                final String linkText = WmiHyperlinkMouseListener.getHyperlinkFromView(eventView);
                if (linkText != null && linkText.length() > 0) {
                    final WmiWorksheetView docView = (WmiWorksheetView)eventView.getDocumentView();
                    final WmiWorksheet worksheet = WmiWorksheet.getInstance();
                    final WmiWorksheetManager worksheetManager = worksheet.getWorksheetManager();
                    WmiWorksheetWindow window = null;
                    if (worksheetManager != null) {
                        window = worksheetManager.getWindowForView(eventView.getDocumentView());
                    }
                    // The tip setting is read only when the view already has hyperlinks enabled.
                    // With no properties, the view's own flag decides.
                    boolean showHyperlinks = docView.getHyperlinksEnabled();
                    if (showHyperlinks) {
                        final WmiWorksheetProperties props = worksheet.getProperties();
                        if (props != null) {
                            showHyperlinks = props.getPropertyAsBoolean("Tips", "ShowHyperlink", false, false);
                        }
                    }
                    // These early returns give back the static field, which is null at this point
                    // because it was cleared above.
                    if (window == null || docView == null || !showHyperlinks) {
                        return WmiHyperlinkInfoPopup.popup;
                    }
                    WmiPositionedView posView = null;
                    if (eventView instanceof WmiPositionedView) {
                        posView = (WmiPositionedView)eventView;
                    }
                    if (posView == null) {
                        return WmiHyperlinkInfoPopup.popup;
                    }

                    // Event coordinates are relative to the view, so the view's absolute offset is
                    // added to place the popup.
                    final Point eventOffset = WmiViewUtil.getAbsoluteOffset(posView);
                    WmiHyperlinkInfoPopup.popup = new WmiHyperlinkInfoPopup(docView, " " + linkText + " ");
                    final int x = e.getX() + eventOffset.x;
                    int y = e.getY() + eventOffset.y;
                    // Show the popup above the mouse in the upper half of the view, below it otherwise
                    if (e.getY() < posView.getHeight() / 2) {
                        y -= WmiHyperlinkInfoPopup.popup.getHeight();
                    }
                    else {
                        y += VERTICAL_MOUSE_OFFSET;
                    }
                    WmiHyperlinkInfoPopup.popup.setLocation(x, y);
                }
            }
        }
        return WmiHyperlinkInfoPopup.popup;
    }

    public static void killPopup()
    {
        synchronized (WmiHyperlinkInfoPopup.lock) {
            if (WmiHyperlinkInfoPopup.popup != null) {
                WmiHyperlinkInfoPopup.popup.setVisibleImmediately(false);
            }
            // Cleared unconditionally, so after this call no popup is held.
            WmiHyperlinkInfoPopup.popup = null;
        }
    }
}
