package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.io.IOException;
import java.util.HashMap;

/**
 * This is a renderer for the 'brackets' and 'lacs' operations.  It
 * renders a multi-part character - (top, middle...middle, bottom), or
 * (top, ..., bottom).  If there is not enough room to render all the
 * middle pieces, it can also create a combination of top fragment,
 * middle fragmnent, and bottom fragment, that when combined will fill
 * the space that is needed.
 *
 * This renderer uses font characters.  In particular, the Maple font
 * MaplePi.ttf.
 */
public class WmiBracketRenderer extends WmiAbstractOperatorRenderer {

    public static final float BRACKET_APPLY_SCALE_FACTOR = 1.5f; 

    /**
     * The contant used to identify the top bracket character
     */
    protected static final int TOP_INDEX = 0;

    /**
     * The contant used to identify the middle bracket character.  There
     * may be several of these characters between the top and bottom
     * bracket characters.
     */
    protected static final int FILL_INDEX = 1;

    /**
     * The contant used to identify the bottom bracket character
     */
    protected static final int BOTTOM_INDEX = 2;

    /**
     * The contant used to identify the character rendered if when collapsed
     * down to one character.
     */
    protected static final int SINGLE_INDEX = 3;

    /**
     * This is the location in TalleZo space of the font that is to be used
     * in creating deep brackets.  This font consists of characters that
     * make up multi-character brackets.
     */
    protected static final String MULTICHARACTER_BRACKET_FONT_MAPLEPI  = "/com/tallezo/mathdoc/font/resources/MaplePi.ttf";
    protected static final String MULTICHARACTER_BRACKET_FONT_MAPLEPI_NAME = "MaplePi";
    protected static final String MULTICHARACTER_BRACKET_FONT_ESSTIX   = "/com/tallezo/mathdoc/font/resources/ESSTIX8_.TTF";
    protected static final String MULTICHARACTER_BRACKET_FONT_ESSTIX_NAME = "ESSTIXEight";

    protected static final String OVERSIZED_BRACKET_FONT = "/com/tallezo/mathdoc/font/resources/ESSTIX7_.TTF";
    protected static final String OVERSIZED_BRACKET_FONT_NAME = "ESSTIXSeven";

    /**
     * This is the font used for decoding multi-character brackets.
     */
    protected static Font multicharacterFontSourceMaplePi = null;
    protected static Font multicharacterFontSourceEsstix = null;

    protected static Font oversizeBracketFontSource = null;
    
    static {
        // A failed load is only logged, and the font field stays null. getOversizedBracketFont
        // retries the oversize font on demand; the multi-character fonts are not reloaded.
        try {
            multicharacterFontSourceMaplePi = ResourceLoader.getResourceAsFont(MULTICHARACTER_BRACKET_FONT_MAPLEPI, MULTICHARACTER_BRACKET_FONT_MAPLEPI_NAME);
            multicharacterFontSourceEsstix = ResourceLoader.getResourceAsFont(MULTICHARACTER_BRACKET_FONT_ESSTIX, MULTICHARACTER_BRACKET_FONT_ESSTIX_NAME);
            oversizeBracketFontSource = ResourceLoader.getResourceAsFont(OVERSIZED_BRACKET_FONT, OVERSIZED_BRACKET_FONT_NAME);
        } catch (IOException e) {
            WmiErrorLog.log(e);
        } catch (FontFormatException e) {
            WmiErrorLog.log(e);
        }
    }
    
    protected char[] data;
    protected BracketCache cache = new BracketCache();

    protected WmiBracketRenderer() {}
    
    /**
     * Constructor.
     * 
     * @param data the bracket characters, indexed by TOP_INDEX, FILL_INDEX,
     * BOTTOM_INDEX and SINGLE_INDEX.
     */
    protected WmiBracketRenderer(char[] data) {
        this.data = data;
    }

    @Deprecated
    protected WmiBracketRenderer(char top, char fill, char bottom) {
        // Creates only three entries, so there is no SINGLE_INDEX glyph for the single-character
        // path.
        this.data = new char[3];

        data[TOP_INDEX] = top;
        data[FILL_INDEX] = fill;
        data[BOTTOM_INDEX] = bottom;
    }

