package com.tallezo.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.mapletbuilder.client.KernelConnectionClient;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.worksheet.connection.Wmi2DTo1DConverter;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;

/**
 * Evaluates through the client's own classes against the engine stand-in of the checkout
 * (../stubs/bin/mserver, run from the stubs module's classes): the client starts the engine,
 * sends the commands and hands the results as KernelEvents to the listener that asked.
 */
public class KernelEvaluationTest {
    private static final String BIN_PATH = "maple.bin.path";

    private final String savedBinPath = System.getProperty(BIN_PATH);
    private List<ProcessHandle> engines = List.of();

    /** Keeps the results and errors that reach it, with the name of the handler called. */
    static class Results extends KernelAdapter {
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

        KernelEvent next(String handler) throws InterruptedException {
            Object[] got = events.poll(20, TimeUnit.SECONDS);
            assertNotNull("no answer from the engine", got);
            assertEquals(handler, got[0]);
            return (KernelEvent) got[1];
        }
    }

    /** The 2-D math element Typesetting:-tag("text"). */
    private static Dag typeset(String tag, String text) {
        return WmiImpliedSemantics.getTypeMkFunction(tag, new Dag[] {Dag.createDag(7, null, text, false)});
    }

    @After
    public void endEngineAndRestore() {
        for (ProcessHandle p : engines) {
            p.destroy();
        }
        if (savedBinPath == null) {
            System.clearProperty(BIN_PATH);
        } else {
            System.setProperty(BIN_PATH, savedBinPath);
        }
    }

    @Test(timeout = 90000)
    public void evaluatesAgainstTheEngineAndEndsIt() throws Exception {
        File bin = new File("../stubs/bin").getCanonicalFile();
        assertTrue("engine stand-in launcher missing: " + bin, new File(bin, "mserver").canExecute());
        System.setProperty(BIN_PATH, bin.getPath());

        Set<Long> before = ProcessHandle.current().descendants().map(ProcessHandle::pid).collect(Collectors.toSet());
        KernelConnectionClient client = new KernelConnectionClient();
        engines = ProcessHandle.current().descendants().filter(p -> !before.contains(p.pid())).collect(Collectors.toList());
        assertFalse("the client started no engine", engines.isEmpty());
        assertTrue(KernelProxy.getInstance().isKernelConnectionValid(client.getKernelID()));

        Results listener = new Results();
        client.evaluate(listener, "1+2;");
        KernelEvent three = listener.next("processRealMath");
        assertSame(listener, three.getSource());
        assertEquals("3", three.getText());

        client.evaluate(listener, "2^10;");
        assertEquals("1024", listener.next("processRealMath").getText());

        client.evaluate(listener, "1/0;");
        KernelEvent error = listener.next("processError");
        assertSame(listener, error.getSource());
        assertEquals("numeric exception: division by zero", KernelErrorResult.parseErrorMessage(error).getText());

        // Tools > Options: the security panel reads the read, write and execute lists as the right
        // sides of the default settings' entries 0, 2 and 4
        client.evaluate(listener, "Security:-Defaults();");
        Dag defaults = listener.next("processRealMath").getDag();
        for (int i = 0; i <= 4; i += 2) {
            assertEquals("not a list", 30, defaults.getChild(i).getChild(1).getType());
        }

        // Edit > Copy, Create Task and Format > Convert To turn 2-D math into 1-D text through the
        // engine: the 2-D math 1+2 comes back as the text 1+2
        Dag onePlusTwo = WmiImpliedSemantics.getTypeMkFunction("mrow", new Dag[] {
            typeset("mn", "1"), typeset("mo", "&plus;"), typeset("mn", "2")});
        assertEquals("1+2", Wmi2DTo1DConverter.convertTo1D(client.getKernelID(), listener, onePlusTwo));

        KernelProxy.getInstance().shutdownConnection(client.getKernelID());
        assertFalse(KernelProxy.getInstance().isKernelConnectionValid(client.getKernelID()));
        for (ProcessHandle p : engines) {
            p.onExit().get(15, TimeUnit.SECONDS);
            assertFalse("the engine still runs after the shutdown", p.isAlive());
        }
    }
}
