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
 * Viewport used on Mac OS X that scrolls by blitting the already painted
 * area and painting the newly exposed area through an offscreen buffer.
 */
public class WmiWorksheetMacViewport extends JViewport
{
    
    private static final int MAX_VOLATILE_IMAGE_ACCESS_ATTEMPTS = 2;
    
    private transient boolean repaintRequired = false;
    private transient boolean waitForRepaint = false;

    
    /**
     * Map of (<code>GraphicsConfiguration</code>,
     * <code>VolatileImage</code>) tuples used as the double buffers
     * for rendering.
     */
    private Map volatileMap = new HashMap(1);
    
    /**
     * Maximum size to use when double buffering.
     */
    private Dimension doubleBufferMaxSize = null;

    /**
     * Moves the view to the negated point, so p = (0, 120) puts the view at (0, -120). Does
     * nothing when there is no view.
     */
    public void setViewPosition(Point p)
    {
        // rely on an existing view
        Component view = this.getView();
        if (view == null)
        {
            return;
        }
        
        int x = p.x;
        int y = p.y;
        
        int viewx = 0;
        int viewy = 0;
        

        if (view instanceof JComponent)
        {
            JComponent vjc = (JComponent)view;
            viewx = vjc.getX();
            viewy = vjc.getY();
        }
        else
        {
            Rectangle r = view.getBounds();
            viewx = r.x;
            viewy = r.y;
        }

        /* Don't bother scrolling the backing store unless the values
         * are different. These checks are for individual x or y
         * values rather than the point since some components
         * (e.g. JList) only need to have one of the settings, and
         * scrolling in each direction is fairly independent of the
         * other direction (e.g. you can't scroll diagonally).
         */
        if ((viewx != -x) || (viewy != -y))
        {
            // While waitForRepaint is set, the view is only relocated and nothing is painted or
            // blitted.
            if (!this.waitForRepaint)
            {
                Graphics g = this.getGraphics();
                if (g != null)  // JScrollPane sometimes has a null Graphics
                {
                    // Paints any pending dirty region at the old position first, so the pixels
                    // that get blitted are current rather than stale.
                    macFlushViewDirtyRegion(g);
                    
                    // clients of this method are supposed to be able to rely on this sequence
                    view.setLocation(-x, -y);
                    
                    // constrain the rendering to the height of the view
                    // so that nothing is painted past the end of the
                    // document
                    if (view instanceof JComponent)
                    {
                        // Only a JComponent view gets this height limit. A view shorter than the
                        // viewport, for example 300 tall in a 500 tall viewport, limits painting
                        // to rows 0 to 299.
                        g.setClip(0, 0, this.getWidth(), Math.min(this.getHeight(), ((JComponent)view).getHeight()));
                    }
            
                    // blit whatever data is possible in the viewport
                    // and paint the newly exposed area
                    this.repaintRequired = this.macBlitPaint(g);
                    
                    // Once blitting has painted the viewport, its parent and the view are marked
                    // clean. This stops the RepaintManager from painting the same area a second
                    // time.
                    g.dispose();
             
                    RepaintManager repaintManager = RepaintManager.currentManager(this);
                    repaintManager.markCompletelyClean((JComponent)this.getParent());
                    repaintManager.markCompletelyClean(this);
                    repaintManager.markCompletelyClean((JComponent)view);
                }
                else
                {
                    // clients of this method are supposed to be able to rely on this sequence
                    view.setLocation(-x, -y);
                }
            }
            else
            {
                scrollUnderway = true;
                
                // clients of this method are supposed to be able to rely on this sequence
                view.setLocation(-x, -y);
                
                this.repaintRequired = false;
            }
            
            // Fires on every position change, including when no Graphics was available and nothing
            // was painted.
            this.fireStateChanged();
        }
    }
    