    public static Font getOversizedBracketFont() {
        if (oversizeBracketFontSource == null) {
            try {
                oversizeBracketFontSource = ResourceLoader.getResourceAsFont(getOversizedBracketFontName(), getOversizedBracketFontFamilyName());
            } catch (FontFormatException e) {
                WmiErrorLog.log(e);
            } catch (IOException e) {
                WmiErrorLog.log(e);
            }
        }

        return oversizeBracketFontSource;
    }

    public static String getOversizedBracketFontName() {
        return OVERSIZED_BRACKET_FONT;
    }

    public static String getOversizedBracketFontFamilyName() {
        return OVERSIZED_BRACKET_FONT_NAME;
    }

    /**
     * This sets the width of the bracket to the width of the numbers used to render it
     * and sets the stretch height to whatever height the user has asked for.
     *
     * @param view the operator view whose location is to be set.
     * @param height the height requested for the stretched bracket.
     */
    @Override
    public void layoutView(WmiMathOperatorView view, int height) throws WmiNoReadAccessException {
        // Make sure the oversized bracket font is loaded.
        getOversizedBracketFont();
        
        view.setStretchHeight(height);

        view.setHeight(height);

        Font font = getFont(view);

        // The following code gets the rendered bracket from the cache.  If the object
        // is not in the cache, it is added to the cache.
        synchronized (cache) {
            RenderedBracket bracket = cache.getBracket(font, height);

            if (bracket == null) {
                bracket = createBracket(font, height);
            }

            if (bracket != null) {
                boolean printView = view.getDocumentView().isPrintView();

                bracket.validateLayout(printView);

                // Width includes the view's padding on both sides. If no bracket is produced, the
                // width is left unchanged.
                view.setWidth(bracket.getWidth(printView) + view.getLeftPadding() + view.getRightPadding());
            }
        }
    }


    /**
     * Overrides must still store the result in the cache, or every layout and draw builds a new
     * bracket.
     */
    protected RenderedBracket createBracket(Font font, int height) {
        DefaultRenderedBracket bracket = new DefaultRenderedBracket(data, font, getOversizeBracketFontSource(), height, this.canShrink(), this.forceFont());
        cache.setBracket(font, height, bracket);
        return bracket;
    }

    protected Font forceFont() {
        return null;
    }

    protected boolean canShrink() {
        return true;
    }

    /**
     * Rendering the bracket involves several steps.
     *
     * First, it has to determine if any of the bracket pieces need
     * to be split in order to create a sequence of partial characters
     * that add up to the space that the sequence has to fill.
     * 
     * Second, is has to calculate the set of locations of the various
     * bracket parts.  These locations are in the form of baseline y 
     * coordinates.  The rendering loop cycles through the rendered
     * sequence of bracket parts and renders them at the appropriate
     * baseline y coordinate.
     */
    @Override
    public void draw(Graphics graphics, WmiRenderContext context, Rectangle paintRect, WmiMathOperatorView view) {
        // Brackets are painted only on layer 2.
        if (context.isLayerActive(2) == false) {
            return;
        }

        WmiFontAttributeSet fontAttributes = null;
        Font oldFont = graphics.getFont();
        Color oldColor = graphics.getColor();
        Font measureFont = getFont(view);
        fontAttributes = view.getFontAttributes();
        graphics.setFont(measureFont);

        int hOffset = context.getHorizontalOffset();
        int vOffset = context.getVerticalOffset();

        int viewWidth = view.getWidth();

        int viewHOffset = view.getHorizontalOffset();

        boolean isSelected = false;
        if (context.getSelection() != null &&
            context.getSelection().contains(view) != WmiSelection.SelectionType.None) {
            // The view's selection state alone is not enough. The horizontal span must also be
            // inside the selected range.
            isSelected = context.isSelected(viewHOffset + hOffset, viewWidth);
        }

        if (isSelected) {
            // The operator is selected, so draw it in the selection colour
            graphics.setColor(view.getDocumentView().getColor(3));
        }
        else {
            // The background is filled only when not selected and the attributes are opaque.
            if (fontAttributes.isOpaque()) {
                graphics.setColor(new Color(fontAttributes.getBackground()));
                graphics.fillRect(hOffset + view.getHorizontalOffset(), vOffset + view.getVerticalOffset(),
                                  viewWidth, view.getHeight());
            }
            graphics.setColor(new Color(fontAttributes.getForeground()));
        }

        // The following code gets the rendered bracket from the cache.  If the object
        // is not in the cache, it is added to the cache.
        synchronized(cache) {
            RenderedBracket bracket = cache.getBracket(measureFont, view.getHeight());
            
            if (bracket == null) {
                bracket = createBracket(measureFont, view.getHeight());
            }
            
            if (bracket != null) {
                boolean printView = view.getDocumentView().isPrintView();

                bracket.validateLayout(printView);

                bracket.draw(graphics, hOffset + view.getHorizontalOffset() + view.getLeftPadding(), vOffset + view.getVerticalOffset(), printView);
            } else {
                WmiErrorLog.log(new Exception("Failed to find bracket: height = " + view.getHeight()));
            }
        }

        // Restores the caller's font and colour, since the Graphics is shared with other views.
        graphics.setFont(oldFont);
        graphics.setColor(oldColor);
    }

