package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.StringToolsJapanese;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;

/**
 * Static helpers for reading and writing Classic worksheets: font name mapping in both directions,
 * common leaf attributes, prompt export rules and unescaping of Classic strings.
 */
public class WmiClassicUtil {

    /*
     * Pairs of (worksheet font family, Classic typeface). When reading, the
     * second item is converted to the first item.
     */
    private final static String[] TYPEFACE_TO_FAMILY =
            {"Arial",                 "Helvetica",
             "Arial Black",           "Arial Black",
             "Arial",                 "Arial CE", // Central European
             "Arial",                 "Arial CYR", // Cyrillic (Russian)
             "Arial",                 "Arial Greek",
             "Arial Narrow",          "Arial Narrow",
             "Arial",                 "Arial TUR",
             "Arial",                 "Arial",
             "Arial Unicode MS",      "Arial Unicode MS",
             "Batang",                "Batang",
             "Batang",                "@Batang",
             "Book Antiqua",          "Book Antiqua",
             "Book Antiqua",          "BookAntiqua",
             "Bookman Old Style",     "Bookman Old Style",
             "Century",               "Century",
             "Century Gothic",        "Century Gothic",
             "Comic Sans MS",         "Comic Sans MS",
             "Monospaced",            "Courier",
             "Courier New",           "Courier New",
             "Courier New",           "Courier New CE", // Central European
             "Courier New",           "Courier New CYR", // Cyrillic (Russian)
             "Courier New",           "Courier New Greek",
             "Courier New",           "Courier New TUR",
             "Times New Roman",       "Fixedsys",
             "Garamond",              "Garamond",
             "Georgia",               "Georgia",
             "Times New Roman",       "HE_TERMINAL",
             "Haettenschweiler",      "Haettenschweiler",
             "Lucida Console",        "Lucida Console",
             "Lucida Sans Unicode",   "Lucida Sans Unicode",
             "MaplePi",               "MaplePi",
             "MS Mincho",             "MS Mincho",
             "MS Mincho",             "@MS Mincho",
             "Microsoft Sans Serif",  "MS Sans Serif",
             "Microsoft Sans Serif",  "Microsoft Sans Serif",
             "Serif",                 "MS Serif",
             "Times New Roman",       "Map Symbols",
             "Times New Roman",       "Modern",
             "Monotype Corsiva",      "Monotype Corsiva",
             "PMingLiU",              "PMingLiU",
             "PMingLiU",              "@PMingLiU",
             "Palatino Linotype",     "Palatino Linotype",
             "Times New Roman",       "Roman",
             "Times New Roman",       "Script",
             "SimSun",                "SimSun",
             "SimSun",                "@SimSun",
             "Times New Roman",       "Small Fonts",
             "SymbolPi",              "Symbol",
             "Times New Roman",       "System",
             "Tahoma",                "Tahoma",
             "Times New Roman",       "Terminal",
             "Times New Roman",       "Times",
             "Times New Roman",       "Times New Roman",
             "Times New Roman",       "Times New Roman CE", // Central European
             "Times New Roman",       "Times New Roman CYR", // Cyrillic (Russian)
             "Times New Roman",       "Times New Roman Greek",
             "Times New Roman",       "TimesNewRomanPS",
             "Times New Roman",       "Times New Roman TUR",
             "Trebuchet MS",          "Trebuchet MS",
             "Verdana",               "Verdana"};

    /*
     * Pairs of (worksheet font family, Classic typeface). When writing, the
     * first item is converted to the second item.
     */
    private final static String[] FAMILY_TO_TYPEFACE =
            {"Arial",                 "Helvetica",
             "Arial Black",           "Arial Black",
             "Arial Narrow",          "Arial Narrow",
             "Arial Unicode MS",      "Arial UnicodeMS",
             "Batang",                "Batang",
             "Book Antiqua",          "BookAntiqua",
             "Bookman Old Style",     "Bookman Old Style",
             "Century",               "Century",
             "Century Gothic",        "Century Gothic",
             "Comic Sans MS",         "Comic Sans MS",
             "Monospaced",            "Courier",
             "Courier New",           "Courier New",
             "Garamond",              "Garamond",
             "Georgia",               "Georgia",
             "Haettenschweiler",      "Haettenschweiler",
             "Impact",                "Impact",
             "Lucida Console",        "Lucida Console",
             "Lucida Sans Unicode",   "Lucida Sans Unicode",
             "MaplePi",               "MaplePi",
             "MS Mincho",             "MS Mincho",
             "Microsoft Sans Serif",  "Microsoft Sans Serif",
             "Serif",                 "MS Serif",
             "Monotype Corsiva",      "Monotype Corsiva",
             "PMingLiU",              "PMingLiU",
             "Palatino Linotype",     "Palatino Linotype",
             "SimSun",                "SimSun",
             "Symbol",                "SymbolPi",
             "SymbolPi",              "Symbol",
             "Tahoma",                "Tahoma",
             "Times New Roman",       "Times",
             "Trebuchet MS",          "Trebuchet MS",
             "Verdana",               "Verdana"};

