package com.tallezo.maplets.elements;

import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;

/**
 * This is a <code>BoxColumn</code> layout element.
 */
public class MBoxColumn extends MBoxLayout implements ParameterGettable {

    private static final String category = "maplets.elements.MBoxColumn";

    /**
     * Creates a new MBoxColumn object.
     */
    public MBoxColumn() {
        // This is set before createJComponent reads attributes. A non-empty vertical attribute
        // would still override it there, but vertical is not in this element's attribute table.
        isVert = true;
    }

    /**
     * The column is its own layout reference.
     */
    public AbstractMLayout getLocalReference() {
        return this;
    }

    /**
     * Supports only "reference" and "name", matched case-insensitively; any other name throws
     * ParameterNotFoundException.
     */
    public String getParameter(String parName)
        throws ParameterNotFoundException, ParameterAccessException {
        String result = null;
        assert (parName != null);
        if (parName.equalsIgnoreCase("reference")) {
            result = getAttribute("reference");
        } else if (parName.equalsIgnoreCase("name")) {
            // name falls back to reference, and then to "unknown" when neither is set, so a column
            // always has some label.
            result = getAttribute("name");
            if (result == null || result == "") {
                result = getAttribute("reference");
                if (result == null || result == "") {
                    result = "unknown";
                }
            }
        } else {
            // Unknown parameter names are rejected rather than returned as null.
            throw new ParameterNotFoundException(this, parName);
        }
        assert (result != null);
        if (result == null) {
            throw new ParameterAccessException(this, parName);
        }
        // The value is passed through XML cleaning before it is returned, so callers can place it
        // in XML text.
        return MapletContext.makeStringXMLClean(result);
    }
    
    /**
     * This method is used to find the element name from the element type.
     * 
     * @return name string
     */
    public static String getAbbreviatedName() {
        return "BoxColumn";
    }

    /**
     * This method is used to find the element attributes.
     * 
     * @return attribute list
     */
    public static Attribute[] getAttributes() {
        // No vertical attribute is listed, so direction comes from the class. halign and valign
        // have no default here, so children without their own setting fall back to centre in
        // MBoxLayout.addElement. The spacing default of 5 matches the field default in MBoxLayout.
        return new Attribute[] {
                new Attribute("background", // Name
                                            null, // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            "Maplets:-Tools:-Attributes:-color", // Parameter
                                                                                    // Class
                                                                                    // Name
                                            null // Default Value
                ),
                new Attribute("border", // Name
                                            "truefalse", // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            "false" // Default Value
                ),
                new Attribute("caption", // Name
                                            null, // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            "Maplets:-Tools:-Attributes:-string", // Parameter
                                                                                    // Class
                                                                                    // Name
                                            null // Default Value
                ),
                new Attribute("inset", // Name
                                            "nonnegint", // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            "5" // Default Value
                ),
                new Attribute("font", // Name
                                            null, // Type
                                            "IDREF", // Value Type
                                            1, // Occurrence Count
                                            "Maplets:-Tools:-Attributes:-font", // Parameter
                                                                                    // Class
                                                                                    // Name
                                            null // Default Value
                ),
                new Attribute("halign", // Name
                                            "{identical(left), identical(center), "
                                                    + "identical(right), identical(none)}", // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            null // Default Value
                ), new Attribute("hscroll", // Name
                                            "{identical(always), "
                                                    + "identical(never), "
                                                    + "identical(as_needed)}", // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            "never" // Default Value
                ), new Attribute("name", // Name
                                            null, // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            null // Default Value
                ), new Attribute("reference", // Name
                                            null, // Type
                                            "ID", // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            null // Default Value
                ), new Attribute("spacing", // Name
                                            "nonnegint", // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            "5" // Default Value
                ), new Attribute("valign", // Name
                                            "{identical(top), "
                                                    + "identical(center), "
                                                    + "identical(bottom)}", // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            null // Default Value
                ), new Attribute("visible", // Name
                                            "truefalse", // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            "true" // Default Value
                ), new Attribute("vscroll", // Name
                                            "{identical(always), "
                                                    + "identical(never), "
                                                    + "identical(as_needed), "
                                                    + "identical(none)}", // Type
                                            null, // Value Type
                                            1, // Occurrence Count
                                            null, // Parameter Class Name
                                            "never" // Default Value
                ) };
    }

    /**
     * <code>getMapleProcedure</code> returns a fully-qualified Maple
     * command.
     *
     * @return a <code>String</code> value
     */
    public static String getMapleProcedure() {
        // This is the Maple-side constructor that matches this element.
        return "Maplets:-Tools:-Elements:-BoxColumn";
    }
}
