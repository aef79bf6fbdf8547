/*
 * Places a view flush right by giving it all of the leftover width.
 */
package com.tallezo.mathdoc.view.math;

class WmiFractionView$WmiRightAlignment implements WmiFractionView$WmiAlignCalculation {
    public int calculateHOffset(int totalWidth, int viewWidth) {
        return totalWidth - viewWidth;
    }
}
