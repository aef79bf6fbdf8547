/*
 * Sizes and draws stretchy brackets from font glyphs. layoutView and draw both look up a rendered
 * bracket in a per-renderer cache keyed by font and height. On a miss they create and cache one,
 * then let it lay itself out separately for screen and print before its width is used or it is
 * drawn. applyRenderer decides whether stretching applies at all. The three bracket fonts are
 * loaded once into static fields shared by every instance.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;
import com.tallezo.util.ResourceLoader;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.HashMap;

/**
 * Renderer for bracketing operators ( ( ), [ ], etc) that stretch to fit the 
 * height of their contents.  
 */
public class WmiBracketRenderer extends WmiAbstractOperatorRenderer {

    /**
     * The static initializer below fills these fields. A failed load is reported and leaves that
     * font, and any font loaded after it in the block, null.
     */
    protected static Font piFont = null;
    protected static Font essStix8Font = null;
    protected static Font oversizedBracketFont = null;

	static {
		try {
		    piFont = ResourceLoader.loadFont("/com/tallezo/mathdoc/font/resources/"+"MaplePi.ttf");
            essStix8Font = ResourceLoader.loadFont("/com/tallezo/mathdoc/font/resources/"+"ESSTIX8_.TTF");
            oversizedBracketFont = ResourceLoader.loadFont("/com/tallezo/mathdoc/font/resources/"+"ESSTIX7_.TTF");
		} catch (IOException e) {
		    ExceptionDialog.report(e);
		} catch (FontFormatException e) {
		    ExceptionDialog.report(e);
		}
	} 

    /**
     * Retries the load when the static initializer left the oversized font null, reports any
     * failure, and in that case returns null.
     */
    public static Font getOversizedBracketFont() {
        if (oversizedBracketFont == null) {
            try {
                oversizedBracketFont = ResourceLoader.loadFont(WmiBracketRenderer.getOversizedBracketFontName());
            } catch (FontFormatException fe) {
                ExceptionDialog.report(fe);
            } catch (IOException ix) {
                ExceptionDialog.report(ix);
            }
        }
        return oversizedBracketFont;
    }

    /** 
     * Name of the font resource containing the glyphs for large brackets.
     */
    public static String getOversizedBracketFontName() {
        return "/com/tallezo/mathdoc/font/resources/"+"ESSTIX7_.TTF";
    }
	
    // code that caches rendered brackets, indexed by font and height
    protected WmiBracketRenderer$BracketCache bracketCache = new WmiBracketRenderer$BracketCache() {
        // Maps each Font to an array indexed by height, so equal fonts share one array and a
        // lookup is a hash probe plus an array index.
        private HashMap cache = new HashMap();
        public synchronized WmiBracketRenderer$RenderedBracket getBracket(Font font, int height) {
            WmiBracketRenderer$RenderedBracket bracket = null;
            WmiBracketRenderer$RenderedBracket slots[] = (WmiBracketRenderer$RenderedBracket[]) cache.get(font);
            // A font with no array, or a height at or past the array's end, both count as a miss
            // and return null.
            if(slots != null && height < slots.length) {
                bracket = slots[height];
            }
            return bracket;
        }
        public synchronized void setBracket(Font font, int height, WmiBracketRenderer$RenderedBracket bracket) {
            WmiBracketRenderer$RenderedBracket slots[] = (WmiBracketRenderer$RenderedBracket[]) cache.get(font);
            // Grows the array to twice the requested height (2 for height 0) and copies the old
            // entries. Storing height 30 first makes a 60-slot array; height 70 then replaces it
            // with 140 slots and keeps index 30. Heights must be non-negative.
            if(slots == null || slots.length <= height) {
                WmiBracketRenderer$RenderedBracket newBracketArray[] = new WmiBracketRenderer$RenderedBracket[height == 0 ? 2 : 2*height];
                if(slots != null) {
                    System.arraycopy(slots, 0, newBracketArray, 0, slots.length);
                }
                slots = newBracketArray;
            }
            slots[height] = bracket;
            // The array is put back because growing replaces the one the map held.
            cache.put(font, slots);
        }
    };

    protected char[] bracketChars;


    protected WmiBracketRenderer() {
    }


