/*
 * Builds a one-cell .xls workbook with Apache POI, saves it in a temporary folder and reads it
 * back with WmiExcelUtils.readSheet, which returns the named sheet's values as a two-dimensional
 * array.
 */
package com.tallezo.worksheet.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WmiExcelUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A formula whose result is text reads as that text, not as an empty cell. */
    @Test
    public void textFormulaReadsItsResult() throws Exception {
        HSSFWorkbook book = new HSSFWorkbook();
        Sheet sheet = book.createSheet("S");
        Cell cell = sheet.createRow(0).createCell(0);
        // The formula joins the text literals ab and c, so its result is abc.
        cell.setCellFormula("\"ab\"&\"c\"");
        // Evaluating before the write stores the formula's result in the cell, and the file then
        // holds that result for the reader to find.
        book.getCreationHelper().createFormulaEvaluator().evaluateFormulaCell(cell);
        File file = new File(folder.getRoot(), "t.xls");
        try (FileOutputStream out = new FileOutputStream(file)) {
            book.write(out);
        }
        assertEquals("abc", WmiExcelUtils.readSheet(file.getPath(), "S")[0][0]);
    }
}
