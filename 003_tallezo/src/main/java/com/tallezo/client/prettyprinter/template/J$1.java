/*
 * A SelectionBox sized 4 holding base, left glyph, script and right glyph in that order;
 * ScriptTemplate builds it for boxed or nested scripts.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.SelectionBox;

class J$1 extends SelectionBox {
    J$1 (Node2 base, Node2 left, Node2 script, Node2 right) {
        super(4);
        addChild( base);
        addChild( left );
        addChild( script);
        addChild( right);
    }

    J$1 () {
    }
}
