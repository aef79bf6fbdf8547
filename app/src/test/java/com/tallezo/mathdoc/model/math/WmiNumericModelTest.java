package com.tallezo.mathdoc.model.math;

import static org.junit.Assert.assertEquals;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import org.junit.Test;

/** Negative numbers written with a spaced minus convert back to a negative integer DAG. */
public class WmiNumericModelTest {

    @Test
    public void spacedMinusIsStrippedWhole() throws Exception {
        WmiMathDocumentModel doc = new WmiMathDocumentModel();
        WmiModelLock.writeLock(doc, true);
        try {
            WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());
            Dag dag = new WmiNumericModel.WmiIntNegBuilder().toDag(new WmiNumericModel(doc, " \u2212 5", " \u2212 5", context));
            assertEquals(1, dag.getType());
            assertEquals("5", dag.getData());
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
    }
}
