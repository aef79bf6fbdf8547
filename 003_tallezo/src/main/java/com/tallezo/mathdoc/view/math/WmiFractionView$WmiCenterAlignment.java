/*
 * Centres a view by splitting the leftover width equally on both sides.
 */
package com.tallezo.mathdoc.view.math;

class WmiFractionView$WmiCenterAlignment implements WmiFractionView$WmiAlignCalculation {
    public int calculateHOffset(int totalWidth, int viewWidth) {
        return (totalWidth - viewWidth) / 2;
    }
}
