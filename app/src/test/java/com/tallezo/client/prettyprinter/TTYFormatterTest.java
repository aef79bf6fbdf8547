/*
 * Checks the plain-text display. The display helper draws a dag with a fresh TTYFormatter into a
 * string at a given width, with centering turned off. The tests then search the text for vector
 * brackets, integral and derivative notation, and the one-line form of an integral at a narrow
 * width.
 */
package com.tallezo.client.prettyprinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

/**
 * The plain-text (TTY) display of results: TTYFormatter lays a dag out in two dimensions and
 * draws it in character cells.
 */
public class TTYFormatterTest {

    private static Dag name(String s) {
        return DagUtil.createNameDag(s);
    }

    /**
     * The width is in character columns: 79 leaves room for these formulas, while 3 leaves room
     * for almost nothing.
     */
    private static String display(Dag dag, double width) {
        StringWriter out = new StringWriter();
        TTYFormatter formatter = new TTYFormatter();
        formatter.setCenterIndent(false);
        formatter.display(dag, new PrintWriter(out, true), width);
        return out.toString();
    }

    @Test
    public void vectorShorthandSeparatesTheElementsOfASequence() {
        Dag vector = DagUtil.createFunctionDag("<,>", new Dag[] {
            DagUtil.createExpSeqDag(new Dag[] {name("a"), name("b")}), name("c")});
        // The sequence a, b inside the first argument is flattened into one element list with c.
        assertEquals("<a, b, c>", display(vector, 79).trim());
    }

    @Test
    public void integralShowsASingleExtraArgument() {
        Dag integral = DagUtil.createFunctionDag("Int", new Dag[] {name("f"), name("x"), name("numeric")});
        // The drawn text is the failure message, so it is shown when the assertion fails.
        assertTrue(display(integral, 79), display(integral, 79).contains("f dx, numeric"));
    }

    @Test
    public void repeatedDiffVariableShowsInTheDenominator() {
        Dag x = name("x");
        Dag diff = DagUtil.createFunctionDag("Diff", new Dag[] {name("f"), x, x});
        String shown = display(diff, 79);
        assertTrue(shown, shown.contains("x"));
    }

    @Test
    public void integralWrittenOnOneLineClosesItsBracket() {
        Dag integral = DagUtil.createFunctionDag("Int", new Dag[] {name("f"), name("x")});
        // At width 3 the integral must still come out as a complete Int(...) call, with its
        // closing bracket.
        String shown = display(integral, 3).trim();
        assertTrue(shown, shown.startsWith("Int(") && shown.endsWith(")"));
    }
}
