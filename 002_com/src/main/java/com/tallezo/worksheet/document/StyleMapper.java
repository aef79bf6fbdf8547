/*
 * Converts text style attribute sets between three forms: string-valued attributes read from or
 * written to worksheet files, Swing StyleConstants attributes used by the editor, and reduced HTML
 * and LaTeX attribute sets for export. A StyleMapper is built with one translation mode. mapStyle
 * then picks a per-tag method from the tag name and that mode, and always returns a fresh
 * SimpleAttributeSet. The paired from/to methods share sentinel values such as "inherited" and
 * "-1", and a "[r,g,b]" colour string that extractRGB, toRGBString and the colour helpers parse
 * and build. Static helpers copy selected attributes between sets, merge style-type bit flags and
 * map font family names through fixed pair tables, two of them with locale checks.
 */
package com.tallezo.worksheet.document;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.StringToolsNoSwing;
import com.tallezo.util.StringToolsJapanese;

import java.awt.Color;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * This class is used simply to convert attribute tags to the MWS tag names when a
 * worksheet is being saved, to convert back to worksheet tags when it is loaded,
 * and to map between MWS and HTML font specifications when the document is saved
 * in HTML format.
 *
 */
public class StyleMapper {

    /**
     * Translation modes passed to the constructor and read only by mapStyle. Mode 0 turns
     * string-valued file attributes into StyleConstants values, and mode 1 turns StyleConstants
     * values back into strings. Modes 2 and 3 reduce font and layout attributes for HTML and LaTeX
     * output; for any other tag they produce an empty set.
     */
    public static final int FROM_WORKSHEET_FILE = 0;
    public static final int FROM_WORKSHEET_EDITOR = 1;
    public static final int TO_HTML_FILE = 2;
    public static final int TO_LATEX_FILE = 3;


    /**
     * Font attributes whose string values mapFromFont passes through unchanged; mapToFont passes
     * them through too unless the value is "inherited".
     */
    private static final String[] EXTRA_FONT_ATTR = new String[]
    {"name", "executable", "hyperlink", "opaque", "readonly"};

    /*
     * Mapping of typefaces (MWPF:name) to Java Font families:
     * First is typeface, second is family.
     */
    private static final String[] TYPEFACE_TO_FAMILY = new String[]
    {
        "Arial",                                // MWPF:name
        "Helvetica",                            // Java FontFamily
        "Arial Black",                          // MWPF:name
        "Arial Black",                          // Java FontFamily
        "Arial",                                // MWPF:name
        "Arial CE",                             // Java FontFamily
        "Arial",                                // MWPF:name
        "Arial CYR",                            // Java FontFamily
        "Arial",                                // MWPF:name
        "Arial Greek",                          // Java FontFamily
        "Arial Narrow",                         // MWPF:name
        "Arial Narrow",                         // Java FontFamily
        "Arial",                                // MWPF:name
        "Arial TUR",                            // Java FontFamily
        "Arial",                                // MWPF:name
        "Arial",                                // Java FontFamily
        "Arial Unicode MS",                     // MWPF:name
        "Arial Unicode MS",                     // Java FontFamily
        "Batang",                               // MWPF:name
        "Batang",                               // Java FontFamily
        "Batang",                               // MWPF:name
        "@Batang",                              // Java FontFamily
        "Book Antiqua",                         // MWPF:name
        "Book Antiqua",                         // Java FontFamily
        "Book Antiqua",                         // MWPF:name
        "BookAntiqua",                          // Java FontFamily
        "Bookman Old Style",                    // MWPF:name
        "Bookman Old Style",                    // Java FontFamily
        "Century",                              // MWPF:name
        "Century",                              // Java FontFamily
        "Century Gothic",                       // MWPF:name
        "Century Gothic",                       // Java FontFamily
        "Comic Sans MS",                        // MWPF:name
        "Comic Sans MS",                        // Java FontFamily
        "Monospaced",                           // MWPF:name (from RuntimePlatform)
        "Courier",                              // Java FontFamily
        "Courier New",                          // MWPF:name
        "Courier New",                          // Java FontFamily
        "Courier New",                          // MWPF:name
        "Courier New CE",                       // Java FontFamily
        "Courier New",                          // MWPF:name
        "Courier New CYR",                      // Java FontFamily
        "Courier New",                          // MWPF:name
        "Courier New Greek",                    // Java FontFamily
        "Courier New",                          // MWPF:name
        "Courier New TUR",                      // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "Fixedsys",                             // Java FontFamily
        "Garamond",                             // MWPF:name
        "Garamond",                             // Java FontFamily
        "Georgia",                              // MWPF:name
        "Georgia",                              // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "HE_TERMINAL",                          // Java FontFamily
        "Haettenschweiler",                     // MWPF:name
        "Haettenschweiler",                     // Java FontFamily
        "Lucida Console",                       // MWPF:name
        "Lucida Console",                       // Java FontFamily
        "Lucida Sans Unicode",                  // MWPF:name
        "Lucida Sans Unicode",                  // Java FontFamily
        "MaplePi",                              // MWPF:name
        "MaplePi",                              // Java FontFamily
        "MS Mincho",                            // MWPF:name
        "MS Mincho",                            // Java FontFamily
        "MS Mincho",                            // MWPF:name
        "@MS Mincho",                           // Java FontFamily
        "Microsoft Sans Serif",                 // MWPF:name
        "MS Sans Serif",                        // Java FontFamily
        "Microsoft Sans Serif",                 // MWPF:name
        "Microsoft Sans Serif",                 // Java FontFamily
        "Serif",                                // MWPF:name
        "MS Serif",                             // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "Map Symbols",                          // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "Modern",                               // Java FontFamily
        "Monotype Corsiva",                     // MWPF:name
        "Monotype Corsiva",                     // Java FontFamily
        "PMingLiU",                             // MWPF:name
        "PMingLiU",                             // Java FontFamily
        "PMingLiU",                             // MWPF:name
        "@PMingLiU",                            // Java FontFamily
        "Palatino Linotype",                    // MWPF:name
        "Palatino Linotype",                    // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "Roman",                                // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "Script",                               // Java FontFamily
        "SimSun",                               // MWPF:name
        "SimSun",                               // Java FontFamily
        "SimSun",                               // MWPF:name
        "@SimSun",                              // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "Small Fonts",                          // Java FontFamily
        "SymbolPi",                             // MWPF:name
        "Symbol",                               // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "System",                               // Java FontFamily
        "Tahoma",                               // MWPF:name
        "Tahoma",                               // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "Terminal",                             // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "Times",                                // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "Times New Roman",                      // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "Times New Roman CE",               // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "Times New Roman CYR",              // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "Times New Roman Greek",            // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "TimesNewRomanPS",                      // Java FontFamily
        "Times New Roman",                      // MWPF:name
        "Times New Roman TUR",              // Java FontFamily
        "Trebuchet MS",                         // MWPF:name
        "Trebuchet MS",                         // Java FontFamily
        "Verdana",                              // MWPF:name
        "Verdana"                               // Java FontFamily
    };

    /**
     * Inverse of the above.
     */
    private static final String[] FAMILY_TO_TYPEFACE = new String[]
    {
        "Arial",                                // Java FontFamily
        "Helvetica",                            // MWPF:name
        "Arial Black",                          // Java FontFamily
        "Arial Black",                          // MWPF:name
        "Arial Narrow",                         // Java FontFamily
        "Arial Narrow",                         // MWPF:name
        "Arial Unicode MS",                     // Java FontFamily
        "Arial UnicodeMS",                      // MWPF:name
        "Batang",                               // Java FontFamily
        "Batang",                               // MWPF:name
        "Book Antiqua",                         // Java FontFamily
        "BookAntiqua",                          // MWPF:name
        "Bookman Old Style",                    // Java FontFamily
        "Bookman Old Style",                    // MWPF:name
        "Century",                              // Java FontFamily
        "Century",                              // MWPF:name
        "Century Gothic",                       // Java FontFamily
        "Century Gothic",                       // MWPF:name
        "Comic Sans MS",                         // Java FontFamily
        "Comic Sans MS",                         // MWPF:name
        "Monospaced",                           // Java FontFamily (from RuntimePlatform)
        "Courier",                              // MWPF:name
        "Courier New",                          // Java FontFamily
        "Courier New",                          // MWPF:name
        "Garamond",                             // Java FontFamily
        "Garamond",                             // MWPF:name
        "Georgia",                              // Java FontFamily
        "Georgia",                              // MWPF:name
        "Haettenschweiler",                     // Java FontFamily
        "Haettenschweiler",                     // MWPF:name
        "Impact",                               // Java FontFamily
        "Impact",                               // MWPF:name
        "Lucida Console",                       // Java FontFamily
        "Lucida Console",                       // MWPF:name
        "Lucida Sans Unicode",                  // Java FontFamily
        "Lucida Sans Unicode",                  // MWPF:name
        "MaplePi",                              // Java FontFamily
        "MaplePi",                              // MWPF:name
        "MS Mincho",                            // Java FontFamily
        "MS Mincho",                            // MWPF:name
        "Microsoft Sans Serif",                 // Java FontFamily
        "Microsoft Sans Serif",                 // MWPF:name
        "Serif",                                // Java FontFamily
        "MS Serif",                             // MWPF:name
        "Monotype Corsiva",                     // Java FontFamily
        "Monotype Corsiva",                     // MWPF:name
        "PMingLiU",                             // Java FontFamily
        "PMingLiU",                             // MWPF:name
        "Palatino Linotype",                    // Java FontFamily
        "Palatino Linotype",                    // MWPF:name
        "SimSun",                               // Java FontFamily
        "SimSun",                               // MWPF:name
        "Symbol",                               // Java FontFamily
        "SymbolPi",                             // MWPF:name
        "Tahoma",                               // Java FontFamily
        "Tahoma",                               // MWPF:name
        "Times New Roman",                      // Java FontFamily
        "Times",                                // MWPF:name
        "Trebuchet MS",                         // Java FontFamily
        "Trebuchet MS",                         // MWPF:name
        "Verdana",                              // Java FontFamily
        "Verdana"                               // MWPF:name
    };