    /**
     * Do our best to paint using blit mode, and gracefully fall back
     * to standard rendering when it fails.
     * 
     * @param g <code>Graphics</code> whose clip properties determine
     * the view rectangle to repaint.
     * 
     * @return true if the view had moved since the last paint.
     */
    private boolean macBlitPaint(Graphics g)
    {
        // to gracefully handle empty visible areas, e.g. minimized window
        int w = this.getWidth();
        // Returns false without painting when either dimension is zero.
        int h = this.getHeight();
        
        // no work if there is no space to operate in
        if ((w == 0) || (h == 0))
        {
            return false;
        }
        
        boolean result = false;
        
        RepaintManager rpm = RepaintManager.currentManager(this);
        JComponent vc = (JComponent)this.getView();
        
        // blit only when the view has moved since the last paint
        if ((this.lastPaintPosition != null) && !this.lastPaintPosition.equals(this.macGetViewLocation()))
        {
            result = true;
            
            Point blitFrom = new Point();
            Point blitTo = new Point();
            Dimension blitSize = new Dimension();
            Rectangle blitPaint = new Rectangle();
            
            // The delta is the new view location minus the previous one. A view moving from y =
            // -100 to y = -130 gives dy = -30. When computeBlit reports false, the whole clip is
            // repainted.
            if (!this.computeBlit(this.macGetViewLocation().x - this.lastPaintPosition.x,
                                  this.macGetViewLocation().y - this.lastPaintPosition.y,
                                  blitFrom, blitTo, blitSize, blitPaint))
            {
                // had difficulty, so we fall back on plain ole rendering
                this.macPaintView(g);
            }
            else
            {
                // rendering area might be clipped to the exposure area of the JViewport
                Rectangle clip = vc.getBounds().intersection(blitPaint);
                
                // offset the 'blitPaint' to compensate for JComponent location offsets
                clip.x -= vc.getX();
                // Converts from viewport to view coordinates. A view at y = -130 and a paint area
                // at viewport y = 270 give view y = 400.
                clip.y -= vc.getY();
                
                // used to determine if we got anything painted in double buffered or volatile mode
                boolean didNotPaint = true;
                
                // try blitting with volatile image mode first
                Image vi = null;
                // The volatile buffer here is sized to the whole viewport, not to the exposed
                // area.
                if ((vi = this.getVolatileOffscreenBuffer(this.getWidth(), this.getHeight())) != null)
                {
                    // keep closer association to API context
                    VolatileImage vimg = (VolatileImage)vi;
                    
                    // retry while the volatile image contents were lost,
                    // up to the attempt limit
                    GraphicsConfiguration gc = vc.getGraphicsConfiguration();
                    // At most MAX_VOLATILE_IMAGE_ACCESS_ATTEMPTS (2) passes. didNotPaint is
                    // refreshed from contentsLost after each pass, so a pass whose contents
                    // survive ends the loop.
                    for (int attempts = 0;
                         didNotPaint && (attempts < WmiWorksheetMacViewport.MAX_VOLATILE_IMAGE_ACCESS_ATTEMPTS);
                         didNotPaint = vimg.contentsLost(), ++attempts)
                    {
                        // we absolutely have to do this for
                        // VolatileImage objects if its volatile state
                        // has changed
                        if (vimg.validate(gc) == VolatileImage.IMAGE_INCOMPATIBLE)
                        {
                            // replace the incompatible buffer with a new one
                            this.resetVolatileDoubleBuffer(gc);
                            vi = this.getVolatileOffscreenBuffer(this.getWidth(), this.getHeight());
                            vimg = (VolatileImage)vi;
                        }
                        
                        this.macBlitDoubleBuffered(vc,
                                                   g,
                                                   clip.x,
                                                   clip.y,
                                                   clip.width,
                                                   clip.height,
                                                   blitFrom.x,
                                                   blitFrom.y,
                                                   blitTo.x,
                                                   blitTo.y,
                                                   blitSize.width,
                                                   blitSize.height,
                                                   vi);
                    }
                }

                // Reached when no volatile image was available or its contents were lost on every
                // attempt. The RepaintManager's offscreen buffer is then used instead.
                if (didNotPaint)
                {
                    Image di = rpm.getOffscreenBuffer(this, this.getWidth(), this.getHeight());
                    this.macBlitDoubleBuffered(vc,
                                               g,
                                               clip.x,
                                               clip.y,
                                               clip.width,
                                               clip.height,
                                               blitFrom.x,
                                               blitFrom.y,
                                               blitTo.x,
                                               blitTo.y,
                                               blitSize.width,
                                               blitSize.height,
                                               di);
                }
            }
        }
        else
        {
            // if blit'ing process could not be used, make it use
            // rendering
            this.macPaintView(g);
        }
        
        // remember where the view was painted for the next blit
        this.lastPaintPosition = this.macGetViewLocation();
        
        return result;
    }
    
