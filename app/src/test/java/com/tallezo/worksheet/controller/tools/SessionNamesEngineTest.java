/*
 * Starts an engine from ../stubs/bin and checks two tools against the names assigned in its
 * session. Command completion must finish the prefix "kang" to "kangaroo" in a document wired to
 * that engine. The Variables palette's parser must turn the engine's variable listing into name,
 * type and value rows. startEngine points the bin-path system property at that folder and records
 * the child processes that appear. After each test the connection is shut down, those processes
 * are destroyed and the property is restored.
 */
package com.tallezo.worksheet.controller.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.mapletbuilder.client.KernelConnectionClient;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.controller.view.palettes.WmiVariableManagerPalette;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

import sun.reflect.ReflectionFactory;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The session's names as the engine stand-in of the checkout gives them to the program's tools:
 * Tools > Complete Command completes a prefix to an assigned name in the document, and the
 * Variables palette reads the assigned names and procedures with their types and values.
 */
public class SessionNamesEngineTest {
    private static final String BIN_PATH = "maple.bin.path";

    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * The property is read when the test instance is made, before any test changes it, so the
     * cleanup can put the value back or clear it.
     */
    private final String savedBinPath = System.getProperty(BIN_PATH);
    /**
     * This stays empty until startEngine runs, so the cleanup after an early failure destroys
     * nothing.
     */
    private List<ProcessHandle> engines = List.of();
    private KernelConnectionClient client;

    @After
    public void endEngineAndRestore() {
        // The client is null when the test never started an engine.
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

    private KernelConnectionClient startEngine() throws Exception {
        System.setProperty(BIN_PATH, new File("../stubs/bin").getCanonicalPath());
        // Process ids are recorded before the client starts, so only processes that appear
        // afterwards are kept. descendants() includes grandchildren as well.
        Set<Long> before = ProcessHandle.current().descendants().map(ProcessHandle::pid).collect(Collectors.toSet());
        client = new KernelConnectionClient();
        engines = ProcessHandle.current().descendants().filter(p -> !before.contains(p.pid())).collect(Collectors.toList());
        return client;
    }

    /** Evaluates a command; returns the result's DAG. */
    private static Dag evaluate(KernelConnectionClient client, String command) throws Exception {
        // The queue carries results from the listener to the caller.
        BlockingQueue<Dag> results = new LinkedBlockingQueue<Dag>();
        client.evaluate(new KernelAdapter() {
            @Override
            public boolean processRealMath(KernelEvent e) {
                results.add(e.getDag());
                return true;
            }
        }, command);
        // Waits up to 20 s for the first result, and a null result fails the assertion with its
        // message.
        Dag result = results.poll(20, TimeUnit.SECONDS);
        assertNotNull("no answer from the engine", result);
        return result;
    }

    @Test(timeout = 90000)
    public void completeCommandCompletesAnAssignedName() throws Exception {
        KernelConnectionClient client = startEngine();
        // Assigns kangaroo in the session so completion has a name to offer.
        evaluate(client, "kangaroo := 1;");
        // The sample's "x := 1" becomes the bare prefix "kang".
        String content = WorksheetFixture.sample().replace("x := 1", "kang");
        WmiWorksheetView view = WorksheetFixture.openInView(content);
        WmiWorksheetModel doc = (WmiWorksheetModel) view.getModel();
        // The kernel id and connection tie the document to the same session, so completion queries
        // it.
        doc.setKernelID(client.getKernelID());
        doc.setConnection(client.getConnection());
        // The caret goes after the four characters of "kang".
        WorksheetFixture.caret(view, "kang", 4);
        SwingUtilities.invokeAndWait(() -> WmiWorksheetToolsCompleteCommand.commandCompletion(view, false));
        // The completion may arrive later, so the loop polls up to 200 times at 100 ms, about 20
        // s, for a run equal to "kangaroo".
        for (int i = 0; i < 200 && !WorksheetFixture.texts(doc).contains("kangaroo"); i++) {
            Thread.sleep(100);
        }
        assertTrue(WorksheetFixture.texts(doc).toString(), WorksheetFixture.texts(doc).contains("kangaroo"));
    }

    @Test(timeout = 90000)
    @SuppressWarnings("unchecked")
    public void variablesPaletteReadsAssignedNamesAndProcedures() throws Exception {
        KernelConnectionClient client = startEngine();
        evaluate(client, "x := 5;");
        evaluate(client, "f := proc(a) a+1 end proc;");
        // The listing is requested in the ':-tv' format, the input the palette's parser reads.
        Dag listed = evaluate(client, "_UIUtils:-VariableManager:-ListActiveVariables(':-format'=':-tv');");
        // the palette's panel installs a drag source, which a headless test cannot have; its reader
        // of the engine's answer uses nothing of the panel, so the palette is made without it
        WmiVariableManagerPalette palette = (WmiVariableManagerPalette) ReflectionFactory.getReflectionFactory()
            .newConstructorForSerialization(WmiVariableManagerPalette.class, Object.class.getDeclaredConstructor())
            .newInstance();
        // parseVariablesDag is reached by reflection with setAccessible and invoked on the bare
        // palette.
        Method parse = WmiVariableManagerPalette.class.getDeclaredMethod("parseVariablesDag", Dag.class);
        parse.setAccessible(true);
        // Each expected row is name, type and value, with f listed before x.
        assertEquals(List.of(List.of("f", "procedure", "proc(a) a+1 end proc"), List.of("x", "integer", "5")),
            parse.invoke(palette, listed));
    }
}
