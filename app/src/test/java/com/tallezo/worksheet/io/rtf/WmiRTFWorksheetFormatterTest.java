/*
 * Exports the shared sample worksheet to RTF under the model's read lock and checks the written
 * text: the header and font table, the paragraph texts, the input prompt and the number of
 * paragraphs.
 */
package com.tallezo.worksheet.io.rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiRawFileWriter;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** File > Export as RTF. */
public class WmiRTFWorksheetFormatterTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void exportAsRtf() throws Exception {
        WmiWorksheetModel model = WorksheetFixture.open(WorksheetFixture.sample());
        File file = dir.newFile("w.rtf");
        WmiModelLock.readLock(model, true);
        try {
            assertEquals(WmiExportFormatter.FORMAT_SUCCESS, new WmiRTFWorksheetFormatter(null).format(new WmiRawFileWriter(file), model));
        } finally {
            WmiModelLock.readUnlock(model);
        }
        String rtf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(rtf, rtf.startsWith("{\\rtf1"));
        assertTrue(rtf, rtf.contains("{\\fonttbl") && rtf.contains("Times New Roman;}"));
        // RTF needs no escape for % or &, so the paragraph appears as written.
        assertTrue(rtf, rtf.contains("Intro}") && rtf.contains("Costs 5% & more}"));
        assertTrue("input keeps its prompt", rtf.contains("> {") && rtf.contains("a+b/c;}"));
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one counts
        // every \par} occurrence; the sample has six lines, one paragraph each.
        assertEquals("one paragraph a line", 6, rtf.split("\\\\par}", -1).length - 1);
        assertTrue(rtf, rtf.trim().endsWith("}"));
    }
}
