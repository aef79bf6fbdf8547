package com.tallezo.worksheet.controller.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.mapletbuilder.client.KernelConnectionClient;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.io.WmiWorksheetInterface;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetParser;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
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
 * A classic worksheet of release 3 opened as File > Open does after its update notice: each input
 * goes to the engine stand-in of the checkout as UpdateSource("<escaped text>"), and the string
 * that comes back, its quotes stripped, is the input.
 */
public class WmiWorksheetVersionValidatorTest {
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

    @Test(timeout = 90000)
    public void release3InputComesBackUnchanged() throws Exception {
        System.setProperty(BIN_PATH, new File("../stubs/bin").getCanonicalPath());
        Set<Long> before = ProcessHandle.current().descendants().map(ProcessHandle::pid).collect(Collectors.toSet());
        client = new KernelConnectionClient();
        engines = ProcessHandle.current().descendants().filter(p -> !before.contains(p.pid())).collect(Collectors.toList());
        // a blocking request sent first on a new connection ends without its answer; the program
        // sends its own statements first, and so does this test
        BlockingQueue<Object> first = new LinkedBlockingQueue<Object>();
        client.evaluate(new KernelAdapter() {
            @Override
            public boolean processRealMath(KernelEvent e) {
                first.add(e.getDag());
                return true;
            }
        }, "1;");
        assertNotNull("no answer from the engine", first.poll(20, TimeUnit.SECONDS));

        // the inputs x+1; and s:="a\b"; as the classic format writes them
        String classic = "{VERSION 3 0 \"IBM INTEL NT\" \"3.0\" }\n"
            + "{SECT 0 {EXCHG {PARA 0 \"> \" 0 \"\" {MPLTEXT 1 0 4 \"x+1;\" }}}{EXCHG \n"
            + "{PARA 0 \"> \" 0 \"\" {MPLTEXT 1 0 9 \"s:=\\\"a\\\\b\\\";\" }}}}\n";
        WmiClassicWorksheetParser parser = (WmiClassicWorksheetParser) WmiWorksheetInterface.getParser(new StringReader(classic));
        // what confirmBackwardCompatibility sets for major version 3 (its notice can't show headless)
        WmiWorksheetVersionValidator validator = new WmiWorksheetVersionValidator();
        validator.keepDotM = false;
        validator.updateInput = true;
        parser.setValidator(validator);
        WmiWorksheetModel model = new WmiWorksheetModel();
        model.markConnected();
        model.setKernelID(client.getKernelID());
        model.setConnection(client.getConnection());
        WmiModelLock.writeLock(model, true);
        try {
            WmiWorksheetFileLoader.performParse(parser, new ByteArrayInputStream(classic.getBytes(StandardCharsets.UTF_8)), null, model);
        } finally {
            WmiModelLock.writeUnlock(model);
        }
        assertEquals(List.of("x+1;", "s:=\"a\\b\";"), WorksheetFixture.texts(model));
    }
}
