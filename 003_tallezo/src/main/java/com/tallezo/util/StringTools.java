package com.tallezo.util;

import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.Cp949Encoder;
import com.tallezo.util.encoder.UTF8Encoder;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class contains utilities that are used for manipulating strings.
 */
public class StringTools {

    private static Cp949Encoder cp949Encoder = null;

    /**
     * Built on the first call to isSeparatorChar and indexed by character code; it covers codes 0
     * to 638 only.
     */
    private static boolean[] charClassCache = null;

    /**
     * The ranges of character codes that correspond to each different
     * collection of characters. Each range is inclusive.
     */
    public static final char[] hiraganaRange = {0x3040, 0x309F};
    public static final char[] katakanaRange = {0x30A0, 0x30FF};
    public static final char[] katakanaPhoneticRange = {0x31F0, 0x31FF};
    public static final char[] hangulJamoRange = {0x3130, 0x318f};
    public static final char[] hangulRange = {0xAC00, 0xD7AF};

    public static final char[] cjkSymbolRange = {0x3000, 0x303F};
    public static final char[] enclosedCjkRange = {0x3200, 0x4DBF};
    public static final char[] cjkIdeographRange = {0x4E00, 0x9FAF};
    public static final char[] cjkCompatFormRange = {0xFE30, 0xFE4F};
    public static final char[] fullwidthRange = {0xFF00, 0xFFEF};

    /**
     * These ranges lie above U+FFFF, so they are int arrays and can't be passed to inRange, which
     * takes a char.
     */
    public static final int[] cjkExtensionBRange = {0x20000, 0x2A6DF};
    public static final int[] cjkCompatSupplementRange = {0x2F800, 0x2FA1F};

    /**
     * Each of these is marked as a word separator by isSeparatorChar. All of them have codes below
     * 639, so they can index charClassCache.
     */
    private static final char [] punctuationChars = {
        ('.'), (','), ('?'), ('!'), ('\"'), ('\''),
        ('('), (')'), (';'), (':'), ('{'), ('}'),
        ('['), (']'), ('<'), ('>'), ('@'), ('#'),
        ('$'), ('%'), ('^'), ('&'), ('*'), ('+'),
        ('~'), ('`'), ('\\'), ('/'), ('|'),
        ('\u00d7'), // multiplication sign
        ('\u00f7'), // division sign
    };

    // Japanese font names, taken from StringToolsJapanese.
    public static String minchoFont = StringToolsJapanese.minchoFont;
    public static String minchoFontMac = StringToolsJapanese.minchoFontMac;
    public static String proportionalMinchoFont = StringToolsJapanese.proportionalMinchoFont;
    public static String proportionalMinchoFontMac = StringToolsJapanese.proportionalMinchoFontMac;
    public static String gothicFont = StringToolsJapanese.gothicFont;
    public static String gothicFontMac = StringToolsJapanese.gothicFontMac;
    public static String proportionalGothicFont = StringToolsJapanese.proportionalGothicFont;
    public static String proportionalGothicFontMac = StringToolsJapanese.proportionalGothicFontMac;

    public static final String defaultFont = FontTools.defaultFontName;
    public static final String fallbackFont = FontTools.fallbackFontName;

    /**
     * Replace all instances of pattern in source with the supplied replacement.
     * The pattern is matched literally, not as a regular expression.
     * @param source The source string.
     * @param pattern The substring to replace
     * @param replacement The string that pattern should be replaced with
     * @return the source string with all instances of pattern replaced with replacement
     */
    public static String replaceAll2(String source, String pattern, String replacement) {
        // Scanning resumes just after each match, so matches never overlap and the replacement
        // text is never rescanned. For example, "aaa" with pattern "aa" and replacement "b" gives
        // "ba".
        StringBuffer buff = new StringBuffer();
        int startIndex = 0;
        int index;
        while ((index = source.indexOf(pattern, startIndex)) >= 0) {
            buff.append(source.substring(startIndex, index));
            buff.append(replacement);
            startIndex = index + pattern.length();
        }
        buff.append(source.substring(startIndex));
        return buff.toString();
    }

