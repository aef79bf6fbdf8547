/*
 * Declares a grid row element through static metadata only: short name, two optional alignment
 * attributes limited to fixed keywords, permitted cell children and procedure name.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;

public class MGridRow extends AbstractMElement {
	public static String getAbbreviatedName() {
	    return "GridRow";
	}
	public static Attribute[] getAttributes() {
	    Attribute[] attrs = {
				new Attribute("halign",
						"{identical(left), identical(center), identical(right), identical(full)}",
						null,
						1,
						null,
						null),
				new Attribute("valign",
						"{identical(top), identical(center), identical(bottom), identical(full)}",
						null,
						1,
						null,
						null),
		};
	    return attrs;
	}
	public static Content getContent() {
		return new Content() {
			public String[] getContentList() {
				// The grid layout adds either cell kind to its panel, and counts rows to size
				// itself when neither rows nor cols is given.
				String[] elements = {"com.tallezo.maplets.elements.MGridCell", 
						"com.tallezo.maplets.elements.MGridCell2"			
						};
				return elements;
			}
		};
	}
	public static String getMapleProcedure() {
		return "Maplets:-Tools:-Elements:-GridRow";
	}
	
}
