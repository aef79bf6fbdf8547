/*
 * Excel operations offered both as Dag-in, Dag-out requests and as plain-Java readers.
 * WmiExcelImpl runs them in a child JVM, and WmiExcelLegacyImpl runs them in this process.
 */
package com.tallezo.worksheet.io.excel;

import com.tallezo.client.dag.Dag;

import java.io.IOException;
import java.util.List;

public interface WmiExcel {
	Dag importExcel(Dag arg0);
	Dag exportExcel(Dag arg0);
    Dag excelFileInfo(Dag arg0);
    void readSheetsAndRanges(String filename, List<String> sheets, List<String> ranges) throws IOException;
    Object[][] readRange(String filename, String range) throws IOException;
    Object[][] readSheet(String filename, String sheetName);
}
