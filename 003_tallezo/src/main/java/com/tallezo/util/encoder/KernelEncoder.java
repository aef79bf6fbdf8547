package com.tallezo.util.encoder;

import com.tallezo.util.WmiMathEntityNameMapper;

/**
 * Wraps a delegate encoder. Characters above 127 become named math entities, go through the
 * delegate, or become numeric escapes, and wide runs outside quotes can be marked with backquotes.
 */
public class KernelEncoder extends AbstractStringEncoder {
	/**
	 * Text starting with any of these prefixes counts as an XML message. Quotes and backslashes
	 * are then not tracked, and no backquotes are added or stripped.
	 */
	private static final String[] xmlPrefixes = { "<?xml", 
		"<application_communications", "\"<application_communications" };
	
	private AbstractStringEncoder delegate = null;

	/**
	 * encodeChar and isUnmappable call the delegate directly, so they need it to be non-null.
	 */
	public KernelEncoder(AbstractStringEncoder delegate) {
		super(null);
		this.delegate = delegate;
	}

	protected void initMapping() {
	}
	
	public String encode(String text) {
		return encode(text, true);
	}

	public String decode(String text) {
		return decode(text, true);
	}
	
	/**
	 * The transform always backquotes wide runs. If closeWidePairs is set, the text is not XML and
	 * encoding changed it, every backquote is then removed, including any that were in the input.
	 */
	public String encode(String text, boolean closeWidePairs) {
		String orignal = text;
		String encoded = transform(text, true, true);
		if (closeWidePairs && !isXmlMessage(encoded)) {
			if (!orignal.equals(encoded)) {
				encoded = encoded.replaceAll("`", "");
			}
		}
		return encoded;
	}
	
	/**
	 * keepBackquotes decides whether wide runs outside quotes get wrapped in backquotes.
	 */
	public String decode(String text, boolean keepBackquotes) {
		return transform(text, false, keepBackquotes);
	}
	
	private void encodeChars(StringBuffer text, StringBuffer entity) {
		for (int i = 0; i < text.length(); i++) {
			this.encodeChar(text.charAt(i), entity);
		}
	}
	
	/**
	 * ASCII passes through unchanged. The order is a named math entity first, then the delegate
	 * for characters it reports unmappable, then a numeric escape. For example, U+00E9 with no
	 * mapping gives "&#233;".
	 */
	private void encodeChar(char chr, StringBuffer entity) {
		if (chr > 127) {
			boolean handledCase = false;
			// First check for 'named' math characters
			if (WmiMathEntityNameMapper.isMathChar(chr)) {
				handledCase = this.appendNamedEntity(chr, entity);
			}
			
			if (!handledCase) {
				if (isUnmappable(chr)) {
					// Didn't match a math character but we may still be able to handle this character by using the delegate encoder
					entity.append(this.delegate.decode(Character.toString(chr)));
					handledCase = true;
				} else {
					// Last chance. If we don't have an entry available. just create a generic unicode escape sequence
					entity.append("&#");
					entity.append((int) chr);
					entity.append(";");
				}
			}
		} else {
			entity.append(chr);
		}
	}
	
	/**
	 * Returns false when no name exists, so encodeChar falls back to the delegate or a numeric
	 * escape.
	 */
	private boolean appendNamedEntity(char chr, StringBuffer entity) {
		boolean result = false;
		String name = WmiMathEntityNameMapper.entityNameForChar(chr);
		if (name != null) {
			entity.append("&");
			entity.append(name);
			entity.append(";");
			result = true;
		}
		return result;
	}
	
	public boolean isUnmappable(char chr) {
		return this.delegate.isUnmappable(chr);
	}
	
	private boolean isXmlMessage(String text) {
		boolean result = false;
		
		// Null or empty text never counts as XML.
		if ((text != null) && (text.length() > 0)) {
			for (int i = 0; i < xmlPrefixes.length; i++) {
				if (text.startsWith(xmlPrefixes[i])) {
					result = true;
					break;
				}
			}
		}
		
		return result;
	}

