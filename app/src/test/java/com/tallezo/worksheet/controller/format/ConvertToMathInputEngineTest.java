package com.tallezo.worksheet.controller.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mapletbuilder.client.KernelConnectionClient;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.connection.Wmi2DTo1DConverter;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * Format > Convert To > 2-D Math Input with the engine stand-in of the checkout: the 1-D input is
 * sent to be parsed, and the math made of the answer is the math typed in 2-D (names, operators, a
 * power, a fraction), which converts back to the 1-D text; text the engine can't parse stays one name.
 */
public class ConvertToMathInputEngineTest {
    private static final String BIN_PATH = "maple.bin.path";
    private static final Pattern ELEMENT = Pattern.compile("Typesetting:-(\\w+)\\((\"[^\"]*\")?");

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

    /** The converted input's math elements (with a token's text) as the client sends them back, and its 1-D text. */
    private List<String> convert(String input) throws Exception {
        WmiWorksheetModel doc = WorksheetFixture.open(WorksheetFixture.sample().replace("a+b/c;", input));
        doc.setKernelID(client.getKernelID());
        doc.setConnection(client.getConnection());
        WmiModelLock.writeLock(doc, true);
        try {
            WmiModel text = null;
            for (WmiModel t : WmiModelSearcher.collectDescendants(doc, WmiModelSearcher.matchModelTag(WmiModelTag.TEXT))) {
                text = ((WmiTextModel) t).getText().equals(input) ? t : text;
            }
            WmiMathWrapperModel math = (WmiMathWrapperModel) new WmiWorksheetFormatConvertToStandardMathInput()
                .createModels(doc, doc, List.of(text), false, false)[0];
            Matcher m = ELEMENT.matcher(DagBuilder.lPrint(WmiImpliedSemantics.getDag((WmiMathModel) math.getChild(0), false, false, true)));
            List<String> elements = new ArrayList<>();
            while (m.find()) {
                elements.add(m.group(1) + (m.group(2) == null ? "" : "(" + m.group(2).replace("\"", "") + ")"));
            }
            return List.of(String.join(" ", elements), Wmi2DTo1DConverter.convertTo1D(math));
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
    }

    @Test(timeout = 90000)
    public void inputConvertsToTheMathTypedIn2DAndBack() throws Exception {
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

        assertEquals(List.of("mrow mrow mrow mi(a) mo(+) mi(b) mo(&sdot;) mi(c)", "a+b*c"), convert("a+b*c;"));
        assertEquals(List.of("mrow mrow mrow msup mi(x) mn(2) mo(+) mfrac mn(1) mi(y)", "x^2+1/y"), convert("x^2+1/y;"));
        assertEquals(List.of("mrow mrow mrow mi(sin) mfenced mrow mi(x) mo(+) mn(2)", "sin(x)+2"), convert("sin(x)+2;"));
        assertEquals(List.of("mrow mrow mi(a+)", "a+"), convert("a+;"));
    }
}