    public Font getOversizeBracketFontSource() {
        return oversizeBracketFontSource;
    }


    /**
     * Determines whether applied form should be used to display the operator.
     *
     * @param view the math operator view that we may wish to apply/unapply
     * @param stretchHeight the height to stretch this operator when it's rendered
     * @return true if display as an applied form is required; false otherwise
     */
    @Override
    public boolean applyRenderer(WmiMathOperatorView view, int stretchHeight) {
        boolean apply = false;

        if (stretchHeight > 0) {
            // Applied form is used only when the stretch exceeds 1.5 times font property 3. For
            // example, a property of 12 gives a threshold of 18, so a stretch of 20 applies. A
            // stretch of 0 or less never applies.
            float normalHeight = BRACKET_APPLY_SCALE_FACTOR * WmiFontResolver.getFontMetrics(getFont(view)).getFontProperty(3, view.getDocumentView().isPrintView());

            apply = stretchHeight > normalHeight;
        }

        return apply;
    }

    public static class BracketCache {
        private HashMap map = new HashMap();


        /**
         * The cache is keyed by font, then by the height used as an array index. The index must
         * not be negative. A height past the end of the array returns null, and the caller then
         * builds the bracket.
         */
        public synchronized RenderedBracket getBracket(Font font, int index) {
            RenderedBracket bracket = null;
            
            RenderedBracket[] brackets = (RenderedBracket[])map.get(font);
            if (brackets != null && index < brackets.length) {
                bracket = brackets[index];
            }
            
            return bracket;
        }
        
        public synchronized void setBracket(Font font, int index, RenderedBracket bracket) {
            RenderedBracket[] brackets = (RenderedBracket[])map.get(font);
            
            if (brackets == null || brackets.length <= index) {
                // Grows to twice the requested height, or to 2 for height 0. Storing height 30 in
                // an empty slot gives an array of 60. Existing entries are copied, so earlier
                // heights stay cached.
                RenderedBracket[] tmp = new RenderedBracket[((index == 0) ? 2 : index * 2)];
                if (brackets != null) {
                    System.arraycopy(brackets, 0, tmp, 0, brackets.length);
                }
                brackets = tmp;
            }
            
            brackets[index] = bracket;
            
            map.put(font, brackets);
        }
    }

    protected static class DefaultRenderedBracket implements RenderedBracket {

        private int[] screenPositions;
        private int[] printPositions;
        private Font font;
        private Font screenFont = null;
        private Font printFont = null;

        private char[] data;

        private int screenWidth = 0;
        private int printWidth = 0;

        private Font oversize;

        boolean shrinkable;

        private int height;

        protected DefaultRenderedBracket(char[] data, Font font, Font oversize, int height, boolean shrinkable) {
            this(data, font, oversize, height, shrinkable, null);
        }

        /**
         * The passed font only supplies the size. The glyphs come from the forced font if one is
         * given, otherwise from the platform's multi-character font. That static font must have
         * loaded, since it is dereferenced here.
         */
        protected DefaultRenderedBracket(char[] data, Font font, Font oversize, int height, boolean shrinkable, Font forcedFont) {
            this.data = data;
            this.oversize = oversize;
            this.shrinkable = shrinkable;
            this.height = height;

            this.screenPositions = null;
            this.printPositions = null;

            if (forcedFont != null) {
                this.font = forcedFont.deriveFont(Font.PLAIN, font.getSize2D());
            } else if (RuntimePlatform.isEsstix()) {
                this.font = WmiBracketRenderer.multicharacterFontSourceEsstix.deriveFont(Font.PLAIN, font.getSize2D());
            } else {
                this.font = WmiBracketRenderer.multicharacterFontSourceMaplePi.deriveFont(Font.PLAIN, font.getSize2D());
            }
        }

