/*
 * Checks that two style sets given equal spacing and script minimum size strings compare equal.
 */
package com.tallezo.mathdoc.model.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Style attribute sets compare by value. */
public class WmiMathStyleModelTest {

    @Test
    public void equalSpacingAndMinSizeParsedSeparatelyAreEqual() {
        WmiMathStyleModel.WmiMathStyleAttributeSet a = new WmiMathStyleModel.WmiMathStyleAttributeSet();
        WmiMathStyleModel.WmiMathStyleAttributeSet b = new WmiMathStyleModel.WmiMathStyleAttributeSet();
        // new String gives distinct objects with the same text, so equality cannot rest on
        // identity.
        a.setThinMathSpace(new String("0.2em"));
        b.setThinMathSpace(new String("0.2em"));
        a.setScriptMinSize("6pt");
        b.setScriptMinSize("6pt");
        assertEquals(a, b);
    }
}
