package com.tallezo.worksheet.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetParser;
import com.tallezo.worksheet.io.classic.WmiClassicXMLParser;
import com.tallezo.worksheet.io.standard.WmiCompressedWorksheetParser;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Converting worksheets between the formats through the format facade. */
public class WmiWorksheetInterfaceTest {
    private static final String WORKSHEET = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>"
            + "<Version major=\"2017\" minor=\"3\"/><Section><Title>"
            + "<Text-field style=\"Heading 1\" layout=\"Heading 1\">Intro</Text-field></Title>"
            + "<Group><Input><Text-field style=\"Text\" layout=\"Normal\">Hello world</Text-field></Input></Group>"
            + "</Section></Worksheet>";

    @ClassRule
    public static TemporaryFolder settings = new TemporaryFolder();
    private static String savedIniPath;

    @BeforeClass
    public static void keepSettingsOutOfUserHome() {
        savedIniPath = System.getProperty("MapleINIPath");
        System.setProperty("MapleINIPath", new File(settings.getRoot(), "prefs.ini").getPath());
    }

    @AfterClass
    public static void restoreSettings() {
        if (savedIniPath == null) {
            System.clearProperty("MapleINIPath");
        } else {
            System.setProperty("MapleINIPath", savedIniPath);
        }
    }

    @Test
    public void convertToClassicAndReadItBack() throws Exception {
        StringBuffer classic = new StringBuffer();
        WmiWorksheetInterface.convert(WORKSHEET, WmiWorksheetInterface.MAPLE_8_NATIVE, classic, null);
        assertTrue(classic.toString(), classic.toString().startsWith("{VERSION 2017 3 "));

        WmiImportParser parser = WmiWorksheetInterface.getParser(new StringReader(classic.toString()));
        assertTrue(parser instanceof WmiClassicWorksheetParser);
        WmiWorksheetModel model = new WmiWorksheetModel();
        List<String> texts = new ArrayList<>();
        assertTrue(WmiModelLock.writeLock(model, true));
        try {
            assertTrue(parser.parse(new StringReader(classic.toString()), model, 0));
            for (WmiModel m : WmiModelSearcher.collectDescendants(model, WmiModelSearcher.matchModelTag(WmiModelTag.TEXT))) {
                texts.add(((WmiTextModel) m).getText());
            }
        } finally {
            WmiModelLock.writeUnlock(model);
        }
        assertEquals(List.of("Intro", "Hello world"), texts);
    }

    @Test
    public void sameFormatIsCopiedAndUnknownFormatGivesNothing() {
        StringBuffer copy = new StringBuffer();
        WmiWorksheetInterface.convert(WORKSHEET, WmiWorksheetInterface.MAPLE_9_XML, copy, null);
        assertEquals(WORKSHEET, copy.toString());

        StringBuffer xml = new StringBuffer();
        WmiWorksheetInterface.convert(WORKSHEET, WmiWorksheetInterface.MAPLE_8_XML, xml, null);
        assertTrue(xml.toString(), xml.toString().contains("<worksheet>") && xml.toString().contains("Hello world"));

        StringBuffer none = new StringBuffer();
        WmiWorksheetInterface.convert(WORKSHEET, "MW", none, null);
        assertEquals("", none.toString());
    }

    @Test
    public void parserIsChosenFromTheHeader() {
        assertTrue(WmiWorksheetInterface.getParser(new StringReader("\n  {VERSION 6 0 \"Linux\" \"6.0\" }")) instanceof WmiClassicWorksheetParser);
        assertTrue(WmiWorksheetInterface.getParser(new StringReader("<?xml version=\"1.0\"?>\n<!-- saved -->\n<Worksheet>")) instanceof WmiWorksheetParser);
        assertTrue(WmiWorksheetInterface.getParser(new StringReader("<worksheet>")) instanceof WmiClassicXMLParser);
        assertTrue(WmiWorksheetInterface.getParser(new StringReader("<compressedworksheet>")) instanceof WmiCompressedWorksheetParser);
        assertNull(WmiWorksheetInterface.getParser(new StringReader("<html><body/></html>")));
        assertNull(WmiWorksheetInterface.getParser(new StringReader("")));
    }
}
