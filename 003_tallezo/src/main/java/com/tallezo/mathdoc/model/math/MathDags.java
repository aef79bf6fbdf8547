/*
 * Builds Dag values for math expressions: shared symbol constants, function applications,
 * sequences, identifiers and two-operand nodes, each made through Dag.create with a fixed type
 * code. An application is a two-child pair of the identifier and a Dag holding the parameter list.
 * Before a parameter or term array is wrapped, replaceNulls overwrites its null slots in place
 * with the shared questionMark symbol, so built Dags hold no null children. resolveDag and
 * getChildAt are lookups that fall back to conversion or null.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;

/**
 *
 * Simple convenience class for creating some default Dags.
 *
 */

public class MathDags {


    /**
     * Each constant is created the same way as makeSymbol, and every caller shares the one static
     * instance.
     */
    public static final Dag abs = Dag.create(8, null, "abs", false);

    public static final Dag apply = Dag.create(8, null, "@@", false);

    public static final Dag conjugate = Dag.create(8, null, "conjugate", false);

    public static final Dag diff = Dag.create(8, null, "diff", false);

    public static final Dag dollar = Dag.create(8, null, "$", false);

    public static final Dag eval = Dag.create(8, null, "eval", false);

    public static final Dag exp = Dag.create(8, null, "exp", false);

    public static final Dag factorial = Dag.create(8, null, "factorial", false);

    public static final Dag product = Dag.create(8, null, "product", false);

    public static final Dag sum = Dag.create(8, null, "sum", false);

    public static final Dag integral = Dag.create(8, null, "int", false);

    public static final Dag limit = Dag.create(8, null, "limit", false);

    public static final Dag piecewise = Dag.create(8, null, "PIECEWISE", false);

    public static final Dag matrix = Dag.create(8, null, "MATRIX", false);

    public static final Dag vector = Dag.create(8, null, "VECTOR", false);

    public static final Dag rtable = Dag.create(8, null, "RTABLE", false);

    public static final Dag unit = Dag.create(8, null, "Unit", false);

    public static final Dag curl = Dag.create(8, null, "Curl", false);

    public static final Dag gradient = Dag.create(8, null, "Gradient", false);

    public static final Dag divergence = Dag.create(8, null, "Divergence", false);

    public static final Dag series = Dag.create(8, null, "_SERIES", false);

    /**
     * Also stands in for every null entry that replaceNulls finds.
     */
    public static final Dag questionMark = Dag.create(8, null, "?", false);




    /**
     * Wraps the two operands as the children of one Dag with no data string.
     */
    private static Dag makePair(Dag op1, Dag op2) {

        return Dag.create(18, new Dag[] {op1, op2}, null, false);
    }

    /**
     * The caller's array is changed in place by replaceNulls before it becomes the parameter-list
     * child of the pair.
     */
    public static Dag makeApplication(Dag identifier, Dag[] parameters) {

        replaceNulls(parameters);

        return makePair(identifier, Dag.create(29, parameters, null, false));
    }

    /**
     * These overloads build a fresh array, so the null replacement never touches the caller's own
     * variables. Example: makeApplication(sum, x, null) gives sum applied to the list [x, ?].
     */
    public static Dag makeApplication(Dag identifier, Dag param) {

        return makeApplication(identifier, new Dag[]{ param });
    }

    public static Dag makeApplication(Dag identifier, Dag param1, Dag param2) {

        return makeApplication(identifier, new Dag[]{ param1, param2 });
    }

    public static Dag makeApplication(Dag identifier, Dag param1, Dag param2, Dag param3) {

        return makeApplication(identifier, new Dag[]{ param1, param2, param3 });
    }

    /**
     * Like makeApplication, this overwrites null slots in the caller's array.
     */
    public static Dag makeSequence(Dag[] terms) {

        replaceNulls(terms);

        return Dag.create(30, terms, null, false);
    }

    public static Dag makeSymbol(String symbol) {

        return Dag.create(8, null, symbol, false);
    }

    /**
     * Surrounding whitespace is trimmed, so " x " and "x" give the same identifier.
     */
    public static Dag makeIdentifier(String s) {

        return Dag.create(2, null, s.trim(), false);
    }

    /**
     * The array is created here, so null operands are replaced without side effects.
     */
    public static Dag makeBinary(Dag op1, Dag op2) {

        Dag[] list = new Dag[] { op1, op2 };

        replaceNulls(list);

        return Dag.create(20, list, null, false);
    }

    /**
     * A given Dag is returned as is; only a null one triggers conversion of expr through
     * MathMLTypesetter.
     */
    public static Dag resolveDag(Dag d, MathElement expr) throws NoReadAccessException {

        if (d == null) {
            d = MathMLTypesetter.convertModelOrVerbatim(expr, false);
        }

        return d;
    }

    /**
     * Returns a child only for a non-null transient node, which is then cast to CompositeModel;
     * any other node gives null.
     */
    public static ModelNode getChildAt(ModelNode node, int location) throws NoReadAccessException {

        ModelNode result = null;

        if (node != null && node.isTransient()) {

            result = ((CompositeModel) node).getChild(location);
        }

        return result;
    }

    /**
     * A null array is ignored, and non-null entries keep their positions.
     */
    public static void replaceNulls(Dag[] dags) {

        if (dags != null) {

            for (int i = 0; i < dags.length; i++) {

                if (dags[i] == null) {

                    dags[i] = MathDags.questionMark;
                }
            }
        }
    }
}
