package com.tallezo.util;

import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.Cp949Encoder;
import com.tallezo.util.encoder.UTF8Encoder;

import java.io.InputStream;
import java.io.StringReader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;

import org.apache.commons.io.input.ReaderInputStream;

/**
 * class for string manipulation operations to be common to various parsers and
 * lexers
 */
public class StringTools {

	/**
	 * private static reference to the Cp949Encoder, which is an interface
	 * into operations that convert between cp949 and unicode encoded strings
	 */
	private static Cp949Encoder cp949Encoder = null;
	/**
	 * private static lookup table to quickly identify word delimiters
	 */
	private static boolean[] delimiterTable = null;

	// This is the size in characters of a string above which long input
	// gets connector slashes inserted.
	public static final int TOO_LONG_TO_PASTE = 5000;

	/**
	 * This is a maximum line width to be used on the clipboard, for copied strings.
	 */
	public static final int MAX_LINE_LENGTH = 80;

	/** Buffer growth rate. */
	private static final float BUFFER_EXPANSION_FACTOR = 1.025F;

	/** Beginning of range of Hiragana characters */
	public static final char[] HIRAGANA = {0x3040, 0x309F};

	/** Beginning of range of Katakana characters */
	public static final char[] KATAKANA = {0x30A0, 0x30FF};

	/** Beginning of range of Katakana Phonemic Ext characters */
	public static final char[] KATAKANA_EXT = {0x31F0, 0x31FF};

	/** Beginning of range of Hangul characters */
	public static final char[] HANGUL1 = {0x3130, 0x318F};

	/** 2nd range of Korean characters */
	public static final char[] HANGUL2 = {0xAC00, 0xD7AF};

	/** Beginning of range of non-Hangul and non-Japanese CJK characters */
	public static final char[] CJK1 = {0x3000, 0x303F};
	public static final char[] CJK2 = {0x3200, 0x4DBF};
	public static final char[] CJK3 = {0x4E00, 0x9FAF};
	public static final char[] CJK4 = {0xFE30, 0xFE4F};
	public static final char[] CJK5 = {0xFF00, 0xFFEF};
	public static final int[] CJK6 = {0x20000, 0x2A6DF};
	public static final int[] CJK7 = {0x2F800, 0x2FA1F};

	// Unicode tags
	private static final String UNICODE_START_TAG = "<unicode>";
	private static final String UNICODE_END_TAG = "</unicode>";

	public static final char DOUBLE_RIGHT_ANGLE_BRACKET = '\u300b';
	public static final char DOUBLE_LEFT_ANGLE_BRACKET = '\u300a';

	private static final int LATIN_UNICODE_LIMIT = 0x027F; //Latin Extended B
	private static final int DELIMITER_TABLE_SIZE = LATIN_UNICODE_LIMIT;
	/**
	 * first of the Latin-1 range which is treated as word delimiters.
	 */
	private static final int LATIN_1_DELIMITER_LOW = 0x0080;
	/**
	 * last of the Latin-1 range which is treated as word delimiters.
	 */
	private static final int LATIN_1_DELIMITER_HIGH = 0x00BF;
	/**
	 * Latin-1 symbol for times, which renders like a cross.
	 */
	private static final char LATIN_1_EXPLICIT_TIMES = 0x00D7;
	/**
	 * Latin-1 divide, which looks like an obelus - a line with a dot on either
	 * side of it.
	 */
	private static final char LATIN_1_INLINE_DIVIDE = 0x00F7;
	/**
	 * few characters of Latin extended-B will be treated as delimiters,
	 * 01C0-01C3.
	 */
	private static final int LATIN_EXT_B_DELIMITER_LOW = 0x01C0;
	private static final int LATIN_EXT_B_DELIMITER_HIGH = 0x01C3;
	/**
	 * these are the characters which will be recognized as word delimiters.
	 * All char values must be lower than LATIN_UNICODE_LIMIT.
	 */
	private static final char[] DELIMITERS = {'-', '.', ',', '?', '!', '"', '\'',
		'(', ')', ';', ':', '{', '}', '[', ']', '<', '>', '@', '#', '$', '%', '^',
		'&', '*', '+', '~', '`', '\\', '/', '|', '=', LATIN_1_EXPLICIT_TIMES,
		LATIN_1_INLINE_DIVIDE};

