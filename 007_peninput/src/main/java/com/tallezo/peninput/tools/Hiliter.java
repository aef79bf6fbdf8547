/*
 * Pencil variant registered as "Highlighter" that offers widths 8 to 48, describes sizes through
 * the width labels and returns blending mode 1.
 */
package com.tallezo.peninput.tools;

public class Hiliter
extends Pencil {
    protected Hiliter() {
        super("Highlighter");
    }
    
    public String getDescription(int penSize) {
	return getDescriptionOfWidth(penSize);
    }

    public int[] getPossiblePenSizes() {
        return new int[]{8, 14, 24, 32, 48};
    }

    protected byte getBlendingMode() {
        return 1;
    }
}
