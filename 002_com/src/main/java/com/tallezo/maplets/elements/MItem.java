package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;

/**
 * A class for dealing with selections.  It corresponds to a element in
 * the Maplet grammar.
 */

public class MItem extends AbstractMElement implements Selectable {

    private static final String category = "maplets.elements.MItem";

    /**
     * @return The contents of the value attribute.
     * @throws ComponentAccessException
     */
    public Object getObject() throws ComponentAccessException {
	// The value attribute is the item's only attribute.
	String value = getAttribute("value");
	Logger.info(category, "Called getObject.");
	Debug.assertion(value != null);
	// An item with no value attribute fails with ComponentAccessException rather than returning
	// null.
	if (value == null) {
	    throw new ComponentAccessException();
	}
	return (Object)value;
    }

    public static String getAbbreviatedName() {
	return "Item";
    }

    public static Attribute [] getAttributes() {
	return new Attribute [] {
		new Attribute("value", null, null, 0, "Maplets:-Tools:-" +
			"Attributes:-string", null) };
    }

    public static String getMapleProcedure() {
	return("Maplets:-Tools:-Elements:-Item");
    }
}