        protected String getSingleCharacterFont() {
            return OVERSIZED_BRACKET_FONT;
        }

        @Override
        public boolean singleCharacterBracketAllowed() {
            return true;
        }

        @Override
        public void validateLayout(boolean printView) {
            if ((printView && printPositions == null) || 
                (!printView && screenPositions == null)) {
                layoutBracket(printView);
            }
        }

        protected void layoutBracket(boolean printView) {
            int width;

            int totalHeight = 0;
            int[] newPositions;
            Font theFont = font;
            WmiFontMetrics charBoundsMap = WmiFontResolver.getFontMetrics(theFont);

            // Character properties: 4 = ascent, 5 = descent
            char topChar = data[TOP_INDEX];
            int topHeight = charBoundsMap.getCharacterProperty(4, topChar, printView);
            int topDescent = charBoundsMap.getCharacterProperty(5, topChar, printView);
            int topFullHeight = topHeight + topDescent;
            totalHeight += topFullHeight;

            int topWidth = charBoundsMap.getCharacterProperty(2, topChar, printView) + 
                charBoundsMap.getCharacterProperty(3, topChar, printView);
            
            char fillChar = data[FILL_INDEX];
            int fillHeight = charBoundsMap.getCharacterProperty(4, fillChar, printView);
            int fillDescent = charBoundsMap.getCharacterProperty(5, fillChar, printView);
            int fillHeightFull = fillHeight + fillDescent;

            char bottomChar = data[BOTTOM_INDEX];
            int bottomHeight = charBoundsMap.getCharacterProperty(4, bottomChar, printView);
            int bottomDescent = charBoundsMap.getCharacterProperty(5, bottomChar, printView);
            int bottomFullHeight = bottomHeight + bottomDescent;
            totalHeight += bottomFullHeight;

            width = topWidth + charBoundsMap.getCharacterProperty(1, bottomChar, printView);

            // When even a top and bottom with no fill are taller than the requested height, a
            // single glyph from the oversize font is used instead. This path reads
            // data[SINGLE_INDEX], so data then needs four entries.
            if (this.height < totalHeight && singleCharacterBracketAllowed()) {
                // Render the character that is available.
                int fontSize = theFont.getSize();

                theFont = oversize.deriveFont(Font.PLAIN, fontSize);

                charBoundsMap = WmiFontResolver.getFontMetrics(theFont);
                topChar = data[SINGLE_INDEX];
                topHeight = charBoundsMap.getCharacterProperty(4, topChar, printView);
                topFullHeight = topHeight + charBoundsMap.getCharacterProperty(5, topChar, printView);
                totalHeight = topFullHeight;
                // Scales the font size by requested height over glyph height. For example, height
                // 30 with a 40-pixel glyph at size 20 gives round(0.75 * 20) = 15.
                int scaleSize = Math.round(((float)this.height/(float)totalHeight) * (float)fontSize);

                if (scaleSize != fontSize) {
                    theFont = oversize.deriveFont(Font.PLAIN, scaleSize);
                    charBoundsMap = WmiFontResolver.getFontMetrics(theFont);
                    topChar = data[SINGLE_INDEX];
                    topHeight = charBoundsMap.getCharacterProperty(4, topChar, printView);
                }

                width = charBoundsMap.getCharacterProperty(2, topChar, printView);

                // A single position is what draw uses to choose the single-glyph path.
                newPositions = new int[1];
                newPositions[0] = topHeight;
            } else {
                // We draw a complete top,fill* bottom set, even if it has to be
                // clipped down to fit the space.
                int reducedHeight = this.height - bottomFullHeight - topFullHeight;
                // One more fill than fits whole, so the fills always overshoot and are then
                // squeezed. The fill glyph's full height must be positive, and later greater than
                // the reduction, or these divisions fail.
                int numberOfFills = 1 + (reducedHeight / fillHeightFull);
                

                int fullFillSegmentSum = fillHeightFull*numberOfFills;
                // Spreads the overshoot across the fills plus the top and bottom pieces, rounding
                // up. For example, with height 100, top and bottom 20 each and fill 15:
                // reducedHeight is 60, there are 5 fills, the sum is 75, and the reduction is
                // ceil(15/7) = 3.
                int reduction = (int)Math.ceil(((float)(fullFillSegmentSum - reducedHeight))/(float)(numberOfFills + 2));

                // Recounts the fills using the shortened step (fill height minus reduction) so
                // that the overlapping fills cover the space. In the worked case, 1 + 60/12 gives
                // 6 fills, so there are 8 positions in all.
                numberOfFills = 1 + (this.height - totalHeight)/(fillHeightFull - reduction);

                // This next block of text has values for the bracket shrinking.  If there are going to be cuts
                // in the bracket, the top and bottom shrink over each other.
                int topReduce = 0;
                // When each overlap would exceed a quarter of the top piece (over 5 for a top of
                // 20), one fill is dropped and the overlap is removed. The top and bottom are
                // instead pulled toward each other by half the remaining shortfall, plus 1.
                if (reduction > (topFullHeight/4) && shrinkable) {
                    if (numberOfFills > 0) {
                        numberOfFills--;
                        int newTotalHeight = topFullHeight + bottomFullHeight + numberOfFills*fillHeightFull;
                        reduction = 0;
                        topReduce = 1 + (this.height - newTotalHeight)/2;
                    }
                }
                
                int[] positions = new int[numberOfFills + 2];
                newPositions = positions;
                positions[0] = topHeight + topReduce;
                positions[positions.length - 1] = this.height -bottomDescent - topReduce;

                // Positions are baseline y values measured from the top of the view. The first
                // fill starts right under the top piece, moved up by the overlap.
                int pos = topFullHeight + fillHeight - reduction + topReduce;
                
                for (int i=0; i < numberOfFills; i++) {
                    positions[i+1] = pos;
                    pos += fillHeightFull - reduction;
                }

                if (numberOfFills > 1) {
                    // Puts the last fill so its lower edge sits 2 pixels inside the bottom piece.
                    // This closes any gap left by integer rounding in the loop above.
                    positions[positions.length - 2] = (this.height - bottomFullHeight - topReduce) - fillDescent + 2;
                }
            }

            // Font, width and positions are stored together per mode, so draw always uses the font
            // the positions were measured with.
            if (printView) {
                this.printWidth = width;
                this.printPositions = newPositions;
                this.printFont = theFont;
            } else {
                this.screenWidth = width;
                this.screenPositions = newPositions;
                this.screenFont = theFont;
            }
        }


