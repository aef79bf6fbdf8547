/*
 * Base for plot marker sprites: subclasses supply drawSymbol, which paints in local coordinates
 * from 0,0, and draw places the result centred on a point. In cached mode the marker is rendered
 * once into a transparent ARGB image that is then reused. Otherwise it is painted straight onto
 * the target with whatever paint and stroke that graphics already has.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

abstract class AbstractPlotSymbolSprite implements PlotSymbolSprite {
    
    protected int size;
    protected Paint paint;
    protected BufferedImage image;
    protected WmiMathDocumentView view;
    
    protected AbstractPlotSymbolSprite(WmiMathDocumentView view, int size, Paint paint) {
        this.size = size;
        this.paint = paint;
        this.view = view;
    }
    
    
    public void draw(int cx, int cy, Graphics2D graphics, boolean useCache) {
        if (useCache) {
            // The image is built on the first cached draw and reused after that; createImage must
            // run before drawSpriteToImage, which writes into it.
            if (this.image == null) {
                createImage();
                drawSpriteToImage();
            }
            
            // draw the symbol at the correct location
            if (this.image != null) {
                // move the image so the symbol is centred on the point
                int offset = this.size / 2;
                graphics.drawImage(this.image, cx - offset, cy - offset, null);
            }
        } else {
            // draw the symbol directly, offset so it is centred on the point
            int offset = this.size / 2 - 1;
            // The uncached offset is one pixel less than the cached one: size 5 gives 1 here and 2
            // in the cached branch. The translate is undone afterwards so the caller's transform
            // is left as it was.
            graphics.translate((cx - offset), (cy - offset));
            drawSymbol(graphics);
            graphics.translate(-(cx - offset), -(cy - offset));
        }
        
    }
    
    protected void drawSpriteToImage() {
        Graphics2D g = this.image.createGraphics();
        
        // clear the background
        Composite comp = g.getComposite();
        // CLEAR zeroes every pixel, alpha included; the old composite is restored before the
        // symbol is drawn normally.
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR, 0.0f));
        g.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.fillRect(0, 0, this.size, this.size);
        g.setComposite(comp);
        
        g.setStroke(SymbolSpriteFactory.getDefaultStroke());
        g.setPaint(this.paint);
        
        drawSymbol(g);
        
        g.dispose();
    }
    
    /**
     * The image is one pixel larger than size on each axis, so symbols drawn from 0 up to size
     * itself still fit; any earlier image is flushed first.
     */
    protected void createImage() {
        if (this.image != null) {
            this.image.flush();
            this.image = null;
        }
        
        // image of size + 1, point is centred within the image.
        this.image = new BufferedImage(this.size + 1, this.size + 1, BufferedImage.TYPE_INT_ARGB);
    }
    
    /**
     * Runs when the garbage collector reclaims the sprite, releasing the cached image's resources.
     */
    protected void finalize() throws Throwable {
        super.finalize();
        
        // clean up the image, release the memory
        if (this.image != null) {
            this.image.flush();
            this.image = null;
        }
    }
    
    public abstract void drawSymbol(Graphics2D g);
    
}
