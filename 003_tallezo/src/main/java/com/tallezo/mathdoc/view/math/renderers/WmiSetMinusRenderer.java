/*
 * Paints a fixed one-character string in the view's math font over the view's box. When the box is
 * selected, two document colors fill it and color the text. Otherwise the style's background is
 * filled, if the style has one, and the style's foreground is used. The caller's font and color
 * are saved first and restored after drawing.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

public class WmiSetMinusRenderer extends WmiAbstractOperatorRenderer
{

    /**
     * Does nothing, so the view keeps whatever size it already has.
     */
    public void layoutView(WmiMathOperatorView view)
        throws NoReadAccessException
    {
    }

    public void draw(Graphics g, WmiRenderPath path, Rectangle clipRect, WmiMathOperatorView view)
    {
        Font savedFont = g.getFont();
        Color origColor = g.getColor();
        Font mathFont = view.getFont();
        TextStyle textStyle = view.getFontAttributes();
        int hOffset = path.getHorizontalOffset();
        int vOffset = path.getVerticalOffset();
        hOffset += view.getHorizontalOffset();
        int width = view.getWidth();
        // The box's left edge adds the view's own offset to the path's offset, and selection is
        // tested over that span.
        if (path.isSelected(hOffset, width))
        {
            WmiMathDocumentView docView = view.getDocumentView();
            Color bgColor = docView.getColor(4);
            Color fgColor = docView.getColor(3);
            g.setColor(bgColor);
            g.fillRect(hOffset, vOffset, width, view.getHeight());
            g.setColor(fgColor);
        } else
        {
            if (textStyle.hasBackgroundColor())
            {
                Color bgColor = new Color(textStyle.getBackgroundColor());
                g.setColor(bgColor);
                g.fillRect(hOffset, vOffset, width, view.getHeight());
            }
            Color fgColor = new Color(textStyle.getForegroundColor());
            g.setColor(fgColor);
        }
        FontRun fr = FontRun.create("\u2216", mathFont, view.getDocumentView());
        // The baseline is placed at the path offset plus the view's vertical offset and height, so
        // the glyph sits on the box's bottom edge.
        fr.draw(g, hOffset, vOffset + view.getVerticalOffset() + view.getHeight());
        g.setFont(savedFont);
        g.setColor(origColor);
    }
}
