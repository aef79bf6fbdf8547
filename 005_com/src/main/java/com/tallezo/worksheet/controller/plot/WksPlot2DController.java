/*
 * Routes key events on a 2D plot view so that a drawing on the plot can handle them first. When
 * the worksheet's context toolbar has the drawing choice selected, the drawing root's controller
 * receives each key event, and the container's default handling runs only if that listener left
 * the event unconsumed. One listener is created per controller, and getKeyListener returns it; all
 * three key callbacks share the same lookup.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiContainerController;
import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiDefaultKeyListener;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WmiWorksheetToolBarManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WksPlotView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * 2D Plot Worksheet Controller
 */
public class WksPlot2DController extends WmiContainerController {

    /**
     * Created once with the controller, so every call to getKeyListener returns this same
     * instance.
     */
    private PlotKeyListener keyListener = new PlotKeyListener();

    private class PlotKeyListener extends WmiDefaultKeyListener {

        /**
         * {@inheritDoc}
         */
        public void keyPressed(KeyEvent e) {
            // The lookup runs again for every event, so a change of toolbar choice takes effect on
            // the next key with no re-registration.
            KeyListener listener = this.getDrawingKeyListener(e);
            if (listener != null) {
                listener.keyPressed(e);
            }
            // A drawing listener claims a key by consuming it. If it did not, or if no drawing
            // listener was found, default container handling proceeds.
            if (!e.isConsumed()) {
                super.keyPressed(e);
            }
        }

        /**
         * {@inheritDoc}
         */
        public void keyReleased(KeyEvent e) {
            KeyListener listener = this.getDrawingKeyListener(e);
            if (listener != null) {
                listener.keyReleased(e);
            }
            if (!e.isConsumed()) {
                super.keyReleased(e);
            }
        }


        /**
         * {@inheritDoc}
         */
        public void keyTyped(KeyEvent e) {
            KeyListener listener = this.getDrawingKeyListener(e);
            if (listener != null) {
                listener.keyTyped(e);
            }
            if (!e.isConsumed()) {
                super.keyTyped(e);
            }
        }

        /**
         * Returns null unless every link in the chain is present. The source must be a
         * WksPlotView, the worksheet manager must map its document view to a window that has a
         * toolbar manager, the document view must be a WmiWorksheetView, and the current context
         * toolbar choice must be DRAWING.
         */
        private KeyListener getDrawingKeyListener(KeyEvent e) {
            Object source = e.getSource();
            KeyListener listener = null;
            if (source instanceof WksPlotView) {
                WksPlotView plotView = (WksPlotView) source;
                WmiMathDocumentView documentView = plotView.getDocumentView();
                WmiWorksheet worksheetApp = WmiWorksheet.getInstance();
                WmiWorksheetManager manager = worksheetApp.getWorksheetManager();

                if (manager != null) {
                    WmiWorksheetWindow window = manager.getWindowForView(documentView);
                    if (window != null) {
                        WmiWorksheetToolBarManager toolbarManager = window.getToolBarManager();
                        if (toolbarManager != null) {
                            if (documentView instanceof WmiWorksheetView) {
                                WmiCompositeToolBar toolbar = toolbarManager.getCurrentContextToolbar();
                                WmiCompositeToolBar.ToolBarChoice currentChoice = null;
                                if (toolbar != null) {
                                    currentChoice = toolbar.getCurrentChoice();
                                }
                                // With no context toolbar, currentChoice stays null, so the
                                // comparison fails and no drawing listener is used.
                                if (currentChoice == WmiCompositeToolBar.ToolBarChoice.DRAWING) {
                                    // Finds the first descendant of the plot view, searching
                                    // forward, whose model tag is DRAWING_ROOT. Its controller
                                    // then comes from the document view's view factory.
                                    WmiView view = WmiViewSearcher.findFirstDescendantForward(plotView, WmiViewSearcher.matchModelTag(WmiWorksheetTag.DRAWING_ROOT));
                                    WmiController controller = documentView == null ? null : documentView.getViewFactory().getController(view);
                                    if (controller != null) {
                                        listener = controller.getKeyListener();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return listener;
        }
    }

    public KeyListener getKeyListener() {
        return this.keyListener;
    }
}
