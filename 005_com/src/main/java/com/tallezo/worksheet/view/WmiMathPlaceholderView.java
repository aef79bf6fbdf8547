package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiAbstractInlineWrapperView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * The math placeholder view class.
 */
public class WmiMathPlaceholderView extends WmiAbstractInlineWrapperView {
    /**
     * Metadata manager 
     */
    private WmiMetadataManager m_metaMgr;

    /**
     * Constructor
     */
    public WmiMathPlaceholderView(WmiModel model, WmiMathDocumentView docView) {
        super(model, docView);
        // The model's document must be a WmiWorksheetModel, or this cast throws.
        m_metaMgr = ((WmiWorksheetModel)model.getDocument()).getTaskManager();
    }
    
    /**
     * Draws the decorator.
     */
    protected void drawDecorator(Graphics g, WmiRenderContext rc){
        // With a Graphics2D the view's rectangle, shifted by the render context offsets, is filled
        // with the decorator colour. Any other Graphics falls back to the superclass drawing.
        boolean draw = true;
        Graphics2D g2d = (g instanceof Graphics2D) ? (Graphics2D)g : null;
        
        if (g2d != null) {
            draw = false;
            
            // setup the colour
            g2d.setColor(getDecoratorColor());
            
            // draw the decoration
            g2d.fillRect(x + rc.getHorizontalOffset(), y+ rc.getVerticalOffset(), width, height);
        }
        
        if (draw) {
            // default to the super class when not drawing using a Graphics2D
            super.drawDecorator(g, rc);
        }
    }
    
    
    
    /**
     * Returns true if the decorator is visible - i.e. should be
     * drawn. 
     */
    public boolean isDecoratorVisible(){
        boolean visible = false;
        
        if (m_metaMgr != null) {
            // Hidden when there is no metadata manager; shown only when its decorator visibility
            // is 2.
            visible = m_metaMgr.getDecoratorVisibility() == 2;
        }
        
        return visible;
    }
    
    /**
     * Gets the decorator colour
     */
    protected Color getDecoratorColor(){
        Color color = Color.GREEN;
        
        // Green with alpha 64 of 255, about 25% opaque.
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), 64);
    }

    
    
    public WmiAbstractInlineWrapperView createViewOfSameClass(WmiModel model, WmiMathDocumentView docView) {
        return new WmiMathPlaceholderView(model, docView);
    }

}