    /**
     * Some TalleZo font settings have no direct equivalents for correct rendering in RTF.
     */
    private static final String[] FAMILY_TO_RTF_FONT = new String[]
    {
        "Monospaced",                           // Java FontFamily
        "Courier New",                          // MWPF:name
    };

    /**
     * Attribute keys used by the file form and the export forms. The Swing side uses the matching
     * StyleConstants keys instead, and mapFromFont and mapToFont translate between the two.
     */
    private static final String BOLD            = "bold";
    private static final String ITALIC          = "italic";
    private static final String UNDERLINE       = "underline";
	private static final String SUPERSCRIPT		= "superscript";
	private static final String SUBSCRIPT		= "subscript";

    /**
     * Keys copied verbatim by mapFromFontToHTML; "name" is included so the style name survives,
     * while family, size and colours are renamed or converted separately.
     */
    private static final String[] HTML_FONT_ATTR = new String[]
    {
        BOLD,
        ITALIC,
        UNDERLINE,
		SUPERSCRIPT,
		SUBSCRIPT,
        "name"
    };

    /**
     * Keys copied verbatim by mapFromFontToLaTeX, which otherwise converts only the size; family
     * and colours are not written for LaTeX.
     */
    private static final String[] LATEX_FONT_ATTR = new String[]
    {
        BOLD,
        ITALIC,
        UNDERLINE,
		SUPERSCRIPT,
		SUBSCRIPT,
        "name"
    };

	// 10 settings available for font sizing
    public static final String[]     LATEX_FONT_SIZE = new String[]
    {
		"tiny",
		"scriptsize",
		"footnotesize",
        "small",
        "normalsize",
        "large",
        "Large",
		"LARGE",
		"huge",
		"Huge"
    };


    /**
     * One of the four mode constants, fixed for the life of the mapper; a value outside 0 to 3
     * matches no case in mapStyle, so every call returns an empty set.
     */
    private int translation;

    public StyleMapper(int translation)
    {
        this.translation = translation;
    }

    /**
     * Maps with includeDefaults set, so the pstyle and cstyle writers fill in every attribute the
     * file form lists.
     */
    public MutableAttributeSet mapStyle(WorksheetTag tag, AttributeSet source)
    {
        return mapStyle(tag, source, true);
    }

    /**
     * Only the cstyle and pstyle writers in mode 1 read includeDefaults; every other branch
     * ignores it.
     */
    public MutableAttributeSet mapStyle(WorksheetTag tag, AttributeSet source, boolean includeDefaults)
    {
        // A new set is built on every call, and the mapping methods only read from source, so the
        // caller owns the result and the source is left as it was.
        SimpleAttributeSet target = new SimpleAttributeSet();

        // The tag is compared by its string form against each known tag; a tag matching none falls
        // through and the empty set is returned.
        String name = tag.toString();

        if (name.equals(WorksheetTag.FONT.toString())) {
            switch( translation ) {
                case FROM_WORKSHEET_FILE:
                    mapFromFont(source, target);
                    break;
                case FROM_WORKSHEET_EDITOR:
                    mapToFont(source, target);
                    break;
                case TO_HTML_FILE:
                    mapFromFontToHTML(source, target);
                    break;
                case TO_LATEX_FILE:
                    mapFromFontToLaTeX(source, target);
                    break;
            }
        } else if (name.equals(WorksheetTag.LAYOUT.toString())) {
            switch (translation) {
                case FROM_WORKSHEET_FILE:
                    mapFromLayout(source, target);
                    break;
                case FROM_WORKSHEET_EDITOR:
                    mapToLayout(source, target);
                    break;
                case TO_HTML_FILE:
                    mapFromLayoutToHTML(source, target);
                    break;
                case TO_LATEX_FILE:
                    mapFromLayoutToLaTeX(source, target);
                    break;
            }
        } else if(name.equals(WorksheetTag.STROKE_PRESET.toString())) {
            switch (translation) {
                case FROM_WORKSHEET_FILE:
                     mapFromInkStyle(source, target);
                     break;
                case FROM_WORKSHEET_EDITOR:
                     mapToInkStyle(source, target);
                     break;
            }
        } else if(name.equals(WorksheetTag.MWS_CSTYLE.toString())) {
            switch (translation) {
                case FROM_WORKSHEET_FILE:
                     mapFromCstyle(source, target);
                     break;
                case FROM_WORKSHEET_EDITOR:
                     mapToCstyle(source, target, includeDefaults);
                     break;
            }
        } else if(name.equals(WorksheetTag.MWS_PSTYLE.toString())) {
            switch (translation) {
                case FROM_WORKSHEET_FILE:
                     mapFromPstyle(source, target);
                     break;
                case FROM_WORKSHEET_EDITOR:
                     mapToPstyle(source, target, includeDefaults);
                     break;
            }
        }

        return target;
    }


    /**
     * Reads the string form used in files. Flags go through Boolean.valueOf, so any text other
     * than "true" (ignoring case) becomes false; for example "inherited" sets bold to false rather
     * than leaving it unset.
     */
    public void mapFromFont(AttributeSet source, MutableAttributeSet target)
    {
        String bold = (String)source.getAttribute(BOLD);
        if (bold != null) {
            StyleConstants.setBold(target, Boolean.valueOf(bold).booleanValue());
        }

        String italic = (String)source.getAttribute(ITALIC);
        if (italic != null) {
            StyleConstants.setItalic(target, Boolean.valueOf(italic).booleanValue());
        }

        String underline = (String)source.getAttribute(UNDERLINE);
        if (underline != null) {
            StyleConstants.setUnderline(target, Boolean.valueOf(underline).booleanValue());
        }

		String superscript = (String) source.getAttribute (SUPERSCRIPT);
        if( superscript != null ) {
            StyleConstants.setSuperscript( target, Boolean.valueOf( superscript ).booleanValue() );
        }

		String subscript = (String) source.getAttribute (SUBSCRIPT);
        if( subscript != null ) {
            StyleConstants.setSubscript( target, Boolean.valueOf( subscript ).booleanValue() );
        }


        // Family names change in two cases before being stored: Monospaced is swapped for a fixed
        // locale-specific family only in Japanese or Korean locales, and Symbol is replaced by a
        // fixed family name. All other names pass through as read.
        String family = (String)source.getAttribute("family");
        if (family != null) {
            if (family.equals("Monospaced")) {
                if (RuntimeLocale.isJapanese()) {
                    family = "ＭＳ 明朝";
                }
                else if (RuntimeLocale.isKorean()) {
                    family = "바탕체";
                }
            }

            if (family.equals("Symbol")) {
                family = "MaplePi";
            }

            StyleConstants.setFontFamily(target, family);
        }

        // A size that is not an integer is silently dropped, leaving the font size unset rather
        // than failing the load.
        String size = (String)source.getAttribute("size");
        if (size != null) {
            try {
                StyleConstants.setFontSize(target, Integer.parseInt(size));
            } catch (NumberFormatException nfe) {}
        }

        // One buffer serves both colours; makeColor builds a new Color each time, so reusing rgb
        // for the background does not alter the foreground already set. Colours are read from
        // "[r,g,b]" strings, e.g. "[255,0,0]" gives pure red.
        int[] rgb = new int[3];
        String foreground = (String)source.getAttribute("foreground");
        if (foreground != null) {
            extractRGB(foreground, rgb);
            StyleConstants.setForeground(target, makeColor(rgb));
        }

        // opaque stays a plain string key because StyleConstants has none for it; the loop below
        // adds it again with the same value.
        String opaque = (String)source.getAttribute("opaque");
        if (opaque != null) {
            target.addAttribute("opaque", opaque);
        }

        String background = (String)source.getAttribute("background");
        if (background != null) {
            extractRGB(background, rgb);
            StyleConstants.setBackground(target, makeColor(rgb));
        }

        // Require values
        for (int i = 0; i < EXTRA_FONT_ATTR.length; i++) {
            // Each extra key is copied as its raw string, including the value "inherited", which
            // mapToFont drops on the way back.
            String value = (String)source.getAttribute(EXTRA_FONT_ATTR[i]);
            if (value != null) {
                target.addAttribute(EXTRA_FONT_ATTR[i], value);
            }
        }
    }

