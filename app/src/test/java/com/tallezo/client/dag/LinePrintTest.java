/*
 * Checks the one-line text form of results. Each test builds dags with DagUtil and Dag.createDag,
 * wraps them in an expression sequence, and encodes that with DagBuilder.createDotm. It then reads
 * the text back through a KernelEvent, so the encoding and the line printer are tested together.
 * The expected strings cover signs, brackets, quoted names, floats, collections and a loop.
 */
package com.tallezo.client.dag;

import static org.junit.Assert.assertEquals;

import com.tallezo.client.KernelEvent;

import org.junit.Test;

/**
 * The line form of a result, as a KernelEvent gives it (getText: the dag normalized and line
 * printed by DagBuilder.lPrint, in line where possible).
 */
public class LinePrintTest {

    /**
     * Integer dag for v; negative values such as -3 are used to check how signs print.
     */
    private static Dag i(long v) {
        return DagUtil.createIntDag(v);
    }

    private static Dag name(String s) {
        return DagUtil.createNameDag(s);
    }

    /**
     * No data string and false for the last flag; the children carry the whole expression.
     */
    private static Dag dag(int type, Dag... children) {
        return Dag.createDag(type, children, null, false);
    }

    /**
     * Several results become one sequence dag, so a reply with three results prints
     * comma-separated, as the "1, x, \"s\"" assertion shows.
     */
    private static String text(Dag... results) {
        String dotm = DagBuilder.createDotm(DagUtil.createExpSeqDag(results));
        return new KernelEvent(4, dotm, true, null).getText();
    }

    @Test
    public void arithmeticPrintsWithSignsAndBrackets() {
        Dag x = name("x");
        // Also used as the right side of the equation below, so the same dag appears in two
        // results.
        Dag minusThreeQuarters = dag(3, i(-3), i(4));
        assertEquals("-3/4", text(minusThreeQuarters));
        assertEquals("x-6", text(dag(16, x, i(1), i(6), i(-1))));
        assertEquals("2*x+1", text(dag(16, x, i(2), i(1), i(1))));
        assertEquals("x^2/(y+1)", text(dag(14, x, i(2), dag(16, name("y"), i(1), i(1), i(1)), i(-1))));
        assertEquals("3/x^2", text(dag(14, i(3), i(1), x, i(-2))));
        assertEquals("(x+1)^2", text(dag(13, dag(16, x, i(1), i(1), i(1)), i(2))));
        // A negative base is bracketed before the power, giving (-2)^3 rather than -2^3.
        assertEquals("(-2)^3", text(dag(13, i(-2), i(3))));
        assertEquals("x^(1/2)", text(dag(13, x, dag(3, i(1), i(2)))));
        assertEquals("x = -3/4", text(DagUtil.createEquationDag(x, minusThreeQuarters)));
    }

    @Test
    public void numbersNamesStringsAndCollections() {
        assertEquals("-12.5", text(DagUtil.createDoubleDag(-12.5)));
        // A value below one prints without its leading zero.
        assertEquals(".5", text(DagUtil.createDoubleDag(0.5)));
        // A large value switches to the mantissa-exponent form: 1.5e20 prints as 0.15e21.
        assertEquals("0.15e21", text(DagUtil.createDoubleDag(1.5e20)));
        // Built from its data string only, the digits print as given, even past the range of a
        // long.
        assertEquals("123456789012345678901234567890", text(Dag.createDag(2, null, "123456789012345678901234567890", false)));
        assertEquals("`proc`", text(name("proc")));
        // A name with a space prints in back quotes too, like proc.
        assertEquals("`my name`", text(name("my name")));
        assertEquals("f(1, y)", text(DagUtil.createFunctionDag("f", new Dag[] {i(1), name("y")})));
        assertEquals("[1, \"a\"]", text(dag(30, DagUtil.createExpSeqDag(new Dag[] {i(1), DagUtil.createStringDag("a")}))));
        assertEquals("{1, 2}", text(dag(36, DagUtil.createExpSeqDag(new Dag[] {i(1), i(2)}))));
        assertEquals("1 .. 10", text(dag(35, i(1), i(10))));
        // several results in one reply print as a sequence
        assertEquals("1, x, \"s\"", text(i(1), name("x"), DagUtil.createStringDag("s")));

        // the CHAR stream prints a string without its quotes
        KernelEvent chars = new KernelEvent(4, DagBuilder.createDotm(DagUtil.createExpSeqDag(
            new Dag[] {DagUtil.createStringDag("hello")})), true, null);
        // The stream name is set after construction and still changes what getText returns, here
        // dropping the quotes.
        chars.setStreamName("CHAR");
        assertEquals("hello", chars.getText());
    }

    @Test
    public void aLoopOverOneKeepsItsInClause() {
        Dag v = name("i");
        Dag body = DagUtil.createFunctionDag("print", new Dag[] {v});
        // The loop runs over the single value 1, and the expected text keeps "in 1" rather than
        // printing a range.
        assertEquals("for i in 1 do print(i) end do", text(dag(42, v, i(1), DagUtil.createBooleanDag(true), body)));
    }
}
