package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.model.MetatagModel;
import com.tallezo.mathdoc.model.ModelNode;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Draws a translucent box behind metatagged content when the model is flagged or the registry's
 * visibility setting equals 2.
 */
public class WmiMetatagWrapperView extends WmiAbstractInlineWrapperView {

    // how transparent the decorator is.  255 = opaque, 0 = transparent
    private int decoratorAlpha = 64;
    private MetatagRegistry metatagInfo;


    public WmiMetatagWrapperView(ModelNode modelNode, WmiMathDocumentView docView) {
        super(modelNode, docView);

        // The metadata registry is looked up once, at construction.
        metatagInfo = docView.getModel().getOwner().getMetadata();
    }


    protected void drawDecorator(Graphics g, WmiRenderPath path) {
        boolean drawingFlag = true;

        // Without Graphics2D, the superclass decorator is drawn instead.
        Graphics2D g2d = g instanceof Graphics2D ? (Graphics2D)g : null;

        if (g2d != null) {
            // outlining color/alpha:
            // multiply by 2 to make it more visible
            Color outlining = new Color(15, 15, 150, decoratorAlpha*2);
            // With decoratorAlpha at 64 the outline alpha is 128. Color rejects alpha above 255,
            // so decoratorAlpha must stay at or below 127.
            g2d.setColor(outlining);
            g2d.drawRect(this.horizontalOffset + path.getHorizontalOffset(),
                         this.verticalOffset + path.getVerticalOffset(),
                         this.width,
                         this.height);



            // interior color/alpha, inset by one pixel:
            Color interior = new Color(123, 129, 196, decoratorAlpha);
            g2d.setColor(interior);
            // drawRect covers width+1 pixels. Starting one pixel in with width-1 keeps the fill
            // inside the outline: for width 10 the outline spans x..x+10 and the fill spans
            // x+1..x+9.
            g2d.fillRect(this.horizontalOffset + path.getHorizontalOffset() + 1,
                         this.verticalOffset + path.getVerticalOffset() + 1,
                         this.width - 1,
                         this.height - 1);

            drawingFlag = false;
        }

        if (drawingFlag) {
            super.drawDecorator(g, path);
        }
    }


    /**
     * Returns the color that the decorator should be drawn in,
     * when drawing via the basic Graphics interface.
     * @return color to use for decoration
     */
    protected Color getDecoratorColor() {
        return Color.BLUE;
    }


    /**
     * Returns true if the decorator should be visible, false if
     * it should be invisible.
     * @return true if the decorator should be visible
     */
    public boolean isDecoratorVisible() {
        // Assumes the model is a MetatagModel.
        boolean isFlagged = ((MetatagModel)getModel()).isFlagged();
        boolean isAllVisibility = metatagInfo.getDecoratorVisibility() == 2;

        return isFlagged || isAllVisibility;
    }
    
    public WmiAbstractInlineWrapperView createViewOfSameClass(ModelNode newModelNode, WmiMathDocumentView newDocView) {
        // The copy looks up the metadata registry again through the new document view.
        WmiAbstractInlineWrapperView newWMIAbstractInlineWrapperView = new WmiMetatagWrapperView(newModelNode, newDocView);
        return newWMIAbstractInlineWrapperView;
    }
}