	public static final char IDEOGRAPHIC_SPACE = 0x3000;

	/* These are the names of the Japanese fonts
	 */
	@Deprecated
	public static String MS_MINCHO_ENGLISH = StringToolsJapanese.MINCHO_FONT_NAME;
	@Deprecated
	public static String MS_MINCHO_JAPANESE = StringToolsJapanese.MINCHO_ALTERNATE_NAME;
	@Deprecated
	public static String MS_PMINCHO_ENGLISH = StringToolsJapanese.PMINCHO_FONT_NAME;
	@Deprecated
	public static String MS_PMINCHO_JAPANESE = StringToolsJapanese.PMINCHO_ALTERNATE_NAME;
	@Deprecated
	public static String MS_GOTHIC_ENGLISH = StringToolsJapanese.GOTHIC_FONT_NAME;
	@Deprecated
	public static String MS_GOTHIC_JAPANESE = StringToolsJapanese.GOTHIC_ALTERNATE_NAME;
	@Deprecated
	public static String MS_PGOTHIC_ENGLISH = StringToolsJapanese.PGOTHIC_FONT_NAME;
	@Deprecated
	public static String MS_PGOTHIC_JAPANESE = StringToolsJapanese.PGOTHIC_ALTERNATE_NAME;

    /**
     * The Java font names for the Japanese fonts
     */
    public static final String JAPANESE_UI_FONT_NAME = FontTools.JAPANESE_UI_FONT_NAME;
    public static final String JAPANESE_CONTENT_FONT_NAME = FontTools.JAPANESE_CONTENT_FONT_NAME;

    /**
     * Created on first use and reused by every later cp949 call; the UTF-8 methods build a new
     * encoder each time.
     */
    private static Cp949Encoder getCP949Encoder(){
        if (cp949Encoder == null){
            cp949Encoder = new Cp949Encoder();
        }
        return cp949Encoder;
    }

    /**
     * if input is very long, insert connector slashes before returning
     * @param input - the string to be checked for length
     * @return - the string with connector slashes inserted if needed
     */
    public static String convertLongInput(String input){

        String result = input;

        // Null input, and input of TOO_LONG_TO_PASTE characters or fewer, are returned as they
        // are.
        if (result != null && result.length() > TOO_LONG_TO_PASTE){
            int input_i = 0;
            int input_j = 0;
            int output_i = 0;
            boolean realLineBreak = true;
            boolean reachedEnd = false;
            int nextNewline = 0;

            // Sized for the input plus 2.5% for inserted connectors; 10000 characters give a
            // capacity of 10251.
            StringBuffer resultBuffer = new StringBuffer(1 + (int) (result.length() * BUFFER_EXPANSION_FACTOR) );

            // we will add the slash to the output when we see a newline in the input
            while (input_j < result.length()){

                // Once no newline is left, realLineBreak stays false. The rest of the text is then
                // cut into MAX_LINE_LENGTH pieces without searching again.
                nextNewline = realLineBreak ? result.indexOf('\n', input_j) : -1;

                // no more newlines in the input
                if(nextNewline == -1) realLineBreak = false;

                if(nextNewline >= 0 && nextNewline - input_i <= MAX_LINE_LENGTH){ // the copy below will put in the newline
                    input_j = nextNewline;
                }else{ // simulate a line break after some length
                    input_j += MAX_LINE_LENGTH;
                }

                // check if at end of input
                if(input_j >= result.length() -1){
                    input_j = result.length() - 1;
                    reachedEnd = true;
                }

                // the line is too long, so break it with a connector slash
                if((nextNewline == -1 && result.length() - input_i > MAX_LINE_LENGTH)
                    || nextNewline - input_i > MAX_LINE_LENGTH){
                    
                    resultBuffer.append(result.substring(input_i, input_j));
                    output_i = input_j;

                    // No connector follows the final piece.
                    if (!reachedEnd){
                    	resultBuffer.append("\\\n");
                    }
                }else{ // there is not too much text, copy everything up to and including the new line
                    if (resultBuffer != null){
                        // Copies through input_j inclusive, which is the newline or the last
                        // character.
                        resultBuffer.append(result.substring(input_i, input_j + 1));
                        output_i = input_j + 1;
                    }
                }
                // advance input index
                input_i = output_i;
                input_j = output_i;
            }
            if(resultBuffer != null){
                result = resultBuffer.toString();
            }
        }
        return result;
    }

