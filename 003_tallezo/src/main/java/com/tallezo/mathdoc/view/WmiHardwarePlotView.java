package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.view.OVPlotView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * A view of a plot inside the document that uses the hardware view, whenever it's feasible.
 * Inherits a lot of functionality from WmiPlotView. The inherited view is used
 * instead when the plot is not live or not fully visible.
 */
public class WmiHardwarePlotView extends WmiPlotView {

    // The view created and controlled by this object.
    private OVPlotView plotView = null;

    /**
     * Constructs a hardware plot view for the given model.
     */
    public WmiHardwarePlotView(
        WmiModel model,
        WmiMathDocumentView documentView) {
            super(model, documentView);
    }

    public WmiHardwarePlotView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent) {
        super(model, documentView, parent);
    }

    /**
     * Paints the current view when painting is enabled.
     */
    protected void paintPlotComponent(Graphics graphics) {
        if (paintEnabled && currentView != null) {
            currentView.paint(graphics);
        }
    }

    /**
     * The live view is reset first, while plotView is still set, because it takes the current
     * view's component out of its parent. The superclass is released last, after the hardware view
     * is destroyed.
     */
    public void release() {
        // This should be called before we dispose of the live view.
        resetLiveView();

        if (plotView != null) {
            Component component = plotView.getComponent();
            Container docView = getDocumentView();
            // With no document view, the component is removed from whatever parent it currently
            // has.
            if (docView == null) {
                docView = component.getParent();
            }
            if (docView != null) {
                docView.remove(component);
            }
            PlotManager plotManager = getPlotManager();
            if (plotManager != null) {
                plotManager.releaseView(plotView);
            }
            // The view is destroyed only after the plot manager has released it.
            plotView.destroy();
            plotView = null;
        }

        super.release();
    }

    // Get the view corresponding to the current mode:
    //   - If live and fully visible, the hardware view owned by this object is used
    //   - Otherwise the view provided by the superclass is used
    protected synchronized OVPlotView getView() {
        // This local shadows the field. The field is assigned at the end so that painting and the
        // live and reset code all see the view chosen here.
        OVPlotView currentView = null;

        PlotManager plotManager = getPlotManager();

        if (isLive && isFullyVisible()) {

            // Free up the offscreen view - the live view will handle everything now.
            if (baseView != null && plotManager.isViewLive(baseView)) {
                // The offscreen view is kept if the manager no longer reports it as live.
                plotManager.releaseView(baseView);
                baseView = null;
            }

            // Mouse listeners are attached only when the hardware view is created, so a view
            // reattached through setView never gets them twice.
            if (plotView == null) {
                // Lightweight popups are disabled once a hardware plot view exists.
                plotView = plotManager.createView("hardware");
                Component plotComponent = plotView.getComponent();
                plotComponent.addMouseListener(componentMouseListener);
                plotComponent.addMouseMotionListener(componentMouseListener);
                // This is a process-wide Swing default that affects every JPopupMenu created
                // afterwards, and nothing here turns it back on.
                if (JPopupMenu.getDefaultLightWeightPopupEnabled()) {
                    JPopupMenu.setDefaultLightWeightPopupEnabled(false);
                }
            }
            else if (!plotManager.isViewLive(plotView)) {
                // An existing hardware view that the manager no longer treats as live is
                // reattached rather than recreated.
                plotManager.setView(plotView);
            }
            currentView = plotView;
        }
        else {
            // Release the hardware view if it is still live.
            if (plotView != null && plotManager.isViewLive(plotView)) {
                plotManager.releaseView(plotView);
                plotView = null;
            }
            currentView = super.getView();
        }
        this.currentView = currentView;
        return currentView;
    }

    /**
     * The result is true only when the whole plot region lies inside the document's scroll
     * rectangle. A plot partly scrolled out of view gets the superclass view.
     */
    protected boolean isFullyVisible() {
        boolean visible = false;
        Rectangle plotRegion = getPlotRegion();
        visible = getDocScrollPosition().contains(plotRegion);
        return visible;
    }


    /**
     * Releases the currently active view, as long as it isn't pinned
     * and no animation is playing.
     */
    protected synchronized void releaseView() {
        PlotManager plotManager = getPlotManager();
        // A pinned plot, or a playing animation, keeps the current view.
        boolean autoPin = !pinned && !(plotManager.isAnimation() && plotManager.getAnimationModel().isPlaying());
        if (autoPin) {
            // Clearing plotView makes the next live getView create a new hardware view instead of
            // reusing the released one.
            if (currentView == plotView) {
                plotView = null;
            }
            super.releaseView();
        }
    }

    /**
     * Switches the plot to its live view and places the view's
     * component inside the plot container.
     */
    protected synchronized void makeViewLive() {
        if (!isLive) {
            // isLive is set before getView so that getView can choose the hardware view.
            isLive = true;
            JComponent container = getPlotContainer();
            final PlotManager plotManager = getPlotManager();
            // Called only for its effect of setting currentView.
            getView();

            if (container != null) {
                Component component = currentView.getComponent();
                JComponent plotContainer = getPlotContainer();
                // The component tree is changed and positioned while holding the document view's
                // AWT tree lock.
                synchronized(getDocumentView().getTreeLock()){
                    // A component that is already a child is not added a second time.
                    if (component.getParent() != plotContainer) {
                        container.add(component);
                    }
                    if (component instanceof JComponent) {
                        ((JComponent)(component)).setToolTipText(container.getToolTipText());
                    }
                    Cursor cursor = PlotUtil.getCursor(plotManager);
                    component.setCursor(cursor);

                    component.setVisible(true);
                    positionPlot();
                }
                isLive = true;
            }
            // This listener is removed again in resetLiveView.
            if (plotControl != null) {
                plotControl.setModel(plotManager);
                plotControl.addCtrListener(this);
            }
        }
    }

    /**
     * Replaces the live view with an image representing the plot.
     */
    protected synchronized void resetLiveView() {
        if (isLive) {
            OVPlotView prevView = currentView;
            if (prevView != null) {
                // The cache is brought up to date while the live view is still in place, before
                // the plot region is repainted.
                if (!isCacheValid) {
                    updateCache();
                }
                isLive = false;
                prevView.clearSelection();
                synchronized(getDocumentView().getTreeLock()){
                    Component component = prevView.getComponent();
                    component.getParent().remove(component);
                }
                getDocumentView().repaint(getPlotRegion());
                // Remove our listener in the live scenario only.
                if (plotControl != null) {
                    plotControl.removeCtrListener(this);
                }

                // The view is released later on the event dispatch thread.
                SwingUtilities.invokeLater( new Runnable() {
                    public void run() {
                        if (currentView != null) {
                            releaseView();
                        }
                    }
                });
            }
            else {
                // With no view to take down, only the flag changes.
                isLive = false;
            }
        }
    }
}
