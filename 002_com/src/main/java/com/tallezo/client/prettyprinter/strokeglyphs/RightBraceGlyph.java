/*
 * Side 1: BraceGlyph puts the tips left and the middle point right.
 */
package com.tallezo.client.prettyprinter.strokeglyphs;

public class RightBraceGlyph extends BraceGlyph {
    protected int getSide() {
        return 1;
    }
}
