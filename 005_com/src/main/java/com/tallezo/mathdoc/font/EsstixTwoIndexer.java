/*
 * Supplies a fixed table pairing Unicode symbols with code points in the ESSTIXTwo font, and loads
 * that font from a bundled resource. Because forceMapping returns true, every pair is also copied
 * into the shared override table that getForceMappingIndex scans.
 */
package com.tallezo.mathdoc.font;

/**
 * The font mapping used to convert ESSTIXTwo to Unicode
 */
public class EsstixTwoIndexer extends FontIndexer {
	
	/**
	 * FontIndexer.initialize reads this table in pairs, Unicode char first and code point second.
	 * Several Unicode chars may share one code point: 0x25ca and 0x22c4 both give '$'.
	 */
	private static char[] MAPPING_DATA =
	{
		(char)0x2720, '!',
		(char)0x2713, '#',
		
		(char)0x25ca, '$',
		(char)0x22c4, '$',
		
		(char)0x2666, '%',
		(char)0x2665, '&',
		(char)0x2660, '(',
		(char)0x2663, ')',
		(char)0x2605, '+',
		(char)0x25a0, '.',
		(char)0x25e9, '0',		
		(char)0x25ea, '1',
		(char)0x25e7, '2',
		(char)0x25e8, '3',
		(char)0x25b3, '6',
		(char)0x25bd, '7',
		(char)0x25b7, '8',
		(char)0x25c1, '9',
		(char)0x25b2, ':',
		(char)0x25bc, ';',
		(char)0x25b6, '<',
		(char)0x25c0, '=',
		(char)0x25c7, '>',
		(char)0x25c6, 'A',
		(char)0x25cb, 'B',
		(char)0x25cf, 'C',
		(char)0x25a7, 'F',
		(char)0x25a8, 'G',
		(char)0x25d0, 'H',
		(char)0x25d1, 'I',
		(char)0x25d3, 'J',
		(char)0x25d2, 'K',
		(char)0x25ad, 'L',
		(char)0x25af, 'M',
		(char)0x25b1, 'N',
		(char)0x260e, 'T',
		(char)0x266d, 'X',
		(char)0X266f, 'Y',
		(char)0x266e, 'Z',
		(char)0x2640, '\\',
		(char)0x2642, '_',
		(char)0x2200, 'c',
		(char)0x2203, 'd',
		(char)0x2204, 'e',
		(char)0x2201, 'f',
		(char)0x222a, 'g',
		(char)0x2229, 'h',
		(char)0x22d3, 'i',
		(char)0x22d2, 'j',
		(char)0x2294, 'k',
		(char)0x2293, 'l',
		(char)0x228e, 'm',
		(char)0x2228, 'n',
		(char)0x2227, 'o',
		(char)0x2a54, 'p',
		(char)0x2a53, 'q',
		(char)0x2a56, 'r',
		(char)0x2a55, 's',
		(char)0x22cf, 't',
		(char)0x22ce, 'u',
		(char)0x22bb, 'v',
		(char)0x22bc, 'w',
		(char)0x2a63, 'x',
		(char)0x2a5e, 'y',
		(char)0x22eb, '|',
		(char)0x22ea, (char) 161,
		(char)0x2993, (char) 162,
		(char)0x2222, (char) 163,
		(char)0x2994, (char) 165,
		(char)0x29a0, (char) 218,
		(char)0x2305, (char) 119,
		(char)0x2306, (char) 121
	};

	/**
	 * Package-private, so only code in this package can create one. The super constructor fills
	 * the lookup table and loads the font before returning.
	 */
	EsstixTwoIndexer() {
		super("ESSTIXTwo", "/com/tallezo/mathdoc/font/resources/ESSTIX2_.TTF"); //$NON-NLS-1$
	}

	/**
	 * Called from the FontIndexer constructor. The static array is already set by then.
	 */
	protected char[] getInitializerTable() {
		return MAPPING_DATA;
	}

	/**
	 * Each put then also stores the pair in the static override indexer. As a result, a string
	 * holding any of these symbols gets a non-negative index from getForceMappingIndex.
	 */
	protected boolean forceMapping() {
		return true;
	}

}
