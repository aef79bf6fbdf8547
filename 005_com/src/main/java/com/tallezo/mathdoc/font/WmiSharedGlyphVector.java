package com.tallezo.mathdoc.font;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.awt.Font;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphJustificationInfo;
import java.awt.font.GlyphMetrics;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A glyph vector over one run of text whose codes and positions come from WmiFontMetrics.
 * Several instances can share the same arrays through splitVector, each viewing a window from start.
 * Most geometry methods report an exception and return null.
 */
public class WmiSharedGlyphVector extends GlyphVector {

    private Font font;

    private FontRenderContext renderContext;

    private int[] glyphCodes;

    private float[] glyphPositions;

    private int start;

    private int numGlyphs;

    public WmiSharedGlyphVector(Font font, String s, FontRenderContext frc) {

        this.font = font;
        this.renderContext = frc;

        WmiFontMetrics glyphs = WmiFontResolver.getFontMetrics(font);

        numGlyphs = s.length();
        start = 0;
        glyphCodes = new int[numGlyphs];
        // Has one extra slot. Entry i is the running sum of the looked-up metric for the
        // characters before i, with entry 0 at 0; metrics 5, 6, 7 give 0, 5, 11, 18.
        glyphPositions = new float[numGlyphs + 1];
        for (int i = 0; i < numGlyphs; i++) {
            char c = s.charAt(i);
            glyphCodes[i] = glyphs.getCharacterProperty(6, c, frc);
            glyphPositions[i + 1] = glyphPositions[i] + glyphs.lookupMetric(2, c, frc);
        }
    }

    /**
     * Shares the arrays rather than copying them; offset counts from v's own start.
     */
    public WmiSharedGlyphVector(WmiSharedGlyphVector v, int offset) {
        this.font = v.font;
        this.renderContext = v.renderContext;
        this.glyphCodes = v.glyphCodes;
        this.glyphPositions = v.glyphPositions;
        this.start = v.start + offset;
        this.numGlyphs = v.numGlyphs - offset;
    }

    /**
     * The new vector begins offset + length glyphs in, so the length glyphs in between belong to
     * neither vector. Ten glyphs splitVector(4, 1) leave 4 here and 5 in the result. It is built
     * before numGlyphs is cut, since the constructor reads it.
     */
    public WmiSharedGlyphVector splitVector(int offset, int length) {
        WmiSharedGlyphVector v = new WmiSharedGlyphVector(this, offset + length);
        numGlyphs = offset;
        return v;
    }

    public Font getFont() {
        return font;
    }

    public FontRenderContext getFontRenderContext() {
        return renderContext;
    }

    public void performDefaultLayout() {
        // ignore
    }

    public int getNumGlyphs() {
        return numGlyphs;
    }

    public int getGlyphCode(int index) {
        return glyphCodes[start + index];
    }

    /**
     * start is relative to this vector's window; a supplied result must hold count entries.
     */
    public int[] getGlyphCodes(int start, int count, int[] result) {
        if (result == null) {
            result = new int[count];
        }
        for (int i = 0; i < count; i++) {
            result[i] = glyphCodes[this.start + start + i];
        }
        return result;
    }

    public Rectangle2D getLogicalBounds() {
        WmiErrorLog.log(new Exception("Not implemented"));
        return null;
    }

    public Rectangle2D getVisualBounds() {
        WmiErrorLog.log(new Exception("Not implemented"));
        return null;
    }

    public Shape getOutline() {
        WmiErrorLog.log(new Exception("Not implemented"));
        return null;
    }

    public Shape getOutline(float x, float y) {
        WmiErrorLog.log(new Exception("Not implemented"));
        return null;
    }

    public Shape getGlyphOutline(int i) {
        WmiErrorLog.log(new Exception("Not implemented"));
        return null;
    }

    public Point2D getGlyphPosition(int i) {
        // position relative to start of string
        return new Point2D.Float(glyphPositions[start + i] - glyphPositions[start], 0);
    }

    public void setGlyphPosition(int i, Point2D pt) {
        WmiErrorLog.log(new Exception("Not implemented"));
    }

    public AffineTransform getGlyphTransform(int i) {
        WmiErrorLog.log(new Exception("Not implemented"));
        return null;
    }

    public void setGlyphTransform(int i, AffineTransform trans) {
        WmiErrorLog.log(new Exception("Not implemented"));
    }

    /**
     * Fills x,y pairs, so result needs 2 * count entries. x is measured from this vector's start,
     * and y is always 0.
     */
    public float[] getGlyphPositions(int start, int count, float[] result) {
        if (result == null) {
            result = new float[2 * count];
        }
        for (int i = 0; i < count; i++) {
            result[2 * i] = glyphPositions[this.start + start + i] - glyphPositions[this.start];
            result[2 * i + 1] = 0;
        }
        return result;
    }

    public Shape getGlyphLogicalBounds(int i) {
        WmiErrorLog.log(new Exception("Not implemented"));
        return null;
    }

    public Shape getGlyphVisualBounds(int i) {
        WmiErrorLog.log(new Exception("Not implemented"));
        return null;
    }

    public GlyphMetrics getGlyphMetrics(int i) {
        WmiErrorLog.log(new Exception("Not implemented"));
        return null;
    }

    public GlyphJustificationInfo getGlyphJustificationInfo(int i) {
        WmiErrorLog.log(new Exception("Not implemented"));
        return null;
    }

    public boolean equals(GlyphVector gv) {
        WmiErrorLog.log(new Exception("Not implemented"));
        return false;
    }

    public float getHorizontalOffset(int glyphIndex) {
        // Both branches give the offset of glyph glyphIndex from this vector's start, since
        // glyphPositions[0] is 0. With positions 0, 5, 11, 18, getHorizontalOffset(2) is 11.
        return (start != 0) ? glyphPositions[start + glyphIndex] - glyphPositions[start] : glyphPositions[glyphIndex];
    }

}