    /**
     * At each position the tokens are tried in array order and the first one that matches as a
     * whole word wins. replacements must have an entry for every index of tokens. Replaced text is
     * not scanned again. A position where no token matches copies one char and moves on by one.
     */
    public static String replaceTokens(String[] tokens, String[] replacements, String targetString) {
        StringBuffer buff = new StringBuffer();
        int index = 0;
        int len = targetString.length();
        while (index < len) {
            boolean replaced = false;
            for (int i = 0; i < tokens.length; i++) {
                // Append replacement text if the token matches exactly those
                // characters, and the token is separated from surrounding
                // 'words' by whitespace or punctuation.
                if (matchesWordAt(tokens[i], targetString, index)) {
                    buff.append(replacements[i]);
                    index += tokens[i].length();
                    replaced = true;
                    break;
                }
            }
            if (!replaced) {
                // This is a char that we don't want to replace, so write
                // it to the output string.
                buff.append(targetString.charAt(index));
                index++;
            }
        }
        String result = buff.toString();
        return result;
    }

    /**
     * The word must start at the beginning of text or after a separator, and must end at the end
     * of text or before a separator. For example, "sin" matches at 0 in "sin(x)" but not at 1 in
     * "asin(x)", because 'a' is not a separator. A word that runs past the end of text fails the
     * startsWith test.
     */
    public static boolean matchesWordAt(String word, String text, int startIndex) {
        if ((startIndex > 0) && !isSeparatorChar(text.charAt(startIndex - 1))) {
            return false;
        }
        else if (startIndex + word.length() < text.length()) {
            if (!isSeparatorChar(text.charAt(startIndex + word.length()))) {
                return false;
            }
        }
        return text.startsWith(word, startIndex);
    }

    /**
     * Double up backslashes if we are running on the Windows platform.
     * @param source the source string to double up the backslash.
     * @return resultant string with all backslashes doubled.
     */
    public static String escapeBackslashes(String source) {
        // Only Windows doubles the backslashes, so "C:\a" becomes "C:\\a" there. On other
        // platforms, and for null, the source is returned unchanged.
        if (RuntimePlatform.isWindows() && (source != null)) {
            StringBuffer buff = new StringBuffer();
            for (int i = 0; i < source.length(); i++) {
                if (source.charAt(i) == '\\') {
                    buff.append("\\\\");
                } else {
                    buff.append(source.charAt(i));
                }
            }
            return buff.toString();
        } else {
            return source;
        }
    }

    /**
     * Convenience method that returns the ResourceBundle to use for localization
     * purposes. The Japanese locale is used when the runtime locale is Japanese,
     * otherwise the default locale is used.
     * @param rootName the root name of the resource bundle
     * @return the ResourceBundle to use, or null if rootName is null
     * @throws MissingResourceException if resource bundle is not found
     */
    public static ResourceBundle getResourceBundle(String rootName) throws MissingResourceException {
        ResourceBundle bundle = null;
        if (rootName != null) {
        // A Japanese runtime locale selects Locale.JAPAN even when the default locale is something
        // else.
        bundle = ResourceBundle.getBundle(rootName,
                    (RuntimeLocale.isJapanese() ? Locale.JAPAN : Locale.getDefault()));
        }
        return bundle;
    }

    /**
     * Convenience method that returns the localized string resource for the given key.
     * Mnemonics (defined by a '~' prefix) are extracted from the key and stored in
     * the integer array (accessible from idx[0]). The stripped string is returned.
     * If the mnemonic is defined for the Mac platform it is ignored, and -1 is
     * set as the value of the index array at idx[0].
     * @param key the key to find the data for
     * @param bundle the resource bundle to use while looking for the key. If this parameter
     * is null, the key itself is used.
     * @param idx an integer array of at least one element. This array is written into
     * with the index of where the mnemonic exists in the string. This value can be
     * -1 if there is no '~' in the string.
     * @return the value of the passed in string, or the value of the string in the
     * resource bundle, stripped of any '~' characters.
     */
    public static String getLocalizedStringWithMnemonic(String key, ResourceBundle bundle, int[] idx) {
        // Any failure in the bundle lookup, including a missing key, falls back to the key itself.
        String result = key;
        if (result != null) {
            if (bundle != null) {
                String value = null;
                try {
                    value = bundle.getString(result);
                }
                catch (Throwable e) {
                }
                if (value != null) {
                    result = value;
                }
            }
            // This is the index of the first '~' in the unstripped text. Removing the '~' moves
            // the mnemonic character to this same index. For example, "Save ~As" becomes "Save As"
            // with idx[0] = 5.
            int index = result.indexOf('~');
            if (index >= 0) {
                result = stripMnemonicMarkers(result);
            }
            if (idx != null){
                // On the Mac the markers are still stripped, but -1 is reported.
                idx[0] = (RuntimePlatform.isMac() ? -1 : index);
            }
        }
        return result;
    }

