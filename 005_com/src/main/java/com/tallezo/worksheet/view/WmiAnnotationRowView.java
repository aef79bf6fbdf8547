/*
 * Row-level counterpart of the inline annotation view. It wraps an annotation laid out as a row
 * and draws the same translucent blue box when the document's Annotations attribute is "true" and
 * the view is not for printing. It neither adds a number label nor registers layout markers.
 * release only closes the annotation popup before the superclass release.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiAbstractRowWrapperView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.worksheet.controller.WmiAnnotationPopup;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class WmiAnnotationRowView extends WmiAbstractRowWrapperView {

    private static final int ALPHA_VALUE = 64;

    public WmiAnnotationRowView(WmiModel model, WmiMathDocumentView docView) {
        super(model, docView);
    }
    
    @Override
    protected Color getDecoratorColor() {
        return WmiAnnotationInlineView.DECORATOR_COLOR;
    }
    
    @Override
    public boolean isDecoratorVisible(){
        boolean areAnnotationsShowing = false;
        WmiMathDocumentView view = getDocumentView();
        WmiModel model = view.getModel();
        // A read lock that is not granted leaves the result false, so the box is hidden rather
        // than waiting for the model.
        if (WmiModelLock.readLock(model, false)) {
            try {
                areAnnotationsShowing = !view.isPrintView() && "true".equals(model.getAttributesForRead().getAttribute("Annotations"));
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.readUnlock(model);
            }
        }
        return areAnnotationsShowing;
    }
    
    @Override
    protected void drawDecorator(Graphics g, WmiRenderContext renderContext) {
        Graphics2D g2D = null;
        boolean drawLocalVersion = true;
        if (g instanceof Graphics2D) {
            g2D = (Graphics2D) g;
        }
        // Uses the same fixed colors and one-pixel inset as the inline view; graphics that are not
        // 2D fall back to the superclass decorator.
        if (g2D != null) {
            g2D.setColor(new Color(15, 15, 150, 128));
            g2D.drawRect(this.x + renderContext.getHorizontalOffset(), this.y + renderContext.getVerticalOffset(), this.width, this.height);
            g2D.setColor(new Color(123, 129, 196, 64));
            g2D.fillRect(this.x + renderContext.getHorizontalOffset() + 1, this.y + renderContext.getVerticalOffset() + 1, this.width - 1, this.height - 1);
            drawLocalVersion = false;
        }
        // Fall back to the default decorator without 2D graphics
        if (drawLocalVersion) {
            super.drawDecorator(g, renderContext);
        }

    }
    
    @Override
    public void release() {
        WmiAnnotationPopup.killPopup();
        super.release();
    }

}