    /**
     * Builds HTML font attributes. The style flags keep their file names and string values, family
     * becomes face, the point size is bucketed into an HTML size from 0 to 6, and colours become
     * #rrggbb strings.
     */
    public void mapFromFontToHTML(AttributeSet source, MutableAttributeSet target)
    {
        // Direct attribute mapping
        for (int i = 0; i < HTML_FONT_ATTR.length; i++) {
            String value = (String)source.getAttribute(HTML_FONT_ATTR[i]);
            if (value != null) {
                target.addAttribute(HTML_FONT_ATTR[i], value);
            }
        }

        // Name mapping
        String family = (String)source.getAttribute("family");
        if (family != null) {
            target.addAttribute("face", family);
        }

        // Buckets are three points wide starting at 4: size 12 falls in s < 13 and gives "3", size
        // 3 gives "0", and anything 19 or larger gives "6". The size must parse as an integer; a
        // NumberFormatException is not caught here.
        String size = (String)source.getAttribute("size");
        if (size != null) {
            int s = Integer.parseInt(size);
            String htmlSize;
            if (s < 4) {
                htmlSize = "0";
            } else if (s < 7) {
                htmlSize = "1";
            } else if (s < 10) {
                htmlSize = "2";
            } else if (s < 13) {
                htmlSize = "3";
            } else if (s < 16) {
                htmlSize = "4";
            } else if (s < 19) {
                htmlSize = "5";
            } else {
                htmlSize = "6";
            }
            target.addAttribute("size", htmlSize);
        }

        // The colour strings must be in the "[r,g,b]" form that extractRGBForHTML parses, e.g.
        // "[255,128,0]" becomes "#ff8000".
        String foreground = (String)source.getAttribute("foreground");
        if (foreground != null) {
            target.addAttribute("color", extractRGBForHTML(foreground));
        }

        String background = (String)source.getAttribute("background");
        if (background != null) {
            target.addAttribute("background", extractRGBForHTML(background));
        }
    }

    /**
     * Converts only the style flags and the size; family and colours are not written for LaTeX
     * output.
     */
    public void mapFromFontToLaTeX( AttributeSet source, MutableAttributeSet target )
    {
		String    size;
		int		  s;

		// Direct attribute mapping
        for (int i = 0; i < LATEX_FONT_ATTR.length; i++) {
            String value = (String)source.getAttribute(LATEX_FONT_ATTR[i]);
            if (value != null) {
                target.addAttribute(LATEX_FONT_ATTR[i], value);
            }
        }

		// The point size becomes a decimal index from 0 to 9, the same range as the ten positions
		// of LATEX_FONT_SIZE. The boundaries are uneven: 12 gives "4", 8 gives "2", 9 and 10 both
		// give "3", 20 gives "7" and 36 or more gives "9". A non-integer size throws
		// NumberFormatException to the caller.
		size = (String) source.getAttribute( "size" );
		if( size != null ) {
			s = Integer.parseInt( size );
            String latexSize;
			if( s <= 5 ) {
				latexSize = Integer.toString(0);
			}
			else if( s <= 7 ) {
				latexSize = Integer.toString(1);
			}
			else if( s == 8 ) {
				latexSize = Integer.toString(2);
			}
			else if( s <= 10 ) {
				latexSize = Integer.toString(3);
			}
			else if( s < 14 ) {
				latexSize = Integer.toString(4);
			}
			else if( s < 16 ) {
				latexSize = Integer.toString(5);
			}
			else if( s < 18 ) {
				latexSize = Integer.toString(6);
			}
			else if( s < 24 ) {
				latexSize = Integer.toString(7);
			}
			else if( s < 36 ) {
				latexSize = Integer.toString(8);
			}
			else {
				latexSize = Integer.toString(9);
			}
            target.addAttribute( "size", latexSize );
		}
    }
    /**
     * Editor-side counterpart of mapFromFont. Each StyleConstants value is written with toString,
     * so flags become "true" or "false" and an Integer size such as 12 becomes "12". Absent
     * attributes produce no key, so the output holds only what the source returns from
     * getAttribute.
     */
    public void mapToFont(AttributeSet source, MutableAttributeSet target)
    {
        Boolean b = (Boolean)source.getAttribute(StyleConstants.Bold);
        if (b  != null) {
            target.addAttribute(BOLD, b.toString());
        }

        b = (Boolean)source.getAttribute(StyleConstants.Italic);
        if (b  != null) {
            target.addAttribute(ITALIC, b.toString());
        }

        b = (Boolean)source.getAttribute(StyleConstants.Underline);
        if (b  != null) {
            target.addAttribute(UNDERLINE, b.toString());
        }

        b = (Boolean)source.getAttribute(StyleConstants.Superscript);
        if (b  != null) {
            target.addAttribute(SUPERSCRIPT, b.toString());
        }

        b = (Boolean)source.getAttribute(StyleConstants.Subscript);
        if (b  != null) {
            target.addAttribute(SUBSCRIPT, b.toString());
        }

        // The family is written as given; no family renaming is done on this side.
        String s = (String)source.getAttribute(StyleConstants.FontFamily);
        if (s != null) {
            target.addAttribute("family", s);
        }

        Integer i = (Integer)source.getAttribute(StyleConstants.FontSize);
        if (i != null) {
            target.addAttribute("size", i.toString());
        }

        // Colours are written as "[r,g,b]" strings, e.g. Color(0,128,255) gives "[0,128,255]", the
        // form mapFromFont reads back.
        Color c = (Color)source.getAttribute(StyleConstants.Foreground);
        if (c != null) {
            target.addAttribute("foreground", toRGBString(unmakeColor(c)));
        }

        s = (String)source.getAttribute("opaque");
        if (s != null) {
            target.addAttribute("opaque", s);
        }

        c = (Color)source.getAttribute(StyleConstants.Background);
        if (c != null) {
            target.addAttribute("background", toRGBString(unmakeColor(c)));
        }

        // Special cases that commonly require name change and/or inheritance
        for (int j = 0; j < EXTRA_FONT_ATTR.length; j++) {
            // Extra keys holding "inherited" are left out, so an inherited value is not turned
            // into an explicit one in the output.
            s = (String)source.getAttribute(EXTRA_FONT_ATTR[j]);
            if (s != null && !s.equals("inherited")) {
                target.addAttribute(EXTRA_FONT_ATTR[j], s);
            }
        }
    }

