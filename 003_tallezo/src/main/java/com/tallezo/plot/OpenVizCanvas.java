package com.tallezo.plot;

import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.view.FrameOVImp;
import com.tallezo.plot.view.OVPlotView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * An OpenViz based implementation of a PlotCanvas
 */
public class OpenVizCanvas
    extends JPanel
    implements PlotCanvas, Observer
{

    /**
     * Set by createView and nulled by dispose; afterwards paint, setFrame, getImages and the
     * listener adders throw NullPointerException.
     */
    private OVPlotView ovPlotView;

    /** a collection of mouse listeners added to this canvas */
    private ArrayList mouseListeners = new ArrayList();

    /** a collection of mouse motion listeners added to this canvas */
    private ArrayList mouseMotionListeners = new ArrayList();


    private PlotManager plotManager;

    /**
     * Registered on the view component first in createView, so the cursor is updated whenever the
     * mouse enters the plot.
     */
    private MouseListener mouseListener; // the mouse listener for this JPanel - used to trigger cursors

    public OpenVizCanvas(PlotManager plotManager){
        this(plotManager, Color.white);
    }

    public OpenVizCanvas(PlotManager plotManager, Color bgColor) {

        this.plotManager = plotManager;
        // Must exist before createView, which registers it on the new view component.
        this.mouseListener = new CursorMouseListener(this);

        // Needs plotManager already set. The listener lists are still empty here, so only the
        // cursor listener gets registered.
        createView(true);
        // Runs after createView so the colour also reaches the view component.
        setBackground(bgColor);
        setLayout(new BorderLayout());
        // With BorderLayout and no constraint the view goes in the centre and fills the panel.
        add(this.ovPlotView.getComponent());
    }

    public synchronized void notifyFullyVisible(boolean b) {
    }

    /**
     * Essentially a dispose method, needed to reduce memory leak.
     */
    public void dispose() {
       // Later calls that touch the view will fail, so this must be the last use of the canvas.
       ovPlotView.destroy();
       ovPlotView = null;
       plotManager = null;
    }

    /** Run through all the frames of this plot view and store the fully rendered image of each frame.
     * @return
     * the snapshots requested
     */
    public BufferedImage[] getImages() {
        // One image per frame as counted by the manager; the view's frame list must hold at least
        // that many FrameOVImp entries.
        BufferedImage[] ret = new BufferedImage[plotManager.getNoFrames()];

        ArrayList frames = ovPlotView.getFrames();

        for (int i = 0; i < ret.length; i++) {
            ((FrameOVImp) frames.get(i)).showFrame();
            // Taken after showFrame, so image i is frame i as rendered.
            ret[i] = (BufferedImage) this.ovPlotView.getImage();
        }

        ((FrameOVImp) frames.get(plotManager.getCurrentFrame())).showFrame();

        // The loop leaves the last frame showing, so the manager's current frame has been shown
        // again before returning.
        return ret;
    }

    /**
     * Returns the view (and its associated components).
     * @return
     * the current view
     */
    public OVPlotView getView() {
        return ovPlotView;
    }

    public Component getViewComponent() {
        return ovPlotView.getComponent();
    }

    /**
     * Creates an OpenViz view.
     */
    private void createView(boolean createComponent) {

        // Replaying the remembered listeners lets listeners added earlier keep working on a newly
        // created component.
        this.ovPlotView = plotManager.createView(createComponent);

        ovPlotView.getComponent().addMouseListener(mouseListener);

        for (Iterator it = mouseListeners.iterator(); it.hasNext();) {
            MouseListener listener = (MouseListener)it.next();
            ovPlotView.getComponent().addMouseListener(listener);
        }
        for (Iterator it = mouseMotionListeners.iterator(); it.hasNext();) {
            MouseMotionListener listener = (MouseMotionListener)it.next();
            ovPlotView.getComponent().addMouseMotionListener(listener);
        }
    }

    /**
     * Set the current displayed frame.
     */
    public synchronized void setFrame(int i) {
        // Throws IndexOutOfBoundsException if i is outside the view's frame list; the manager's
        // current frame is not changed here.
        Object frameOV = (ovPlotView.getFrames()).get(i);
        ((FrameOVImp)frameOV).showFrame();
    }

    /**
     * Writes to file in postscript format.
     * @param filename
     * the file name
     */
    public synchronized void toPostscript(final String filename) {
        // Captured now so the deferred task still has the view even if dispose clears the field
        // first.
        final OVPlotView v = ovPlotView;

        // Rendering is deferred to the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                // getGraphics is evaluated on the event thread when the task runs and returns null
                // if the panel is not displayable.
                v.renderToPostscript(filename, getGraphics());

            };
        });
    }

    public synchronized void toWmf(final String filename) {
        final OVPlotView v = ovPlotView;

        // Rendering is deferred to the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                // Same deferral as toPostscript; getGraphics is read when the task runs.
                v.renderToWmf(filename, getGraphics());

            };
        });
    }



    /**
     * Observer notifications are ignored.
     */
    public void update(Observable changed, Object arg) {
    }

    /**
     * Sets the current background.
     */
    public void setBackground(Color c){
        super.setBackground(c);
        // Can be reached during JPanel construction, before createView, and after dispose, hence
        // the null check.
        if(ovPlotView!=null) ovPlotView.getComponent().setBackground(c);
    }

    /**
     * Sets the current view size.
     * @param dim
     * the new dimension.
     */
    public void setSize(Dimension dim) {
        // Goes through setSize(int, int) so the view component is resized together with the panel.
        setSize(dim.width, dim.height);
    }

    /**
     * Sets the current view size.
     * @param width
     * the new width.
     * @param height
     * the new height.
     */
    public void setSize(int width, int height) {
        super.setSize(width, height);
        if(ovPlotView!=null) ovPlotView.getComponent().setSize(width, height);
    }

    public void paint(Graphics g){
        // The view does all the painting; the superclass paint is never called.
        ovPlotView.paint(g);
    }

    /**
     * This notification is called to indicate if this canvas needs to start caching images.
     */
    public void setCaching(boolean flag) {
        // as this is an immediate mode canvas, this should be a no-op
    }

    public void invalidateCache() {
        // as this is an immediate mode canvas, this should be a no-op
    }

    /**
     * This notification is called to indicate that the mouse listeners should be locked.
     */
    public void lockMouseListeners() {
        // as this is an immediate mode canvas, this should be a no-op
    }

    /**
     * This notification is called to indicate that the mouse listeners should be unlocked.
     */
    public void unlockMouseListeners() {
        // as this is an immediate mode canvas, this should be a no-op
    }

    /**
     * Set the transform that will be applied to the view port of the plot. Currently a no-op.
     */
    public void transform(AffineTransform transform) {
    }

    /**
     * Cache update hook; a no-op for this immediate mode canvas.
     */
    protected void updateCache() {
        // as this is an immediate mode canvas, this should be a no-op
    }

    /**
     * Child component revalidation hook; a no-op for this canvas.
     */
    protected void validateAll() {
    }

    /**
     * Sets up a print data structure for Java 2D printing and calls the 'print' function.
     * @param g2
     * a Graphics2D object that has been set up to be printed
     */
    public void print(Graphics2D g2){
        getView().print(g2);
    }

    /**
     * Add a mouse listener to the view component (and remember it for when the view is created).
     */
    public void addMouseListener(MouseListener listener){
        // Added to the current component and remembered, so createView can register it again on a
        // replacement component.
        ovPlotView.getComponent().addMouseListener(listener);
        mouseListeners.add(listener);
    }

    /**
     * Add a mouse motion listener to the view component (and remember it for when the view is created).
     */
    public void addMouseMotionListener(MouseMotionListener listener){
        ovPlotView.getComponent().addMouseMotionListener(listener);
        mouseMotionListeners.add(listener);
    }

    // Ignored in OpenViz implementation.
    // This flag forces mouse events to always be forwarded, otherwise, mouse events are only forwarded
    // in certain modes.
    public void setAlwaysForwardMouseEvents(boolean alwaysForward) {
    }

    /**
     * Static, with an explicit canvas reference; plotManager is read on each entry so the cursor
     * reflects the current plot state.
     */
    private static class CursorMouseListener extends MouseAdapter {
        private final OpenVizCanvas canvas;


        private CursorMouseListener(OpenVizCanvas canvas) {
            this.canvas = canvas;
        }


        public void mouseEntered(MouseEvent e) {
            Cursor cursor = PlotUtil.getCursor(canvas.plotManager);
            canvas.setCursor(cursor);
        }
    }

}
