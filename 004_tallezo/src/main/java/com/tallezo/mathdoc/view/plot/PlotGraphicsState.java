/*
 * Turns a PlotAttributeSet into the font, paint, stroke and composite used to draw a plot element,
 * and applies them to a Graphics2D. setupState builds each object only when the attribute set
 * defines it locally; otherwise the field is null, which means the graphics keep their current
 * value. setGraphics saves the values it replaces in shared fields, and restoreGraphics puts them
 * back, so the two must be called as a pair around the drawing. The override methods replace a
 * field after setupState, and the static createStroke maps a line style code and thickness to a
 * dashed or solid BasicStroke.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;

public class PlotGraphicsState {
    /**
     * On/off dash lengths in stroke units, shared by every instance; getDashPattern clones an
     * array before scaling it, so these stay unchanged.
     */
    protected static final float[] DASHED_PATTERN;
    protected static final float[] DASH_DOT_PATTERN;
    protected static final float[] DOT_PATTERN;
    protected static final float[] SOLID_PATTERN;
    protected static final float[] SPACEDOT_PATTERN;
    protected static final float[] LONGDASH_PATTERN;
    protected static final float[] SPACEDASH_PATTERN;
    /**
     * Factor applied per unit of thickness above 1 when dash lengths are scaled for thick lines.
     */
    protected static final float PATTERN_SCALE;

    /**
     * A null font, stroke, paint or composite means the value is inherited and setGraphics leaves
     * that graphics property alone.
     */
    private Font font        = null;
    private Stroke stroke     = null;
    private int symbolSize;
    private int symbol;
    private int plotStyle;
    private int textHorizontalAlignment;
    private int textVerticalAlignment;
    private int gridStyle;
    private Paint paint      = null;
    private int linestyle;
    private int thickness;
    private Composite composite = null;

    /**
     * Filled by setGraphics with the values it replaced, and read back by restoreGraphics.
     */
    private Font savedFont             = null;
    private Paint savedPaint            = null;
    private Stroke savedStroke           = null;
    private java.awt.RenderingHints savedRenderingHints = null;
    private Composite savedComposite      = null;

    static {
        DASHED_PATTERN = new float[]{15.0f, 5.0f};
        DASH_DOT_PATTERN = new float[]{10.0f, 5.0f, 2.0f, 5.0f};
        DOT_PATTERN = new float[]{2.0f, 5.0f};
        // A null dash array makes BasicStroke draw a continuous line.
        SOLID_PATTERN = null;
        SPACEDOT_PATTERN = new float[]{2.0f, 15.0f};
        LONGDASH_PATTERN = new float[]{25.0f, 5.0f};
        SPACEDASH_PATTERN = new float[]{15.0f, 15.0f};

        PATTERN_SCALE = 0.6f;
    }

    public PlotGraphicsState() {
    }

    /**
     * Codes 2 to 7 pick a pattern; any other code gives null, which is a solid line. For thickness
     * above 2 each length is multiplied by (thickness - 1) * 0.6. For example, style 3 at
     * thickness 4 turns {15, 5} into {27, 9}.
     */
    private static float[] getDashPattern(int linestyle, int thickness) {
        float[] pattern = null;

        switch (linestyle) {
            case 2:
                pattern = DOT_PATTERN;
                break;
            case 3:
                pattern = DASHED_PATTERN;
                break;
            case 4:
                pattern = DASH_DOT_PATTERN;
                break;
            case 5:
                pattern = LONGDASH_PATTERN;
                break;
            case 6:
                pattern = SPACEDASH_PATTERN;
                break;
            case 7:
                pattern = SPACEDOT_PATTERN;
                break;
        }

        // We scale the stroke lengths by the line thickness.
        if ((pattern != null) && (thickness > 2)) {
            pattern = (float[])pattern.clone();
            for (int i = 0; i < pattern.length; i++)
                pattern[i] *= (thickness - 1) * PATTERN_SCALE;
        }

        return pattern;
    }

    /**
     * A null attribute set leaves the whole state as it was, including the saved values.
     */
    public void setupState(PlotAttributeSet attrs) {
        if (attrs == null)
            return;

        // Only create a font when at least one of the font attributes is set locally
        if (attrs.isInherited("fontfamily") &&
                attrs.isInherited("fontstyle") &&
                attrs.isInherited("fontsize")) {
            font = null;
        } else {
            font = createFont(attrs);
        }

        // Color(int) reads the value as RGB and ignores any alpha bits, so the paint is opaque.
        if (!attrs.isInherited(GfxAttributeKeys.COLOR_KEY)) {
            int icol = attrs.getColor();
            this.paint = new Color(icol);
        } else
            this.paint = null;

        if (attrs.isInherited(GfxAttributeKeys.LINESTYLE_KEY) &&
                attrs.isInherited(GfxAttributeKeys.LINETHICKNESS_KEY)) {
            stroke = null;
        } else
            stroke = createStroke(attrs);

        if (!attrs.isInherited(GfxAttributeKeys.TRANSPARENCY_KEY)) {
            // Transparency is expected in 0 to 255 and becomes alpha 1 - t/255, so 64 gives about
            // 0.749. A value outside that range gives an alpha outside 0 to 1, which
            // AlphaComposite.getInstance rejects with an IllegalArgumentException.
            composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float)(1.0 - attrs.getTransparency() / 255.0));
        } else
            composite = null;

        // These values are copied whether or not they are inherited, unlike the objects above.
        this.symbol = attrs.getSymbol();
        this.symbolSize = attrs.getSymbolsize();
        this.plotStyle = attrs.getPlotstyle();
        this.textHorizontalAlignment = attrs.getTextHorizontalAlignment();
        this.textVerticalAlignment = attrs.getTextVerticalAlignment();
        this.gridStyle = attrs.getGridstyle();
        this.linestyle = attrs.getLinestyle();
        this.thickness = attrs.getLinethickness();

        savedFont = null;
        savedPaint = null;
        savedRenderingHints = null;
        savedStroke = null;
    }

    /**
     * An override lasts until the next setupState, and passing null makes setGraphics leave that
     * property unchanged.
     */
    public void overrideStroke(Stroke stroke) {
        this.stroke = stroke;
    }

    public void overridePaint(Paint paint) {
        this.paint = paint;
    }

    public void overrideFont(Font font) {
        this.font = font;
    }

    private static BasicStroke createStroke(PlotAttributeSet attrs) {
        return PlotGraphicsState.createStroke(attrs.getLinestyle(), attrs.getLinethickness());
    }
    
    /**
     * Maps the attribute's line style to a finer one: 0 or 1 give dashed (3), 3 or 4 give dotted
     * (2), and any other code gives the spaced dot style (7).
     */
    private static BasicStroke createMinorStroke(PlotAttributeSet attrs) {
        int style;
        int linestyle = attrs.getLinestyle();
        
        if (linestyle == 1 || linestyle == 0) {
            style = 3;
        } else if (linestyle == 3 || linestyle == 4) {
            style = 2;
        } else {
            style = 7;
        }
        
        return createStroke(style, attrs.getLinethickness());
    }
    
    /**
     * Thickness 0 gives a 0.5 hairline width, and any other thickness is used as the width
     * directly. Style 3 at thickness 2 keeps {15, 5} unscaled, because scaling starts only above
     * 2.
     */
    public static BasicStroke createStroke(int linestyle, int thickness) {
        float[] pattern = getDashPattern(linestyle, thickness);

        float lineWidth;
        if (thickness == 0)
            lineWidth = 0.5f; // hairline
        else
            lineWidth = thickness;

        return new BasicStroke(lineWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, 10, pattern, 0);
    }

    /**
     * Ignores the line style; a thickness of 0 gives BasicStroke width 0, not the 0.5 that
     * createStroke uses.
     */
    public void setSolidStroke(PlotAttributeSet attrs) {
        stroke = new BasicStroke(attrs.getLinethickness(), BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
    }

    /**
     * The style string is searched case-insensitively for "bold" and "italic", so "Bold Italic"
     * sets both and a null style sets neither.
     */
    private java.awt.Font createFont(PlotAttributeSet attrs) {
        int fsize = attrs.getFontsize();

        String fstyle = attrs.getFontstyle();
        if (fstyle != null)
            fstyle = fstyle.toLowerCase();
        boolean isBold = (fstyle != null) && (fstyle.indexOf("bold") > -1);
        boolean isItalic = (fstyle != null) && (fstyle.indexOf("italic") > -1);

        WmiFontAttributeSet fontAttrs = new WmiFontAttributeSet();
        String family = attrs.getFontfamily();
        fontAttrs.setFamily(family);
        fontAttrs.setSize(fsize);
        fontAttrs.setStyle(1, isBold);
        fontAttrs.setStyle(2, isItalic);

        java.awt.Font font = WmiFontResolver.getFont(fontAttrs, 100, false);

        return font;
    }

    /**
     * Must precede drawing, with restoreGraphics after it. Font, stroke and composite are saved
     * only when they are replaced, while paint and rendering hints are saved on every call.
     */
    public void setGraphics(Graphics2D g) {
        if (font != null) {
            savedFont = g.getFont();
            g.setFont(font);
        }

        if (stroke != null) {
            savedStroke = g.getStroke();
            g.setStroke(stroke);
        }

        savedPaint = g.getPaint();
        if (paint != null) {
            g.setPaint(paint);
        }

        if (composite != null) {
            savedComposite = g.getComposite();
            g.setComposite(composite);
        }

        // The hints are not changed here; saving them lets restoreGraphics undo any hints the
        // drawing code sets in between.
        savedRenderingHints = g.getRenderingHints();
    }

    /**
     * Saved font, paint and stroke are cleared once restored, but saved hints and composite are
     * kept, so a later call restores them again.
     */
    public void restoreGraphics(Graphics2D g) {
        if (savedFont != null) {
            g.setFont(savedFont);
            savedFont = null;
        }

        if (savedPaint != null) {
            g.setPaint(savedPaint);
            savedPaint = null;
        }

        if (savedStroke != null) {
            g.setStroke(savedStroke);
            savedStroke = null;
        }

        if (savedRenderingHints != null) {
            g.setRenderingHints(savedRenderingHints);
        }

        if (savedComposite != null) {
            g.setComposite(savedComposite);
        }
    }

    public int getSymbolSize() {
        return symbolSize;
    }

    public int getSymbol() {
        return symbol;
    }

    public int getPlotstyle() {
        return plotStyle;
    }

    public int getTextHorizontalAlignment() {
        return textHorizontalAlignment;
    }

    public int getTextVerticalAlignment() {
        return textVerticalAlignment;
    }

    public int getGridstyle() {
        return gridStyle;
    }

    public int getLinestyle() {
        return linestyle;
    }

    public int getThickness() {
        return thickness;
    }

    /**
     * Null when the colour is inherited and no override was set.
     */
    public Paint getPaint() {
        return paint;
    }

    public Font getFont() {
        return font;
    }
}
