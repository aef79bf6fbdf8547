/*
 * Builds and draws a singly linked chain of text fragments, each with its own font, glyph vector
 * and render context, so that characters the requested font cannot show are rendered in a
 * substitute font and tabs are laid out against fixed stops. The factories call initRun to find
 * where the text must first break, findSplitIndex to move that break to a tab, and
 * applyFallbackFont to replace one unsupported or math character, linking a new run after each
 * piece. measure then fills width, ascent and height, and each run's width includes every run
 * after it. The head run serves drawing, caret offsets, hit testing and split, all of which walk
 * the next links, and tab widths depend on offsets stored through setTabOffset.
 */
package com.tallezo.mathdoc.font;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.math.AnnotatedElement;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.math.WmiMathGlyphView;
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
import java.util.Iterator;
import java.util.LinkedList;

public class FontRun
{
    /**
     * Set by initRun, where the locale substitutor may already replace it, and replaced again by
     * applyFallbackFont for a substituted character.
     */
    private Font font;
    /**
     * Either a custom glyph vector built from the text or a plain one built from a glyph code;
     * drawGlyphs swaps a custom one for a plain one the first time the run is drawn.
     */
    private GlyphVector glyphVector;
    /**
     * Link to the following fragment of the same line; null ends the chain.
     */
    private FontRun next = null;
    /**
     * After applyFallbackFont this holds the substituted character, so it can differ from the
     * caller's text at the same position.
     */
    private String text;
    private FontRenderContext renderContext = null;
    
    /**
     * initRun sets it to the length of the remaining text from this run on, and updateTotalLengths
     * later recomputes it as this run's text plus that of all following runs.
     */
    private int totalLength;
    /**
     * initRun seeds it with the advance argument, but measure overwrites it with this run's glyph
     * width plus the advance of every following run.
     */
    private int width;
    private short height;
    private short ascent;
    /**
     * Both bearings stay zero until setBearings runs; they shift drawing and are added in
     * getAdvance.
     */
    private short leftBearing;
    private short rightBearing;
    
    /**
     * Set by findSplitIndex and never cleared; tabOffset stays -1 until setTabOffset assigns the x
     * position where this run starts.
     */
    private boolean containsTab = false;
    private int tabOffset = -1;
    
    // color override for drawing; 0 means the graphics color is used
    private int color = 0x0;
    
    /**
     * Runs are made only by the static factories and by split, which fill every field themselves.
     */
    private FontRun()
    {
    }
    
    /**
     * Same as the full factory with forced mapping on and a starting advance of 0.
     */
    public static FontRun create(String runText, Font font, WmiMathDocumentView docView)
    {
        return create(runText, font, docView, true, 0);
    }
    
    /**
     * Same as the full factory with a starting advance of 0.
     */
    public static FontRun create(String runText, Font font, WmiMathDocumentView docView, boolean forceMapping)
    {
        return create(runText, font, docView, forceMapping, 0);
    }
    
