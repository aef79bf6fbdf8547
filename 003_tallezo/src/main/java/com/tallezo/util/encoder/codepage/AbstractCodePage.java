package com.tallezo.util.encoder.codepage;

import com.tallezo.util.encoder.AbstractStringEncoder;

/**
 * Abstract base for the pages of a multi-byte character set.
 * 
 * Each page supplies an int array of pairs: the two-byte code, stored
 * high byte to low byte, followed by the Unicode character it maps to.
 *
 */
public abstract class AbstractCodePage {
	/**
	 * Returns the pairs of code and Unicode character of this page.
	 */
	protected abstract int[] getTranslationMap();
	
	/**
	 * The default of null adds no extra mappings.
	 */
	protected int[][] getExtraMappings() {
		return (int[][]) null;
	}
	
	/**
	 * Used to iterate through the Pages mapping array, getting multibyte value
	 * (encoding) and unicode character representing that value. It uses this
	 * to populate the passed mapping to provide the mappings from this code page.
	 * 
	 * @param mapping Mapping to add the mapped values to.
	 */
	public void encode(AbstractStringEncoder.Mapping mapping) {
		int[] maps = this.getTranslationMap();
		int length = maps.length;
		// The array must have even length, ordered code then character. An odd length throws on
		// the last pair.
		for (int i = 0; i < length; i+=2) {
			mapping.addMapping(maps[i], maps[i+1]);
		}
		
		int[][] extras = this.getExtraMappings();
		if (extras != null) {
			// Rows are taken two at a time, row i with row i+1, so the outer array also needs even
			// length.
			for (int i = 0; i < extras.length; i+=2) {
				mapping.addMapping(extras[i], extras[i+1]);
			}
		}
	}	
}
