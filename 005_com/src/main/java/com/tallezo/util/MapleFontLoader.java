package com.tallezo.util;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.util.HashMap;

/**
 * Maps font identifiers to TrueType files bundled under fontPackage and loads them through
 * ResourceLoader.
 */
public class MapleFontLoader extends MapleFontLoaderUtil{

	// The package where font resources are loaded from
	public static final String fontPackage = "/com/tallezo/client/resources/fonts/";

	// A mapping of the font identifier to the respective file name of that font
	private static final HashMap mappings = new HashMap();
	/**
	 * Every file bundled under fontPackage; installFonts loads exactly this list, independent of
	 * the name mappings below.
	 */
	private static final String fontFiles[] = new String[] {
		"COBO____.ttf", //Courant Bold Italic
		"COB_____.ttf", //Courant Bold
		"CON_____.ttf", //Courant Regular
		"COO_____.ttf", //Courant Italic
		
		"HEBO____.ttf", //Helonia Bold Italic
		"HEB_____.ttf", //Helonia Bold
		"HEN_____.ttf", //Helonia Regular
		"HEO_____.ttf", //Helonia Italic
		
		"MP______.ttf", //MaplePi Regular

		"SYP_____.ttf", //Symbol Pi Regular

		"THBI____.ttf", //Thames Bold Italic
		"THB_____.ttf", //Thames Bold
		"THI_____.ttf", //Thames Italic
		"THR_____.ttf"  //Thames Regular
	};
	
	static{
		// Font names and the locations under our resources directory where they can be found.
		mappings.put("Courant Bold Italic", fontPackage + "COBO____.ttf"); 
		// Each face is registered with and without spaces because HashMap keys match exactly and
		// case-sensitively; "courant bold" would not resolve.
		mappings.put("CourantBoldItalic", fontPackage + "COBO____.ttf");
		mappings.put("Courant Bold", fontPackage + "COB_____.ttf");
		mappings.put("CourantBold", fontPackage + "COB_____.ttf");
		// A bare family name resolves to the regular face.
		mappings.put("Courant", fontPackage + "CON_____.ttf");
		mappings.put("Courant Regular", fontPackage + "CON_____.ttf");
		mappings.put("CourantRegular", fontPackage + "CON_____.ttf");
		mappings.put("Courant Italic", fontPackage + "COO_____.ttf");
		mappings.put("CourantItalic", fontPackage + "COO_____.ttf");

		mappings.put("Helonia Bold Italic", fontPackage + "HEBO____.ttf");
		mappings.put("HeloniaBoldItalic", fontPackage + "HEBO____.ttf"); 
		mappings.put("Helonia Bold", fontPackage + "HEB_____.ttf");
		mappings.put("HeloniaBold", fontPackage + "HEB_____.ttf");
		mappings.put("Helonia", fontPackage + "HEN_____.ttf");
		mappings.put("Helonia Regular", fontPackage + "HEN_____.ttf");
		mappings.put("HeloniaRegular", fontPackage + "HEN_____.ttf"); 
		mappings.put("Helonia Italic", fontPackage + "HEO_____.ttf");
		mappings.put("HeloniaItalic", fontPackage + "HEO_____.ttf");

		mappings.put("MaplePi", fontPackage + "MP______.ttf");
		mappings.put("MaplePiRegular", fontPackage + "MP______.ttf");
		mappings.put("Maple Pi", fontPackage + "MP______.ttf");
		mappings.put("Maple Pi Regular", fontPackage + "MP______.ttf");

		// Only these four spellings resolve to Symbol Pi.
		mappings.put("SymbolPi", fontPackage + "SYP_____.ttf");
		mappings.put("SymbolPiRegular", fontPackage + "SYP_____.ttf"); 
		mappings.put("Symbol Pi Regular", fontPackage + "SYP_____.ttf");
		mappings.put("SymbolPi Regular", fontPackage + "SYP_____.ttf");

		mappings.put("Thames Bold Italic", fontPackage + "THBI____.ttf");
		mappings.put("ThamesBoldItalic", fontPackage + "THBI____.ttf");
		mappings.put("Thames Bold", fontPackage + "THB_____.ttf");
		mappings.put("ThamesBold", fontPackage + "THB_____.ttf");
		mappings.put("ThamesItalic", fontPackage + "THI_____.ttf");
		mappings.put("Thames Italic", fontPackage + "THI_____.ttf");
		mappings.put("Thames Regular", fontPackage + "THR_____.ttf");
		mappings.put("ThamesRegular", fontPackage + "THR_____.ttf");
		mappings.put("Thames", fontPackage + "THR_____.ttf");
	}//static