	/**
	 * Does a textual search and replace. All occurrences of text matching {@code whatToLookFor}
	 * (not regex) in {@code whereToLook} will be replaced with {@code whatToReplaceItWith}.
	 */
	@Deprecated
	public static String replace(String whereToLook, String whatToLookFor, String whatToReplaceItWith) {
		StringBuffer sb = new StringBuffer();
		int oldI = 0;
		int i = 0;
		// Matching resumes after each replaced match, so matches never overlap and replacement
		// text is not searched. replace("aaa", "aa", "b") gives "ba".
		while ((i = whereToLook.indexOf(whatToLookFor, oldI)) >= 0) {
			sb.append(whereToLook.substring(oldI, i));
			sb.append(whatToReplaceItWith);
			oldI = i + whatToLookFor.length();
		}
		sb.append(whereToLook.substring(oldI));
		
		return sb.toString();
	}
	
	
	/**
	 * Replaces all instances in text where the characters in a searchWords element match, with the corresponding replacement
	 * element. Both arrays should have the same length.
	 * @param searchWords
	 * @param replaceWords
	 * @param text
	 * @return the text with the replacements made
	 */
	public static String simultaneousSubs(String[] searchWords, String[] replaceWords, String text ) {
		StringBuffer result = new StringBuffer();
		int i = 0;
		int len = text.length();
		while( i < len ) {
			boolean foundWord = false;
			// At each position the first matching entry of searchWords wins and replaceWords[j] is
			// appended, so replaceWords needs an entry for every searchWords index. Replaced text
			// is not scanned again.
			for( int j = 0; j < searchWords.length; j++ ) {				
				if( isWordPrefix( searchWords[ j ], text, i ) ) {
					foundWord = true;
					result.append( replaceWords[ j ] );
					i += searchWords[ j ].length();
					break;
				}
			}
			if( !foundWord ) {
				// Unmatched text is copied one character at a time, so a match can only start
				// where isWordPrefix sees a word boundary.
				result.append( text.charAt( i ) );
				i++;
			}		
		}
		
		return result.toString();
	}


	/**
	 * Converts the specified <code>unicodeString</code> into an 
	 * {@link java.io.InputStream} for parsing or other location independent 
	 * processing.  
	 * 
	 * @param unicodeString the string to be converted
	 * @return the stream, or <code>null</code> if <code>unicodeString</code>
	 * is <code>null</code>
	 */
	public static InputStream convertToInputStream(String unicodeString){
		
		return convertToInputStream(unicodeString, null);
	}
	
	/**
	 * Converts the specified <code>unicodeString</code> into an 
	 * {@link java.io.InputStream} for parsing or other location independent 
	 * processing.  This is similar to 
	 * {@link com.tallezo.util.StringTools#convertToInputStream(String)} 
	 * However, this permits the encoding to be specified as well.  This is 
	 * useful when the unicodeString does not adhere to default platform 
	 * encoding.
	 * 
	 * @param unicodeString the string to be converted
	 * @param encoding the name of the conversion that will be used
	 * @return the stream, or <code>null</code> if <code>unicodeString</code>
	 * is <code>null</code>
	 * 
	 * @see com.tallezo.util.StringTools#convertToInputStream(String)
	 */
	public static InputStream convertToInputStream(String unicodeString, String encoding){
		InputStream inStream = null;
		
		if (unicodeString != null){
			StringReader reader = new StringReader(unicodeString);
			if (encoding == null){
				// Without an encoding, commons-io ReaderInputStream encodes with the platform
				// default charset.
				inStream = new ReaderInputStream(reader);
			}else{
				inStream = new ReaderInputStream(reader,encoding);
			}
		}
		
		return inStream; 
	}
	
