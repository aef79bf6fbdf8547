package com.tallezo.plot;

import com.tallezo.plot.view.OVPlotView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/*
    Abstraction layer to permit easy switching of underlying renderer. This interface simply exposes the
    methods used by other classes in the com.tallezo.plot package so that we can easily switch
    underlying implementations of this interface.
 */
public interface PlotCanvas {

    /**
     * This method indicates that the canvas is in a fully visible state.
     *
     * @param state if true, the canvas is visible
     */
    void notifyFullyVisible(boolean state);

    /**
     * @return the rendering component of the plot
     */
    Component getViewComponent();
    
    /**
     * This method forces mouse events to always be forwarded, otherwise, mouse events are only forwarded
     * in certain modes.
     *
     * @param alwaysForward if true, forwarding is always on
     */
    void setAlwaysForwardMouseEvents(boolean alwaysForward);
    
    /**
     * Set whether the plot needs to be cached.
     *
     * @param flag
     * true if the plot will be cached
     */
    void setCaching(boolean flag);

    /**
     * Drops any cached rendering; immediate-mode canvases may treat this as a no-op.
     */
    void invalidateCache();

    /**
     * @return the current view instance
     */
    OVPlotView getView();

    /**
     * Tell the plot to clean up after itself
     */
    void dispose();

    /**
     * Lock the mouse listeners.
     */
    void lockMouseListeners();

    /**
     * Counterpart of lockMouseListeners; calls are expected in matching pairs.
     */
    void unlockMouseListeners();

    /**
     * transform it to a different point of view
     *
     * @param transform
     */
    void transform(AffineTransform transform);

    /**
     * @return an image of each frame of this plot
     */
    BufferedImage[] getImages();

    /**
     * Set the current frame on which the view will be set off.
     *
     * @param index set the current frame
     */
    void setFrame(int index);

    /**
     * Export current view to an PS formatted stream
     *
     * @param filename file where the view will be saved
     */
    void toPostscript(String filename);
  
    /**
     * Export current view to an WMF formatted stream
     *
     * @param filename file where the view will be saved
     */
    void toWmf(String filename);
    
    /**
     * Print the contents of this view to a Java2 compliant printer object.
     *
     * @param g2
     * the Java2 compliant printer object
     */
    void print(Graphics2D g2);
    
    /**
     * The methods below match java.awt.Component signatures, so a JPanel subclass satisfies them
     * through inheritance without declaring them.
     */
    void setPreferredSize(Dimension dimension);

    void setMinimumSize(Dimension dimension);

    void setMaximumSize(Dimension dimension);
    
    void setBackground(Color background);

    /**
     * OpenVizCanvas attaches these to its rendering component rather than to the panel itself.
     */
    void addMouseListener(MouseListener canvasProxy);

    void removeMouseListener(MouseListener canvasProxy);

    void addMouseMotionListener(MouseMotionListener proxyListener);

    void removeMouseMotionListener(MouseMotionListener proxyListener);

    void paint(Graphics g);

    void repaint();

    void invalidate();

}
