package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.plot.DirectionEnum;
import com.tallezo.plot.view.OVPlotView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputAdapter;

/**
 * A plot in a document drawn by the plot renderer of its model's plot manager. While the plot is
 * not being worked with, the view shows an image of it that is kept in a cache; the plot becomes
 * live, with the renderer's own component placed over the view, when it is clicked. Only one plot
 * is live at a time.
 */
public class WmiPlotView extends WmiResizableContainerView implements PlotDataCtrListener, PlotExportableView
{
    /** The plot that is live now, if any. */
    private static WmiPlotView liveView = null;

    /** The renderer view shown now: the live one or the offscreen one. */
    protected OVPlotView currentView = null;
    /** The offscreen renderer view from which the cached image is drawn. */
    protected OVPlotView baseView = null;
    /** The controller that the live plot reports probes and rotations through. */
    protected PlotDataController plotControl = null;

    protected boolean isLive = false;
    protected boolean isCacheValid = false;
    protected boolean paintEnabled = true;
    /** A pinned plot keeps its renderer view when it stops being live. */
    protected boolean pinned = false;

    private BufferedImage cache = null;
    private boolean releaseInhibit = false;

    /**
     * Makes the plot live when its container is clicked, and hands the other mouse events to the
     * plot's container handling.
     */
    protected MouseInputAdapter componentMouseListener = new MouseInputAdapter() {
        public void mousePressed(MouseEvent e) {
            setLiveView(WmiPlotView.this);
            onMousePressed(e);
        }

        public void mouseReleased(MouseEvent e) {
            onMouseReleased(e);
        }

        public void mouseDragged(MouseEvent e) {
            onMouseDragged(e);
        }

        public void mouseMoved(MouseEvent e) {
            onMouseMoved(e);
        }

        public void mouseExited(MouseEvent e) {
            onMouseExited(e);
        }
    };

    public WmiPlotView(WmiModel model, WmiMathDocumentView docView)
    {
        super(model, docView);
    }