	/**
	 * Produces a StringTokenizer for use when a piece of text needs to be parsed into words.
	 * Basic separators such as spaces, including the ideographic space, are recognized,
	 * but punctuation is not.
	 */
	public static StringTokenizer createStringTokenizer(String string){
		// Only whitespace, including IDEOGRAPHIC_SPACE, separates tokens. Punctuation stays
		// attached, so "end." is one token.
		return new StringTokenizer(string, " \t\n\r\f\u3000");
	}

	/**
	 * Returns true if the given word is found at the given index in the text, and the char
	 * before and after the word are word delimiters.
	 */
	public static boolean isWordPrefix(String word, String text, int i ) {
		// The boundaries are checked before the text match, and the start and end of the text
		// count as boundaries. "in" matches at 0 in "in x" but not in "into".
		if( i > 0 && !isWordDelimiter( text.charAt( i - 1 ) ) ) {
			return false;
		}
		if( i + word.length() < text.length() && !isWordDelimiter( text.charAt( i + word.length() ) ) ) {
			return false;
		}

		return text.startsWith( word, i ); //otherwise...
	}

	/**
	 * Escapes \ characters on Windows.
	 * 
	 * @param command the command to fix up
	 * @return the command with \\ characters put into place on Windows only
     */
	public static String escapeWindowsBackslashes(String command){
		// Uses the same doubling as Slashifier.slashify, but only on Windows. Elsewhere, and for
		// null, the command is returned unchanged.
		if (RuntimePlatform.isWindows() && command != null){
			StringBuffer tmp = new StringBuffer();
			 
			for (int i = 0; i < command.length(); i++){
				if (command.charAt(i) == '\\'){ 
					tmp.append("\\\\");
				}else{
					tmp.append(command.charAt(i)); 
				}
			}
			
			command = tmp.toString();
		}
		
		return command;
	}

	/**
	 * Returns a ResourceBundle that contains localized strings (See
	 * {@link ResourceBundle#getBundle(String, java.util.Locale)}). If the runtime locale
	 * is Japanese, it will use the Japanese Resource Bundle. Otherwise,
	 * this method just uses the system default locale.
	 */
	public static ResourceBundle getResourceBundle(String baseFilename) throws MissingResourceException {
		ResourceBundle resources = null;
		
		if (baseFilename != null) {
			// A Japanese runtime locale always uses Locale.JAPAN, whatever the default locale is.
			// A null baseFilename yields null rather than an exception.
			Locale defaultLocale = (RuntimeLocale.isJapanese() ? Locale.JAPAN : Locale.getDefault());

			resources = ResourceBundle.getBundle(baseFilename, defaultLocale);
		}
		
		return resources;
	}

	/**
	 * Maps a component name to a possibly localized title, and also determines the position
	 * of the mnemonic character, which is marked with a tilde.
	 * @param componentName - the name we need to use
	 * @param resources - resource bundle to load the name, if possible
	 * @param whichCharacter - pass in an array of size one to get back the mnemonic
	 *   character position (-1 on Mac)
	 * @return the localized name
	 */
	public static String mapComponentName(String componentName, ResourceBundle resources, int[] whichCharacter){
	    String result = componentName;
		if (result != null) {
			String mappedName = null;
			if (resources != null) {
		    	try {
			    	// A missing key throws MissingResourceException, which is caught below, so the
			    	// unlocalized name is kept.
			    	mappedName = resources.getString(result);
			    	if (mappedName != null) {
			    		result = mappedName;
			    	}
		    	} catch (Throwable ignored) {
		    		// That's okay, we'll show without the localized name
		    	}
			}
			// The tilde's index in the localized text equals the mnemonic's index after removal:
			// "~File" gives 0 for 'F', and no tilde gives -1.
			int index = result.indexOf('~');
			if (index >= 0) {
				result = removeTilde(result);
			}
			
			if (whichCharacter != null) {
				// Always -1 on Mac, where removeTilde may also drop a parenthesized mnemonic, so
				// the index would not point into the result.
				whichCharacter[0] = (RuntimePlatform.isMac() ? -1 : index);
			}
		}
		return result;
	}
	
    /**
     * Look up the localized string corresponding to the given key.
     * @param key the name of the string to look up
     * @param resources the resource bundle in which to search for the string
     * @return the localized string, or {@code key}, if there is no localized version
     */
	public static String mapString(String key, ResourceBundle resources) {
		return mapString(key, resources, true);
	}
	
