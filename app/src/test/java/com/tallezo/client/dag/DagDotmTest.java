package com.tallezo.client.dag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The ".m" text form in which commands and results pass between the client and the engine:
 * DagBuilder writes it (createDotm) and reads it back (createDag) for the dags that DagUtil builds.
 */
public class DagDotmTest {

    private static Dag roundTrip(Dag d) throws Exception {
        Dag back = DagBuilder.createDag(DagBuilder.createDotm(d));
        assertEquals(DagBuilder.createDotm(d), d, back);
        return back;
    }

    private static Dag dag(int type, Dag... children) {
        return Dag.createDag(type, children, null, false);
    }

    @Test
    public void numbersSurviveTheRoundTrip() throws Exception {
        assertEquals("7", roundTrip(DagUtil.createIntDag(7)).getData());
        assertEquals(-1985L, DagUtil.parseLong(roundTrip(DagUtil.createIntDag(-1985))));
        assertEquals(Long.MAX_VALUE, DagUtil.parseLong(roundTrip(DagUtil.createIntDag(Long.MAX_VALUE))));
        // digits are packed two to a character only while the pair is at most 79
        assertEquals("9999999999999999999999", roundTrip(Dag.createDag(2, null, "9999999999999999999999", false)).getData());
        // 70 digits: the digit count no longer fits in one character
        String big = "1234567890123456789012345678901234567890123456789012345678901234567890";
        assertEquals(big, roundTrip(Dag.createDag(2, null, big, false)).getData());

        Dag fraction = roundTrip(dag(3, DagUtil.createIntDag(-3), DagUtil.createIntDag(4)));
        assertEquals(1, fraction.getChild(0).getType());
        assertEquals("4", fraction.getChild(1).getData());

        assertEquals(-12.5, DagUtil.parseDouble(roundTrip(DagUtil.createDoubleDag(-12.5))), 0);
        assertEquals(0.001, DagUtil.parseDouble(roundTrip(DagUtil.createDoubleDag(0.001))), 0);
        assertEquals(1.5e20, DagUtil.parseDouble(roundTrip(DagUtil.createDoubleDag(1.5e20))), 0);
    }

    @Test
    public void namesStringsAndSequencesSurviveTheRoundTrip() throws Exception {
        assertEquals("x", roundTrip(DagUtil.createNameDag("x")).getData());
        assertEquals("my name", roundTrip(DagUtil.createNameDag("my name")).getData());
        assertEquals("x\u20ac", roundTrip(DagUtil.createNameDag("x\u20ac")).getData());
        assertEquals("hello world", roundTrip(DagUtil.createStringDag("hello world")).getData());
        assertEquals(7, roundTrip(DagUtil.createStringDag("x")).getType());

        Dag seq = roundTrip(DagUtil.createExpSeqDag(new Dag[] {
            DagUtil.createIntDag(1), DagUtil.createNameDag("x"), DagUtil.createStringDag("s")}));
        assertEquals(3, seq.getLength());
        assertEquals(0, roundTrip(DagUtil.createExpSeqDag(new Dag[0])).getLength());
        roundTrip(DagUtil.createFunctionDag("sin", new Dag[] {DagUtil.createNameDag("x")}));
    }

    @Test
    public void repeatedPartsAreWrittenAsBackReferences() throws Exception {
        Dag x = DagUtil.createNameDag("x");
        Dag sum = dag(16, dag(13, x, DagUtil.createIntDag(2)), DagUtil.createIntDag(1), x, DagUtil.createIntDag(1));
        String withRefs = DagBuilder.createDotm(sum, true);
        String without = DagBuilder.createDotm(sum, false);
        assertNotEquals(without, withRefs);
        assertTrue(withRefs.length() < without.length());
        assertEquals(sum, DagBuilder.createDag(withRefs));
        assertEquals(sum, DagBuilder.createDag(without));
        // as the engine writes a+b: the second 1 refers back to the first
        assertEquals("a+b", new com.tallezo.client.KernelEvent(4, "6#,&%\"aG\"\"\"%\"bGF%", true, null).getText());
    }

    @Test
    public void brokenInputIsRefused() throws Exception {
        try {
            DagBuilder.createDag("6#\"");
            fail("a cut-off sequence was read");
        } catch (DotMParseError e) {
            // expected
        }
        StringBuilder deep = new StringBuilder();
        for (int i = 0; i < 700; i++) {
            deep.append("7#");
        }
        deep.append("\"\"\"");
        // the byte form, which reads dags kept in documents and plots, turns the failure into a name
        // holding the message
        Dag refused = DagBuilder.createDag(deep.toString().getBytes(StandardCharsets.US_ASCII), true);
        assertEquals(8, refused.getType());
        assertEquals("Too many levels of recursion for display", refused.getData());
        // and the next read starts clean
        assertEquals(DagUtil.createIntDag(1), DagBuilder.createDag("7#\"\"\"".getBytes(StandardCharsets.US_ASCII), true).getChild(0));
    }
}
