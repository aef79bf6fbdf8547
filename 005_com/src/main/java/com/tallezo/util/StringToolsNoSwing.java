package com.tallezo.util;

import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.Cp949Encoder;
import com.tallezo.util.encoder.UTF8Encoder;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * 
 * StringTools provides static utility methods for String manipulation
 * and internationalization that don't require Swing.
 * 
 */
public class StringToolsNoSwing {

    /**
     * One shared encoder serves every cp949Encode and cp949Decode call.
     */
    private static Cp949Encoder cp949Encoder = new Cp949Encoder();

    /**
     * Inputs up to this length are returned unchanged by convertLongInput.
     */
    public static final int TOO_LONG_TO_PASTE     		   = 5000;
    public static final int MAX_LINE_LENGTH       		   = 80;
    /**
     * Each 80-char line can gain the two chars of "\\\n", and 2/80 is 2.5%, so 8000 input chars
     * get a buffer capacity of 1 + 8200 = 8201.
     */
    private static final float BUFFER_EXPANSION_FACTOR	   = 1.025f;

    /**
     * Japanese Unicode ranges (as decimal numbers)
     */
    public static final int[] HIRAGANA = { 12352, 12447 },
        KATAKANA = { 12448, 12543 }, KATAKANA_EXT = { 12784, 12799 };

    /**
     * Korean Unicode ranges (as decimal numbers)
     */
    public static final int[] HANGUL1 = { 12592, 12687 }, HANGUL2 = { 44032,
            55215 };

    /**
     * (Shared) CJK unicode ranges
     */
    public static final int[] CJK1 = { 12288, 12351 }, CJK2 = { 12800, 19903 }, CJK3 = {
            19968, 40879 }, CJK4 = { 65072, 65103 }, CJK5 = { 65280, 65519 }, CJK6 = {
            131072, 173791 }, CJK7 = { 194560, 195103 };

    /**
     * Regular expression for matching backslash and octal code (i.e. \234)
     */
    public static final String OCTAL_REGEX = "(?s:.*\\\\[0-8]{3}.*)";

    //
    // Identifiers for font choices.
    //

    public static String MS_MINCHO_ENGLISH = StringToolsJapanese.MINCHO_FONT_NAME;
    public static String MS_MINCHO_JAPANESE = StringToolsJapanese.MINCHO_ALTERNATE_NAME;
    public static String MS_PMINCHO_ENGLISH = StringToolsJapanese.PMINCHO_FONT_NAME;
    public static String MS_PMINCHO_JAPANESE = StringToolsJapanese.PMINCHO_ALTERNATE_NAME;
    public static String MS_GOTHIC_ENGLISH = StringToolsJapanese.GOTHIC_FONT_NAME;
    public static String MS_GOTHIC_JAPANESE = StringToolsJapanese.GOTHIC_ALTERNATE_NAME;
    public static String MS_PGOTHIC_ENGLISH = StringToolsJapanese.PGOTHIC_FONT_NAME;
    public static String MS_PGOTHIC_JAPANESE = StringToolsJapanese.PGOTHIC_ALTERNATE_NAME;


    //
    // Below are all of the methods that don't require WD/AWT/Swing
    //

