/*
 * Inline wrapper view for a math placeholder that covers its own bounds with translucent green
 * when given a Graphics2D, and otherwise uses the superclass drawing. The shading is visible only
 * when the document metadata mode equals 2. The metadata is read once in the constructor from the
 * node's document, which is cast to WorksheetModel.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiAbstractInlineWrapperView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.worksheet.model.WorksheetModel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Inline wrapper view for a math placeholder, shaded with a translucent decorator.
 */
public class WmiMathPlaceholderView extends WmiAbstractInlineWrapperView {
	
	/**
	 * Cached at construction and possibly null, in which case the decorator is never visible.
	 */
	private MetatagRegistry metadata;
    public WmiMathPlaceholderView( ModelNode node, WmiMathDocumentView documentView ) {
        super( node, documentView );
        
        this.metadata = ((WorksheetModel)node.getDocument()).getMetadata();
    }
    
    protected void drawDecorator( Graphics graphics, WmiRenderPath path )
    {
        boolean delegate = true;
        Graphics2D g2d = graphics instanceof Graphics2D ? (Graphics2D)graphics : null;
        if (g2d != null)
        {
            g2d.setColor(getDecoratorColor());
            // Fills the view's own rectangle, shifted by the render path's offsets into drawing
            // coordinates.
            g2d.fillRect(horizontalOffset + path.getHorizontalOffset(), verticalOffset+path.getVerticalOffset(), width, height);
            delegate = false;
        }
        if (delegate)
        {
            super.drawDecorator(graphics, path);
        }
    }
    
    public boolean isDecoratorVisible()
    {
        boolean visible = false;
        
        if (metadata != null) {  // metadata may be null
        	// Only mode 2 shows the shading.
        	visible = metadata.getMode() == 2;
        }
        return visible;
    }
    
    /**
     * Use a partially transparent decorator color
     */
    
    protected Color getDecoratorColor()
    {
    	Color color = Color.GREEN;
        // An alpha of 64 out of 255 gives roughly quarter-opacity green (0,255,0,64), so the
        // content stays readable underneath.
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), 64);
    }

    
    /**
     * Create a new view of this class.
     *
     * @param model ModelNode
     * @param document WmiMathDocumentView
     * @return WmiAbstractInlineWrapperView
     */
    public WmiAbstractInlineWrapperView createViewOfSameClass( ModelNode model, WmiMathDocumentView document ) {
        // Copies get the same shading and the same metadata lookup.
        return new WmiMathPlaceholderView( model, document );
    }
}