    /**
     * Each loop pass takes the first break index from initRun and lets findSplitIndex move it to a
     * tab. A zero index or a leading math character makes the run a single substituted character;
     * a negative index makes the rest of the text the final run; any other index cuts off that
     * prefix. For "ab\tc" with no unsupported characters the tab in the middle gives index 2, so
     * the chain becomes "ab", then "\t" (its first non-tab position is 1), then "c".
     */
    public static FontRun create(String runText, Font font, WmiMathDocumentView docView, boolean forceMapping, int advance)
    {
        FontRun head = new FontRun();
        FontRun current = head;

        // The returned index is the first position that needs a different font or a forced
        // mapping, or -1.
        int force = initRun(current, runText, font, docView, forceMapping, advance);
        // A leading math character takes the fallback branch no matter what index initRun
        // returned.
        boolean isMathRun = runText != null && runText.length() > 0 && WmiMathEntityNameMapper.isMathCharacter(runText.charAt(0));

        // Stays null when the first pass ends in a break, which means the head is the only run.
        LinkedList runList = null;
        while (runText.length() > 0)
        {
            // A tab anywhere in the text replaces the index found by initRun, so tabs always get
            // runs of their own.
            force = current.findSplitIndex(current.text, force);
            
            if (force == 0 || isMathRun)  // math fonts always need a substitute
            {
                applyFallbackFont(current, isMathRun);
                // The fallback leaves this run with one character; longer text continues with the
                // rest, while a single character ends the loop with its glyph vector already
                // built.
                if (runText.length() != 1)
                {
                    runText = runText.substring(1);
                }
                else
                {
                    break;
                }
            }
            else
            {
                if (force < 0) // there is no substitute
                {
                    if (!startsWithTab(runText))
                    {
                        current.glyphVector = new MapleGlyphVector(current.font, runText, current.renderContext);
                    }
                    else
                    {
                        // don't create a GlyphVector for a tab run
                        current.text = runText;
                    }
                        
                    break;
                }
                
                // process the substitute
                current.glyphVector = new MapleGlyphVector(current.font, runText.substring(0, force), current.renderContext);
                current.text = runText.substring(0, force);
                runText = runText.substring(force);
            }

            if (runList == null)
            {
                // store a pointer to each FontRun, so
                // that we can measure them later.
                runList = new LinkedList();
                runList.addFirst(current);
            }
            
            // The new run is reset by initRun for the remaining text; only the head receives the
            // caller's advance.
            current.next = new FontRun();
            current = current.next;
            runList.addFirst(current);
            force = initRun(current, runText, font, docView, forceMapping, 0);
            
            // prepare for the next iteration
            isMathRun = runText != null && runText.length() > 0 && WmiMathEntityNameMapper.isMathCharacter(runText.charAt(0));
        }
        
        // check the last run's glyph vector. if there's a substitute, it has
        // already been set. otherwise, create it here
        if (current.glyphVector == null)
        {
            // Covers the last run when no branch built its glyph vector, using the original font
            // and the head's render context.
            current.glyphVector = new MapleGlyphVector(font, runText, head.renderContext);
        }
        
        if (runList == null)
        {
            // no substitutes were needed, so the list wasn't created
            measure(head);
        }
        else
        {
            // measure the chain of FontRun objects back to front,
            // so that each width includes the following fragments
            Iterator iter = runList.iterator();
            while (iter.hasNext())
            {
                // measure recurses through every later run, so a run measured early in this
                // back-to-front pass is measured again by the calls that follow.
                measure((FontRun)iter.next());
            }
        }
        
        return head;
    }
    
