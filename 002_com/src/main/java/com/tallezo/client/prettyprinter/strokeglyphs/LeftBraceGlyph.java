/*
 * Side 0: BraceGlyph puts the tips right and the middle point left.
 */
package com.tallezo.client.prettyprinter.strokeglyphs;

public class LeftBraceGlyph extends BraceGlyph {
    protected int getSide() {
        return 0;
    }
}
