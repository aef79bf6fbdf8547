package com.tallezo.mapletbuilder.props;

import java.awt.Color;

/**
 * This class is derived from the <code>Property</code> class.
 * In addition to the attributes of a basic property, a <code>ColorProperty</code> holds
 * its value as a hex color string and accepts AWT <code>Color</code> objects.
 *
 */
public class ColorProperty extends Property
{
	public ColorProperty(String name)
	{
		super(name);
	}

	public ColorProperty(String name, boolean initializable, boolean required, boolean getable,
		boolean setable)
	{
		super(name, initializable, required, getable, setable);
	}

	public ColorProperty(String name, boolean initializable, boolean required, boolean getable,
		boolean setable, String defaultValue)
	{
		super(name, initializable, required, getable, setable, defaultValue);
	}

	public boolean setDefaultValue(Color newC)
	{
		boolean changed = super.setDefaultValue(colorToValue(newC));
		return changed;
	}

	/**
	 * A string must be exactly seven characters: "#" and three two-digit hex pairs. A Color is
	 * always accepted. Any other type, including null, is valid only when the property is not
	 * required.
	 */
	public boolean checkValue(Object newValue)
	{
		boolean valid = (m_Required) ? false : true;

		// The value in a ColorProperty must be a color expressed as a
		// hex string (e.g. #FFF8E7) or instance of java.awt.Color
		if (newValue instanceof String)
		{
			String val = (String)newValue;
			if(val.length() == 7){
				try{
					if(val.startsWith("#") && Integer.parseInt(val.substring(1,3), 16) >= 0 
							&& Integer.parseInt(val.substring(3,5), 16) >= 0 
							&& Integer.parseInt(val.substring(5), 16) >= 0 ){
						  valid = true;  
					}else {
						valid = false;
					} 
				} catch (NumberFormatException nfe) {
					valid = false; // not a hex color.
				}
			} else {
				valid = false;
			}
		}
		else if (newValue instanceof Color)
		{
			valid = true;
		}

		return valid;
	}

	// True if value was changed as a result of the set attempt
	public boolean setValue(Object newValue)
	{
		boolean changed = false;
		// A Color is stored as its hex string, so getValue never returns a Color object. Other
		// values must pass checkValue. A null that passes replaces the stored value.
		if (newValue instanceof Color  )
		{
			// If a color, set the value
			value = colorToValue((Color)newValue);
			changed = true;
		}
		else
		{
			if (this.checkValue(newValue))
			{
				value = newValue;
				changed = true;
			}
		}
		return changed;
	}

	/**
	 * Returns null for null, a missing "#", fewer than seven characters or non-hex digits.
	 * Example: "#FFF8E7" gives Color(255, 248, 231).
	 */
	public static Color valueToColor(String strVal){
		int nRed = 0;
		int nGreen = 0;
		int nBlue = 0;
		Color colorVal = null;
		try{
			if(strVal != null && strVal.startsWith("#") && strVal.length() > 6){
				nRed  = Integer.parseInt(strVal.substring(1, 3), 16);
				nGreen = Integer.parseInt(strVal.substring(3, 5), 16);
				nBlue = Integer.parseInt(strVal.substring(5), 16);				
				colorVal = new Color(nRed,nGreen,nBlue);
			} 
		} catch (NumberFormatException nfe) {
		}
		return colorVal;
	}
	
	/**
	 * Each channel is padded to two digits and alpha is dropped, so Color(10, 0, 255) gives
	 * "#0A00FF". A null color gives just "#".
	 */
	public static String colorToValue(Color color){
		StringBuffer res = new StringBuffer();
		res.append('#');
		if(color != null){
			String curTxt = Integer.toHexString(color.getRed());
			if(curTxt.length() < 2){
				res.append('0');
			}
			res.append(curTxt);
			
			curTxt =  Integer.toHexString(color.getGreen());
			if(curTxt.length() < 2){
				res.append('0');
			}
			res.append(curTxt);
			
			curTxt =  Integer.toHexString(color.getBlue());
			if(curTxt.length() < 2){
				res.append('0');
			}
			res.append(curTxt);
		}
		return res.toString().toUpperCase();
	}

}