    private void macFlushViewDirtyRegion(Graphics g)
    {
        RepaintManager rpm = RepaintManager.currentManager(this);
        JComponent jc = (JComponent)this.getView();
        // The dirty region is reported in view coordinates.
        Rectangle dirty = rpm.getDirtyRegion(jc);
        
        // is there a non-empty dirty region to paint
        if ((dirty != null) && (dirty.width > 0) && (dirty.height > 0))
        {
            // convert dirty region to use ViewPort coordinate system
            dirty.x += jc.getX();
            dirty.y += jc.getY();
            
            // Bounds the clip to the viewport so the intersection below discards dirty areas
            // outside the visible part.
            if (g.getClipBounds() == null)
            {
                g.setClip(0, 0, this.getWidth(), this.getHeight());
            }
            
            // actually determine intersection context
            g.clipRect(dirty.x, dirty.y, dirty.width, dirty.height);
            
            Rectangle gclip = g.getClipBounds();
            
            // is there actual work to do
            if ((gclip.width > 0) && (gclip.height > 0))
            {
                this.macPaintView(g);
            }
        }
    }
    
    /**
     * Paints the view through a <code>VolatileImage</code> double
     * buffer, falling back to the <code>RepaintManager</code>
     * offscreen buffer when the volatile contents keep getting lost.
     * 
     * @param g <code>Graphics</code> whose clip properties determine
     * the view rectangle to repaint.
     */
    private void macPaintView(Graphics g)
    {
        // g must carry a clip. Its bounds decide the repainted area, and a null clip bounds would
        // fail at the next use.
        Rectangle clip = g.getClipBounds();
        
        JComponent vc = (JComponent)this.getView();
        
        // offset rendering area by view position to properly reflect use of scrolling
        clip.x -= vc.getX();
        clip.y -= vc.getY();
        
        // used to determine if we got anything painted in double buffered or volatile mode
        boolean didNotPaint = true;
        
        // try image blitting first
        Image vi = null;
        // Unlike blitting, this path asks only for a clip-sized buffer.
        if ((vi = this.getVolatileOffscreenBuffer(clip.width, clip.height)) != null)
        {
            VolatileImage vimg = (VolatileImage)vi;
            
            // retry while the volatile image contents were lost,
            // up to the attempt limit
            GraphicsConfiguration gc = vc.getGraphicsConfiguration();
            for (int attempts = 0;
                 didNotPaint && (attempts < WmiWorksheetMacViewport.MAX_VOLATILE_IMAGE_ACCESS_ATTEMPTS);
                 didNotPaint = vimg.contentsLost(), ++attempts)
            {
                // we absolutely have to do this for VolatileImage
                // objects if its volatile state has changed
                if (vimg.validate(gc) == VolatileImage.IMAGE_INCOMPATIBLE)
                {
                    // replace the incompatible buffer with a new one
                    this.resetVolatileDoubleBuffer(gc);
                    vi = this.getVolatileOffscreenBuffer(this.getWidth(), this.getHeight());
                    vimg = (VolatileImage)vi;
                }
                
                this.macPaintViewDoubleBuffered(vc, g, clip.x, clip.y, clip.width, clip.height, vi);
            }
        }
        
        // Same fallback as in blitting: the RepaintManager buffer is used when the volatile path
        // is unavailable or kept losing its contents.
        if (didNotPaint)
        {
            Image di = RepaintManager.currentManager(this).getOffscreenBuffer(this, clip.width, clip.height);
            this.macPaintViewDoubleBuffered(vc, g, clip.x, clip.y, clip.width, clip.height, di);
        }
    }
    
