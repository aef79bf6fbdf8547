package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;

/**
 * Symbol is a simple shape, drawn filled or outlined; subclasses
 * only need to supply the shape itself.
 */
abstract class AbstractSymbolShapedSprite extends AbstractPlotSymbolSprite {
    
    /**
     * Set once by the factory; it chooses fill or outline for the same shape.
     */
    protected boolean filled;
    
    protected AbstractSymbolShapedSprite(WmiMathDocumentView view, int size, Paint paint, boolean filled) {
        super(view, size, paint);
        this.filled = filled;
    }
    
    /**
     * The shape is rebuilt on every call. With caching, that happens only once, when the image is
     * drawn.
     */
    public void drawSymbol(Graphics2D g) {
        Shape s = createShape();
        if (this.filled) {
            g.fill(s);
        } else {
            g.draw(s);
        }
    }
    
    protected abstract Shape createShape();
    
}
