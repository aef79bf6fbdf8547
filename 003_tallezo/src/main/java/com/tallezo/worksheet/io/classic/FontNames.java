/*
 * Helpers for the classic format. Two flat font-name tables are looked up in opposite directions,
 * and there are checks on model attributes, field editability and escaped text. Each table stores
 * two strings per entry. mapFontName matches the second string of a pair and returns the first;
 * unmapFontName matches the first and returns the second. The two directions use different tables,
 * so a name that was read and mapped may unmap to a different name. Some locales bypass both
 * lookups and return the name unchanged. The methods are static and share no mutable state.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.MapDiff;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.StringToolsJapanese;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.TextFieldModel;

import java.util.ArrayList;

/**
 * ClassicParser writes font names differently than it reads them.  This class
 * provides functionality to convert between the two.
 */
public class FontNames {
    /**
     * Each entry is a pair: the even index holds the name to use and the next odd index holds the
     * name as read. Several read names map to the same name to use. A read name may repeat, and
     * then the first pair wins.
     */
    private static final String[] fontAliases = {
        "Arial", "Helvetica",
        "Arial Black", "Arial Black",
        "Arial", "Arial CE",
        "Arial", "Arial CYR",
        "Arial", "Arial Greek",
        "Arial Narrow", "Arial Narrow",
        "Arial", "Arial TUR",
        "Arial", "Arial",
        "Arial Unicode MS", "Arial Unicode MS",
        "Batang", "Batang",
        "Batang", "@Batang",
        "Book Antiqua", "Book Antiqua",
        "Bookman Old Style", "Bookman Old Style",
        "Century", "Century",
        "Century Gothic", "Century Gothic",
        "Comic Sans MS", "Comic Sans MS",
        "Monospaced", "Courier",
        "Courier New", "Courier New",
        "Courier New", "Courier New CE",
        "Courier New", "Courier New CYR",
        "Courier New", "Courier New Greek",
        "Courier New", "Courier New TUR",
        "Times New Roman", "Fixedsys",
        "Garamond", "Garamond",
        "Georgia", "Georgia",
        "Times New Roman", "HE_TERMINAL",
        "Haettenschweiler", "Haettenschweiler",
        "Lucida Console", "Lucida Console",
        "Lucida Sans Unicode", "Lucida Sans Unicode",
        "MaplePi", "MaplePi",
        "MS Mincho", "MS Mincho",
        "MS Mincho", "@MS Mincho",
        "Microsoft Sans Serif", "MS Sans Serif",
        "Microsoft Sans Serif", "Microsoft Sans Serif",
        "Serif", "MS Serif",
        "Times New Roman", "Map Symbols",
        "Times New Roman", "Modern",
        "Monotype Corsiva", "Monotype Corsiva",
        "PMingLiU", "PMingLiU",
        "PMingLiU", "@PMingLiU",
        "Palatino Linotype", "Palatino Linotype",
        "Times New Roman", "Roman",
        "Times New Roman", "Script",
        "SimSun", "SimSun",
        "SimSun", "@SimSun",
        "Times New Roman", "Small Fonts",
        "SymbolPi", "Symbol",
        "Times New Roman", "System",
        "Tahoma", "Tahoma",
        "Times New Roman", "Terminal",
        "Times New Roman", "Times",
        "Times New Roman", "Times New Roman",
        "Times New Roman", "Times New Roman CE",
        "Times New Roman", "Times New Roman CYR",
        "Times New Roman", "Times New Roman Greek",
        "Times New Roman", "TimesNewRomanPS",
        "Times New Roman", "Times New Roman TUR",
        "Trebuchet MS", "Trebuchet MS",
        "Verdana", "Verdana"
    };
    
    /**
     * Each entry is a pair: the even index holds the name in use and the next odd index holds the
     * name to write. Matching is exact and case-sensitive, and the first matching pair wins.
     */
    private static final String[] fontSubstitutes = {
        "Arial", "Helvetica",
        "Arial Black", "Arial Black",
        "Arial Narrow", "Arial Narrow",    
        "Arial Unicode MS", "Arial UnicodeMS",
        "Batang", "Batang",
        "Book Antiqua", "BookAntiqua",
        "Bookman Old Style", "Bookman Old Style",
        "Century", "Century",
        "Century Gothic", "Century Gothic",
        "Comic Sans MS", "Comic Sans MS",
        "Monospaced", "Courier",
        "Courier New", "Courier New",    
        "Garamond", "Garamond",
        "Georgia", "Georgia",    
        "Haettenschweiler", "Haettenschweiler",
        "Impact", "Impact",
        "Lucida Console", "Lucida Console",    
        "Lucida Sans Unicode", "Lucida Sans Unicode",
        "MaplePi", "MaplePi",    
        "MS Mincho", "MS Mincho",    
        "Microsoft Sans Serif", "Microsoft Sans Serif",
        "Serif", "MS Serif",    
        "Monotype Corsiva", "Monotype Corsiva",
        "PMingLiU", "PMingLiU",    
        "Palatino Linotype", "Palatino Linotype",
        "SimSun", "SimSun",    
        "Symbol", "SymbolPi",    
        "SymbolPi", "Symbol",    
        "Tahoma", "Tahoma",    
        "Times New Roman", "Times",    
        "Trebuchet MS", "Trebuchet MS",
        "Verdana", "Verdana"
    };