	/**
	 * Adds a font mapping from a particular fontName to a path which resolves to
	 * a font in the resource path.
	 * 
	 * @param fontName A font identifier such as "Cancun"
	 * @param fontPath A font path such as "/com/foo/Cancun.ttf"
	 */
	public static void addFontMapping(String fontName, String fontPath){
		// A later call with the same name replaces the earlier path, including a built-in mapping.
		mappings.put(fontName, fontPath);
	}//addFontMapping

	/**
	 * Gets the font associated with a particular identifier
	 * 
	 * @param key The font identifier, such as "MaplePi"
	 * @return The font referenced by the input identifier
	 * @throws IllegalArgumentException
	 * @throws FontFormatException
	 * @throws IOException
	 */
	public static Font getResourceAsFont(String key)
		throws IllegalArgumentException,
		FontFormatException,
		IOException{

		// Checked first so an unknown key fails with the key named in the message, instead of a
		// null path reaching ResourceLoader.
		if(!mappings.containsKey(key)){
			throw new IllegalArgumentException("No Mapping from "+key+" to a font resource.");
		}//if

		// The cast is needed because the map is raw.
		return ResourceLoader.getResourceAsFont((String)mappings.get(key));
	}//getResourceAsFont

	/**
	 * Gets the font associated with a particular identifier sized relative
	 * to the input font size
	 * 
	 * @param key The  font identifier, such as "MaplePi"
	 * @param size The relative size as given by a float
	 * @throws IllegalArgumentException
	 * @throws FontFormatException
	 * @throws IOException
	 */
	public static Font getResourceAsFont(String key, float size)
		throws IllegalArgumentException,
		FontFormatException,
		IOException{

		if(!mappings.containsKey(key)){
			throw new IllegalArgumentException("No Mapping from "+key+" to a font resource.");
		}//if

		// How size is applied is up to ResourceLoader.
		return ResourceLoader.getResourceAsFont((String)mappings.get(key), size);
	}//getResourceAsFont

	/**
	 * Gets the font associated with a particular identifier and easily readable
	 * via a pre-defined font type
	 * 
	 * @param key The font identifier, such as "MaplePi"
	 * @return The font associated with the given identifier and type
	 * @throws IllegalArgumentException
	 * @throws FontFormatException
	 * @throws IOException
	 */
	public static Font getResourceAsFont(String key, int fontType, float size)
		throws IllegalArgumentException,
		FontFormatException,
		IOException{

		if(!mappings.containsKey(key)){
			throw new IllegalArgumentException("No Mapping from "+key+" to a font resource.");
		}//if

		return ResourceLoader.getResourceAsFont((String)mappings.get(key), fontType, size);
	}//getResourceAsFont

	/**
	 * Installs all of the fonts by loading them
	 */
	public static void installFonts(){
		// One failing file ends the loop, so the files after it are not loaded; the error is only
		// printed.
		try{
		    for(int i = 0; i < fontFiles.length; i++){
			// Called for its side effects; the returned Font is discarded.
			ResourceLoader.getResourceAsFont(fontPackage+fontFiles[i]);
		    }//for
		}catch(Exception ex){
			ex.printStackTrace(System.err);
		}//try
	}//installFonts

}//MapleFontLoader