    /**
     * convertLongInput divides up long strings into discrete lines by adding
     * backslash "new lines", i.e., "\\\n" as it encounters "\n" in the
     * original String, or it finds that a lot of characters are being
     * dumped to the screen with no "\n" and has to force one.
     */
    public static String convertLongInput( String inputStr ) {
        String ret = inputStr;

        // Null, or input of at most TOO_LONG_TO_PASTE chars, comes back as the same reference.
        if ( ( ret != null ) && ( ret.length() > TOO_LONG_TO_PASTE ) ) {
            int startPos = 0, newlinePos = 0, endPos = 0;
            StringBuffer stringBuffer = new StringBuffer( 1 + 
                    (int)( (float)ret.length() * BUFFER_EXPANSION_FACTOR ) );
            boolean handleIt = true, endFound = false;

            while ( startPos < ret.length() ) {
                // Once a search finds no newline, handleIt stays false and later passes skip
                // indexOf, since no newline can follow.
                newlinePos = ( handleIt ? ret.indexOf( '\n', startPos ) : -1 );
                if ( newlinePos == -1 ) {
                    handleIt = false;
                }
                // A newline more than 80 chars away counts as none found, so that pass takes an
                // 80-char slice instead.
                endPos = ( newlinePos >= 0 && newlinePos - startPos <= MAX_LINE_LENGTH ? newlinePos : startPos + MAX_LINE_LENGTH );
                // Clamped to the last index; endFound stops a break being added after the final
                // slice.
                if ( endPos >= ret.length() - 1 ) {
                    endPos = ret.length() - 1;
                    endFound = true;
                }

                // Break when no newline remains and over 80 chars are left, or when the next
                // newline is over 80 chars away. For 5200 chars with no newline, the result is 65
                // slices of 80 joined by 64 breaks, 5328 chars in all.
                if ( ( ( newlinePos == -1 ) && ( ret.length() - startPos > MAX_LINE_LENGTH ) )
                        || ( newlinePos - startPos > MAX_LINE_LENGTH ) ) {
                    stringBuffer.append( ret.substring( startPos, endPos ) );
                    if ( !endFound ) {
                        stringBuffer.append( "\\\n" );
                    }
                    startPos = endPos;
                } else {
                    if ( stringBuffer != null ) {
                        // The slice includes the newline at endPos, or the last char when no
                        // newline remains.
                        stringBuffer.append( ret.substring( startPos, endPos + 1 ) );
                        startPos = endPos + 1;
                    }
                }
            }
            if ( stringBuffer != null ) {
                ret = stringBuffer.toString();
            }
        }

        return ret;
    }

    /**
     * Replaces occurrences of toBeReplaced in the given String with
     * replacement.
     * 
     * @param str
     *            String whose values are to be replaced. Must not be null.
     * @param toBeReplaced
     *            A substring which is going to be replaced. Must not be null.
     * @param replacement
     *            The string which <code>toBeReplaced</code> is replaced with.
     *            Must not be null.
     * 
     * @return A new string with the replaced values.
     */
    public static String replace( String str, String toBeReplaced,
            String replacement ) {
        StringBuffer replaceBuf = new StringBuffer();

        int i = 0, index = 0;
        // The search resumes after each match, so matches never overlap and inserted text is never
        // rescanned: replacing "aa" with "b" in "aaa" gives "ba".
        while ( ( index = str.indexOf( toBeReplaced, i ) ) >= 0 ) {
            replaceBuf.append( str.substring(i, index ) );
            replaceBuf.append( replacement );
            i = index + toBeReplaced.length();
        }
        replaceBuf.append( str.substring( i ) );
        return replaceBuf.toString();
    }

    /**
     * Microsoft Windows specific method.
     * 
     * Converts an input string which contains unescaped Windows paths (i.e.,
     * C:\My Documents\Library1\funcs.mws) to one containing 'MWS escaped'
     * paths (C:\\My Documents\\Library1\\funcs.mws)
     * 
     * @param inputString
     * @return String
     */
    public static String escapeWindowsBackslashes( String inputString ) {
        String ret = inputString;

        // Off Windows the input is returned as is, null included.
        if ( RuntimePlatform.isWindows() ) {

            // Default to case where nothing is double-backslashed

            StringBuffer newStringBuffer = new StringBuffer();
            // Every backslash is doubled, including ones already doubled, so a path holding "\\"
            // ends up with four backslashes. Apply this once, and only to unescaped paths.
            for ( int i = 0; i < inputString.length(); i++ ) {
                if ( inputString.charAt( i ) == '\\' ) {
                    newStringBuffer.append( "\\\\" );
                } else {
                    newStringBuffer.append( inputString.charAt( i ) );
                }
            }

            ret = newStringBuffer.toString();
        }

        return ret;
    }

