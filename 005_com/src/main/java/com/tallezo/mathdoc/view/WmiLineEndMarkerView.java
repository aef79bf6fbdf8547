package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.font.WmiTextLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Draws a backslash glyph at the end of a line, using the font and foreground color of the text
 * view it was built from.
 */
public class WmiLineEndMarkerView extends WmiGenericView
{

    private WmiTextLayout layout;
    private Color color;


    /**
     * Objects of this type need to be constructed from a text view.  That is
     * because this one requires font & color information from that view.
     *
     * @param view
     */
    public WmiLineEndMarkerView( WmiTextView view )
    {
        super( view.getModel(), view.getDocumentView() );
        Font font = view.getFont();

        this.color = view.getForegroundColor();
        // With no font there is no layout, so the marker has zero width and draws nothing.
        this.layout = ( font == null ) ?
                null :
                WmiTextLayout.createTextLayout( "\\", font, view
                        .getDocumentView() );
    }

    /**
     * @return The size of this marker, as given by the superclass.
     */
    public Dimension getSize()
    {
        return super.getSize();
    }


    public void addTraversableLinks()
    {
    }


    public void draw( Graphics graphics, WmiRenderContext context, Rectangle damaged )
    {
        super.draw( graphics, context, damaged );
        // The superclass draw always runs; the glyph itself is painted only while render layer 2
        // is active.
        if ( context.isLayerActive( 2 ) )
        {
            int x = context.getHorizontalOffset() + this.x;
            int y = context.getVerticalOffset() + this.y;
            Color oldColor = graphics.getColor();
            graphics.setColor( this.color );
            if ( this.layout != null )
            {
                // The glyph is drawn on the line baseline, offset from the top of this view.
                this.layout.draw( graphics, context, x, y + baseline );
            }

            // Restore the caller's color so later views on the same graphics keep their own color.
            graphics.setColor( oldColor );
        }
    }


    public int getWidth()
    {
        return ( this.layout == null ) ? 0 : this.layout.getWidth();
    }



    /**
     * The line end marker cannot be navigated to.
     *
     * @return Always false.
     */
    public boolean isNavagableView()
    {
        return false;
    }
}