    /**
     * Get a double buffer for the given width and height, using the
     * <code>GraphicsConfiguration</code> for this
     * <code>JViewport</code>. If the image is not yet created or is
     * smaller than requested it will create a new one.
     * 
     * The requested size is limited to at least 1 and at most
     * <code>getDoubleBufferMaximumSize()</code> in each direction.
     * 
     * @param width is the width of the buffer you want.
     * 
     * @param height is the height of the buffer you want.
     * 
     * @return new or existing buffer with at least width X height
     * dimensions.
     */
    public Image getVolatileOffscreenBuffer(int width, int height)
    {
        // Without a configuration, for example before the viewport is shown, the default screen
        // configuration is used.
        GraphicsConfiguration config = this.getGraphicsConfiguration();
        if (config == null)
        {
            config = GraphicsEnvironment.getLocalGraphicsEnvironment().
                getDefaultScreenDevice().getDefaultConfiguration();
        }
        
        Dimension maxSize = this.getDoubleBufferMaximumSize();
        
        // Clamps each side to between 1 and the maximum size. A width of 0 becomes 1, and 3000 on
        // a 1920 wide screen becomes 1920.
        if (width < 1)
        {
            width = 1;
        }
        else if (width > maxSize.width)
        {
            width = maxSize.width;
        }
        if (height < 1)
        {
            height = 1;
        }
        else if (height > maxSize.height)
        {
            height = maxSize.height;
        }
        VolatileImage image = (VolatileImage) this.volatileMap.get(config);
        
        // There is one buffer per GraphicsConfiguration. It is replaced only when too small, so it
        // grows but never shrinks, and the old image is flushed first.
        if ((image == null) || (image.getWidth() < width) || (image.getHeight() < height))
        {
            if (image != null)
            {
                image.flush();
            }
            image = config.createCompatibleVolatileImage(width, height);
            this.volatileMap.put(config, image);
        }
        
        return image;
    }
    
    /**
     * Returns the largest image size allowed for the double buffer,
     * which is the screen size.
     * 
     * @return Maximum size of the double buffer.
     */
    public Dimension getDoubleBufferMaximumSize() 
    {
        // Computed once and cached. Later screen size changes are not seen.
        if (this.doubleBufferMaxSize == null) 
        {
            try 
            {
                this.doubleBufferMaxSize =
                    Toolkit.getDefaultToolkit().getScreenSize();
            } catch (HeadlessException e) 
            {
                // Choose some reasonable default
                this.doubleBufferMaxSize = new Dimension(Integer.MAX_VALUE,
                                                         Integer.MAX_VALUE);
            }
        }
        return this.doubleBufferMaxSize;
    }
    
    /**
     * Called when the image stored in the volatileMap is incompatible
     * with the graphics configuration. This method will flush the
     * current image and remove it from the volatileMap.
     */
    private void resetVolatileDoubleBuffer(GraphicsConfiguration config)
    {
        Image image = (Image) this.volatileMap.remove(config);

        if (image != null) 
        {
            image.flush();
        }
    }
    
