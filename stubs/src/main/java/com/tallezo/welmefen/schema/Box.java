// Stand-in for the MathML element tree of the MathML rendering library (package
// com.tallezo.welmefen.schema, in no part and served by no registry; the library's layout is not
// rebuilt): one element of an equation, with its name, attributes, characters and children.
package com.tallezo.welmefen.schema;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.tallezo.welmefen.app.Equation;

public class Box {

    /** the equation the element belongs to */
    public Equation eq;
    /** the element name, e.g. "mi"; "math" for a root */
    public String tag = "math";
    /** the characters of a token element */
    public String text = "";
    public final Map<String, String> attributes = new LinkedHashMap<String, String>();

    private final List<Box> children = new ArrayList<Box>();

    public Box(Equation eq) {
        this.eq = eq;
    }

    public void addChild(Box child) {
        children.add(child);
    }

    /** @return the characters of the element and its children, in order */
    public String getText() {
        StringBuilder sb = new StringBuilder(text);
        for (Box child : children) {
            sb.append(child.getText());
        }
        return sb.toString();
    }
}