	/**
	 * @param key the name of the string to look up
	 * @param resources the resource bundle in which to search for the string
	 * @param substituteNameIfNoResource If {@code true}, and a resource for
	 * the key cannot be found, the key will be returned. If {@code false},
	 * then {@code null} will be returned in that case. 
	 * @return the localized string
	 */
	public static String mapString(String key, ResourceBundle resources, boolean substituteNameIfNoResource){
		// With substitution off, a missing resource, a null key or a null bundle yields null.
		String result = substituteNameIfNoResource ? key : null;
		if( key != null && resources != null ) {
	    	try {
		    	String s = resources.getString( key );
		    	if( s != null ) {
		    		result = s;
		    	}
	    	} catch( Throwable ignored ) {
	    		// That's okay, we'll show without the localized name
	    	}
		}
		return result;
	}
	
	/**
	 * Look up a given key and replace any occurrences of "%1" in the localized string with
	 * {@code val}. This is not intended to be a formatting function, just
	 * getting the localized partially filled in string.
	 */
	public static String mapString(String key, String val, ResourceBundle resources) {
		// replace copies val as it is, so '$' and '\' in it stay literal; a null val reads "null".
		return mapString( key, resources ).replace( "%1", String.valueOf( val ) );
	}
	

	/**
	 * Look up a given key and replace any occurrences of "%X" in the localized string with the Xth string 
	 * in loopKeys. This is not intended to be a formatting function, just
	 * getting the localized partially filled in string.
	 */
	public static String mapString(String key, String[] loopKeys, ResourceBundle resources) {
		String result = mapString( key, resources );
		for( int i = 0; i < loopKeys.length; i++ ) {
			// Placeholders are replaced in the order %1, %2 and so on. Text inserted by an earlier
			// step is seen by the later ones.
			result = result.replace( "%" + ( i + 1 ), String.valueOf( loopKeys[ i ] ) );
		}
		return result;
	}
	
	/**
	 * Returns a new array with localized strings for each of the strings in {@code keys}
	 * @param keys
	 * @param resources
	 * @return the localized strings
	 */
	public static String[] mapStringArray(String[] keys, ResourceBundle resources) {
		String[] result = new String[keys.length];
		for (int i = 0; i < keys.length; i++) {
			result[i] = mapString(keys[i], resources);
		}
		return result;
	}
	
	/**
	 * Creates a label showing the localized string for {@code name}, in the Japanese UI font when
	 * the text needs it.
	 */
	public static JLabel createLabel(String name, ResourceBundle bundle) {
		JLabel label = new JLabel(mapString(name, bundle));
		FontSwingTools.setLocalizedFont(label);
		return label;
	}

	/**
	 * Creates a button showing the localized string for {@code name}, with the mnemonic the string
	 * marks, in the Japanese UI font when the text needs it.
	 */
	public static JButton createButton(String name, ResourceBundle bundle) {
		// mapComponentName fills this with the mnemonic's index in the text, or -1 for none.
		int mnemonic[] = new int[1];
		String text = mapComponentName(name, bundle, mnemonic);
		JButton button = new JButton(text);
		if (mnemonic[0] >= 0 && mnemonic[0] < text.length()) {
			button.setMnemonic(text.charAt(mnemonic[0]));
			button.setDisplayedMnemonicIndex(mnemonic[0]);
		}
		FontSwingTools.setLocalizedFont(button);
		return button;
	}

	/**
	 * Gives the menu item the character after the first '~' of the mapped string as its mnemonic;
	 * nothing is done on Mac.
	 */
	public static void setMnemonic(String mappedString, JMenuItem menuItem) {
		if (RuntimePlatform.isMac() == false) {
			int index = mappedString.indexOf('~');
			if (index != -1) {
				// The character after the first '~' is the mnemonic, so the tilde must not be the
				// last character.
				menuItem.setMnemonic(mappedString.charAt(index + 1)); 
			}
		}
	}
	
