/*
 * Places every view flush against the left edge, at offset zero.
 */
package com.tallezo.mathdoc.view.math;

class WmiFractionView$WmiLeftAlignment implements WmiFractionView$WmiAlignCalculation {
    public int calculateHOffset(int totalWidth, int viewWidth) {
        return 0;
    }
}
