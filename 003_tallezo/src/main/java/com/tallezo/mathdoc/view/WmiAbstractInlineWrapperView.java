package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * <p>This class is a template for developing WMI views around individual content nodes in a document
 * model.  It is designed to make it as easy as possible to just quickly wrap any inline content
 * node in the model inside a WMI view, without having to do the lower level rendering and behaviour
 * coding for that node.</p>
 *
 * <p>Subclasses may draw a decorator rectangle around the view by supplying its color.</p>
 */
public abstract class WmiAbstractInlineWrapperView extends WmiInlineView {

    /**
     * Holds the same document view that was passed to the superclass constructor.
     */
    protected WmiMathDocumentView document = null;

    protected WmiAbstractInlineWrapperView(ModelNode model, WmiMathDocumentView document) {
        super(model, document);
        this.document = document;
    }

    /**
     * Render a decorator border around the inline content contained in this
     * view.
     *
     * @param graphics the graphics context to render onto
     * @param path the render path to the upper left corner of the view inside of
     *             <tt>graphics</tt>
     */
    protected void drawDecorator(Graphics graphics, WmiRenderPath path) {
        graphics.setColor(getDecoratorColor());
        // The view offset plus the render-path offset gives the view's corner in graphics
        // coordinates. AWT's drawRect covers width + 1 by height + 1 pixels, so a 40-wide view
        // gets a 41-pixel outline.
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
        // The content is painted first so that the decorator sits on top of it.
        super.draw(graphics, path, rectangle);

        if (isDecoratorVisible()) {
            // The caller's color is restored so that later painting with this Graphics is not
            // tinted by the decorator color.
            Color originalColor = graphics.getColor();
            drawDecorator(graphics, path);
            graphics.setColor(originalColor);
        }
    }

    public WmiViewPosition getFinalPosition() throws NoReadAccessException {

        WmiViewPosition finalPosition = null;
        // This is null when there is no text descendant. The position is relative to the text
        // view's start, so start 5 and end 12 give offset 7, just after its last character.
        WmiView tempView = WmiViewUtil.findLastPhysicalDescendantOfTag(this, ModelType.TEXT);
        if ( tempView instanceof WmiTextView ) {
            int endOffset = ((WmiTextView) tempView).getEndOffset() - ((WmiTextView) tempView).getStartOffset();
            finalPosition = new WmiViewPosition((WmiPositionedView) tempView, endOffset);
        }
        return finalPosition;
    }

    /**
     * Returns true if this view editor tries to break down a view
     * Override in subclasses
     */
    public boolean stepInto(){ return false; }

    /**
     * Return an instance of the color used to render the decorator
     * rectangle that is drawn around this view.  Any implementation of
     * method must return a non-null value.
     */
    protected abstract Color getDecoratorColor();

    public abstract WmiAbstractInlineWrapperView createViewOfSameClass(ModelNode model, WmiMathDocumentView document);
}