    /**
     * Turns file layout strings into paragraph StyleConstants. Each numeric value is parsed as a
     * float, and any unparsable value is dropped, leaving that attribute unset.
     */
    public void mapFromLayout(AttributeSet source, MutableAttributeSet target)
    {
        String name = (String)source.getAttribute("name");
        if (name != null) {
            target.addAttribute("name", name);
        }

        // Only the four spellings left, right, centred and justify are recognised; any other text
        // leaves alignment unset.
        String alignment = (String)source.getAttribute("alignment");
        if (alignment != null) {
            if (alignment.equals("left")) {
                StyleConstants.setAlignment(target, StyleConstants.ALIGN_LEFT);
            } else if (alignment.equals("right")) {
                StyleConstants.setAlignment(target, StyleConstants.ALIGN_RIGHT);
            } else if (alignment.equals("centred")) {
                StyleConstants.setAlignment(target, StyleConstants.ALIGN_CENTER);
            } else if (alignment.equals("justify")) {
                StyleConstants.setAlignment(target, StyleConstants.ALIGN_JUSTIFIED);
            }
        }

        String lineSpacing = (String)source.getAttribute("linespacing");
        if (lineSpacing != null) {
            try {
                StyleConstants.setLineSpacing(target, new Float(lineSpacing).floatValue());
            } catch (NumberFormatException nfe) {}
        }

        String lineBreak = (String)source.getAttribute("linebreak");
        if (lineBreak != null) {
            target.addAttribute("linebreak", lineBreak);
        }

        String firstIndent = (String)source.getAttribute("firstindent");
        if (firstIndent != null) {
            try {
                StyleConstants.setFirstLineIndent(target, new Float(firstIndent).floatValue());
            } catch (NumberFormatException nfe) {}
        }

        String spaceAbove = (String)source.getAttribute("spaceabove");
        if (spaceAbove != null) {
            try {
                StyleConstants.setSpaceAbove(target, new Float(spaceAbove).floatValue());
            } catch (NumberFormatException nfe) {}
        }

        String spaceBelow = (String)source.getAttribute("spacebelow");
        if (spaceBelow != null) {
            try {
                StyleConstants.setSpaceBelow(target, new Float(spaceBelow).floatValue());
            } catch (NumberFormatException nfe) {}
        }

        String leftMargin = (String)source.getAttribute("leftmargin");
        if (leftMargin != null) {
            try {
                StyleConstants.setLeftIndent(target, new Float(leftMargin).floatValue());
            } catch (NumberFormatException nfe) {}
        }

        String rightMargin = (String)source.getAttribute("rightmargin");
        if (rightMargin != null) {
            try {
                StyleConstants.setRightIndent(target, new Float(rightMargin).floatValue());
            } catch (NumberFormatException nfe) {}
        }

        // bullet and linebreak are kept as plain string keys, since StyleConstants has no
        // equivalent for them.
        String bullet = (String)source.getAttribute("bullet");
        if (bullet != null) {
            target.addAttribute("bullet", bullet);
        }

        // Only an exact "true" is carried over; any other value leaves the page break key out.
        if (source.containsAttribute("pagebreak-before", "true")) {
            target.addAttribute("pagebreak-before", "true");
        }
    }

    /**
     * Layout for HTML keeps the name, renames alignment to align and always writes a bullet flag;
     * spacing and indents are not written.
     */
    public void mapFromLayoutToHTML(AttributeSet source, MutableAttributeSet target)
    {
        String name = (String)source.getAttribute("name");
        if (name != null) {
            target.addAttribute("name", name);
        }

        // Only "centred" is rewritten; left, right, justify and any other value pass through
        // unchanged.
        String alignment = (String)source.getAttribute("alignment");
        if (alignment != null) {
            if (alignment.equals("centred")) {
                alignment = "center";
            }
            target.addAttribute("align", alignment);
        }

        /*
         * The bullet attribute ("dot", "dash" or "indent") is written out as "true"
         * for dot and dash bullets and as "false" otherwise.
         */
        String   bullet = (String) source.getAttribute("bullet");
        // Starts as false so the bullet key is always present. A missing bullet, "indent" and any
        // other value all give "false".
        boolean  b=false;
        if( bullet != null ) {
            b = bullet.equals( "dot" ) || bullet.equals( "dash" );
        }
        target.addAttribute("bullet", String.valueOf(b) );
    }

    /**
     * LaTeX layout keeps the name and converts alignment into environment-style names; spacing,
     * indents and bullets are not written.
     */
    public void mapFromLayoutToLaTeX( AttributeSet source, MutableAttributeSet target )
    {
        String		name;
        String		alignment;

        name = (String) source.getAttribute( "name" );
        if( name != null ) {
            target.addAttribute("name", name);
        }

        // centred becomes center and right becomes flushright; left, justify and unknown values
        // pass through as they are.
        alignment = (String)source.getAttribute("alignment");
        if (alignment != null) {
            if (alignment.equals("centred")) {
                alignment = "center";
            }
            else if( alignment.equals( "right" ) ) {
                alignment = "flushright";
            }
            target.addAttribute("align", alignment);
        }

    }

    /**
     * Editor-side counterpart of mapFromLayout. Floats are written with Float.toString, e.g. 12f
     * becomes "12.0", which new Float parses back to the same value.
     */
    public void mapToLayout(AttributeSet source, MutableAttributeSet target)
    {
        String name = (String)source.getAttribute("name");
        if (name != null) {
            target.addAttribute("name", name);
        }

        // An alignment code outside the four StyleConstants values leaves s null, and no alignment
        // key is written.
        Integer alignment = (Integer)source.getAttribute(StyleConstants.Alignment);
        if (alignment != null) {
            String s = null;
            switch (alignment.intValue()) {
                case StyleConstants.ALIGN_LEFT:
                    s = "left";
                    break;
                case StyleConstants.ALIGN_RIGHT:
                    s = "right";
                    break;
                case StyleConstants.ALIGN_CENTER:
                    s = "centred";
                    break;
                case StyleConstants.ALIGN_JUSTIFIED:
                    s = "justify";
                    break;
            }
            if (s != null) {
                target.addAttribute("alignment", s);
            }
        }

        Float fl = (Float)source.getAttribute(StyleConstants.LineSpacing);
        if (fl != null) {
            target.addAttribute("linespacing", fl.toString());
        }

        fl = (Float)source.getAttribute(StyleConstants.FirstLineIndent);
        if (fl != null) {
            target.addAttribute("firstindent", fl.toString());
        }

        fl = (Float)source.getAttribute(StyleConstants.SpaceAbove);
        if (fl != null) {
            target.addAttribute("spaceabove", fl.toString());
        }

        fl = (Float) source.getAttribute(StyleConstants.SpaceBelow);
        if (fl  != null) {
            target.addAttribute("spacebelow", fl.toString());
        }

        fl = (Float) source.getAttribute(StyleConstants.LeftIndent);
        if (fl  != null) {
            target.addAttribute("leftmargin", fl.toString());
        }

        fl = (Float) source.getAttribute(StyleConstants.RightIndent);
        if (fl  != null) {
            target.addAttribute("rightmargin", fl.toString());
        }

        String bullet = (String)source.getAttribute("bullet");
        if (bullet != null) {
            target.addAttribute("bullet", bullet);
        }

        if (source.containsAttribute("pagebreak-before", "true")) {
            target.addAttribute("pagebreak-before", "true");
        }

        String s = (String)source.getAttribute("linebreak");
        if (s != null) {
            target.addAttribute("linebreak", s);
        }
    }

    /**
     * Reads a stroke preset: width becomes an Integer and color a Color built from an "[r,g,b]"
     * string. Unlike the layout parsing, a non-integer width throws NumberFormatException out of
     * this method.
     */
    public void mapFromInkStyle(AttributeSet source, MutableAttributeSet target)
    {
        String name = (String)source.getAttribute("name");
        if (name != null) {
            target.addAttribute("name", name);
        }

        String width = (String)source.getAttribute("width");
        if (width != null) {
            target.addAttribute("width", new Integer(width));
        }

        int[] rgb = new int[3];
        String color = (String)source.getAttribute("color");
        if (color != null) {
            extractRGB(color, rgb);
            target.addAttribute("color", makeColor(rgb));
        }
    }

    /**
     * Counterpart of mapFromInkStyle; the source must hold width as an Integer and color as a
     * Color, or the casts throw ClassCastException.
     */
    public void mapToInkStyle(AttributeSet source, MutableAttributeSet target)
    {
        String name = (String)source.getAttribute("name");
        if (name != null) {
            target.addAttribute("name", name);
        }

        Integer width = (Integer)source.getAttribute("width");
        if (width != null) {
            target.addAttribute("width", width.toString());
        }

        Color color = (Color)source.getAttribute("color");
        if (color != null) {
            target.addAttribute("color", toRGBString(unmakeColor(color)));
        }
    }

