package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.view.graphics2d.G2DGraphicsStateFactory;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Stroke;

/**
 * The Graphic attributes used by the PlotView
 * 
*/
public class PlotGraphicsState
{
    /**
     * Font, stroke, paint and composite stay null when the attributes inherit them. setGraphics
     * then leaves that Graphics setting as it was.
     */
    private Font font = null;
    private Stroke stroke = null;
    private int symbolSize;
    private GfxAttributeKeys.SymbolType symbol;
    private int plotStyle;
    private int textHorizontalAlignment;
    private int textVerticalAlignment;
    private int gridStyle;
    private Paint paint = null;
    private int linestyle;
    private float thickness;
    private Composite composite = null;

    /**
     * Values taken from the Graphics in setGraphics and put back in restoreGraphics. Each drawing
     * pass needs the two calls paired.
     */
    private Font savedFont = null;
    private Paint savedPaint = null;
    private Stroke savedStroke = null;
    private RenderingHints savedRenderingHints = null;
    private Composite savedComposite = null;

    /**
     * Setup the standard display state based on a set of attributes
     * @param attributes The attributes that define the display state.
     */
    public void setupState(PlotAttributeSet attributes){

        // With null attributes, every field keeps its previous value.
        if (attributes != null){
            // Create the Font, Paint, Stroke and Composite unless the attributes are inherited.
            if (attributes.isInherited("fontfamily") && attributes.isInherited("fontstyle") && attributes.isInherited("fontsize")){
                // The attributes are inherited, so we can avoid creating a font.
                this.font = null;
            }else{
                // A font is only built if at least one of family, style or size is set locally.
                // Otherwise the inherited font is left in place.
                this.font = createFont(attributes);
            }
            if (attributes.isInherited(GfxAttributeKeys.COLOR_KEY)){
                this.paint = null;
            }else{
                // Color(int) ignores the alpha bits, so transparency is handled only by the
                // composite below.
                int rgb = attributes.getColor();
                this.paint = new Color(rgb);
            }
            if (attributes.isInherited(GfxAttributeKeys.LINESTYLE_KEY) && attributes.isInherited(GfxAttributeKeys.LINETHICKNESS_KEY)){
                this.stroke = null;
            }else{
                this.stroke = createStroke(attributes);
            }
            if (!attributes.isInherited(GfxAttributeKeys.TRANSPARENCY_KEY) && !PlotTopLevelAttributeSet.PLOT_TYPE_KEY.getStringValue(attributes).equals("three-dimensional")){
                // Transparency runs 0 to 255 and maps to alpha 1 - t/255. So 0 is opaque, 255 is
                // fully clear and 51 gives 0.8. Three-dimensional plots never get a composite
                // here.
                this.composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float)(1-(attributes.getTransparency()/255.0)));
            }else{
                this.composite = null;
            }

            // we save all others, since their simple value types.
            this.symbol = GfxAttributeKeys.SymbolType.get(attributes.getSymbol());
            this.symbolSize = attributes.getSymbolsize();
            this.plotStyle = attributes.getPlotstyle();
            this.textHorizontalAlignment = attributes.getTextHorizontalAlignment();
            this.textVerticalAlignment = attributes.getTextVerticalAlignment();
            this.gridStyle = attributes.getGridstyle();
            this.linestyle = attributes.getLinestyle();
            this.thickness = attributes.getLinethickness();