    /**
     * Paints the view into the given buffer and draws the buffer.
     */
    private void macPaintViewDoubleBuffered(JComponent vc,
                                            Graphics g,
                                            int x,
                                            int y,
                                            int w,
                                            int h,
                                            Image mb)
    {
        RepaintManager rpm = RepaintManager.currentManager(this);

        boolean doubleBuffered = rpm.isDoubleBufferingEnabled();
        Graphics mg = mb.getGraphics();
        
        /* frame buffer could contain some bogus data, so initialization step is necessary
         * (determine area of coverage by simple area check) */
        if (vc.getWidth() < w)
        {
            mg.setColor(this.getBackground());
            mg.fillRect(0, 0, w, h);
        }
        
        // disable buffering on component pair to disarm potential
        // problems with multi-buffer nesting schemes
        rpm.setDoubleBufferingEnabled(false);
        // Translating by (-x, -y) puts view point (x, y) at the buffer origin.
        mg.translate(-x, -y);
        mg.setClip(x, y, w, h);
        vc.paint(mg);
        rpm.setDoubleBufferingEnabled(doubleBuffered);

        // Draws the buffer back at viewport coordinates by adding the view offset.
        g.drawImage(mb, x + vc.getX(), y + vc.getY(), null);
        mg.dispose();
    }
    
    /**
     * Paint double buffered gateway per surface blitting process.
     */
    private void macBlitDoubleBuffered(JComponent vc,
                                       Graphics g,
                                       int x,
                                       int y,
                                       int w,
                                       int h,
                                       int blitFromX,
                                       int blitFromY,
                                       int blitToX,
                                       int blitToY,
                                       int blitWidth,
                                       int blitHeight,
                                       Image mb)
    {
        RepaintManager rpm = RepaintManager.currentManager(this);

        boolean doubleBuffered = rpm.isDoubleBufferingEnabled();
        // A blit from (0, 30) to (0, 0) gives deltaY = -30, so copyArea moves the pixels up 30.
        int deltaX = blitToX - blitFromX;
        int deltaY = blitToY - blitFromY;
        
        Graphics mg = mb.getGraphics();
        
        mg.translate(-x, -y);
        mg.setClip(x, y, w, h);
        rpm.setDoubleBufferingEnabled(false);

        // paint the newly exposed area into the buffer
        vc.paint(mg);
        
        rpm.setDoubleBufferingEnabled(doubleBuffered);
        
        // The window copy runs before the buffer is drawn, so the exposed area ends up with the
        // freshly painted pixels.
        this.macBlitWindowGraphics(blitFromX, blitFromY, blitWidth, blitHeight, deltaX, deltaY);
        
        x = vc.getX() + x;
        y = vc.getY() + y;
        // The buffer is viewport sized and holds old pixels outside the exposed area, so drawing
        // is limited to that area.
        g.setClip(x, y, w, h);
        g.drawImage(mb, x, y, null);
        
        mg.dispose();
    }

    /**
     * Copies the given area of the viewport on the graphics of the
     * nearest heavyweight ancestor.
     * 
     * @param x Blit source x-position in viewport coordinates.
     * @param y Blit source y-position in viewport coordinates.
     * @param width Blit area width.
     * @param height Blit area height.
     * @param deltaX <code>Graphics</code> blit x-position delta.
     * @param deltaY <code>Graphics</code> blit y-position delta.
     */
    private void macBlitWindowGraphics(int x, int y, int width, int height, int deltaX, int deltaY)
    {
        // to make blitting process altogether feasible (lightweight levels of components should never achieve this)
        Container peer = this.getParent();
        
        // copyArea is done on a heavyweight ancestor's Graphics. The loop assumes one exists above
        // this viewport.
        while (this.isLightweightComponent(peer))
        {
            peer = peer.getParent();
        }

        // get top-level blitting-friendly graphics from the heavyweight ancestor
        Graphics win = peer.getGraphics();
        
        // translate Graphics coordinates to only blit appropriate area as needed
        Rectangle paintedArea = SwingUtilities.convertRectangle(this, new Rectangle(x, y, width, height), peer);

        // do what we originally set out to do...
        win.copyArea(paintedArea.x, paintedArea.y, paintedArea.width, paintedArea.height, deltaX, deltaY);
        
        // free physical resources associated with managed rendering process
        win.dispose();
    }

    private Point macGetViewLocation()
    {
        // With no view, the location is the origin.
        Component view = this.getView();
        
        if (view != null)
        {
            return view.getLocation();
        }
        else
        {
            return new Point(0, 0);
        }
    }
    
}