    /**
     * Entity offsets cut the element text into plain segments, each split exactly as in create,
     * and after every segment but the last a one-glyph run for that entity is linked in without
     * consuming any text. With text "abcde" and offsets [2] the chain covers "ab", the entity
     * glyph, then "cde". The offsets must ascend and stay within the text, or substring throws.
     */
    public static FontRun createFromEntity(AnnotatedElement element, Font font, WmiMathDocumentView docView, boolean forceMapping)
        throws NoReadAccessException
    {
        FontRun head = new FontRun();
        FontRun current = head;
        int fence = 0;
        
        ArrayList entityList = element.getEntityOffsets();
        String entityString = element.getText();
        int splitIndex = 0;
        LinkedList lst = null;
        
        // One pass more than there are entities, so the last pass takes the text after the final
        // offset.
        for (int i = 0; i < entityList.size()+1; i++)
        {
            fence = entityString.length();
            if (i < entityList.size())
            {
                fence = ((Integer)entityList.get(i)).intValue();
            }
            
            // splitIndex holds the previous fence at this point, so run is the text between two
            // consecutive offsets.
            String run = entityString.substring(splitIndex, fence);
            
            // build the font run for the current text portion
            splitIndex = initRun(current, run, font, docView, forceMapping, 0);
            
            if (lst == null)
            {
                // store a pointer to each FontRun, so
                // that we can measure them later.
                lst = new LinkedList();
            }
            // Only the first run of each segment is recorded; measure's recursion reaches the runs
            // created between them.
            lst.addFirst(current);

            boolean isMathRun = run != null && run.length() > 0 && WmiMathEntityNameMapper.isMathCharacter(run.charAt(0));
            // subdivide if need be 
            while (run.length() > 0)
            {
                // As in create, the index from initRun is replaced by a tab position when the text
                // holds a tab.
                splitIndex = current.findSplitIndex(current.text, splitIndex);
                if (splitIndex == 0 || isMathRun)  // math fonts always get substituted so it is a different case
                {
                    // substitute fonts
                    applyFallbackFont(current, isMathRun);

                    if (run.length() != 1)
                    {
                        run = run.substring(1);
                    }
                    else
                    {
                        break;
                    }
                }
                else if (splitIndex < 0) // there is no substitute
                {
                    if (!startsWithTab(run))
                    {
                        current.glyphVector = new MapleGlyphVector(current.font, run, current.renderContext);
                    }
                    else
                    {
                        current.text = run;
                    }
                    break;
                }
                else
                {
                    current.glyphVector = new MapleGlyphVector(current.font, run.substring(0, splitIndex), current.renderContext);
                    current.text = run.substring(0, splitIndex);
                    run = run.substring(splitIndex);
                }

                current.next = new FontRun();
                current = current.next;
                splitIndex = initRun(current, run, font, docView, forceMapping, 0);
                isMathRun = run != null && run.length() > 0 && WmiMathEntityNameMapper.isMathCharacter(run.charAt(0));
            }

            // check the current run's glyph vector. if there's a substitute, it has
            // already been set. otherwise, create it here
            if (current.glyphVector == null)
            {
                // Fills the last run of the segment when the loop built no glyph vector, using the
                // original font.
                current.glyphVector = new MapleGlyphVector(font, run, head.renderContext);
            }

            if (i < entityList.size())
            {
                current.next = new FontRun();
                FontRun sub = current.next;
                AttributedMathNode node = (AttributedMathNode)element.getEntityAt(i).getNode();
                String fontName = node.getFontName();
                // The size scales the default glyph size by the zoom percentage in integer
                // arithmetic, multiplying first, so a zoom of 125 with a default of 10 gives 1250
                // / 100 = 12.
                Font f = new Font(fontName, Font.PLAIN, docView.getZoomFactor() * WmiMathGlyphView.DEFAULT_FONT_SIZE/100);
                // Only sets font, text, length and render context on the entity run; its break
                // index is not needed because the glyph code is drawn directly.
                initRun(sub, " ", f, docView, forceMapping, 0);
                int[] glyphcodes = {node.getGlyphCode()};
                sub.glyphVector = f.createGlyphVector(sub.renderContext, glyphcodes);
                // check the glyph vector to make sure that the font supports it, otherwise it could be undefined 
                GlyphMetrics vectorGlyphMetrics = sub.glyphVector.getGlyphMetrics(0);
                // An empty font name or a glyph with no width means the font cannot show the code,
                // so the run falls back to the node's text in the segment font.
                if (f.getName().equals("") || vectorGlyphMetrics.getBounds2D().getWidth() <= 0 )
                {
                    initRun(sub, node.getFallbackText(), font, docView, forceMapping, 0);
                    sub.glyphVector = new MapleGlyphVector(font, node.getFallbackText(), head.renderContext);
                }
                sub.color = node.getColor();
                // The fresh run becomes current and is filled by initRun on the next pass; after
                // the last segment no run is added.
                sub.next = new FontRun();
                current = sub.next;
            }
            
            splitIndex = fence;
        }
        
        if (lst == null)
        {
            // no substitutes were needed, so the list wasn't created
            measure(head);
        }
        else
        {
            // measure the chain of FontRun objects back to front,
            // so that each width includes the following fragments
            Iterator iter = lst.iterator();
            while (iter.hasNext())
            {
                measure((FontRun)iter.next());
            }
        }
        
        return head;
    }
    
