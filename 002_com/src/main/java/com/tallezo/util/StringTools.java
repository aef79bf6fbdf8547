package com.tallezo.util;

import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.UTF8Encoder;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;

/**
 * StringTools provides utility functions for use when dealing with strings
 *
 */
public class StringTools
{
    // TOO_LONG_TO_PASTE defines the limit on input before the contents are broken into shorter lines.
    public static final int TOO_LONG_TO_PASTE = 5000;
    public static final int MAX_LINE_LENGTH = 80;
	private static final float BUFFER_EXPANSION_FACTOR = 1.025f;	// Leaves room for the added line continuations.
	
	// ============================= Start of Japanese specific ===================================================

	// Japanese font names.

	public static String MS_MINCHO_ENGLISH = StringToolsJapanese.MS_MINCHO_ENGLISH;
	public static String MS_MINCHO_JAPANESE = StringToolsJapanese.MS_MINCHO_JAPANESE;
	public static String MS_PMINCHO_ENGLISH = StringToolsJapanese.MS_PMINCHO_ENGLISH;
	public static String MS_PMINCHO_JAPANESE = StringToolsJapanese.MS_PMINCHO_JAPANESE;
	public static String MS_GOTHIC_ENGLISH = StringToolsJapanese.MS_GOTHIC_ENGLISH;
	public static String MS_GOTHIC_JAPANESE = StringToolsJapanese.MS_GOTHIC_JAPANESE;
	public static String MS_PGOTHIC_ENGLISH = StringToolsJapanese.MS_PGOTHIC_ENGLISH;
	public static String MS_PGOTHIC_JAPANESE = StringToolsJapanese.MS_PGOTHIC_JAPANESE;
	public static final String JAPANESE_UI_FONT_NAME = FontTools.JAPANESE_UI_FONT_NAME;
	public static final String JAPANESE_CONTENT_FONT_NAME = FontTools.JAPANESE_CONTENT_FONT_NAME;

	// ================================= End of Japanese specific ===================================================

	// ============================== General functions ===================================================
	/**
	 * Converts a string longer than TOO_LONG_TO_PASTE into one where long lines are
	 * broken with a backslash and a new line.
	 */
	public static String convertLongInput(String inputText) {
		// Null and anything up to TOO_LONG_TO_PASTE characters come back unchanged. Only longer
		// input is rebuilt.
		if ((inputText == null) || (inputText.length() <= TOO_LONG_TO_PASTE)) return inputText;
		String result = inputText;
		// The extra capacity leaves room for the added continuations. For 10000 characters the
		// buffer starts at 1 + (int)(10000 * 1.025) = 10251.
		StringBuffer sb = new StringBuffer(1 + (int)(result.length() * BUFFER_EXPANSION_FACTOR));
		int start = 0;
		boolean foundNewlines = true;
		boolean endOfLine = false;
		
		while (start < result.length()) {
			// Once no newline remains, the search is not repeated. Every later piece is then cut
			// at a fixed MAX_LINE_LENGTH.
			int nextNewline = foundNewlines ? result.indexOf('\n', start) : -1;
			if (nextNewline == -1) foundNewlines = false;
			// A piece ends at the next newline, or MAX_LINE_LENGTH characters on when there is
			// none.
			int stop = (nextNewline >= 0 && nextNewline - start <= MAX_LINE_LENGTH) ? nextNewline : (start + MAX_LINE_LENGTH);
			// The end is clamped to the last character. endOfLine then stops a continuation from
			// being appended after the final piece.
			if (stop >= (result.length() - 1)) {
				stop = result.length() - 1;
				endOfLine = true;
			}
			
			// each line needs to be less than MAX_LINE_LENGTH.
			if ((nextNewline == -1 && result.length() - start > MAX_LINE_LENGTH) || nextNewline - start > MAX_LINE_LENGTH) {
				// A long piece keeps characters start..stop-1, and the next piece starts at stop.
				// With start 0 and no newline: characters 0..79 are written, then a backslash and
				// newline, and the next piece starts at 80.
				sb.append(result.substring(start, stop));
				if (!endOfLine) {
					sb.append("\\\n");
				}
				start = stop;
			} else if (sb != null) {
				// A short piece is copied through stop inclusive, so a newline ending it is kept.
				sb.append(result.substring(start, stop + 1));
				start = stop + 1;
			}
		}
		if (sb != null) result = sb.toString();
		
		return result;
	}

