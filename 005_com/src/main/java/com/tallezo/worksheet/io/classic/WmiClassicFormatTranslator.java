/*
 * Translates worksheet styles into classic styles for export. Static helpers write a style either
 * as an element with named attributes or as a brace-delimited token built from the set's required
 * native attributes. Instance state gives numbers to style names: predefined names keep their own
 * numbers, and other names get 200, 201 and so on in order of first request, counted separately
 * for character and paragraph styles. defineNewStyles walks a model tree and creates generated
 * styles, reusing one name for identical attribute sets and recording which model uses which name
 * in modelToStyle. The getCStyle and getPStyle lookups check that map first, so defineNewStyles
 * has to run before them to see generated styles.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.io.classic.attributes.WmiAbstractClassicAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiCStyleAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiPStyleAttributeSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.WeakHashMap;

public class WmiClassicFormatTranslator {

    /**
     * Maps a character style name to its assigned Integer number. It is filled by
     * getCStyleNumber(String) and scanned by defineNewCStyle to find a free generated name.
     */
    private HashMap cstyleMappings = new HashMap();
    /**
     * Paragraph counterpart of cstyleMappings, filled by getPStyleNumber(String) and scanned by
     * defineNewPStyle.
     */
    private HashMap pstyleMappings = new HashMap();
    /**
     * Next number for a character style name that is neither predefined nor already mapped. For
     * example, the first two custom names get 200 and 201.
     */
    private int nextCStyle = 200;
    /**
     * Separate counter for paragraph styles, so a paragraph number can equal a character number.
     */
    private int nextPStyle = 200;
    /**
     * Maps an attribute-content key from getStyleKey to a generated style name, shared by both
     * style kinds. A later model with an identical key reuses the first name, and no second
     * definition is made.
     */
    private HashMap newStyles = new HashMap();

    /**
     * Maps a model to the generated style name picked for it. Its keys are weak, so an entry does
     * not keep a model alive.
     */
    private WeakHashMap modelToStyle = new WeakHashMap();

    /**
     * Output is '<', the tag, each name/value pair through writeAttribute, then "/>".
     */
    public static void writeCharacterStyleElement(WmiExportFormatter formatter, WmiCStyleAttributeSet style) throws IOException {
        formatter.writeBinary('<' + WmiClassicWorksheetTag.CLASSIC_XML_CSTYLE.toString());

        writeElementAttributes(style, formatter);

        formatter.writeBinary("/>");
    }

    /**
     * Requires a classic worksheet formatter, because the cast fails otherwise. With keepNames
     * false, "name" is removed from the caller's own style set before writing. Output is '{', the
     * tag, a breakable space, every required native attribute and '}'.
     */
    public static void writeCharacterStyleToken(WmiExportFormatter formatter, WmiCStyleAttributeSet style, boolean keepNames) throws IOException {
        WmiClassicWorksheetFormatter wsFormatter = (WmiClassicWorksheetFormatter)formatter;

        wsFormatter.writeBinary('{' + WmiClassicWorksheetTag.CLASSIC_CSTYLE.toString());
        wsFormatter.writeBreakableBinary(" ");

        if (!keepNames) {
            style.removeAttribute("name");
        }

        writeTokenAttributes(style, wsFormatter);

        wsFormatter.writeBinary(Character.toString('}'));
    }

    /**
     * Writes every attribute name with its value, in enumeration order; the write sits in the
     * loop's update clause, after each name is fetched. A null formatter or null set writes
     * nothing.
     */
    public static void writeElementAttributes(WmiAbstractClassicAttributeSet attrs, WmiExportFormatter formatter) throws IOException {
        if (formatter != null && attrs != null) {
            Object name;
            for (Enumeration enumeration = attrs.getAttributeNames(); enumeration.hasMoreElements(); formatter.writeAttribute(name, attrs.getAttribute(name))) {
                name = enumeration.nextElement();
            }
        }

    }

    /**
     * The optional default character style element is nested between the opening and closing
     * paragraph tags.
     */
    public static void writeParagraphStyleElement(WmiExportFormatter formatter, WmiPStyleAttributeSet style, WmiCStyleAttributeSet dstyle) throws IOException {
        formatter.writeBinary('<' + WmiClassicWorksheetTag.CLASSIC_XML_PSTYLE.toString());

        writeElementAttributes(style, formatter);

        formatter.writeBinary(">");

        if (dstyle != null) {
            writeCharacterStyleElement(formatter, dstyle);
        }

        formatter.writeBinary("</" + WmiClassicWorksheetTag.CLASSIC_XML_PSTYLE + '>');
    }

    /**
     * Writes native attributes 0 to 3, then the nested character style token where index 4 would
     * go, then index 5 onward; the entry at index 4 is never written. For example, seven symbols
     * come out as 0, 1, 2, 3, the cstyle token, 5 and 6. keepNames also controls name removal in
     * the nested character style.
     */
    public static void writeParagraphStyleToken(WmiExportFormatter formatter, WmiPStyleAttributeSet style, WmiCStyleAttributeSet dstyle, boolean keepNames) throws IOException {
        WmiClassicWorksheetFormatter wsFormatter = (WmiClassicWorksheetFormatter)formatter;

        wsFormatter.writeBinary('{' + WmiClassicWorksheetTag.CLASSIC_PSTYLE.toString());
        wsFormatter.writeBreakableBinary(" ");

        if (!keepNames) {
            style.removeAttribute("name");
        }

        Object[] symbols = style.getRequiredNativeAttributes();

        for(int i = 0; i < symbols.length && i < 4; ++i) {
            writeTokenAttribute(symbols[i], wsFormatter);
        }

        writeCharacterStyleToken(wsFormatter, dstyle, keepNames);

        for(int i = 5; i < symbols.length; ++i) {
            writeTokenAttribute(symbols[i], wsFormatter);
        }

        wsFormatter.writeBinary(Character.toString('}'));
    }

    /**
     * Same as the three-argument form with showContext true.
     */
    public static void writeTokenAttribute(Object attr, WmiExportFormatter formatter) throws IOException {
        writeTokenAttribute(attr, formatter, true);
    }

    /**
     * A Number is written bare; any other value goes in quotes, through writeBreakableText when
     * showContext is true and as raw binary otherwise. A written value is followed by a breakable
     * space, while null writes [NULL] with no space. For example, 3 gives "3 " and the string ab
     * gives a quoted ab followed by a space.
     */
    public static void writeTokenAttribute(Object attr, WmiExportFormatter formatter, boolean showContext) throws IOException {
        WmiClassicWorksheetFormatter wsFormatter = (WmiClassicWorksheetFormatter)formatter;
        if (attr != null) {
            if (attr instanceof Number) {
                wsFormatter.writeBinary(attr.toString());
            } else {
                wsFormatter.writeBreakableBinary("\"");
                if (showContext) {
                    wsFormatter.writeBreakableText(attr.toString());
                } else {
                    wsFormatter.writeBreakableBinary(attr.toString());
                }

                wsFormatter.writeBreakableBinary("\"");
            }

            wsFormatter.writeBreakableBinary(" ");
        } else {
            wsFormatter.writeBinary("[NULL]");
        }

    }

    /**
     * Writes each required native attribute in array order through the quoting rules of
     * writeTokenAttribute; null arguments write nothing.
     */
    public static void writeTokenAttributes(WmiAbstractClassicAttributeSet attrs, WmiExportFormatter formatter) throws IOException {
        if (formatter != null && attrs != null) {
            Object[] symbols = attrs.getRequiredNativeAttributes();

            for(int i = 0; i < symbols.length; ++i) {
                writeTokenAttribute(symbols[i], formatter);
            }
        }

    }

    /**
     * Picks the lowest n from 1 to 999 for which "_cstyle"+n has no number in cstyleMappings; if
     * none is free, it returns null and records nothing. The font attributes become a character
     * style. If newStyles already holds an equal key, the block is mapped to that existing name
     * and null is returned, so a caller gets a set only for a first-time style.
     */
    public WmiCStyleAttributeSet defineNewCStyle(WmiAttributeSet attrs, WmiModel block) {
        WmiCStyleAttributeSet newStyle = null;
        String nameString = null;

        int n;
        for(n = 1; n < 1000; ++n) {
            if (this.cstyleMappings.get("_cstyle" + String.valueOf(n)) == null) {
                nameString = "_cstyle" + String.valueOf(n);
                break;
            }
        }

        if (nameString != null) {
            WmiFontAttributeSet fontAttrs = new WmiFontAttributeSet();
            fontAttrs.addAttributes(attrs);
            WmiCStyleAttributeSet cStyle = new WmiCStyleAttributeSet();
            cStyle.translateAttributes(fontAttrs, null);
            HashMap styleKey = getStyleKey(cStyle);
            Object check = this.newStyles.get(styleKey);
            if (check != null) {
                nameString = (String)check;
            } else {
                this.newStyles.put(styleKey, nameString);
                // getCStyleNumber puts the name into cstyleMappings here, so the next search moves
                // past this n. A reused style never gets here, so its candidate name stays free.
                cStyle.addAttribute("self", String.valueOf(this.getCStyleNumber(nameString)));
                cStyle.addAttribute("name", nameString);
                newStyle = cStyle;
            }

            this.modelToStyle.put(block, nameString);
        }

        return newStyle;
    }

    /**
     * Attribute sets compare by identity, so styles are looked up by a map of their attributes.
     */
    private static HashMap getStyleKey(WmiAttributeSet attrs) {
        // Sets with equal name/value pairs give equal maps, so they hit the same newStyles entry.
        HashMap key = new HashMap();
        for (Enumeration names = attrs.getAttributeNames(); names.hasMoreElements(); ) {
            Object name = names.nextElement();
            key.put(name, attrs.getAttribute(name));
        }
        return key;
    }

    /**
     * Paragraph counterpart of defineNewCStyle, using "_pstyle"+n. Its key merges the character
     * attributes (from font and layout) with the paragraph attributes, so two paragraphs share a
     * style only when both parts match.
     */
    public WmiPStyleAttributeSet defineNewPStyle(WmiAttributeSet attrs, WmiModel block) {
        WmiPStyleAttributeSet newStyle = null;
        String nameString = null;

        int n;
        for(n = 1; n < 1000; ++n) {
            if (this.pstyleMappings.get("_pstyle" + String.valueOf(n)) == null) {
                nameString = "_pstyle" + String.valueOf(n);
                break;
            }
        }

        if (nameString != null) {
            WmiLayoutAttributeSet layoutAttrs = new WmiLayoutAttributeSet();
            layoutAttrs.addAttributes(attrs);
            WmiFontAttributeSet fontAttrs = new WmiFontAttributeSet();
            fontAttrs.addAttributes(attrs);
            WmiPStyleAttributeSet pStyle = new WmiPStyleAttributeSet();
            pStyle.translateAttributes(layoutAttrs);
            WmiCStyleAttributeSet cStyle = new WmiCStyleAttributeSet();
            cStyle.translateAttributes(fontAttrs, layoutAttrs);
            WmiGenericAttributeSet allStyles = new WmiGenericAttributeSet();
            allStyles.addAttributes(cStyle);
            allStyles.addAttributes(pStyle);
            HashMap styleKey = getStyleKey(allStyles);
            Object check = this.newStyles.get(styleKey);
            if (check != null) {
                nameString = (String)check;
            } else {
                this.newStyles.put(styleKey, nameString);
                pStyle.addAttribute("self", String.valueOf(this.getPStyleNumber(nameString)));
                pStyle.addAttribute("name", nameString);
                newStyle = pStyle;
                // The new paragraph style carries its character style as an attribute under the
                // CLASSIC_CSTYLE tag name.
                newStyle.addAttribute(WmiClassicWorksheetTag.CLASSIC_CSTYLE.toString(), cStyle);
            }

            this.modelToStyle.put(block, nameString);
        }

        return newStyle;
    }

    /**
     * Depth-first walk over the tree: a text field may get a paragraph style, and a text or
     * hyperlink leaf may get a character style. Each child of a composite is then visited in
     * order. Only first-time styles are added to styleList, because the define methods return null
     * for reused ones.
     */
    public void defineNewStyles(WmiModel block, ArrayList styleList) throws WmiNoReadAccessException {
        if (block != null) {
            WmiMathDocumentModel doc = block.getDocument();
            WmiModelTag tag = block.getTag();
            Object newStyle;
            if (tag.equals(WmiClassicWorksheetTag.TEXT_FIELD)) {
                WmiGenericAttributeSet realModels = new WmiGenericAttributeSet();
                WmiAttributeSet attrs = block.getAttributesForRead();
                if (attrs != null) {
                    realModels.addAttributes(attrs);
                    // Bookmark and prompt are dropped from the copy before the comparisons.
                    realModels.removeAttribute("bookmark");
                    realModels.removeAttribute("prompt");
                }

                String layoutStyleName = (String)attrs.getAttribute("layout_style_name");
                if (layoutStyleName != null) {
                    // Subtracts what the named layout style provides, then what the named font
                    // style provides.
                    realModels = WmiAttributeComparator.subtract(realModels, doc.getLayoutStyle(layoutStyleName));
                }

                String fontStyleName = (String)attrs.getAttribute("font_style_name");
                if (fontStyleName != null) {
                    realModels = WmiAttributeComparator.subtract(realModels, doc.getFontStyle(fontStyleName));
                }

                // A style is defined only when the remainder is non-null. The full attribute set,
                // not the remainder, goes to defineNewPStyle.
                if (realModels != null) {
                    newStyle = this.defineNewPStyle(attrs, block);
                    if (newStyle != null && this.newStyles != null) {
                        styleList.add(newStyle);
                    }
                }
            } else if (tag.equals(WmiClassicWorksheetTag.TEXT) || tag.equals(WmiClassicWorksheetTag.HYPERLINK_LEAF)) {
                WmiGenericAttributeSet realModels = new WmiGenericAttributeSet();
                WmiAttributeSet attrs = block.getAttributesForRead();
                if (attrs != null) {
                    WmiFontAttributeSet fontAttrs = new WmiFontAttributeSet();
                    fontAttrs.addAttributes(attrs);
                    realModels.addAttributes(fontAttrs);
                    if (realModels.getAttribute("font_style_name") == null) {
                        realModels.removeAttribute("font_style_name");
                    }
                }

                WmiCompositeModel parent = block.getParent();
                if (parent != null) {
                    // Subtracts the parent's attributes and then the named font style's; the full
                    // attribute set still goes to defineNewCStyle.
                    realModels = WmiAttributeComparator.subtract(realModels, parent.getAttributesForRead());
                }

                String fontStyleName = (String)attrs.getAttribute("font_style_name");
                if (fontStyleName != null) {
                    realModels = WmiAttributeComparator.subtract(realModels, doc.getFontStyle(fontStyleName));
                }

                if (realModels != null) {
                    newStyle = this.defineNewCStyle(attrs, block);
                    if (newStyle != null && this.newStyles != null) {
                        styleList.add(newStyle);
                    }
                }
            }

            if (block instanceof WmiCompositeModel) {
                WmiCompositeModel composite = (WmiCompositeModel)block;

                for(int i = 0; i < composite.getChildCount(); ++i) {
                    this.defineNewStyles(composite.getChild(i), styleList);
                }
            }

        }
    }

    /**
     * Returns the generated name recorded for the block, else its font_style_name attribute as a
     * string, else null.
     */
    public String getCStyle(WmiModel block) throws WmiNoReadAccessException {
        String name = null;
        if (block != null) {
            Object check = this.modelToStyle.get(block);
            if (check == null) {
                WmiAttributeSet attrs = block.getAttributesForRead();
                if (attrs != null) {
                    check = attrs.getAttribute("font_style_name");
                }
            }

            if (check != null) {
                name = check.toString();
            }
        }

        return name;
    }

    /**
     * Resolves the name as getCStyle does and converts it through getCStyleNumber(String), which
     * can assign a new number; the result is -1 when there is no name.
     */
    public int getCStyleNumber(WmiModel block) throws WmiNoReadAccessException {
        int cStyleNumber = -1;
        String name = null;
        if (block != null) {
            Object check = this.modelToStyle.get(block);
            if (check == null) {
                WmiAttributeSet attrs = block.getAttributesForRead();
                if (attrs != null) {
                    check = attrs.getAttribute("font_style_name");
                }
            }

            if (check != null) {
                name = check.toString();
                cStyleNumber = this.getCStyleNumber(name);
            }
        }

        return cStyleNumber;
    }

    /**
     * Paragraph counterpart of getCStyleNumber(WmiModel), using layout_style_name.
     */
    public int getPStyleNumber(WmiModel block) throws WmiNoReadAccessException {
        int pStyleNumber = -1;
        String name = null;
        if (block != null) {
            Object check = this.modelToStyle.get(block);
            if (check == null) {
                WmiAttributeSet attrs = block.getAttributesForRead();
                if (attrs != null) {
                    check = attrs.getAttribute("layout_style_name");
                }
            }

            if (check != null) {
                name = check.toString();
                pStyleNumber = this.getPStyleNumber(name);
            }
        }

        return pStyleNumber;
    }

    /**
     * A predefined name returns its predefined number and is not mapped. Other names keep the
     * first number they received, and an unseen name takes nextCStyle. For example, "Foo" gets 200
     * and gets 200 again later, and then "Bar" gets 201.
     */
    public int getCStyleNumber(String name) {
        int number = WmiCStyleAttributeSet.getPredefinedStyleNumber(name);
        if (name != null && number == -1) {
            Integer checkNumber = (Integer)this.cstyleMappings.get(name);
            if (checkNumber == null) {
                number = this.nextCStyle++;
                this.cstyleMappings.put(name, new Integer(number));
            } else {
                number = checkNumber;
            }
        }

        return number;
    }

    /**
     * Paragraph counterpart of getCStyle, falling back to the layout_style_name attribute.
     */
    public String getPStyle(WmiModel block) throws WmiNoReadAccessException {
        String name = null;
        if (block != null) {
            Object check = this.modelToStyle.get(block);
            if (check == null) {
                WmiAttributeSet attrs = block.getAttributesForRead();
                if (attrs != null) {
                    check = attrs.getAttribute("layout_style_name");
                }
            }

            if (check != null) {
                name = check.toString();
            }
        }

        return name;
    }

    /**
     * Same rules as getCStyleNumber(String), using the predefined paragraph numbers,
     * pstyleMappings and nextPStyle.
     */
    public int getPStyleNumber(String name) {
        int number = WmiPStyleAttributeSet.getPredefinedStyleNumber(name);
        if (name != null && number == -1) {
            Integer checkNumber = (Integer)this.pstyleMappings.get(name);
            if (checkNumber == null) {
                number = this.nextPStyle++;
                this.pstyleMappings.put(name, new Integer(number));
            } else {
                number = checkNumber;
            }
        }

        return number;
    }
}
