package com.tallezo.worksheet.components;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.VolatileImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

/**
 * BufferedViewport is a subclass of JViewport that buffers scrolled content.
 * 
 */
public class BufferedViewport extends JViewport {

    /**
     * This holds the result of the last blitScrolledContents call. It is false after a move made
     * while scrolling.
     */
    private transient boolean blitted = false;
    private transient boolean scrolling = false;
    /**
     * One volatile image is cached for each GraphicsConfiguration.
     */
    private Map imageCache = new HashMap(1);
    /**
     * Filled lazily by getScreenSize2 and used to cap volatile image sizes.
     */
    private Dimension screenSize = null;

    /**
     * Set the view's position. This overrides the method at
     * JViewport.setViewPosition
     * 
     * @param p new view's position
     */
    public void setViewPosition(Point p) {

        // With no view there is nothing to position, and no change event is fired.
        Component c = getView();
        if (c == null)
            return;

        int x = p.x;
        int y = p.y;

        int vx;
        int vy;
        if (c instanceof JComponent) {
            JComponent view = (JComponent) c;
            vx = view.getX();
            vy = view.getY();
        } else {
            Rectangle r = c.getBounds();
            vx = r.x;
            vy = r.y;
        }

        // The view's location is the negated view position. Scrolling to y = 300 puts the view at
        // y = -300.
        x = -x;
        y = -y;

        if (vx != x || vy != y) {
            if (!scrolling) {
                // If getGraphics returns null, the view is only moved here, without painting, and
                // listeners are notified below.
                Graphics g = getGraphics();
                if (g != null) {
                    // Pending damage is painted before the view moves, so the screen copy made
                    // during the blit does not carry stale pixels to a new place.
                    repaintDirtyRegion(g);
                    c.setLocation(x, y);
                    if (c instanceof JComponent) {
                        JComponent view = (JComponent) c;
                        // Limit the clip to the height of the view
                        g.setClip(0, 0, getWidth(), Math.min(getHeight(), view.getHeight()));
                    }
                    // The view must be a JComponent here. blitScrolledContents casts it without
                    // checking.
                    blitted = blitScrolledContents(g);
                    g.dispose();
                    RepaintManager rm = RepaintManager.currentManager(this);
                    // Everything was painted directly, so the dirty state is cleared to stop the
                    // RepaintManager repainting it again. The parent and the view must be
                    // JComponents.
                    rm.markCompletelyClean((JComponent) getParent());
                    rm.markCompletelyClean(this);
                    rm.markCompletelyClean((JComponent) c);
                } else {
                    c.setLocation(x, y);
                }
            } else {
                /* We are scrolling */
                scrollUnderway = true;
                // While scrolling, the view is only moved, and painting is left to the normal
                // repaint.
                c.setLocation(x, y);
                blitted = false;
            }
            fireStateChanged();
        }
    }

