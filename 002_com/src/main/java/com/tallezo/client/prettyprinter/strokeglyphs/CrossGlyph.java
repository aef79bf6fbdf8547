/*
 * Draws an X across the box, inset about 20% of the width on each side, with a stroke of one to
 * four pixels chosen from the width; the caller's stroke is restored afterwards.
 */
package com.tallezo.client.prettyprinter.strokeglyphs;

import com.tallezo.client.prettyprinter.J2DFormatter;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class CrossGlyph extends StrokeGlyph {
    public CrossGlyph() {
        styles = new Stroke[4];
        for (int i=0; i<4; i++) {
            styles[i] = new BasicStroke(i+1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
        }
    }


    public void draw(Graphics2D g, J2DFormatter formatter, int x, int y, int width, int height) {
        Stroke origStroke = g.getStroke();
        // Width 1 to 10 picks styles[0], a 1 px stroke, and each further 10 px steps up one,
        // capped at styles[3]; width 25 gives 2.4, truncated to 2, a 3 px stroke.
        int which = (int)((width-1)/10.0f);
        if (which > 3)
            which = 3;
        g.setStroke(styles[which]);
        
        int cx = 0;
        int cy = 0;
        int cxx = 0;
        int cyy = 0;        
        // Rounded inset: width 20 gives 4.5, truncated to 4.
        int offset = (int)((width * 0.2f) + .5f);        

        cx = x + offset;
        cy = x + width - offset;
        cxx = y + offset;
        cyy = y + height - offset;         
        g.drawLine(cx, cxx, cy, cyy);
        g.drawLine(cx, cyy, cy, cxx);         
        g.setStroke(origStroke);
    }    
    
    public boolean isCustomDrawn() {
        return true;
    }
}
