/*
 * Target subtype built from an element name and an attribute name; it adds nothing further.
 */
package com.tallezo.maplets;

public class PlotTarget extends Target {

    public PlotTarget(String elementName, String attributeName) {
        super(elementName, attributeName);
    }

}
