package com.tallezo.maplets.elements;

import com.tallezo.maplets.syntax.Attribute;

/**
 * An attribute-only element. "source" refers to another element by IDREF, and "quotedtext"
 * defaults to "true". No content list is declared.
 */
public class MArgument extends AbstractMElement {

    /**
     * Returns a short name for the element, to be used in reply messages.
     * @return Abbreviated name of the element
     */
    public static String getAbbreviatedName() {
        return "Argument";
    }

    /**
     * Returns a listing of the valid attributes for this element.
     * @return The list of element attributes.
     */
    public static Attribute[] getAttributes() {
        String required = null;
        int quantity = 1;
        return new Attribute[]{
                    new Attribute("source", required, "IDREF", quantity, required, null),
                    new Attribute("quotedtext", "truefalse", required, quantity, required, "true"),};
    }

    /**
     * Returns the corresponding Maple procedure for this element.
     * @return The Maple procedure name.
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-Argument";
    }
}