    /**
     * Scrolls the contents already on screen and paints the exposed region of
     * the view through an offscreen image. If the view has not moved since
     * the last paint, the clip region is repainted instead.
     * 
     * @param g current Graphics object configured to the view port's graphics
     *            context.
     * @return true if the view moved since the last paint
     */
    private boolean blitScrolledContents(Graphics g) {
        int width = getWidth();
        int height = getHeight();

        // An empty viewport paints nothing and leaves lastPaintPosition unchanged.
        if (width == 0 || height == 0)
            return false;

        RepaintManager rm = RepaintManager.currentManager(this);
        boolean blitted = true;
        JComponent jview = (JComponent) getView();
        // On the first paint, or when the view has not moved, the whole clip is repainted and
        // false is returned.
        if (lastPaintPosition != null && !lastPaintPosition.equals(getViewOrigin())) {
            Point copyTo = new Point();
            Point copyFrom = new Point();
            Dimension copySize = new Dimension();
            Rectangle clip = new Rectangle();
            // computeBlit fills in the copy source, destination and size, plus the newly exposed
            // strip in clip. It returns false when no copy is possible, and then the clip is
            // repainted in full.
            Point newPaintPosition = getViewOrigin();

            // Compute values for scrolling
            if (computeBlit(newPaintPosition.x - lastPaintPosition.x, newPaintPosition.y - lastPaintPosition.y,
                    copyTo, copyFrom, copySize, clip)) {

                // determine if part of the blitted region will be exposed
                Rectangle exposed = jview.getBounds().intersection(clip);

                // determine exposed location in view coordinates
                exposed.x -= jview.getX();
                // Subtracting the view location turns the exposed strip into view coordinates for
                // painting.
                exposed.y -= jview.getY();

                // paint the exposed region either using the image buffers
                // or the clip region
                boolean isPainted = false;
                Image offscreen;
                if ((offscreen = getVolatileImage(getWidth(), getHeight())) != null) {
                    VolatileImage vImage = (VolatileImage) offscreen;
                    GraphicsConfiguration gC = jview.getGraphicsConfiguration();
                    // Volatile contents can be lost at any time. At most two attempts are made,
                    // and then the RepaintManager's offscreen buffer is used instead.
                    int attempts = 0;
                    do {
                        // An image that is incompatible with the current configuration is flushed
                        // from the cache and recreated at the viewport size.
                        if (vImage.validate(gC) == VolatileImage.IMAGE_INCOMPATIBLE) {
                            flushImage(gC);
                            offscreen = getVolatileImage(getWidth(), getHeight());
                            vImage = (VolatileImage) offscreen;
                        }
                        blitViewRegion(jview, g, exposed.x, exposed.y, exposed.width, exposed.height, copyTo.x,
                                copyTo.y, copyFrom.x, copyFrom.y, copySize.width, copySize.height, offscreen);
                        isPainted = !vImage.contentsLost();
                    } while (!isPainted && ++attempts < 2);
                }

                if (!isPainted) {
                    offscreen = rm.getOffscreenBuffer(this, getWidth(), getHeight());
                    blitViewRegion(jview, g, exposed.x, exposed.y, exposed.width, exposed.height, copyTo.x, copyTo.y,
                            copyFrom.x, copyFrom.y, copySize.width, copySize.height, offscreen);
                }
            } else {
                paintClipRegion(g);
            }
        } else {
            paintClipRegion(g);
            blitted = false;
        }

        // This is recorded after every path, so the next call measures movement from this paint.
        lastPaintPosition = getViewOrigin();
        return blitted;
    }

    /**
     * Paints the part of the view's dirty region that lies within the
     * current clip of the viewport.
     * 
     * @param g Current Graphics object.
     */
    private void repaintDirtyRegion(Graphics g) {

        RepaintManager rm = RepaintManager.currentManager(this);
        JComponent jview = (JComponent) getView();
        Rectangle damageRect = rm.getDirtyRegion(jview);

        // A missing or zero-area dirty region paints nothing.
        if (damageRect != null && damageRect.width > 0 && damageRect.height > 0) {

            // translate the damage region to the viewport coordinates
            damageRect.x += jview.getX();
            damageRect.y += jview.getY();

            // the intersect the damage region with the clip region (if it is
            // available)
            if (g.getClipBounds() == null) {
                // A null clip means unclipped. It is bounded to the viewport first so that
                // clipRect yields the intersection.
                g.setClip(0, 0, getWidth(), getHeight());
            }
            g.clipRect(damageRect.x, damageRect.y, damageRect.width, damageRect.height);
            Rectangle r = g.getClipBounds();
            if (r.width > 0 && r.height > 0) {
                paintClipRegion(g);
            }
        }
    }

