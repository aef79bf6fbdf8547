/*
 * Builds a 2-by-2 table as an RtableDag, runs the export program's main to write it to an .xlsx
 * file, then the import program's main to read it back. Each program is driven through run, which
 * feeds its argument as a DOTM on standard input and parses whatever it prints. The second test
 * feeds the import program a missing path and a text file and compares the error dags it prints.
 */
package com.tallezo.worksheet.io.excel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDagData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A table exported to .xlsx by the Excel export program reads back through the import program. */
public class WmiExcelXlsxRoundTripTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Runs an Excel program as the Excel child process does: its argument as DOTM on standard input, its result read from standard output. */
    private static Dag run(Runnable program, Dag argument) throws Exception {
        // The real streams are saved first and restored in finally, so later tests keep the
        // console streams even when a program throws.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(DagBuilder.createDotm(argument).getBytes()));
            System.setOut(new PrintStream(result, true));
            program.run();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // Empty output means the program printed no result and is returned as null; the export is
        // expected to print nothing when it succeeds.
        return result.size() == 0 ? null : DagBuilder.createDag(result.toString());
    }

    @Test
    public void tableExportedToXlsxReadsBack() throws Exception {
        int[] sizes = { 4, 1, 2, 1, 2 };
        RtableDagData data = new RtableDagData(new Dag[4], "", sizes, new int[] { 2, 2 });
        // Traced against the final assertion, setDagAt(i, j) lands at [j][i] of the array read
        // back: x, set at (1, 0), is expected at [0][1].
        data.setDagAt(0, 0, DagUtil.createDoubleDag(1.5));
        data.setDagAt(1, 0, DagUtil.createStringDag("x"));
        // The value 3 goes through createDoubleDag, so it reads back as 3.0.
        data.setDagAt(0, 1, DagUtil.createDoubleDag(3));
        data.setDagAt(1, 1, DagUtil.createDoubleDag(4));
        // All eleven children start as EMPTY; only slot 1 is then given a name.
        Dag[] children = new Dag[11];
        Arrays.fill(children, DagConstants.EMPTY);
        children[1] = DagUtil.createNameDag("anything");
        RtableDag table = new RtableDag();
        table.setChildren(children);
        table.setFlags(new int[] { 0, 1, 4, 0, 0, 0, 2 });
        table.setSizes(sizes);
        table.setTableData(data);
        Dag file = DagUtil.createStringDag(new File(folder.getRoot(), "table.xlsx").getPath());

        // The argument sequence is the table first, then the output path.
        assertNull(run(() -> WmiExcelExporter.main(), DagUtil.createExpSeqDag(new Dag[] { table, file })));
        Dag back = run(() -> WmiExcelImporter.main(), DagUtil.createExpSeqDag(new Dag[] { file }));
        // Numbers come back as Double and text as String, compared element by element.
        assertArrayEquals(new Object[][] { { 1.5, "x" }, { 3.0, 4.0 } }, WmiExcelImpl.rtableDagToObjectArray(back));
    }

    /** The import program's errors for a missing file and for a file that is no Excel file read as sentences. */
    @Test
    public void importErrorsAreWorded() throws Exception {
        Dag missing = DagUtil.createStringDag(new File(folder.getRoot(), "missing.xls").getPath());
        // lPrint renders the printed error dag as text, so the whole message is compared.
        assertEquals("error `The file was not found.`",
                DagBuilder.lPrint(run(() -> WmiExcelImporter.main(), DagUtil.createExpSeqDag(new Dag[] { missing }))));
        File text = folder.newFile("text.xls");
        // A file named .xls that holds only the word hello is no workbook, so reading it ends in
        // the read/write error.
        Files.write(text.toPath(), "hello".getBytes());
        String error = DagBuilder.lPrint(run(() -> WmiExcelImporter.main(), DagUtil.createExpSeqDag(new Dag[] { DagUtil.createStringDag(text.getPath()) })));
        // Only the start is fixed with indexOf == 0, so the detail inside the parentheses may
        // vary.
        assertEquals(error, 0, error.indexOf("error `The file could not be read or written. ("));
    }
}
