package com.tallezo.util.encoder;

public class DefaultEncoder extends AbstractStringEncoder  {

	private final static char PUNCTUATION_LOWER_BOUND = 0x2000;
	private final static char PUNCTUATION_UPPER_BOUND = 0x206f;
	
	private final static char ASCII8 = 0x00FF;
	private final static char[] MINUS = new char[]{'\u2010','\u2012','\u2013'};
	private final static char[] SINGLE_QUOTE = new char[]{'\u2018','\u2019','\u201b','\u2032'};
	private final static char[] DOUBLE_QUOTE = new char[] {'\u201c','\u201d','\u201f','\u2033','\u2036'};
	/**
	 * Flat (punctuation, replacement) pairs scanned two at a time, so the length must stay even.
	 */
	private final static char[] MISC_MAPPING = new char[]{
		'\u2024', (char) 46,
		'\u201a', (char) 44,
		'\u2035', (char) 96,
		'\u2039', (char) 60,
		'\u203a', (char) 62,
		'\u204e', (char) 42,
		'\u2052', (char) 37,
		'\u2053', (char) 126,
		'\u2044', (char)47
	};

	public DefaultEncoder() {
		// Every DefaultEncoder shares the mapping cached under this name; with no code pages it is
		// empty, so toUnicode(int) and fromUnicode(int) return -1.
		super("iso8859-1");
	}

	/**
	 * 
	 * Unicode values up to 0xFF are simply taken over unchanged. Values inside the
	 * punctuation range get some value substitution. The bottom section contains
	 * the mapping that is allowed and is conducted by a linear search.
	 * 
	 * @param s a String
	 * @return a String
	 */
	public String fromUnicode(String s) {
		boolean changed = false;
		int len = s.length();
		char[] buff = new char[len];
		for (int i=0; i<len; ++i) {
			char ch = s.charAt(i);
			if (ch <= ASCII8) {
				buff[i] = ch;
			}
			else {
				changed = true;
				// Only the 0x2000 to 0x206F block gets substitutes, e.g. U+2019 becomes a single
				// quote; unlisted ones such as U+2014 end up as '?'.
				if (ch >= PUNCTUATION_LOWER_BOUND && ch <= PUNCTUATION_UPPER_BOUND) {
					if (contains(MINUS, ch)) {
						ch = (char)'-';
					}
					else if (contains(SINGLE_QUOTE, ch)) {
						ch = (char)'\'';
					}
					else if (contains(DOUBLE_QUOTE, ch)) {
						ch = (char)'"';
					}
					else {
						int tupleCount = MISC_MAPPING.length;
						for (int j=0; j < tupleCount; j+=2) {
							if (ch == MISC_MAPPING[j]) {
								ch = MISC_MAPPING[j+1];
								break;
							}
						}
					}
				}
				//characters that could not be mapped become a question mark
				if (ch > ASCII8) {
					ch = '?';
				}
				buff[i] = ch;
			}
		}
		// Returns s itself when nothing was above 0xFF; the output is always as long as the input.
		return changed ? new String(buff) : s;
	}
	
	public boolean contains(char[] buff, char ch) {
		boolean res = false;
		int len = buff.length;
		for (int j=0; j<len; ++j) {
			if (buff[j] == ch) {
				res = true;
				break;
			}
		}
		return res;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.util.encoder.AbstractStringEncoder#getCodePages()
	 */
	protected AbstractCodePage[] getCodePages() {
		return null;
	}

	/**
	 * 
	 * Just pass the unicode string through...
	 * @param s a String
	 * @return a String
	 */
	public String toUnicode(String s) {
		return s;
	}

}
