/*
 * Checks number conversion and formatting: a negative integer typed with a spaced minus sign, a
 * value carried as a bit pattern, and a mask with an exponent.
 */
package com.tallezo.mathdoc.model.math;

import static org.junit.Assert.assertEquals;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import org.junit.Test;

/** Numbers laid out as math convert back to the same DAG and format as their pattern asks. */
public class WmiNumericModelTest {

    @Test
    public void spacedMinusIsStrippedWhole() throws Exception {
        WmiMathDocumentModel doc = new WmiMathDocumentModel();
        WmiModelLock.writeLock(doc, true);
        try {
            WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());
            // Text and display string are both space, Unicode minus, space, 5; the whole prefix
            // must go so that only 5 is left as data.
            Dag dag = new WmiNumericModel.WmiIntNegBuilder().toDag(new WmiNumericModel(doc, " \u2212 5", " \u2212 5", context));
            assertEquals(1, dag.getType());
            assertEquals("5", dag.getData());
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
    }

    @Test
    public void hardwareFloatKeepsItsValue() throws Exception {
        WmiMathDocumentModel doc = new WmiMathDocumentModel();
        WmiModelLock.writeLock(doc, true);
        try {
            // The data is the decimal string of the bits Double.doubleToLongBits gives for 2.5.
            Dag hfloat = Dag.createDag(5, null, Long.toString(Double.doubleToLongBits(2.5)), false);
            assertEquals(hfloat, WmiMathFactory.createMath(doc, hfloat, new WmiMathContext(new WmiMathAttributeSet())).toDag());
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
    }

    @Test
    public void negativeExponentKeepsItsDigitPlaces() {
        Dag thousandth = Dag.createDag(4, new Dag[] {Dag.createDag(2, null, "1", false), Dag.createDag(1, null, "3", false)}, null, false);
        // The mask 0.00E+00 asks for two decimals and a signed two-digit exponent, so -3 shows as
        // -03.
        assertEquals("1.00E-03", new WmiNumericFormatter().format(thousandth, "0.00E+00").toString());
    }
}