    /**
     * Fallbacks for names missing from the tables: the family is used on read, the typeface on
     * write. Several typefaces share one family on read, so writing uses its own table rather than
     * reversing the read table.
     */
    public final static String DEFAULT_CLASSIC_FAMILY = "Times New Roman";
    public final static String DEFAULT_CLASSIC_TYPEFACE = "Times";

    /**
     * Find matching attributes in the leaf children of this composite model.
     * The result is the set of attributes that are shared by all its text and
     * math wrapper children.
     *
     * @param model The model whose children we will check
     *
     * @return The attributes that are common across all children
     */
    static protected WmiGenericAttributeSet findCommonAttributes(
            WmiCompositeModel model) throws WmiNoReadAccessException {
        // Stays null when there are no text or math wrapper children, or when the first set is
        // null. An empty intersection is also returned as null.
        WmiGenericAttributeSet commonAttrs = null;
        ArrayList leafChildAttributes = new ArrayList();

        // Find the leaf child attribute sets and put them in a list
        int childCount = model.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WmiModel child = model.getChild(i);
            if (child instanceof WmiTextModel
                || child instanceof WmiMathWrapperModel) {
                // Don't bother adding a text model with an empty string if
                // the model has more than 1 child.
                if (child instanceof WmiTextModel) {
                    String text = ((WmiTextModel) child).getText();
                    // childCount counts every child, not only leaves. A text child with "" and one
                    // math wrapper sibling gives childCount 2, so the empty text is skipped. A
                    // lone empty text child still contributes its attributes.
                    if (childCount > 1 && text.length() == 0) {
                        continue;
                    }
                }
                leafChildAttributes.add(child.getAttributesForRead());
            }
        }

        // Initialize commonAttrs, in case we have only one set
        // to compare, it automagically becomes the common
        // ancestor
        if (!leafChildAttributes.isEmpty()) {
            // commonAttrs is a fresh set filled from the first child's attributes, so the
            // intersection below works on this set and not on the one the child returned.
            WmiAttributeSet attrFirstModel = (WmiAttributeSet) leafChildAttributes
                    .get(0);
            if (attrFirstModel != null) {
                commonAttrs = new WmiGenericAttributeSet();
                commonAttrs.addAttributes(attrFirstModel.copyAttributes());
            }
        }
        // Now cycle through the list and find the intersection
        for (int i = 1; commonAttrs != null && i < leafChildAttributes.size(); i++) {
            WmiAttributeSet childAttributes = (WmiAttributeSet) leafChildAttributes
                    .get(i);
            commonAttrs = WmiAttributeComparator.commonAttributes(commonAttrs,
                    childAttributes);
        }

