package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.Graphics2D;

// The PlotSymbolSprite is an interface implemented by objects which know
// how to draw an individual symbol.
public interface PlotSymbolSprite
{
    /**
     * Draws one symbol positioned at X, Y onto g2d.
     */
    void draw( float X, float Y, Graphics2D g2d, WmiRenderContext r );
}