            // This drops values saved by an earlier setGraphics, so they are not put back after a
            // new setup.
            this.savedFont = null;
            this.savedPaint = null;
            this.savedRenderingHints = null;
            this.savedStroke = null;
        }
    }

    /**
     * Override the stroke.
     *
     * @param stroke The new stroke that will be used.
     */
    public void overrideStroke(Stroke stroke)
    {
        this.stroke = stroke;
    }


    /**
     * Override the paint. Used where the paint needs to be decided on a time other than at the
     * plot's top level
     * @param paint The new paint that will be used.
     */
    public void overridePaint(java.awt.Paint paint) {
        this.paint = paint;
    }

    /**
     * Override the font.
     * @param font The new font that will be used.
     */
    public void overrideFont(Font font)
    {
        this.font = font;
    }

    private static BasicStroke createStroke(PlotAttributeSet attributes)
    {
        return createStroke(attributes.getLinestyle(), attributes.getLinethickness());
    }

    /**
     * Create the stroke for a line style. A thickness of 0 is drawn as 1, and 1 as 1.5.
     *
     * @param style the line style used to generate the dash pattern
     * @param thickness the line thickness to be applied
     * @return the Stroke associated with the specified style and thickness
     */
    public static BasicStroke createStroke(int style, float thickness)
    {
        float[] dashArray = G2DGraphicsStateFactory.getDashPattern(style, thickness);
        float width = thickness;
        // Thickness 0 becomes 1 and 1 becomes 1.5. Any other value is used as given, so 2 stays 2.
        // The dash pattern above still gets the unadjusted thickness.
        if(width ==0){
            width = 1;
        }else if (width==1){
            width=1.5f;
        }
        // Butt caps, round joins, miter limit 10 and dash phase 0.
        return new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, 10.0f, dashArray, 0.0f);
    }

    public void setSolidStroke(PlotAttributeSet attributes)
    {
        // Unlike createStroke, this has no dash pattern and no 0 or 1 adjustment. A thickness of 0
        // draws the thinnest line the renderer supports.
        this.stroke = new BasicStroke(attributes.getLinethickness(), BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
    }

    /**
     * Create the font based on the current attributes
     * @param attributes the attributes holding the font family, size and style
     * @return the resolved font
     */
    private Font createFont(PlotAttributeSet attributes)
    {
        Font fnt = null;

        int fontSize = attributes.getFontsize();
        String fontStyle = attributes.getFontstyle();
        if(fontStyle!=null){
            // Lower-casing makes the match case-insensitive, so "Bold Italic" sets both flags. A
            // null style sets neither.
            fontStyle = fontStyle.toLowerCase();
        }
        boolean bold = (fontStyle != null ? fontStyle.indexOf("bold") > -1 : false);
        boolean italic = (fontStyle != null ? fontStyle.indexOf("italic") > -1 : false);

        WmiFontAttributeSet fontAttr = new WmiFontAttributeSet();
        fontAttr.setFamily(attributes.getFontfamily());
        fontAttr.setSize(fontSize);
        // style 1 is bold, style 2 is italic
        fontAttr.setStyle(1, bold);
        fontAttr.setStyle(2, italic);
        fnt = WmiFontResolver.getFont(fontAttr, 100, false);

        return fnt;
    }

    /**
     * Load the graphical settings into the Graphics object be painted on.
     * This should be done prior to calling "paintComponent"
     * Restore the Graphics when finished.
     * @param graphics2D the rendering destination
     */
    public void setGraphics(java.awt.Graphics2D graphics2D) {
        if (font != null) {
            this.savedFont = graphics2D.getFont();
            graphics2D.setFont(this.font);
        }
        if (stroke != null) {
            this.savedStroke = graphics2D.getStroke();
            graphics2D.setStroke(stroke);
        }      
        // Paint is saved on every call, even when this state sets no paint, so restoreGraphics can
        // put back the original.
        this.savedPaint = graphics2D.getPaint();
        if(paint!=null){
            graphics2D.setPaint(this.paint);
        }
        // The composite is only swapped when the Graphics reports one to save.
        if(this.composite != null && graphics2D.getComposite()!=null){
            this.savedComposite = graphics2D.getComposite();
            graphics2D.setComposite(this.composite);
        }
        // Hints are captured after the changes above, so restoreGraphics puts back the hints as
        // they stand at this point.
        this.savedRenderingHints = graphics2D.getRenderingHints();
    }

    /**
     * Restore the state of the graphics object.
     * @param graphics2D the rendering destination
     */
    public void restoreGraphics(java.awt.Graphics2D graphics2D) {
        // Only values saved by setGraphics are put back. Settings this state did not touch keep
        // whatever the drawing left.
        if(this.savedFont!=null){
            graphics2D.setFont(savedFont);
            this.savedFont = null;
        }
        if (this.savedPaint != null) {            
            graphics2D.setPaint(this.savedPaint);
            this.savedPaint = null;
        }
        if (this.savedStroke != null) {
            graphics2D.setStroke(savedStroke);
            this.savedStroke = null;
        }
        if (this.savedRenderingHints != null) {
            graphics2D.setRenderingHints(savedRenderingHints);
        }
        if (this.savedComposite != null) {
            graphics2D.setComposite(this.savedComposite);
        }

    }

    public int getSymbolSize() {
        return symbolSize;
    }

    public GfxAttributeKeys.SymbolType getSymbol() {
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

    public float getThickness() {
        return thickness;
    }

    public Paint getPaint() {
        return paint;
    }

    public Font getFont() {
        return font;
    }

}