    /**
     * Split the FontRun at the given offset, returning the new trailing FontRun.
     * 
     * @param offset the offset into the text of the run
     * @param skip the number of characters dropped after the offset
     * @return the new trailing FontRun
     */
    public FontRun split(int offset, int skip)
    {
        // Walks forward, subtracting each run's length, until the offset falls inside a run; an
        // offset equal to a run's length moves to the next run. With runs "ab" and "cde", split(3,
        // 1) lands in "cde" at offset 1, leaving "c" and a trailer of "e". An offset past the
        // whole chain returns null.
        int count = text.length();
        FontRun trailer = null;
        FontRun split = this;
        
        while (split != null && offset >= count)
        {
            split = split.getNext();
            if (split != null)
            {
                offset -= count;
                if (split.text != null)
                {
                    count = split.text.length();
                }
            }
        }
        
        if (split != null)
        {
            trailer = new FontRun();
            
            // With count 3, offset 2 and skip 5, skip is clipped to 1 so the substring start stays
            // within the text.
            if (offset + skip > count)
            {
                // clip this run before skipping the chars, or else part of trailer will be considered part of the skip
                skip = count - offset;
            }
            
            trailer.text = split.text.substring(offset + skip);
            split.text = split.text.substring(0, offset);
            trailer.font = split.font;
            trailer.renderContext = split.renderContext;
            
            // is the current glyph vector a MapleGlyphVector, or can it be created on the fly?
            GlyphVector gv = split.getGlyphVector();
            // A custom glyph vector can be cut in place; any other kind is rebuilt from the
            // trailer's text.
            if (gv instanceof MapleGlyphVector)
            {
                // split the existing glyph vector
                trailer.glyphVector = ((MapleGlyphVector)gv).split(offset, skip);
            }
            else
            {
                // create a new glyph vector
                trailer.glyphVector = new MapleGlyphVector(trailer.font, trailer.text, trailer.renderContext);
            }
            
            // stitch in the new FontRun
            trailer.next = split.next;
            split.next = null;
            
            // text has moved around, so recalculate the tab offsets
            int tabOffset = 0;
            // The trailer starts at x = 0, so each tab run's offset is the summed own widths of
            // the runs before it in the trailer chain.
            FontRun run = trailer;
            while (run != null)
            {
                if (run.containsTab())
                {
                    run.setTabOffset(tabOffset);    
                }
                tabOffset += run.computeWidth();
                run = run.getNext();
            }
            
            // measure this run and all of its 'next's
            measure(trailer);
            measure(this);
            
            // measure() has set the height, width, ascent, etc, but it does not fix
            // the total length. update the length, now that the string fragments are set
            updateTotalLengths(split); 
            updateTotalLengths(trailer);
            updateTotalLengths(this);
        }
        
        return trailer;
    }
    
    /**
     * The first pass sums the lengths of the whole chain; the second gives each run the length
     * still remaining from it on. For runs "ab", "c", "de" this stores 5, 3 and 2.
     */
    private static void updateTotalLengths(FontRun run)
    {
        int length = 0;
        FontRun cursor = run;
        while(cursor != null)
        {
            length += cursor.text.length();
            cursor = cursor.getNext();
        }
        
        cursor = run;
        while(cursor != null)
        {
            cursor.totalLength = length;
            length -= cursor.text.length();
            cursor = cursor.getNext();
        }
    }
    
    /**
     * The break index is the smaller of the forced-mapping index and the first unsupported
     * character, where the unsupported search only looks before the forced index; -1 counts as no
     * index. With a forced index of 4 and an unsupported character at 2 the result is 2. A script
     * boundary from the locale substitutor can lower it further.
     */
    private static int initRun(FontRun run, String runText, Font font, WmiMathDocumentView docView, boolean forceMapping, int advance)
    {
        run.totalLength = runText.length();
        run.font = font;
        run.width = advance;
        int forceIndex = -1;
        if (forceMapping)
            forceIndex = FontIndexer.getForceMappingIndex(runText);
        
        int force = ((forceIndex == -1) ? FontManager.findUnsupportedChar(font, runText) : FontManager.findUnsupportedChar(font, runText.substring(0, forceIndex)));
        if (forceIndex >= 0 && (forceIndex < force || force < 0))
        {
            force = forceIndex;
        }
        
        // this hook splits the run in the case that we found a character
        LocaleFontSubstitutor localeFontSubstitutor = LocaleFontSubstitutor.getInstance();
        // Without a locale substitutor the font and index stay as computed; with one, the font may
        // change even when no boundary is found.
        if (localeFontSubstitutor != null )
        {
            int localeForce = localeFontSubstitutor.findScriptBoundary(runText);
            run.font = localeFontSubstitutor.getFontForText(run.font, runText);
            if (localeForce != -1 && (force == -1 || localeForce < force))
            {
                force = localeForce;
            }
        }

        // A null view takes the screen path.
        if ((docView != null) && docView.isPrintView())
        {
            run.renderContext = FontMetricsCache.getFractionalContext();
        }
        else
        {
            run.renderContext = FontMetricsCache.getCurrentContext();
            // suppress antialiasing for small text containing a minus sign (not on the Mac)
            if (!RuntimePlatform.isMac() && runText!= null && run.renderContext.isAntiAliased() && run.getFont2().getSize2D() <= 16 && runText.indexOf(0x2212) >= 0)
            {
                // Keeps the transform and fractional-metrics setting false for antialiasing and
                // true for fractional metrics.
                run.renderContext = new FontRenderContext(run.renderContext.getTransform(), false, true);
            }
        }

        run.text = runText;

        return force;    
    }
    