    /**
     * Tries to obtain a new resource bundle for the given base class. The
     * locale used is Locale.JAPAN on Japanese platforms, otherwise
     * Locale.getDefault().
     * 
     * @param baseClass
     *            the base name of the resource bundle
     * @return a new resource bundle for the given base class, or null if
     *         <code>baseClass</code> is null.
     * @throws MissingResourceException
     *             if the bundle can't be found.
     */
    public static ResourceBundle getResourceBundle( String baseClass )
            throws MissingResourceException {
        ResourceBundle ret = null;

        if ( baseClass != null ) {
            // On Japanese platforms Locale.JAPAN is used even when the default locale differs.
            ret = ResourceBundle.getBundle( baseClass, RuntimeLocale.isJapanese() ?
            		Locale.JAPAN : Locale.getDefault() );
        }

        return ret;
    }

    /**
     * Maps the name of the component onto one in the language of the default
     * locale.
     * 
     * @param componentName
     *            component name in the default (English) language
     * @param resourceBundleToUse
     *            the resource bundle (typically the default English set or
     *            Japanese set) to map the name with
     * 
     * @return a String with the component name in the language of the current
     *         locale, (guaranteed) stripped of tildes.
     */
    public static String mapComponentName( String componentName,
            ResourceBundle resourceBundleToUse, 
            int[] tildePositionsToBeFilled ) {
        int tildePos = -1;
        String ret = componentName;

        if ( ret != null ) {
            if ( resourceBundleToUse != null ) {

                String mappedString = null;
                // getString( componentName ) throws a MissingResourceException
                // if the key is missing; mappedString then stays null and the
                // component name is kept
                try {
                    mappedString = resourceBundleToUse.getString( ret );
                } catch ( Throwable t ) {
                }
                if ( mappedString != null ) {
                    ret = mappedString;
                }
            }

            // The tilde position is taken from the mapped text before the tilde is stripped. With
            // a single tilde, it equals the index in the returned string of the char that followed
            // the tilde.
            tildePos = ret.indexOf( '~' );

            if ( tildePos >= 0 ) {
                ret = StringToolsNoSwing.removeTilde( ret );
            }

            // Only slot 0 is written, so the array needs length of at least one. -1 there means
            // either no tilde or a Mac platform.
            if ( tildePositionsToBeFilled != null ) {
                tildePositionsToBeFilled[0] = ( RuntimePlatform.isMac() ? -1 : tildePos );
            }
        }

        return ret;
    }

    /**
     * Maps the given key onto one in the language of the current locale.
     */
    public static String mapString( String key, ResourceBundle resourceBundle ) {
        return mapString( key, resourceBundle, true );
    }

    /**
     * Maps the given key onto one in the language of the current locale.
     */
    public static String mapString( String key, ResourceBundle resourceBundle,
            boolean keyReturnsString ) {
        // With keyReturnsString false, a missing key or a null bundle yields null rather than the
        // key. A null key always yields null.
        String value = keyReturnsString ? key : null;
        if ( key != null ) {
            if ( resourceBundle != null ) {
                try {
                    String temp = resourceBundle.getString( key );
                    if ( temp != null ) {
                        value = temp;
                    }
                } catch ( Throwable t ) {
                }
            }
        }
        return value;
    }

    /**
     * Maps the given key onto one in the language of the current locale and perform string substitution for "%1".
     * 
     * @param key  the identifying key for the String to be retrieved from resource.
     * @param arg String to replace the "%1" instance within "key"'s String value.
     * @param resourceBundle  the ResourceBundle to be used to retrieve the key's value.
     * 
     * @return  a String, which is the "key"'s string value with  "%1" substituted with "arg"..
     */
    public static String mapString( String key, String arg, 
            ResourceBundle resourceBundle ) {
        // A null arg is inserted as the text "null", since StringBuffer.append(String) writes that
        // for null.
        return StringToolsNoSwing.replace( mapString( key, resourceBundle ),  "%1", arg );
    }
    
