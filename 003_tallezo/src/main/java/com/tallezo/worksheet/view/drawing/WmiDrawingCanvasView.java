/*
 * Draws a resizable drawing canvas and writes size changes back to its model. Selection uses an
 * eight-point resizer marker, and printing constrains the canvas size. Each paint draws the base
 * canvas content and then a gray outline around it. resizeModel stores new width and height
 * attributes under a write lock and, for edit operations, also updates the document.
 */
package com.tallezo.worksheet.view.drawing;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractCanvasView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class WmiDrawingCanvasView extends G2DAbstractCanvasView
{

    public WmiDrawingCanvasView( ModelNode model, WmiMathDocumentView docView )
    {
        super( model, docView );
    }

    protected WmiBoundsMarker createMarker( WmiMathDocumentView documentView )
    {
        return new WmiEightPointResizer( documentView );
    }
    
    public boolean shouldConstrainPrintSize() {
        return true;
    }


    protected void drawCanvas( Graphics g2d, WmiRenderPath offsetPath, Rectangle updateRegion ){
        // The canvas origin is the view's own offset plus the render path offset; for example, a
        // horizontal offset of 10 on a path offset of 100 puts the left edge at 110.
        int canvasLeft = this.horizontalOffset + offsetPath.getHorizontalOffset();
        int canvasTop = this.verticalOffset + offsetPath.getVerticalOffset();
        super.drawCanvas(g2d, offsetPath, updateRegion);
        g2d.setColor(Color.GRAY);
        // The outline is drawn after the base content, so it lies on top; drawRect covers width
        // plus one by height plus one pixels.
        g2d.drawRect(canvasLeft, canvasTop, width, height);
    }

    /**
     * Either dimension may be -2 to leave it unchanged, and when both are -2 the call does
     * nothing. Example: resizeModel(300, -2, true) sets only width to 300, keeps the height
     * attribute, then updates the document.
     */
    public void resizeModel(int newWidth, int newHeight, boolean editOperation)
    {
        // a value of -2 means that dimension is left unchanged
        if (newWidth != -2 || newHeight != -2) {
            // This here means that the resize was valid, so set the proper attributes on the model
            ModelNode model = getModel();
            boolean acquiredLock = ModelLock.acquireWrite(model,true);
            // If the write lock cannot be acquired, the resize is dropped without writing
            // anything.
            if (acquiredLock) {
                
                try {
                    if (newWidth != -2) {
                        model.setAttribute("width", new Integer(newWidth));
                    }
                    if (newHeight != -2) {
                        model.setAttribute("height", new Integer(newHeight));
                    }
                    // Only edit operations call update with "resize"; other calls change the
                    // attributes without it.
                    if (editOperation){
                        model.getDocument().update("resize");
                    }
                } catch (NoWriteAccessException e) {
                    ExceptionDialog.report(e);
                } catch (NoUpdateAccessException e) {
                    ExceptionDialog.report(e);
                } finally {
                    // Once acquired, the lock is released on every path, including after a
                    // reported write or update failure.
                    ModelLock.releaseWrite(model);
                }
            }
        }
    }
}
