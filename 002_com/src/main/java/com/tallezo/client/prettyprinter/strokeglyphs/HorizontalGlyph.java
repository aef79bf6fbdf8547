/*
 * Draws a horizontal line across the full box width at its vertical middle. The stroke, one to
 * four pixels wide, is picked from the box height, and the caller's stroke is restored afterwards.
 */
package com.tallezo.client.prettyprinter.strokeglyphs;

import com.tallezo.client.prettyprinter.J2DFormatter;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class HorizontalGlyph extends StrokeGlyph {
    public HorizontalGlyph() {
        xpoints = new double[2];
        xpoints[0] = 0.0;
        xpoints[1] = 1.0;

        ypoints = new double[2];
        ypoints[0] = 0.5;
        ypoints[1] = 0.5;

        styles = new Stroke[4];
        for (int i=0; i<4; i++) {
            styles[i] = new BasicStroke(i+1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
        }        
    }

    public void draw(Graphics2D g, J2DFormatter formatter, int x, int y, int width, int height) {    
        Stroke origStroke = g.getStroke();
        
        // Height 15 gives 14/10.0 = 1.4, truncated to 1, so styles[1], a 2 px stroke; heights of
        // 31 and more cap at styles[3].
        int which = (int)((height-1)/10.0f);
        if (which > 3)
            which = 3;
        g.setStroke(styles[which]);
        
        int x1 = 0;
        int y1 = 0;
        int x2 = 0;
        int y2 = 0;
        
        x1 = x;
        x2 = x + width;               
        // Integer division, so height 15 puts the line at y + 7.
        y1 = y + height/2;
        y2 = y + height/2;        
        g.drawLine(x1, y1, x2, y2);        
        g.setStroke(origStroke);        
    }

    public boolean isCustomDrawn() {
        return true;
    }
}
