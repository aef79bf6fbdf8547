/*
 * Runs the maplet import path end to end. The test points the engine binary path at a stub
 * directory and opens a KernelConnectionClient. It evaluates scriptPrefix, the saved maplet text
 * and scriptSuffix, and collects the printed text until the evaluation ends. That text is parsed
 * as XML, passed through polishXML into a new document, and the saved maplet's attributes are
 * checked. Processes started for the client are found by comparing descendant processes before and
 * after the connection; afterwards they are destroyed and the property is restored.
 */
package com.tallezo.mapletbuilder.io;

import static org.junit.Assert.assertEquals;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.mapletbuilder.client.KernelConnectionClient;
import com.tallezo.mapletbuilder.xml.MapletTransformer;

import java.io.File;
import java.io.StringReader;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * The Maplet Builder's File > Open of a .maplet: the engine stand-in of the checkout runs the
 * builder's script around the saved maplet and prints the maplet's XML, which the builder reads.
 */
public class MapletImportParserTest {
    /**
     * System property naming the engine binary directory; the test sets it and endEngineAndRestore
     * puts it back.
     */
    private static final String BIN_PATH = "maple.bin.path";
    /** A maplet as the builder saves it (the Display line is taken out before the script runs). */
    private static final String SAVED = "maplet := \n"
        + "Maplet('onstartup'='Action1','reference'='Maplet1',\n"
        + "\tTextField('reference'='TextField1','value'='1/2+1/3'),\n"
        + "\tBoxLayout('reference'='BoxLayout1',\n\t\tBoxColumn(\n\t\t\tBoxCell('value'='TextField1'))),\n"
        + "\tWindow('layout'='BoxLayout1','reference'='Window1','title'=\"Maplet\"),\n"
        + "\tAction('reference'='Action1',\n\t\tRunWindow('window'='Window1'))):\n";

    /**
     * Read when the test instance is created, before the test sets its own path, so the earlier
     * value can be put back; null means the property was unset and gets cleared.
     */
    private final String savedBinPath = System.getProperty(BIN_PATH);
    /**
     * Stays empty until the test records the new processes, so cleanup destroys nothing if the
     * test fails earlier.
     */
    private List<ProcessHandle> engines = List.of();

    @After
    public void endEngineAndRestore() {
        // destroy requests termination of each recorded process and does not wait for it to exit.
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
    public void engineGivesTheXmlOfASavedMaplet() throws Exception {
        // The stub directory is resolved against the working directory: a sibling of it, one level
        // up.
        System.setProperty(BIN_PATH, new File("../stubs/bin").getCanonicalPath());
        // Pids of processes that already exist, so processes that appear once the client is made
        // can be told apart.
        Set<Long> before = ProcessHandle.current().descendants().map(ProcessHandle::pid).collect(Collectors.toSet());
        KernelConnectionClient client = new KernelConnectionClient();
        engines = ProcessHandle.current().descendants().filter(p -> !before.contains(p.pid())).collect(Collectors.toList());

        // what MapletImportKernelListener gathers: the printed text, up to the end of the evaluation
        StringBuilder printed = new StringBuilder();
        // The queue lets the test thread wait, with a timeout, for the end of the evaluation.
        BlockingQueue<String> end = new LinkedBlockingQueue<String>();
        KernelAdapter listener = new KernelAdapter() {
            // Stays false until an EVALSTART arrives, so an EVALEND seen before it is ignored.
            boolean started;

            @Override
            public boolean processChar(KernelEvent e) {
                // The text of each char event is appended as it comes, with nothing between the
                // pieces.
                printed.append(e.getText());
                return true;
            }

            @Override
            public boolean processComputationStateChange(KernelEvent e) {
                // the first end is that of the connection's setup, before the command starts
                started |= "EVALSTART".equals(e.getStreamName());
                if (started && "EVALEND".equals(e.getStreamName())) {
                    end.add(e.getStreamName());
                }
                return true;
            }
        };
        client.evaluate(listener, MapletImportParser.scriptPrefix + SAVED + MapletImportParser.scriptSuffix);
        // poll returns null after 20 seconds, and the assertion then fails with its message.
        assertEquals("the engine did not end the evaluation", "EVALEND", end.poll(20, TimeUnit.SECONDS));
        // The connection is shut once the text is complete, since parsing needs no engine.
        KernelProxy.getInstance().shutdownConnection(client.getKernelID());

        // The gathered text must form one whole XML document, or parse throws and the test fails.
        Document raw = MapletTransformer.getDocumentBuilder().parse(new InputSource(new StringReader(printed.toString())));
        Document maplet = MapletTransformer.getDocumentBuilder().newDocument();
        // polishXML reads the raw document and writes into the empty maplet document, whose root
        // and nested elements are checked below.
        MapletImportParser.polishXML(raw, maplet);
        Element root = maplet.getDocumentElement();
        assertEquals("Action1", root.getAttribute("onstartup"));
        Element window = (Element) root.getElementsByTagName("Window").item(0);
        assertEquals("BoxLayout1", window.getAttribute("layout"));
        // The field's value keeps its expression text, not an evaluated result.
        assertEquals("1/2+1/3", ((Element) root.getElementsByTagName("TextField").item(0)).getAttribute("value"));
        assertEquals("Window1", ((Element) root.getElementsByTagName("RunWindow").item(0)).getAttribute("window"));
    }
}
