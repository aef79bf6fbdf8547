package com.tallezo.worksheet.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mapletbuilder.client.KernelConnectionClient;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.File;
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
 * 2-D math to 1-D text (what Edit > Copy puts on the clipboard as text) with the engine stand-in of
 * the checkout: a Greek letter is the name the program gives it, a square root is sqrt(...), and
 * math the engine can't write in 1-D gives no text.
 */
public class Wmi2DTo1DConverterEngineTest {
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

    /** A Typesetting element of 2-D math; a token (mi, mo, mn) has its text as a string. */
    private static Dag t(String element, Object... children) {
        Dag[] args = new Dag[children.length];
        for (int i = 0; i < children.length; i++) {
            args[i] = children[i] instanceof Dag ? (Dag) children[i] : DagUtil.createStringDag((String) children[i]);
        }
        return DagUtil.createFunctionDag("Typesetting:-" + element, args);
    }

    /** The 1-D text of 2-D math input, kept in the file as Document mode keeps it, as the converter gives it. */
    private String convert(Dag math) throws Exception {
        String dotm = Base64Encoder.encode(DagBuilder.createDotm(math, false));
        WmiWorksheetModel doc = WorksheetFixture.open(WorksheetFixture.sample().replace("</Worksheet>",
            "<Group><Input><Text-field style=\"Text\" layout=\"Normal\"><Equation executable=\"true\" style=\"2D Math\" display=\""
            + dotm + "\">" + dotm + "</Equation></Text-field></Input></Group></Worksheet>"));
        doc.setKernelID(client.getKernelID());
        doc.setConnection(client.getConnection());
        WmiModelLock.writeLock(doc, true);
        try {
            WmiMathWrapperModel wrapper = (WmiMathWrapperModel) WmiModelSearcher.findFirstDescendantForward(doc,
                WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            return Wmi2DTo1DConverter.convertTo1D(wrapper);
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
    }

    @Test(timeout = 90000)
    public void entityNamesAndRootsConvertTo1D() throws Exception {
        System.setProperty(BIN_PATH, new File("../stubs/bin").getCanonicalPath());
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
        assertNotNull("no answer from the engine", first.poll(20, TimeUnit.SECONDS));

        assertEquals("Pi*2", convert(t("mrow", t("mi", "&pi;"), t("mo", "&sdot;"), t("mn", "2"))));
        assertEquals("alpha+1", convert(t("mrow", t("mi", "&alpha;"), t("mo", "+"), t("mn", "1"))));
        assertEquals("sqrt(16)", convert(t("mrow", t("msqrt", t("mn", "16")))));
        // math the engine can't write in 1-D gives no text
        assertNull(convert(t("mrow", t("msub", t("mi", "a"), t("mi", "n")))));
    }
}
