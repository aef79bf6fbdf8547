/*
 * Closed set of horizontal alignment values in the type-safe enum pattern. The private constructor
 * means only the six constants below exist, so they can be compared by reference, and toString
 * returns the lowercase word. parseHAlign maps attribute text onto five of them; it does not
 * produce DEFAULT.
 */
package com.tallezo.maplets.elements;

public class ElementAttributes$HAlign {
    private final String _text;

    private ElementAttributes$HAlign(String text) {
        this._text = text;
    }

    public String toString() {
        return _text;
    }

    public final static ElementAttributes$HAlign DEFAULT = new ElementAttributes$HAlign("default");
    public final static ElementAttributes$HAlign LEFT = new ElementAttributes$HAlign("left");
    public final static ElementAttributes$HAlign CENTER = new ElementAttributes$HAlign("center");
    public final static ElementAttributes$HAlign RIGHT = new ElementAttributes$HAlign("right");
    public final static ElementAttributes$HAlign FULL = new ElementAttributes$HAlign("full");
    public final static ElementAttributes$HAlign NONE = new ElementAttributes$HAlign("none");
}
