/*
 * Closed set of vertical alignment values in the type-safe enum pattern. The private constructor
 * means only the six constants below exist, so they can be compared by reference, and toString
 * returns the lowercase word. parseVAlign maps attribute text onto five of them; it does not
 * produce DEFAULT.
 */
package com.tallezo.maplets.elements;

public class ElementAttributes$VAlign {
    private final String _text;

    private ElementAttributes$VAlign(String text) {
        this._text = text;
    }

    public String toString() {
        return _text;
    }

    public final static ElementAttributes$VAlign DEFAULT = new ElementAttributes$VAlign("default");
    public final static ElementAttributes$VAlign TOP = new ElementAttributes$VAlign("top");
    public final static ElementAttributes$VAlign CENTER = new ElementAttributes$VAlign("center");
    public final static ElementAttributes$VAlign BOTTOM = new ElementAttributes$VAlign("bottom");
    public final static ElementAttributes$VAlign FULL = new ElementAttributes$VAlign("full");
    public final static ElementAttributes$VAlign NONE = new ElementAttributes$VAlign("none");
}
