/*
 * Supplies a horizontal glue component as this element's Swing component, with only an optional
 * reference ID attribute.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.syntax.Attribute;

import javax.swing.JComponent;

public class MHorizontalGlue extends AbstractJComponentGettableMElement {

    protected JComponent createJComponent() throws ComponentAccessException {
        // No attributes are read, so the glue depends on nothing set on the element.
        return Glue.createHorizontalGlue();
    }

    public static String getAbbreviatedName() {
        return "HorizontalGlue";
    }

    public static Attribute[] getAttributes() {
        return new Attribute[]{
            new Attribute("reference", null, "ID", 1, null, null)
        };
    }
}
