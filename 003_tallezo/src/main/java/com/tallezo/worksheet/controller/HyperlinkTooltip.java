/*
 * Builds a popup that shows a hyperlink's text near the mouse pointer. createForEvent checks that
 * the event source is a view with non-empty hyperlink text. It also needs a worksheet window, and
 * hyperlinks must be enabled both in the view and by the Tips/ShowHyperlink preference. It then
 * builds the popup and places it relative to the pointer. The constructor removes the first
 * occurrence of the browser tracking id from the text before building and sizing the contents.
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

class HyperlinkTooltip extends WmiAbstractInfoPopup {

    private HyperlinkTooltip(Container parent, String text) {
        super(parent);
        String trackToken = WmiWorksheetUrlBrowser.getTrackingId();
        // Example with tracking id "ID" and text "xxIDyy": startIndex is 2, the prefix is "xx",
        // and 2+2 < 6, so "yy" is appended, giving "xxyy". When the id ends the text, only the
        // prefix is kept.
        int startIndex = text.indexOf(trackToken);
        if (startIndex >= 0) {
            String substitutiveText = text.substring(0, startIndex);
            if (startIndex + trackToken.length() < text.length()) {
                substitutiveText = new StringBuffer().append(substitutiveText).append(text.substring(startIndex + trackToken.length())).toString();
            }
            text = substitutiveText;
        }

        JComponent comp = createContents(text);
        comp.doLayout();
        add(comp);
        // Sizing to the preferred size here gives createForEvent a real width and height to
        // position with.
        setSize(comp.getPreferredSize());
    }

    public static HyperlinkTooltip createForEvent(MouseEvent e) {

        HyperlinkTooltip instance = null;

        // Get the target
        Object obj = e.getSource();
        // A source that is not a view yields no popup.
        WmiView view = (obj instanceof WmiView) ? (WmiView) obj : null;
        if (view != null) {

            // Get the text, if any
            String hyperlinkText = HyperlinkMouseController.getHyperlinkText(view);
            if ((hyperlinkText != null) && (hyperlinkText.length() > 0)) {

                WmiWorksheetView wView = (WmiWorksheetView) view.getDocumentView();
                WmiWorksheet app = WmiWorksheet.getInstance();
                WmiWorksheetManager wm = app.getWorksheetManager();
                WmiWorksheetWindow ww = null;
                if (wm != null) {
                    ww = wm.getWindowForView(view.getDocumentView());
                }
                // The preference is read only when the view already allows hyperlinks. When the
                // properties object exists, its Tips/ShowHyperlink value decides.
                boolean enabled = wView.getHyperlinksEnabled();

                if (enabled) {
                    // Hyperlink tips can be turned off in the preferences
                    WmiWorksheetProperties prefs = app.getProperties();
                    if (prefs != null) {
                        enabled = prefs.getPropertyAsBoolean("Tips", "ShowHyperlink", false, false);
                    }
                }

                if ((ww != null) && (wView != null) && enabled) {
                    WmiPositionedView pView = (view instanceof WmiPositionedView) ? (WmiPositionedView) view : null;
                    if (pView != null) {

                        // Position the instance at the hit point
                        Point offset = WmiViewUtil.getAbsoluteOffset(pView);
                        // The text is padded with one space on each side.
                        instance = new HyperlinkTooltip(wView, new StringBuffer().append(" ").append(hyperlinkText).append(" ").toString());
                        int x = e.getX() + offset.x;
                        // In the left half of the view the popup ends at the pointer; otherwise it
                        // starts there. Example: width 100 and x 30 gives x = 30 + offset.x -
                        // popup width.
                        if (e.getX() < (pView.getWidth() / 2)) {
                            x -= instance.getWidth();
                        }
                        int y = e.getY() + offset.y;
                        // In the upper half the popup sits above the pointer; in the lower half it
                        // sits 20 pixels below.
                        if (e.getY() < (pView.getHeight() / 2)) {
                            y -= instance.getHeight();
                        } else {
                            y += 20;
                        }
                        instance.setLocation(x, y);
                    }
                }
            }
        }

        return instance;
    }

    public synchronized void dismiss() {
        setVisible(false);
    }
}
