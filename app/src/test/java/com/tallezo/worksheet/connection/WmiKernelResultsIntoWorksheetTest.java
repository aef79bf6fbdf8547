/*
 * Drives the worksheet's kernel listeners with no running engine. Each test builds a reply dag,
 * encodes it with DagBuilder.createDotm into a KernelEvent, and hands it to
 * KernelResultsDescriptor.processEvent, which is how the client passes replies on. It then reads
 * the model under a read lock to see what arrived. Group tests pair a WmiGroupKernelAdapter on the
 * sample's last execution group with a closing evalEnd call, then compare the group's child tags
 * and non-empty texts. Property tests talk to the worksheet model's own listener instead, and
 * decode the answer the event carries back for the engine.
 */
package com.tallezo.worksheet.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.client.kernelresult.KernelResultsDescriptor;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * Replies of the engine as the client hands them on: a KernelEvent of the reply's type goes through
 * the client's result table to the worksheet's listeners, which put results, errors and warnings
 * into the execution group and answer component and document property requests.
 */
public class WmiKernelResultsIntoWorksheetTest {
    /**
     * Static, so JUnit applies the fixture once around the whole class rather than around each
     * test.
     */
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * Reply type codes. send passes the same value both to the KernelEvent and to processEvent, so
     * one constant keeps the two in step.
     */
    private static final int ERROR = 1, REALMATH = 4, STREAM = 9, WARN = 17;

    /**
     * Packs several reply parts into one expression sequence, such as an error number, a message
     * with %1 and the argument that fills it.
     */
    private static KernelEvent reply(int type, String stream, KernelListener to, Dag... parts) {
        return send(type, stream, to, DagUtil.createExpSeqDag(parts));
    }

    /**
     * Sets the stream name (null for plain results and errors) and returns the event after
     * processEvent, so callers can read getResponseForKernel from it afterwards.
     */
    private static KernelEvent send(int type, String stream, KernelListener to, Dag dag) {
        KernelEvent e = new KernelEvent(type, DagBuilder.createDotm(dag), true, to);
        e.setStreamName(stream);
        KernelResultsDescriptor.processEvent(type, to, e);
        return e;
    }

    /**
     * Ends the evaluation through processComputationStateChange, not processEvent. Every group
     * test calls it after its replies and before it inspects the group.
     */
    private static void evalEnd(WmiGroupKernelAdapter adapter) {
        KernelEvent end = new KernelEvent(0, "EVALEND", false, adapter);
        end.setStreamName("EVALEND");
        adapter.processComputationStateChange(end);
    }

    /** The engine's view of a reply: the response dag printed, strings without quotes. */
    private static String answer(KernelEvent e) throws Exception {
        // With quotes dropped, string answers compare as their bare text, so an unknown document
        // key reads as the Java empty string.
        WmiLPrintOptions options = new WmiLPrintOptions();
        options.setDropStringQuotes(true);
        return DagBuilder.lPrint(DagBuilder.createDag(e.getResponseForKernel()), options);
    }

    private static Dag s(String text) {
        return DagUtil.createStringDag(text);
    }

