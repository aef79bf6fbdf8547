/*
 * Measures one text token with the formatter's current graphics context and font, then sizes the
 * box and records a descent adjustment that anchors and baselines use. Measurement uses
 * FontManager metrics when they exist for the render transform and font, and otherwise a
 * TextLayout. getSplitPosition follows the same two paths to find where a row of text must break
 * for a given width. The superscript state is read once, at construction, so a later initialize
 * through invalidateAll keeps the same small-font choice.
 */
package com.tallezo.client.prettyprinter;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextHitInfo;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.util.List;

public class J2DTextLayoutBox extends NotationLayoutBox {
    private J2DFormatter formatter;
    private FontManager.FontMetrics metrics;
    private Font font;
    
    private double descentAdjustment;
    private double adjustedHeight;
    private boolean useSmallFont;
    private List selectionPeers;
    
    J2DTextLayoutBox(J2DFormatter instanceFormatter, int fontID, String token, int type) {
        super(fontID, token, type);
        this.formatter = instanceFormatter;
        // Fixed here from the formatter's current superscript state; every later initialize and
        // getSplitPosition reuses it.
        this.useSmallFont = this.formatter.isInSuperscript();
        initialize();
    }
    
    public void initialize() {
        Graphics2D context = this.formatter.getGraphicsContext();
        AffineTransform transform = context.getFontRenderContext().getTransform();
        this.font = this.formatter.getFont(this.getFontID(), this.useSmallFont);
        this.metrics = FontManager.getFontMetrics(transform, this.font);
        
        float width = 0.0f;
        float ascent = 0.0f;
        
        String s = this.getData();
        
        // For null or empty data the size is not set and the box is not validated.
        if (s != null && s.length() > 0) {
            if (this.metrics == null) {
                FontRenderContext frc = context.getFontRenderContext();
                TextLayout layout = new TextLayout(s, this.font, frc);
                width = layout.getAdvance();
                this.descentAdjustment = layout.getDescent();
                ascent = layout.getAscent() - layout.getLeading();
            } else {
                // Indices pair with the TextLayout branch: 0 ascent, 1 descent, 2 advance, 3
                // leading.
                float[] lengths = this.metrics.getMetrics(s);
                width = lengths[2];
                this.descentAdjustment = lengths[1];
                ascent = lengths[0] - lengths[3];
            }
            
            // Anchors using ADJUSTED_ORIGIN read this instead of the full height; an ascent of 10
            // gives 8.
            this.adjustedHeight = ascent * 0.8f;
            // Ascent 10 and descent 3 give a height of 13.
            this.setSize(width, (float)(ascent + this.descentAdjustment));
            this.validate(true);
        } 
    }
    
    public Font getFont()
    {
        return this.font;
    }
    
    public void invalidateAll()
    {
        initialize();
    }
    
    public double getAdjustedYorig()
    {
        // LayoutAnchor uses the gap between this and getYorig as an offset in its adjusted-origin
        // cases.
        return getYorig() - this.descentAdjustment;
    }
    
    public double getAdjustedHeight()
    {
        return this.adjustedHeight;
    }
    
    public double getDescentAdjustment()
    {
        return this.descentAdjustment;
    }
    
    /**
     * Compute the baseline relative to the box
     */
    public double getBaseline()
    {
        // With height 13, baseline 0 and descent 3 this returns 10.
        return this.height - (this.baseline + this.descentAdjustment);
    }
    
    /**
     * Calculate the maximum number of characters to put on a row and return the offset into which the next
     * row starts.
     */
    public int getSplitPosition(double breakWidth, int charactersProcessed)
    {
        int nextCharacter = -1;
        
        if (this.metrics != null) {
            double advance = 0.0;
            String wholeStr = this.getData().toString();
            int wholeLen = wholeStr.length();
            // Stays at the full length when the remaining characters fit, so the rest of the
            // string goes on this row.
            nextCharacter = wholeLen;
            
            for (int i = charactersProcessed ; i < wholeLen; i++) {
                char nextCh = wholeStr.charAt(i);
                advance += this.metrics.getAdvance(nextCh);
                
                // Advances are summed from charactersProcessed; with advances 4, 4, 4, a width of
                // 10 and a start of 0, the sum passes 10 at index 2, so the next row starts there.
                if ( advance > breakWidth ) {
                    nextCharacter = i;
                    break;
                }
            }
        }
        else {
            // This path reloads the font chosen in initialize into this.font.
            this.font = this.formatter.getFont(this.getFontID(), this.useSmallFont);
            FontRenderContext frc = this.formatter.getGraphicsContext().getFontRenderContext();
            TextLayout layout = new TextLayout(this.getData(), this.font, frc);
            
            // Take into account any offset.
            double totalWidth = breakWidth;
            if ( charactersProcessed > 0 ) {
                // Adds the caret x before the processed characters, so the hit test measures from
                // the start of the whole string.
                totalWidth += layout.getCaretInfo(TextHitInfo.beforeOffset(charactersProcessed))[0];
            }
            TextHitInfo info = layout.hitTestChar((int)totalWidth, 0);
            nextCharacter = info.getCharIndex();
        }
        return nextCharacter;
    }
    
    public void setSelectionBoxes(List boxes) {
        this.selectionPeers = boxes;
    }
    
    public List getSelectionBoxes() {
        return this.selectionPeers;
    }
}
