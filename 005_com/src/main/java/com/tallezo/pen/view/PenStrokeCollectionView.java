/*
 * Lays out and hit-tests a composite view whose children include PenStrokeView instances. Layout
 * first takes the view's position and size from the model's bounds, then lets the superclass lay
 * out the children, and an update always runs that layout again. Hit-testing scans the strokes
 * directly while it holds a read lock. Private helpers can render every PenStrokeView child into
 * an off-screen transparent image whose size is set at construction.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.util.PenStrokeUtil;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

public class PenStrokeCollectionView extends WmiArrayCompositeView {
    
    /**
     * The off-screen image that createNewImage allocates. updateImage draws into it, so it must be
     * created first.
     */
    private Image buffy = null;
    /**
     * Width and height in pixels, set by the constructor. They are used both to allocate and to
     * clear the image.
     */
    private int bufferedImageWidth = 0;
    private int bufferedImageHeight = 0;
    private boolean drawFromBuffer = false;
    
    public PenStrokeCollectionView(WmiModel model, WmiMathDocumentView docView, int bufferedImageWidth,
        int bufferedImageHeight) {
        super(model, docView);
        this.bufferedImageWidth = bufferedImageWidth;
        this.bufferedImageHeight = bufferedImageHeight;
    }
    
    public void draw(Graphics g, WmiRenderContext renderContext, Rectangle constraints) {
        renderContext.getHorizontalOffset();
        renderContext.getVerticalOffset();

        super.draw(g, renderContext, constraints);
        
    }
    
    public void layoutView() throws WmiNoReadAccessException {
        PenStrokeCollectionModel m = (PenStrokeCollectionModel)getModel();
        Rectangle r = m.getBounds();
        // Without model bounds, the previous geometry is kept and only the superclass layout runs.
        if(r!= null){
            this.x = r.x;
            this.y = r.y;
            this.width = r.width;
            this.height = r.height;
        }
        super.layoutView();
    }
    
    public void updateView() throws WmiNoReadAccessException {
        super.updateView();
        // Layout runs after the update, so the geometry matches the model's current bounds.
        layoutView();
    }
    
    public void addStrokeView(PenStrokeView view) throws WmiNoReadAccessException {
    }
    
    public WmiPositionedView getNearestChildView(Point point) {

        WmiPositionedView nearestChild = null;
        boolean lock = false;
        
        try {
            // The lock is requested with false as its second argument. The flag records whether it
            // was obtained, so the finally block releases only a lock that is actually held.
            lock = WmiModelLock.readLock(getModel(), false);
            // With the lock held, the point is shifted by this view's horizontal and vertical
            // offsets and the strokes are searched directly. Without the lock, the superclass
            // search is used.
            if (lock) {
                // The super can't help us, so use our own method.
                nearestChild = PenStrokeUtil.getStrokeAtPoint(this, point.x + getHorizontalOffset(), 
                    point.y + getVerticalOffset());
            } else {
                nearestChild = super.getNearestChildView(point);
            }
        } catch (WmiNoReadAccessException e) {
            // A read failure is logged, and the method then returns null instead of throwing.
            WmiErrorLog.log(e);
        } finally {
            if (lock) {
                WmiModelLock.readUnlock(getModel());
            }
        }
        
        return nearestChild;
    }
    
    private void updateImage() {
        
        Graphics2D buffyGraphics = (Graphics2D)buffy.getGraphics();
        
        //Clear the buffer first.
        Composite previousComposite = buffyGraphics.getComposite();
        // The Clear composite resets every pixel to fully transparent, which erases earlier
        // strokes. The previous composite is restored afterwards so that the strokes draw
        // normally.
        buffyGraphics.setComposite(AlphaComposite.Clear);
        buffyGraphics.fillRect(0, 0, bufferedImageWidth, bufferedImageHeight);
        buffyGraphics.setComposite(previousComposite);
        
        activateAntiAlias(buffyGraphics);
        for (int i=0; i<this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            // Only PenStrokeView children are rendered, and other child types are skipped.
            if (child instanceof PenStrokeView) {
                PenStrokeView strokeView = (PenStrokeView)child;
                strokeView.draw(buffyGraphics, null, null);
            }
        }
    }
    
    /**
     * (Re)creates the entire image.
     *
     */
    private void createNewImage() {
        
        buffy = new BufferedImage(
                        bufferedImageWidth, bufferedImageHeight,
                        BufferedImage.TYPE_INT_ARGB);
        // The new image is filled in at once, so the buffer holds every current stroke as soon as
        // it exists.
        updateImage();
    }
    
    private void activateAntiAlias(Graphics2D g2d) {
        WmiFontMetrics.setRenderingHints(g2d);
    }
    
    private static final boolean USE_BITMAP_CACHE = false;
}
