/*
 * Turns a string, or a math token's text, into a singly linked chain of runs. Each node holds a
 * substring, the font chosen to display it, its glyph vector and a render context. The factories
 * cut the text where font coverage, forced character mappings, tabs, CJK runs, math entities or
 * mglyph positions change. Only after every node exists does calculateMetrics fill each node's
 * suffix width, baseline and height, because a node's width includes every later node. Drawing,
 * caret placement and hit-testing all walk the chain from the node they are called on, adding
 * segment widths as they go. Tab widths depend on horizontalOffset, which setHorizontalOffset and
 * splitLayout push down the chain; splitLayout also cuts a chain in two and remeasures both parts.
 */
package com.tallezo.mathdoc.font;

import com.lowagie.text.pdf.PdfGraphics2D;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathGlyphModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.math.WmiMathGlyphView;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphMetrics;
import java.awt.font.GlyphVector;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Each instance is one node, and the head doubles as the handle for the whole chain, so most
 * public queries answer for the suffix that starts at the receiving node.
 */
public class WmiTextLayout {

    /**
     * Point size at or below which screen rendering of text that contains a minus sign turns
     * anti-aliasing off; the comparison with getSize2D is inclusive.
     */
    private static final float ANTIALIAS_THRESHOLD = 16;

    /**
     * Glyphs for this node only. During construction this may be a WmiSharedGlyphVector, which
     * drawThis replaces on first draw with a vector built from font and contents.
     */
    private GlyphVector glyphs;
    private Font font;
    /**
     * Text of this node alone. A tab node holds only tab characters, and an mglyph node holds a
     * single space or the glyph's alt text.
     */
    private String contents;
    /**
     * Following node, or null at the chain end; every walk in this class stops at null.
     */
    private WmiTextLayout next = null;
    private FontRenderContext frc = null;
    /**
     * Characters from this node to the chain end. For example, nodes of 3, 2 and 4 characters hold
     * 9, 6 and 4 after updateContentLength.
     */
    private int contentsLengthFromThisToEnd;
    /**
     * Width from this node to the chain end, excluding this node's own kerning. updateNewLayout
     * seeds it with startX, calculateMetrics overwrites it, and getWidth adds the kern values.
     */
    private int widthFromThisToEnd;
    /**
     * Both baseline and height are shorts, so calculateMetrics narrows its sums when casting.
     */
    private short baseline;
    private short height;
    // kerning adjustments come from WmiFontMetrics
    private short preKernAdjust;
    /**
     * Both kern values stay zero until applyKerningAdjustment runs, and getWidth adds them to the
     * suffix width.
     */
    private short postKernAdjust;
    /**
     * Set by checkForTabs on the node it inspects; splitLayout reads it to decide which nodes get
     * their horizontal offset recomputed.
     */
    private boolean layoutChainContainsTabs = false;
    /**
     * forceDrawGlyphs reads this flag for PDF output, so a remapped character is drawn from glyphs
     * instead of as a string.
     */
    private boolean forceGlyphs = false;  // set when a character was remapped for its font
    /**
     * Left edge of this node along the line; it stays -1 until setHorizontalOffset runs, and
     * getWidthOfTabCount uses it to align tabs to tab stops.
     */
    private int horizontalOffset = -1;
    /**
     * Packed RGB value from an mglyph's foreground attribute; zero means drawThis leaves the
     * graphics color alone.
     */
    private int mglyphColor = 0;
    
    /**
     * Shared by all layouts and keyed by font name. Entries are only added, never removed, and
     * hold 12-point plain fonts that serve canDisplay tests.
     */
    private static Map<String, Font> fontCache = new HashMap<String, Font>();
    
    /**
     * Nodes come only from the factory methods and splitLayout, so their fields are set by
     * updateNewLayout, resolveFontAtFirstChar or the copying in splitLayout.
     */
    private WmiTextLayout() {}

    /**
     * Single-character convenience; like the String overload without a flag, it forces character
     * mapping.
     */
    public static WmiTextLayout createTextLayout(char c, Font font, WmiMathDocumentView view) {
        String s = Character.toString(c);
        return createTextLayout(s, font, view);
    }
    
    /**
     * Wraps the character as a one-character string and delegates with the caller's mapping flag.
     */
    public static WmiTextLayout createTextLayout(char c, Font font, WmiMathDocumentView view, boolean forceMapping) {
        String s = Character.toString(c);
        return createTextLayout(s, font, view, forceMapping);
    }
    
    /**
     * Defaults forceMapping to true and the starting x to 0.
     */
    public static WmiTextLayout createTextLayout(String string, Font font, WmiMathDocumentView view) {
        return createTextLayout(string, font, view, true);
    }
    
    public static WmiTextLayout createTextLayout(String string, Font font, WmiMathDocumentView view, boolean forceMapping) {
        return createTextLayout(string, font, view, forceMapping, 0);
    }
    
