package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Inline wrapper view for metatag models, drawn as a translucent blue box when its decorator is
 * visible.
 */
public class
WmiMetatagWrapperView
extends WmiAbstractInlineWrapperView
{

    /**
     * Currently not using more than 1 value
     * for the alpha.
     */
    private final static int ALPHA_MAX = 64;
    /**
     * Alpha of 64 for the fill; the outline uses twice that, 128.
     */
    private int currentAlpha = ALPHA_MAX;

    private WmiMetadataManager mgMgr;

    public
    WmiMetatagWrapperView(
        WmiModel associatedModel,
        WmiMathDocumentView associatedDocumentView
    )
    {
        super( associatedModel, associatedDocumentView );
        // The document view, its model, the document and the metadata manager must all be non-null
        // here.
        this.mgMgr = associatedDocumentView.getModel().getDocument().
            getMetadataManager();
    }

    protected void
    drawDecorator( Graphics graphics, WmiRenderContext rc )
    {
        boolean renderedGraphics = true;
        // Graphics that are not a Graphics2D fall back to the superclass decorator.
        Graphics2D g = graphics instanceof Graphics2D ? (Graphics2D)graphics : null;

        if (g != null )
        {
            g.setColor( new Color( 15, 15, 150, currentAlpha * 2 ) );
            g.drawRect( this.x + rc.getHorizontalOffset(), this.y + rc.getVerticalOffset(),
                this.width, this.height );

            g.setColor( new Color( 123, 129, 196, currentAlpha ) );
            // The fill starts one pixel in and ends before the right and bottom outline pixels, so
            // it lies inside the outline.
            g.fillRect( this.x  + rc.getHorizontalOffset() + 1, this.y + rc.getVerticalOffset() + 1,
                this.width - 1, this.height - 1 );
        }
        else
        {
            renderedGraphics = false;
        }

        if ( !renderedGraphics )
        {
            super.drawDecorator( graphics, rc );
        }
    }
    /**
     * Returns the color of the wrapped view decorator.
     *
     * @return always <code>Color.BLUE</code>.
     */
    protected Color
    getDecoratorColor()
    {
        return Color.BLUE;
    }


    /**
     * The decorator is visible if the model asks for it or if the metadata
     * manager forces decorators to be shown.
     *
     * @return <code>true</code> if the wrapped view decorator is shown.
     */
    public boolean
    isDecoratorVisible()
    {
        // The model must be a WmiMetatagWrapperModel, or this cast throws.
        boolean mgDataVis = ((WmiMetatagWrapperModel)getModel())
            .isDecoratorVisible();

        // A manager visibility value of 2 shows the decorator whatever the model says.
        boolean mgDataForcedVis = mgMgr.getDecoratorVisibility()
            == 2;

        return (mgDataVis || mgDataForcedVis);
    }


    public WmiAbstractInlineWrapperView
    createViewOfSameClass( WmiModel model, WmiMathDocumentView parentView )
    {
        // Copies are of this class, so they keep the metatag decorator and metadata lookup.
        return new WmiMetatagWrapperView( model, parentView );
    }

}
