package com.tallezo.maplets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.maplets.ADMLInterpreter.ADMLInterpreter;
import com.tallezo.maplets.elements.AbstractMElement;
import com.tallezo.maplets.elements.MAction;
import com.tallezo.maplets.elements.MCommandEvaluate;
import com.tallezo.mapletbuilder.client.KernelConnectionClient;
import com.tallezo.worksheet.connection.WmiMapletFactory;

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
 * A maplet displayed through the engine stand-in of the checkout, wired as MapletLauncher does
 * before it runs the maplet (running it opens windows): the engine sends the maplet's
 * description, the maplet's own connection evaluates its Evaluate and ends at Shutdown.
 */
public class MapletEngineTest {
    private static final String BIN_PATH = "maple.bin.path";

    private final String savedBinPath = System.getProperty(BIN_PATH);
    private List<ProcessHandle> engines = List.of();
    private final MapletFactory factory = new WmiMapletFactory();

    /** Launches what the engine displays, as MapletListener and MapletLauncher do, without running it. */
    class Display extends KernelAdapter {
        final BlockingQueue<Object> done = new LinkedBlockingQueue<Object>();
        String code;
        MapletContext context;

        @Override
        public boolean processAdml(KernelEvent e) {
            String type = e.getDag().getChild(0).getData();
            String data = e.getDag().getChild(1).getData();
            if (type.equals("authentication_code")) {
                code = data;
            } else {
                context = factory.createMaplet(data);
                ClientMapletConnection connection = (ClientMapletConnection) factory.createKernelConnection(
                    e.getKernelID(), KernelProxy.getInstance().getPort(e.getKernelID()));
                connection.setMapletContext(context);
                connection.setMathObjectFactory(factory.createMathObjectFactory());
                connection.setAuthenticationCode(code);
                context.setMapleConnection(connection);
                context.setMapletFactory(factory);
                assertTrue(ADMLInterpreter.interpretADML(data, context));
                done.add(data);
            }
            return true;
        }

        @Override
        public boolean processComputationStateChange(KernelEvent e) {
            if ("EVALEND".equals(e.getStreamName()) && context != null) {
                done.add("EVALEND");
            }
            return true;
        }
    }

    private static String onclick(MapletContext context, String button) throws Exception {
        return ((AbstractMElement) context.getElement(button)).getAttribute("onclick");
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
    public void displayedMapletEvaluatesAndShutsDown() throws Exception {
        System.setProperty(BIN_PATH, new File("../stubs/bin").getCanonicalPath());
        Set<Long> before = ProcessHandle.current().descendants().map(ProcessHandle::pid).collect(Collectors.toSet());
        KernelConnectionClient client = new KernelConnectionClient();
        engines = ProcessHandle.current().descendants().filter(p -> !before.contains(p.pid())).collect(Collectors.toList());

        // the element calls become the client's elements: TF1 shows its value, the buttons run
        // actions made of the commands
        Display display = new Display();
        client.evaluate(display, "Maplets[Display](Maplet([[\"Expression:\", TextField['TF1'](value=\"1/2+1/3\")], "
            + "[Button(\"Evaluate\", Evaluate('TF1'='eval(TF1)')), Button(\"Close\", Shutdown())]]));");
        Object adml = display.done.poll(20, TimeUnit.SECONDS);
        assertNotNull("no maplet from the engine", adml);
        MapletContext context = display.context;
        assertEquals("1/2+1/3", context.getParameter("TF1", "value"));
        // as if its window were open: a maplet without windows ends when its actions are done
        context.setNoWindowsFlag(false);

        ((MAction) context.getElement(onclick(context, "Button1"))).execute();
        for (int i = 0; i < 100 && !context.getParameter("TF1", "value").equals("5/6"); i++) {
            Thread.sleep(100);
        }
        assertEquals("5/6", context.getParameter("TF1", "value"));

        ((MAction) context.getElement(onclick(context, "Button2"))).execute(false);
        assertEquals("EVALEND", display.done.poll(20, TimeUnit.SECONDS));
        KernelProxy.getInstance().shutdownConnection(client.getKernelID());
    }

    @Test(timeout = 90000)
    public void attributesTheMapletLeavesOutTakeTheClientsDefaults() throws Exception {
        System.setProperty(BIN_PATH, new File("../stubs/bin").getCanonicalPath());
        Set<Long> before = ProcessHandle.current().descendants().map(ProcessHandle::pid).collect(Collectors.toSet());
        KernelConnectionClient client = new KernelConnectionClient();
        engines = ProcessHandle.current().descendants().filter(p -> !before.contains(p.pid())).collect(Collectors.toList());

        Display display = new Display();
        client.evaluate(display, "Maplets[Display](Maplet([[\"Enter:\", TextField['TF1']()], "
            + "[Button(\"Go\", Evaluate('TF1' = 'eval(TF1)'))]]));");
        assertNotNull("no maplet from the engine", display.done.poll(20, TimeUnit.SECONDS));
        MapletContext context = display.context;
        context.setNoWindowsFlag(false);
        // MTextField's table: width 20 (columns), which the empty field is drawn with
        assertEquals("20", context.getParameter("TF1", "width"));

        // Go's Evaluate, as its action runs it: it waits for its result (waitforresult, true by
        // the table), so TF1 holds the value when it returns
        MCommandEvaluate go = (MCommandEvaluate) context.getElement("Evaluate1");
        context.setParameter("TF1", "value", "2^5-1");
        go.execute();
        assertEquals("31", context.getParameter("TF1", "value"));
        // after an error (whose dialog can't show headless) it goes on, and evaluates again
        context.setParameter("TF1", "value", "1/0");
        go.execute();
        context.setParameter("TF1", "value", "3*4");
        go.execute();
        assertEquals("12", context.getParameter("TF1", "value"));
        KernelProxy.getInstance().shutdownConnection(client.getKernelID());
    }
}