	/**
	 * Translates between Unicode and the kernel's encodings using ` to mark runs of wide
	 * characters outside of double, back and single quotes.
	 * 
	 * @param text The string to translate.
	 * @param isEncode <code>true</code> to encode through the delegate and resolve numeric escapes,
	 * <code>false</code> to decode through the delegate into entities.
	 * @param closeWidePairs If <code>true</code>, runs of wide characters outside of quotes are
	 * wrapped in backquotes.
	 * @return The transformed string.
	 */
	private String transform(String text, boolean isEncode, boolean closeWidePairs) {
		StringBuffer transformed = new StringBuffer();
		boolean changed = false;
		// Null and empty text come back unchanged.
		if (text != null && text.length() > 0) {
			if (isEncode) {
				if (this.delegate != null) {
					// On encode the delegate runs first and numeric escapes are resolved next, so
					// the quote scan below sees the resulting characters.
					text = this.delegate.encode(text);
				}
				
				text = UnicodeEscapeEncoder.decodeEntities(text, false);
			}
			
			// Seeding word from the first character keeps the first block from ending at once.
			boolean word = isWordChar(text.charAt(0));
			boolean isXml = isXmlMessage(text);
			boolean inDoubleQuotes = false;
			boolean inBackQuotes = false;
			boolean inSingleQuotes = false;
			boolean escape = false;
			int pos = 0;
			StringBuffer block = new StringBuffer();
			while (pos < text.length()) {
				block.setLength(0);
				boolean wide = false;
				for (; pos < text.length(); pos++) {
					char chr = text.charAt(pos);
					// A block is a maximal run of word or non-word characters. The character at
					// the switch starts the next block because pos is not advanced.
					if (word != isWordChar(chr)) {
						word = !word;
						break;
					}
					// A character after a backslash never toggles a quote.
					if (escape) {
						escape = false;
					} else if (!isXml && chr == '\\') {
						escape = true;
					} else if (!isXml && chr == '"' && !inBackQuotes && !inSingleQuotes) {
						inDoubleQuotes = !inDoubleQuotes;
					} else if (!isXml && chr == '`' && !inDoubleQuotes && !inSingleQuotes) {
						inBackQuotes = !inBackQuotes;
					} else if (!isXml && chr == '\'' && !inDoubleQuotes && !inBackQuotes) {
						inSingleQuotes = !inSingleQuotes;
					}
					block.append(chr);
					// wide follows the last character above 0x7F in the block. Such characters are
					// word characters and quotes are not, so the quote state is the same across
					// the block.
					if (closeWidePairs && chr > 0x7F) {
						wide = !isXml && !inDoubleQuotes && !inBackQuotes && !inSingleQuotes; 
					}
				}

				if (wide) {
					// Output is built lazily. On the first change, everything before this block is
					// copied. For "ab+é" the block "é" ends at pos 4 with length 1, so "ab+" is
					// copied.
					if (!changed) {
						changed = true;
						transformed.append(text.substring(0, pos - block.length()));
					}
					transformed.append('`');
				}

				// On decode with a delegate every block is re-encoded, so the output is always
				// rebuilt.
				if (!isEncode && this.delegate != null) {
					if (!changed) {
						changed = true;
						transformed.append(text.substring(0, pos - block.length()));
					}					
					encodeChars(block, transformed);
				} else if (changed) {
					transformed.append(block);
				}

				if (wide) {
					if (!changed) {
						changed = true;
						transformed.append(text.substring(0, pos - block.length()));
					}
					transformed.append('`');
				}
			}
		}
		
		// With no change, the text after delegate and escape processing is returned as is.
		if (changed) {
			text = transformed.toString();
		}

		return text;
	}
	
	private boolean isWordChar(char chr) {
		boolean result = true;

		// Characters from 0x7F up count as word characters, so "xé1" forms a single block.
		if (chr < 0x7F) {
			result = Character.isLetterOrDigit(chr) || chr == '_';
		}

		return result;
	}

	public int getByteCount() {
		return 0;
	}

	protected String[] getCodePageSuffixes() {
		return null;
	}

}
