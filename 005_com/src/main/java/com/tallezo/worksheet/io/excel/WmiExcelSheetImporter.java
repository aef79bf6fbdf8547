/*
 * Child-JVM entry point for WmiExcelImpl.readSheet, which turns the printed rtable reply into an
 * Object array.
 */
package com.tallezo.worksheet.io.excel;

public class WmiExcelSheetImporter {
	public static void main(String ... args) {
		WmiExcelDotmToStandardOutput dotmToStandardOutput = new WmiExcelDotmToStandardOutput();
		dotmToStandardOutput.dotmToStandardOutput(dag -> WmiExcelUtils.importExcelSheet(dag));
	}
}
