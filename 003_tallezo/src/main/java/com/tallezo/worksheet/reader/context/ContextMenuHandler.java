/*
 * Shows context menus in a worksheet document. Inside a palette-enabled math view it hands the
 * request to a ContextPalette, which is created once and then reused. It also installs a mouse
 * listener on the document view and sets that listener as the global delegate of
 * EmbeddedComponentPopupListener and ViewMouseForwarder. Everywhere else it builds and shows the
 * regular contextual menu. The listener closes the palette menu and detaches itself, clearing both
 * delegates, on the next mouse event that does not ask for a new popup.
 */
package com.tallezo.worksheet.reader.context;

import com.tallezo.mathdoc.components.WmiMathMLEditorButtonMenuEnabledView;
import com.tallezo.mathdoc.controller.ViewEventUtil;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;
import com.tallezo.worksheet.controller.embeddedcomponents.EmbeddedComponentPopupListener;
import com.tallezo.worksheet.controller.embeddedcomponents.ViewMouseForwarder;

import java.awt.event.MouseEvent;

public class ContextMenuHandler extends WmiWorksheetContextManager {

    /**
     * Created on the first palette request and reused after that, so it stays tied to the first
     * paletteView it was built for.
     */
    private ContextPalette palette = null;

    class MouseListener extends ViewEventUtil {
        /**
         * Becomes true once a popup trigger has been forwarded; while it is true, clicks do not
         * snap the caret.
         */
        private boolean popupActive = false;

        public MouseListener(WmiMathDocumentView view) {
            super(view);
        }

        public void mouseClicked(MouseEvent e) {
            // Consumed clicks, popup-trigger clicks, shift-clicks and clicks made while a popup is
            // showing leave the caret where it is.
            if (!e.isConsumed() && !isPopupTrigger(e) && !e.isShiftDown() && !popupActive) {
                snapCaret(e);
            }

            Object component = e.getSource();
            if (component instanceof WmiMathDocumentView) {
                WmiMathDocumentView.setActiveDocumentView((WmiMathDocumentView) component);
            }

        }

        /**
         * Popup triggers arrive on press on macOS and on release on other platforms, so each
         * platform is handled on only one of the two events.
         */
        public void mousePressed(MouseEvent e) {
            if (RuntimePlatform.isMac()) {
                getViewForEvent(e);
            }
        }

        public void mouseReleased(MouseEvent e) {
            if (!RuntimePlatform.isMac()) {
                getViewForEvent(e);
            }
        }

        private void getViewForEvent(MouseEvent e) {
            if (e.getSource() instanceof WmiView) {
                WmiView view = (WmiView) e.getSource();
                if (isPopupTrigger(e)) {
                    // A second trigger while a popup is active tears down this listener first; the
                    // new request then installs a fresh listener.
                    if (popupActive) {
                        palette.popdownMenu();
                        // remove the listener; the next right click adds a new one
                        view.getDocumentView().removeMouseListener(this);
                        EmbeddedComponentPopupListener.clearGlobalDelegate();
                        ViewMouseForwarder.clearGlobalDelegate();
                    }
                    view.getDocumentView().notifyPopupRequest(view, e);
                    popupActive = true;
                } else {
                    // Any other mouse event closes the palette menu and ends this listener's life.
                    palette.popdownMenu();
                    // remove the listener; the next right click adds a new one
                    view.getDocumentView().removeMouseListener(this);
                    EmbeddedComponentPopupListener.clearGlobalDelegate();
                    ViewMouseForwarder.clearGlobalDelegate();
                    popupActive = false;
                }
            } else {
                // When the source is not a WmiView, the listener falls back to its own document
                // view to detach itself.
                palette.popdownMenu();
                // remove the listener; the next right click adds a new one
                documentView.getDocumentView().removeMouseListener(this);
                EmbeddedComponentPopupListener.clearGlobalDelegate();
                ViewMouseForwarder.clearGlobalDelegate();
                popupActive = false;
            }
        }
    }


    protected String getContextResources() {
        return "com.tallezo.worksheet.reader.context.resources.Components";
    }

    /**
     * Returns whether a contextual menu is active, without any per-element update.
     */
    protected boolean updateOperationsMenu(WmiMathModel mathElement, WmiModel node) {
        return activeContextualMenu != null;
    }

    /**
     * Inside a <code>WmiMathMLEditorButtonMenuEnabledView</code> the palette's context menu
     * is shown, otherwise the regular context menu is shown if there is one.
     */
    public void popupRequestNotification(WmiView view, MouseEvent e) {
        // Runs before the lookup, which starts from contextView rather than from the view
        // argument.
        setContextForDocument(view);
        // A null result means the view is not inside a palette-enabled view, so the regular menu
        // is used instead.
        WmiMathMLEditorButtonMenuEnabledView paletteView = (WmiMathMLEditorButtonMenuEnabledView) WmiViewUtil.findAncestorOfClass(contextView, WmiMathMLEditorButtonMenuEnabledView.class);
        if (paletteView != null)
        {
            if (palette == null) {
                palette = new ContextPalette(paletteView);
            }
            // Each palette request adds a new listener, which removes itself once the menu is
            // dismissed.
            MouseListener listener = new MouseListener(paletteView.getDocumentView());
            paletteView.getDocumentView().addMouseListener(listener);
            EmbeddedComponentPopupListener.setGlobalDelegate(listener);
            ViewMouseForwarder.setGlobalDelegate(listener);
            palette.popupRequestNotification(view,e);
        }
        else
        {
            buildMenu();
            // The event is consumed only when a menu is actually shown.
            if (activeContextualMenu != null) {
                e.consume();
                popupMenu(activeContextualMenu, view, e);
            }
        }
    }
}
