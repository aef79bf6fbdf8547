/*
 * Implements the Excel interface in the current process by forwarding each call straight to the
 * static methods of WmiExcelUtils. There is no child JVM, no DOTM round trip and no classpath
 * setup; the import, export and file-info calls pass null as the second argument.
 */
package com.tallezo.worksheet.io.excel;

import com.tallezo.client.dag.Dag;

import java.io.IOException;
import java.util.List;

public class WmiExcelLegacyImpl implements WmiExcel {
	@Override
	public Dag importExcel(Dag dag) {
		return WmiExcelUtils.importExcel(dag, null);
	}

	@Override
	public Dag exportExcel(Dag dag) {
		return WmiExcelUtils.exportExcel(dag, null);
	}

	@Override
	public Dag excelFileInfo(Dag dag) {
		return WmiExcelUtils.readExcelFileInfo(dag, null);
	}

	@Override
	public void readSheetsAndRanges(String filename, List<String> sheets, List<String> ranges) throws IOException {
		WmiExcelUtils.readSheetsAndRanges(filename, sheets, ranges);
	}

	@Override
	public Object[][] readRange(String filename, String rangeName) throws IOException {
		return WmiExcelUtils.readRange(filename, rangeName);
	}

	@Override
	public Object[][] readSheet(String filename, String sheetName) {
		return WmiExcelUtils.readSheet(filename, sheetName);
	}
}