    /**
     * Reads a file paragraph style into editor attributes and renames keys on the way: justify
     * becomes Alignment, ilspacing becomes LineSpacing, pre-leading and post-leading become space
     * above and below, liststyle becomes bullet and pagebreak becomes pagebreak-before.
     */
    public void mapFromPstyle(AttributeSet source, MutableAttributeSet target)
    {
        String name = (String)source.getAttribute("name");
        if (name != null) {
            target.addAttribute("name", name);
        }

        String justify = (String)source.getAttribute("justify");
        if (justify != null) {
            if (justify.equals("left")) {
                StyleConstants.setAlignment(target, StyleConstants.ALIGN_LEFT);
            } else if (justify.equals("right")) {
                StyleConstants.setAlignment(target, StyleConstants.ALIGN_RIGHT);
            } else if (justify.equals("centred")) {
                StyleConstants.setAlignment(target, StyleConstants.ALIGN_CENTER);
            } else if (justify.equals("justify")) {
                StyleConstants.setAlignment(target, StyleConstants.ALIGN_JUSTIFIED);
            }
        }

        // Only three named spacings exist, stored as extra line spacing: single is 0,
        // one-and-a-half is 0.5 and double is 1.0. Any other value, such as "inherited", leaves
        // line spacing unset.
        String lineSpacing = (String)source.getAttribute("ilspacing");
        if (lineSpacing != null) {
            if (lineSpacing.equals("single")) {
                StyleConstants.setLineSpacing(target, 0.0f);
            } else if (lineSpacing.equals("double")) {
                StyleConstants.setLineSpacing(target, 1.0f);
            } else if (lineSpacing.equals("one-and-a-half")) {
                StyleConstants.setLineSpacing(target, 0.5f);
            }
        }

        // A value of -1 means the length is not set
        String firstIndent = (String)source.getAttribute("firstindent");
        if (firstIndent != null && !firstIndent.equals("-1")) {
            try {
                StyleConstants.setFirstLineIndent(target, new Float(firstIndent).floatValue());
            } catch (NumberFormatException nfe) {}
        }

        String spaceAbove = (String)source.getAttribute("pre-leading");
        if (spaceAbove != null && !spaceAbove.equals("-1")) {
            try {
                StyleConstants.setSpaceAbove(target, new Float(spaceAbove).floatValue());
            } catch (NumberFormatException nfe) {}
        }

        String spaceBelow = (String)source.getAttribute("post-leading");
        if (spaceBelow != null && !spaceBelow.equals("-1")) {
            try {
                StyleConstants.setSpaceBelow(target, new Float(spaceBelow).floatValue());
            } catch (NumberFormatException nfe) {}
        }

        // none sets the indent to 0, while absolute and relative read the amount. "inherited" or
        // any other control leaves the indent unset.
        String leftMarginControl = (String)source.getAttribute("left-margin-control");
        if (leftMarginControl != null) {
            if (leftMarginControl.equals("none")) {
                StyleConstants.setLeftIndent(target, 0.0f);
            } else if (leftMarginControl.equals("absolute") || leftMarginControl.equals("relative")) {
                // Relative margins are treated like absolute ones.
                // A missing amount leaves the indent undefined so that it can be inherited.
                String leftMarginAmount = (String)source.getAttribute("left-margin-amount");
                if (leftMarginAmount != null) {
                    try {
                        StyleConstants.setLeftIndent(target, new Float(leftMarginAmount).floatValue());
                    } catch (NumberFormatException nfe) {}
                }
            }
        }

        // Each list style maps to one bullet value; "none", "inherited" and unknown styles give no
        // bullet key.
        String liststyle = (String)source.getAttribute("liststyle");
        if (liststyle != null) {
            if( liststyle.equals( "bullet" ) ) {
                target.addAttribute("bullet", "dot");
            } else if( liststyle.equals( "dashed" ) ) {
                target.addAttribute("bullet", "dash");
            } else if( liststyle.equals( "nobullet" ) ) {
                target.addAttribute("bullet", "indent");
            }
        }

        // Same rules as the left margin: none gives 0, absolute or relative reads the amount, and
        // anything else leaves the indent unset.
        String rightMarginControl = (String)source.getAttribute("right-margin-control");
        if (rightMarginControl != null) {
            if (rightMarginControl.equals("none")) {
                StyleConstants.setRightIndent(target, 0.0f);
            } else if (rightMarginControl.equals("absolute") || rightMarginControl.equals("relative")) {
                String rightMarginAmount = (String)source.getAttribute("right-margin-amount");
                if (rightMarginAmount != null) {
                    // Relative margins are treated like absolute ones
                    try {
                        StyleConstants.setRightIndent(target, new Float(rightMarginAmount).floatValue());
                    } catch (NumberFormatException nfe) {}
                }
            }
        }

        // The file key pagebreak is stored under the editor key pagebreak-before, and only when it
        // is exactly "true".
        if (source.containsAttribute("pagebreak", "true")) {
            target.addAttribute("pagebreak-before", "true");
        }

        // An "inherited" line break is dropped rather than stored as a literal value.
        String s = (String)source.getAttribute("linebreak");
        if (s != null && !s.equals("inherited")) {
            target.addAttribute("linebreak", s);
        }
    }

    /**
     * Writes editor paragraph attributes in the file pstyle form. With includeDefaults, every
     * missing value gets a placeholder ("inherited", "-1", "none", "0" or an empty name), so the
     * full list is written. Without it, missing values are skipped, except parent, next-pstyle,
     * keepnext and ilspace, which are written in every case.
     */
    public void mapToPstyle(AttributeSet source, MutableAttributeSet target, boolean includeDefaults)
    {
        // justify starts as the placeholder and is replaced when a known alignment is present; an
        // unknown alignment code leaves the placeholder, or nothing when defaults are off.
        String justify = (includeDefaults == true ? "inherited" : null);
        Integer alignment = (Integer)source.getAttribute(StyleConstants.Alignment);

        if (alignment  != null) {
            switch (alignment.intValue()) {
                case StyleConstants.ALIGN_LEFT:
                    justify = "left";
                    break;
                case StyleConstants.ALIGN_RIGHT:
                    justify = "right";
                    break;
                case StyleConstants.ALIGN_CENTER:
                    justify = "centred";
                    break;
                case StyleConstants.ALIGN_JUSTIFIED:
                    justify = "justify";
                    break;
            }
        }

        if (justify != null) {
            target.addAttribute("justify", justify);
        }

        // Spacing is classified rather than copied: exactly 0 gives single, 1.0 or more gives
        // double, and every other value, including 0.5, 0.3 and negatives, gives one-and-a-half. A
        // round trip through mapFromPstyle keeps 0, 0.5 and 1.0.
        String lineSpacing = (includeDefaults == true ? "inherited" : null);
        Float f = (Float)source.getAttribute(StyleConstants.LineSpacing);

        if (f != null) {
            if (f.floatValue() == 0.0f) {
                lineSpacing = "single";
            } else if (f.floatValue() >= 1.0f) {
                lineSpacing = "double";
            } else {
                lineSpacing = "one-and-a-half";
            }
        }

        if (lineSpacing != null) {
            target.addAttribute("ilspacing", lineSpacing);
        }

        // Lengths are written as truncated integers via intValue, e.g. 12.7 becomes "12". A
        // missing value with includeDefaults becomes "-1", which mapFromPstyle treats as unset.
        f = (Float)source.getAttribute(StyleConstants.FirstLineIndent);
        if (f == null && includeDefaults) {
            f = new Float(-1.0f);
        }

        if (f != null) {
            target.addAttribute("firstindent", String.valueOf(f.intValue()));
        }

        f = (Float)source.getAttribute(StyleConstants.SpaceAbove);
        if (f == null && includeDefaults) {
            f = new Float(-1.0f);
        }

        if (f != null) {
            target.addAttribute("pre-leading", String.valueOf(f.intValue()));
        }

        f = (Float)source.getAttribute(StyleConstants.SpaceBelow);
        if (f == null && includeDefaults) {
            f = new Float(-1.0f);
        }

        if (f != null) {
            target.addAttribute("post-leading", String.valueOf(f.intValue()));
        }

        // A missing indent with includeDefaults is written as control none and amount 0. A present
        // one is written as absolute with a truncated amount, e.g. 36.0 gives "36".
        f = (Float)source.getAttribute(StyleConstants.LeftIndent);
        if (f == null) {
            if (includeDefaults) {
                target.addAttribute("left-margin-control", "none");
                target.addAttribute("left-margin-amount", "0");
            }
        }
        else {
            //
            // TODO: Relative should be set if indent is coming from
            // list so we know to export as negative
            //
            target.addAttribute("left-margin-control", "absolute");
            target.addAttribute("left-margin-amount", String.valueOf(f.intValue()));
        }

        f = (Float)source.getAttribute(StyleConstants.RightIndent);
        if (f == null) {
            if (includeDefaults) {
                target.addAttribute("right-margin-control", "none");
                target.addAttribute("right-margin-amount", "0");
            }
        }
        else {
            target.addAttribute("right-margin-control", "absolute");
            target.addAttribute("right-margin-amount", String.valueOf(f.intValue()));
        }

        // Bullet values map back to list styles: dot to bullet, dash to dashed, indent to
        // nobullet. With includeDefaults, a missing or unknown bullet keeps the default "none".
        String s = (String)source.getAttribute("bullet");
        String liststyle = (includeDefaults == true ? "none" : null);
        if (s != null) {
            if (s.equals( "dot" ) ) {
                liststyle = "bullet";
            } else if (s.equals( "dash")) {
                liststyle = "dashed";
            } else if (s.equals( "indent") ) {
                liststyle = "nobullet";
            }
        }

        if (liststyle != null) {
            target.addAttribute("liststyle", liststyle);
        }


        // A missing name becomes the empty string only when defaults are wanted.
        s = (String)source.getAttribute("name");
        if (s == null && includeDefaults) {
            s = "";
        }

        if (s != null) {
            target.addAttribute("name", s);
        }

        // parent and next-pstyle are written whether or not defaults are wanted, using "-1" when
        // absent.
        s = (String)source.getAttribute("parent");
        target.addAttribute("parent", (s != null ? s : "-1"));

        s = (String)source.getAttribute("next-pstyle");
        target.addAttribute("next-pstyle", (s != null ? s : "-1"));

        // The editor key pagebreak-before is written back under the file key pagebreak, which
        // mapFromPstyle reads.
        s = (String)source.getAttribute("pagebreak-before");
        if (s == null && includeDefaults) {
            s = "false";
        }

        if (s != null) {
            target.addAttribute("pagebreak", s);
        }

        // keepnext and ilspace, like parent, are always written, with "false" and "0" as
        // fallbacks.
        s = (String)source.getAttribute("keepnext");
        target.addAttribute("keepnext", (s != null ? s : "false"));

        s = (String)source.getAttribute("ilspace");
        target.addAttribute("ilspace", (s != null ? s : "0"));
    }