        // If no attributes were found, then clear out the attribute set,
        // nothing will have to be written anyhow
        if (commonAttrs != null) {
            // An empty intersection is reported as null so callers have nothing to write.
            if (commonAttrs.getAttributeCount() == 0) {
                commonAttrs = null;
            }
        }
        return commonAttrs;
    }

    /**
     * This method returns true if the model has font attributes that are
     * marked as executable.
     *
     * @param modelForChecking The 'WmiModel' whose attributes are checked.
     * @return boolean value True if the model's font attributes are
     *         executable, otherwise false.
     **/

    public static boolean isMapleText(WmiModel modelForChecking)
            throws WmiNoReadAccessException {
        // False for a null model and for attribute sets that are not font attribute sets.
        boolean result = false;

        if (modelForChecking != null) {
            WmiAttributeSet
                    attr =
                            modelForChecking
                                    .getAttributesForRead();
            if (attr != null && attr instanceof WmiFontAttributeSet) {
                result =
                        ((WmiFontAttributeSet) attr)
                                .isExecutable();
            }
        }

        return result;
    }

    /**
     * Returns the Worksheet font family for the Classic typeface.
     *
     * In a Korean locale, or when the typeface is Shift-JIS Japanese text,
     * the typeface is returned unchanged.
     *
     * @param typeface The Classic typeface name.
     *
     * @return The Worksheet font family name.
     */
    public static String mapTypefaceToFamily(String typeface)
    {
      // A typeface not found in the table yields "Times New Roman".
      String fontFamily = DEFAULT_CLASSIC_FAMILY;
      if (!RuntimeLocale.isKorean() &&
          !StringToolsJapanese.isShiftJISJapaneseText(typeface))
      {
        // Typefaces sit at odd indices, and the family is the entry just before. "Arial CYR" at
        // index 7 gives "Arial" from index 6. The first match wins.
        for (int i = 1; i < TYPEFACE_TO_FAMILY.length; i += 2)
        {
          if (typeface.equals(TYPEFACE_TO_FAMILY[i]))
          {
            fontFamily = TYPEFACE_TO_FAMILY[i - 1];
            break;
          }
        }
      } else {
        // Copy the classic name to the worksheet font family unchanged.
        fontFamily = typeface;
      }

      return fontFamily;
    }

    /**
     * Returns the Classic typeface for the Worksheet font family.
     *
     * For Korean, Simplified Chinese and Japanese locales, no substitution
     * happens, the family is returned back
     *
     * @param family The Worksheet font family name.
     *
     * @return The Classic typeface name.
     */
    public static String mapFamilyToTypeface(String family)
    {
      // A family not found in the table yields "Times".
      String typeface = DEFAULT_CLASSIC_TYPEFACE;

      if (!RuntimeLocale.isKorean() &&
          !RuntimeLocale.isJapanese() &&
          !RuntimeLocale.isSimplifiedChinese())
      {
        // Families sit at even indices, and the typeface is the entry just after. "Symbol" at
        // index 52 gives "SymbolPi" from index 53.
        for (int i = 0; i < FAMILY_TO_TYPEFACE.length; i += 2)
        {
          if (family.equals(FAMILY_TO_TYPEFACE[i]))
            {
            typeface = FAMILY_TO_TYPEFACE[i + 1];
              break;
            }
          }
      } else {
        typeface = family;
      }
      return typeface;
    }

    /**
     * Determines if the Prompt used in an Execution Group or an Editable Text
     * field should be exported to the file or not. The method returns false
     * if the model is inside a Title section model or is not inside an
     * Execution Group.
     *
     * @param model model that would ordinarily be exported, depending on the
     *            result of this function.
     * @param excludeDefaults flag indicating whether or not the model should
     *            be exported due to being a default
     * @return A boolean indicating whether or not the Prompt should be
     *         exported
     */
    public static boolean shouldKeepPrompt(WmiModel model,
            boolean excludeDefaults) throws WmiNoReadAccessException {
        // Only text field models can keep a prompt, and never when excludeDefaults is set. A Title
        // section ancestor is checked first and excludes the prompt even inside an execution
        // group.
        boolean keep = false;

        if (!excludeDefaults && model instanceof WmiTextFieldModel) {
            keep = true;

            if (WmiModelSearcher
                    .findFirstAncestor(
                            model,
                            WmiModelSearcher
                                    .matchModelTag(WmiWorksheetTag.SECTION_TITLE)) != null) {
                keep = false;
            } else if (WmiModelSearcher
                    .findFirstAncestor(
                            model,
                            WmiModelSearcher
                                    .matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)) == null) {
                keep = false;
            }
        }
        return keep;
    }

    /**
     * Unescapes a string. Line breaks are removed, <code>\+</code> and
     * <code>\n</code> sequences are dropped, and <code>\\</code>,
     * <code>\{</code> and <code>\}</code> are replaced by the escaped
     * character. A backslash before any other character is dropped.
     *
     * @param s <code>String</code> to unescape
     * @param unescaped where to put the result
     */
    public static void unescapeDotM(String s, StringBuffer unescaped) {
        // Leading and trailing whitespace is removed before scanning, so it never reaches the
        // output.
        s = s.trim();

        for(int i=0; i< s.length(); i++) {
            char c = s.charAt(i);
            switch(c) {

                // line breaks are dropped
                case '\r':
                case '\n':
                    break;

                // what kind of thing follows this?
                case '\\':

                    // A backslash that is the last character is dropped and nothing is appended.
                    if(i < s.length()-1) {
                        // and if there is something, what is it?
                        char d = s.charAt(i+1);
                        switch(d) {
                            // The backslash and the character after it are both consumed: "a\+b"
                            // gives "ab" and "a\{b" gives "a{b".
                            case '+':
                            case 'n':
                                break;

                            case '\\':
                            case '{':
                            case '}':
                                unescaped.append(d);
                                break;

                            // This continue advances the outer for loop and skips the i++ below,
                            // so "\a" gives "a".
                            default:
                                // drop the backslash and handle the next
                                // character normally
                                continue;
                        }
                        // skip the escaped character
                        i++;
                    }
                    break;

                default:
                    unescaped.append(c);
                    break;
            }
        }
    }
}
