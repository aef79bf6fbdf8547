package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.model.WmiModel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The WmiAbstractRowWrapperView type defines a view that is essentially a
 * decorator around another view (or collection of views). This completely
 * depends on the underlying view hierarchy.
 *
 */
public abstract class WmiAbstractRowWrapperView extends WmiRowView {

    protected WmiMathDocumentView doc = null;

    protected WmiAbstractRowWrapperView(WmiModel m, WmiMathDocumentView doc){
        super(m, doc);
        this.doc = doc;
    }

    /**
     * Gets the color that should be used for the decorator that sits
     * around the wrapped view. The return value defines the color of
     * the decorator box.
     * @return
     */
    protected abstract Color getDecoratorColor();

    /**
     * Draws the outline in the render context's coordinates and leaves the decorator color set on
     * the graphics.
     */
    protected void drawDecorator(Graphics g, WmiRenderContext rc){
        g.setColor(getDecoratorColor());
        g.drawRect(
            this.x + rc.getHorizontalOffset(), 
            this.y + rc.getVerticalOffset(), 
            this.width, 
            this.height);
    }

    /**
     * Subclasses can override this to suppress the outline; the wrapped content still draws.
     */
    public boolean isDecoratorVisible(){
        return true;
    }

    @Override
    public void draw(Graphics g, WmiRenderContext rc, Rectangle clipRect) {
        // The content is painted first so that the outline sits over it.
        super.draw(g, rc, clipRect);
        // layer 2 is the editing layer
        if(this.isDecoratorVisible() && rc.isLayerActive(2)){
                // Restoring the color keeps later drawing from using the decorator color.
                Color currentColor = g.getColor();
                this.drawDecorator(g, rc);
                g.setColor(currentColor);
        }
    }
}