    /**
     * Convenience method that returns the localized version of the string if there is one available.
     * Otherwise, the passed-in string is returned.
     * The passed-in string defines the key we use to look up the value in the bundle.
     * If the key is null, then the passed-in value is returned.
     * If the bundle is null, or there is no value for the key in the bundle, the passed-in
     * value is returned.
     * @param key the key to lookup the value with
     * @param bundle the bundle to look for the value in.
     * @return the localized string. If there was no value for the key in the bundle, or
     * if the bundle is null, then the same key is returned.
     */
    public static String getLocalizedString(String key, ResourceBundle bundle) {
        return getLocalizedStringOrDefault(key, bundle, true);
    }

    /**
     * When useDefault is false, the result is null if key or bundle is null or the lookup fails.
     * Otherwise it falls back to key.
     */
    public static String getLocalizedStringOrDefault(String key, ResourceBundle bundle, boolean useDefault){
        String result = null;
        if ( useDefault ) {
            result = key;
        }

        if ((key != null) && (bundle != null)) {
            try{
                    String value = bundle.getString(key);
                    if(value != null){
                        result = value;
                    }
            }
            catch(Throwable e){}
        }

        return result;
    }
    /**
     * Substitute the '%1' in the key with the supplied value.
     * @param key the key to format
     * @param value the value to substitute for '%1'
     * @param bundle the source resource bundle
     * @return the formatted string.
     */
    public static String formatOne(String key, String value, ResourceBundle bundle) {
        return getLocalizedString(key, bundle).replace("%1", String.valueOf(value));
    }

    /**
     * Subsitute the '%1', '%2',...'%N' in the key with the given set of values in
     * the array.
     * @param key the key to format
     * @param args the array of string values to substitute in.
     * @param bundle the source resource bundle
     * @return the formatted string.
     */
    public static String formatArgs(String key, String[] args, ResourceBundle bundle) {
        String result = getLocalizedString(key, bundle);
        for ( int i = 0; i < args.length; i ++ ) {
            // Placeholders are replaced in order from %1 to %N, each pass working over the whole
            // result so far.
            result = result.replace( "%"+(i+1), String.valueOf(args[i]) );
        }
        return result;
    }

    /**
     * Convenience method to strip the '~' mnemonic markers from a string.
     * On the Mac a "(~x)" mnemonic is removed entirely.
     * @param str the string to strip mnemonic markers from
     * @return the resulting string without mnemonic markers.
     */
    public static String stripMnemonicMarkers(String str) {
        // Only the first '~' is checked for being inside "(~x)". If it is, and the platform is the
        // Mac, every "(~x)" group is removed before the remaining '~' characters are stripped. For
        // example, "Open (~O)" becomes "Open " on the Mac and "Open (O)" elsewhere.
        String result = str;
        int index = str.indexOf('~');
        if (index >= 0) {
            boolean delParen = (index > 0) && (str.charAt(index -1) == '(');
            delParen &= (index < (str.length() - 2)) && (str.charAt(index + 2) == ')');
            if ((RuntimePlatform.isMac()) && delParen) {
                str = str.replaceAll("\\(~.\\)", "");
            }
            result = str.replaceAll("~","");
        }
        return result;
    }

    /**
     * Separators are codes 0 to 32, the punctuationChars list, 128 to 191, and U+01C0 to U+01C3.
     * Any char at 639 or above, including all CJK text, is never a separator. '-', '=' and '_' are
     * not in the list, so they count as word characters.
     */
    public static boolean isSeparatorChar(char currentChar) {
        boolean result = false;
        if (charClassCache == null) {
            charClassCache = new boolean[639];
            // The first 33 characters are control characters and the space,
            // so they mark a word separation.
            for (int i = 0; i <= 32; i++) {
                charClassCache[i] = true;
            }
            for (int i = 33; i < 639; i++) {
                charClassCache[i] = false;
            }
            for (int i = 0; i < punctuationChars.length; i++) {
                charClassCache[punctuationChars[i]] = true;
            }
            // Latin-1 control characters and symbols.
            for (int i = 128; i <= 191; i++) {
                charClassCache[i] = true;
            }
            // U+01C0 to U+01C3.
            for (int i = 448; i <= 451; i++) {
                charClassCache[i] = true;
            }
        }
        // Chars beyond the table are reported as non-separators instead of indexing out of bounds.
        if (currentChar < 639) {
            result = charClassCache[currentChar];
        }
        return result;
    }

