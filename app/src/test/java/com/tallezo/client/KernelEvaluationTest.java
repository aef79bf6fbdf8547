/*
 * Drives real evaluations through KernelConnectionClient against the engine launched from
 * ../stubs/bin, and checks the results, errors, debugger traffic, plots and LaTeX export that come
 * back. Constructing a client spawns an engine process, which the test finds by comparing this
 * JVM's descendant pids before and after. endEngineAndRestore destroys those processes and resets
 * maple.bin.path. Results queues each callback so the test thread can wait for the answers in
 * order. Tests on worksheets instead open the fixture's sample, bind it to the client's kernel and
 * poll the model tree until the expected output models appear.
 */
package com.tallezo.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.mapletbuilder.client.KernelConnectionClient;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiFileWriter;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.connection.Wmi2DTo1DConverter;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.plot.SmartplotEvaluation;
import com.tallezo.worksheet.document.DocumentKernelListener;
import com.tallezo.worksheet.io.LATEX.WmiLATEXFormatter;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Evaluates through the client's own classes against the engine stand-in of the checkout
 * (../stubs/bin/mserver, run from the stubs module's classes): the client starts the engine,
 * sends the commands and hands the results as KernelEvents to the listener that asked.
 */
public class KernelEvaluationTest {
    /**
     * System property the client reads to locate the engine launcher; tests set it and restore the
     * saved value afterwards.
     */
    private static final String BIN_PATH = "maple.bin.path";

    /**
     * As a class rule, the fixture is set up once for the whole class, before any test opens a
     * worksheet.
     */
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Read when each test instance is created, before the test changes the property, so it can be
     * put back, or cleared if it was unset.
     */
    private final String savedBinPath = System.getProperty(BIN_PATH);
    /**
     * Starts empty, so the cleanup loop does nothing for a test that never started an engine.
     */
    private List<ProcessHandle> engines = List.of();

    /** Keeps the results and errors that reach it, with the name of the handler called. */
    static class Results extends KernelAdapter {
        /**
         * Each entry pairs the handler's name with its event; the unbounded queue lets the
         * engine's callback thread add without blocking.
         */
        final BlockingQueue<Object[]> events = new LinkedBlockingQueue<Object[]>();

        @Override
        public boolean processRealMath(KernelEvent e) {
            events.add(new Object[] {"processRealMath", e});
            return true;
        }

        @Override
        public boolean processError(KernelEvent e) {
            events.add(new Object[] {"processError", e});
            return true;
        }

        /**
         * Waits up to 20 s for the next callback, failing if none comes or if it reached a handler
         * other than the one named; events are taken in arrival order.
         */
        KernelEvent next(String handler) throws InterruptedException {
            Object[] got = events.poll(20, TimeUnit.SECONDS);
            assertNotNull("no answer from the engine", got);
            assertEquals(handler, got[0]);
            return (KernelEvent) got[1];
        }
    }

    /** The 2-D math element Typesetting:-tag("text"). */
    private static Dag typeset(String tag, String text) {
        // The single child has type 7, the type that createStringDag also produces, and it holds
        // the given text.
        return WmiImpliedSemantics.getTypeMkFunction(tag, new Dag[] {Dag.createDag(7, null, text, false)});
    }

    @After
    public void endEngineAndRestore() {
        // Only processes found as new descendants during this test are destroyed.
        for (ProcessHandle p : engines) {
            p.destroy();
        }
        // A null saved value means the property was unset before the test, so it is cleared rather
        // than set.
        if (savedBinPath == null) {
            System.clearProperty(BIN_PATH);
        } else {
            System.setProperty(BIN_PATH, savedBinPath);
        }
    }

    @Test(timeout = 90000)
    public void evaluatesAgainstTheEngineAndEndsIt() throws Exception {
        File bin = new File("../stubs/bin").getCanonicalFile();
        // Fails at once with the path when the launcher is not an executable file, instead of
        // timing out later while waiting for answers.
        assertTrue("engine stand-in launcher missing: " + bin, new File(bin, "mserver").canExecute());
        System.setProperty(BIN_PATH, bin.getPath());

        // The pids of this JVM's descendants before the client exists; those that appear after its
        // constructor returns are the engine it launched.
        Set<Long> before = ProcessHandle.current().descendants().map(ProcessHandle::pid).collect(Collectors.toSet());
        KernelConnectionClient client = new KernelConnectionClient();
        engines = ProcessHandle.current().descendants().filter(p -> !before.contains(p.pid())).collect(Collectors.toList());
        // The engine has to be running by the time the constructor returns, because it is looked
        // for immediately afterwards.
        assertFalse("the client started no engine", engines.isEmpty());
        assertTrue(KernelProxy.getInstance().isKernelConnectionValid(client.getKernelID()));

        Results listener = new Results();
        client.evaluate(listener, "1+2;");
        KernelEvent three = listener.next("processRealMath");
        // The event's source is the listener passed to evaluate, which is how each answer goes
        // back to the one that asked for it.
        assertSame(listener, three.getSource());
        assertEquals("3", three.getText());

        client.evaluate(listener, "2^10;");
        assertEquals("1024", listener.next("processRealMath").getText());

        client.evaluate(listener, "1/0;");
        // Division by zero arrives through processError, not processRealMath, and
        // parseErrorMessage extracts its readable text.
        KernelEvent error = listener.next("processError");
        assertSame(listener, error.getSource());
        assertEquals("numeric exception: division by zero", KernelErrorResult.parseErrorMessage(error).getText());

        // Tools > Options: the security panel reads the read, write and execute lists as the right
        // sides of the default settings' entries 0, 2 and 4
        client.evaluate(listener, "Security:-Defaults();");
        Dag defaults = listener.next("processRealMath").getDag();
        // i takes the values 0, 2 and 4, and child 1 of each such entry is its right side, whose
        // type must be 30.
        for (int i = 0; i <= 4; i += 2) {
            assertEquals("not a list", 30, defaults.getChild(i).getChild(1).getType());
        }

        // Edit > Copy, Create Task and Format > Convert To turn 2-D math into 1-D text through the
        // engine: the 2-D math 1+2 comes back as the text 1+2
        Dag onePlusTwo = WmiImpliedSemantics.getTypeMkFunction("mrow", new Dag[] {
            typeset("mn", "1"), typeset("mo", "&plus;"), typeset("mn", "2")});
        // convertTo1D sends the 2-D dag to the engine on the given kernel and returns the text it
        // answers with, so it needs the live connection.
        assertEquals("1+2", Wmi2DTo1DConverter.convertTo1D(client.getKernelID(), listener, onePlusTwo));
        // the 2-D math that Convert To 2-D makes holds empty names around the math: they stand for nothing
        Dag xPlusOne = WmiImpliedSemantics.getTypeMkFunction("mrow", new Dag[] {typeset("mi", ""),
            WmiImpliedSemantics.getTypeMkFunction("mrow", new Dag[] {
                typeset("mi", "x"), typeset("mo", "&plus;"), typeset("mn", "1")}), typeset("mi", "")});
        assertEquals("x+1", Wmi2DTo1DConverter.convertTo1D(client.getKernelID(), listener, xPlusOne));

        // After shutdownConnection the kernel id is invalid, and each engine must exit by itself
        // within 15 s, before the cleanup method would destroy it.
        KernelProxy.getInstance().shutdownConnection(client.getKernelID());
        assertFalse(KernelProxy.getInstance().isKernelConnectionValid(client.getKernelID()));
        for (ProcessHandle p : engines) {
            // get throws a TimeoutException after 15 s, which fails the test if the engine
            // lingers.
            p.onExit().get(15, TimeUnit.SECONDS);
            assertFalse("the engine still runs after the shutdown", p.isAlive());
        }
    }

    /** Starts the engine of the checkout as a client of the program does. */
    private KernelConnectionClient startEngine() throws Exception {
        // The same launch as in the first test without its checks; the new processes are stored so
        // that the cleanup method ends them.
        System.setProperty(BIN_PATH, new File("../stubs/bin").getCanonicalPath());
        Set<Long> before = ProcessHandle.current().descendants().map(ProcessHandle::pid).collect(Collectors.toSet());
        KernelConnectionClient client = new KernelConnectionClient();
        engines = ProcessHandle.current().descendants().filter(p -> !before.contains(p.pid())).collect(Collectors.toList());
        return client;
    }

    /** The last group of the sample worksheet (without output), its document on the engine of the client. */
    private static WmiExecutionGroupModel group(KernelConnectionClient client) throws Exception {
        // The sample is opened on every call, and kernel id and connection are both set so that
        // the document's evaluations go to this client's engine.
        WmiWorksheetModel doc = WorksheetFixture.open(WorksheetFixture.sample());
        doc.setKernelID(client.getKernelID());
        doc.setConnection(client.getConnection());
        List<WmiModel> groups = find(doc, WmiWorksheetTag.EXECUTION_GROUP);
        // An empty list would make get(-1) throw, so the sample must hold at least one execution
        // group.
        return (WmiExecutionGroupModel) groups.get(groups.size() - 1);
    }

    /** Evaluates a command for the group as the worksheet does: the group's listener takes the results. */
    private static void evaluate(KernelConnectionClient client, WmiExecutionGroupModel group, String command) {
        // The adapter writes results into the group's model rather than into a queue, which is why
        // callers poll the model tree afterwards.
        client.evaluate(new WmiGroupKernelAdapter(group, WmiExecutionGroupModel.ADVANCE_NEXT_EXECUTABLE, false), command);
    }

    /** The models below root with the tag, once there are at least count of them (20 s at most). */
    private static List<WmiModel> find(WmiModel root, WmiModelTag tag, int count) throws Exception {
        // Polls up to 200 times with 100 ms sleeps, about 20 s in all, because results land in the
        // model asynchronously; after that it returns what it finds, so the caller's size check
        // reports the shortfall.
        for (int i = 0; i < 200; i++) {
            List<WmiModel> found = find(root, tag);
            if (found.size() >= count) {
                return found;
            }
            Thread.sleep(100);
        }
        return find(root, tag);
    }

    private static List<WmiModel> find(WmiModel root, WmiModelTag tag) throws Exception {
        // The read lock is held during the walk so that the tree does not change mid-search, and
        // the finally block releases it even if the search throws.
        WmiModelLock.readLock(root, true);
        try {
            return WmiModelSearcher.collectDescendants(root, WmiModelSearcher.matchModelTag(tag));
        } finally {
            WmiModelLock.readUnlock(root);
        }
    }

    @Test(timeout = 90000)
    public void namesKeepTheirValuesForTheSession() throws Exception {
        KernelConnectionClient client = startEngine();
        Results listener = new Results();
        // An assignment is answered with the assignment itself as text.
        client.evaluate(listener, "x := 3;");
        assertEquals("x := 3", listener.next("processRealMath").getText());
        client.evaluate(listener, "x^2+1;");
        // 3^2+1 = 10 shows that x kept its value between separate evaluations.
        assertEquals("10", listener.next("processRealMath").getText());
        // % is the last result; a name without a value stays a name
        client.evaluate(listener, "%+1; y;");
        // Both statements of the one command get their own callback, in order: % is 10, so 11,
        // then the unassigned y.
        assertEquals("11", listener.next("processRealMath").getText());
        assertEquals("y", listener.next("processRealMath").getText());
    }

    /** 2-D math as Document mode sends it for evaluation (WmiExecutionUtils.getTypesettingParseCommand). */
    private static String documentMode(Dag... row) throws Exception {
        // The private method is reached by reflection so that the exact command text Document mode
        // builds is sent; its boolean argument is passed as true.
        Method command = WmiExecutionUtils.class.getDeclaredMethod("getTypesettingParseCommand",
            Dag.class, boolean.class);
        command.setAccessible(true);
        return (String) command.invoke(null, WmiImpliedSemantics.getTypeMkFunction("mrow", row), true);
    }

    @Test(timeout = 90000)
    public void documentModeAssignmentsAreKept() throws Exception {
        KernelConnectionClient client = startEngine();
        Results listener = new Results();
        client.evaluate(listener, documentMode(typeset("mi", "kangaroo"), typeset("mo", "&coloneq;"),
            typeset("mn", "6"), typeset("mo", "&sdot;"), typeset("mn", "7")));
        // 6⋅7 = 42 is computed and assigned, and the answer echoes the assignment with its value.
        assertEquals("kangaroo := 42", listener.next("processRealMath").getText());
        client.evaluate(listener, documentMode(typeset("mi", "kangaroo"), typeset("mo", "&plus;"), typeset("mn", "8")));
        // 42+8 = 50 shows that the Document-mode assignment stayed in the session.
        assertEquals("50", listener.next("processRealMath").getText());
    }

    @Test(timeout = 90000)
    public void aStopPointEntersTheDebuggerWhoseCommandsRunOn() throws Exception {
        KernelConnectionClient client = startEngine();
        List<String> shown = new ArrayList<String>();
        // The debugger's prompts are answered in this order: first next, then cont.
        Deque<String> commands = new ArrayDeque<String>(List.of("next", "cont"));
        Results listener = new Results() {
            @Override
            public boolean processDebug(KernelEvent e) {
                // Events on the DEBUG stream carry the text the debugger shows, which is
                // collected; any other stream is taken as a prompt awaiting a command.
                if (e.getStreamName().equals("DEBUG")) {
                    shown.add(e.getDag().getChild(0).getData());
                } else {
                    // the debugger dialog's answer to its prompt, as its buttons give it
                    DocumentKernelListener.setResponseAsXML(e, "<name data=\"" + commands.poll() + "&#10;\"/>");
                }
                return true;
            }
        };
        // stopat(p) makes the call p(3) stop inside p; y becomes 3+1 = 4 and the result is 4⋅2 =
        // 8.
        client.evaluate(listener, "p := proc(x) local y; y := x+1; y*2 end proc: stopat(p): p(3);");
        assertEquals("8", listener.next("processRealMath").getText());
        // stopped before statement 1; next ran it (4) and stopped before statement 2; cont ran on
        assertEquals(List.of("p:\n   1*  y := x+1;\n", "4\np:\n   2   y*2;\n"), shown);
    }

    @Test(timeout = 90000)
    public void plotsComeInlineIntoTheWorksheet() throws Exception {
        KernelConnectionClient client = startEngine();
        WmiExecutionGroupModel curve = group(client);
        evaluate(client, curve, "plot(x^2, x=0..2);");
        // Waits until one curve model appears inside the group, which shows that the plot was
        // placed inline as output.
        assertEquals(1, find(curve, PlotModelTag.PLOT_2D_CURVES, 1).size());
        WmiExecutionGroupModel surface = group(client);
        evaluate(client, surface, "plot3d(x*y, x=0..1, y=0..1);");
        // The 3-D plot yields a grid model rather than a curves model.
        assertEquals(1, find(surface, PlotModelTag.PLOT_3D_GRID, 1).size());

        Results listener = new Results();
        // x=2 gives a single value where a range a..b is needed, so the engine reports an error
        // instead of a plot.
        client.evaluate(listener, "plot(x^2, x=2);");
        assertEquals("the range `x=2` is not of the form name = a..b",
            KernelErrorResult.parseErrorMessage(listener.next("processError")).getText());
    }

    @Test(timeout = 90000)
    public void aFormulaDroppedOnAPlotAddsItsCurve() throws Exception {
        KernelConnectionClient client = startEngine();
        WmiExecutionGroupModel group = group(client);
        evaluate(client, group, "plot(x^2, x=0..2);");
        PlotMainModel plot = (PlotMainModel) find(group, PlotModelTag.PLOT_2D, 1).get(0);
        // The first curve is awaited before the drop, so after it the plot must hold exactly two
        // curve models.
        find(plot, PlotModelTag.PLOT_2D_CURVES, 1);
        // the drop hands the formula's text to the plot's smartplot handler
        plot.getSmartHandler().addExpression("x^3");
        assertEquals(2, find(plot, PlotModelTag.PLOT_2D_CURVES, 2).size());
    }

    @Test(timeout = 90000)
    public void aFormulaDroppedOnA3DPlotAddsItsSurface() throws Exception {
        KernelConnectionClient client = startEngine();
        WmiExecutionGroupModel group = group(client);
        evaluate(client, group, "plot3d(x*y, x=0..1, y=0..1);");
        PlotMainModel plot = (PlotMainModel) find(group, PlotModelTag.PLOT_2D, 1).get(0); // the tag of 3-D plots too
        find(plot, PlotModelTag.PLOT_3D_GRID, 1);
        plot.getSmartHandler().addExpression("x^2-y");
        // x^2-y is added as a second surface, so two grid models must appear.
        assertEquals(2, find(plot, PlotModelTag.PLOT_3D_GRID, 2).size());
    }

    @Test(timeout = 90000)
    public void aFormulaAPlotCantTakeGivesTheDropError() throws Exception {
        KernelConnectionClient client = startEngine();
        WmiExecutionGroupModel curve = group(client);
        evaluate(client, curve, "plot(x^2, x=0..2);");
        PlotMainModel plot = (PlotMainModel) find(curve, PlotModelTag.PLOT_2D, 1).get(0);
        find(plot, PlotModelTag.PLOT_2D_CURVES, 1);
        // The evaluation objects below are given the worksheet that the plot sits in.
        WmiWorksheetModel doc = (WmiWorksheetModel) plot.getDocument();
        // the drop's first step checks the formula (its error dialog can't show headless)
        SmartplotEvaluation append = new SmartplotEvaluation.AppendplotEvaluation(doc, plot, "2+*3", 2);
        // The flag is read right after process returns, so process has to finish the check before
        // it returns.
        append.process();
        assertTrue("2+*3 was taken", append.isErrorDetected());

        WmiExecutionGroupModel surface = group(client);
        evaluate(client, surface, "plot3d(x*y, x=0..1, y=0..1);");
        PlotMainModel plot3d = (PlotMainModel) find(surface, PlotModelTag.PLOT_2D, 1).get(0);
        List<AbstractPlotComponentModel> grids = new ArrayList<AbstractPlotComponentModel>();
        for (WmiModel grid : find(plot3d, PlotModelTag.PLOT_3D_GRID, 1)) {
            grids.add((AbstractPlotComponentModel) grid);
        }
        // its second step samples the formula over the plot's view, as the drop sends it
        SmartplotEvaluation change = new SmartplotEvaluation.ChangeplotEvaluation(doc, plot3d, grids,
            List.of("sin(x*y)"), new String[] {"_NoX", "_NoY", "_NoZ"}, "VIEW(DEFAULT,DEFAULT,DEFAULT)", 3);
        // This formula is valid syntax, yet the sampling step is expected to set the error flag
        // for this 3-D plot.
        change.process();
        assertTrue("sin(x*y) was taken", change.isErrorDetected());
    }

    @Test(timeout = 90000)
    public void resultsAreExportedAsLatex() throws Exception {
        KernelConnectionClient client = startEngine();
        WmiExecutionGroupModel group = group(client);
        evaluate(client, group, "3/4;");
        // The export waits for the output region, so that the result 3/4 is already in the
        // document.
        find(group, WmiWorksheetTag.OUTPUT_REGION, 1);
        WmiModel doc = group.getDocument();
        File tex = dir.newFile("w.tex");
        // The document stays read-locked for the whole export so that it does not change while the
        // formatter reads it.
        WmiModelLock.readLock(doc, true);
        try {
            new WmiLATEXFormatter(null).format(new WmiFileWriter(tex), (WmiWorksheetModel) doc);
        } finally {
            WmiModelLock.readUnlock(doc);
        }
        String latex = new String(Files.readAllBytes(tex.toPath()), StandardCharsets.UTF_8);
        // The result 3/4 must appear in the LaTeX as a \frac.
        assertTrue(latex, latex.contains("\\frac{3}{4}"));
    }
}
