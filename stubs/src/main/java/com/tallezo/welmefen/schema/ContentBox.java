// Stand-in for the root of the markup tree of the MathML rendering library (package
// com.tallezo.welmefen.schema, in no part and served by no registry): the element the parsers fill.
package com.tallezo.welmefen.schema;

import com.tallezo.welmefen.app.Equation;

public class ContentBox extends Box {

    public ContentBox(Equation eq) {
        super(eq);
    }
}
