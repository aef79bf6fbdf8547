/*
 * Draws the set minus sign (U+2216) for a math operator view, whose layout step does nothing, so
 * the view keeps whatever size it already has. Drawing happens only in render layer 2. It paints a
 * selection or opaque background across the view's full box, draws the glyph with its baseline on
 * the view's bottom edge, then restores the caller's font and color.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

public class WmiSetMinusRenderer extends WmiAbstractOperatorRenderer  {
    
    public void layoutView(WmiMathOperatorView view) throws WmiNoReadAccessException {
        // no-op
    }
    
    
    /**
     * Draws the set minus sign, filling the selection or opaque background first.
     */
    public void draw(Graphics graphics, WmiRenderContext context, Rectangle clipRect, WmiMathOperatorView view) {
        if (context.isLayerActive(2)) {
            // The font and color are saved here and put back at the end, so later drawing on the
            // same Graphics is unaffected.
            Font oldFont = graphics.getFont();
            Color oldColor = graphics.getColor();
            
            Font f = view.getFont();
            WmiFontAttributeSet fontAttrs = view.getFontAttributes();
            int hOff = context.getHorizontalOffset();
            int vOff = context.getVerticalOffset();
            // The absolute x is the context offset plus the view's own offset, for example 10 + 5
            // = 15.
            hOff += view.getHorizontalOffset();
            int j = view.getWidth();
            
            // A selected view uses document colors 4 (background) and 3 (text) in place of the
            // font's colors.
            if (context.isSelected(hOff, j)) {
                WmiMathDocumentView docView = view.getDocumentView();
                Color bg = docView.getColor(4);
                Color fg = docView.getColor(3);
                
                graphics.setColor(bg);
                graphics.fillRect(hOff, vOff + view.getVerticalOffset(), j, view.getHeight());
                graphics.setColor(fg);
            } else {
                // When the view is not selected, the background is filled only for opaque fonts,
                // but the text color always comes from the font attributes.
                if (fontAttrs.isOpaque()) {
                    graphics.setColor(new Color(fontAttrs.getBackground()));
                    graphics.fillRect(hOff, vOff + view.getVerticalOffset(), j, view.getHeight());
                }
                graphics.setColor(new Color(fontAttrs.getForeground()));
            }
            
            WmiTextLayout layout = WmiTextLayout.createTextLayout("\u2216", f, view.getDocumentView());
            // The baseline is the view's bottom edge: for example vOff 20, view offset 3 and
            // height 12 give 35.
            int baseline = vOff+view.getVerticalOffset()+view.getHeight();
            layout.draw(graphics, context, hOff, baseline);
            graphics.setFont(oldFont);
            graphics.setColor(oldColor);
        }
    }
}