	// Replaces every occurrence of match in original with replacement.
	public static String replace(String original, String match, String replacement) {
		// Matches are found left to right and do not overlap. Text that was inserted as a
		// replacement is never searched again. match must not be empty, since the search only
		// moves on by match.length().
		StringBuffer buf = new StringBuffer();
		int index = 0;
		int oldIndex = 0;
		while ((index = original.indexOf(match, oldIndex)) >= 0) {
			buf.append(original.substring(oldIndex, index));
			buf.append(replacement);
			oldIndex = index + match.length();
		}
		buf.append(original.substring(oldIndex));
		return buf.toString();
	}

	// Windows needs to look for "\<number>" and not escape those for special characters.
	public static String escapeWindowsBackslashes(String in) {
		// Off Windows the input is returned as it is.
		if (RuntimePlatform.isWindows()) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < in.length(); i++) {
				// A backslash is doubled unless one of the next three characters is a digit.
				// "\123" stays as it is; "\abc" becomes "\\abc". The end-of-string test comes
				// first, so charAt(i + 3) is never read past the end.
				if ((in.charAt(i) == '\\') &&
						((i > in.length() - 4) ||  // Stuff at end of in
							(!Character.isDigit(in.charAt(i + 1)) &&
							 !Character.isDigit(in.charAt(i + 2)) &&
							 !Character.isDigit(in.charAt(i + 3)))) ) {
					sb.append("\\\\");
				} else {
					sb.append(in.charAt(i));
				}
			}
			return sb.toString();
		} else {
			return in;
		}
	}

	// Get a resource bundle for a given base name
	public static ResourceBundle getResourceBundle(String name) throws MissingResourceException {
		ResourceBundle resourceBundle = null;
		// A null name gives null rather than an exception. On a Japanese platform Locale.JAPAN is
		// used whatever the default locale.
		if (name != null) 
			resourceBundle = ResourceBundle.getBundle(name,
			RuntimePlatform.isJapanese() ? Locale.JAPAN : Locale.getDefault());
		return resourceBundle;
	}

	public static String mapComponentName(String component, ResourceBundle resourceBundle, int[] mnemonic) {
		String mappedName = component;
		int index = -1;
		if (mappedName != null) {
			if (resourceBundle != null) {
				String tmp = null;
				try {
					// Any failed lookup is ignored, and the component name itself is kept.
					tmp = resourceBundle.getString(mappedName);
				} catch (Throwable e) {
				}
				if (tmp != null) {
					mappedName = tmp;
				}
			}
			// The '~' index is taken before the tilde is removed. It therefore equals the index of
			// the following character in the result.
			if ((index = mappedName.indexOf('~')) >= 0) {
				mappedName = removeTilde(mappedName);
			}
			if (mnemonic != null) {
				// Mac always gets -1. Elsewhere it is -1 only when there is no '~'. A null
				// component leaves the array untouched.
				mnemonic[0] = RuntimePlatform.isMac() ? -1 : index;
			}
		}
		return mappedName;
	}

	public static String mapString(String string, ResourceBundle resourceBundle) {
		return mapString(string, resourceBundle, true);
	}
	
	public static String mapString(String string, ResourceBundle resourceBundle, boolean returnName) {
		// With returnName false, a missing key gives null instead of the key.
		String mappedString = (returnName ? string : null);
		
		if (string != null && resourceBundle != null) {
			try {
				String tmp = resourceBundle.getString(string);
				if (tmp != null) {
					mappedString = tmp;
				}
			} catch (Throwable e) {
			}
		}
		return mappedString; 
	}
 
	public static String mapString(String string, String replacement, ResourceBundle resourceBundle) {
		return replace(mapString(string, resourceBundle), "%1", replacement);
	}
		
	public static String mapString(String string, String replacements[], ResourceBundle resourceBundle) {
		String mappedString = mapString(string, resourceBundle);
		for (int i = 0; i < replacements.length; i++) {
			// Placeholders are replaced in order from %1. A "%10" in the text is therefore hit by
			// the %1 pass first. A replacement that contains a later placeholder is itself
			// substituted.
			mappedString = replace(mappedString, "%" + (i + 1), replacements[i]);
		}
		return mappedString;
	}
	
	public static String[] mapStringArray(String[] string, ResourceBundle resourceBundle) {
		String mappedString[] = new String[string.length];
		for (int i = 0; i < string.length; i++) {
			mappedString[i] = mapString(string[i], resourceBundle);
		}
		return mappedString;
	}
	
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
	
	public static String removeTilde(String mappedString) {
		int index;
		String newString = mappedString;
		if ((index = mappedString.indexOf('~')) >= 0) {
			// On the Mac, strip a trailing "(~X)" construct entirely
			if (RuntimePlatform.isMac() && index > 0 && index == mappedString.length() - 3 &&
				mappedString.charAt(index - 1) == '(' && mappedString.charAt(index + 2) == ')') {
				// This covers Mac only, and only for a trailing "(~X)". "Save(~S)" becomes "Save".
				// In "Save (~S)" the space stays.
				newString = mappedString.substring(0, mappedString.length() - 4);
			}
			// All other tildes are removed on every platform.
			newString = replace(newString, "~", "");
		}
		return newString;
	}

	public static JLabel createLabel(String name, ResourceBundle bundle) {
		String mappedName = mapString(name, bundle);
		JLabel newLabel = new JLabel(mappedName);
		FontTools.setLocalizedFont(newLabel);
		return newLabel;
	}
                                                          
    public static JButton createButton(String name, ResourceBundle bundle) {
		// mapComponentName fills this. A negative value means no mnemonic.
		int mnemonic[] = new int[1];
		String mappedName = mapComponentName(name, bundle, mnemonic);
		JButton newButton = new JButton(mappedName);
		if (mnemonic[0] >= 0 && mnemonic[0] < mappedName.length()) {
			newButton.setMnemonic(mappedName.charAt(mnemonic[0]));
		}
		FontTools.setLocalizedFont(newButton);
		return newButton;
	}

	public static String UTF8Encode(String in, boolean xmlEncode) {
		// Encoding runs UTF-8 first and then the XML escape. UTF8Decode undoes these in the
		// opposite order.
		String tmp = new UTF8Encoder().fromUnicode(in);
		if (xmlEncode) {
			tmp = AbstractStringEncoder.xmlEncode(tmp);
		}
		return tmp;
	}

	public static String UTF8Decode(String in) {
		String tmp = AbstractStringEncoder.xmlDecode(in);
		UTF8Encoder encoder = new UTF8Encoder();
		return encoder.toUnicode(tmp);
	}

	// ===================================== Start of Japanese specific ======================================
	/**
	 * Tests if the text contains Japanese unicode characters.
	 * @param text the text to be checked.
	 * @return <code>true</code> if the text contains Japanese unicode characters,
	 *         <code>false</code> otherwise.
	 */
	public static boolean isJapaneseText(String text) {
		return StringToolsJapanese.isJapaneseText(text);
	}
	
    /**
     * Tests if the text is typed in Japanese Shift_JIS.
     *
     * @param text the text to be checked.
     * @return <code>true</code> if the text is typed in Japanese Shift_JIS.
     *         <code>false</code> otherwise.
     */
    public static boolean isJapaneseFont(String text) {
		return StringToolsJapanese.isJapaneseFont(text, true);
    }

    /**
     * Tests if the text is typed in Japanese Shift_JIS.
     *
     * @param text the text to be checked.
     * @param shiftJISDecode if it is true, the text is decoded to Unicode first
     * @return <code>true</code> if the text is typed in Japanese Shift_JIS.
     *         <code>false</code> otherwise.
     */
    public static boolean isJapaneseFont(String text, boolean shiftJISDecode) {
		return StringToolsJapanese.isJapaneseFont(text, shiftJISDecode);
    }

	/**
	 * Encodes in Japanese in Shift_JIS.
	 * @param in The characters to be encoded.
	 * @param xmlEncode Use xml format if it is true.
	 * @return the encoded result.
	 */
	public static String shiftJISEncode(String in, boolean xmlEncode) {
		return StringToolsJapanese.shiftJISEncode(in, xmlEncode);
	}
	
    /**
     * Converts from ISO-Latin-1 to Japanese Shift_JIS.
     *
     * @param in the incoming ISO-Latin-1 text
     * @return the converted result
     */
    public static String shiftJISDecode(String in) {
		return StringToolsJapanese.shiftJISDecode(in);
    }

	// ===================================== End of Japanese specific ======================================
	// =======================================================================================================
}
