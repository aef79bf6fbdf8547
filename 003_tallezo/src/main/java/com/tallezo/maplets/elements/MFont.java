package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.util.MapleFontLoader;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * Font is an attribute type element that describes a font.
 *
 */
public class MFont extends AbstractJavaObjectGettableMElement implements ParameterGettable {
	/**
	 * Returns the name used internally to identify the specified font.
	 * 
	 * @param displayName The (assumed) name of the font
	 * @return The internal name for the font
	 */
	public static String resolveFamily(String displayName) {
		assert displayName != null;
		return MapleFontLoader.resolveFontName(displayName);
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
	
	public MFont() {
	}
	
	/**
	 * Create a new Font object, based on the attributes set for this element. Any attributes that are
	 * not set fall back on the default JLabel font (family and size) or on a plain style.
	 *  
	 * @return A new font object, set to the style described by this element
	 * @throws ComponentAccessException
	 */
	public Object createValue() throws ComponentAccessException {
		// The default label font is fetched at most once and is shared by the family and size
		// fallbacks.
		Font font = null;						// The default label font, created when needed
		String substituteFamily = null;
		
		String familyName = null;					// The font family to use
		int size = -1;						// The font size to use
		boolean bold = false;
		boolean italic = false;
		
		try {
			String familyNameAttr = resolveValue("family");
			if (ElementAttributes.isSet(familyNameAttr)) {
				assert familyNameAttr != null;
				if (familyNameAttr == null || familyNameAttr.equals("")) {
					throw new AttributeRequiredException(this, "family");
				}	
				
				String translatedName = resolveFamily(familyNameAttr);
				// An unchanged name means the loader did not resolve it, so the family comes from
				// FontManager's substitute instead.
				if(familyNameAttr.equals(translatedName)) {		// was not resolved by name, check substitutes
					substituteFamily = FontManager.getSubstitute(familyNameAttr);
					familyName = substituteFamily;
				} else {
					familyName = translatedName;				// resolved by name
				}
			} else {
				// Grab the current label font name
				font = new JLabel().getFont();
				familyName = font.getFamily();
			}
			
			String sizeAttr = resolveValue("size");
			if (ElementAttributes.isSet(sizeAttr)) {
				try {
					size = Integer.parseInt(sizeAttr);
				} catch (NumberFormatException e) {
					throw new TypeMismatchException(this, "size", "INTEGER");
				}
				// Sizes below 1 are rejected, e.g. "0" or "-2". Non-numeric text is reported as a
				// type mismatch.
				if (size < 1) {
					throw new IllegalValueException("Font SIZE must be >= 1");
				}
			} else {
				// Again, grab the current label font size
				if (font == null) {
					// Only create a new JLabel object if someone hasn't already done so
					font = new JLabel().getFont();
				}
				size = font.getSize();
			}
			
			String boldAttr = resolveValue("bold");
			if (ElementAttributes.isSet(boldAttr)) {
				// Unparseable bold or italic text falls back to false.
				bold = ElementAttributes.parseBooleanOrDefault(boldAttr, false);
			} else {
				// We have to default to something on a new Font object
				bold = false;
			}

			String italicAttr = resolveValue("italic");
			if (ElementAttributes.isSet(italicAttr)) {
				italic = ElementAttributes.parseBooleanOrDefault(italicAttr, false);
			} else {
				// We have to default to something on a new Font object
				italic = false;
			}
				
			// The style is a bit mask of PLAIN 0, BOLD 1 and ITALIC 2, so bold plus italic gives
			// 3.
			int style = Font.PLAIN;
			
			if (bold) {
				if (italic) {
					style = Font.BOLD | Font.ITALIC;
				} else {
					style = Font.BOLD;
				}
			} else if (italic) {
				style = Font.ITALIC;
			}

			// A new Font is built on every call; nothing is cached here.
			font = new Font(familyName, style, size);
		} catch (ExecutionException e) {
			throw new ComponentAccessException(e.getLocalizedMessage());
		}
		
		return font;
	}
	
	/** 
	 * Returns a String representing the parameter specified by <CODE>param</CODE>.
	 * 
	 * @param param The name of the parameter to find (e.g., CAPTION)
	 * @return A String describing the state of the parameter
	 * @throws ParameterNotFoundException If <CODE>param</CODE> does not refer 
	 * to a known parameter
	 * @throws ParameterAccessException <CODE>param</CODE> could not be accessed.
	 */
	public String getParameter(String param) throws ParameterNotFoundException, 
										ParameterAccessException {
		String retValue = null;
		assert param != null : "Cannot get an unspecified parameter in Maplets.";
		
		// Only "reference" and "name" are readable on a font. Any other name throws
		// ParameterNotFoundException.
		if (param.equalsIgnoreCase("reference")) {
			retValue = resolveValue("reference");
				
		} else if (param.equalsIgnoreCase("name")) {
			retValue = resolveValue("name");
			if (retValue == null || retValue == "") {
				retValue = resolveValue("reference");
				if (retValue == null || retValue == "") {
					retValue = "unknown";
				}
			}
		} else {
			throw new ParameterNotFoundException(this, param);
		}
		
		assert retValue != null : "All potential nulls should have been handled by now.";
		
		if (retValue != null) {
			retValue = MapletContext.escapeXml(retValue);
		} else {
			throw new ParameterAccessException(this, param);
		}
		
		return retValue;
	}
	
}
