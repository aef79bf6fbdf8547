/*
 * Declares the GridRow element's syntax: optional halign and valign attributes and content limited
 * to the two grid cell kinds, with no Swing component of its own.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;

/**
 * Extending from AbstractMElement.
 *
 */
public class MGridRow extends AbstractMElement {

    public static String getAbbreviatedName() {
        return "GridRow";
    }

    public static Attribute[] getAttributes() {
        // halign and valign each accept one of four fixed choices given as identical(...) type
        // expressions.
        return new Attribute[] {
            new Attribute("halign", "{identical(left), identical(center), identical(right), identical(full)}", null,
                          1, null,null),
                          new Attribute("valign", "{identical(top), identical(center), identical(bottom), identical(full)}", null,
                                        1, null, null)
        };
    }

    /**
     * The two different kinds of GridCell.
     */
    public static Content getContent() {
        // MGridLayout2.preVisit adds each of these cells to its panel in the order they appear.
        return new Content() {
            public String[] getContentList() {
                String[] contentList = {"com.tallezo.maplets.elements.MGridCell",
                                        "com.tallezo.maplets.elements.MGridCell2"};
                return contentList;
            }
        };
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-GridRow";
    }

}
