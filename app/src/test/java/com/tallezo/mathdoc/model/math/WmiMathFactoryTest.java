/*
 * Checks that several kernel DAGs survive being laid out as math and turned back into DAGs
 * unchanged. Each case builds its DAG from names, integers, lists and function calls. It then lays
 * the DAG out in a fresh document under that document's write lock and compares the DAG the math
 * model returns with the input by equals.
 */
package com.tallezo.mathdoc.model.math;

import static org.junit.Assert.assertEquals;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import org.junit.Test;

/** Kernel results laid out as math convert back to the same DAG. */
public class WmiMathFactoryTest {

    private static Dag name(String s) {
        return DagUtil.createNameDag(s);
    }

    private static Dag call(String function, Dag... args) {
        return FunctionDagFactory.createFunctionDag(function, args);
    }

    /**
     * A new document for each call keeps the cases apart, and the lock is held only while the math
     * is built and converted.
     */
    private static Dag layOutAndBack(Dag dag) throws Exception {
        WmiMathDocumentModel doc = new WmiMathDocumentModel();
        WmiModelLock.writeLock(doc, true);
        try {
            return WmiMathFactory.createMath(doc, dag, new WmiMathContext(new WmiMathAttributeSet())).toDag();
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
    }

    @Test
    public void negatedTermKeepsItsSign() throws Exception {
        // The children are x and the minus-one constant, and the round trip must keep the constant
        // so the sign is not lost.
        Dag minusX = Dag.createDag(16, new Dag[] {name("x"), DagConstants.MINUS_ONE}, null, false);
        assertEquals(minusX, layOutAndBack(minusX));
    }

    @Test
    public void derivativeKeepsItsVariable() throws Exception {
        Dag diff = call("diff", name("y"), name("x"));
        assertEquals(diff, layOutAndBack(diff));
    }

    @Test
    public void piecewiseKeepsItsConditions() throws Exception {
        // The arguments are two lists of two names each, a with c and b with d.
        Dag piecewise = call("PIECEWISE", DagUtil.createListDag(new Dag[] {name("a"), name("c")}),
            DagUtil.createListDag(new Dag[] {name("b"), name("d")}));
        assertEquals(piecewise, layOutAndBack(piecewise));
    }

    @Test
    public void seriesKeepsItsOrderTerm() throws Exception {
        Dag sum = Dag.createDag(16, new Dag[] {DagUtil.createIntDag(1), DagConstants.ONE, name("x"), DagConstants.ONE}, null, false);
        // The integer 2 is the third argument and must come back in that place.
        Dag series = call("_SERIES", sum, name("x"), DagUtil.createIntDag(2));
        assertEquals(series, layOutAndBack(series));
    }

    @Test
    public void divergenceKeepsItsOperation() throws Exception {
        Dag divergence = call("Divergence", name("F"));
        assertEquals(divergence, layOutAndBack(divergence));
    }

    @Test
    public void gradientKeepsItsOperation() throws Exception {
        Dag gradient = call("Gradient", name("F"));
        assertEquals(gradient, layOutAndBack(gradient));
    }
}
