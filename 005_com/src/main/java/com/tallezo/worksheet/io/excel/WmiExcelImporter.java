/*
 * Child-JVM entry point for import requests; WmiExcelImpl.importExcel launches this class and
 * parses its output.
 */
package com.tallezo.worksheet.io.excel;

public class WmiExcelImporter {
	public static void main(String ... args) {
		WmiExcelDotmToStandardOutput dotmToStandardOutput = new WmiExcelDotmToStandardOutput();
		dotmToStandardOutput.dotmToStandardOutput(dag -> WmiExcelUtils.importExcel(dag, null));
	}
}