    /**
     * Reads a file character style into editor attributes. Flags, typeface, colour and size are
     * converted, and name is copied. readonly and hyperlink are copied as strings unless they hold
     * "inherited".
     */
    public void mapFromCstyle(AttributeSet source, MutableAttributeSet target)
    {
        // mws specific attributes, not yet persisted.
        String[] ignored = {"readonly", "hyperlink"};

        // Specific handling of identifiers that may inherit values
        String s = (String)source.getAttribute(BOLD);
        // Only a literal "true" or "false" sets the flag, so "inherited" leaves bold undefined
        // instead of forcing it off as Boolean.valueOf alone would.
        if (s != null && (s.equals("true") || s.equals("false"))) {
            StyleConstants.setBold(target, Boolean.valueOf(s).booleanValue());
        }

        s = (String)source.getAttribute(ITALIC);
        if (s != null && (s.equals("true") || s.equals("false"))) {
            StyleConstants.setItalic(target, Boolean.valueOf(s).booleanValue());
        }

        s = (String)source.getAttribute(UNDERLINE);
        if (s != null && (s.equals("true") || s.equals("false"))) {
            StyleConstants.setUnderline(target, Boolean.valueOf(s).booleanValue());
        }

        // An empty typeface means none is set and is skipped. Any other name goes through
        // mapFromTypeface, which can rename it or fall back to Times New Roman.
        s = (String)source.getAttribute("typeface");
        if (s != null) {
            if (s.length() > 0) {
                StyleConstants.setFontFamily(target, mapFromTypeface(s));
            }
        }

        // The file key maple-input becomes the editor key executable, except when it holds
        // "inherited".
        s = (String)source.getAttribute("maple-input");
        if (s != null && !s.equals("inherited")) {
            target.addAttribute("executable", s);
        }

        // Only "set" and "stepdown" are acted on: set stores the size, stepdown keeps the raw
        // pointsize string under its own key, and inherited is ignored. A non-integer pointsize
        // under set throws NumberFormatException.
        s = (String)source.getAttribute("pointsize-control");
        if (s != null) {
            // If there's no pointsize attribute don't bother
            String ps = (String)source.getAttribute("pointsize");
            if (ps != null) {
                if (s.equals("set")) {
                    StyleConstants.setFontSize(target, Integer.parseInt(ps));
                } else if (s.equals("stepdown")) {
                    target.addAttribute("stepdown", ps);
                }
            }
        }

        // Components default to 0, so a missing red, green or blue reads as 0. One catch covers
        // all three parses, so a single bad component discards the whole colour; red "255" with
        // blue "x" sets no foreground.
        int[] rgb = new int[] {0, 0, 0};
        s = (String)source.getAttribute("colour-valid");
        if (s != null && s.equals("true")) {
            try {
                String cs = (String)source.getAttribute("red");
                if (cs != null) {
                    rgb[0] = Integer.parseInt(cs);
                }

                cs = (String)source.getAttribute("green");
                if (cs != null) {
                    rgb[1] = Integer.parseInt(cs);
                }

                cs = (String)source.getAttribute("blue");
                if (cs != null ) {
                    rgb[2] = Integer.parseInt(cs);
                }

                StyleConstants.setForeground(target, makeColor(rgb));
            } catch (NumberFormatException nfe) {}
        }


        // direct attribute mapping from MWPF format to MAS
        s = (String)source.getAttribute("name");
        if (s != null) {
            target.addAttribute("name", s);
        }

        // Special cases that commonly require name change and/or inheritance
        for (int i = 0; i < ignored.length; i++) {
            // Each key in ignored is copied as a raw string unless it holds "inherited".
            s = (String)source.getAttribute(ignored[i]);
            if (s != null && !s.equals("inherited")) {
                target.addAttribute(ignored[i], s);
            }
        }
    }

    /**
     * Writes editor character attributes in the file cstyle form. Flags absent from the source
     * become "inherited" when includeDefaults is set and are omitted otherwise. parent, charset,
     * pitch, hidden and zoom are written in every case.
     */
    public void mapToCstyle(AttributeSet source, MutableAttributeSet target, boolean includeDefaults)
    {
        Boolean b;
        String s;
        Integer i;

        b = (Boolean)source.getAttribute(StyleConstants.Bold);
        s = b == null ? (includeDefaults ? "inherited" : null) : b.toString();
        if (s != null) {
            target.addAttribute(BOLD, s);
        }

        b = (Boolean)source.getAttribute(StyleConstants.Italic);
        s = (b == null ? (includeDefaults ? "inherited" : (String)null) : b.toString());
        if (s != null) {
            target.addAttribute(ITALIC, s);
        }

        b = (Boolean)source.getAttribute(StyleConstants.Underline);
        s = (b == null ? (includeDefaults ? "inherited" : (String)null) : b.toString());
        if (s != null) {
            target.addAttribute(UNDERLINE, s);
        }

        b = (Boolean)source.getAttribute(StyleConstants.Superscript);
        s = (b == null ? (includeDefaults ? "inherited" : (String)null) : b.toString());
        if (s != null) {
            target.addAttribute(SUPERSCRIPT, s);
        }

        b = (Boolean)source.getAttribute(StyleConstants.Subscript);
        s = (b == null ? (includeDefaults ? "inherited" : (String)null) : b.toString());
        if (s != null) {
            target.addAttribute(SUBSCRIPT, s);
        }

        // The family goes through mapToTypeface. With defaults and no family, an empty typeface is
        // written, which mapFromCstyle skips on reading.
        s = (String)source.getAttribute(StyleConstants.FontFamily);
        if (s != null) {
            target.addAttribute("typeface", mapToTypeface(s));
        }
        else if (includeDefaults == true) {
            target.addAttribute("typeface", "");
        }

        s = (String)source.getAttribute("executable");
        if (s != null) {
            target.addAttribute("maple-input", s);
        }
        else if (includeDefaults) {
            target.addAttribute("maple-input", "false");
        }

        // With a font size, control is set and pointsize holds that size. Without one but with
        // defaults, control is inherited and pointsize holds the placeholder 1. Without either,
        // neither key is written.
        i = (Integer)source.getAttribute(StyleConstants.FontSize);
        if (i == null) {
            if (includeDefaults) {
                i = new Integer(1);
                target.addAttribute("pointsize-control", "inherited");
            }
        }
        else {
            target.addAttribute("pointsize-control", "set");
        }

        if (i != null) {
            target.addAttribute("pointsize", i.toString());
        }

        // rgb covers three cases. Defaults and no colour write colour-valid false with 0,0,0. No
        // defaults and no colour set rgb to null, so no colour keys are written. A colour writes
        // true and its components, e.g. Color(10,20,30) gives red 10, green 20 and blue 30.
        int[] rgb = new int[] {0, 0, 0};
        Color c = (Color)source.getAttribute(StyleConstants.Foreground);
        if (c  == null) {
            if (includeDefaults) {
                target.addAttribute("colour-valid", "false");
            }
            else {
                rgb = null;
            }
        }
        else {
            target.addAttribute("colour-valid", "true");
            rgb = unmakeColor(c);
        }

        if (rgb != null) {
            target.addAttribute("red", String.valueOf(rgb[0]));
            target.addAttribute("green", String.valueOf(rgb[1]));
            target.addAttribute("blue", String.valueOf(rgb[2]));
        }

        // parent falls back to "-1" whether or not defaults are wanted.
        s = (String)source.getAttribute("parent");
        target.addAttribute("parent",  (s != null ? s : "-1"));

        s = (String)source.getAttribute("name");
        if (s == null && includeDefaults) {
            s = "";
        }

        if (s != null) {
            target.addAttribute("name", s);
        }

        s = (String)source.getAttribute("readonly");
        if (s == null && includeDefaults) {
            s = "false";
        }

        if (s != null) {
            target.addAttribute("readonly", s);
        }

        s = (String)source.getAttribute("linebreak");
        if (s == null && includeDefaults) {
            s = "inherited";
        }

        if (s != null) {
            target.addAttribute("linebreak", s);
        }

        // charset and pitch are always written, defaulting to "inherited".
        s = (String)source.getAttribute("charset");
        target.addAttribute("charset", (s != null ? s : "inherited"));

        s = (String)source.getAttribute("pitch");
        target.addAttribute("pitch", (s != null ? s : "inherited"));

        // Fixed values, always written
        target.addAttribute("hidden", "false");
        target.addAttribute("zoom", "true");
    }

