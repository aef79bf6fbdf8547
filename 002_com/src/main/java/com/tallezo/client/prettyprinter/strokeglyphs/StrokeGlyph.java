/*
 * Base class for every notation-box glyph, and the dispatcher that draws them. The static draw
 * looks up a shared template by type. It either traces that template's xpoints and ypoints as a
 * polyline scaled to the box, or hands off to the subclass's own draw when isCustomDrawn returns
 * true. Subclasses on the polyline path must fill matching point arrays and styles[0] in their
 * constructors.
 */
package com.tallezo.client.prettyprinter.strokeglyphs;

import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.util.Logger;

import java.awt.Graphics2D;
import java.awt.Stroke;

public abstract class StrokeGlyph {

    protected double[] xpoints;
    protected double[] ypoints;
    protected Stroke[] styles;

    /**
     * Indexed by notation box type, 0 to 19. Several types share a class: HorizontalGlyph at 7, 9
     * and 14, VerticalGlyph at 12, 13 and 15. Each instance serves every draw of its type.
     */
    protected static StrokeGlyph[] strokeGlyphTemplates = {
        new ParenthesisGlyph(ParenthesisGlyph.PARENTHESIS_LEFT),
        new ParenthesisGlyph(ParenthesisGlyph.PARENTHESIS_RIGHT),
        new LeftBraceGlyph(),
        new RightBraceGlyph(),
        new LeftSquareGlyph(),
        new RightSquareGlyph(),
        new IntegralGlyph(),        
        new HorizontalGlyph(),
        new RootGlyph(),
        new HorizontalGlyph(),
        new SumGlyph(),
        new ProdGlyph(),
        new VerticalGlyph(),
        new VerticalGlyph(),
        new HorizontalGlyph(),
        new VerticalGlyph(),
        new EmptyGlyph(),
        new DivisionSlashGlyph(),
        new SetMinusGlyph(),
        new CrossGlyph()
    };

    /**
     * Draws the glyph for the given notation box type.
     * @param type index into the glyph templates.
     * @param x the x position.
     * @param y the y position.
     */
    public static void draw(Graphics2D g, J2DFormatter formatter, int type, int x, int y, int width, int height) {
        try {            
            StrokeGlyph glyph = strokeGlyphTemplates[type];                        
            if (!glyph.isCustomDrawn())  {
                Stroke origStroke = g.getStroke();
                g.setStroke(glyph.styles[0]);
                int numpoints = glyph.xpoints.length;
                int[] lscr_x_coords = new int[numpoints];
                int[] lscr_y_coords = new int[numpoints];

                for (int i=0; i<numpoints; i++) {
                    // Fractions scale by truncation, so width 50 and xpoint 0.99 give x + 49.
                    lscr_x_coords[i] = x + (int)(width * glyph.xpoints[i]);
                    lscr_y_coords[i] = y + (int)(height * glyph.ypoints[i]);
                }
                
                g.drawPolyline(lscr_x_coords, lscr_y_coords, lscr_x_coords.length);                
                g.setStroke(origStroke);                                
                
            } else                
                glyph.draw(g, formatter, x, y, width, height);
            
        } catch (ArrayIndexOutOfBoundsException err) {
            // Reached for a type outside 0 to 19, and also for any such exception thrown inside a
            // glyph's draw.
            Logger.error("No StrokeGlyph for Notation Box Type: " + type);
        }
    }

    public abstract void draw(Graphics2D g, J2DFormatter formatter, int x, int y, int width, int height);    

    /**
     * The default false sends a glyph down the polyline path, so such subclasses must provide the
     * point arrays and styles[0].
     */
    public boolean isCustomDrawn() {
        return false;
    }
}
