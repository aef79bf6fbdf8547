package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiAbstractRowWrapperView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.worksheet.controller.AnnotationPopup;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Row-level counterpart of WmiAnnotationInlineView. It has the same color, visibility rule and
 * drawing, but no number label and no markers.
 */
public class WmiAnnotationRowView extends WmiAbstractRowWrapperView
{
    /**
     * Constructs a new WmiAnnotationRowView with the given model.
     *
     * @param node the model used by this view to render
     * @param documentView the view that this view contributes to rendering
     */
    public WmiAnnotationRowView(ModelNode node, WmiMathDocumentView documentView)
    {
        super(node, documentView);
    }

    /**
     * Gets the color of the decorator of this view.
     *
     * Subclasses can override this method to return an appropriate color.
     *
     * @return a <code>java.awt.Color</code> object value.
     */
    protected Color getDecoratorColor()
    {
        // Shared with the inline view so both annotation kinds look the same when the default
        // decorator is drawn.
        return WmiAnnotationInlineView.annotationColor;
    }

    /**
     * Tests whether the decorator should be drawn: only outside print views and
     * when the document's "Annotations" attribute is "true".
     *
     * @return <code>true</code> if the decorator should be drawn; otherwise
     *         <code>false</code>.
     */
    public boolean isDecoratorVisible()
    {
    	boolean result = false;
    	WmiMathDocumentView docView = this.getDocumentView();
        ModelNode model = docView.getModel();

        if (ModelLock.acquireRead(model, false))
        {
            try
            {
            	// Same rule as the inline view: hidden in print views, and hidden unless the
            	// attribute is exactly "true" and the lock is acquired.
            	result = !docView.isPrintView() && "true".equals(model.getAttributes().getAttribute("Annotations"));
            }
            catch (NoReadAccessException ex)
            {
                ExceptionDialog.report(ex);
            }
            finally
            {
                ModelLock.releaseRead(model);
            }
        }

        return result;
    }


    /**
     * Causes the decorator borders to be drawn around this view.
     *
     * @param g the <code>java.awt.Graphics</code> instance that will be used to
     *            draw the border
     * @param path a <code>com.tallezo.mathdoc.view.WmiRenderPath</code> object
     *            representing the current render path
     */
    protected void drawDecorator(Graphics g, WmiRenderPath path)
    {
        boolean okToDraw = true;
        Graphics2D g2 = null ;
        // Graphics2D gets the custom outline and a fill inset by one pixel. Other Graphics use the
        // superclass decorator.
        if (g instanceof Graphics2D)
        {
            g2 = (Graphics2D) g;
            g2.setColor(new Color( 15, 15, 150, 128));
            g2.drawRect(this.horizontalOffset + path.getHorizontalOffset(),
                        this.verticalOffset + path.getVerticalOffset(),
                        this.width,
                        this.height);
            g2.setColor(new Color( 123, 129, 196, 64));
            g2.fillRect(this.horizontalOffset + path.getHorizontalOffset() + 1,
                        this.verticalOffset + path.getVerticalOffset() + 1,
                        this.width - 1,
                        this.height - 1);
            okToDraw = false;
        }

        if (okToDraw)
        {
            super.drawDecorator(g, path);
        }
    }
    
    public void release(){		
		// Hides any shown annotation popup before the superclass releases the view. No marker
		// removal is needed, as this view registers none.
		AnnotationPopup.hideAnnotation();
		super.release();
    }
}