    /**
     * Paints the intersecting region of the view and the clip region in the
     * backing store and then paints the backing store to the screen.
     * 
     * @param g Current Graphics object.
     */
    private void paintClipRegion(Graphics g) {
       
        // This assumes a clip is set on g. Subtracting the view location moves it into view
        // coordinates. With the view at y = -300, a clip at y = 0 becomes view y = 300.
        Rectangle clip = g.getClipBounds();
        JComponent jview = (JComponent) getView();

        // convert the clip to the view's coordinates
        clip.x -= jview.getX();
        clip.y -= jview.getY();

        // paint the region either using the clip region or image buffers
        boolean isPainted = false;
        Image offscreen;
        if ((offscreen = getVolatileImage(clip.width, clip.height)) != null) {
            VolatileImage vImage = (VolatileImage) offscreen;
            GraphicsConfiguration gC = jview.getGraphicsConfiguration();
            int attempts = 0;
            do {
                if (vImage.validate(gC) == VolatileImage.IMAGE_INCOMPATIBLE) {
                    flushImage(gC);
                    offscreen = getVolatileImage(getWidth(), getHeight());
                    vImage = (VolatileImage) offscreen;
                }
                paintViewIntoImage(jview, g, clip.x, clip.y, clip.width, clip.height, offscreen);
                isPainted = !vImage.contentsLost();
            } while (!isPainted && ++attempts < 2);
        }

        if (!isPainted) {
            RepaintManager rm = RepaintManager.currentManager(this);
            offscreen = rm.getOffscreenBuffer(this, clip.width, clip.height);
            paintViewIntoImage(jview, g, clip.x, clip.y, clip.width, clip.height, offscreen);
        }
    }

    /**
     * Returns a volatile image at least the given size, limited to the screen
     * size. The image is cached per graphics configuration and replaced when
     * a larger one is needed.
     * 
     * @param width width of image required
     * @param height height of image required
     * @return the cached or newly created volatile image
     */
    public Image getVolatileImage(int width, int height) {

        GraphicsConfiguration gc = getGraphicsConfiguration();
        if (gc == null) {
            gc = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();
        }

        Dimension maxSize = getScreenSize2();
        // Requested sizes are clamped to the range from 1 to the screen size. On a 1920 by 1080
        // screen, a request of 0 by 5000 becomes 1 by 1080.
        int realWidth = ((width < 1) ? 1 : ((width > maxSize.width) ? maxSize.width : width));
        int realHeight = ((height < 1) ? 1 : ((height > maxSize.height) ? maxSize.height : height));

        // Check for an existing image in the cache.
        VolatileImage image = (VolatileImage) imageCache.get(gc);
        // The cached image is reused while it is at least as large in both dimensions. Otherwise
        // it is replaced at the requested size, which can shrink the other dimension: a cached 800
        // by 100 image becomes 100 by 200 for a 100 by 200 request.
        if ((image == null) || (image.getWidth() < realWidth) || (image.getHeight() < realHeight)) {

            // clean up the old image
            if (image != null) {
                image.flush();
            }
            // create the image if not located in the cache.
            image = gc.createCompatibleVolatileImage(realWidth, realHeight);

            // cache the image
            imageCache.put(gc, image);
        }
        return image;
    }

    /**
     * Gets screen size
     * 
     * @return screen's size
     */
    public Dimension getScreenSize2() {

        if (screenSize == null) {
            try {
                // The result is computed once and kept. In a headless environment it becomes
                // Integer.MAX_VALUE in both dimensions, so nothing is capped.
                screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            } catch (HeadlessException ex) {
                /* headless environment - set to unbounded screen size */
                screenSize = new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
            }
        }
        return screenSize;
    }

    /**
     * Flushes the volatile image maintained in the cache if any exists.
     * 
     * @param gc current graphics configuration
     */
    private void flushImage(GraphicsConfiguration gc) {
        Image image = (Image) imageCache.remove(gc);
        if (image != null) {
            image.flush();
        }
    }