    /**
     * Returns the attribute map built from the text and math children, or null when there are
     * none, when the first set is null, or when the result is empty.
     */
    protected static AttributeMap combineModels(WmiCompositeModel model) throws WmiNoReadAccessException {
        AttributeMap common = null;
        ArrayList list = new ArrayList();

        int models = model.size2();
        for (int i = 0; i < models; i++) {
            WmiModel child = model.getChild(i);
            // Children of other types add nothing. Empty text is skipped only when there is more
            // than one child, so a lone empty text node still counts.
            if (child instanceof TextNode || child instanceof MathExpression) {
                // don't look at empty text nodes
                if (child instanceof TextNode) {
                    String text = ((TextNode)child).getText();

                    if (models > 1 && text.length() == 0) {
                        continue;
                    }
                }

                list.add(child.getAttributes());
            }
        }

        // start with the attributes in the first model
        if (!list.isEmpty()) {
            AttributeSet3 tmp = (AttributeSet3)list.get(0);

            if (tmp != null) {
                common = new AttributeMap();
                // The first set is copied, so folding in the later sets does not change that
                // child's attributes.
                common.copyFrom(tmp.copy());
            }
        }

        // Each later set is folded into the running map with MapDiff.diff. If a step yields null,
        // the loop stops and null is returned.
        for (int i = 1; common != null && i < list.size(); i++){
            common = MapDiff.diff(common, (AttributeSet3)list.get(i));
        }

        if (common != null && common.size() == 0) {
            common = null;
        }

        return common;
    }
    
    /**
     * Returns true only when the attributes are a TextStyle whose isValid is true. A null model,
     * null attributes or any other attribute type gives false.
     */
    public static boolean isFlagSet(WmiModel model) throws WmiNoReadAccessException{
        boolean isSet = false;
        
        if(model != null){
            AttributeSet3 attrs = model.getAttributes();
            if(attrs != null)
                if(attrs instanceof TextStyle)
                    isSet = ((TextStyle)attrs).isValid();
        }
        
        return isSet;
    }
    
    /**
     * Editable requires all of these: ro is false, the node is a TextFieldModel, it has no TITLE
     * ancestor, and it has a GROUP ancestor. Failing any one of them gives false.
     */
    public static boolean isEditableInput(WmiModel node, boolean ro) throws WmiNoReadAccessException {
        boolean editable = false;
        if (!ro && node instanceof TextFieldModel) {
            // determine if we're within the correct region to make the field editable
            editable = true;
            
            // make sure we're not in a title
            if (MathTreeUtils.findAncestorWithTag(node, ModelType.TITLE) != null) {
                editable = false;                            
            }
            else {
                // make sure we're in a GROUP node
                if (MathTreeUtils.findAncestorWithTag(node, ModelType.GROUP) == null) {
                    editable = false;                            
                }
            }
            
        }
        
        return editable;
    }
    
    /**
     * Appends the input to the buffer after trimming it and dropping CR and LF. A backslash before
     * a backslash or a brace keeps the second character. A backslash followed by n or + drops both
     * characters. Any other backslash is dropped and the next character is handled normally, and a
     * trailing backslash is dropped too. For example, x\}y\+z becomes x}yz.
     */
    public static void appendUnescaped(String inString, StringBuffer outString){
        
        inString = inString.trim();
        for (int i=0; i<inString.length(); i++) {
            char ch = inString.charAt(i);
            switch (ch) {
                case '\r':
                case '\n':
                    // skip over newline characters
                    break;
                case '\\':
                    if (i<inString.length()-1) {
                        char c2 = inString.charAt(i + 1);
                        switch (c2) {
                            case '\\':
                            case '{':
                            case '}':
                                outString.append(c2);
                                // Skips the escaped character so the loop does not handle it a
                                // second time.
                                i++;
                                break;
                            case 'n':
                            case '+':
                                // If the escape sequence is \n or \+, then we'll just drop the character
                                i++;
                                break;
                            default:
                                // otherwise, if the escape sequence is not known, it is just a 
                                // backslash - skip over it.
                        }
                    }
                    break;
                default:
                    outString.append(ch);
            }
        }
    }    
    
    /**
     * In a Korean locale, or when the name needs Shift-JIS, the name comes back unchanged.
     * Otherwise it is matched against the odd slots of fontAliases and the name just before the
     * match is returned, so a match at index 1 returns index 0. Unmatched names fall back to the
     * default.
     */
    public static String mapFontName(String fontName) {
        // default substitution
        String substitute = "Times New Roman";
        
        if(RuntimeLocale.isKorean()|| StringToolsJapanese.needsShiftJis(fontName)){
            substitute = fontName;
        }else{
            // Starting at 1 and stepping by 2 visits only the read-name slots.
            for (int i=1; i<fontAliases.length; i+=2) {
                if (fontName.equals(fontAliases[i])) {
                    substitute = fontAliases[i - 1];
                    return substitute;
                }
            }
        }
        return substitute;
    }
    
    /**
     * In Korean, Japanese or Simplified Chinese locales, the name comes back unchanged. Otherwise
     * it is matched against the even slots of fontSubstitutes and the name just after the match is
     * returned, so a match at index 0 returns index 1. Unmatched names fall back to the default.
     */
    public static String unmapFontName(String fontName){
        // default substitution
        String substitute = "Times";
        
        if(RuntimeLocale.isKorean()|| RuntimeLocale.isJapanese() || RuntimeLocale.isSimplifiedChinese()){
            substitute = fontName;
        }else{
            for (int i=0; i<fontSubstitutes.length; i+=2) {
                if (fontName.equals(fontSubstitutes[i])) {
                    substitute = fontSubstitutes[i + 1];
                    return substitute;
                }
            }
        }
        return substitute;
    }
}