    /**
     * Sets the glyph width, then recurses to the next run and adds its advance. With own widths
     * 10, 20 and 5 and no bearings the widths become 35, 25 and 5. The glyph vector must already
     * be set, since the font used for the metrics is read from it, and recursion depth equals the
     * chain length.
     */
    private static void measure(FontRun run)
    {
        run.width = run.computeWidth();

        FontMetricsCache metrics = FontManager.getGlyphInfo(run.getFontAt(0));
        run.ascent = (short)(metrics.getMetricFor(3, run.renderContext)
            + metrics.getMetricFor(0, run.renderContext));
        run.height = (short)(run.ascent + metrics.getMetricFor(4, run.renderContext));
        
        // measure the rest of the chain
        if (run.next != null)
        {
            measure(run.next);
            run.width += run.next.getAdvance();
        }
    }
    
    /**
     * Substitute a fallback font on the given run.
     * 
     * @param run the run that needs a substitute
     * @param isMathRun true if the run is intended to be a math symbol, false
     *        if the run is actually language text
     */
    private static void applyFallbackFont(FontRun run, boolean isMathRun)
    {
        // A Japanese character outside a math run gets a native family from FontManager, or keeps
        // the original family on the Mac for one named family; every other case asks FontManager
        // to derive a fallback. The run is then cut to the first character as mapped by
        // substituteChar for that font.
        Font fontSubstitute = null;
        Font original = run.font;
        String nativeFontName = null;
        char firstChar = run.text.charAt(0);
        
    	if (!isMathRun && StringTools.isJapaneseChar(firstChar))
    	{
            // For Japanese chars, use a native font name
            if(RuntimePlatform.isMac() && original.getFamily().equals("Hiragino Mincho Pro"))
            {
                nativeFontName = "Hiragino Mincho Pro";
            }
            else
            {
                nativeFontName = FontManager.getFallbackFamily(run.text);
            }
        }
        
        if (nativeFontName != null)
        {
            // Apply the native font
            fontSubstitute = new Font(nativeFontName, original.getStyle(), original.getSize()); 
        }
        else
        {
            // If a native font isn't needed, attempt some standard substitutions
            fontSubstitute = FontManager.deriveFallbackFont(run.text, original);
        }
        
        String substitute = Character.toString(FontManager.substituteChar(firstChar, fontSubstitute));
        run.glyphVector = new MapleGlyphVector(fontSubstitute, substitute, run.renderContext);
        run.text = substitute;
        run.font = fontSubstitute;
    }
    
    private static boolean startsWithTab(String s)
    {
        return (s != null && s.length() > 0 && s.charAt(0) == '\t');
    }

    /**
     * Text starting with tabs returns the first non-tab position, or -1 if it is all tabs;
     * otherwise the first tab position is returned; text without tabs keeps the incoming index.
     * "\t\tx" gives 2, "\t\t" gives -1 and "ab\tc" gives 2.
     */
    private int findSplitIndex(String str, int index)
    {
        if (startsWithTab(str))
        {
            // contains a tab at the beginning of the run
            
            // skip over tabs
            index = -1;
            for (int i = 1; i < str.length(); i++)
            {
                if (str.charAt(i) != '\t')
                {
                    // the run contains non tabs, so don't try to skip them
                    index = i;
                    break;
                }
            }
            containsTab = true;
            return index;
        }
        
        // look for tabs in the middle of the text
        int tabIndex = str.indexOf('\t');
        if (tabIndex >= 0)
        {
            // contains a tab in the middle of the run
            index = tabIndex;
            containsTab = true;
            return index;
        }
        
        return index;
    }
    
    /**
     * Only runs starting with a tab are measured by tabAdvance instead of glyph positions.
     */
    private boolean isTabRun()
    {
        // tabs in the middle of a run are allowed: for that case
        // isTabRun returns false but containsTab returns true
        return startsWithTab(text); 
    }

    public boolean containsTab()
    {
        return containsTab;
    }

    /**
     * Each following run receives this offset plus this run's own glyph width, not the chained
     * width field.
     */
    public void setTabOffset(int offset)
    {
        this.tabOffset = offset;
        if (next != null)
        {
            // propagate this over the rest of the line
            next.setTabOffset(offset + computeWidth());
        }
    }
    
