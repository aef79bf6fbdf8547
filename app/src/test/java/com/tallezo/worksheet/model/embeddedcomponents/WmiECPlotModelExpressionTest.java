/*
 * Starts the engine program found under ../stubs/bin, opens the sample worksheet with two Plot
 * components put in place of two of its statements, and connects the document to that engine. For
 * each component, plot() sets the Expression under a write lock, updates the document, then polls
 * under read locks until a plot model appears; the test checks its dimension count. After each
 * test the connection is shut down, the processes that appeared under this JVM after the client
 * was created are destroyed, and the engine-folder property is restored.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.mapletbuilder.client.KernelConnectionClient;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Assume;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * A Plot component's Expression with the engine stand-in of the checkout (../stubs/bin/mserver):
 * as after Component Properties, the component evaluates it, keeps the plot that comes back and
 * draws it.
 */
public class WmiECPlotModelExpressionTest {
    private static final String BIN_PATH = "maple.bin.path";

    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * Read when JUnit creates the instance for a test, before the test changes the property.
     */
    private final String savedBinPath = System.getProperty(BIN_PATH);
    /**
     * Empty until the test records the processes the client started, so the cleanup has nothing to
     * destroy when the test is skipped or fails early.
     */
    private List<ProcessHandle> engines = List.of();
    private KernelConnectionClient client;

    @After
    public void endEngineAndRestore() {
        if (client != null) {
            KernelProxy.getInstance().shutdownConnection(client.getKernelID());
        }
        for (ProcessHandle p : engines) {
            p.destroy();
        }
        if (savedBinPath == null) {
            System.clearProperty(BIN_PATH);
        } else {
            System.setProperty(BIN_PATH, savedBinPath);
        }
    }

    /** Gives the component its Expression as Component Properties does; the plot it then draws. */
    private static PlotMainModel plot(WmiWorksheetModel doc, WmiECPlotModel component, String expression) throws Exception {
        WmiModelLock.writeLock(doc, true);
        try {
            component.addAttribute(WmiECPlotAttributeSet.PLOT_VALUE_PROPERTY, expression);
            doc.update(null);
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
        // Up to 200 polls 100 ms apart, about 20 seconds; the read lock is released before each
        // sleep so others can take the document's lock meanwhile.
        for (int i = 0; i < 200; i++) {
            WmiModelLock.readLock(doc, true);
            try {
                PlotMainModel plot = component.findPlotModel();
                if (plot != null) {
                    return plot;
                }
            } finally {
                WmiModelLock.readUnlock(doc);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the component drew no plot of " + expression);
    }

    @Test(timeout = 90000)
    public void theExpressionsPlotIsKeptAndDrawn() throws Exception {
        // Skipped when no display is available.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        System.setProperty(BIN_PATH, new File("../stubs/bin").getCanonicalPath());
        // Process ids below this JVM before the client exists; any descendant not in this set
        // afterwards is taken as a process the client started.
        Set<Long> before = ProcessHandle.current().descendants().map(ProcessHandle::pid).collect(Collectors.toSet());
        client = new KernelConnectionClient();
        engines = ProcessHandle.current().descendants().filter(p -> !before.contains(p.pid())).collect(Collectors.toList());
        // a blocking request sent first on a new connection ends without its answer; the program
        // sends its own statements first, and so does this test
        BlockingQueue<Dag> first = new LinkedBlockingQueue<Dag>();
        client.evaluate(new KernelAdapter() {
            @Override
            public boolean processRealMath(KernelEvent e) {
                first.add(e.getDag());
                return true;
            }
        }, "1;");
        // Waits up to 20 seconds for the answer to 1; before any document evaluation is sent.
        assertNotNull("no answer from the engine", first.poll(20, TimeUnit.SECONDS));

        String component = "<EC-Plot id=\"Plot%d\" pixel-width=\"400\" pixel-height=\"400\"/>";
        // Plot0 replaces the statement a+b/c; and Plot1 replaces x := 1, each 400 by 400 pixels.
        WmiWorksheetModel doc = WorksheetFixture.open(WorksheetFixture.sample()
            .replace("a+b/c;", String.format(component, 0)).replace("x := 1", String.format(component, 1)));
        // Ties the document to the client's engine, so component evaluations go to the process
        // started above.
        doc.setKernelID(client.getKernelID());
        doc.setConnection(client.getConnection());
        List<WmiModel> components;
        WmiModelLock.readLock(doc, true);
        try {
            components = WmiModelSearcher.collectDescendants(doc, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EC_PLOT));
        } finally {
            WmiModelLock.readUnlock(doc);
        }

        WmiECPlotModel parabola = (WmiECPlotModel) components.get(0);
        // A plot of plot has 2 dimensions and one of plot3d has 3; the first component found is
        // expected to be Plot0.
        assertEquals(2, plot(doc, parabola, "plot(x^2, x=-3..3)").getDimensions());
        WmiECPlotModel saddle = (WmiECPlotModel) components.get(1);
        assertEquals(3, plot(doc, saddle, "plot3d(x*y, x=-1..1, y=-1..1)").getDimensions());
    }
}
