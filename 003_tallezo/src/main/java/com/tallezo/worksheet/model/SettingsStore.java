package com.tallezo.worksheet.model;

import java.util.HashMap;

/**
 * Holds every setting except page numbering. Outside this class it can only be built through the
 * marker constructor.
 */
class SettingsStore {

	/**
	 * 1+2+4+8+16+32+64+512 = 639; bits 128 (presentation) and 256 (assignment) are clear.
	 */
	private int flags = 1 + 2 + 4 + 8 + 16 + 32 + 64 + 512; // everything except assignment and presentation
	private int zoom = 100;
	private int versionMajor = 11;
	private int versionMinor = 1;
	private int labelScheme = 2;

	/**
	 * Each flag's bit is 1 << index, so Annotations at index 9 is 512. Reordering or inserting
	 * names changes the bits that collectSelected relies on.
	 */
	private static final String[] flagNames = {
		"Input",
		"Graphics",
		"Group Range",
		"Output",
		"Section Range",
		"Spreadsheets",
		"Table Borders",
		"presentation",
		"assignment",
		"Annotations"
	};

	private static HashMap flagBits = new HashMap();
	static {
		for (int i = 0; i < flagNames.length; i++){
			flagBits.put(flagNames[i], new Integer(1 << i));
		}
	}

	private SettingsStore(){
	}

	SettingsStore(SettingsAccessMarker marker){
		this();
	}


	/**
	 * Stores the value for the given property name.
	 *
	 * @param property The key
	 * @param value The value
     */
	private void setProperty(Object property, Object value) throws NumberFormatException {
		Object o = flagBits.get(property);
		if (o instanceof Integer){
			// Only a value equal to the String "true" sets the flag; anything else clears it.
			setFlag(((Integer)o).intValue(), value.equals("true"));
		} else if (property.equals("Zoom")){
			int current = zoom;
			int i = (value instanceof Integer) ? ((Integer)value).intValue(): Integer.parseInt(value.toString());
			// A negative zoom is ignored and the previous zoom kept.
			if (i >= 0) {
				zoom = i;
			}
		} else if (property.equals("version_major")){
			versionMajor = (value instanceof Integer) ? ((Integer)value).intValue(): Integer.parseInt(value.toString());
		} else if (property.equals("version_minor")){
			versionMinor = (value instanceof Integer) ? ((Integer)value).intValue(): Integer.parseInt(value.toString());
		} else if (property.equals("labelscheme")){
			// Accepts a String or an Integer; null is ignored, and any other type throws
			// ClassCastException.
			if (value != null)
				labelScheme = (value instanceof String) ? Integer.valueOf((String)value).intValue(): ((Integer)value).intValue();
		}
	}


	/**
	 * For the given property name, find the corresponding setting value.
	 * Flags are returned as the Strings "true" or "false", the other
	 * settings as Integers.
	 *
	 * @param property Name of the property
	 * @return The property value, or null if it doesn't exist.
	 */
	private Object getProperty(Object property){
		Object out = null;
		Object o = flagBits.get(property);
		if (o instanceof Integer){
			// Flags come back as the Strings "true"/"false", not Booleans, matching what
			// setProperty accepts.
			out = isFlagSet(((Integer)o).intValue()) ? "true": "false";
		} else if (property.equals("Zoom")){
			out = new Integer(zoom);
		} else if (property.equals("version_major")){
			out = new Integer(versionMajor);
		} else if (property.equals("version_minor")){
			out = new Integer(versionMinor);
		} else if (property.equals("labelscheme")){
			out = new Integer(labelScheme);
		}
		return out;
	}

	private void setFlag(int flagBit, boolean value){
		if (value){
			flags = flags | flagBit;
		} else {
			flags = flags & (~flagBit);
		}
	}

	private boolean isFlagSet(int flagBit){
		boolean out = (flags & flagBit) != 0;
		return out;
	}

	/**
	 * A new field must be copied here too, or copy() loses it.
	 */
	protected Object clone(){
		SettingsStore out = new SettingsStore();
		out.versionMinor = versionMinor;
		out.versionMajor = versionMajor;
		out.zoom = zoom;
		out.flags = flags;
		out.labelScheme = labelScheme;
		return out;
	}

	/**
	 * Static accessors let WorksheetSettings reach the private property methods.
	 */
	static void setStored(SettingsStore settings, Object property, Object value) throws NumberFormatException {
		settings.setProperty(property, value);
	}

	static Object getStored(SettingsStore settings, Object property){
		return settings.getProperty(property);
	}

}