    public WmiPlotView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent)
    {
        super(model, docView, parent);
    }

    /**
     * @return the plot manager of the model, which holds the plot's data and renderer
     */
    public PlotManager getPlotManager()
    {
        WmiModel model = getModel();
        return (model instanceof WmiPlotModel) ? (PlotManager) ((WmiPlotModel) model).getModelProxy() : null;
    }

    /**
     * Makes the given plot the live one; the plot that was live goes back to its image.
     */
    protected static void setLiveView(WmiPlotView view)
    {
        if (liveView != view) {
            if (liveView != null) {
                liveView.resetLiveView();
            }
            liveView = view;
            if (view != null) {
                view.makeViewLive();
            }
        }
    }

    /**
     * Makes sure that the plot has computed its renderer view and image, as needed before it is
     * exported.
     */
    public void forceInitialize()
    {
        getView();
        if (!this.isCacheValid) {
            updateCache();
        }
    }

    /**
     * While set, the renderer view is not released, for example while an animation frame is
     * being dragged.
     */
    public void setReleaseInhibit(boolean inhibit)
    {
        this.releaseInhibit = inhibit;
    }

    /**
     * @return the renderer view for the plot's current state: the offscreen one
     */
    protected synchronized OVPlotView getView()
    {
        PlotManager plotManager = getPlotManager();
        if (this.baseView == null && plotManager != null) {
            this.baseView = plotManager.createView(true);
        }
        this.currentView = this.baseView;
        return this.currentView;
    }

    /**
     * Lets go of the renderer view unless it is pinned or being held.
     */
    protected synchronized void releaseView()
    {
        if (!this.releaseInhibit && !this.pinned && this.currentView != null) {
            PlotManager plotManager = getPlotManager();
            if (plotManager != null) {
                plotManager.releaseView(this.currentView);
            }
            if (this.currentView == this.baseView) {
                this.baseView = null;
            }
            this.currentView = null;
        }
    }

    /**
     * Places the renderer's component over the plot region so that the plot can be worked with.
     */
    protected synchronized void makeViewLive()
    {
        if (!this.isLive) {
            this.isLive = true;
            OVPlotView view = getView();
            JComponent container = getPlotContainer();
            if (view != null && container != null) {
                Component component = view.getComponent();
                if (component.getParent() != container) {
                    container.add(component);
                }
                component.setVisible(true);
                positionPlot();
            }
            if (this.plotControl != null) {
                this.plotControl.setModel(getPlotManager());
                this.plotControl.addCtrListener(this);
            }
        }
    }

    /**
     * Takes the renderer's component away again and shows the image of the plot.
     */
    protected synchronized void resetLiveView()
    {
        if (this.isLive) {
            if (!this.isCacheValid) {
                updateCache();
            }
            this.isLive = false;
            OVPlotView view = this.currentView;
            if (view != null) {
                view.clearSelection();
                Component component = view.getComponent();
                if (component.getParent() != null) {
                    component.getParent().remove(component);
                }
            }
            if (this.plotControl != null) {
                this.plotControl.removeCtrListener(this);
            }
            WmiMathDocumentView docView = getDocumentView();
            if (docView != null) {
                docView.repaint();
            }
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (currentView != null) {
                        releaseView();
                    }
                }
            });
        }
    }

    /**
     * Gives the renderer's component the bounds of the plot region within the plot container.
     */
    protected void positionPlot()
    {
        if (this.currentView != null) {
            this.currentView.getComponent().setBounds(getPlotRegion());
        }
    }

    /**
     * Draws the plot into the cached image.
     */
    protected void updateCache()
    {
        Rectangle region = getPlotRegion();
        OVPlotView view = getView();
        if (view != null && region.width > 0 && region.height > 0) {
            this.cache = new BufferedImage(region.width, region.height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = this.cache.createGraphics();
            Component component = view.getComponent();
            component.setSize(region.width, region.height);
            paintPlotComponent(g);
            g.dispose();
            this.isCacheValid = true;
        }
    }

    /**
     * Paints the renderer view shown now.
     */
    protected void paintPlotComponent(Graphics graphics)
    {
        if (this.paintEnabled && this.currentView != null) {
            this.currentView.paint(graphics);
        }
    }

    /**
     * @return the container into which the live renderer component is placed, null if the plot
     * is never made live
     */
    protected JComponent getPlotContainer()
    {
        return null;
    }

    /**
     * @return the region of the view that the plot takes, relative to the view
     */
    protected Rectangle getPlotRegion()
    {
        return new Rectangle(0, 0, this.width, this.height);
    }

    /**
     * @return the visible part of the document, in document coordinates
     */
    protected Rectangle getDocScrollPosition()
    {
        WmiMathDocumentView docView = getDocumentView();
        return (docView != null) ? docView.getVisibleRect() : new Rectangle();
    }

    /**
     * @return true if the whole plot can be seen in the document
     */
    protected boolean isFullyVisible()
    {
        Rectangle region = getPlotRegion();
        region.setLocation(getAbsoluteCoordinates());
        return getDocScrollPosition().contains(region);
    }

    /**
     * @return true if printing draws the plot itself rather than its screen image
     */
    protected boolean isHighQualityPrintEnabled()
    {
        return true;
    }

    protected void drawContents(Graphics g, int width, int height)
    {
        if (!this.isLive) {
            if (!this.isCacheValid) {
                updateCache();
            }
            if (this.cache != null) {
                g.drawImage(this.cache, 0, 0, width, height, null);
            } else {
                Color saved = g.getColor();
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, width, height);
                g.setColor(saved);
            }
        }
    }

    protected int getContentsVisibleWidth() throws WmiNoReadAccessException
    {
        return this.width;
    }

    protected int getContentsVisibleHeight() throws WmiNoReadAccessException
    {
        return this.height;
    }

    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView documentView)
    {
        return new WmiEightPointResizer(documentView);
    }

    /**
     * Takes the new size; the image is drawn again at that size.
     */
    public void resizeModel(int newWidth, int newHeight, boolean delayed)
    {
        this.width = newWidth;
        this.height = newHeight;
        this.isCacheValid = false;
        if (this.isLive) {
            positionPlot();
        }
    }

    /**
     * Keeps the plot no wider than maxWidth (a value of 0 or less sets no limit), e.g. before it
     * is exported as an image. A wider plot is scaled down with its aspect ratio kept: 1000x300
     * with a limit of 800 becomes 800x240.
     */
    public void fitToWidth(int maxWidth)
    {
        if (maxWidth > 0 && this.width > maxWidth) {
            // The view's size is set here rather than through resizeModel, which some plot views
            // (embedded plots) ignore.
            this.height = (int) Math.round(this.height * (double) maxWidth / this.width);
            this.width = maxWidth;
            this.isCacheValid = false;
            if (this.isLive) {
                positionPlot();
            }
        }
    }

    public void release()
    {
        if (liveView == this) {
            liveView = null;
            resetLiveView();
        }
        this.releaseInhibit = false;
        this.pinned = false;
        releaseView();
        this.cache = null;
        super.release();
    }

    public void updateSelection(Object source)
    {
        this.isCacheValid = false;
    }

    /**
     * Probed points are shown by the plot tool bar, not by the view.
     */
    public void update2dPoint(double x, double y, boolean showError)
    {
    }

    public void update3dRotation(float phi, float theta)
    {
        this.isCacheValid = false;
    }

    public BufferedImage getCurrentImage()
    {
        return getCurrentImage(false);
    }

    /**
     * Draws the plot at its current frame into a new image of the plot region's size.
     *
     * @param transparent true to leave the background clear, false to fill it white first
     * @return the image, null when the plot has no renderer view or no size
     */
    public synchronized BufferedImage getCurrentImage(boolean transparent)
    {
        BufferedImage image = null;
        Rectangle region = getPlotRegion();
        OVPlotView view = getView();
        if (view != null && region.width > 0 && region.height > 0) {
            image = new BufferedImage(region.width, region.height,
                transparent ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            if (!transparent) {
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, region.width, region.height);
            }
            view.getComponent().setSize(region.width, region.height);
            view.paint(g);
            g.dispose();
        }
        return image;
    }

    public BufferedImage[] getAllFrames()
    {
        return getAllFrames(false);
    }

    /**
     * Draws every frame of an animation in order, and then returns the plot to the frame it
     * showed; a plot that is no animation gives its one image.
     */
    public synchronized BufferedImage[] getAllFrames(boolean transparent)
    {
        PlotManager plotManager = getPlotManager();
        int frameCount = getFrameCount();
        BufferedImage[] frames = new BufferedImage[frameCount];
        if (frameCount > 1 && plotManager != null) {
            int shownFrame = plotManager.getCurrentFrame();
            for (int i = 0; i < frameCount; i++) {
                plotManager.changeFrame(i);
                frames[i] = getCurrentImage(transparent);
            }
            plotManager.changeFrame(shownFrame);
            this.isCacheValid = false;
        } else {
            frames[0] = getCurrentImage(transparent);
        }
        return frames;
    }

    public boolean isAnimation()
    {
        PlotManager plotManager = getPlotManager();
        return plotManager != null && plotManager.isAnimation();
    }

    /**
     * @return the number of frames of an animation, 1 for any other plot
     */
    public int getFrameCount()
    {
        PlotManager plotManager = getPlotManager();
        return (plotManager != null) ? plotManager.getNoFrames() : 1;
    }

    /**
     * @return 1 for an animation that plays forwards (and for any other plot), 2 backwards,
     * 3 forwards and back again
     */
    public int getAnimationDirection() throws WmiNoReadAccessException
    {
        int direction = 1;
        PlotManager plotManager = getPlotManager();
        if (plotManager != null && plotManager.getAnimationModel() != null) {
            DirectionEnum playDirection = plotManager.getAnimationModel().getDirection();
            if (playDirection == DirectionEnum.backwards) {
                direction = 2;
            } else if (playDirection == DirectionEnum.oscillate) {
                direction = 3;
            }
        }
        return direction;
    }

    /**
     * @return the frames an animation shows a second, 0 for any other plot
     */
    public int getAnimationFPS() throws WmiNoReadAccessException
    {
        PlotManager plotManager = getPlotManager();
        return (plotManager != null) ? plotManager.getSpeed() : 0;
    }

    /**
     * @return the plot region at the view's place in the document
     */
    public Rectangle getDrawingBounds() throws WmiNoReadAccessException
    {
        Rectangle bounds = getPlotRegion();
        Point offset = WmiViewUtil.getAbsoluteOffset(this);
        bounds.translate(offset.x, offset.y);
        return bounds;
    }
}