    public int getTabStop()
    {
        return 72;
    }
    
    /**
     * The first tab moves to the next stop after tabOffset and each further tab adds one full
     * stop. With a stop of 72, tabOffset 100 and length 2: 1 * 72 + (72 - 100 % 72) = 116, ending
     * at 216, the third stop. An offset already on a stop moves a full stop.
     */
    private int tabAdvance(int length)
    {
        if (length == 0)
        {
            return 0;
        }
        int tabStop = getTabStop();
        
        /*
         * The first tab goes to the next tabStop. Also, length
         * is always at least 1 at this point, so the first term will always be
         * non-negative
         */
        return (length - 1) * tabStop + (tabStop - (tabOffset % tabStop));
    }

    
    /**
     * Empty text leaves both bearings unchanged; otherwise each side is computed only when asked
     * for and set to zero otherwise.
     */
    public void setBearings(boolean hasLeft, boolean hasRight)
    {
        if (text.length() > 0)
        {
           leftBearing = hasLeft ? computeLeftBearing() : 0;
           rightBearing = hasRight ? computeRightBearing() : 0;
        }        
    }
    
    /**
     * Uses the metrics of the first character's font, rounded and narrowed to a short.
     */
    public short computeLeftBearing()
    {
        short left = 0;
        if (text.length() > 0)
        {
            Font font = getFontAt(0);
            char ch = getCharAt(0);   
            FontMetricsCache metrics = FontManager.getGlyphInfo(font);
            left = (short)Math.round(metrics.getCharMetricFor(
                                    1,
                                    ch, renderContext));
        }
        return left;    
    }

    /**
     * Same as the left bearing but for the last character of this run's text.
     */
    public short computeRightBearing()
    {
        short right = 0;
        if (text.length() > 0)
        {
            int pos = text.length() - 1; 
            Font font = getFontAt(pos);
            char ch = getCharAt(pos);
            FontMetricsCache metrics = FontManager.getGlyphInfo(font);
            right = (short)Math.round(metrics.getCharMetricFor(
                                                3,
                                                ch, renderContext));    
        }
        return right;    
    }

    
    /**
     * Across the whole chain, takes the largest font-level metric and the largest rounded
     * per-character value, then returns their difference. Both maxima start at 0, so negative
     * values never win. Metrics come from each run's first character font, a run with empty text
     * reuses the previous run's metrics, and this run's render context is used throughout.
     */
    public int measureAscent()
    {
        int maxAscent = 0, maxBearingY = 0, ascent;
        String runText;
        FontMetricsCache metrics = null;
        for (FontRun currentRun = this; currentRun != null; currentRun = currentRun.getNext())
        {
            runText = currentRun.text;
            int pos = 0, length = (runText != null ? runText.length() : 0);
            int bearingY;
            if (length > 0)
            {    
                metrics = FontManager.getGlyphInfo(currentRun.getFontAt(pos));
            }
            for (; pos < length; pos ++)
            {
                // caution: +ve bearingY measures upward from the baseline
                bearingY = Math.round(metrics.getCharMetricFor(
                        4, runText.charAt(pos),
                        renderContext));
                if (bearingY > maxBearingY)
                {
                    maxBearingY = bearingY;
                }
            }

            ascent = metrics.getMetricFor(3, renderContext);
            if (ascent > maxAscent)
            {
                maxAscent = ascent;
            }
        }
        return maxAscent - maxBearingY;
    }

    /**
     * Mirrors measureAscent with other metric indices, and reads the font-level value with
     * getCurrentMetric instead of this run's render context.
     */
    public int measureDescent()
    {
        int maxDescent = 0, maxBearingY = 0, descent;
        String runText;
        FontMetricsCache metrics = null;
        for (FontRun currentRun = this; currentRun != null; currentRun = currentRun.getNext())
        {
            runText = currentRun.text;
            int pos = 0, length = (runText != null ? runText.length() : 0);
            int bearingY;
            if (length > 0)
            {    
                metrics = FontManager.getGlyphInfo(currentRun.getFontAt(pos));
            }
            for (; pos < length; pos ++)
            {
                bearingY = metrics.getCharMetricFor(
                        5, runText.charAt(pos),
                        renderContext);
                if (bearingY > maxBearingY)
                {
                    maxBearingY = bearingY;
                }
            }

            descent = metrics.getCurrentMetric(4);
            if (descent > maxDescent)
            {
                maxDescent = descent;
            }
        }
        return maxDescent - maxBearingY;
    }

