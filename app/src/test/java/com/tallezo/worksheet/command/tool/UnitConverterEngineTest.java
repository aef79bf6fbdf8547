package com.tallezo.worksheet.command.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.mapletbuilder.client.KernelConnectionClient;
import com.tallezo.worksheet.WorksheetFixture;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * Tools > Unit Converter of the older application against the engine stand-in of the checkout: the
 * dialog's own kernel listener reads the dimensions and a dimension's units from the engine's
 * replies, and the statement that Insert puts into the worksheet evaluates.
 */
public class UnitConverterEngineTest {
    private static final String BIN_PATH = "maple.bin.path";

    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    private final String savedBinPath = System.getProperty(BIN_PATH);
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

    /** The items the dialog's listener hands to its updater, one reply at a time. */
    private static Object[] items(KernelConnectionClient client, String command) throws Exception {
        BlockingQueue<Object[]> got = new LinkedBlockingQueue<Object[]>();
        client.evaluate(new UnitConverter.UnitConverterDialog.CommandListener(null, got::add), command);
        Object[] items = got.poll(20, TimeUnit.SECONDS);
        assertNotNull("no answer from the engine", items);
        return items;
    }

    private KernelConnectionClient startEngine() throws Exception {
        System.setProperty(BIN_PATH, new File("../stubs/bin").getCanonicalPath());
        Set<Long> before = ProcessHandle.current().descendants().map(ProcessHandle::pid).collect(Collectors.toSet());
        client = new KernelConnectionClient();
        engines = ProcessHandle.current().descendants().filter(p -> !before.contains(p.pid())).collect(Collectors.toList());
        return client;
    }

    @Test(timeout = 90000)
    public void listsDimensionsAndUnitsAndConverts() throws Exception {
        KernelConnectionClient client = startEngine();

        // the default dimension's index, then the dimensions
        assertEquals(Arrays.asList("1", "length", "mass", "time", "temperature"),
            Arrays.asList(items(client, "print(Units:-Converter:-GetConverter());")));
        // the default from and to units, then label and symbol pairs: the symbol goes into convert
        Object[] length = items(client, "print( Units:-Converter:-GetConverter( \"length\" ) );");
        assertEquals(Arrays.asList("1", "6", "metre (m)", "m"), Arrays.asList(length).subList(0, 4));
        assertEquals(Arrays.asList("foot (ft)", "ft"), Arrays.asList(length).subList(12, 14));

        BlockingQueue<String> results = new LinkedBlockingQueue<String>();
        KernelAdapter listener = new KernelAdapter() {
            @Override
            public boolean processRealMath(KernelEvent e) {
                results.add(e.getText());
                return true;
            }
        };
        client.evaluate(listener, "convert( 3.0, 'units', 'm', 'ft');");
        assertEquals("9.842519685", results.poll(20, TimeUnit.SECONDS));
        // absolute temperatures with their offsets; 'units' converts differences
        client.evaluate(listener, "convert( 100.0, 'temperature', 'degC', 'degF');");
        assertEquals("212.0", results.poll(20, TimeUnit.SECONDS));
        client.evaluate(listener, "convert( 100.0, 'units', 'degC', 'degF');");
        assertEquals("180.0", results.poll(20, TimeUnit.SECONDS));
    }
}