    /**
     * Builds the chain in two passes. The loop cuts the text into nodes at font, tab,
     * forced-mapping and math-entity boundaries. Metrics are computed once all nodes exist, since
     * each node's width includes every later node. startX only seeds the head's widthFromThisToEnd
     * until calculateMetrics replaces it.
     */
    public static WmiTextLayout createTextLayout(String string, Font font, WmiMathDocumentView view, 
            boolean forceMapping, int startX) {
        // The head is returned, so callers receive the first run even when the text splits into
        // many nodes.
        WmiTextLayout head = new WmiTextLayout();
        WmiTextLayout layout = head;
        String remainingChars = string;
        // The result is -1 when the node's font displays all remaining text, 0 when the first
        // character must be resolved on its own, and otherwise the length of the prefix that fits.
        int firstContinuousRun = updateNewLayout(layout, remainingChars, font, view, forceMapping, startX);
        
        // support displaying math glyphs using a style text region
        boolean isMathEntity = remainingChars != null && remainingChars.length() > 0 && 
            WmiMathEntityNameMapper.isMathEntity(remainingChars.charAt(0));
        
        // first pass: split the text into layouts (allocating new WmiTextLayouts as necessary)
        LinkedList<WmiTextLayout> layouts = null;
        // Each pass fixes the current node's contents and glyphs and trims remainingChars to what
        // is left; the loop ends by break once the current node takes everything.
        while (remainingChars.length() > 0) {
            // Tabs split runs too: a leading run of tabs, or a tab at or before the font-based
            // break, overrides that break.
            firstContinuousRun = layout.checkForTabs(layout.contents, firstContinuousRun);
            // A math entity at the front always goes through resolveFontAtFirstChar, which then
            // takes exactly one character because its CJK branch is skipped for math entities.
            if (firstContinuousRun != 0 && !isMathEntity) { 
                // A negative value leaves nothing to split, so this node keeps all remaining text.
                // An all-tab tail gets its glyphs after the loop instead of here.
                if (firstContinuousRun < 0) {
                    // check for case when the remaining text begins with a tab character
                    if (!startsWithTab(remainingChars)) {
                        layout.glyphs = new WmiSharedGlyphVector(layout.font, remainingChars, layout.frc);
                    } else {
                        layout.contents = remainingChars;
                    }
                    break;
                }
                // A positive run becomes this node's text; for example, run 3 in "abcde" gives
                // this node "abc" and leaves "de" for the next node.
                layout.glyphs = new WmiSharedGlyphVector(layout.font, 
                                                         remainingChars.substring(0, firstContinuousRun), 
                                                         layout.frc);
                layout.contents = remainingChars.substring(0, firstContinuousRun);
                remainingChars = remainingChars.substring(firstContinuousRun);
            } else {
                // inc is how many leading characters the resolved font took;
                // resolveFontAtFirstChar has already trimmed the node's contents to them.
                int inc = resolveFontAtFirstChar(layout, isMathEntity);
                // Stops when the resolved node consumed the rest, so no empty trailing node is
                // created.
                if((remainingChars.length() - inc) == 0){
                    break;
                }
                remainingChars = remainingChars.substring(inc);
            }
                
            // The list is created lazily; a single-node chain never allocates it and is measured
            // through head alone.
            if (layouts == null) {
                layouts = new LinkedList<WmiTextLayout>();
                layouts.addFirst(layout);
            }
            // The new node restarts from the caller's font, and updateNewLayout gets startX 0
            // because only the head carries the caller's offset.
            layout.next = new WmiTextLayout();
            layout = layout.next;
            layouts.addFirst(layout);
            firstContinuousRun = updateNewLayout(layout, remainingChars, font, view, forceMapping, 0);
            isMathEntity = remainingChars != null && remainingChars.length() > 0 && 
                WmiMathEntityNameMapper.isMathEntity(remainingChars.charAt(0));
        }
        
        // tab-only layouts have no glyphs yet
        if (layout.glyphs == null) {
            // Only the last node can lack glyphs here, for example when the text ends in tabs; it
            // uses the base font and the head's render context.
            layout.glyphs = new WmiSharedGlyphVector(font, remainingChars, head.frc);
        }

        // second pass: now that we've created the shared layouts, calculate the
        // layout metrics
        if (layouts == null) {
            // layouts holds nodes newest first, so metrics run from the tail backwards, while each
            // calculateMetrics call still recurses through all later nodes.
            calculateMetrics(head);
        } else {
            for (WmiTextLayout layoutNode : layouts) {
                calculateMetrics(layoutNode);
            }
        }
        return head;
    }

    
    /**
     * Create a text layout based on the contents of a WmiAbstractMathToken node.
     * Unlike the methods above, this method must consider the tokens glyph models
     * too
     * 
     * @param tokenModel the token model whose text and glyphs are rendered
     * @param font the base font
     * @param view the view that this text layout is to be rendered in
     * @param forceMapping is true if mapping the character to a font is important
     *                     (as is the case when trying to display a character from a symbol
     *                      font correctly) 
     * @return the head of the created layout chain
     */
    public static WmiTextLayout createTextLayout(WmiAbstractMathTokenModel tokenModel, Font font, 
            WmiMathDocumentView view, boolean forceMapping) throws WmiNoReadAccessException {
        WmiTextLayout head = new WmiTextLayout();
        WmiTextLayout layout = head;
        // Positions in the token text where glyph models sit. Glyph i is placed after the text
        // segment that ends at position i and takes no characters from the text.
        ArrayList glyphIndices = tokenModel.getGlyphIndices();
        
        // iterate through the individual text locations creating the needed layouts
        int startIndex = 0;
        int endIndex = 0;
        LinkedList<WmiTextLayout> layouts = null;
        String text = tokenModel.getText();
        // There is one more pass than there are glyphs. For text "ab" with indices [1], the passes
        // give segment "a", the glyph, then segment "b".
        for (int i = 0; i < glyphIndices.size() + 1; ++i) {
            int firstContinuousRun = 0;
            endIndex = text.length();
            if (i < glyphIndices.size()) {
                endIndex = ((Integer)glyphIndices.get(i)).intValue();
            }
            
            // An empty segment, such as between two adjacent glyphs, skips the loop below and ends
            // up with an empty glyph vector.
            String remainingChars = text.substring(startIndex, endIndex);
            
            firstContinuousRun = updateNewLayout(layout, remainingChars, font, view, forceMapping, 0);
            if (layouts == null) {
                layouts = new LinkedList<WmiTextLayout>();
            }
            // Only text nodes go into layouts; glyph nodes are measured through the recursion in
            // calculateMetrics.
            layouts.addFirst(layout);

            // support for rendering a math entity in a style text region
            boolean isMathEntity = remainingChars != null && remainingChars.length() > 0 &&
                WmiMathEntityNameMapper.isMathEntity(remainingChars.charAt(0));
            
            // resolve the tabs and fonts of this text run
            while (remainingChars.length() > 0) {
                
                // The same splitting rules as the string builder, applied within this segment
                // only.
                firstContinuousRun = layout.checkForTabs(layout.contents, firstContinuousRun);
                if (firstContinuousRun != 0 && !isMathEntity) { 
                    if (firstContinuousRun < 0) {
                        // check for case when string begins with tab character
                        if (!startsWithTab(remainingChars)) {
                            layout.glyphs = new WmiSharedGlyphVector(layout.font, remainingChars, layout.frc);
                        } else {
                            layout.contents = remainingChars;
                        }
                        break;
                    } else {
                        layout.glyphs = new WmiSharedGlyphVector(layout.font, 
                                                                 remainingChars.substring(0, firstContinuousRun), 
                                                                 layout.frc);
                        layout.contents = remainingChars.substring(0, firstContinuousRun);
                        remainingChars = remainingChars.substring(firstContinuousRun);
                    }
                } else {
                    int inc = resolveFontAtFirstChar(layout, isMathEntity);
                    if ((remainingChars.length() - inc) == 0) {
                        break;
                    }
                    remainingChars = remainingChars.substring(inc);
                }
                layout.next = new WmiTextLayout();
                layout = layout.next;
                layouts.addFirst(layout);
                firstContinuousRun = updateNewLayout(layout, remainingChars, font, view, forceMapping, 0);
                isMathEntity = remainingChars != null && remainingChars.length() > 0 &&
                    WmiMathEntityNameMapper.isMathEntity(remainingChars.charAt(0));
            }
            
            // tab-only layouts have no glyphs yet
            if (layout.glyphs == null) {
                // Closes the segment's last node, including the node of an empty segment.
                layout.glyphs = new WmiSharedGlyphVector(font, remainingChars, head.frc);
            }
            
            // now, we need to perform special rendering for a glyph model
            if (i < glyphIndices.size()) {
                // The glyph gets its own node after the segment's last text node.
                layout.next = new WmiTextLayout();
                layout = layout.next;
                
                WmiMathGlyphModel glyphModel = tokenModel.getGlyph(i);
                WmiMathGlyphModel.WmiMathGlyphAttributeSet atts =
                        (WmiMathGlyphModel.WmiMathGlyphAttributeSet)glyphModel.getAttributesForRead();
                
                int index = atts.getIndex();
                String name = atts.getFontFamily();
                // The size scales the default mglyph size by the view's percent zoom using integer
                // division; for example, zoom 200 gives twice DEFAULT_FONT_SIZE.
                Font glyphFont = new Font(name, Font.PLAIN, 
                        view.getZoomFactor() * WmiMathGlyphView.DEFAULT_FONT_SIZE / 100);

                // A one-space run sets font, render context and contents, so the glyph counts as
                // one character in the chain's lengths and caret positions.
                updateNewLayout(layout, " ", glyphFont, view, forceMapping, 0);
                int[] glyphCodes = new int[1];
                glyphCodes[0] = index;
                // The attribute index is a glyph code inside the font, not a character, so the
                // vector is built from codes directly.
                layout.glyphs = glyphFont.createGlyphVector(layout.frc, glyphCodes);
                GlyphMetrics metrics = layout.glyphs.getGlyphMetrics(0);
                
                // An empty font name or a zero-width glyph switches to the alt text. Contents and
                // the node's font follow the alt text and glyph font, but the glyphs use the base
                // font, which is what getMappedFont then reports.
                if (glyphFont.getName().equals("") || metrics.getBounds2D().getWidth() <= 0) {
                    // the glyph could not be rendered with its font,
                    // so use the alternate text instead
                	updateNewLayout(layout, atts.getAlt(), glyphFont, view, forceMapping, 0);
                    layout.glyphs = new WmiSharedGlyphVector(font, atts.getAlt(), head.frc); 
                }
                
                // apply color if supplied
                layout.mglyphColor = atts.getForeground();
                
                // allocate the next layout and we're good to go
                layout.next = new WmiTextLayout();
                layout = layout.next;
            }
            
            // The next segment starts at the glyph's position, because glyphs take no characters
            // from the text.
            startIndex = endIndex;
        }
        
        // calculate the layout metrics
        if (layouts == null) {
            // Measured the same way as in the string builder, from the most recently created node
            // backwards.
            calculateMetrics(head);
        } else {
            for (WmiTextLayout layoutNode : layouts) {
                calculateMetrics(layoutNode);
            }
        }
        return head;
    }
    