    /**
     * Maps a typeface name read from a file to an editor family. TYPEFACE_TO_FAMILY is scanned at
     * its odd positions, and the entry before the first match is returned: "Helvetica" gives
     * "Arial" and "Times" gives "Times New Roman". A name with no match falls back to Times New
     * Roman.
     */
    protected String mapFromTypeface(String s)
    {
        String value = "Times New Roman";

        // Under a Korean locale, or when StringToolsJapanese.isShiftJISJapaneseText reports true
        // for the name, the table is skipped and the name is returned unchanged.
        if (!RuntimeLocale.isKorean() && !StringToolsJapanese.isShiftJISJapaneseText(s) ) {
            for (int j = 1; j < TYPEFACE_TO_FAMILY.length; j += 2) {
                if (s.equals(TYPEFACE_TO_FAMILY[j]) ) {
                    value = TYPEFACE_TO_FAMILY[j - 1];
                    break;
                }
            }
        }
        else {
            value = s;
        }

        return value;
    }

    /**
     * Maps an editor family to the typeface written to files. FAMILY_TO_TYPEFACE is scanned at its
     * even positions, and the following entry is returned: "Arial" gives "Helvetica" and "Times
     * New Roman" gives "Times". Unmatched names become "Times".
     */
    protected String mapToTypeface(String s)
    {
        String value = "Times";

        // Under a Korean locale, or when StringToolsNoSwing.isNonAscii reports true, the name is
        // written back as given and the table is bypassed.
        if (!RuntimeLocale.isKorean() && !StringToolsNoSwing.isNonAscii(s)) {
            // Find the match from Maple family name to typeface name
            for (int i = 0; i < FAMILY_TO_TYPEFACE.length; i += 2) {
                if (s.equals(FAMILY_TO_TYPEFACE[i])) {
                    value = FAMILY_TO_TYPEFACE[i + 1];
                    break;
                }
            }
        }
        else {
            value = s;
        }

        return value;
    }

    /**
     * Add a new StyleType to an existing AttributeSet,
     * or add a new StyleType attribute (collection of style bitflags).
     * @param styleType The new style type
     * @param target The AttributeSet to modify
     */
    public static int expandStyleType(int styleType, MutableAttributeSet target)
    {
        // Existing flags are ORed with the new ones: a stored "4" plus 1 gives 5, which is written
        // back as "5" and returned. A stored value that is not an integer throws
        // NumberFormatException.
        String s = (String)target.getAttribute("StyleType");
        if (s != null) {
            styleType |= Integer.parseInt(s);
        }

        target.addAttribute("StyleType", String.valueOf(styleType));
        return styleType;
    }

    /**
     *
     * @param source The source style
     * @return The built attribute set
     */
    public static AttributeSet copyCstyleAttributes(AttributeSet source)
    {
        // Copies only the cstyle keys the source holds, with no placeholder defaults.
        return copyCstyleAttributes(source, false);
    }

    /**
     * Some attributes are required for every style node applied in the worksheet.
     * We use this method to generate a new attibute set:
     *   either with or without all default attributes, and
     *   either with or without any existing matching attributes in source
     *
     * This is part of a low-level API to support creation of all attributes.
     * @param source An attribute set of existing attributes to copy from or null
     * @param includeDefaults True to build an attribute set containing /all/ attributes
     * @return The built attribute set
     */
    public static AttributeSet copyCstyleAttributes(AttributeSet source, boolean includeDefaults)
    {
        // Key and placeholder pairs: the even positions are the keys both loops below look up, and
        // the odd positions are their defaults.
        String[] attrs = new String[]
        {
            "parent", "-1",                     // TODO: CSTYLE PARENT  verify should be a value and what it would be
            "self", "-1",                       //
            "name", "",                         // TODO: CSTYLE NAME    verify should be a value and what it would be
            "hidden", "inherited",
            "readonly", "inherited",
            "linebreak", "inherited",           // mapped from inherit
            "charset", "inherited",
            "pitch", "inherited",
            "zoom", "inherited",
            "colour-valid", "false",
            "bold", "inherited",
            "italic", "inherited",
            "underline", "inherited",
            "typeface", "",
            "maple-input", "inherited",
            "pointsize-control", "inherited",
            // TODO: These two attribtues exclude one another; verify How does that relate to pointsize?
            "pointsize", "1",
            "red", "0",
            "green", "0",
            "blue", "0"
        };

        SimpleAttributeSet target = new SimpleAttributeSet();

        // Defaults go in first so that the source copy below overwrites them. With includeDefaults
        // false and a null source, the result is empty.
        if (includeDefaults == true) {
            for (int i = 0; i + 1 < attrs.length; i += 2) {
                target.addAttribute(attrs[i], attrs[i + 1]);
            }
        }

        if (source != null) {
            for (int i = 0; i + 1 < attrs.length; i += 2) {
                // Each value is cast to String, so the source must hold these keys as strings, as
                // the file-form sets built by mapToCstyle do.
                String s = (String)source.getAttribute(attrs[i]);
                if (s != null) {
                    target.addAttribute(attrs[i], s);
                }
            }
        }

        return target;
    }


    /**
     * Copies paragraph layout values into a new set. The StyleConstants keys are tested with
     * isDefined, which sees only the source's own attributes. linebreak, bullet and
     * pagebreak-before are read with getAttribute, which also searches resolving parents.
     */
    public static AttributeSet copyParagraphLayout(AttributeSet source)
    {
        SimpleAttributeSet target = new SimpleAttributeSet();

        // JTattributes
        if (source.isDefined(StyleConstants.Alignment)) {
            // Each getter is called only after isDefined, so a getter's built-in default is never
            // copied in place of a missing value.
            StyleConstants.setAlignment(target, StyleConstants.getAlignment(source));
        }

        if (source.isDefined(StyleConstants.FirstLineIndent)) {
            StyleConstants.setFirstLineIndent(target, StyleConstants.getFirstLineIndent(source));
        }

        if (source.isDefined(StyleConstants.LeftIndent)) {
            StyleConstants.setLeftIndent(target, StyleConstants.getLeftIndent(source));
        }

        if (source.isDefined(StyleConstants.LineSpacing)) {
            StyleConstants.setLineSpacing(target, StyleConstants.getLineSpacing(source));
        }

        if (source.isDefined(StyleConstants.RightIndent)) {
            StyleConstants.setRightIndent(target, StyleConstants.getRightIndent(source));
        }

        if (source.isDefined(StyleConstants.SpaceAbove)) {
            StyleConstants.setSpaceAbove(target, StyleConstants.getSpaceAbove(source));
        }

        if (source.isDefined(StyleConstants.SpaceBelow)) {
            StyleConstants.setSpaceBelow(target, StyleConstants.getSpaceBelow(source));
        }

        // Non-JTattributes
        String value = (String) source.getAttribute("linebreak");
        if (value != null) {
            target.addAttribute("linebreak", value);
        }

        value = (String)source.getAttribute("bullet");
        if (value != null) {
            target.addAttribute("bullet", value);
        }

        value = (String)source.getAttribute("pagebreak-before");
        if (value != null) {
            target.addAttribute("pagebreak-before", value);
        }

        return target;
    }

