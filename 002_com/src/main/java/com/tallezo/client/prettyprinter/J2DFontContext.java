/*
 * Caches, for each style group object, zoom-scaled AWT fonts used to draw 2D math in six roles
 * (base italic, numeric, operator, keyword, symbol, big symbol), each with a smaller variant.
 * getContext hands out one context per group from a static map until clearContext drops it.
 * Construction fills every table with fixed placeholder fonts, then setZoomFactor(1.0) replaces
 * them with fonts derived from the group's FontManager styles. getFont lazily adds styles that
 * FontManager knows, picks a table by role and size, and falls back to static defaults. Symbol
 * fonts come from extra FontManager styles whose names are a prefix plus the base style name.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.StringTools;

import java.awt.Font;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class J2DFontContext {
    /**
     * Small variants of the text roles take the zoomed base size times this value, so a 15pt base
     * gives a 12pt small font; small symbol fonts instead multiply the zoom factor by it.
     */
    public static final double SMALL_FONT_SCALE_FACTOR = 0.8;
    /**
     * setZoomFactor ignores changes of this size or less, so going from 1.0 to 1.015 keeps the
     * cached fonts, while going to 1.05 derives them again.
     */
    private static final double ZOOM_PRECISION = 0.02;

    private static final String DEFAULT_FONT = "Serif";
    private static final String DEFAULT_FONT_J = StringTools.JAPANESE_CONTENT_FONT_NAME;
    /**
     * This prefix and the small one are placed before a base style name to build the FontManager
     * style names that hold that style's symbol fonts.
     */
    private static final String SYMBOL_BIG_STYLE_NAME = "Symbol-Big-Virtual-Style-";
    private static final String SYMBOL_SMALL_STYLE_NAME = "Symbol-Small-Virtual-Style-";
    private static final String DEFAULT_SYMBOL_FONT = "MaplePi";
    private static final int DEFAULT_FONT_SIZE = 12;
    private static final int BIG_FONT_DEFAULT_SIZE = 12;
    /**
     * The size of a big symbol style is this value times the unzoomed base size, cut to an int: 12
     * gives 27.6, then 27.
     */
    private static final double BIG_FONT_SIZE_MULTIPLIER = 2.3;

    /**
     * Maps each style group to its single context; an entry lasts until clearContext removes it.
     */
    private static HashMap contextMap = new HashMap();

    /**
     * Built once when the class is initialised, so the locale check in getDefaultFont runs once
     * here. getFont returns this font when a lookup for a text role finds nothing.
     */
    private static final Font defaultFont = new Font(J2DFontContext.getDefaultFont(), Font.ITALIC, DEFAULT_FONT_SIZE);
    private static final Font defaultSymbolFont = new Font(J2DFontContext.DEFAULT_SYMBOL_FONT, Font.PLAIN, DEFAULT_FONT_SIZE);
    private static final Font defaultBigSymbolFont = new Font(J2DFontContext.DEFAULT_SYMBOL_FONT, Font.PLAIN, J2DFontContext.BIG_FONT_DEFAULT_SIZE);

    private Object styleGroup;
    /**
     * Starts at 0.0 so that the constructor's setZoomFactor(1.0) exceeds ZOOM_PRECISION and
     * triggers the first derivation.
     */
    private double zoomFactor = 0.0;

    /**
     * There is a font for each zoom factor and each context. The size is
     * computed from the appropriate 2D style and the zoom factor. This
     * is cached for speed.
     */
    private HashSet all2DFontStyles = null;

    /**
     * Each table maps a style name to a font for one role; the small* tables below mirror them for
     * the reduced size.
     */
    private HashMap baseFonts = null;
    private HashMap numericFonts = null;
    private HashMap keywordFonts = null;
    private HashMap operatorFonts = null;
    private HashMap symFonts = null;
    private HashMap bigSymFonts = null;

    private HashMap smallFonts = null;
    private HashMap smallNumericFonts = null;
    private HashMap smallKeywordFonts = null;
    private HashMap smallOperatorFonts = null;
    private HashMap smallSymFonts = null;
    private HashMap smallBigSymFonts = null;


    /**
     * initializeFonts must run before setZoomFactor, because derivation iterates all2DFontStyles
     * and writes into the tables it creates; styleGroup must also be set first, because every
     * FontManager call is keyed by it.
     */
    private J2DFontContext(Object styleGroup) {
    initializeFonts();

        this.styleGroup = styleGroup;
    this.setZoomFactor(1.0);
    }

    private static String getDefaultFont() {
        return RuntimeLocale.isJapanese() ? J2DFontContext.DEFAULT_FONT_J : J2DFontContext.DEFAULT_FONT;
    }

    public static J2DFontContext getContext(Object styleGroup) {
        J2DFontContext ctx = (J2DFontContext) contextMap.get(styleGroup);
        if (ctx == null) {
            ctx = new J2DFontContext(styleGroup);
            contextMap.put(styleGroup, ctx);
        }

        return ctx;
    }

    /**
     * Only drops this class's map entry, so the next getContext for the group builds a new context
     * from scratch.
     */
    public static void clearContext(Object styleGroup) {
        contextMap.remove(styleGroup);
    }

    /**
     * Unlike setZoomFactor, this derives every known style again even when the new factor is
     * within ZOOM_PRECISION of the current one, after FontManager flushes the group.
     */
    public void reset(double zoomFactor) {
      FontManager.flushGroup(this.styleGroup);
      this.zoomFactor = zoomFactor;
      this.deriveFontsFromStyles(this.zoomFactor);
    }

    public void setZoomFactor(double zoomFactor) {
        if(Math.abs(this.zoomFactor - zoomFactor) > J2DFontContext.ZOOM_PRECISION) {
            this.zoomFactor = zoomFactor;
      this.deriveFontsFromStyles(this.zoomFactor);
        }
    }

    public Font getDefault() {
        return J2DFontContext.defaultFont;
    }

    public Font getBigSymbolFont(String style) {
        return (Font)this.bigSymFonts.get(style);
    }

    /**
     * The type codes follow the case comments; 1 or any other code selects the base italic font.
     * Example: getFont("x", 2, true) returns the small bold font cached for "x", or defaultFont if
     * none is cached.
     */
    public Font getFont(String style, int type, boolean small) {
        this.checkFonts(style);

        Font font = (Font)((small)? this.smallFonts.get(style) : this.baseFonts.get(style));

        switch(type) {
            case 2: // keyword
                font = (Font)((small)? this.smallKeywordFonts.get(style) : this.keywordFonts.get(style));
                break;
            case 3: // symbol
                font = (Font)((small)? this.smallSymFonts.get(style) : this.symFonts.get(style));
                break;
            case 4: // numeric
                font = (Font)((small)? this.smallNumericFonts.get(style) : this.numericFonts.get(style));
                break;
            case 5: // operator
                font = (Font)((small)? this.smallOperatorFonts.get(style) : this.operatorFonts.get(style));
                break;
            case 6: // big symbol
                font = (Font)((small)? this.smallBigSymFonts.get(style) : this.bigSymFonts.get(style));
        break;
            default:
                break;
        }

    // A style with no cached fonts ends up here, for example one that FontManager lacks or a null
    // style.
    return (font != null)? font : this.getDefaultFontForStyle(type);
    }

    private Font getDefaultFontForStyle(int type) {
        Font font = J2DFontContext.defaultFont;

        if (type == 3) {
            font = J2DFontContext.defaultSymbolFont;
        } else if (type == 6) {
            font = J2DFontContext.defaultBigSymbolFont;
        }

        return font;
    }

    /**
     * Only styles that FontManager already holds in the group are derived and remembered. Once
     * added to all2DFontStyles, a style is derived again on every later zoom change.
     */
    private void checkFonts(String style) {
        if (style != null && !this.all2DFontStyles.contains(style)) {
            if (FontManager.containsStyle(this.styleGroup, style)) {
        this.deriveFontsFromStyle(style, this.zoomFactor);
                this.all2DFontStyles.add(style);
            }
        }
    }

    private void deriveFontsFromStyles(double zoomFactor) {
        // Makes sure the group exists before deriveFontsFromStyle adds or reads styles in it.
        if (!FontManager.containsGroup(this.styleGroup)) {
            FontManager.addGroup(this.styleGroup);
        }
    for (Iterator iter = this.all2DFontStyles.iterator(); iter.hasNext();) {
            String styleName = (String)iter.next();
            this.deriveFontsFromStyle(styleName, zoomFactor);
        }
    }

    /**
     * Caches a dictionary of modified fonts tuned for the specified zoom
     * factor and 2D style name.
     *
     * @param styleName
     * @param zoomFactor
     */
    private void deriveFontsFromStyle(String styleName, double zoomFactor) {
        Font baseFont, font, symbolFont, smallBaseFont;
        baseFont = font = symbolFont = smallBaseFont = null;

        // add a default style if the style is missing
        if (!FontManager.containsStyle(this.styleGroup, styleName)) {
      // get default fonts...
            AttributeSet attribs = this.buildAttributes(J2DFontContext.getDefaultFont(), J2DFontContext.defaultFont.getSize(), true);
            FontManager.addStyle(this.styleGroup, styleName, attribs);
        }

    //obtain base font size
    int fontSize = FontManager.getFont(this.styleGroup, styleName, 1.0).getSize();

    // obtain the base font and derive some others
    baseFont = FontManager.getFont(this.styleGroup, styleName, zoomFactor);
    // The base role is forced to italic whatever style FontManager returns; numeric and operator
    // fonts below are plain and keyword fonts are bold, all at the same zoomed size.
    baseFont = baseFont.deriveFont(Font.ITALIC);
        this.baseFonts.put(styleName, baseFont);

        // Uses deriveFont(float), which keeps the italic style. Example: a 15pt base font becomes
        // 12.0f.
        smallBaseFont = baseFont.deriveFont((float)(baseFont.getSize()*J2DFontContext.SMALL_FONT_SCALE_FACTOR));
        this.smallFonts.put(styleName, smallBaseFont);

        font = baseFont.deriveFont(Font.PLAIN);
        this.numericFonts.put(styleName, font);

        font = baseFont.deriveFont(Font.PLAIN);
        this.operatorFonts.put(styleName, font);

        font = baseFont.deriveFont(Font.BOLD);
        this.keywordFonts.put(styleName, font);

        // derive the smaller versions from the base fonts.
        font = smallBaseFont.deriveFont(Font.PLAIN);
        this.smallNumericFonts.put(styleName, font);

        font = smallBaseFont.deriveFont(Font.PLAIN);
        this.smallOperatorFonts.put(styleName, font);

        font = smallBaseFont.deriveFont(Font.BOLD);
        this.smallKeywordFonts.put(styleName, font);

        // Generate 2D style names for the symbol fonts
        String styleName2Big = SYMBOL_BIG_STYLE_NAME + styleName;
        String styleName2Small = SYMBOL_SMALL_STYLE_NAME + styleName;


        // if current style doesn't match the symbol font style name,
        // create a new style with the maple font and base it on the
        // style name.
        if (!FontManager.containsStyle(this.styleGroup, styleName2Small)) {
            AttributeSet attribs = this.buildAttributes(J2DFontContext.DEFAULT_SYMBOL_FONT, fontSize, false);
            FontManager.addStyle(this.styleGroup, styleName2Small, attribs);
        }

        symbolFont = FontManager.getFont(this.styleGroup, styleName2Small, zoomFactor);
    this.symFonts.put(styleName, symbolFont);

        // The small symbol font is fetched at 0.8 times the zoom rather than resized from
        // symbolFont; at zoom 1.5 it is fetched at 1.2.
        symbolFont = FontManager.getFont(this.styleGroup, styleName2Small, SMALL_FONT_SCALE_FACTOR*zoomFactor);
        this.smallSymFonts.put(styleName, symbolFont);

        // Do the big fonts
        if (!FontManager.containsStyle(this.styleGroup, styleName2Big)) {
            // With a base size of 10 this gives 23.0, so the big symbol style is registered at
            // 23pt, not italic.
            double bigFontSize = J2DFontContext.BIG_FONT_SIZE_MULTIPLIER * fontSize;
            AttributeSet attribs = this.buildAttributes(J2DFontContext.DEFAULT_SYMBOL_FONT, (int)bigFontSize, false);
            FontManager.addStyle(this.styleGroup, styleName2Big, attribs);
        }

        symbolFont = FontManager.getFont(this.styleGroup, styleName2Big, zoomFactor);
    this.bigSymFonts.put(styleName, symbolFont);

        symbolFont = FontManager.getFont(this.styleGroup, styleName2Big, SMALL_FONT_SCALE_FACTOR*zoomFactor);
        this.smallBigSymFonts.put(styleName, symbolFont);
    }

    /**
     * Builds a set of appropriate attributes for the font identified by the
     * input parameters.
     *
     * @param name the font name
     * @param size the font size
     * @param italic a Boolean denoting the italics setting of the input Font.
     * @return the attribute set describing the font.
     */
    private AttributeSet buildAttributes(String name, int size, boolean italic) {
        // The three attributes (family, size, italic) are what addStyle receives for each style
        // created in this class.
        MutableAttributeSet result = new SimpleAttributeSet();
        result.addAttribute(StyleConstants.FontFamily, name);
        result.addAttribute(StyleConstants.FontSize, new Integer(size));
        result.addAttribute(StyleConstants.Italic, italic);
        return result;
    }

    /**
     * Sets default fonts for each context.
     * These fonts don't take into account the zoom factor so it can/will be
     * updated when zoom factors change.
     */
    private void initializeFonts() {
    // Placeholder fonts that ignore zoom; the constructor's setZoomFactor(1.0) replaces each entry
    // for the standard styles right away.
    this.baseFonts = new HashMap();
    this.numericFonts = new HashMap();
    this.keywordFonts = new HashMap();
    this.operatorFonts = new HashMap();
    this.symFonts = new HashMap();
    this.bigSymFonts = new HashMap();

    this.smallFonts = new HashMap();
        this.smallNumericFonts = new HashMap();
        this.smallKeywordFonts = new HashMap();
        this.smallOperatorFonts = new HashMap();
        this.smallSymFonts = new HashMap();
    this.smallBigSymFonts = new HashMap();

    //build the full set of styles we need fonts for.
    this.all2DFontStyles = new HashSet();
    // These standard styles are seeded here; styles found later by checkFonts join them.
    for(int i = 0; i < FontManager.MATH_2D_FONT_STYLES.length; i++) {
      this.all2DFontStyles.add(FontManager.MATH_2D_FONT_STYLES[i]);
    }


    Font base = new Font(J2DFontContext.getDefaultFont(), Font.ITALIC, DEFAULT_FONT_SIZE);
    Font numeric = new Font(J2DFontContext.getDefaultFont(), Font.PLAIN, DEFAULT_FONT_SIZE);
    Font keyword = new Font(J2DFontContext.getDefaultFont(), Font.BOLD, DEFAULT_FONT_SIZE);
    Font operator = new Font(J2DFontContext.getDefaultFont(), Font.PLAIN, DEFAULT_FONT_SIZE);
    Font sym = new Font(J2DFontContext.DEFAULT_SYMBOL_FONT, Font.PLAIN, DEFAULT_FONT_SIZE);
    // Placeholder big symbol sizes are fixed at 28 and 24, not computed from
    // BIG_FONT_SIZE_MULTIPLIER.
    Font bigSym = new Font(J2DFontContext.DEFAULT_SYMBOL_FONT, Font.PLAIN, 28);

    Font smallBase = new Font(J2DFontContext.getDefaultFont(), Font.ITALIC, 10);
    Font smallNumeric = new Font(J2DFontContext.getDefaultFont(), Font.PLAIN, 10);
    Font smallKeyword = new Font(J2DFontContext.getDefaultFont(), Font.BOLD, 10);
    Font smallOperator = new Font(J2DFontContext.getDefaultFont(), Font.PLAIN, 10);
    Font smallSym = new Font(J2DFontContext.DEFAULT_SYMBOL_FONT, Font.PLAIN, 10);
    Font smallBigSym = new Font(J2DFontContext.DEFAULT_SYMBOL_FONT, Font.PLAIN, 24);

    // for each style, add the fonts to the respective fonts table.
    for(int i = 0; i < FontManager.MATH_2D_FONT_STYLES.length; i++){
          // All styles share the same placeholder Font objects; derivation later puts a separate
          // font per style.
          String style = FontManager.MATH_2D_FONT_STYLES[i];

      this.baseFonts.put(style, base);
      this.numericFonts.put(style, numeric);
      this.keywordFonts.put(style, keyword);
      this.operatorFonts.put(style, operator);
      this.symFonts.put(style, sym);
      this.bigSymFonts.put(style, bigSym);

      this.smallFonts.put(style, smallBase);
      this.smallNumericFonts.put(style, smallNumeric);
      this.smallKeywordFonts.put(style, smallKeyword);
      this.smallOperatorFonts.put(style, smallOperator);
      this.smallSymFonts.put(style, smallSym);
      this.smallBigSymFonts.put(style, smallBigSym);
    }
    }
}