	/**
	 * Returns the given name without tildes; the characters after them are kept. On Mac,
	 * a parenthesized mnemonic such as "(~x)" is removed entirely.
	 */
	public static String removeTilde(String name) {
		String result = name;
		int tildePosition = name.indexOf('~');
		if (tildePosition >= 0) {
			// The bounds check keeps the characters at tildePosition-1 and tildePosition+2 inside
			// the string. On Mac, "Open (~O)" becomes "Open ".
			if (RuntimePlatform.isMac() && tildePosition > 0 && tildePosition < name.length() - 2
			    && name.charAt(tildePosition-1) == '(' && name.charAt(tildePosition+2) == ')')
			{
				// This removes every "(~x)" group in the name, not only the first.
				name = name.replaceAll("\\(~.\\)", ""); // remove the tilde, the character after it, and the parentheses around both
			}
			// Every remaining tilde is removed, so "~Save ~As" becomes "Save As".
			result = name.replaceAll("~", ""); // remove the tilde but leave the character after it
		}
		
		return result;
	}
	
    
    public static boolean isWordDelimiter(char c){
    	// The table is built once, on the first call. Every index set below must be under
    	// DELIMITER_TABLE_SIZE, or the array store throws ArrayIndexOutOfBoundsException.
    	if (delimiterTable == null){
    		delimiterTable = new boolean[DELIMITER_TABLE_SIZE];
    		
    		// all of the control characters and the space are delimiters
    		for (int i = 0; i <= 32; i++){
    			delimiterTable[i] = true;
    		}
    		// the rest of the printing characters are not
    		for (int i = 33; i < DELIMITER_TABLE_SIZE; i++){
    			delimiterTable[i] = false;
    		}
    		// now set the ones we're interested in
    		for (int i = 0; i < DELIMITERS.length; i++){
    			delimiterTable[DELIMITERS[i]] = true;
    		}
    		for (int i = LATIN_1_DELIMITER_LOW; i <= LATIN_1_DELIMITER_HIGH; i++){
    			delimiterTable[i] = true;
    		}
    		for (int i = LATIN_EXT_B_DELIMITER_LOW; i <= LATIN_EXT_B_DELIMITER_HIGH; i++){
    			delimiterTable[i] = true;
    		}
    	}
    	
    	// Characters from LATIN_UNICODE_LIMIT up, including IDEOGRAPHIC_SPACE and CJK punctuation,
    	// are never delimiters here, unlike in createStringTokenizer.
    	if (c < LATIN_UNICODE_LIMIT){
			return delimiterTable[c];
    	}
    	
    	// this is a non-latin character in unicode, so it isn't a delimiter
    	return false;
	}

    public static String UTF8Encode(String input, boolean needXmlEncoding){
        String result = new UTF8Encoder().fromUnicode(input);

        if (needXmlEncoding){
	        // XML encoding is applied after the UTF-8 conversion; UTF8Decode undoes the two in
	        // reverse order.
	        result = AbstractStringEncoder.xmlEncode(result);
        }

		return result;
    }

	@Deprecated
    public static String UTF8Decode(String message){
        return UTF8Decode(message, true);
    }

	@Deprecated
	public static String UTF8Decode(String message, boolean doXmlDecode){
        message = doXmlDecode? AbstractStringEncoder.xmlDecode(message): message;
		return new UTF8Encoder().toUnicode(message);
	}

	/**
	 * @param c
	 * @return true if the given character is in the Hiragana or Katakana set of characters
	 */
	public static boolean isJapaneseHiraganaOrKatakana(char c) {
		return  inArrayRange(HIRAGANA, c) ||
					inArrayRange(KATAKANA, c)||
					inArrayRange(KATAKANA_EXT, c);
	}

	public static boolean isKoreanHangul(char c) {
		return inArrayRange(HANGUL1, c) || inArrayRange(HANGUL2, c);
    }

	/**
	 * Checks if the character {@code c} is in at least one of the ranges
	 * of non-Hangul CJK characters CJK1 to CJK5. The double angle brackets
	 * are excluded.
	 * @param c
	 * @return true if the character is a shared CJK character
	 */
	public static boolean isSharedCJKIdeograph(char c) {
		boolean result = false;

		// The first comparison rejects everything below 0x3000 before the range checks. Only CJK1
		// to CJK5 can be tested; CJK6 and CJK7 lie above 0xFFFF and cannot fit in one char.
		if (c >= CJK1[0] && 
				(   (inArrayRange(CJK1, c) && c != DOUBLE_LEFT_ANGLE_BRACKET && c != DOUBLE_RIGHT_ANGLE_BRACKET) 
						|| inArrayRange(CJK2, c) 
						|| inArrayRange(CJK3, c) 
						|| inArrayRange(CJK4, c) 
						|| inArrayRange(CJK5, c) )
						) {
			result = true;
		}
		return result;
	}

