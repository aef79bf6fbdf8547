package com.tallezo.maplets.elements;

import com.tallezo.maplets.syntax.Attribute;

import javax.swing.JComponent;

public class MHorizontalGlue extends AbstractJComponentGettableMElement {

    /**
     * Each call returns a new horizontal glue component; there are no attributes to apply to it.
     */
    protected JComponent createJComponent() {
        return Glue.createHorizontalGlue();
    }

    /**
     * @maple.doc.gen Globals
     * @macro.maplets.synopsis
     Horizontal glue. This element has no visual attributes.
    Type: visual element
     */
    public static String getAbbreviatedName() {
        return "HorizontalGlue";
    }

    public static Attribute[] getAttributes() {
        return new Attribute[] {
            new Attribute("reference", null, "ID", 1, null, null)
        };
    }

}
