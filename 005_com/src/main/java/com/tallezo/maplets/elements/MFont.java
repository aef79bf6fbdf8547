package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;
import com.tallezo.util.MapleFontLoader;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.util.HashSet;

/**
 * Represents a <FONT> element.
 */
public class MFont extends AbstractJavaObjectGettableMElement 
implements ParameterGettable {
	private static final String category = "maplets.elements.MFont";

	/**
	 * Font data is read once when the class loads and is shared by every MFont.
	 */
	private static String[] availableFonts = 
		GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    private static Font[] allFonts = 
    	GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
    /**
     * Holds uppercased family and face names, so lookups must uppercase the name first.
     */
    private static HashSet availableFontsSet = new HashSet();
    /**
     * Text shown in the invalid-font warning. It lists family names only, not individual face
     * names.
     */
    private static String validFonts;  // list of valid font names shown to the user

    static {
    	// Fill HashSet with all fonts in array.
    	validFonts = "These are the valid font family names on this system: \n\n";
    	for (int i = 0; i < availableFonts.length; i++) {
    		Logger.debug( category, "Available (font family name): " + availableFonts[ i ] );
    		availableFontsSet.add( availableFonts[ i ].toUpperCase() );
    		validFonts = validFonts + availableFonts[ i ] + "\n";
    	}
    	
    	// Also accept all fonts, not just the family font names.
    	for (int i = 0; i < allFonts.length; i++) {
    		Logger.debug( category, "Font: " + allFonts[ i ].getFontName() );
    		availableFontsSet.add( allFonts[ i ].getFontName().toUpperCase() );
    	}
    	
    	addMapleMappedFontFamilyNames();    	
    }   
    
    /**
     * Each Maple font name is added to the set and to the warning list only when the system does
     * not already provide it.
     */
    private static void addMapleMappedFontFamilyNames() {
    	if (!availableFontsSet.contains( MapleFontLoader.HELVETICA.toUpperCase() ) ) {
    		validFonts = validFonts + MapleFontLoader.HELVETICA + "\n" ;
    		availableFontsSet.add( MapleFontLoader.HELVETICA );
    	}
    	
    	if (!availableFontsSet.contains( MapleFontLoader.TIMES.toUpperCase() ) ) {
    		validFonts = validFonts + MapleFontLoader.TIMES + "\n" ;
    		availableFontsSet.add( MapleFontLoader.TIMES );
    	}

    	if (!availableFontsSet.contains( MapleFontLoader.COURIER.toUpperCase() ) ) {
    		validFonts = validFonts + MapleFontLoader.COURIER + "\n" ;
    		availableFontsSet.add( MapleFontLoader.COURIER );
    	}
    	
    	if (!availableFontsSet.contains( MapleFontLoader.SYMBOL.toUpperCase() ) ) {
    		validFonts = validFonts + MapleFontLoader.SYMBOL + "\n" ;
    		availableFontsSet.add( MapleFontLoader.SYMBOL );
    	}
    	
    }
    
    /**
     * Maple has a set of fonts that are common to all platforms.  Many of these fonts are 
     * aliases for platform-specific fonts.
     * This method returns the actual fonts name which corresponds to the font name
     * requested by a Maple client.
     * 
     * @param clientName one of the exposed font names in the Maple font cloning mechanism
     * @return the actual name of the font to be used for display.
     */
    public static String mapFontFamilyName( String clientName ) {
    	Debug.precondition(clientName != null);
    	
    	return MapleFontLoader.mapFontFamilyName(clientName);
    }
    
	/**
	 * Answers true if the specified name is a standard fontFamily name such as "Monospaced", or "SansSerif"
	 * @param name Font family name to test
	 * @return <code>true</code> if the family name corresponds to a standard font family; <code>false</code> otherwise
	 */
	protected static boolean isStandardFamily(String name) {
		// The comparison ignores case. "SymbolPi" counts as standard alongside the Java logical
		// families.
		assert name!=null;
		if(name.equalsIgnoreCase(Font.SANS_SERIF) ||
		   name.equalsIgnoreCase(Font.SERIF) ||
		   name.equalsIgnoreCase(Font.MONOSPACED) ||
		   name.equalsIgnoreCase("SymbolPi")) {
				return true;
		} else {
			return false;
		}
	}
	
    /**
     * Returns whether the font name corresponds to 
     * a Maple font clone (font whose metrics and appearance
     * is cloned from another font).
     */
    protected static boolean isMapleFontClone( String fontName ) {
    	Debug.precondition( fontName != null );
    	
    	return fontName.equalsIgnoreCase(MapleFontLoader.HELVETICA_CLONE) ||
    		fontName.equalsIgnoreCase(MapleFontLoader.TIMES_CLONE) ||
    		fontName.equalsIgnoreCase(MapleFontLoader.COURIER_CLONE) ||
    		fontName.equalsIgnoreCase(MapleFontLoader.SYMBOL_CLONE);
    }

	

	/**
	 * Builds a java.awt.Font from the family, size, bold and italic attributes. A missing family
	 * throws AttributeRequiredException.
	 */
	public Object createObject() throws ComponentAccessException {
		Object c = null;
		Logger.info( category, "Called createObject." );

		try {
			Font theFont = null;

			// font family
			String fontName = getAttribute( "family" );
			Debug.assertion( fontName != null );
			Debug.assertion( !fontName.equals( "" ) );

			if ( (fontName == null) || (fontName.equals( "" )) )
				throw new AttributeRequiredException( this, "family" );

			// map Maple known fonts to those on the system
			fontName = mapFontFamilyName( fontName );
			
			// An unknown name triggers the warning only once per maplet context per uppercased
			// name. The Font is still built with that name.
			if ( (!availableFontsSet.contains( fontName.toUpperCase() )) && 
					(!getMapletContext().invalidFontAlreadySpecified(fontName.toUpperCase()))) {
				
				Logger.warn( category, "The font family name " + fontName + " is not in the array " +
					"returned by getAvailableFontFamilyNames()" );
				
				MapletError.showWarningWithDetails(
						"The specified font family name (" + fontName + ") is not valid on this system.\n" +
						"Will use default font.",
						"Unrecognized Font", validFonts, "Valid fonts..." );
				
				getMapletContext().specifiedInvalidFont(fontName.toUpperCase());
			}

			// font size
			String attr = getAttribute( "size" ); // def: 12
			// Defaults to 12 when absent. A non-integer value throws TypeMismatchException and a
			// value below 1 throws IllegalValueException.
			int fontSize = 0;
			if ( ElementAttributes.isAttributeNonEmpty(attr) ) {
				try {
					fontSize = Integer.parseInt( attr );
				}
				catch ( java.lang.NumberFormatException e ) {
					throw new TypeMismatchException( this,
							"size", "INTEGER" );
				}
			}
			else
				fontSize = 12;


			// Validate value in attribute
			if ( fontSize < 1 )
				throw new IllegalValueException( "Font SIZE must be > 0." );

			int fontStyle = 0;

			// bold
			attr = getAttribute( "bold" ); // def: false
			boolean bold;
			if (ElementAttributes.isAttributeNonEmpty(attr)) {
				bold =  ElementAttributes.stringToBoolean(attr, false);
			} else {
				bold = false;
			}

			// italic
			attr = getAttribute("italic"); // def: false
			boolean italic;
			if ( ElementAttributes.isAttributeNonEmpty(attr) ) {
				italic = ElementAttributes.stringToBoolean( attr, false );
			} else {
				italic = false;
			}

			// Set the correct STYLE modifier for the FONT
			if (bold) 
				fontStyle = italic ? Font.BOLD | Font.ITALIC : Font.BOLD;
			else
				fontStyle = italic ? Font.ITALIC : Font.PLAIN;
			
			theFont = new Font( fontName, fontStyle, fontSize );
			
			c = theFont;
		}
		catch ( ExecutionException e ) {
			Logger.info( category, e.toString() );
			// Attribute errors reach the caller as ComponentAccessException carrying only the
			// message.
			throw new ComponentAccessException( e.getLocalizedMessage() );
		}

		return c;
	}

	/**
	* @param parameter The name of the parameter.
	* @return The string form of paramter's value.
	*/
	public String getParameter( String parameter ) throws 
		ParameterNotFoundException,
		ParameterAccessException {
		String result = null;

		Logger.info( category, "Called getParameter on parameter \"" + parameter + "\"." );

		Debug.precondition( parameter != null );
		Debug.precondition( !parameter.equals( "" ) );

		// Only "reference" and "name" are readable. Any other name throws
		// ParameterNotFoundException.
		if ( parameter.equalsIgnoreCase( "reference" ) ) {
			result = getAttribute( "reference" );
		}
		else if ( parameter.equalsIgnoreCase( "name" ) ) {

			// If no name has been assigned to this element, use its reference instead.

			result = getAttribute( "name" );
			// Falls back to the reference, then to "unknown", so the result is never null.
			if ( (result == null) || (result == "") ) {
				result = getAttribute( "reference" );
				if ( (result == null) || (result == "") )
					result = "unknown";
			}
		}
		else
			throw new ParameterNotFoundException( this, parameter );

		Debug.assertion( result != null );
		if ( result == null )
			throw new ParameterAccessException( this, parameter );

		Logger.info( category, "getParameter returned \"" + result + "\"." );

		return MapletContext.makeStringXMLClean( result );
	}


	public static String getAbbreviatedName() {
		return "Font";
	}


	public static Attribute[] getAttributes() {
		return new Attribute[] {
				new Attribute("bold", "truefalse", null, 
						1, null , "false"),
				new Attribute("family", null, null, 
						0, "Maplets:-Tools:-Attributes:-string", null),
				new Attribute("italic", "truefalse", null, 
						1, null , "false"),
				new Attribute( "name", null, null, 
						1, null, null ),
				new Attribute("reference", null, "ID", 
						1, null , null),
				new Attribute("size", "posint", null, 
						1, null , "10"),
		};
	}

	public static String getMapleProcedure() {
		return "Maplets:-Tools:-Elements:-Font";
	}


}