	/**
	 * Checks if the character is Japanese Hiragana or Katakana, Korean Hangul,
	 * or a shared CJK character.
	 * @param c
	 * @return true if the character is a CJK character
	 */
	public static boolean isCJKCharacter(char c) {
		return    isJapaneseHiraganaOrKatakana(c) 
				|| isKoreanHangul(c) 
				|| isSharedCJKIdeograph(c); 
	}

	private static boolean inArrayRange(char[] range, char c) {
		// Both ends are inclusive.
		return range[0] <= c && c <= range[1];
	}
    
    public static String cp949Encode(String input, boolean needXmlEncoding){
		String result = getCP949Encoder().fromUnicode(input);

		if (needXmlEncoding){
			// Same order as UTF8Encode: the cp949 conversion comes first, then XML encoding.
			return AbstractStringEncoder.xmlEncode(result);
		}
		
		return result;
	}
    
    public static String cp949Decode(String input, boolean doXmlDecode){
    	String message = doXmlDecode? AbstractStringEncoder.xmlDecode(input) : input;
		return getCP949Encoder().toUnicode(message);
	}
    
    public static boolean isJapaneseText(String text){
    	return StringToolsJapanese.isJapaneseText(text);
    }
    
    public static boolean isJapaneseFont(String fontName){
        return StringToolsJapanese.isJapaneseFont(fontName, true); // assume shiftJIS encoded for compatibility
    }
    
    public static boolean isJapaneseFont(String fontName, boolean isShiftJISEncoded){
        return StringToolsJapanese.isJapaneseFont(fontName, isShiftJISEncoded);
    }
    
    @Deprecated
    public static String shiftJISEncode(String text, boolean doXmlEncode){
    	return StringToolsJapanese.shiftJISEncode(text, doXmlEncode);
	}
    
    @Deprecated
    public static String shiftJISDecode(String message){
    	return StringToolsJapanese.shiftJISDecode(message);
    }
    
    /**
     * If <code>filename</code> starts and ends with unicode tags, the represented unicode is decoded.
     * @param filename
     * @return the decoded filename
     */
    public static String decodeFilename(String filename){
        // A null filename throws NullPointerException. Only a string carrying both tags is
        // decoded; any other string is returned unchanged.
        if (filename.startsWith(UNICODE_START_TAG) && filename.endsWith(UNICODE_END_TAG)){
            filename = filename.substring(UNICODE_START_TAG.length(), filename.length() - UNICODE_END_TAG.length());
            filename = decodeEscapedUnicode(filename);
        }

        return filename;
    }

    /**
     * Decodes escaped unicode of the form &amp;#NNN; in a string.
     * @param text
     * @return the decoded text
     */
    public static String decodeEscapedUnicode(String text){
        StringBuffer buf = new StringBuffer();

        int pos_j = 0;
        int len = text.length();

        while(pos_j < len){
            char charAt = text.charAt(pos_j);

            if(charAt == '&'){
                // The escape ends at the first ';' after '&'. With no ';', the '&' is copied
                // literally.
                int end = text.indexOf(";", pos_j);
                if(end > 0){
                    String inner = text.substring(pos_j + 1, end);
                    // Only the decimal form is decoded: "&#65;" gives "A", while "&#x41;", "&#0;"
                    // or "&amp;" are copied as they stand.
                    if(inner.startsWith("#")){
                        String decimals = inner.substring(1);
                        int unicodeCodePoint = -1;
                        try{
                            unicodeCodePoint = Integer.parseInt(decimals);
                        }catch(NumberFormatException nfe){}

                        if(unicodeCodePoint > 0){
                            buf.append((char)unicodeCodePoint);

                            //advance past the escape
                            pos_j = end + 1;
                            continue;
                        }
                    }
                }
            }
            buf.append(charAt);
            pos_j++;
        }

        return buf.toString();
    }
}
