/*
 * Opens the shared sample once before all tests and exports it with three formatters through
 * export, which takes the read lock, formats into a StringWriter and turns CRLF into LF. Each test
 * compares the whole output with the expected lines.
 */
package com.tallezo.worksheet.io.text;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.StringWriter;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/** File > Export as plain text, as the engine's text form and as its input form, with the formatters the export command picks. */
public class WmiTextExportTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();
    private static WmiWorksheetModel model;

    @BeforeClass
    public static void openSample() throws Exception {
        model = WorksheetFixture.open(WorksheetFixture.sample());
    }

    private static String export(WmiExportFormatter formatter) throws Exception {
        StringWriter out = new StringWriter();
        WmiModelLock.readLock(model, true);
        try {
            assertEquals(WmiExportFormatter.FORMAT_SUCCESS, formatter.format(out, model));
        } finally {
            WmiModelLock.readUnlock(model);
        }
        // Line endings are unified so the expected strings hold where the line separator is CRLF.
        return out.toString().replace("\r\n", "\n");
    }

    @Test
    public void exportAsPlainText() throws Exception {
        // Inputs keep their > prompt and text paragraphs come out plain.
        assertEquals("Intro\nCosts 5% & more\n> a+b/c;\n42\nDetails\n> x := 1\n", export(new WmiLineBrokenTextFormatter()));
    }

    @Test
    public void exportAsEngineTextCommentsTextButNotInputOrOutput() throws Exception {
        assertEquals("# Intro\n# Costs 5% & more\n> a+b/c;\n42\n# Details\n> x := 1\n", export(new WmiMapleTextFormatter()));
    }

    @Test
    public void exportAsEngineInputKeepsOnlyTheCodeWithoutPrompts() throws Exception {
        // The result 42 is dropped along with the prompts.
        assertEquals("# Intro\n# Costs 5% & more\na+b/c;\n# Details\nx := 1\n", export(new WmiMapletFormatter()));
    }
}
