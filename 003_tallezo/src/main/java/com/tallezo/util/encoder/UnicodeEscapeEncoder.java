package com.tallezo.util.encoder;

public class UnicodeEscapeEncoder extends AbstractStringEncoder {
	public UnicodeEscapeEncoder() {
		super(null);
	}
	
	public static String decodeEntities(String str) {
		return decodeEntities(str, true);
	}
	
    //can be used statically to decode unicode escapes
 	public static String decodeEntities(String str, boolean backquote) {
 		// Null or empty text is returned as given.
 		if (str != null && str.length() > 0) {
 			StringBuffer buffer = new StringBuffer();
 			int lastIndex = 0;
 			boolean changed = false;

 			// Copy text between escape sequences and replace each
 			// numeric escape with its character
 			
			int escapeStartIndex = str.indexOf("&#");
			int escapeEndIndex = str.indexOf(";", escapeStartIndex);
			while (escapeStartIndex >= 0 && escapeEndIndex >= 0) {
				// At most seven characters may sit between "&#" and ";". "&#955;" becomes U+03BB,
				// and values above 0xFFFF are truncated by the char cast.
				if (escapeEndIndex - escapeStartIndex < 10) {
					String digits = str.substring(escapeStartIndex + "&#".length(), escapeEndIndex);
					try {
						// Non-numeric text is copied through the ';' and scanning resumes after
						// it. In "&#x&#955;" the inner escape therefore stays as written.
						int x = Integer.parseInt(digits);
						buffer.append(str.substring(lastIndex, escapeStartIndex));
						buffer.append((char) x);
						changed = true;
					} catch (NumberFormatException e) {
						// just keep going - not an escape seq
						buffer.append(str.substring(lastIndex, escapeEndIndex + 1));
					}
				} else {
					// The code is too long so just add it to the buffer
					buffer.append(str.substring(lastIndex, escapeEndIndex + 1));
				}
				
				lastIndex = escapeEndIndex + 1;
				// The next search starts at the last ';', so escapes never overlap.
				escapeStartIndex = str.indexOf("&#", escapeEndIndex);
				escapeEndIndex = str.indexOf(";", escapeStartIndex);
			}
			
			// The tail is appended and backquotes are stripped only if some escape was decoded.
			// Otherwise the input returns untouched, backquotes included.
			if (changed) {
				buffer.append(str.substring(lastIndex));
				str = buffer.toString();
				if (backquote) {
					str = str.replaceAll("`", "");
				}
			}
 		}
 		
		return str;
	}
	
	public static String encodeEntities(String str) {
		return encodeEntities(str, true);
	}

	/**
	 * Null or empty input yields "". Only double quotes are tracked here, and each char above 0x7F
	 * becomes "&#N;".
	 */
	public static String encodeEntities(String str, boolean backquote) {
		StringBuffer buffer = new StringBuffer();

		if (str != null && str.length() > 0) {
		    boolean word = isWordChar(str.charAt(0));
		    boolean dquote = false;
		    boolean escape = false;
		    for (int pos = 0; pos < str.length();) {
		    	StringBuffer block = new StringBuffer();
		    	boolean wide = false;
		    	for (; pos < str.length(); pos++) {
		    		char chr = str.charAt(pos);
		    		if (word != isWordChar(chr)) {
		    			word = !word;
		    			break;
		    		}
		    		if (escape) {
		    			escape = false;
		    		} else if (chr == '\\') {
		    			escape = true;
		    		} else if (chr == '"') {
		    			dquote = !dquote;
		    		}
		    		if (chr <= 0x7F) {
		    			block.append(chr);
		    		} else {
	    				block.append("&#");
	    			    block.append((int) chr);
	    			    block.append(";");
		    			wide = !dquote; 
		    		}
		    	}
		    	// No opening backquote is added when the output already ends in one, so "`é`"
		    	// gives "`&#233;`" instead of doubled backquotes.
		    	if (backquote && wide && (buffer.length() < 1 || buffer.charAt(buffer.length() - 1) != '`')) {
		    		buffer.append('`');
		    	}
		    	buffer.append(block);
		    	// No closing backquote is added when the input's next character is one.
		    	if (backquote && wide && (pos >= str.length() || str.charAt(pos) != '`')) {
	    			buffer.append('`');
		    	}
		    }
		}
			
		return buffer.toString();
	}

	private static boolean isWordChar(char chr) {
		boolean result = true;

		if (chr < 0x7F) {
			result = Character.isLetterOrDigit(chr) || chr == '_';
		}

		return result;
	}
	
	public String encode(String str) {
		String result = str;
		
		// Backquotes are stripped only when the first "&#" lies past index 0 and a ';' occurs
		// anywhere. Otherwise the text is returned as given.
		if (str.indexOf("&#") > 0 && str.indexOf(";") > 0) {
			result = result.replaceAll("`", ""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return result;
	}
	
	public String decode(String str) {
		// decode produces the escaped, backquoted form.
		return encodeEntities(str);
	}
	
	public int getByteCount() {
		return 0;
	}

	protected String[] getCodePageSuffixes() {
		return null;
	}
}