    /**
     * This method takes an input string that has escaped characters expressed in it
     * and then encodes it appropriately for UTF-8 strings.
     *
     * @param input the String to be encoded in UTF-8 format.
     * @return a String that has been escaped and converted to UTF-8 format.
     */
    public static String encodeUtf8(String input) {
        return encodeUtf8Optional(input, true);
    }

    /**
     * This method converts an input string to a UTF-8 string, with
     * optional escape sequence processing.
     *
     * @param input the String to be encoded in UTF-8 format.
     * @param shouldUnescape if true, the input string is escape processed first.
     * @return the UTF-8 encoded string.
     */
    public static String encodeUtf8Optional(String input, boolean shouldUnescape) {
        UTF8Encoder utf8Encoder = new UTF8Encoder();
        // When unescaping, the conditional also reassigns input, so the encode call below sees the
        // unescaped text. The value first given to result is overwritten.
        String result = shouldUnescape ? input = AbstractStringEncoder.unescape(input) : input;
        result = utf8Encoder.encode(input);
        return result;
    }

    /**
     * Determines if a character is a Kana character.
     *
     * @param ch The character to check.
     * @return True if it is a Kana character.
     */
    public static boolean isKanaChar(char ch) {
        return inRange(hiraganaRange, ch) ||
                inRange(katakanaRange, ch) ||
                inRange(katakanaPhoneticRange, ch);
    }

    /**
     * Determines if a character is a Hangul character.
     *
     * @param ch The character to check.
     * @return True if it is a Hangul character.
     */
    public static boolean isHangulChar(char ch) {
        return inRange(hangulJamoRange, ch) || inRange(hangulRange, ch);
    }

    /**
     * Determines if a character is a Chinese/Japanese/Korean character.
     *
     * @param ch The character to check.
     * @return True if it is a Chinese/Japanese/Korean character.
     */
    public static boolean isCjkChar(char ch) {
        // The double angle brackets U+300A and U+300B lie in the symbol range
        // but are treated as special characters, so they aren't counted
        // as CJK characters.
        boolean hack = (ch == 0x300a) || (ch == 0x300b);
        // Every listed range starts at or above U+3000, so anything below it is rejected before
        // the range tests.
        return (ch >= cjkSymbolRange[0]) &&
                ((inRange(cjkSymbolRange, ch) && !hack) ||
                inRange(enclosedCjkRange, ch) ||
                inRange(cjkIdeographRange, ch) ||
                inRange(cjkCompatFormRange, ch) ||
                inRange(fullwidthRange, ch));
    }

    /**
     * Determines if a character is a Japanese character - a member
     * of the Kana, Hangul, or Cjk character sets.
     *
     * @param ch The character to check.
     * @return True if it is a Japanese character.
     */
    public static boolean isJapaneseChar(char ch) {
        // Hangul counts here, so a true result does not mean the text is Japanese.
        return isKanaChar(ch) || isHangulChar(ch) || isCjkChar(ch);
    }

    /**
     * Checks if a character is in a specified range.
     *
     * @param rng The character range to check.
     * @param ch The character to check.
     * @return True if the character is in the range (inclusive of the endpoints).
     */
    private static boolean inRange(char[] rng, char ch) {
        return (rng[0] <= ch) && (ch <= rng[1]);
    }

    /**
     * Checks if a String contains Japanese characters
     *
     * @param str the String to check
     * @return true if str (or a substring of it) contains Japanese letters
     */
    public static boolean containsJapanese(String str) {
        return StringToolsJapanese.containsJapaneseText(str);
    }


    /**
     * Encode a String in Shift-JIS
     *
     * @param str the String to encode
     * @return a String that has been encoded into Shift-JIS, or, if the input string
     *      already contains Japanese characters, the input string.
     */
    public static String encodeShiftJis(String str) {
        return StringToolsJapanese.encodeShiftJis(str);
    }

}
