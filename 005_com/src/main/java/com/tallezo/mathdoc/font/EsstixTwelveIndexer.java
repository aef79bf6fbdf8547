package com.tallezo.mathdoc.font;

/**
 * The font mapping used to convert ESSTIXTwelve to Unicode
 */
public class EsstixTwelveIndexer extends EsstixTenIndexer {

	
	public EsstixTwelveIndexer() {
		super("ESSTIXTwelve", "/com/tallezo/mathdoc/font/resources/ESSTIX12.TTF"); //$NON-NLS-1$
	}
	
	/**
	 * Only flavour 1 is mapped; any other flavour, including the default 0, yields 0.
	 */
	public char get(char u, int flavour) {
		char result = (char)0;
		
		if (flavour == 1) {
			result = get(u);
		}
		
		return result;
	}
}
