package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathGlyphModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;

/**
 * The view of a math glyph (mglyph): the glyph at an index of a named font. When the font is not
 * installed, or has no such glyph, the glyph's alternative text is shown as an ordinary token.
 */
public class WmiMathGlyphView extends WmiMathTextView
{
    /** The size in points at which glyphs are drawn at a zoom of 100. */
    public static final int DEFAULT_FONT_SIZE = 12;

    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    /** The glyph drawn, null when the alternative text is shown. */
    private GlyphVector glyph = null;
    private Color glyphColor = null;

    public WmiMathGlyphView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    public void layoutView() throws WmiNoReadAccessException
    {
        boolean wasValid = isLayoutValid();
        // The token layout of the alternative text comes first; a glyph that can be drawn then
        // takes its place.
        super.layoutView();
        if (!wasValid) {
            this.glyph = null;
            WmiModel model = getModel();
            if (model instanceof WmiMathGlyphModel) {
                WmiMathGlyphModel.WmiMathGlyphAttributeSet atts =
                        (WmiMathGlyphModel.WmiMathGlyphAttributeSet) model.getAttributesForRead();
                String family = atts.getFontFamily();
                int index = atts.getIndex();
                if (family != null && family.length() > 0 && index >= 0) {
                    Font font = new Font(family, Font.PLAIN, getZoomFactor() * DEFAULT_FONT_SIZE / 100);
                    if (font.getFamily().equalsIgnoreCase(family) && index < font.getNumGlyphs()) {
                        GlyphVector vector = font.createGlyphVector(FRC, new int[] { index });
                        Rectangle2D bounds = vector.getGlyphMetrics(0).getBounds2D();
                        if (bounds.getWidth() > 0) {
                            LineMetrics metrics = font.getLineMetrics(" ", FRC);
                            this.glyph = vector;
                            this.glyphColor = new Color(atts.getForeground());
                            this.width = (int) Math.ceil(vector.getLogicalBounds().getWidth());
                            this.baseline = (int) Math.ceil(metrics.getAscent());
                            this.height = this.baseline + (int) Math.ceil(metrics.getDescent());
                        }
                    }
                }
            }
        }
    }

    public void draw(Graphics g, WmiRenderContext context, Rectangle clipRect)
    {
        if (this.glyph == null) {
            super.draw(g, context, clipRect);
        } else if (context.isLayerActive(2)) {
            Color saved = g.getColor();
            g.setColor(this.glyphColor);
            ((Graphics2D) g).drawGlyphVector(this.glyph,
                    context.getHorizontalOffset() + this.x,
                    context.getVerticalOffset() + this.y + this.baseline);
            g.setColor(saved);
        }
    }
}
