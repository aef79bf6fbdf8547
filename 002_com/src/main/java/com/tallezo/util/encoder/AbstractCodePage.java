package com.tallezo.util.encoder;

public abstract class AbstractCodePage {

	/**
	 * Must hold (code, Unicode) pairs, so its length must be even; an odd length makes encode
	 * throw ArrayIndexOutOfBoundsException at the last mapping[i+1].
	 */
	protected abstract int[] getTranslationMap();
	
	/**
	 * This method is used to set up the translation tables that support
	 * a particular code page mapping.
	 * 
	 * The translation map is a flat table of pairs: each even entry is
	 * the character code point and the following entry is the Unicode
	 * value it maps to. Every pair is added to the Mapping argument.
	 * 
	 * @param map the mapping that receives the code page's pairs
	 */
	public void encode(AbstractStringEncoder.Mapping map) {
		int[] mapping = getTranslationMap();;
		int mapLength = mapping.length;
		for (int i = 0; i < mapLength; i+=2) {
			map.addMapping(mapping[i], mapping[i+1]);
		}		
	}
	
}
