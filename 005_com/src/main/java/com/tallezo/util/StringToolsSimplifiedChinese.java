package com.tallezo.util;

/**
* Implementation of the StringToolsSimplifiedChinese class.  Has the appropriate platform specific data for Simplified Chinese.
*/

public class StringToolsSimplifiedChinese {
	
	// define the font names for this locale, using appropriate platform specific names
	public static final String[] SIMPLIFIED_CHINESE_FONT_NAMES = createFontNameArray();
	/**
	 * Each array holds exactly one name. The alternate name depends on the platform: "STSong" on
	 * Mac, and a name written as Unicode escapes elsewhere.
	 */
	public static final String[] SIMPLIFIED_CHINESE_FONT_ALTERNATE_NAMES = createFontAlternateNameArray();

	
	/**
	 * returns the array of font primary names for this locale
	 */ 
	private static String[] createFontNameArray(){
		String x = "SimSun";
		String[] result = new String[1];
		result[0] = x;
		return result;
	}

	/**
	 * returns the array of font alternate names for this locale, based on the runtime platform
	 */
	private static String[] createFontAlternateNameArray(){
		String x;
		if(RuntimePlatform.isMac()){
			x = "STSong";
		}else{
			x = "\u5b8b\u4f53"; // simsun
		}
		String[] result = new String[1];
		result[0] = x;
		return result;
	}	
}
