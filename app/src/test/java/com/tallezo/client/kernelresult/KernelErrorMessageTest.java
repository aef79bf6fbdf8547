package com.tallezo.client.kernelresult;

import static org.junit.Assert.assertEquals;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;

import java.util.Arrays;

import org.junit.Test;

/**
 * Error replies of the engine (an EXCEPT stream: a first value, the message with %n markers, its
 * arguments) as KernelErrorResult.parseErrorMessage formats them.
 */
public class KernelErrorMessageTest {

    private static KernelErrorResult.FormattedErrorMessage parse(Dag... parts) {
        String dotm = DagBuilder.createDotm(DagUtil.createExpSeqDag(parts));
        return KernelErrorResult.parseErrorMessage(new KernelEvent(1, dotm, true, null));
    }

    private static Dag s(String text) {
        return DagUtil.createStringDag(text);
    }

    private static Dag i(long v) {
        return DagUtil.createIntDag(v);
    }

    @Test
    public void syntaxErrorCarriesItsPosition() {
        // a syntax error at offset 3 of the command comes with ERROR_CODE_OFFSET + 3 first
        KernelErrorResult.FormattedErrorMessage m = parse(i(KernelErrorResult.ERROR_CODE_OFFSET + 3), s("unexpected `%1`"), s(";"));
        assertEquals("unexpected `;`", m.getText());
        assertEquals(3, m.getWarningLevel() - KernelErrorResult.ERROR_CODE_OFFSET);
        assertEquals("unexpected `%1`", m.getSourceText());

        assertEquals("numeric exception: division by zero", parse(i(0), s("numeric exception: division by zero")).getText());
    }

    @Test
    public void argumentsFillTheMarkersAndAProcedureNameLeads() {
        KernelErrorResult.FormattedErrorMessage m = parse(DagUtil.createNameDag("f:-ModuleApply"),
            s("%1 expects its %-2 argument, %3, to be of type %4"), DagUtil.createNameDag("f"), i(2), i(-1), s("posint"));
        assertEquals("(in f) f expects its 2nd argument, -1, to be of type posint", m.getText());
        assertEquals(Arrays.asList("f", "2", "-1", "posint"), m.getArguments());
        assertEquals(0, m.getWarningLevel());

        assertEquals("(in g) 1st 2nd 3rd 4th 11th 112th 21st; 1, 2, 3, 4, 11, 112, 21",
            parse(DagUtil.createNameDag("g"), s("%-1 %-2 %-3 %-4 %-5 %-6 %-7; %0"),
                i(1), i(2), i(3), i(4), i(11), i(112), i(21)).getText());
        // a missing argument, a bare % or %-, and a non-word argument in ordinal place stay as written
        assertEquals("100% sure, %- and %-1, %9", parse(i(4), s("100% sure, %- and %-1, %9"), s("(")).getText());
    }

    @Test
    public void entitiesAreDecodedAfterAnEarlierSemicolon() {
        assertEquals("x; need a < b", parse(i(0), s("x; need a &lt; b")).getText());
    }

    @Test
    public void errorsMadeByTheClientAndRawText() {
        KernelEvent made = KernelErrorResult.create("bad input", null);
        assertEquals("EXCEPT", made.getStreamName());
        assertEquals("bad input", KernelErrorResult.parseErrorMessage(made).getText());
        // a reply that is no dag is shown as it came
        assertEquals("plain text", KernelErrorResult.parseErrorMessage(new KernelEvent(1, "plain text", false, null)).getText());
    }
}