        @Override
        public void draw(Graphics graphics, int hOffset, int vOffset, boolean printView) {
            Font oldFont = graphics.getFont();
            Object oldHint = null;
            // Text antialiasing is forced on while the pieces are drawn. The old hint is put back
            // only if there was one.
            if (graphics instanceof Graphics2D) {
                oldHint = ((Graphics2D)graphics).getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING);
                ((Graphics2D)graphics).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                                                        RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            }
            int[] positions = null;
            if (printView) {
                positions = this.printPositions;
                graphics.setFont(printFont);
            } else {
                positions = this.screenPositions;
                graphics.setFont(screenFont);

            }

            // If no layout was done for this mode, nothing is drawn.
            if (positions != null) {
            
                int numPositions = positions.length;

                if (numPositions == 1) {
                    graphics.drawString(Character.toString(data[SINGLE_INDEX]),
                                        hOffset, vOffset + positions[0]);
                } else {
                    graphics.drawString(Character.toString(data[TOP_INDEX]),
                                        hOffset, vOffset + positions[0]);

                    String toDraw = Character.toString(data[FILL_INDEX]);

                    // Every position between the first and last gets the same fill glyph. The
                    // overlap comes only from the spacing of the positions.
                    for (int i=1; i < (numPositions - 1); i++) {
                        graphics.drawString(toDraw, hOffset, vOffset + positions[i]);
                    }

                    graphics.drawString(Character.toString(data[BOTTOM_INDEX]),
                                        hOffset, vOffset + positions[numPositions - 1]);
                }
            }

            graphics.setFont(oldFont);
            if (oldHint != null) {
                ((Graphics2D)graphics).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, oldHint);
            }
        }


        @Override
        public int getWidth(boolean printView) {
            int width;

            if (printView) {
                width = this.printWidth;
            } else {
                width = this.screenWidth;
            }

            return width;
        }
    }

    public static interface RenderedBracket {
        boolean singleCharacterBracketAllowed();
        
        void validateLayout(boolean printView);
        void draw(Graphics graphics, int hOffset, int vOffset, boolean printView);
        int getWidth(boolean printView);
    }
}