    /**
     * Works in two passes: it totals the characters from head onward, then gives each node the
     * total still remaining at it. For example, lengths 3, 2 and 4 become 9, 6 and 4.
     */
    private static void updateContentLength(WmiTextLayout head) {
        // traverse whole contents
        int overallLength = 0;
        WmiTextLayout l = head;
        while (l != null) {
            overallLength += l.contents.length();
            l = l.getNext();
        }
        // store
        l = head;
        while (l != null) {
            l.contentsLengthFromThisToEnd = overallLength;
            overallLength -= l.contents.length();
            l = l.getNext();
        }
    }
    
    /**
     * Initializes a layout node with the given text and font and determines
     * how much of the text can be rendered as one continuous run.
     * 
     * @return the end index of the first continuous run, or -1 if the whole text can be displayed
     */
    private static int updateNewLayout(WmiTextLayout layout, String remainingChars,
                                        Font font, WmiMathDocumentView view, boolean forceMapping, int startX) {
        // While building, the remaining text is the rest of the input, so its length is already
        // this node's suffix length.
        layout.contentsLengthFromThisToEnd = remainingChars.length();
        layout.font = font;
        layout.widthFromThisToEnd = startX;

        // when mapping is forced, find where the run must break for a specially mapped character
        int specialCharacterIndex = -1;
        // FontIndexer supplies the position of the first character that needs a special mapping,
        // or -1.
        if (forceMapping) {
            specialCharacterIndex = FontIndexer.getForceMappingIndex(remainingChars);
        }

        // get the index by only determining what characters can be displayed.
        int firstContinuousRun;
        if (specialCharacterIndex == -1) {
            firstContinuousRun = WmiFontResolver.canDisplayUpTo(font, remainingChars);
        } else {
            // Only the prefix before the special character is tested. With the special character
            // at 3 and a font that displays that whole prefix, this returns -1, which the next
            // check turns into 3.
            firstContinuousRun = WmiFontResolver.canDisplayUpTo(font, remainingChars.substring(0, specialCharacterIndex));
        }

        if (specialCharacterIndex >= 0 && (specialCharacterIndex < firstContinuousRun || firstContinuousRun < 0)) {
            // the special character still occurs in this run, so this is the appropriate index
            firstContinuousRun = specialCharacterIndex;
        }

    	
        // The localized resolver may be absent; when present it can both swap the node's font and
        // end the run earlier.
        WmiLocalizedFontResolver fontResolver = WmiLocalizedFontResolver.getInstance();
        if (fontResolver != null) {
        	int firstLocalizedCharacterIndex = fontResolver.getContinuousRunIndex(remainingChars);
        	layout.font = fontResolver.mapFont(layout.font, remainingChars);

            if (firstLocalizedCharacterIndex != -1 && (firstContinuousRun == -1 || firstLocalizedCharacterIndex < firstContinuousRun)) {
            	// Depending on the locale, part of this text run may have characters that 
            	// belong to a different font, so the run ends there if that comes first.
            	firstContinuousRun = firstLocalizedCharacterIndex;
            }

        }

        // Print views take the print render context; all other views take the screen context.
        if (view != null && view.isPrintView()) {
            layout.frc = WmiFontMetrics.getPrintContext();
        } else {
            layout.frc = WmiFontMetrics.getScreenContext();
            
            // outside the Mac, disable anti-aliasing for small fonts when the text
            // contains a minus sign
            if (!RuntimePlatform.isMac() && remainingChars != null && 
                layout.frc.isAntiAliased() &&
                layout.getFont().getSize2D() <= ANTIALIAS_THRESHOLD && 
                remainingChars.indexOf(0x2212) >= 0) 
            {
                // Keeps the transform, turns anti-aliasing off and sets fractional metrics on.
                layout.frc = new FontRenderContext(layout.frc.getTransform(), false, true);
            }
        }

        // Contents hold all remaining text here; callers shorten them once they know where this
        // node ends.
        layout.contents = remainingChars;

        return firstContinuousRun;
    }


