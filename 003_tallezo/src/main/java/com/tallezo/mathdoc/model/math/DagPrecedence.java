/*
 * Compares two Dags by the print widths that DagBuilder reports under default print options, and
 * the strict flag picks between > and >=.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.WmiLPrintOptions;

public class DagPrecedence {

    public static boolean hasHigherPrecedence(Dag dag, Dag other) {
        return hasPrecedence(dag, other, 0);
    }

    public static boolean hasPrecedence(Dag dag, Dag other, int strict) {
        return hasPrecedenceAt(dag, DagBuilder.getDagPrintWidth(other, new WmiLPrintOptions()), strict);
    }

    public static boolean hasPrecedenceAt(Dag dag, int index, int strict) {
        return comparePrecedence(DagBuilder.getDagPrintWidth(dag, new WmiLPrintOptions()), index, strict);
    }

    /**
     * With strict 0 the test needs p1 > p2, and any other value also allows equality, so p1=3 and
     * p2=3 give false with 0 and true with 1.
     */
    public static boolean comparePrecedence(int p1, int p2, int strict) {
        int level = 0;
        return (strict == 0 ? p1 > p2 : p1 >= p2);
    }
}
