package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.util.RuntimePlatform;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/** 
 * Implementation of a rendered bracket that uses up to 4 glyphs from a
 * bracket font.
 */
public class WmiBracketRenderer$DefaultRenderedBracket implements WmiBracketRenderer$RenderedBracket {
        // Metrics cached, depending on rendering context
        //   offsets are glyph baselines relative to the top of the bracket.
        private int[] screenOffsets, printOffsets;
        /**
         * Screen and print layouts are cached separately. Each context's font and width are set
         * together with its offsets.
         */
        private Font screenFont = null,printFont = null,  sizedFont;
        private int screenWidth = 0, printWidth = 0, targetHeight;
        // bracket characters: top, filled center, bottom, and a single-character
        // bracket used when the stretched form would not fit
        private char[] bracketChars;
        // Allow brackets to be drawn at less than normal height (ie between open 
        // and close brackets.  Useful in contexts where the bracket size can 
        // grow.  
        boolean canShrink;
        private Font baseFont;


        // If forceFont is non null, always use the specified font for the bracket, irrespective
        // of what the documents font machinery recommends
        protected WmiBracketRenderer$DefaultRenderedBracket(char[] bracketChars, Font font, Font baseFont, int targetHeight, boolean canShrink, Font forceFont) {
            this.bracketChars = bracketChars;
            this.baseFont = baseFont;
            this.canShrink = canShrink;
            this.targetHeight = targetHeight;
            this.screenOffsets = null;
            this.printOffsets = null;            
            // A forced font wins. Otherwise Mac behaviour uses the ESSTIX8 font and other
            // platforms the Pi font, always plain at the requested size.
            if (forceFont != null) {
                this.sizedFont = forceFont.deriveFont(Font.PLAIN, font.getSize2D());
            } else if (RuntimePlatform.usesMacBehavior()) {
                this.sizedFont = WmiBracketRenderer.essStix8Font.deriveFont(Font.PLAIN, font.getSize2D());
            } else {
                this.sizedFont = WmiBracketRenderer.piFont.deriveFont(Font.PLAIN, font.getSize2D());
            }
        }

        protected String getSingleCharacterFont() {
            return "/com/tallezo/mathdoc/font/resources/"+"ESSTIX7_.TTF";
        }

        public boolean singleCharacterBracketAllowed() {
            return true;
        }

        // Lay out the bracket for the given rendering context, unless this has
        // already been done
        public void validateLayout(boolean printView) {
            // A null offset array means that context has not been laid out, so each context is
            // computed at most once.
            if((printView && this.printOffsets == null) || (!printView && this.screenOffsets == null)) {
                layoutBracket(printView);
            }
        }

