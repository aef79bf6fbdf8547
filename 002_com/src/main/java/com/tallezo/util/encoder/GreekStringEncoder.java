package com.tallezo.util.encoder;

public class GreekStringEncoder extends AbstractStringEncoder {
	
	protected GreekStringEncoder(String name) {
		super(name);
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.util.encoder.AbstractStringEncoder#getCodePages()
	 */
	protected AbstractCodePage[] getCodePages() {
		return null;
	}

	/**
	 * 
	 * Not supported; always returns null.
	 * @param s a String
	 * @return null
	 */
	public String toUnicode(String s) {
		return null;
	}

	/**
	 * 
	 * Not supported; always returns null.
	 * @param s a String
	 * @return null
	 */
	public String fromUnicode(String s) {
		return null;
	}
	

	/**
	 * Encodes the string for RTF, writing characters above 127 as hex escapes
	 * shifted from the Greek block into font f31.
	 */
	public static String rtfEncode(String base) {
		StringBuffer buff = new StringBuffer();
		int len = base.length();
		
		boolean encode = false;
		for (int i=0;i<len;++i) {
			// Only characters above 0xFF and below U+0391 trigger the default substitutions;
			// Latin-1 plus Greek is escaped unchanged.
			if (base.charAt(i) > 0xFF && base.charAt(i) < 0x391) {
				encode = true;
				break;
			}
		}
		if (encode) {
			DefaultEncoder enc = new DefaultEncoder();
			base = enc.fromUnicode(base);
		}
		for (int i=0; i<len; ++i) {
			char ch = base.charAt(i);
			if (ch > 127) {
				buff.append("{\\f31\\'");
				// Shifts Greek capitals into the font's byte range: U+0391 gives 193 (c1), U+03A9
				// gives 24 + 193 = 217 (d9).
				buff.append(Integer.toHexString(ch-0x0391+193));
				buff.append("}");
			}
			else {
				buff.append(ch);
			}
		}//end for
		String s = buff.toString();
		return s;
	}
}