    /**
     * Maps the given key onto one in the language of the current locale and perform string substitution for any "%dd" where dd is an arbitrary integer.
     * "dd" should represent an array index starting at 1, and be single-digit.
     * 
     * @param key  the identifying key for the String to be retrieved from resource.
     * @param args array of strings to replace any "%dd" instance within "key"'s String value.
     * @param resourceBundle  the ResourceBundle to be used to retrieve the key's value.
     * 
     * @return  a String, which is the "key"'s string value with any "%dd" substituted with "arg[dd]"..
     */
    public static String mapString( String key, String[] args,
            ResourceBundle resourceBundle ) {  
        String value;
        String tmp = mapString( key, resourceBundle );
        // Placeholders are replaced in order %1, %2, ..., so "%1" also matches the front of "%10":
        // with ten args, "%10" becomes args[0] followed by "0". A "%2" brought in by args[0] is
        // then replaced by args[1].
        for ( int i=0; i<args.length; i++ ) {
           value = StringToolsNoSwing.replace( tmp,  "%" + (i+1), args[i] );
           tmp = value;       
        }
        return tmp;
    }
    
    /**
     * Maps each element of array of keys to the corresponding value in language of current locale.
     * 
     * @param keys
     *            array of keys
     * @param resourceBundle
     *            resource bundle to be used for mapping
     * 
     * @return array of values to which the passed keys are mapped
     */
    public static String[] mapStringArray( String[] keys,
            ResourceBundle resourceBundle ) {
        
        // The output keeps the length and order of keys, and a missing key maps to itself.
        String[] newArray = new String[ keys.length ];
        
        for ( int i=0; i < keys.length; i++ ) {
            newArray[i] = StringToolsNoSwing.mapString( keys[i], resourceBundle );
        }
        
        return newArray;
    }
    
    /**
     * Method to remove the tilde from a Gui component.
     * 
     */

    public static String removeTilde( String componentName ) {
        // componentName must not be null.
        String ret = componentName;
        int tildePos = componentName.indexOf( '~' );
        if ( tildePos >= 0 ) {
            // On Mac only, a trailing "(~X)" is cut off whole and the char before it is kept.
            // "File (~F)" has length 9 with its tilde at 6, so the result is "File ". Elsewhere
            // only tildes go, giving "File (F)".
            if ( RuntimePlatform.isMac() && tildePos > 0
                    && tildePos == componentName.length() - 3
                    && componentName.charAt( tildePos - 1 ) == '('
                    && componentName.charAt( tildePos + 2 ) == ')' ) {
                componentName = componentName.substring( 0,
                		componentName.length() - 4 );
            }

            // All remaining tildes are removed, wherever they occur.
            ret = StringToolsNoSwing.replace( componentName, "~", "" );
        }
        return ret;
    }

    /**
     * UTF8Encodes the given string, returning a String consisting of Unicode
     * characters in the range 0x0000-0x00FF. When <code>encode</code> is true
     * it returns the xml encoded String of the encoded string, otherwise it
     * returns the unicode representation.
     */
    public static String UTF8Encode( String string, boolean encode ) {
        // The xml step runs after the UTF-8 step, so decoding must undo them in reverse order, as
        // UTF8Decode does.
        String value = ( new UTF8Encoder() ).fromUnicode( string );
        if ( encode ) {
            value = AbstractStringEncoder.xmlEncode( value );
        }
        return value;
    }

    /**
     * UTF8Decode <code>string</code>, equivalent to UTF8Decode(string, true).
     */
    public static String UTF8Decode( String string ) {
        return UTF8Decode( string, true );
    }

    /**
     * UTF8Decode <code>string</code>. When <code>decode</code> is true it
     * expects the string to be xml encoded.
     */
    public static String UTF8Decode( String string, boolean decode ) {
        String withoutXmlEncoding = ( decode ? AbstractStringEncoder
                .xmlDecode( string ) : string );
        return ( new UTF8Encoder() ).toUnicode( withoutXmlEncoding );
    }