        protected void layoutBracket(boolean printView) {
            Font fontToUse = this.sizedFont;
            FontMetricsCache fmCache = FontManager.getGlyphInfo(fontToUse);

            // Inventory essential sizes for the top character
            char topChar = bracketChars[0];
            int topAscent = fmCache.getCharMetric(4, topChar, printView);
            int topHeight = topAscent + fmCache.getCharMetric(5, topChar, printView);
            int topWidth = fmCache.getCharMetric(2, topChar, printView) + fmCache.getCharMetric(3, topChar, printView);
            // Inventory essential sizes for the center character
            char filledChar = bracketChars[1]; // filled part of bracket
            int filledAscent = fmCache.getCharMetric(4, filledChar, printView);
            int filledDescent = fmCache.getCharMetric(5, filledChar, printView);
            int filledHeight = filledAscent + filledDescent;
            // Inventory essential sizes for the bottom character
            char bottomChar = bracketChars[2];
            int bottomAscent = fmCache.getCharMetric(4, bottomChar, printView);
            int bottomDescent = fmCache.getCharMetric(5, bottomChar, printView);
            int bottomHeight = bottomAscent + bottomDescent;
            int width = topWidth + fmCache.getCharMetric(1, bottomChar, printView);

            // Only use a single character if the target height is smaller than
            // the top and bottom characters together
            int[] adjustments;

            if ((targetHeight < (topHeight + bottomHeight)) && singleCharacterBracketAllowed()) {
                // Locate bracket character
                int bracketSize = fontToUse.getSize();
                // The single character is drawn from baseFont, the oversized bracket font, not
                // from sizedFont.
                fontToUse = baseFont.deriveFont(Font.PLAIN, bracketSize);
                fmCache = FontManager.getGlyphInfo(fontToUse);
                char charToCheck = bracketChars[3]; // bracket character
                int charAscent = fmCache.getCharMetric(4, charToCheck, printView);
                int charHeight = charAscent + fmCache.getCharMetric(5, charToCheck, printView);
                // Scale the font so that the character matches the target height
                int scaledSize = Math.round(((float)targetHeight / charHeight) * bracketSize);

                // Scaled by the height ratio: target 30 and character height 20 at size 12 give
                // round(30 / 20 × 12) = 18. The ascent is then re-read at the new size.
                if (scaledSize != bracketSize) {
                    fontToUse = baseFont.deriveFont(Font.PLAIN, scaledSize);
                    fmCache = FontManager.getGlyphInfo(fontToUse);
                    charToCheck = bracketChars[3]; // bracket character
                    charAscent = fmCache.getCharMetric(4, charToCheck, printView);
                }
                // Width becomes the single character's metric. A one-entry offsets array is what
                // makes draw take the single-character path.
                width = fmCache.getCharMetric(2, charToCheck, printView);
                adjustments = new int[]{charAscent};
            } else {
                // Stretch the bracket by drawing the top character, enough of the
                // filled characters to hit the target height, and the bottom character.
                int freeHeight = targetHeight - topHeight - bottomHeight;
                // Example: top 10, bottom 10, filled 8 and target 50 leave 30 free. fill = 1 +
                // 30/8 = 4 overshoots by 2, so delta = ceil(2/6) = 1 and fill becomes 1 + 30/7 =
                // 5.
                int fill = 1 + freeHeight / filledHeight;
                // Spread the overshoot over the gaps by overlapping the filled
                // characters slightly
                int delta = (int)Math.ceil((float)(filledHeight * fill - freeHeight) / (fill + 2));
                fill = 1 + freeHeight / (filledHeight - delta);

                // Simple compression system: drop one filled character and center
                // the result within the target height using a margin instead
                int margin = 0;
                // Shrinks only when the overlap exceeds a quarter of the top height, shrinking is
                // allowed and a filler exists. The result is centred, e.g. target 50 and total 42
                // give margin 1 + 8/2 = 5.
                if(delta > topHeight/4 && this.canShrink && fill > 0) {
                    fill--;
                    int totalHeight = topHeight + bottomHeight + fill * filledHeight;
                    delta = 0;
                    margin = 1+(targetHeight - totalHeight)/2;
                }

                // collect offsets (of glyph baselines) for all characters
                adjustments = new int[fill+2];
                // Index 0 holds the top baseline and the last index the bottom baseline. Filled
                // baselines lie between them, each step being filledHeight minus delta.
                adjustments[0] = topAscent + margin;
                adjustments[fill+1] = targetHeight - bottomDescent - margin;

                int yOffset = topHeight + filledAscent - delta + margin;
                for(int n = 0; n < fill; n++) {
                    adjustments[1+n] = yOffset;
                    yOffset += (filledHeight - delta);  // move by the effective pixel size 
                }
                // With two or more fillers, the last one is moved to sit just above the bottom
                // character, regardless of the stepped positions.
                if(fill > 1) {
                    // place the last filled element right above the bottom character
                    adjustments[adjustments.length-2] = 
                        targetHeight - bottomHeight - margin
                        - filledDescent 
                        + 2 ;
                }
            }

            // store the data
            if(printView) {
                this.printWidth = width;
                this.printOffsets = adjustments;
                this.printFont = fontToUse;
            } else {
                this.screenWidth = width;
                this.screenOffsets = adjustments;
                this.screenFont = fontToUse;
            }
        }


        public void draw(Graphics g, int absoluteX, int absoluteY, boolean printView) {
            Font oldFont = g.getFont();
            Object antialiasState = null;

            // Text antialiasing is forced on for the glyphs and the previous hint restored
            // afterwards. Graphics that are not Graphics2D are drawn as they are.
            if (g instanceof Graphics2D) {
                antialiasState = ((Graphics2D)g).getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING);
                ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            }

            // pick the layout for the rendering context
            int[] offsets;
            if(printView) {
                offsets = this.printOffsets;
                g.setFont(printFont);
            } else {
                offsets = this.screenOffsets;
                g.setFont(screenFont);
            }

            // Offsets stay null until validateLayout runs for this context; in that case nothing
            // is drawn.
            if (offsets != null) {
                int n = offsets.length;
                // One offset means the single-character form; otherwise the top, the fillers and
                // the bottom are drawn in turn.
                if (n == 1) {
                    g.drawString(Character.toString(bracketChars[3]), absoluteX, absoluteY + offsets[0]);
                } else {
                    g.drawString(Character.toString(bracketChars[0]), absoluteX, absoluteY + offsets[0]);
                    String filledChar = Character.toString(bracketChars[1]);
                    for (int i=1; i<n-1; i++) {
                        g.drawString(filledChar, absoluteX, absoluteY + offsets[i]);
                    }
                    g.drawString(Character.toString(bracketChars[2]), absoluteX, absoluteY + offsets[n-1]);
                }
            }
            g.setFont(oldFont);
            // A null previous hint is not written back, so the forced setting stays in that case.
            if (antialiasState != null) {
                ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, antialiasState);
            } 
        }

        public int getWidth(boolean printView) {
            return printView ? this.printWidth : this.screenWidth;
        }
    }