    public void layoutView(WmiMathOperatorView view, int height) throws NoReadAccessException {
        // Loads the oversized font first if needed, because createBracket reads that static field
        // through getOversizeBracketFontSource and passes it as the single-character base font.
        WmiBracketRenderer.getOversizedBracketFont();
        view.setStretchHeight(height);
        // The view's height becomes the requested height, which is the key draw later uses to find
        // the same cached bracket.
        view.setHeight(height);
        
        Font fontToUse = getFont(view);
        // This locks the same monitor the cache's synchronized methods use, so the lookup and the
        // create-and-store on a miss happen as one step.
        synchronized (this.bracketCache) {
            WmiBracketRenderer$RenderedBracket bracket = this.bracketCache.getBracket(fontToUse, height);
            if (bracket == null) {
                bracket = createBracket(fontToUse, height);
            }
            if (bracket != null) {
                boolean printView = view.getDocumentView().isPrintView();
                // The bracket keeps a separate layout for each rendering context, so its width can
                // differ between screen and print.
                bracket.validateLayout(printView);
                view.setWidth(bracket.getWidth(printView) + view.getLeftPadding() + view.getRightPadding());
            }
        }
    }
    

    protected WmiBracketRenderer$RenderedBracket createBracket(Font font, int height) {
        // bracketChars is passed as it stands. The rendered bracket reads its first four entries
        // as the top, filler, bottom and single-character glyphs.
        WmiBracketRenderer$DefaultRenderedBracket bracket = new WmiBracketRenderer$DefaultRenderedBracket(bracketChars, font, getOversizeBracketFontSource(), height, canShrink(), forceFont());
        this.bracketCache.setBracket(font, height, bracket);        
        return bracket;
    }
    
    /**
     * A null return lets the rendered bracket pick its font by platform instead.
     */
    protected Font forceFont() {
        return null;
    }

    /**
     * True lets the rendered bracket drop one filler glyph and centre the rest within the height
     * using a margin.
     */
    protected boolean canShrink() {
        return true;
    }


    public void draw(Graphics g, WmiRenderPath path, Rectangle allocation, WmiMathOperatorView view) {
        Font oldFont = g.getFont();
        Color oldColor = g.getColor();

        Font fontToUse = getFont(view);
        TextStyle fontAtPoint = view.getFontAttributes();
        g.setFont(fontToUse);

        int pathOffset = path.getHorizontalOffset();
        int yOffset = path.getVerticalOffset();
        int width = view.getWidth();
        int x = (int)(pathOffset + view.getHorizontalOffset());

        boolean shouldHighlight = false;
        // Highlighting needs both that the selection contains this view and that the path marks
        // this horizontal span as selected.
        if(path.getSelection() != null) {
            if(path.getSelection().contains(view) != 0) {
                shouldHighlight = path.isSelected(x, width);
            }
        }    

        if(shouldHighlight) {
            g.setColor(view.getDocumentView().getColor(3));
        } else {
            // Background fill happens only when the view is not highlighted, and it covers the
            // view's full width and height.
            if(fontAtPoint.hasBackgroundColor()) {
                g.setColor(new Color(fontAtPoint.getBackgroundColor()));
                g.fillRect(pathOffset + view.getHorizontalOffset(), (int)yOffset, width, view.getHeight());
            }
            g.setColor(new Color(fontAtPoint.getForegroundColor()));
        }

        synchronized(bracketCache) {
            // The key is view.getHeight(), which matches the height layoutView stored, so this
            // normally hits the cache.
            WmiBracketRenderer$RenderedBracket bracket = bracketCache.getBracket(fontToUse, view.getHeight());
            if (bracket == null) {
                bracket = createBracket(fontToUse, view.getHeight());
            }
            if (bracket != null) {
                boolean printView = view.getDocumentView().isPrintView();
                bracket.validateLayout(printView);
                // The glyphs start after the left padding that layoutView added to the width.
                bracket.draw(g, pathOffset + view.getHorizontalOffset() + view.getLeftPadding(), yOffset + view.getVerticalOffset(), printView);
            } else {
                ExceptionDialog.report(new Exception("Failed to find bracket: height = " + view.getHeight()));
            }
        }
        
        // Restores the caller's font and colour. The rendered bracket restores its own font and
        // antialiasing hint separately.
        g.setFont(oldFont);
        g.setColor(oldColor);        
    }
    

    public Font getOversizeBracketFontSource() {
        return WmiBracketRenderer.oversizedBracketFont;
    }

    
    /**
     * This stretches to fit the height of the contents.
     */
    public boolean applyRenderer(WmiMathOperatorView view, int height) {
        boolean doStretch = false;
        // Zero or negative heights never stretch. Otherwise the height must exceed 1.5 times the
        // font's metric 3: with a metric of 12 the threshold is 18, so 20 stretches and 18 does
        // not.
        if(height > 0) {
            // look to font machinery to see how big a 'normal' operator would be
            doStretch = height > 1.5f * FontManager.getGlyphInfo(getFont(view)).getMetric(3, view.getDocumentView().isPrintView());
        }
        return doStretch;
    }
}