    /**
     * Recursive: it measures this node and every later node, so a call on the head measures the
     * whole chain.
     */
    private static void calculateMetrics(WmiTextLayout node) {
        // This node's segment width is taken first; the next node's full width, including its
        // kerning, is added once that node is measured.
        node.widthFromThisToEnd = node.getSegmentWidth();

        WmiFontMetrics fontMetrics = WmiFontResolver.getFontMetrics(node.getMappedFont(0));
        // Baseline and height come from numbered font properties of the font at this node's first
        // glyph, and both sums are narrowed to short.
        node.baseline = (short) (fontMetrics.getFontProperty(3, node.frc) + 
        					     fontMetrics.getFontProperty(0, node.frc));
        node.height = (short) (node.baseline + fontMetrics.getFontProperty(4, node.frc));

        if (node.next != null) {
            calculateMetrics(node.next);
            node.widthFromThisToEnd += node.next.getWidth();
        }
    }

    /**
     * Picks a font for the node's first character and returns how many leading characters it
     * takes, at least 1. Only the CJK branch can take more; if the first two characters are CJK
     * and the default Japanese font displays both, the result is 2.
     */
    private static int resolveFontAtFirstChar(WmiTextLayout layout, boolean isMathEntity) {

        int index = 1;
        Font resolvedFont = layout.font;
        String fontName = null;
        char firstChar = layout.contents.charAt(0);
        
        // use a CJK font for displaying CJK characters
        if (!isMathEntity && StringTools.isCJKCharacter(firstChar)) {
            // On the Mac, text already in the Hiragino Mincho Pro family keeps that family for CJK
            // characters.
            if (RuntimePlatform.isMac() && layout.font.getFamily().equals("Hiragino Mincho Pro")) {
                fontName = "Hiragino Mincho Pro";
            } else {
                boolean foundLocalizedCJKFont = false;
                // Korean and Simplified Chinese locales skip the Japanese defaults and go straight
                // to getCJKFontForText.
                if (!(RuntimeLocale.isKorean() || RuntimeLocale.isSimplifiedChinese())) {
                    // prefer the default Japanese font matching the style of the current font,
                    // taking as many following CJK characters as it can display
                    String defaultJapaneseFont = WmiFontResolver.FONT_DEFAULT_JAPANESE;

                    if (WmiFontResolver.isMonospacedFont(layout.font)) {
                        defaultJapaneseFont = WmiFontResolver.FONT_DEFAULT_MONOSPACED_JAPANESE;
                    } else if (WmiFontResolver.isSansSerifFont(layout.font)) {
                        defaultJapaneseFont = WmiFontResolver.FONT_DEFAULT_SANSSERIF_JAPANESE;
                    } else if (WmiFontResolver.isSerifFont(layout.font)) {
                        defaultJapaneseFont = WmiFontResolver.FONT_DEFAULT_SERIF_JAPANESE;

                    }

                    // The cached 12-point font only answers canDisplay; the node's real font is
                    // built below with the current style and size.
                    Font font = getCachedFont(defaultJapaneseFont);
                    if (font != null) {
                        if (font.canDisplay(firstChar)) {
                            fontName = defaultJapaneseFont;
                            foundLocalizedCJKFont = true;
                            int length = layout.contents.length();
                            char nextChar;
                            // Extends the run over following characters that are both CJK and
                            // displayable, and stops at the first that is not.
                            for (int i = 1; i < length; i++) {
                                nextChar = layout.contents.charAt(i);
                                if (!StringTools.isCJKCharacter(nextChar) || !font.canDisplay(nextChar)) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                }
                if (!foundLocalizedCJKFont) {
                    fontName = WmiFontResolver.getCJKFontForText(layout.contents);
                }
            }
        }
        
        if (fontName != null) {
            resolvedFont = new Font(fontName, layout.font.getStyle(), layout.font.getSize());
        } else {
            // Non-CJK characters, including math entities, take their font from
            // getFontForCharacter.
            resolvedFont = WmiFontResolver.getFontForCharacter(layout.contents, layout.font);
        }

        Object content = null;
        // A multi-character CJK run becomes the node's contents; the characters dropped here reach
        // the next node through the caller.
        if (index > 1) {
            if (index < layout.contents.length()) {
                content = layout.contents.substring(0, index);
            } else {
                content = layout.contents;
            }
        } else {
            // A single character may be swapped for a code point of the resolved font; any change
            // marks the node so PDF output draws glyphs instead of a string.
            char resolvedChar = WmiFontResolver.mapCharacterForFont(firstChar, resolvedFont);
            content = Character.toString(resolvedChar);
            if (resolvedChar != firstChar) {
                layout.forceGlyphs = true;
            }
        }

        if (content != null) {
            layout.glyphs = new WmiSharedGlyphVector(resolvedFont, (String) content, layout.frc);
            layout.contents = (String) content;
            layout.font = resolvedFont;
        }

        return index;
    }

    /**
     * Creates and caches a 12-point plain font on the first request for a name, so later requests
     * reuse the same object.
     */
    private static Font getCachedFont(String fontName) {
        Font font = fontCache.get(fontName);
        if (font == null) {
            font = new Font(fontName, Font.PLAIN, 12);
            fontCache.put(fontName, font);
        }
        return font;
    }

    private static boolean startsWithTab(String string) {
        return string != null && string.length() > 0 && string.charAt(0) == '\t';
    }
    
    /**
     * Returns the run end adjusted for tabs. For text that starts with tabs, it gives the first
     * non-tab index, or -1 if all are tabs; two tabs then "ab" give 2. Otherwise it gives the
     * first tab if that is at or before the current end; "ab", tab, "c" with -1 gives 2. It flags
     * this node whenever a tab decides the result.
     */
    private int checkForTabs(String string, int firstContinuousRun) {
        if (startsWithTab(string)) {
            int tmp = -1;
            for (int i = 1; i < string.length(); ++i) {
                if (string.charAt(i) != '\t') {
                    tmp = i;
                    break;
                }
            }
            firstContinuousRun = tmp;
            this.layoutChainContainsTabs = true;
        } else {
            int firstTab = string.indexOf('\t');
            if (firstTab >= 0 && (firstTab <= firstContinuousRun || firstContinuousRun == -1)) {
                firstContinuousRun = firstTab;
                this.layoutChainContainsTabs = true;
            }
        }
        
        return firstContinuousRun;
    }

    
    /**
     * A node counts as a tab node exactly when its contents start with a tab.
     */
    private boolean isTabLayout() {
        return startsWithTab(this.contents);
    }
    
    public boolean containsTabs() {
        return this.layoutChainContainsTabs;
    }
    
    /**
     * Propagates along the chain: each later node starts at this offset plus this node's segment
     * width. For a tab node that width depends on the offset just set, so tabs snap to stops.
     */
    public void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
        if (this.next != null) {
            // set the offset for the next layout node
            this.next.setHorizontalOffset(offset + getSegmentWidth());
        }
    }
    
    /**
     * Tab stops are 72 width units apart, in the same units as segment widths.
     */
    public int getTabWidth() {
        return 72;
    }
    
    /**
     * Width of count tabs starting at horizontalOffset: the first tab only reaches the next stop,
     * and each later tab adds a full stop. With offset 30, two tabs give 42 + 72 = 114.
     */
    private int getWidthOfTabCount(int count) {
        if (count == 0) {
            return 0;
        }
        
        int tabWidth = getTabWidth();
        return (count - 1)*tabWidth + (tabWidth - this.horizontalOffset%tabWidth);
    }

    /**
     * Adjust this text layout to reflect the kerning adjustments
     * 
     * @param preKernAdj indicates whether this is the first 
     *        layout of a word.
     * @param postKernAdj indicates whether this is the last
     *        layout of a word.
     */
    public void applyKerningAdjustment(boolean preKernAdj, boolean postKernAdj) {
        // Empty nodes keep their previous kern values.
        if (this.contents.length() > 0) {
            this.preKernAdjust = (preKernAdj ? computePreKernAdjustment() : 0);
            this.postKernAdjust = (postKernAdj ? computePostKernAdjustment() : 0);
        }
    }
    
    /**
     * Calculates how this layout's string should be adjusted relative to the end
     * of its preceding word. Kerning adjustments are indicated in the font metrics, 
     * as a negative number indicating that the position should move to the left.
     * 
     * @return The amount to pad the start of the layout contents with
     */
    public short computePreKernAdjustment() {
        short preKernAdjust = 0;
        if (this.contents.length() > 0) {
            Font font = getMappedFont(0);
            char firstChar = getMappedCharacter(0);
            WmiFontMetrics metrics;
            metrics = WmiFontResolver.getFontMetrics(font);
            // Character property 1 of the mapped first character, rounded and narrowed to short.
            preKernAdjust = (short)Math.round(metrics.getCharacterProperty(1, firstChar, this.frc));
        }
        
        return preKernAdjust;
    }
    
    /**
     * Calculates how the end of this layout's string should be adjusted relative
     * to the following word. Kerning adjustments are indicated in the font metrics.
     * 
     * @return The amount to pad the end of the layout contents with
     */
    public short computePostKernAdjustment() {
        short postKernAdjust = 0;
        if (this.contents.length() > 0) {
            int index = this.contents.length() - 1;
            Font font = getMappedFont(index);
            char lastChar = getMappedCharacter(index);
            WmiFontMetrics metrics = WmiFontResolver.getFontMetrics(font); 
            // Character property 3 of the mapped last character, rounded and narrowed to short.
            postKernAdjust = (short)Math.round(metrics.getCharacterProperty(3, lastChar, this.frc));
        }
        
        return postKernAdjust;
    }

    /**
     * The deprecated overloads always draw glyph vectors, whatever the destination.
     */
    @Deprecated
    public void draw(Graphics g, int x, int y) {
        // NON-PDF version, for compatibility
        draw(g, x, y, this.preKernAdjust);        
    }
    
    @Deprecated
    public void draw(Graphics g, int x, int y, int kernAdj) {
        drawAsGlyphVector(g, x, y, kernAdj);
    }

    // PDF compatible
    public void draw(Graphics g, WmiRenderContext renderContext, int x, int y) {
        // Uses the kerning stored by applyKerningAdjustment.
        draw(g, renderContext, x, y, this.preKernAdjust);        
    }
    
    public void draw(Graphics g, WmiRenderContext renderContext, int x, int y, int kernAdj) {
        // The check runs on this node only, and its answer picks the drawing path for every node
        // in the chain.
        if (renderContext.drawStringsWithGlyphVectors() || forceDrawGlyphs(renderContext)) {
            drawAsGlyphVector(g, x, y, kernAdj);
        } else {
            drawAsString(g, x, y, kernAdj);
        }
    }
    
    private void drawAsGlyphVector(Graphics g, int x, int y, int kernAdj) {
        WmiTextLayout n = this.next;
        drawThis(g, x, y, kernAdj);
        // kernAdj shifts only this node; later nodes start after it and draw with zero kerning.
        x += (kernAdj + getSegmentWidth());
        while (n != null) {
            n.drawThis(g, x, y, 0);
            x += n.getSegmentWidth();
            n = n.getNext();
        }
    }

    private void drawThis(Graphics g, int x, int y, int kernAdj) {
        // Shared vectors are replaced on first draw by a vector built from font and contents, so
        // later draws reuse that vector.
        if (this.glyphs instanceof WmiSharedGlyphVector) {
            this.glyphs = this.font.createGlyphVector(this.frc, this.contents);
        }
        
        // apply the mglyph color if one was supplied
        Color oldColor = g.getColor();

        // Zero means no color; new Color(int) reads the value as opaque RGB.
        if (this.mglyphColor != 0) {
            g.setColor(new Color(this.mglyphColor));
        }
        
        ((Graphics2D)g).drawGlyphVector(this.glyphs, x + kernAdj, y);
        
        if (this.mglyphColor != 0) {
            g.setColor(oldColor);
        }
    }
    
    /**
     * Only PDF and PostScript destinations can force glyph drawing; every other destination
     * returns false.
     */
    protected boolean forceDrawGlyphs(WmiRenderContext renderContext) {
        boolean forceDraw = false;
        if (renderContext.getDestination() == WmiRenderContext.Destination.PDF) {
            if (this.forceGlyphs) {
                forceDraw = true;
            }

            // check for mathematical chars - if there are any, then draw as glyphs
            if (containsMathChar()) {
                forceDraw = true;
            }
            
        } else if (renderContext.getDestination() == WmiRenderContext.Destination.POSTSCRIPT) {
        	if(font.getFamily().startsWith("ESSTIX")){
        		// the ESSTIX math fonts are always drawn as glyphs
        		forceDraw = true;
        	}
        }
        return forceDraw;
    }
    
    /**
     * Returns true at the first math-entity character of this node; later nodes are not checked.
     */
    protected boolean containsMathChar() {
        boolean result = false;
        for (int i = 0; i < this.contents.length(); i++) {
            char c = this.contents.charAt(i);
            if (WmiMathEntityNameMapper.isMathEntity(c)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Walks forward, subtracting node lengths until the index falls inside a node, then returns
     * the font of that node's glyph vector, which can differ from its font field, as in the mglyph
     * alt-text case. An index equal to a node's length stays in that node. Returns null if the
     * walk leaves the chain or the node has no glyphs.
     */
    public Font getMappedFont(int index) {
        WmiTextLayout n = this;
        int length = this.contents.length();
        Font f = null;
        
        while (n != null && index > length) {
            n = n.getNext();
            index  -= length;
            if (n != null) {
                length = (n.contents != null ? n.contents.length() : 0);
            }
        }
        
        if (n != null && n.glyphs != null) {
            // the glyph vector holds the resolved font
            f = n.glyphs.getFont();
        }
        
        return f;
    }
    
    public char getMappedCharacter(int index) {
        WmiTextLayout n = this;
        int length = this.contents.length();
        // 0xFFFF is returned when no node holds the index.
        char c = 0xFFFF;
        
        while (n != null && index > length) {
            n = n.getNext();
            index -= length;
            if (n != null) {
                length = (n.contents != null ? n.contents.length() : 0);
            }
        }
        
        if (n != null && n.contents != null) {
            c = n.contents.charAt(index);
        }
        
        return c;
    }
    
    private void drawAsString(Graphics g, int x, int y, int kernAdj) {
        drawThisAsString(g, x, y, kernAdj);
        WmiTextLayout n = this.next;
        // As with glyph vectors, kernAdj moves only this node, and later nodes draw at the running
        // x with zero kerning.
        x += (getSegmentWidth() + kernAdj);
        while (n != null) {
            n.drawThisAsString(g, x, y, 0);
            x += n.getSegmentWidth();
            n = n.getNext();
        }
    }
    
    private void drawThisAsString(Graphics g, int x, int y, int kernAdj) {
        // Tab nodes draw nothing when the target is PDF graphics; on other targets drawString
        // receives the tab characters.
        if (isTabLayout() && g instanceof PdfGraphics2D) {
            // tabs should not get drawn when we try to print them this way
            return;
        }
        // The previous font is restored after drawing, so the caller's font setting is unchanged.
        Font f = g.getFont();
        g.setFont(getMappedFont(0));
        g.drawString(this.contents, x + kernAdj, y);
        g.setFont(f);
    }

    public int getBaseline() {
        return this.baseline;
    }
  
    public int getCaretPosition(int location, boolean frontMost) {
        return getCaretPositionFromHead(this, location, frontMost);
    }

    /**
     * Adds each node's pre-kern and segment width until the location falls inside a node, then
     * adds the offset within it. For nodes "ab" (20 wide) and "cd", location 3 adds 20 and then
     * the offset of index 1 in "cd". A negative location stops after the first pre-kern; one past
     * the end adds the last node's total width.
     */
    private static int getCaretPositionFromHead(WmiTextLayout head, int location, boolean frontMost) {
        // A caret that is not front-most sits after the character, so the index moves one place
        // on.
        if (!frontMost) {
            location++;
        }
        WmiTextLayout walker = head;
        int pos = 0;
        boolean found = (head == null);
        while (!found) {
            pos += walker.getPreKernAdjust();
            int length = walker.contents.length();
            if (location < 0) {
                found = true;
            } else if (location <= length) {
                found = true;
                // Tab nodes are measured by tab stops, not glyph offsets.
                if (walker.isTabLayout()) {
                    pos += walker.getWidthOfTabCount(location);
                } else {
                    pos += getHorizontalOffset(location, walker.getGlyphs());
                }
            } else if (walker.getNext() != null) {
                pos += walker.getSegmentWidth();
                location -= length;
                walker = walker.getNext();
            } else {
                found = true;
                pos += walker.getWidth();
            }
        }
        
        return pos;
    }
    
    /**
     * Shared vectors answer from their own offsets; other vectors use the x of the glyph position,
     * truncated to int.
     */
    public static int getHorizontalOffset(int location, GlyphVector vector) {
        int offset = 0;
        if (vector instanceof WmiSharedGlyphVector) {
            offset = (int)((WmiSharedGlyphVector)vector).getHorizontalOffset(location);
        } else {
            offset = (int)vector.getGlyphPosition(location).getX();
        }
        return offset;
    }
    
    public int getHeight() {
        return this.height;
    }
    
    public int getIndex(Point location) {
        return getIndexFromHead(this, location);
    }

    /**
     * Maps a point's x to a character index across the chain, testing each node after subtracting
     * its pre-kern. A point left of a character's midpoint returns that character's index; with
     * glyph edges 0, 10 and 20 in a two-character node, x 14 gives 1 and x 16 gives 2.
     */
    private static int getIndexFromHead(WmiTextLayout head, Point location) {

        WmiTextLayout walker = head;
        int index = 0;
        boolean found = false;

        // location is shifted left by each skipped node's width and restored from this copy, so
        // the caller's Point holds its original value on return.
        Point clonedPoint = (Point) location.clone();

        while (!found) {
            int length = walker.contents.length();
            int walkerWidth = walker.getSegmentWidth();
            int walkerX = (int) location.getX() - walker.getPreKernAdjust();
            if (walkerX < walkerWidth) {
                found = true;
                int tmpIdx = length;
                int prevPos = walker.isTabLayout() ? 0 : getHorizontalOffset(0,
                        walker.getGlyphs());
                for (int i = 0; i < length; ++i) {
                    int curPos = walker.isTabLayout() ? walker
                            .getWidthOfTabCount(i + 1) : getHorizontalOffset(
                            i + 1, walker.getGlyphs());
                    // A point left of the current character's start selects that character
                    // directly.
                    if (prevPos > walkerX) {
                        tmpIdx = i;
                        break;
                    } else if (curPos > walkerX
                            && (prevPos + curPos) / 2 > walkerX) {
                        tmpIdx = i;
                        break;
                    }

                    prevPos = curPos;
                }
                index += tmpIdx;
            } else if (walker.getNext() != null) {
                // Moves the point into the next node's coordinates and counts the skipped node's
                // characters.
                location.translate(-walkerWidth, 0);
                index += length;
                walker = walker.getNext();
            } else {
                found = true;
                // A point past the last node returns the total character count.
                index += length;
            }
        }

        location.x = clonedPoint.x;
        location.y = clonedPoint.y;
        return index;
    }
 
    /**
     * Width from this node to the chain end plus this node's own kerning; the kerning of later
     * nodes is already inside widthFromThisToEnd.
     */
    public int getWidth() {
        return (this.widthFromThisToEnd + this.preKernAdjust + this.postKernAdjust);
    }
    
    /**
     * Measures this node alone: tabs by tab stops from horizontalOffset, other text by the glyph
     * offset after the last character.
     */
    public int getSegmentWidth() {
        int result = isTabLayout() ? getWidthOfTabCount(this.contents.length()) : 
                                     getHorizontalOffset(this.contents.length(), this.glyphs);
        return result;
    }

    public Font getFont() {
        return this.font;
    }
    
    /**
     * The suffix length from this node onward, not this node's own length.
     */
    public int getTextLength() {
        return this.contentsLengthFromThisToEnd;
    }

    /**
     * Split this text layout at the indicated offset, removing the given length
     * of text. The text following offset + length, together with the rest of the
     * layout chain, is moved to the new text layout. Text layout attributes are preserved
     * 
     * @param offset The index of this layout to split the text at
     * @param length The length of text to remove at the calculated offset
     * @return The new text layout object containing the text that follows the
     * removed range, or null if the offset lies past the end of the chain.
     */
    public WmiTextLayout splitLayout(int offset, int length) {
        WmiTextLayout newLayout = null;
        int contentLength = this.contents.length();
        WmiTextLayout tgtLayout = this;
        // Finds the node that holds offset. An offset equal to a node's length moves to the next
        // node with offset 0, so the split starts that node's text.
        while (tgtLayout != null && offset >= contentLength) {
            tgtLayout = tgtLayout.getNext();
            if (tgtLayout != null) {
                offset -= contentLength;
                if (tgtLayout.contents != null) {
                    contentLength = tgtLayout.contents.length();
                }
            }
        }
        if (tgtLayout != null) {
            newLayout = new WmiTextLayout();
            // The removed range is clamped to the node's end; offset 3 and length 5 in a
            // 5-character node remove 2 characters.
            if (offset + length > contentLength) {
                length = contentLength - offset;
            }
            // For example, "hello" with offset 2 and length 1 keeps "he" here and moves "lo" to
            // the new node.
            newLayout.contents = tgtLayout.contents.substring(offset + length);
            tgtLayout.contents = tgtLayout.contents.substring(0, offset);
            newLayout.font = tgtLayout.font;
            newLayout.frc = tgtLayout.frc;
            // optimize the generation of the sub-vector
            GlyphVector vector = tgtLayout.getGlyphs();
            if (vector instanceof WmiSharedGlyphVector) {
                newLayout.glyphs = ((WmiSharedGlyphVector)vector).splitVector(offset, length);
            } else {
                newLayout.glyphs = new WmiSharedGlyphVector(newLayout.font, newLayout.contents, newLayout.frc);
            }
            
            // The new node takes over the rest of the chain, so the original chain now ends at the
            // split node.
            newLayout.next = tgtLayout.next;
            tgtLayout.next = null;
            
            // recalculate any horizontal offsets across the chain
            int startX = 0;
            // Offsets restart at 0 for the detached chain, and only nodes flagged with tabs
            // receive them.
            WmiTextLayout currLayout = newLayout;
            while (currLayout != null) {
                if (currLayout.containsTabs()) {
                    currLayout.setHorizontalOffset(startX);
                }
                startX += currLayout.getSegmentWidth();
                currLayout = currLayout.getNext();
            }
            // Both chains are remeasured; the call on this also covers the split node, which lies
            // in this chain.
            calculateMetrics(newLayout);
            calculateMetrics(this);
            
            // Content lengths are recomputed for both chains; the call on this also reaches
            // tgtLayout, which is in this chain.
            updateContentLength(tgtLayout);
            updateContentLength(newLayout);
            updateContentLength(this);
        }
        return newLayout;
    }
     
     private GlyphVector getGlyphs() {
         return this.glyphs;
     }
     
     private WmiTextLayout getNext() {
         return this.next;
     }
     
     private String getContents() {
         return this.contents;
     }
     
     private int getPreKernAdjust() {
         return this.preKernAdjust;
     }
     
     public FontRenderContext getFontRenderContext() {
         return this.frc;
     }
    
    /**
     * Returns the largest font property 3 over the chain minus the largest character property 4 of
     * any character, with every lookup using this node's render context.
     */
    public int computeSpaceAbove() {
        int extraAbove = 0;
        int fontAscent = 0;
        WmiFontMetrics fontMetrics = null;
        WmiTextLayout txtNode = this;
        while (txtNode != null) {
            int length = (txtNode.contents != null ? txtNode.contents.length() : 0);
            // Empty nodes reuse the previous node's metrics; metrics are fetched for them only
            // when none are known yet.
            if (length > 0 || fontMetrics == null) {
                fontMetrics = WmiFontResolver.getFontMetrics(txtNode.getMappedFont(0)); 
            }
            for (int i = 0; i < length; i++) {
                char glyphScalar = txtNode.contents.charAt(i);
                int ascent = Math.round(fontMetrics.getCharacterProperty(4, glyphScalar, this.frc));
                if (ascent > extraAbove) {
                    extraAbove = ascent;
                }
            }
            
            int ascentProperty = fontMetrics.getFontProperty(3, this.frc);
            if (ascentProperty > fontAscent) {
                fontAscent = ascentProperty;
            }
            txtNode = txtNode.getNext();
        }
        
        return fontAscent - extraAbove;
    }
    
    /**
     * Mirrors computeSpaceAbove using character property 5 and font property 4, the latter read
     * without a render context.
     */
    public int computeSpaceBelow() {
        int extraBelow = 0;
        int fontDescent = 0;
        WmiTextLayout txtNode = this;
        WmiFontMetrics fontMetrics = null;
        while (txtNode != null) {
            int length = (txtNode.contents != null ? txtNode.contents.length() : 0);
            if (length > 0 || fontMetrics == null) {
                fontMetrics = WmiFontResolver.getFontMetrics(txtNode.getMappedFont(0));
            }
            for (int i = 0; i < length; i++) {
                char glyphScalar = txtNode.contents.charAt(i);
                int descent = fontMetrics.getCharacterProperty(5, glyphScalar, this.frc);
                if (descent > extraBelow) {
                    extraBelow = descent;
                }
            }
            
            int metricsProperty = fontMetrics.getFontProperty(4);
            if (metricsProperty > fontDescent) {
                fontDescent = metricsProperty;
            }
            txtNode = txtNode.getNext();
        }
        
        // The result is the largest font value minus the largest character value, taken
        // independently over all nodes.
        return fontDescent - extraBelow;
    }
}