    /**
     * Copies character-level font values into a new set. It uses the same isDefined test for the
     * StyleConstants keys and for hyperlink, linktarget, executable and style, whose values are
     * copied as whatever objects they are.
     */
    public static AttributeSet copyCharacterFont(AttributeSet source)
    {
        SimpleAttributeSet target = new SimpleAttributeSet();

        // JTattributes
        if (source.isDefined(StyleConstants.Foreground)) {
            StyleConstants.setForeground(target, StyleConstants.getForeground(source));
        }

        // A background is copied only together with opaque set to "true"; without that flag
        // neither is copied, so a background alone does not carry over.
        if (source.isDefined(StyleConstants.Background) && source.containsAttribute("opaque", "true")) {
            StyleConstants.setBackground(target, StyleConstants.getBackground(source));
            target.addAttribute("opaque", "true");
        }

        if (source.isDefined(StyleConstants.Bold)) {
            StyleConstants.setBold(target, StyleConstants.isBold(source));
        }

        if (source.isDefined(StyleConstants.Italic)) {
            StyleConstants.setItalic(target, StyleConstants.isItalic(source));
        }

        if (source.isDefined(StyleConstants.Underline)) {
            StyleConstants.setUnderline(target, StyleConstants.isUnderline(source));
        }

        if (source.isDefined(StyleConstants.Superscript)) {
            StyleConstants.setSuperscript(target, StyleConstants.isSuperscript(source));
        }

        if (source.isDefined(StyleConstants.Subscript)) {
            StyleConstants.setSubscript(target, StyleConstants.isSubscript(source));
        }

        if (source.isDefined(StyleConstants.FontFamily)) {
            StyleConstants.setFontFamily(target, StyleConstants.getFontFamily(source));
        }

        if (source.isDefined(StyleConstants.FontSize)) {
            StyleConstants.setFontSize(target, StyleConstants.getFontSize(source));
        }

        // Non-JTattributes
        if (source.isDefined("hyperlink")) {
            target.addAttribute("hyperlink", source.getAttribute("hyperlink"));
        }

        if (source.isDefined("linktarget")) {
            target.addAttribute("linktarget", source.getAttribute("linktarget"));
        }

        if (source.isDefined("executable")) {
            target.addAttribute("executable", source.getAttribute("executable"));
        }

        if (source.isDefined("style")) {
            target.addAttribute("style", source.getAttribute("style"));
        }

        return target;
    }

    /**
     * Copies only the pstyle keys the source holds.
     */
    public static AttributeSet copyPstyleAttributes(AttributeSet source)
    {
        return copyPstyleAttributes(source, false);
    }

    /**
     * The source must not be null, because, unlike copyCstyleAttributes, every key is looked up on
     * it directly. For each key the source value wins, and the placeholder is used only when
     * includeDefaults is set.
     */
    public static AttributeSet copyPstyleAttributes(AttributeSet source, boolean includeDefaults)
    {
        // Key and placeholder pairs in the file pstyle form, read two at a time by the loop below.
        String[] attrs = new String[]
        {
            "name", "",                         // TODO: PSTYLE: name - verify this should be a value?
            "parent", "-1",                     // TODO: PSTYLE: parent - verify this should be a value?
            "self", "-1",                       //
            "next-pstyle", "-1",
            "pagebreak", "inherited",
            "keepnext", "inherited",
            "liststyle", "inherited",
            "ilspacing", "inherited",
            "ilspace", "0",                     //
            "justify", "inherited",
            "firstindent", "-1",                // TODO: PSTYLE: Need to verify what a default would be here
            "pre-leading", "-1",
            "post-leading", "-1",
            "left-margin-control", "inherited", // TODO: check: inherit, absolute, relative
            "left-margin-amount", "0",
            "right-margin-control", "inherited", // TODO: check: none, absolute, relative
            "right-margin-amount", "0"
        };

        SimpleAttributeSet target = new SimpleAttributeSet();
        for (int i = 0; i + 1 < attrs.length; i += 2) {
            String value = (String)source.getAttribute(attrs[i]);
            if (value != null) {
                target.addAttribute(attrs[i], value);
            }

            else if (includeDefaults) {
                target.addAttribute(attrs[i], attrs[i + 1]);
            }
        }

        return target;
    }


    /**
     * Extracts an RGB value of the form [r,g,b] to an int array
     */
    public static void extractRGB(String s, int[] rgb)
    {
        // Parses "[r,g,b]" by position: it skips one character, reads a run of digits for each
        // component, then skips one separator. For "[255,128,0]" this yields 255, 128 and 0. The
        // text must supply as many components as rgb holds, up to three, or charAt runs past the
        // end and throws StringIndexOutOfBoundsException.
        int i = 1; // Skip the leading [
        char c = 0; // Reusable current char

        // Allow for extraction of fewer than 3 components
        for (int z = 0; z < 3 && z < rgb.length; z++) {
            int a = 0; // reusable accumulator

            // Accumulate digits and step in the character stream
            while ((c = s.charAt(i)) <= '9' && c >= '0') {
                a = a * 10 + (c - '0');
                i++;
            }

            rgb[z] = a;
            i++; // Skip commas
        }
    }

    /**
     * Returns RGB String for HTML correctly formatted, including leading pound sign.
     */
    public static String extractRGBForHTML(Color c)
    {
        // Goes through the "[r,g,b]" text form, so the result matches the string overload:
        // Color(255,128,0) gives "#ff8000".
        return extractRGBForHTML(toRGBString(unmakeColor(c)));
    }

    /**
     * Returns RGB String for HTML correctly formatted, including leading pound sign.
     */
    public static String extractRGBForHTML(String rgb)
    {
        // Each component becomes lowercase hex padded to at least two digits: 10 gives "0a" and 0
        // gives "00". A value above 255 yields three digits and a longer string.
        int i = 1; // Skip the leading [
        StringBuffer colorBuffer = new StringBuffer("#");

        for (int z = 0; z < 3; z++) {
            int a = 0; // reusable accumulator

            // Accumulate digits and step in the character stream
            while (Character.isDigit(rgb.charAt(i))) {
                a = a * 10 + (rgb.charAt(i) - '0');
                i++;
            }

            String hex = Integer.toHexString(a);
            if (hex.length() == 1) {
                colorBuffer.append('0');
            }

            colorBuffer.append(hex);
            i++; // Skip commas
        }

        return colorBuffer.toString();
    }

    public static Color makeColor(int[] rgb)
    {
        // java.awt.Color rejects any component outside 0 to 255 with IllegalArgumentException, so
        // parsed values must lie in that range.
        return new Color(rgb[0], rgb[1], rgb[2]);
    }

    public static String toRGBString(int[] rgb)
    {
        // Arrays with three or more entries give "[r,g,b]", the form extractRGB reads: {0,128,255}
        // gives "[0,128,255]". Shorter arrays give "[]", and any entry past the third is ignored.
        StringBuffer rgbBuffer = new StringBuffer("[");

        if(rgb.length > 2) {
             rgbBuffer.append(rgb[0]);
             rgbBuffer.append(",");
             rgbBuffer.append(rgb[1]);
             rgbBuffer.append(",");
             rgbBuffer.append(rgb[2]);
        }

        rgbBuffer.append("]");
        return rgbBuffer.toString();
    }

    public static int[] unmakeColor(Color c)
    {
        // Returns a new three-entry array in red, green, blue order, the order makeColor and
        // toRGBString expect; alpha is not kept.
        int[] rgb = new int[3];
        rgb[0] = c.getRed();
        rgb[1] = c.getGreen();
        rgb[2] = c.getBlue();
        return rgb;
    }

    public static Color stringToColor(String rgb)
    {
        // Parses an "[r,g,b]" string into a Color. colorToString below produces the same form, so
        // the two round-trip for components in 0 to 255.
        int[] inc = new int[3];
        extractRGB(rgb, inc);
        return makeColor(inc);
    }

    public static String colorToString(Color c)
    {
        return toRGBString(unmakeColor(c));
    }

    public static String toRTFFont(String s)
    {
        // Returns the RTF font for a family, or the family unchanged when FAMILY_TO_RTF_FONT has
        // no entry for it; only Monospaced is replaced, by Courier New.
        String value = s;

        // Stopping before length - 1 keeps i + 1 inside the table even if it held an odd number of
        // entries.
        for (int i = 0; i < FAMILY_TO_RTF_FONT.length - 1; i += 2) {
            if (s.equals(FAMILY_TO_RTF_FONT[i])) {
                value = FAMILY_TO_RTF_FONT[i + 1];
                break;
            }
        }

        return value;
    }
}