    /**
     * Draws the whole chain with this run's stored left bearing.
     */
    public void draw(Graphics g, int left, int baseline)
    {   
        drawAt(g, left, baseline, this.leftBearing);
    }
    
    /**
     * Only the head is shifted by the bearing; each following run starts where the previous run's
     * own glyph width ends and is drawn with a zero bearing.
     */
    public void drawAt(Graphics g, int left, int baseline, int leftBearing)
    {   
        FontRun currNext = next;
        drawGlyphs(g, left, baseline, leftBearing);
        int currLeft = left + leftBearing + computeWidth();
    
        while (currNext != null)
        {
            currNext.drawGlyphs(g, currLeft, baseline, 0);
            currLeft += currNext.computeWidth();
            currNext = currNext.getNext();
        }
    }
    
    /**
     * The custom glyph vector is replaced by one the font builds from the text and kept for later
     * draws; a nonzero color is set only for this draw and the previous color restored.
     */
    private void drawGlyphs(Graphics g, int currLeft, int rightBaseline,
            int leftBearing)
    {
        if (glyphVector instanceof MapleGlyphVector)
        {
            glyphVector = font.createGlyphVector(renderContext,
                    text);                
        }
        
        Color oldColor = null;
        if (color != 0)
        {
            oldColor = g.getColor();
            g.setColor(new Color(color));
        }
        
        Graphics2D g2d = (Graphics2D)g;
        g2d.drawGlyphVector(glyphVector, currLeft + leftBearing, rightBaseline);
        
        if (color != 0)
        {
            g.setColor(oldColor);
        }
    }

    /**
     * Returns the font of the glyph vector in the run reached, which can differ from the font
     * field, or null after walking off the chain.
     */
    public Font getFontAt(int offset)
    {
        Font fnt = null;
        int length = text.length();
        FontRun currRun = this;
        while (currRun != null && offset > length)
        {
            currRun = currRun.getNext();
            offset -= length;
            length = text.length();
        }
        if (currRun != null)
        {
            fnt = currRun.getGlyphVector().getFont();
        }
        
        return fnt;
    }
    
    public char getCharAt(int offset)
    {
        char ch = '\uffff';
        int length = text.length();
        FontRun currRun = this;
        while (currRun != null && offset > length)
        {
            currRun = currRun.getNext();
            offset -= length;
            length = currRun.text.length();
        }
        if (currRun != null)
        {
            ch = currRun.getText().charAt(offset);
        }
        return ch;
    }
    
    public void drawText(Graphics g, int left, int baseline)
    {
        drawTextAt(g, left, baseline, this.leftBearing);
    }
    
    /**
     * Same placement as drawAt, but draws each run's text as a string with the font of its glyph
     * vector.
     */
    public void drawTextAt(Graphics g, int left, int baseline, int leftBearing)
    {
        drawStringRun(g, left, baseline, leftBearing);
        FontRun currNext = next;
        int currLeft = left + leftBearing + computeWidth();
    
        while (currNext != null)
        {
            currNext.drawStringRun(g, currLeft, baseline, 0);
            currLeft += currNext.computeWidth();
            currNext = currNext.getNext();
        }
    }
    
    private void drawStringRun(Graphics g, int currLeft, int bl, int leftBearing)
    {
        Font orig = g.getFont();
        g.setFont(getFontAt(0));
        g.drawString(text, currLeft + leftBearing, bl);
        g.setFont(orig);
    }
    
    public int getAscent()
    {
        return ascent;
    }

    public int getOffsetAt(int index, boolean leading)
    {
        return offsetOf(this, index, leading);
    }
    