    /** The last execution group of the sample, "x := 1" without output. */
    private static WmiExecutionGroupModel lastGroup(WmiWorksheetModel model) throws Exception {
        // The search walks the model tree, so it runs under the read lock, which finally releases
        // even if the cast fails. A worksheet with no execution group makes get(-1) throw.
        WmiModelLock.readLock(model, true);
        try {
            List<WmiModel> groups = WmiModelSearcher.collectDescendants(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
            return (WmiExecutionGroupModel) groups.get(groups.size() - 1);
        } finally {
            WmiModelLock.readUnlock(model);
        }
    }

    /** Tag names of the group's children followed by the texts below it. */
    private static List<String> shape(WmiExecutionGroupModel group) throws Exception {
        List<String> result = new ArrayList<String>();
        // Locks only the group. Child tags come first, then texts in the order collectDescendants
        // returns them, so a result gives Input, Output, the input text, then the result text.
        WmiModelLock.readLock(group, true);
        try {
            for (int i = 0; i < group.getChildCount(); i++) {
                result.add(group.getChild(i).getTag().toString());
            }
            for (WmiModel m : WmiModelSearcher.collectDescendants(group, WmiModelSearcher.matchModelClass(WmiTextModel.class))) {
                // Zero-length texts are left out, so only visible text takes part in the
                // comparison.
                if (((WmiTextModel) m).getLength() > 0) {
                    result.add(((WmiTextModel) m).getText());
                }
            }
        } finally {
            WmiModelLock.readUnlock(group);
        }
        return result;
    }

    @Test
    public void resultOfAnEvaluationBecomesTheGroupsOutput() throws Exception {
        WmiExecutionGroupModel group = lastGroup(WorksheetFixture.open(WorksheetFixture.sample()));
        WmiGroupKernelAdapter adapter = new WmiGroupKernelAdapter(group, WmiExecutionGroupModel.ADVANCE_NEXT_EXECUTABLE, false);
        // A bare integer with no stream name. After evalEnd the group gains one Output whose text
        // is 1024.
        send(REALMATH, null, adapter, DagUtil.createIntDag(1024));
        evalEnd(adapter);
        assertEquals(List.of("Input", "Output", "x := 1", "1024"), shape(group));
    }

    @Test
    public void errorsAndWarningsAreShownAsHelpLinksUnlessAboveTheWarningLevel() throws Exception {
        WmiExecutionGroupModel group = lastGroup(WorksheetFixture.open(WorksheetFixture.sample()));
        WmiGroupKernelAdapter adapter = new WmiGroupKernelAdapter(group, WmiExecutionGroupModel.ADVANCE_NEXT_EXECUTABLE, false);
        // The expected text shows the argument ":=" substituted for %1 in the message, giving
        // "Error, unexpected `:=`".
        reply(ERROR, null, adapter, DagUtil.createIntDag(103), s("unexpected `%1`"), s(":="));
        // the default warning level is 3: a level 4 warning is dropped, a level 2 one is shown
        reply(WARN, "WARN", adapter, DagUtil.createIntDag(4), s("not shown"));
        reply(WARN, "WARN", adapter, DagUtil.createIntDag(2), s("%1 is implicitly declared local"), DagUtil.createNameDag("y"));
        evalEnd(adapter);
        // Two Output children, one for the error and one for the shown warning. Nothing from the
        // level 4 warning appears.
        assertEquals(List.of("Input", "Output", "Output", "x := 1", "Error, unexpected `:=`", "Warning, y is implicitly declared local"),
                shape(group));
        WmiModelLock.readLock(group, true);
        try {
            WmiModel link = WmiModelSearcher.findFirstDescendantForward(group, WmiModelSearcher.matchModelClass(WmiHyperlinkWrapperModel.class));
            String target = link.getAttributesForRead().getAttribute("linktarget").toString();
            // The error text is a link whose target ends with the message percent-encoded: space
            // as %20, backquote as %60, colon as %3A.
            assertTrue(target, target.endsWith("?path=Error,%20unexpected%20%60%3A%3D%60"));
        } finally {
            WmiModelLock.readUnlock(group);
        }

        // an input that ends too early gets a warning and a fresh input region to go on typing in
        WmiExecutionGroupModel other = lastGroup(WorksheetFixture.open(WorksheetFixture.sample()));
        WmiGroupKernelAdapter second = new WmiGroupKernelAdapter(other, WmiExecutionGroupModel.ADVANCE_NEXT_EXECUTABLE, false);
        // Only the first three tags and the last text are checked. The error adds a second Input
        // before the Output, and the last text is the warning.
        reply(ERROR, null, second, DagUtil.createIntDag(0), s("unexpected end of statement"));
        evalEnd(second);
        List<String> after = shape(other);
        assertEquals(List.of("Input", "Input", "Output"), after.subList(0, 3));
        assertTrue(after.toString(), after.get(after.size() - 1).startsWith("Warning, premature end of input"));
    }

    @Test
    public void componentPropertiesAreSetAndReadForTheEngine() throws Exception {
        // A minimal worksheet holding one slider named Speed at control position 10, which is the
        // value the first COMPONENTGET returns.
        WmiWorksheetModel model = WorksheetFixture.open("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Worksheet><Version major=\"2017\" minor=\"3\"/>"
                + "<Group><Input><Text-field style=\"Text\" layout=\"Normal\">Speed <EC-Slider id=\"Speed\" lower-bound=\"0\" upper-bound=\"100\" control-position=\"10\"/>"
                + "</Text-field></Input></Group></Worksheet>");
        // Property requests go to the model's own listener rather than a group adapter, so no
        // evalEnd is needed.
        KernelListener worksheet = model.getKernelListener();
        assertEquals("10", answer(reply(STREAM, "COMPONENTGET", worksheet, s("Speed"), s("value"))));
        KernelEvent set = reply(STREAM, "COMPONENTSET", worksheet, s("Speed"), s("value"), DagUtil.createIntDag(55));
        // A successful set is answered with an expression sequence, checked by type only. The next
        // get shows the stored 55.
        assertTrue(DagUtil.isExpSeq(DagBuilder.createDag(set.getResponseForKernel())));
        assertEquals("55", answer(reply(STREAM, "COMPONENTGET", worksheet, s("Speed"), s("value"))));

        // unknown components and properties are answered with an error naming them
        Dag unknown = DagBuilder.createDag(reply(STREAM, "COMPONENTSET", worksheet, s("Nope"), s("value"), DagUtil.createIntDag(1)).getResponseForKernel());
        assertEquals(48, unknown.getType());
        // Errors are recognised by their printed form, which quotes the unknown component or
        // property name in single quotes.
        assertTrue(DagBuilder.lPrint(unknown), DagBuilder.lPrint(unknown).contains("'Nope'"));
        Dag badProperty = DagBuilder.createDag(reply(STREAM, "COMPONENTSET", worksheet, s("Speed"), s("colour"), DagUtil.createIntDag(1)).getResponseForKernel());
        assertTrue(DagBuilder.lPrint(badProperty), DagBuilder.lPrint(badProperty).contains("'colour'"));
    }

    @Test
    public void documentPropertiesAreStoredInTheWorksheet() throws Exception {
        // Constructed before the worksheet is opened, so its registration is in place when the
        // DOCUMENTSET requests arrive.
        new WmiWorksheetFileDocMetatag(); // registered by the File menu
        WmiWorksheetModel model = WorksheetFixture.open(WorksheetFixture.sample());
        KernelListener worksheet = model.getKernelListener();
        reply(STREAM, "DOCUMENTSET", worksheet, s("author"), s("Ada"));
        assertEquals("Ada", answer(reply(STREAM, "DOCUMENTGET", worksheet, s("author"))));
        // an unknown key reads as an empty string; a malformed set is ignored
        reply(STREAM, "DOCUMENTSET", worksheet, s("lonely"));
        assertEquals("", answer(reply(STREAM, "DOCUMENTGET", worksheet, s("lonely"))));
        assertTrue("the set marks the worksheet changed", model.documentHasChangedSinceSave());
    }

    @Test
    public void aPowerCallWithoutTwoOperandsIsShownAsACall() throws Exception {
        WmiExecutionGroupModel group = lastGroup(WorksheetFixture.open(WorksheetFixture.sample()));
        WmiGroupKernelAdapter adapter = new WmiGroupKernelAdapter(group, WmiExecutionGroupModel.ADVANCE_NEXT_EXECUTABLE, false);
        // `Pkg:-^`(a, b, c), an overloaded power with three operands, as the engine sends it
        Dag member = Dag.createDag(9, new Dag[] {DagUtil.createNameDag("Pkg"), DagUtil.createNameDag("^")}, null, false);
        Dag operands = Dag.createDag(29, new Dag[] {DagUtil.createNameDag("a"), DagUtil.createNameDag("b"), DagUtil.createNameDag("c")}, null, false);
        // Sent with no stream name like any result. Only the presence of a, b and c among the
        // texts after the input is checked, not their layout.
        send(REALMATH, null, adapter, Dag.createDag(18, new Dag[] {member, operands}, null, false));
        evalEnd(adapter);
        List<String> after = shape(group);
        assertEquals(List.of("Input", "Output", "x := 1"), after.subList(0, 3));
        assertTrue(after.toString(), after.containsAll(List.of("a", "b", "c")));
    }
}
