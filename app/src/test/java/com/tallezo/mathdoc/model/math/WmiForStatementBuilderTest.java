/*
 * Lays out a for loop DAG of six clauses as a math model and converts it back with the same
 * builder, comparing the first four clauses.
 */
package com.tallezo.mathdoc.model.math;

import static org.junit.Assert.assertEquals;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import org.junit.Test;

/** A for loop laid out as math converts back to the same loop. */
public class WmiForStatementBuilderTest {

    @Test
    public void loopClausesSurviveLayoutAndBack() throws Exception {
        WmiMathDocumentModel doc = new WmiMathDocumentModel();
        WmiModelLock.writeLock(doc, true);
        try {
            // The distinct values 2, 3 and 9 make any mix-up between the from, by and to places
            // show as a failed comparison.
            Dag[] clauses = {DagUtil.createNameDag("i"), DagUtil.createIntDag(2), DagUtil.createIntDag(3),
                DagUtil.createIntDag(9), DagUtil.createNameDag("true"), DagUtil.createNameDag("x")};
            WmiForStatementBuilder builder = new WmiForStatementBuilder();
            WmiMathModel loop = builder.createModel(Dag.createDag(42, clauses, null, false), doc,
                new WmiMathContext(new WmiMathAttributeSet()));
            // The same builder reads the clauses back out of the laid-out model.
            Dag back = builder.toDag(loop);
            // the for variable and the from, by and to values
            for (int k = 0; k < 4; k++) {
                assertEquals(clauses[k], back.getChild(k));
            }
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
    }
}
