/*
 * Draws the letter S in the formatter's big symbol font, centred in the box, then restores the
 * caller's font.
 */
package com.tallezo.client.prettyprinter.strokeglyphs;

import com.tallezo.client.prettyprinter.J2DFormatter;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;

public class SumGlyph extends StrokeGlyph {
    public void draw(Graphics2D g, J2DFormatter formatter, int x, int y, int width,int height) {
        // draw the symbol centred in the box using the big symbol font
        Font origFont = null;
        origFont = g.getFont();        
        g.setFont(formatter.getBigSymbolFont());

        TextLayout tl = new TextLayout("S", formatter.getBigSymbolFont(), g.getFontRenderContext());

        // The layout's advance and ascent centre the text: width 40 and advance 20 give x + 10,
        // and the baseline sits half the ascent below the box middle.
        g.drawString("S", x +  (width/2 - (int)tl.getAdvance()/2), y +   (height/2 + (int)tl.getAscent()/2));

        g.setFont(origFont);
    }

    public boolean isCustomDrawn() {
        return true;
    }
}