    /**
     * Gives the x position of the caret before character index across the chain; a trailing
     * position becomes the leading position of index + 1. Every run visited adds its left bearing;
     * an index within a run, including one equal to its length, is placed by tab or glyph offset,
     * otherwise that run's width is added and the index reduced. With "ab" 20 wide, index 3 adds
     * 20 and places index 1 in the next run; an index past the chain ends at the last run's
     * advance.
     */
    private static int offsetOf(FontRun runs, int index, boolean isLeading)
    {
        // a trailing position is measured as the leading position
        // of the next character
        if (!isLeading)
        {
            index++;
        }
        
        int offset = 0;
        FontRun current = runs;
        boolean done = current == null;
        while (!done)
        {
            offset += current.getLeftBearing();
            int length = current.text.length();
            if (index < 0)
            {
                done = true;
            }
            else if (index <= length)
            {
                done = true;
                if (current.isTabRun())
                {
                    offset += current.tabAdvance(index);
                }
                else
                {
                    offset += glyphOffset(index, current.getGlyphVector()); 
                }
            }
            else if (current.getNext() != null)
            {
                offset += current.computeWidth();
                index -= length;
                current = current.getNext();
            }
            else
            {
                done = true;
                offset += current.getAdvance();
            }
        }
        
        return offset;
    }
    
    /**
     * Truncates the glyph position to whole units, using the custom glyph vector's advance when
     * available.
     */
    public static int glyphOffset(int index, GlyphVector gv)
    {
        int offset = 0;
        
        if (gv instanceof MapleGlyphVector)
        {
            offset = (int)((MapleGlyphVector)gv).getAdvance(index);
        }
        else
        {
            offset = (int)gv.getGlyphPosition(index).getX();
        }
        
        return offset;
    }
    
    public int getHeight()
    {
        return this.height;
    }
    
    public int indexAt(Point point)
    {
        return indexAtPoint(this, point);
    }
    
    /**
     * Walks runs until the x position, less the run's left bearing, falls inside a run's own
     * width, then picks the nearer glyph boundary by comparing against the midpoint. With glyph
     * offsets 0, 10, 20, an x of 12 gives index 1 (midpoint 15), while 16 gives 2. The point is
     * shifted while walking and restored before returning; x beyond the last run gives the total
     * length.
     */
    private static int indexAtPoint(FontRun runs, Point point)
    {
        int index = 0; 
        FontRun current = runs;
        boolean done = false;
        int length, totalWidth, hitIndex;
        
        // Save the extant incoming point in case it gets shifted due to
        // translation below
        Point origPoint = (Point)point.clone();
        
        while (!done)
        {
            length = current.text.length();
            totalWidth = current.computeWidth();
            int hitX = (int)point.getX() - current.getLeftBearing();
            if (hitX < totalWidth)
            {
                done = true;
                hitIndex = length;
                int iOffset = current.isTabRun() ? 0 : glyphOffset(0, current.getGlyphVector()), iOffset2;  
                for (int j = 0; j < length; j++)
                {    
                    iOffset2 = current.isTabRun() ? 
                            current.tabAdvance(j + 1) :
                            glyphOffset(j + 1, current.getGlyphVector());  
                    if (iOffset > hitX)
                    {
                        hitIndex = j;
                        break;
                    }    
                    else if (iOffset2 > hitX && 
                            (iOffset + iOffset2)/2 > hitX)
                    {
                        hitIndex = j;
                        break;
                    }    
                    iOffset = iOffset2;
                }
                index += hitIndex;
            }
            else if (current.getNext() != null)
            {
                // translate the point to the next fontRun
                point.translate(-totalWidth, 0);
                index += length;
                current = current.getNext();
            }
            else // leave index "off the end" i.e. index += text.length() 
            {
                done = true;
                index += length;
            }
        }
        
        // Restore
        point.x = origPoint.x;
        point.y = origPoint.y;
        
        return index;
    }
    
    /**
     * After measure, width already includes the following runs, so this is the advance of the
     * whole chain from this run on.
     */
    public int getAdvance()
    {
        return (width + leftBearing + rightBearing);
    }
    
    /**
     * Only this run's own glyphs or tabs, unlike the width field, which includes the following
     * runs.
     */
    public int computeWidth()
    {
        int result;
        
        if (isTabRun())
        {
            result = this.tabAdvance(text.length());
        }
        else
        {
            result = glyphOffset(text.length(), glyphVector);
        }
        
        return result;
    }
    
    public Font getFont2()
    {
        return font;
    }
    
    public int getTotalLength()
    {
        return totalLength;
    }
    
    private GlyphVector getGlyphVector()
    {
        return glyphVector;
    }
    
    private FontRun getNext()
    {
        return next;
    }
   
    private String getText()
    {
        return text;
    }
   
    private int getLeftBearing()
    {
        return leftBearing;
    }
    
    public FontRenderContext getRenderContext()
    {
        return renderContext;
    }

}
