package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.model.ModelNode;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * <p>This class is a template for developing WMI views around individual content nodes in a document
 * model.  It is designed to make it as easy as possible to just quickly wrap any row-level content
 * node in the model inside a WMI view, without having to do the lower level rendering and behaviour
 * coding for that node.</p>
 *
 * <p>Subclasses may draw a decorator rectangle around the view by supplying its color.</p>
 */
public abstract class WmiAbstractRowWrapperView extends WmiRowView {

    /**
     * Holds the same document view that was passed to the superclass constructor.
     */
    protected WmiMathDocumentView document = null;

    protected WmiAbstractRowWrapperView(ModelNode model, WmiMathDocumentView document) {
        super(model, document);
        this.document = document;
    }

    /**
     * Render a decorator border around the content contained in this
     * view.
     *
     * @param graphics the graphics context to render onto
     * @param path the render path to the upper left corner of the view inside of
     *             <tt>graphics</tt>
     */
    protected void drawDecorator(Graphics graphics, WmiRenderPath path) {
        graphics.setColor(getDecoratorColor());
        // The outline sits at the view offset plus the render-path offset. drawRect paints one
        // pixel past width and height.
        graphics.drawRect(horizontalOffset + path.getHorizontalOffset(), verticalOffset + path.getVerticalOffset(), width, height);
    }

    /**
     * Is the decorator rectangle displayed for this view?
     * @return <code>true</code> if a view specific rectangle is drawn around this view
     */
    public boolean isDecoratorVisible() {
        return true;
    }

    public void draw(Graphics graphics, WmiRenderPath path, Rectangle rectangle) {
        // The row content is drawn before the decorator, so the outline is not covered.
        super.draw(graphics, path, rectangle);

        if (isDecoratorVisible()) {
            // The caller's color is saved and put back, so the decorator color never leaks into
            // later drawing.
            Color originalColor = graphics.getColor();
            drawDecorator(graphics, path);
            graphics.setColor(originalColor);
        }
    }

    /**
     * Return an instance of the color used to render the decorator
     * rectangle that is drawn around this view.  Any implementation of
     * method must return a non-null value.
     */
    protected abstract Color getDecoratorColor();
}
