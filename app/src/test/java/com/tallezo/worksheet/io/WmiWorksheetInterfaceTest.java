/*
 * Exercises WmiWorksheetInterface, which converts a worksheet string to a named format, writing
 * into a StringBuffer, and picks a parser from the start of a reader's text. Conversions are
 * checked by reopening the output with WorksheetFixture and comparing the texts it lists in order.
 * Parser choice is checked by the class of the parser returned, or by null.
 */
package com.tallezo.worksheet.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.io.classic.WmiClassicUtil;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetParser;
import com.tallezo.worksheet.io.classic.WmiClassicXMLParser;
import com.tallezo.worksheet.io.standard.WmiCompressedWorksheetParser;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;

import java.io.StringReader;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

/** Converting worksheets between the formats through the format facade. */
public class WmiWorksheetInterfaceTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void convertToClassicAndOpenItAgain() throws Exception {
        StringBuffer classic = new StringBuffer();
        // The classic output starts with a VERSION record, which getParser then maps to the
        // classic parser.
        WmiWorksheetInterface.convert(WorksheetFixture.sample(), WmiWorksheetInterface.MAPLE_8_NATIVE, classic, null);
        assertTrue(classic.toString(), classic.toString().startsWith("{VERSION 2017 3 "));
        assertTrue(WmiWorksheetInterface.getParser(new StringReader(classic.toString())) instanceof WmiClassicWorksheetParser);
        // The six texts follow the sample in order: section title, paragraph, input, result,
        // subsection title, input, with the & back in its plain form.
        assertEquals(List.of("Intro", "Costs 5% & more", "a+b/c;", "42", "Details", "x := 1"),
                WorksheetFixture.texts(WorksheetFixture.open(classic.toString())));
    }

    @Test
    public void classicWorksheetEndingInsideAParagraphKeepsItsText() throws Exception {
        // The text stops after the second TEXT record with the PARA and SECT braces never closed,
        // and both strings must still be read.
        String classic = "{VERSION 6 0 \"Linux\" \"6.0\" }\n{SECT 0 {PARA 0 \"\" 0 \"\" {TEXT -1 3 \"one\" }{TEXT -1 3 \"two\" }";
        assertEquals(List.of("one", "two"), WorksheetFixture.texts(WorksheetFixture.open(classic)));
    }

    @Test
    public void bookAntiquaWrittenToClassicReadsBackAsBookAntiqua() {
        // Maps the family to a classic typeface name and back; the round trip must give the same
        // family.
        assertEquals("Book Antiqua", WmiClassicUtil.mapTypefaceToFamily(WmiClassicUtil.mapFamilyToTypeface("Book Antiqua")));
    }

    @Test
    public void sameFormatIsCopiedAndUnknownFormatGivesNothing() throws Exception {
        String sample = WorksheetFixture.sample();
        StringBuffer copy = new StringBuffer();
        WmiWorksheetInterface.convert(sample, WmiWorksheetInterface.MAPLE_9_XML, copy, null);
        // Converting to MAPLE_9_XML, the format the sample is already in, yields the input
        // unchanged.
        assertEquals(sample, copy.toString());

        StringBuffer xml = new StringBuffer();
        WmiWorksheetInterface.convert(sample, WmiWorksheetInterface.MAPLE_8_XML, xml, null);
        assertTrue(xml.toString(), xml.toString().contains("<worksheet>") && xml.toString().contains("a+b/c;"));

        StringBuffer none = new StringBuffer();
        // MW is not one of the target constants, so convert writes nothing and the buffer stays
        // empty, with no exception thrown.
        WmiWorksheetInterface.convert(sample, "MW", none, null);
        assertEquals("", none.toString());
    }

    @Test
    public void parserIsChosenFromTheHeader() {
        // A blank line and spaces before the VERSION record are skipped when choosing.
        assertTrue(WmiWorksheetInterface.getParser(new StringReader("\n  {VERSION 6 0 \"Linux\" \"6.0\" }")) instanceof WmiClassicWorksheetParser);
        // An XML declaration and a comment before the root element are skipped too; the root's
        // name then decides, and Worksheet and worksheet lead to different parsers, so case
        // matters.
        assertTrue(WmiWorksheetInterface.getParser(new StringReader("<?xml version=\"1.0\"?>\n<!-- saved -->\n<Worksheet>")) instanceof WmiWorksheetParser);
        assertTrue(WmiWorksheetInterface.getParser(new StringReader("<worksheet>")) instanceof WmiClassicXMLParser);
        assertTrue(WmiWorksheetInterface.getParser(new StringReader("<compressedworksheet>")) instanceof WmiCompressedWorksheetParser);
        // An unknown root element or empty input gives null rather than a default parser.
        assertNull(WmiWorksheetInterface.getParser(new StringReader("<html><body/></html>")));
        assertNull(WmiWorksheetInterface.getParser(new StringReader("")));
    }
}