    /*
     * Language checker methods
     */
    public static boolean isJapanese( char character ) {
        boolean ret = false;

        // Each range array is {low, high}, and both ends are inclusive.
        if ( ( ( character >= HIRAGANA[0] ) && ( character <= HIRAGANA[1] ) )
                || ( ( character >= KATAKANA[0] ) && ( character <= KATAKANA[1] ) )
                || ( ( character >= KATAKANA_EXT[0] ) && ( character <= KATAKANA_EXT[1] ) ) ) {
            ret = true;
        }

        return ret;
    }

    public static boolean isKorean( char character ) {
        boolean ret = false;

        if ( ( ( character >= HANGUL1[0] ) && ( character <= HANGUL1[1] ) )
                || ( ( character >= HANGUL2[0] ) && ( character <= HANGUL2[1] ) ) ) {
            ret = true;
        }

        return ret;
    }

    public static boolean isSharedCJK( char character ) {
        boolean ret = false;

        if ( ( ( character >= CJK1[0] ) && ( character <= CJK1[1] ) )
                || ( ( character >= CJK2[0] ) && ( character <= CJK2[1] ) )
                || ( ( character >= CJK3[0] ) && ( character <= CJK3[1] ) )
                || ( ( character >= CJK4[0] ) && ( character <= CJK4[1] ) )
                || ( ( character >= CJK5[0] ) && ( character <= CJK5[1] ) )
                || ( ( character >= CJK6[0] ) && ( character <= CJK6[1] ) )
                || ( ( character >= CJK7[0] ) && ( character <= CJK7[1] ) ) ) {
            ret = true;
        }

        return ret;
    }

    /**
     * Encode a Unicode string as CodePage949
     * 
     * @param string
     *            the string to encode
     * @param encode
     *            true if the encoded string is to be xml encoded as well
     */
    public static String cp949Encode( String string, boolean encode ) {
        String value = cp949Encoder.fromUnicode( string );
        if ( encode ) {
            value = AbstractStringEncoder.xmlEncode( value );
        }
        return value;
    }

    /**
     * Decode a CodePage949 string to Unicode
     * 
     * @param string
     *            the string to decode
     * @param decoded
     *            true if the string is xml encoded and has to be xml decoded
     *            first
     */
    public static String cp949Decode( String string, boolean decoded ) {
        String v1 = ( decoded ? AbstractStringEncoder.xmlDecode( string ) : string );
        return cp949Encoder.toUnicode( v1 );
    }

    public static boolean isNonAscii( String string ) {
        boolean ret = false;

        for ( int i = 0; i < string.length(); i++ ) {
            char character = string.charAt( i );

            // Stops at the first char above 0x7F. An empty string gives false.
            if ( character > 0x7f ) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    public static boolean isJapaneseText( String string ) {
    	return StringToolsJapanese.isJapaneseText( string );
    }

    // Font handling calls

    /**
     * Guesses by font name if it is Japanese.
     */
    public static boolean isJapaneseFont( String fontName ) {
    	// The one-argument form always excludes local fonts.
    	return StringToolsJapanese.isJapaneseFont( fontName, true /*exclude local font*/);    	
    }
    
    /**
     * Guesses by font name if it is Japanese; with an option to exclude
     * local font (i.e. MS-*).
     */
    public static boolean isJapaneseFont( String fontName,
            boolean excludeLocalFont ) {
    	return StringToolsJapanese.isJapaneseFont( fontName, excludeLocalFont );
    }

    /**
     * Shift-JIS encodes the given string.
     */
    public static String shiftJISEncode( String string,
            boolean encode ) {
    	return StringToolsJapanese.shiftJISEncode( string, encode );
    }

    /**
     * Shift-JIS decodes <code>string</code>.
     */
    public static String shiftJISDecode( String string ) {
    	return StringToolsJapanese.shiftJISDecode( string );
    }
}