    /**
     * Renders the view into an image.
     * 
     * @param jview The view rendered by this viewport.
     * @param g Current Graphics object.
     * @param x x-coordinate
     * @param y y-coordinate
     * @param w width
     * @param h height
     * @param image The image to draw the view into
     */
    private void paintViewIntoImage(JComponent jview, Graphics g, int x, int y, int w, int h, Image image) {

        RepaintManager rm = RepaintManager.currentManager(this);
        boolean doubleBufferingEnabled = rm.isDoubleBufferingEnabled();
        Graphics offscreenGraphics = image.getGraphics();
        // Only when the view is narrower than the region is the background filled. Otherwise the
        // image is fully covered by the view's paint, so leftover content from earlier use never
        // shows.
        if (jview.getWidth() < w) {
            // Fill the background where the view is narrower than the region
            offscreenGraphics.setColor(getBackground());
            offscreenGraphics.fillRect(0, 0, w, h);
        }
        // The translation puts view point (x, y) at the image origin, so the image only needs to
        // be w by h.
        offscreenGraphics.translate(-x, -y);
        offscreenGraphics.setClip(x, y, w, h);
        // Double buffering is turned off so that the view paints straight into this image. The
        // earlier setting is restored right after.
        rm.setDoubleBufferingEnabled(false);
        jview.paint(offscreenGraphics);
        rm.setDoubleBufferingEnabled(doubleBufferingEnabled);
        // Adding the view location converts back to viewport coordinates.
        g.drawImage(image, x + jview.getX(), y + jview.getY(), null);
        offscreenGraphics.dispose();
    }

    /**
     * Paints the exposed region of the view into the image, copies the
     * already visible area on screen and draws the image.
     * 
     * @param jview The view rendered by this viewport.
     * @param g Current Graphics object.
     * @param clipX x coordinate for the clip rectangle 
     * @param clipY y coordinate for the clip rectangle
     * @param clipW width for the clip rectangle
     * @param clipH height for the clip rectangle
     * @param fromX x coordinate of the copy area
     * @param fromY y coordinate of the copy area
     * @param toX x coordinate of the copy destination
     * @param toY y coordinate of the copy destination
     * @param copyW copy area's width 
     * @param copyH copy area's height
     * @param image The image to draw the view into
     */
    private void blitViewRegion(JComponent jview, Graphics g, int clipX, int clipY, int clipW, int clipH, int fromX, int fromY, int toX,
            int toY, int copyW, int copyH, Image image) {

        RepaintManager rm = RepaintManager.currentManager(this);
        boolean doubleBufferingEnabled = rm.isDoubleBufferingEnabled();

        // The copy offset is the distance from the source to the destination.
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;

        Graphics offscreenGraphics = image.getGraphics();
        offscreenGraphics.translate(-clipX, -clipY);
        offscreenGraphics.setClip(clipX, clipY, clipW, clipH);
        rm.setDoubleBufferingEnabled(false);
        jview.paint(offscreenGraphics);
        rm.setDoubleBufferingEnabled(doubleBufferingEnabled);
        // The screen copy happens after the exposed strip is rendered offscreen but before it is
        // drawn, so the copy never overwrites the fresh strip.
        copyScreenArea(fromX, fromY, copyW, copyH, deltaX, deltaY);
        clipX += jview.getX();
        clipY += jview.getY();
        g.setClip(clipX, clipY, clipW, clipH);
        g.drawImage(image, clipX, clipY, null);
        offscreenGraphics.dispose();
    }

    /**
     * The method copies a rectangular area of source location to a rectangular
     * area of destination location.
     * 
     * @param x x-coordinate
     * @param y y-coordinate
     * @param w width
     * @param h height
     * @param dx displacement in x direction between the source and destination
     *            locations
     * @param dy displacement in y direction between the source and destination
     *            locations
     */
    private void copyScreenArea(int x, int y, int w, int h, int dx, int dy) {

        Container lwParent = getParent();
        // copyArea runs on the nearest heavyweight ancestor's graphics, with the rectangle
        // converted into that ancestor's coordinates.
        while (isLightweightComponent(lwParent)) {
            lwParent = lwParent.getParent();
        }
        Graphics lgr = lwParent.getGraphics();
        Rectangle copyRect = SwingUtilities.convertRectangle(this, new Rectangle(x, y, w, h), lwParent);
        lgr.copyArea(copyRect.x, copyRect.y, copyRect.width, copyRect.height, dx, dy);
        lgr.dispose();
    }

    /**
     * Returns (0, 0) when there is no view.
     */
    private Point getViewOrigin() {
        Component view = getView();
        if (view != null) {
            return view.getLocation();
        }
        return new Point(0, 0);
    }
}
